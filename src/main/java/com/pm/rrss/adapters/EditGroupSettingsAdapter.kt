/*
 * Turns a list of EditGroupListItem rows into the views of a group settings screen: the group
 * image, name, description, creation label, member count, members, add-member button, mute
 * switches and leave button. getItemViewType maps each row subtype to an integer,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks its branch from the
 * holder's class and casts the item back to the expected subtype. Clicks mostly open other
 * activities with the group id or call methods on the hosting EditGroupActivity. Changing the
 * picture goes through showPictureOptionsDialog and, for the camera, a runtime permission check
 * before EasyImage takes over.
 */
package com.pm.rrss.adapters

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pm.rrss.R
import com.pm.rrss.activities.AddPlayerGroupActivity
import com.pm.rrss.activities.EditGroupActivity
import com.pm.rrss.activities.EditGroupFieldActivity
import com.pm.rrss.activities.ImageViewerActivity
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Player
import com.pm.rrss.util.EDITING_FIELD_DESCRIPTION
import com.pm.rrss.util.EDITING_FIELD_NAME
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * The context is used both to inflate resources and as the host activity: most click handlers only
 * act when it is an EditGroupActivity, and the picture dialog casts it to one. The group drives
 * admin and pending checks for every row, and easyImage opens the camera or gallery.
 */
