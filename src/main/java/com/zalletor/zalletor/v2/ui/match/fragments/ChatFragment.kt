/*
 * Runs the chat screen for a group or match. It reads ids and flags from the arguments, shows
 * messages in a bottom-anchored RecyclerView, and sends typed text or camera and gallery images
 * through the view model. On IO it loads the group, its players and the event into the adapter,
 * then calls suscribeUI on Main. suscribeUI observes the match message list. For public matches it
 * also fetches older pages when the list is scrolled to the top. The fields page, pageRequested,
 * hadResult, numOfElements and shouldScrollBottom are shared by the scroll listener, the insertion
 * observer and the LiveData observer. onResume and onPause record the open chat in preferences and
 * mark its messages read.
 */
package com.zalletor.zalletor.v2.ui.match.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentChatBinding
import com.pm.rrss.adapters.ListMessagesAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.putPreference
import com.pm.rrss.viewmodels.MessageListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ChatFragment : FragmentBase() {
    companion object {
        fun newInstance() = ChatFragment()
    }

    private lateinit var easyImage: EasyImage

    /**
     * A value of 0 means no group, and setMessagesRead is skipped in onResume and onPause.
     */
    private var idGroup: Int = 0
    var idMatch = 0
    private var isChallenger = false
    private var isPrivateMatch = false
    var isPublicMatch = false
    /**
     * Holds the size of the last observed message list, so the next emission can tell whether the
     * list grew.
     */
    private var numOfElements = 0

    private val viewModel by viewModels<MessageListViewModel>()

    private lateinit var viewAdapter: ListMessagesAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var recyclerView: RecyclerView

    /**
     * True while the last list emission grew. The scroll listener asks for another page only while
     * this is true.
     */
    var hadResult = true
    /**
     * The page index passed to refreshMessagesPublicPrivateMatch. It advances only after a
     * requested page makes the list grow.
     */
    var page = 0
    private var pageRequested = false
    /**
     * Read by the insertion observer. Paging sets it false so that older messages added at the top
     * do not jump the view to the bottom.
     */
    var shouldScrollBottom = true

    lateinit var binding: FragmentChatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to 0 or false, and getInt also returns 0 when the key is
        // absent.
        idGroup = arguments?.getInt("idGroup") ?: 0
        idMatch = arguments?.getInt("eventId") ?: 0
        isChallenger = arguments?.getBoolean("isChallenge") ?: false
        isPrivateMatch = arguments?.getBoolean("isMatchPrivate") ?: false
        isPublicMatch = arguments?.getBoolean("isMatchPublic") ?: false

        binding = FragmentChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Resize the layout for the keyboard and keep it hidden on start
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        preventSoftKeyboardFromAppearingInitially()

        viewManager = LinearLayoutManager(context)
        // The second argument is true only when there is no match id.
        viewAdapter = ListMessagesAdapter(requireContext(), idMatch == 0)

        (viewManager as LinearLayoutManager).stackFromEnd = true
        recyclerView = binding.listMessages.apply {
            layoutManager = viewManager
            adapter = viewAdapter
            // Paging back through history is wired only for public matches.
            if (isPublicMatch) {
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            val firstVisibleItemPosition =
                                (viewManager as LinearLayoutManager).findFirstVisibleItemPosition()

                            // For example, the user scrolls up until item 0 is visible and the
                            // scroll settles. If the previous emission added items, the next page
                            // is fetched.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && firstVisibleItemPosition == 0
                                && hadResult
                            ) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    binding.progressBarRRSS.visibility = View.VISIBLE
                                }

                                lifecycleScope.launch(Dispatchers.IO) {
                                    // This is cleared before the refresh so that the inserted
                                    // older messages keep the current scroll position.
                                    shouldScrollBottom = false
                                    pageRequested = true
                                    val loggedUser = PlayerDevice.getLoggedUser(context)
                                    viewModel.refreshMessagesPublicPrivateMatch(idMatch, page, loggedUser)

                                    lifecycleScope.launch(Dispatchers.Main) {
                                        binding.progressBarRRSS.visibility = View.GONE
                                    }
                                }
                            }
                            else {
                                // Any other scroll state, including dragging, re-enables scrolling
                                // to the bottom for new messages.
                                shouldScrollBottom = true
                            }
                        }
                    }
                )
            }
        }

        viewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (shouldScrollBottom) {
                    // With 20 items this jumps to position 19, the newest message.
                    viewManager.scrollToPosition(viewAdapter.itemCount - 1)
                }
            }
        })

        // The group, players and event are set on the adapter before suscribeUI starts, so they
        // are already there when messages are first submitted.
        lifecycleScope.launch(Dispatchers.IO) {
            var group = viewModel.getGroup(idGroup)
            val playersOfGroup = viewModel.getPlayersOfGroup(idGroup)
            // If getGroup returns null, the players are dropped and the adapter receives a null
            // group.
            group?.players = playersOfGroup
            viewAdapter.group = group
            if (idMatch != 0) {
                viewAdapter.event = viewModel.getEventEx(idMatch)
            }

            lifecycleScope.launch(Dispatchers.Main) {
                suscribeUI()
            }
        }


        easyImage =
            EasyImage.Builder(requireContext()).build()

        // Enviar text
        binding.etMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Consume the send action
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.ibtnSend.setOnClickListener {
            // Trimming means a message made only of whitespace is never sent.
            val text = binding.etMessage.text.toString().trim()
            if (text.isNotEmpty()) {
                lifecycleScope.launch {
                    // The button is disabled while sendMessage suspends so repeated taps cannot
                    // send duplicates. It is re-enabled when sendMessage returns.
                    it.isEnabled = false
                    sendMessage(text, "")
                    it.isEnabled = true
                }
            }
        }

        // Enviar imagem
        binding.ibtnAddPicture.setOnClickListener {
            showPictureOptionsDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // EasyImage resolves camera and gallery results into MediaFile arrays for the callback
        // below.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    lifecycleScope.launch {
                        // Each picked file is sent in turn as a separate image message with empty
                        // text.
                        for (file in imageFiles) {
                            sendMessage("", file.file.absolutePath)
                        }
                    }
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    error.printStackTrace()
                }

                override fun onCanceled(source: MediaSource) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // These preferences record the chat that is open. onPause resets both to -1.
        requireContext().putPreference("current_group_chat", idGroup)
        requireContext().putPreference("current_event_chat", idMatch)

        // GlobalScope is not cancelled with the fragment's lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            if (idGroup != 0) {
                val loggedUser = PlayerDevice.getLoggedUser(requireContext())
                viewModel.setMessagesRead(loggedUser, idGroup, idMatch, isChallenger)
            }
        }
        viewModel.deleteNotifications(idGroup.toString(), idMatch.toString())

        // When the activity was started with a uuid_match different from this fragment's own,
        // navigation goes to the booking details. The intent is then cleared so the next resume
        // does not repeat the check.
        activity?.intent?.extras?.getString("uuid_match")?.let { match_uuid ->
            if (match_uuid != arguments?.getString("uuid_match"))
                findNavController().navigate(
                    R.id.action_chatFragment_to_bookingDetailsFragment,
                    bundleOf("uuid_match" to match_uuid)
                )
            activity?.intent = null
        }
    }

    override fun onPause() {
        super.onPause()
        context?.putPreference("current_group_chat", -1)
        context?.putPreference("current_event_chat", -1)
        GlobalScope.launch(Dispatchers.IO) {
            if (idGroup != 0) {
                val loggedUser = PlayerDevice.getLoggedUser(context)
                viewModel.setMessagesRead(loggedUser, idGroup, idMatch, isChallenger)
            }
        }
    }

    fun suscribeUI() {
        // Only private and public matches get a message feed. Other chats return here.
        if (context == null || (!isPrivateMatch && !isPublicMatch)) {
            return
        }

        val loggedUser = PlayerDevice.getLoggedUser(context)
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBarRRSS.visibility = View.VISIBLE
        }

        // Marking the initial load as requested lets its first growth move page from 0 to 1.
        pageRequested = true
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.refreshMessagesPublicPrivateMatch(idMatch, page, loggedUser)
        }

        val listLiveDataPublicPrivate = viewModel.getMessagesPublicPrivateMatch(idMatch, PlayerDevice.getLoggedUser(context))

        listLiveDataPublicPrivate.observe(
            viewLifecycleOwner
        ) { list ->
            if (numOfElements < list.size) {
                hadResult = true
                if (pageRequested) {
                    pageRequested = false
                    ++page
                }
            }
            else {
                hadResult = false
            }

            numOfElements = list.size
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressBarRRSS.visibility = View.GONE
            }

            // An empty list is not submitted, so the adapter keeps whatever it showed before.
            if (list.isNotEmpty()) {
                viewAdapter.submitList(list)
            }
        }
    }

    private fun preventSoftKeyboardFromAppearingInitially() {
        // Focus is turned off and restored 500 ms later by the posted handler, which keeps the
        // keyboard from opening when the screen appears.
        binding.etMessage.isFocusable = false
        binding.etMessage.isFocusableInTouchMode = false

        Handler().postDelayed({
            lifecycleScope.launch(Dispatchers.Main) {
                binding.etMessage.isFocusable = true
                binding.etMessage.isFocusableInTouchMode = true
            }
        }, 500L)
    }

    private fun showPictureOptionsDialog() {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.picture))
            .setItems(R.array.add_picture_options) { dialog, which ->
                when (which) {
                    0 -> {
                        showSelectorWithCheckPermissions()
                    }
                    1 -> {
                        easyImage.openGallery(this)
                    }
                    else -> {
                    }
                }
            }
            .setCancelable(true)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        dialog.show()
    }

    /**
     * The camera opens only when both camera and storage permissions are granted. Otherwise a long
     * toast is shown.
     */
    private fun showSelectorWithCheckPermissions() {
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        easyImage.openCameraForImage(this@ChatFragment)

                    } else {
                        val toast = Toast.makeText(
                            requireContext(),
                            getString(R.string.permissions_not_allowed),
                            Toast.LENGTH_LONG
                        )
                        toast.show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // The request goes on without showing any rationale to the user.
                    permissionToken.continuePermissionRequest()
                }
            }).check()
    }

    suspend fun sendMessage(text: String, image: String) {
        // Set first so the insertion observer scrolls to the user's own new message.
        shouldScrollBottom = true
        if (image.isNotEmpty())
            // The progress bar is shown only for image uploads.
            binding.progressBarRRSS.visibility = View.VISIBLE

        if (text.isEmpty() && image.isEmpty()) return

        // Only match chats call the view model. For other chats no message is sent.
        if (isPublicMatch || isPrivateMatch) {
            viewModel.sendMessagePrivateMatch(text, image, idMatch.toString())
        }

        // The input is cleared only after a text message, so a draft survives an image send.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.progressBarRRSS.visibility = View.GONE
            if (text.isNotEmpty()) {
                binding.etMessage.text = null
            }
        }
    }
}
