/*
 * Builds the scrolling form for creating a group: an image row, name and description fields, an
 * add-player action and one row per player. Each item's class picks its view type, layout and
 * holder, and onBindViewHolder fills the holder to match. Text typed into the name and description
 * rows goes into the adapter's name and description fields through text watchers. The image row
 * opens a picture dialog, which leads to the gallery or, once permissions are granted, the camera
 * through the EasyImage instance. The row itself shows whatever url its item holds.
 */
package com.pm.rrss.adapters

import android.Manifest
import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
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
import com.pm.rrss.adapters.AddGroupListItem.Companion.GROUP_ADD_PLAYER
import com.pm.rrss.adapters.AddGroupListItem.Companion.GROUP_DESCRIPTION
import com.pm.rrss.adapters.AddGroupListItem.Companion.GROUP_IMAGE
import com.pm.rrss.adapters.AddGroupListItem.Companion.GROUP_NAME
import com.pm.rrss.adapters.AddGroupListItem.Companion.GROUP_PLAYER
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.bindImageFromUrl
import com.pm.rrss.util.getDrawableFromId
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * parent is the host activity, used for Glide requests, dialogs, strings and permission checks.
 */
class AddGroupAdapter( val parent: ActivityBaseRRSS,
                       private var easyImage: EasyImage ) : ListAdapter<AddGroupListItem, RecyclerView.ViewHolder>( AddGroupDiffCallback() ){

    /**
     * Holds the latest text of the name row. It is rewritten on every edit and stays "" until the
     * user types.
     */
    var name : String = ""
    var description : String = ""

    /**
     * The name and description items share one layout and holder type, and onBindViewHolder tells
     * them apart by item class.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
        return when (viewType) {
            GROUP_IMAGE -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_image, parent, false )
                GroupImageAddViewHolder( view )
            }
            GROUP_NAME -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_information, parent, false )
                GroupInformationAddViewHolder( view )
            }
            GROUP_DESCRIPTION -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_information, parent, false )
                GroupInformationAddViewHolder( view )
            }
            GROUP_ADD_PLAYER -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_action, parent, false )
                GroupActionAddViewHolder( view )
            }
            GROUP_PLAYER -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_player, parent, false )
                GroupPlayerInformationViewHolder( view )
            }
            else -> {
                val view = LayoutInflater.from( parent.context ).inflate( R.layout.row_add_group_information, parent, false )
                GroupImageViewHolder( view )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when( holder ){
            is GroupImageAddViewHolder -> {
                // If the item at this position is not an image item, the bind returns without
                // touching the holder.
                val item = getItem( position ) as? ImageGroupListItem ?: return
                with( holder ){
                    addButton.setOnClickListener {
                        showPictureOptionsDialog()
                    }
                    if ( item.url.isNotEmpty() ){
                        // Clearing first cancels any load still pending on this recycled view, so
                        // an earlier row's image cannot land here.
                        Glide.with( parent )
                            .clear( image )
                        Glide.with( parent )
                            .load( item.url )
                            .transform(RoundedCorners(45))
                            .listener(object : RequestListener<Drawable> {
                                // Returning true tells Glide this listener has handled the
                                // failure, so the add-image placeholder set here is what shows.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    image.setImageResource( R.drawable.ic_add_group_image )
                                    return true
                                }

                                // Returning true stops Glide from passing the drawable to the
                                // target, so the drawable set on the next line is what the view
                                // shows.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    image.setImageDrawable(resource)
                                    return true
                                }
                            })
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(image)
                    } else {
                        // With no url the spinner is hidden and the add-image placeholder is
                        // shown.
                        progressBar.setVisibility( View.GONE )
                        image.setImageDrawable( parent.getDrawableFromId(R.drawable.ic_add_group_image) )
                    }
                }
            }
            is GroupInformationAddViewHolder -> {
                // The branch sets the hint and chooses which adapter field the watcher writes,
                // name or description.
                when {
                    getItem( position ) is NameGroupListItem -> {
                        val item = getItem( position ) as NameGroupListItem
                        with( holder ){
                            txtName.hint = parent.getString(R.string.name_of_group )
                            // A recycled view keeps its old watcher. Without replacing it, one
                            // field could end up writing into both name and description.
                            replaceTextWatcher( txtName, object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    // A null Editable is stored as "".
                                    name = s?.toString() ?: ""
                                }
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {}

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {}

                            })
                        }
                    }
                    getItem( position ) is DescriptionGroupListItem -> {
                        val item = getItem( position ) as DescriptionGroupListItem
                        with( holder ){
                            txtName.hint = parent.getString(R.string.description )
                            replaceTextWatcher( txtName, object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    description = s?.toString() ?: ""
                                }
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {}

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {}

                            })
                        }
                    }
                }
            }
            is GroupActionAddViewHolder -> {
                // The view type guarantees an add-player item at this position, so the hard cast
                // holds.
                val item = getItem( position ) as AddPlayerListItem
                with( holder){
                    txtName.setText( parent.getString(R.string.add_player) )
                    btnAddPlayer.setOnClickListener {
                        Toast.makeText( parent, "TODO: Pendiente de implementar", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is GroupPlayerInformationViewHolder -> {
                // A player row shows the player's full name and loads the image from the player's
                // path.
                val item = getItem( position ) as PlayerListItem
                with( holder ){
                    txtName.setText( item.player.getCompleteName() )
                    ivImage.bindImageFromUrl( item.player.path )
                }
            }
        }
    }

    /**
     * The current watcher is kept in the view's tag so the next bind can find and remove it. Any
     * tag that is not a TextWatcher is simply overwritten.
     */
    private fun replaceTextWatcher( field: TextView, watcher: TextWatcher ) {
        (field.tag as? TextWatcher)?.let { field.removeTextChangedListener( it ) }
        field.tag = watcher
        field.addTextChangedListener( watcher )
    }

    /**
     * Choice 0 starts the camera path after a permission check, and choice 1 opens the gallery
     * directly. Any other index does nothing, so the order of R.array.add_picture_options must
     * match these indices.
     */
    private fun showPictureOptionsDialog() {
        val albumDialog = AlertDialog.Builder( parent )
            .setTitle( parent.getString(R.string.picture) )
            .setItems( R.array.add_picture_options ) { _, which ->
                when (which) {
                    0 -> showSelectorWithCheckPermissions()
                    1 -> easyImage.openGallery( parent )
                }
            }.setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        albumDialog?.show()
    }

    private fun showSelectorWithCheckPermissions() {
        // Camera permission is always requested together with an image-read permission that
        // depends on the API level: READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and up,
        // READ_EXTERNAL_STORAGE below.
        Dexter.withContext( parent )
            .withPermissions(
                Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera opens only when every requested permission is granted. Otherwise
                    // a long toast tells the user.
                    if (report.areAllPermissionsGranted()) {
                        easyImage.openCameraForImage(parent)
                    } else {
                        val noMessage = parent.getString(R.string.permissions_not_allowed)
                        Toast.makeText(parent, noMessage, Toast.LENGTH_LONG).show()
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permission: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing without a custom rationale lets the system permission dialog
                    // appear straight away.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * The view type comes from the item's class, not from its type field. Because AddGroupListItem
     * is sealed, the when needs no else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when( getItem( position ) ){
            is ImageGroupListItem -> GROUP_IMAGE
            is NameGroupListItem -> GROUP_NAME
            is DescriptionGroupListItem -> GROUP_DESCRIPTION
            is AddPlayerListItem -> GROUP_ADD_PLAYER
            is PlayerListItem -> GROUP_PLAYER
        }
    }

}