class EditGroupSettingsAdapter(
    private val context: Context,
    private val group: GroupEx,
    private val easyImage: EasyImage
) : ListAdapter<EditGroupListItem, RecyclerView.ViewHolder>(EditGroupSettingsDiffCallback()) {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; three of
     * them also serve as identifiers for the mute switches.
     */
    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_ADD_MEMBER_BUTTON = 1
        private const val TYPE_SWITCH_BASE = 2
        /**
         * Every SwitchSettingListItem reports TYPE_SWITCH_BASE as its view type, so this value and
         * TYPE_SWITCH_MATCH are compared only against item.switchIdentifier in onBindViewHolder.
         */
        private const val TYPE_SWITCH_CHALLENGE = 3
        private const val TYPE_SWITCH_MATCH = 4
        private const val TYPE_NUMBER_OF_PLAYERS_LABEL = 5
        private const val TYPE_LEAVE_GROUP_BUTTON = 6
        private const val TYPE_GROUP_NAME = 7
        private const val TYPE_GROUP_DESCRIPTION = 8
        private const val TYPE_GROUP_CREATION = 9
        private const val TYPE_GROUP_IMAGE = 10
    }

    /**
     * Lets RecyclerView keep a separate recycling pool for each row kind, so a holder is only
     * rebound to rows of the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        // This when is used as a value and has no else branch, so it must cover every subtype of
        // EditGroupListItem; a new row subtype will not compile until it gets a branch here.
        return when (getItem(position)) {
            is UserListItem -> TYPE_USER
            is AddMemberButtonListItem -> TYPE_ADD_MEMBER_BUTTON
            is SwitchSettingListItem -> TYPE_SWITCH_BASE
            is NumberOfPlayersListItem -> TYPE_NUMBER_OF_PLAYERS_LABEL
            is LeaveGroupListItem -> TYPE_LEAVE_GROUP_BUTTON
            is GroupNameListItem -> TYPE_GROUP_NAME
            is GroupDescriptionListItem -> TYPE_GROUP_DESCRIPTION
            is GroupCreationListItem -> TYPE_GROUP_CREATION
            is GroupImageListItem -> TYPE_GROUP_IMAGE
        }
    }

    /**
     * Each viewType inflates its own row layout with attachToRoot false, since RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_GROUP_IMAGE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_group_image, parent, false)
                GroupImageViewHolder(view)
            }

            TYPE_ADD_MEMBER_BUTTON -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_add_member_button, parent, false)
                AddMemberButtonViewHolder(view)
            }

            TYPE_GROUP_NAME -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_group_name, parent, false)
                GroupNameViewHolder(view)
            }

            TYPE_GROUP_DESCRIPTION -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_group_field, parent, false)
                GroupDescriptionViewHolder(view)
            }

            TYPE_USER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_group_player, parent, false)
                UserViewHolder(view)
            }

            // All three switch codes share one layout and holder, and the bind step tells the
            // switches apart through the item's switchIdentifier.
            TYPE_SWITCH_BASE, TYPE_SWITCH_CHALLENGE, TYPE_SWITCH_MATCH -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_edit_group_switch, parent, false)
                SwitchSettingViewHolder(view)
            }

            TYPE_NUMBER_OF_PLAYERS_LABEL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_number_of_players_label, parent, false)
                NumberOfPlayersLabelViewHolder(view)
            }

            TYPE_LEAVE_GROUP_BUTTON -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.row_leave_group_button, parent, false)
                LeaveGroupViewHolder(view)
            }

            TYPE_GROUP_CREATION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_group_creation_label, parent, false)
                GroupCreationViewHolder(view)
            }

            else -> {
                // An unknown viewType falls back to a switch row rather than throwing.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_edit_group_switch, parent, false)
                SwitchSettingViewHolder(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class and the item is cast with as?, so if the item at
        // this position is not the expected subtype, the cast gives null and the holder is left
        // unbound.
        when (holder) {
            is GroupImageViewHolder -> {
                val item = getItem(position) as? GroupImageListItem

                item?.let {
                    // An empty url skips Glide entirely and shows the placeholder with no
                    // click-to-view listener set in this pass.
                    if (item.url.isNotEmpty()) {
                        holder.ivImage.setOnClickListener {
                            val intent = Intent(context, ImageViewerActivity::class.java)
                            intent.putExtra("path", item.url)
                            context.startActivity(intent)
                        }

                        // Clearing first cancels any load still pending on this recycled
                        // ImageView, so an older request cannot finish later and overwrite this
                        // row's image.
                        Glide.with(context).clear(holder.ivImage)
                        Glide.with(context)
                            .load(item.url)
                            .transform(RoundedCorners(45))
                            .listener(object : RequestListener<Drawable>{
                                // Returning true tells Glide the event is handled, so the listener
                                // itself hides the progress bar and sets the placeholder.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Log.d(
                                        BindingAdapter::class.java.name,
                                        ">>> Erro Url: ${item.url}"
                                    )
                                    holder.progressBarRRSS.visibility = View.GONE
                                    holder.ivImage.setImageResource(R.drawable.ic_player_placeholder)
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Because this returns true, Glide does not hand the drawable
                                    // to the target, which is why it is set on the ImageView
                                    // manually here.
                                    holder.progressBarRRSS.visibility = View.GONE
                                    holder.ivImage.setImageDrawable(resource)
                                    return true
                                }
                            })
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.ivImage)
                    } else {
                        // The progress bar is hidden on all three outcomes (empty url, load
                        // failure, load success), so it only stays visible while a load is in
                        // flight.
                        holder.progressBarRRSS.visibility = View.GONE
                        holder.ivImage.setImageDrawable(
                            getDrawableFromId(
                                context,
                                R.drawable.ic_player_placeholder
                            )
                        )
                    }
                    // Only a viewer who is an admin of the group sees the edit-image button; for
                    // anyone else it is hidden, not disabled.
                    if(group.isItMeAdminOfGroup(context)) {
                        holder.btnEditImage.visibility = View.VISIBLE
                        holder.btnEditImage.setOnClickListener {
                            // This check guards showPictureOptionsDialog, which casts context to
                            // EditGroupActivity when a gallery or camera option is chosen.
                            if (context is EditGroupActivity) {
                                showPictureOptionsDialog()
                            }
                        }
                    } else {
                        holder.btnEditImage.visibility = View.GONE
                    }
                }
            }

            is GroupNameViewHolder -> {
                val item = getItem(position) as? GroupNameListItem

                item?.let {
                    holder.tvTitle.text = item.text

                    // The name and description rows open the same EditGroupFieldActivity, and only
                    // the typeField extra decides which field is edited.
                    holder.rootView.setOnClickListener {
                        // Redirect to edit group name
                        val intent = Intent(context, EditGroupFieldActivity::class.java)
                        // idGroup is nullable here, so a null group inside GroupEx sends a null
                        // extra rather than failing.
                        intent.putExtra("idGroup", group.group?.idGroup)
                        intent.putExtra("typeField", EDITING_FIELD_NAME)
                        context.startActivity(intent)
                    }
                }
            }
            is GroupDescriptionViewHolder -> {
                val item = getItem(position) as? GroupDescriptionListItem

                item?.let {
                    holder.tvTitle.text = item.text

                    holder.rootView.setOnClickListener {
                        // Redirect to edit group description
                        val intent = Intent(context, EditGroupFieldActivity::class.java)
                        intent.putExtra("idGroup", group.group?.idGroup)
                        intent.putExtra("typeField", EDITING_FIELD_DESCRIPTION)
                        context.startActivity(intent)
                    }
                }
            }

            is AddMemberButtonViewHolder -> {
                val item = getItem(position) as? AddMemberButtonListItem

                item?.let {
                    // Shadows the adapter's group with the item's own group; the intent below
                    // takes idGroup from the item, and a null item group leaves the row unbound.
                    val group = item.group

                    group?.let {
                        holder.tvAddMember.text = context.getString(R.string.add_members)

                        holder.rootView.setOnClickListener {
                            // Redirect to add players to group page
                            val intent = Intent(context, AddPlayerGroupActivity::class.java)
                            intent.putExtra("idGroup", group.idGroup)
                            context.startActivity(intent)
                        }
                    }
                }
            }

            is UserViewHolder -> {
                val item = getItem(position) as? UserListItem

                item?.let {
                    val player = item.player

                    player?.let {
                        holder.tvTitle.text = player.getCompleteName()
                        // INVISIBLE rather than GONE keeps the label's space, so member rows keep
                        // the same layout whether or not the badge shows.
                        holder.tvAdmin.visibility = if (group.isAdminOfGroup(player)
                            || group.isPendingOfGroup(player)) View.VISIBLE else View.INVISIBLE

                        // Pending status wins over admin status: a player who is both shows the
                        // pending-confirmation text.
                        holder.tvAdmin.text = if (group.isPendingOfGroup(player))
                            context.getString(R.string.pending_confirmation)
                            else context.getString(R.string.group_admin_text)

                        // An empty path shows default_player with no border changes, while a
                        // failed load shows ic_player_placeholder instead.
                        if (player.path.isNotEmpty()) {
                            // Both branches use a border width of 10 and differ only in colour:
                            // gray_event_dark for pending members, match_status_pending for all
                            // others.
                            if(group.isPendingOfGroup(player)) {
                                holder.ivIcon.borderColor = getColorFromId(context, R.color.gray_event_dark)
                                holder.ivIcon.borderWidth = 10
                            } else {
                                holder.ivIcon.borderColor = getColorFromId(context, R.color.match_status_pending)
                                holder.ivIcon.borderWidth = 10
                            }
                            // Same clear-then-load pattern as the group image, which keeps a
                            // recycled avatar from showing another member's picture.
                            Glide.with(context).clear(holder.ivIcon)
                            Glide.with(context)
                                .load(player.path)
                                .listener(object : RequestListener<Drawable>{
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        Log.d(
                                            BindingAdapter::class.java.name,
                                            ">>> Erro Url: ${player.path}"
                                        )
                                        // Unlike the group image row, member rows have no progress
                                        // bar to hide.
                                        holder.ivIcon.setImageResource(R.drawable.ic_player_placeholder)
                                        return true
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        holder.ivIcon.setImageDrawable(resource)
                                        return true
                                    }
                                })
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.ivIcon)
                        } else {
                            holder.ivIcon.setImageDrawable(
                                getDrawableFromId(
                                    context,
                                    R.drawable.default_player
                                )
                            )
                        }

                        // What a tap does depends on the viewer, not just the tapped player:
                        // non-admins open the profile, and admins get a different option set for
                        // an admin target than for a plain member.
                        holder.rootView.setOnClickListener {
                            if (context is EditGroupActivity) {
                                // Admins get management options, other members open the profile
                                if(!group.isItMeAdminOfGroup(context))
                                    // goToProfile receives both the membership record looked up by
                                    // idPlayer and the Player itself.
                                    context.goToProfile(group.getPlayerGroup(player.idPlayer), player)
                                else {
                                    if (group.isAdminOfGroup(player))
                                        // getMyselfPlayerGroup must return non-null for an admin
                                        // viewer here, otherwise the !! throws a
                                        // NullPointerException inside the click handler.
                                        context.showAdminOptionsForAdmin(
                                            group.getMyselfPlayerGroup(context)!!,
                                            group.getPlayerGroup(player.idPlayer)
                                        )
                                    else
                                        context.showAdminOptionsForMember(
                                            group.getMyselfPlayerGroup(context)!!,
                                            group.getPlayerGroup(player.idPlayer)
                                        )
                                }

                            }
                        }
                    }
                }
            }

            is SwitchSettingViewHolder -> {
                val item = getItem(position) as? SwitchSettingListItem

                item?.let {
                    holder.tvTitle.text = item.text

                    // The switch carries no label of its own; the row title lives in tvTitle.
                    holder.swSetting.text = ""
                    // Detaching the old listener before setting isChecked matters on recycled
                    // holders: otherwise the programmatic change would fire the previous row's
                    // listener and call a mute method the user never touched.
                    holder.swSetting.setOnCheckedChangeListener(null)
                    holder.swSetting.isChecked = item.isChecked

                    // The activity call is chosen only by switchIdentifier, and the new checked
                    // state is not passed on. For example, a challenge switch runs muteChallenge
                    // on every toggle in either direction.
                    holder.swSetting.setOnCheckedChangeListener { _, isChecked ->
                        if (context is EditGroupActivity) {
                            when (item.switchIdentifier) {
                                TYPE_SWITCH_BASE -> context.muteGroup()
                                TYPE_SWITCH_CHALLENGE -> context.muteChallenge()
                                TYPE_SWITCH_MATCH -> context.muteMatches()
                            }
                        }
                    }
                }
            }

            is NumberOfPlayersLabelViewHolder -> {
                val item = getItem(position) as? NumberOfPlayersListItem

                item?.let {
                    holder.tvNumberOfPlayers.text = item.text

                    // Visibility comes from the item's isAdmin flag, not from the adapter's group,
                    // so the list builder decides whether the add-player button appears.
                    if (item.isAdmin) {
                        holder.btnAddPlayer.visibility = View.VISIBLE

                        holder.btnAddPlayer.setOnClickListener {
                            // Redirect to add players to group page
                            val intent = Intent(context, AddPlayerGroupActivity::class.java)
                            // Opens the same AddPlayerGroupActivity as the add-member row, but
                            // reads idGroup from the adapter's group instead of the item.
                            intent.putExtra("idGroup", group.group?.idGroup)
                            context.startActivity(intent)
                        }
                    } else {
                        holder.btnAddPlayer.visibility = View.GONE
                    }
                }
            }

            is LeaveGroupViewHolder -> {
                val item = getItem(position) as? LeaveGroupListItem

                item?.let {
                    // The click listener is only attached when the item carries a group; otherwise
                    // the row has no handler set in this pass.
                    item.group?.let {
                        holder.rootView.setOnClickListener {
                            // Leave group method
                            if (context is EditGroupActivity) {
                                context.leaveGroup()
                            }
                        }
                    }
                }
            }
            is GroupCreationViewHolder -> {
                val itemCreation = getItem(position) as? GroupCreationListItem
                itemCreation?.let {
                    // A null text leaves tvTitle as it is rather than clearing it.
                    item -> item.text?.let { holder.tvTitle.text = it }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showPictureOptionsDialog() {
        // The option order in R.array.add_picture_options has to match the indices below: 0 is the
        // camera and 1 is the gallery, and any other index does nothing.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.picture))
            .setItems(R.array.add_picture_options) { _, which ->
                when (which) {
                    // The camera path goes through a permission check first, while the gallery
                    // opens directly.
                    0 -> showSelectorWithCheckPermissions()
                    1 -> easyImage.openGallery(context as EditGroupActivity)
                }
            }
            .setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            ?.show()
    }

    private fun showSelectorWithCheckPermissions() {
        // Requests CAMERA plus an image-read permission whose name depends on the OS level:
        // READ_MEDIA_IMAGES on Android 13 (TIRAMISU, API 33) and later, READ_EXTERNAL_STORAGE
        // before that.
        Dexter.withContext(context)
            .withPermissions(
                Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // The camera opens only when every requested permission is granted; if even
                    // one is denied, a long toast is shown and nothing else happens. The !! throws
                    // if Dexter passes a null report.
                    if (report!!.areAllPermissionsGranted())
                        easyImage.openCameraForImage(context as EditGroupActivity)
                    else {
                        val message = context.getString(R.string.permissions_not_allowed)
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }

                // No rationale UI is shown; continuing the token lets the system permission dialog
                // appear directly.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).check()
    }
}
