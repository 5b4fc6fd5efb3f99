/*
 * Shows and edits the settings of one group, driven by a LiveData of the group whose id arrives in
 * the "idGroup" extra. Each emission caches the group in currentGroup and rebinds the picture,
 * name, description, three mute switches, player count and the controls shown only to admins.
 * Listener objects built with this activity call back into its public methods. Those methods show
 * the progress bar, run view model or helper work on IO coroutines and hop back to Main to hide
 * it. Picking an image goes from the options dialog to the camera (after a permission check) or
 * the gallery, then through onActivityResult into onMediaFilesPicked.
 */
package com.pm.rrss.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pm.rrss.R
import com.pm.rrss.adapters.EditGroupListItem
import com.pm.rrss.adapters.EditGroupSettingsAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.GroupPlayer
import com.pm.rrss.data.model.Player
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.toBoolean
import com.pm.rrss.viewmodels.GroupListViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class EditGroupActivity : ActivityBaseRRSS() {

    /**
     * Replaced on every LiveData emission, including with null. The mute methods read it to work
     * out the new flag values, so they act on the last emitted state.
     */
    internal var currentGroup: GroupEx? = null
    internal val viewModel: GroupListViewModel by viewModels()
    /**
     * Built in onCreate before any observer or listener can use it. The same instance opens the
     * camera or gallery and decodes the result in onActivityResult, so both sides share its state.
     */
    private lateinit var easyImage: EasyImage
    var adapter: EditGroupSettingsAdapter? = null
    var idGroup: Int = 0
    /**
     * Starts false, so the first emission builds the adapter. Each mute toggle sets it to true.
     * After that, later emissions skip rebuilding the player list, which keeps the existing
     * adapter and its scroll position.
     */
    private var switchCheck: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_group)

        easyImage = EasyImage.Builder(this).build()
        // Without the extra, nothing is observed and the toolbar is not configured, so the screen
        // stays unbound. The default of 0 only applies when the key exists with a non-int value.
        if (intent.hasExtra("idGroup")) {
            idGroup = intent.getIntExtra("idGroup", 0)
            suscribeUI()
            configureToolBar()
        }
    }

    private fun suscribeUI() {
        // Runs on Main for each new group value while the activity is at least started, and again
        // after a configuration change.
        viewModel.getGroupExLiveData(idGroup).observe(this, { group ->
            val loggedUser = PlayerDevice.getLoggedUser(this)
            // Cached before the null check, so a null emission also clears it before finish()
            // runs.
            currentGroup = group
            if (group != null) {
                val isAdmin = group.isAdminOfGroup(loggedUser)


                if (!switchCheck){
                    switchCheck = false
                    // The adapter receives easyImage, so image picks started from list rows come
                    // back through the same onActivityResult.
                    adapter = EditGroupSettingsAdapter(this, group, easyImage)
                    findViewById<RecyclerView>(R.id.rvPlayers).adapter = adapter
                    findViewById<RecyclerView>(R.id.rvPlayers).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                }
                // upload image
                val imgUrl = group.group?.getImageUrl(this)
                if (!imgUrl.isNullOrEmpty()){
                    findViewById<CircleImageView>(R.id.ivImage).setOnClickListener(ImageClickListener(this, imgUrl))
                    // Clearing first cancels any earlier request still loading into this view.
                    // Otherwise an older image could land after the newer one.
                    Glide.with(this).clear(findViewById<CircleImageView>(R.id.ivImage))
                    Glide.with(this).load(imgUrl)
                        .transform(RoundedCorners(45))
                        .listener(PlayerImageRequestListener(imgUrl, this))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(findViewById<CircleImageView>(R.id.ivImage))
                }else{
                    val addPlayerDrawable = getDrawableFromId(this,
                        R.drawable.ic_player_placeholder
                    )
                    findViewById<CircleImageView>(R.id.ivImage).setImageDrawable(addPlayerDrawable)
                }
                // Only admins get the edit-picture button. The view is hidden explicitly in the
                // else branch so a later emission that removes admin rights hides it again.
                if (isAdmin){
                    findViewById<ImageButton>(R.id.btnEditImage).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btnEditImage).setOnClickListener(PictureOptionsClickListener(this))
                }else{
                    findViewById<ImageButton>(R.id.btnEditImage).visibility = View.GONE
                }
                //upload name
                findViewById<TextView>(R.id.tvName).text = group.group!!.nameGroup
                findViewById<RelativeLayout>(R.id.nameRootLayout).setOnClickListener(EditNameClickListener(this))
                //upload description
                findViewById<TextView>(R.id.tvDescription).text = if (group.group!!.descriptionGroup.isNotEmpty())
                    // An empty description shows the add_description prompt instead, so the text
                    // view is never blank.
                    group.group!!.descriptionGroup else getString(R.string.add_description)
                findViewById<RelativeLayout>(R.id.descriptionRootLayout).setOnClickListener(EditDescriptionClickListener(this))
                //upload mute group
                val muteGroup = getString(R.string.silence_group)
                // A null flag counts as not muted. Otherwise the result depends on toBoolean
                // applied to the stored value.
                val isMuted = group.group?.muteGroup?.let { toBoolean(it) } == true
                findViewById<TextView>(R.id.tvMuteGroup).text = muteGroup
                findViewById<Switch>(R.id.swMuteGroup).text = ""
                // isChecked is set before this emission's listener is attached, so on the first
                // emission loading the stored state does not fire a toggle.
                findViewById<Switch>(R.id.swMuteGroup).isChecked = isMuted
                findViewById<Switch>(R.id.swMuteGroup).setOnCheckedChangeListener(MuteGroupCheckedChangeListener(this))
                //upload mute matchs
                val muteMatches = getString(R.string.silence_match)
                val isMuteMatches = group.group?.muteMatch?.let { toBoolean(it) } == true
                findViewById<TextView>(R.id.tvMuteMatch).text = muteMatches
                findViewById<Switch>(R.id.swMuteMatch).text = ""
                findViewById<Switch>(R.id.swMuteMatch).isChecked = isMuteMatches
                findViewById<Switch>(R.id.swMuteMatch).setOnCheckedChangeListener(MuteMatchesCheckedChangeListener(this))
                //upload mute challenges
                val muteChallenges = getString(R.string.silence_callenges)
                val challengesMuted = group.group?.muteChallenge?.let { toBoolean(it) } == true
                findViewById<TextView>(R.id.tvMuteChallengers).text = muteChallenges
                findViewById<Switch>(R.id.swMuteChallengers).text = ""
                findViewById<Switch>(R.id.swMuteChallengers).isChecked = challengesMuted
                findViewById<Switch>(R.id.swMuteChallengers).setOnCheckedChangeListener(MuteChallengeCheckedChangeListener(this))
                //upload number of players
                // state 1: the player has left the group
                val playersNumber = group.playersGroup
                    ?.filter { it.deleted == 0 && it.state != 1 }
                    ?.count()
                // Counts only players with deleted == 0 and a state other than 1. For example,
                // four players where one is deleted and one has state 1 give a count of 2.
                val playersNumberText = getString(R.string.number_of_players, playersNumber)
                val noPlayers = getString(R.string.no_players)
                // Checks the unfiltered list. A group whose players have all left or been deleted
                // therefore shows the count text with 0, not the no_players text.
                val noPlayersGroup = group.playersGroup?.isEmpty() == true

                if (noPlayersGroup){
                    findViewById<TextView>(R.id.tvNumberOfPlayers).text = noPlayers
                }else{
                    findViewById<TextView>(R.id.tvNumberOfPlayers).text = playersNumberText
                }

                // Unlike btnAddPlayer, the ranking layout has no else branch, so its visibility
                // only changes here for admins.
                if (isAdmin) {
                    findViewById<RelativeLayout>(R.id.ly_ranking_config).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.ly_ranking_config).setOnClickListener(RankingConfigClickListener(this))
                    findViewById<ImageButton>(R.id.btnAddPlayer).visibility = View.VISIBLE
                    findViewById<ImageButton>(R.id.btnAddPlayer).setOnClickListener(AddPlayerClickListener(this))
                }else{
                    findViewById<ImageButton>(R.id.btnAddPlayer).visibility = View.GONE
                }
                // A new empty list is made for each emission and filled off the main thread by
                // loadUserItems.
                val ranking = ArrayList<EditGroupListItem>()
                lifecycleScope.launch(Dispatchers.IO) {
                    loadUserItems(this@EditGroupActivity, loggedUser, ranking)
                }

                // Leaving is offered to every member, admin or not. The listener leads to
                // leaveGroup, which asks for confirmation first.
                findViewById<TextView>(R.id.tvLeaveGroup).setOnClickListener(LeaveGroupClickListener(this))

            }else{
                // A null group, for example after the group is deleted or the user leaves it,
                // closes the screen.
                finish()
            }
        })
    }




    private fun configureToolBar() {
        //Configurar la barra superior
        val title = getString(R.string.edit_group_title)
        findViewById<TextView>(R.id.tvToolbarTitle).text = title
        // Back simply finishes, discarding nothing because every change is sent as soon as it is
        // made.
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }

    }

    //Permite silenciar mensajes del grupo
    fun muteGroup() {
        // Set before any early return, so even a toggle that sends nothing stops the next emission
        // from rebuilding the adapter.
        switchCheck = true
        //Recuperar el player del device
        val loggedUser = PlayerDevice.getLoggedUser(this)
        //Player conectado
        if (loggedUser.playerUuid.isNotEmpty()) {
            // Finds the logged user's membership by numeric player id. A null idPlayer becomes 0,
            // and a user with no membership sends nothing and leaves the switch as the user set
            // it.
            val currentGroupPlayer = currentGroup?.getPlayerGroup(loggedUser.idPlayer?.toInt() ?: 0)
            if (currentGroupPlayer != null) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

                lifecycleScope.launch(Dispatchers.IO) {
                    //Valor que se desea poner en MuteGroup
                    val muteGroupValue = if ((currentGroup?.group?.muteGroup ?: 0) == 0) 1 else 0
                    //Valor actual que tienen muteMatch y muteChallenge
                    val currentMuteMatch = currentGroup?.group?.muteMatch ?: 0
                    // The other two flags are resent as they are, and only a value of exactly 1
                    // counts as true. For example, muteGroup=1, muteMatch=0, muteChallenge=1 sends
                    // (id, false, false, true).
                    val currentMuteChallenge = currentGroup?.group?.muteChallenge ?: 0
                    //Cambiar estado de muteGroup entre 0 y 1
                    viewModel.refreshMuteGroup(
                        currentGroupPlayer.idGroupRSSPlayer.toString(),
                        muteGroupValue == 1,
                        currentMuteMatch == 1,
                        currentMuteChallenge == 1
                    )

                    //Persistir cambios en bbdd local cuando se ejecute en servidor
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Launched from inside the IO coroutine, so hiding the progress bar waits
                        // until refreshMuteGroup has returned and then runs on Main.
                        MuteGroupHideProgress(this@EditGroupActivity).run()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage decides whether this result belongs to its camera or gallery request. Results
        // it does not recognise pass through without calling the callback.
        easyImage.handleActivityResult(requestCode, resultCode, data, this,
            object: DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used. An empty array or a missing file yields
                    // "", which is still passed on.
                    val imagePath = imageFiles.firstOrNull()?.file?.absolutePath ?: ""
                    //empiezo a mostrar progressbar
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.IO) {
                        this@EditGroupActivity.onMediaFilesPicked(imagePath)
                    }
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    // Errors are only printed. The progress bar was never shown for this path, so
                    // nothing needs hiding.
                    error.printStackTrace()
                }

                override fun onCanceled(source: MediaSource) {
                    // cancelled
                }
            }
        )
    }

    fun muteMatches() {
        // Mirrors muteGroup but flips muteMatch and resends the group and challenge flags
        // unchanged.
        switchCheck = true
        val loggedUser = PlayerDevice.getLoggedUser(this)
        if (loggedUser.playerUuid.isNotEmpty()) {
            val currentGroupPlayer = currentGroup?.getPlayerGroup(loggedUser.idPlayer?.toInt() ?: 0)
            if (currentGroupPlayer != null) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    // Same toggle rule as in muteGroup: 0 or null becomes 1.
                    val muteMatchValue= if ((currentGroup?.group?.muteMatch ?: 0) == 0) 1 else 0
                    // Read in the IO coroutine from currentGroup, so an emission that arrives in
                    // between changes which values are sent.
                    val currentMuteGroup= currentGroup?.group?.muteGroup ?:0
                    val currentMuteChallenge = currentGroup?.group?.muteChallenge ?: 0
                    //Cambiar estado de muteMatch entre 0 y 1
                    viewModel.refreshMuteGroup(currentGroupPlayer.idGroupRSSPlayer.toString(),
                        currentMuteGroup == 1, muteMatchValue == 1, currentMuteChallenge == 1)
                    //Persistir cambios en bbdd local cuando se ejecute en servidor

                    lifecycleScope.launch(Dispatchers.Main){
                        MuteMatchesHideProgress(this@EditGroupActivity).run()
                    }

                }
            }
        }
    }

    fun muteChallenge() {
        // Mirrors muteGroup but flips muteChallenge and resends the group and match flags
        // unchanged.
        switchCheck = true
        val loggedUser = PlayerDevice.getLoggedUser(this)
        if (loggedUser.playerUuid.isNotEmpty()) {
            val currentGroupPlayer = currentGroup?.getPlayerGroup(loggedUser.idPlayer?.toInt() ?: 0)
            if (currentGroupPlayer != null) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {

                    // Same toggle rule as in muteGroup: 0 or null becomes 1.
                    val muteChallengeValue= if ((currentGroup?.group?.muteChallenge ?: 0) == 0) 1 else 0
                    val currentMuteMatch= currentGroup?.group?.muteMatch ?: 0
                    val currentMuteGroup = currentGroup?.group?.muteGroup ?: 0
                    //Cambiar estado de muteChallenge entre 0 y 1
                    viewModel.refreshMuteGroup(currentGroupPlayer.idGroupRSSPlayer.toString(),
                        currentMuteGroup == 1, currentMuteMatch == 1, muteChallengeValue == 1)

                    //Persistir cambios en bbdd local cuando se ejecute en servidor

                    lifecycleScope.launch(Dispatchers.Main){
                        MuteChallengeHideProgress(this@EditGroupActivity).run()
                    }

                }
            }
        }
    }

    fun leaveGroup() {
        // Nothing runs until the user confirms. Cancel just dismisses the dialog.
        val alert = AlertDialog.Builder(this)
            .setTitle(R.string.leave_group)
            .setMessage(R.string.desea_salir)
            .setPositiveButton(android.R.string.yes) { dialog, whichButton ->
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    // Runs on IO, with the progress bar already shown by the click handler on
                    // Main.
                    LeaveGroupDialogConfirm(this@EditGroupActivity).run()
                }
            }
            .setNegativeButton(android.R.string.cancel, null).create()

        alert.show()
    }

    internal fun setPlayerAsAdmin(groupPlayer: GroupPlayer?) {
        // The outer Main launch makes the progress-bar change safe whatever thread the caller is
        // on. The inner IO launch then does the update.
        lifecycleScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // With a null groupPlayer no update is made.
                groupPlayer?.let { setPlayerAsAdminUpdate(it) }
            }
        }
    }

    internal fun fireUserFromGroup(currentPlayer: GroupPlayer?, groupPlayer: GroupPlayer?, player: Player?) {
        lifecycleScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // Both members must be non-null, because !! throws inside the IO coroutine
                // otherwise.
                FireUserFromGroupBan(this@EditGroupActivity, currentPlayer!!, groupPlayer!!).run()
            }
        }
    }

    fun goToProfile(groupPlayer: GroupPlayer?, player: Player?) {
        try {
            // The profile class is looked up by name at runtime. If it is not on the classpath,
            // ClassNotFoundException is caught below and no activity starts.
            var activityProfileClass: Class<*>?
            activityProfileClass = if (PlayerDevice.getLoggedUser(this).idPlayer == (groupPlayer?.idPlayer).toString()) {
                // My profile
                Class.forName("com.zalletor.zalletor.activity.NewProfileActivity")
            } else {
                // Alien profile
                Class.forName("com.zalletor.zalletor.activity.NewProfileActivity")
            }
            val intent = Intent(this, activityProfileClass)
            // The profile screen receives the player's uuid, which may be null when player is
            // null.
            intent.putExtra("com.zalletor.zalletor.intent.EXTRA_USER_ID", player?.uuid)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure to resolve or start the profile is logged, and the user stays on this
            // screen.
            Log.e("javaClass","Error al crear la instancia del perfil de PM.", e)
        }
    }

    internal fun leftToBeAdmin(groupPlayer: GroupPlayer?) {
        lifecycleScope.launch(Dispatchers.Main) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // Requires a non-null groupPlayer. The change itself runs on IO after the progress
                // bar is shown on Main.
                LeftToBeAdminChangeRole(this@EditGroupActivity, groupPlayer!!).run()
            }
        }
    }

    fun showAdminOptionsForMember(currentGroupPlayer: GroupPlayer, groupPlayer: GroupPlayer?) {
        //Recuperar el Player a través del id
        if(groupPlayer != null){
            lifecycleScope.launch(Dispatchers.IO) {
                // The player lookup runs on IO. The resulting dialog is then shown on Main through
                // the three-argument overload.
                val player = viewModel.playerRepository.getPlayerById(groupPlayer.idPlayer)
                lifecycleScope.launch(Dispatchers.Main) {
                    showAdminOptionsForMember(player, groupPlayer, currentGroupPlayer)
                }
            }
        }

    }

    fun showAdminOptionsForAdmin(currentGroupPlayer: GroupPlayer, groupPlayer: GroupPlayer?) {
        //Recuperar el Player a través del id
        if(groupPlayer != null){
            lifecycleScope.launch(Dispatchers.IO) {
                // Same pattern as showAdminOptionsForMember: the player is loaded on IO and the
                // dialog is shown on Main.
                val player = viewModel.playerRepository.getPlayerById(groupPlayer.idPlayer)
                lifecycleScope.launch(Dispatchers.Main) {
                    showAdminOptionsForAdmin(player, groupPlayer, currentGroupPlayer)
                }
            }
        }
    }

    internal fun showPictureOptionsDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.picture))
            .setItems(R.array.add_picture_options) { dialogInterface, index ->
                when (index) {
                    0 -> showSelectorWithCheckPermissions()

                    1 -> easyImage.openGallery(this as Activity)
                }
            }
            .setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)

        dialog.create().show()

    }

    private fun showSelectorWithCheckPermissions() {
        // Asks for CAMERA plus the image-read permission that fits the API level:
        // READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below it.
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // The camera opens only when every requested permission is granted. Denying either
                // one shows the toast instead.
                if (report.areAllPermissionsGranted())
                    easyImage.openCameraForImage(this@EditGroupActivity)
                else {
                    val text = getString(R.string.permissions_not_allowed)
                    Toast.makeText(this@EditGroupActivity, text, Toast.LENGTH_LONG).show()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>, token: PermissionToken
            ) {
                // Continues straight to the system prompt without showing any rationale of its
                // own.
                token.continuePermissionRequest()
            }
        }
        ).check()
    }
}
