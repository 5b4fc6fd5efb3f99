/*
 * Runs a chat screen for a group, a group match or challenge, or a public or private match, using
 * ids and flags taken from the fragment arguments. Text and picked images are sent through
 * MessageListViewModel, and message LiveData from the same ViewModel is observed. onCreateView
 * reads the arguments. onActivityCreated builds the list, loads the group, players and event on
 * IO, then calls suscribeUI on Main to choose which message stream to observe. For public matches,
 * scrolling to the top requests older pages, and the observer compares list sizes to decide
 * whether to advance page. shouldScrollBottom is shared by the scroll listener, the insert
 * observer and sendMessage, and decides whether new items jump the list to its end.
 */
package com.pm.rrss.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pm.rrss.R
import com.pm.rrss.adapters.ListMessagesAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.putPreference
import com.pm.rrss.viewmodels.MessageListViewModel

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class GroupMessagesFragment : Fragment() {

    /**
     * Built in onActivityCreated, so it must exist before onActivityResult or the picture dialog
     * use it.
     */
    private lateinit var easyImage: EasyImage

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: ListMessagesAdapter
    private lateinit var recyclerView: RecyclerView
    private val viewModel: MessageListViewModel by viewModels()
    /**
     * These ids and flags are set from the arguments in onCreateView and default to 0 or false
     * when the arguments are absent.
     */
    var idGroup: Int = 0
    var idMatch: Int = 0
    /**
     * In group chats this decides which of sendMessage's last two arguments carries idMatch.
     */
    var isChallenger: Boolean = false
    var isPrivateMatch: Boolean = false
    var isPublicMatch: Boolean = false

    var isMatchCancelled: Boolean = false

    /**
     * Next page index passed to refreshMessagesPublicPrivateMatch; it is advanced only by the
     * observer in suscribeUI, after a requested page has made the list grow.
     */
    var page: Int = 0
    /**
     * Size of the last observed match list, used to detect whether an emission added messages.
     */
    var numOfElements: Int = 0
    /**
     * Becomes false once an emission does not grow the list, which stops scroll-triggered page
     * requests until a later emission grows it again.
     */
    var hadResult: Boolean = true
    /**
     * Set before each page request and cleared when the list grows, so page advances at most once
     * per request.
     */
    private var pageRequested: Boolean = false

    var shouldScrollBottom: Boolean = true


    companion object {
        fun newInstance() = GroupMessagesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The ?: defaults only cover null arguments; getInt already returns 0 when the key is
        // missing.
        idGroup = arguments?.getInt("idGroup") ?: 0
        idMatch = arguments?.getInt("eventId") ?: 0

        isChallenger = arguments?.getBoolean("isChallenge") ?: false
        isPrivateMatch = arguments?.getBoolean("isMatchPrivate") ?: false
        isPublicMatch = arguments?.getBoolean("isMatchPublic") ?: false
        isMatchCancelled = arguments?.getBoolean("isMatchCancelled") ?: false

        return inflater.inflate(R.layout.fragment_group_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the input row for cancelled matches, so nothing can be typed there.
        requireView().findViewById<LinearLayout>(R.id.rlMessage).visibility =
            if (isMatchCancelled) View.GONE else View.VISIBLE
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so the list stays above
        // the input row.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        preventSoftKeyboardFromAppearingInitially()
        viewManager = LinearLayoutManager(context)
        // The second argument is true only when there is no match id, which is the plain group
        // chat.
        viewAdapter = ListMessagesAdapter(requireContext(), idMatch == 0)
        (viewManager as LinearLayoutManager).stackFromEnd = true
        recyclerView = requireView().findViewById(R.id.listMessages)
        recyclerView.apply {
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // Only public matches page backwards; private matches load just the first page in
        // suscribeUI.
        if (isPublicMatch) {

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val firstVisibleItemPosition =
                        (viewManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Example: the user drags to the top and the list settles with item 0 visible.
                    // If the last emission grew the list, the progress bar shows and page is
                    // requested; otherwise nothing is fetched.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItemPosition == 0 && hadResult) {
                        lifecycleScope.launch(Main) {
                            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                                View.VISIBLE
                        }
                        lifecycleScope.launch(IO) {
                            // Turned off so that older messages inserted at the top do not throw
                            // the view to the bottom.
                            shouldScrollBottom = false
                            pageRequested = true
                            viewModel.refreshMessagesPublicPrivateMatch(
                                idMatch,
                                page,
                                PlayerDevice.getLoggedUser(context)
                            )
                            lifecycleScope.launch(Main) {
                                requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                                    View.GONE
                            }
                        }
                    } else {
                        // Any other state change turns auto-scroll back on for the next insert.
                        shouldScrollBottom = true
                    }

                }
            })
        }

        // On insert, jumps to the last item when allowed; with 20 items this scrolls to position
        // 19.
        viewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (shouldScrollBottom) {
                    viewManager.scrollToPosition(viewAdapter.itemCount - 1)
                }
            }
        })

        // The group, its players and the event (only when idMatch is non-zero) are loaded before
        // subscribing, so the adapter has them when the first messages arrive.
        lifecycleScope.launch(IO) {
            val groupEx = viewModel.getGroup(idGroup)
            val players = viewModel.getPlayersOfGroup(idGroup)
            // If getGroup returns null, the players are dropped and the adapter's group stays
            // null.
            groupEx?.players = players
            viewAdapter.group = groupEx
            if (idMatch != 0) {
                viewAdapter.event = viewModel.getEventEx(idMatch)
            }
            // suscribeUI observes LiveData with viewLifecycleOwner, so it is called on Main.
            lifecycleScope.launch(Main) {
                suscribeUI()
            }

        }

        easyImage = EasyImage.Builder(requireContext()).build()

        // Consumes only the IME send action; every other action is left to the default handling.
        requireView().findViewById<EditText>(R.id.etMessage)
            .setOnEditorActionListener { v, actionId, event ->

                actionId == EditorInfo.IME_ACTION_SEND
            }

        requireView().findViewById<ImageButton>(R.id.ibtnSend).setOnClickListener {

            val edMessage = requireView().findViewById<EditText>(R.id.etMessage)
                .text.toString().trim()
            // After trimming, whitespace-only input is ignored.
            if (edMessage.isNotEmpty()) {
                // The button stays disabled while sendMessage suspends, so repeated taps cannot
                // start a second send in the meantime.
                lifecycleScope.launch {
                    it.isEnabled = false
                    sendMessage(edMessage, "")
                    it.isEnabled = true
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.ibtnAddPicture).setOnClickListener {
            showPictureOptionsDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage turns the camera or gallery result it launched into the callback below.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : DefaultCallback() {
                override fun onCanceled(source: MediaSource) {
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Each picked file is sent in turn as an image message with empty text, with
                    // its absolute path as bannerURL.
                    lifecycleScope.launch {
                        imageFiles.forEach {
                            sendMessage("", it.file.absolutePath)
                        }
                    }
                }

                // Picker errors are only printed; the user gets no feedback.
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Records which chat is open in preferences; onPause resets both values to -1.
        requireContext().putPreference("current_group_chat", idGroup)
        requireContext().putPreference("current_event_chat", idMatch)
        // GlobalScope is not tied to the fragment's lifecycle. Marking is skipped when idGroup is
        // 0, which covers match chats opened without a group.
        GlobalScope.launch(IO) {
            if (idGroup != 0) {
                viewModel.setMessagesRead(
                    PlayerDevice.getLoggedUser(requireContext()),
                    idGroup,
                    idMatch,
                    isChallenger
                )
            }
        }
        // Runs on the calling thread, with both ids passed as strings.
        viewModel.deleteNotifications(idGroup.toString(), idMatch.toString())
    }

    override fun onPause() {
        super.onPause()
        // context? is used because the fragment may already be detached here.
        context?.putPreference("current_group_chat", -1)
        context?.putPreference("current_event_chat", -1)
        GlobalScope.launch(IO) {
            if (idGroup != 0) {
                viewModel.setMessagesRead(PlayerDevice.getLoggedUser(context), idGroup, idMatch, isChallenger)
            }
        }
    }

    /**
     * Public and private matches observe the match message stream, which is paged. Every other
     * chat observes the group stream filtered by idMatch. Nothing happens if the fragment has no
     * context.
     */
    internal fun suscribeUI() {
        if (context != null) {
            if (isPrivateMatch || isPublicMatch) {
                val loggedUser = PlayerDevice.getLoggedUser(context)

                lifecycleScope.launch(Main) {
                    requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                        View.VISIBLE
                }
                // Set before the first refresh, so the first emission that grows the list moves
                // page from 0 to 1.
                pageRequested = true
                lifecycleScope.launch(IO) {
                    viewModel.refreshMessagesPublicPrivateMatch(
                        idMatch,
                        page,
                        loggedUser
                    )
                }

                val list = viewModel.getMessagesPublicPrivateMatch(idMatch, PlayerDevice.getLoggedUser(context))
                list.observe(viewLifecycleOwner) {
                    // Example: numOfElements is 0 and the first emission has 20 items, so
                    // hadResult becomes true, page becomes 1 and numOfElements becomes 20. A later
                    // emission with still 20 items sets hadResult false and leaves page alone.
                    if (numOfElements < it.size) {
                        hadResult = true
                        if (pageRequested) {
                            pageRequested = false
                            page++
                        }
                    } else {
                        hadResult = false
                    }
                    numOfElements = it.size
                    lifecycleScope.launch(Main) {
                        requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                            View.GONE
                    }
                    // Empty emissions are not submitted, so the adapter keeps whatever it last
                    // showed.
                    if (it.isNotEmpty()) {
                        viewAdapter.submitList(it)
                    }
                }
            } else {
                // The group chat, or the chat of a group match or challenge
                viewModel.getMessages(idGroup, idMatch).observe(viewLifecycleOwner) {
                    // Every emission is submitted here, including empty ones.
                    viewAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * Focus is turned off and then back on 500 ms later, so the EditText does not take focus and
     * open the keyboard when the screen first appears.
     */
    private fun preventSoftKeyboardFromAppearingInitially() {
        requireView().findViewById<EditText>(R.id.etMessage)?.isFocusable = false;
        requireView().findViewById<EditText>(R.id.etMessage)?.isFocusableInTouchMode = false;

        // Handler() with no arguments uses the looper of the current thread.
        Handler().postDelayed(Runnable {
            lifecycleScope.launch(Main) {
                requireView().findViewById<EditText>(R.id.etMessage)?.isFocusable = true;
                requireView().findViewById<EditText>(R.id.etMessage)?.isFocusableInTouchMode = true;
            }
        }, 500)
    }

    private fun showPictureOptionsDialog() {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.picture))
            .setItems(R.array.add_picture_options) { dialogInterface, which ->
                // to get selected text, use `which` argument

                when (which) {
                    // Position 0 opens the camera after a permission check and position 1 opens
                    // the gallery, following the order of the add_picture_options array.
                    0 -> showSelectorWithCheckPermissions()
                    1 -> easyImage.openGallery(this)
                }
            }
            .setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        dialog.show()
    }

    private fun showSelectorWithCheckPermissions() {
        // Asks for the camera plus image read access: READ_MEDIA_IMAGES on API 33 and up,
        // READ_EXTERNAL_STORAGE below that.
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera opens only when every requested permission is granted; otherwise
                    // a toast is shown.
                    if (report.areAllPermissionsGranted()) {
                        easyImage.openCameraForImage(this@GroupMessagesFragment)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.permissions_not_allowed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken?,
                ) {
                    // Continues the request without showing any rationale to the user.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Touches views directly, so callers run it in a Main-dispatched coroutine. Setting
     * shouldScrollBottom first lets the sent message scroll into view.
     */
    internal suspend fun sendMessage(message: String, bannerURL: String) {
        shouldScrollBottom = true
        if (bannerURL.isNotEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        }
        // The progress bar is shown only for a non-empty bannerURL, so this early return never
        // leaves it visible.
        if (message.isEmpty() && bannerURL.isEmpty()) {
            return
        }

        // Match chats are addressed by idMatch alone.
        if (isPublicMatch || isPrivateMatch) {
            viewModel.sendMessagePrivateMatch(message, bannerURL, idMatch.toString())
        } else {
            // The group chat, or the chat of a group match or challenge
            viewModel.sendMessage(
                message, bannerURL, idGroup,
                if (isChallenger) "" else idMatch.toString(),
                if (isChallenger) idMatch.toString() else ""
            )
        }

        // The input is cleared only for text messages, so sending an image leaves any typed text
        // in place.
        lifecycleScope.launch(Main) {
            requireView().findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            if (message.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.etMessage)?.setText(null)
            }
        }

    }

}
