package com.zalletor.zalletor.v2.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.DialogBottomSomeoneWantsToAttendTheMatchBinding
import com.zalletor.zalletor.utils.listOfNotInvitedAndNotConfirmedPlayers
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.setBackgroundFromUrl
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.launch

class SomeoneWantsToAttendTheMatchBottomDialog(
    private val match: Event,
    private val userHash: String?,
    private val onPlayer2Team1Accepted: () -> Unit,
    private val onPlayer2Team1Rejected: () -> Unit,
    private val onPlayer1Team2Accepted: () -> Unit,
    private val onPlayer1Team2Rejected: () -> Unit,
    private val onPlayer2Team2Accepted: () -> Unit,
    private val onPlayer2Team2Rejected: () -> Unit,
    private val onReceiveUpdatedMatch: (Event) -> Unit
) :
    BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogBottomSomeoneWantsToAttendTheMatchBinding
    private val eventListViewModel: EventsListViewModel by viewModels()
    /**
     * Slot position decides which callback fires. Indexes 1, 2 and 3 map to the player2 team1,
     * player1 team2 and player2 team2 callbacks, and any other index triggers none.
     */
    private val _arrayOfNotConfirmedPlayers =
        match.listOfNotInvitedAndNotConfirmedPlayers.toTypedArray()
    /**
     * Starts as the passed event and is replaced by the server's match after every accept or
     * reject.
     */
    private var _match = match
    private var _currentShownNotConfirmedPlayer: TeamGroupPlayer? = null
    private var _currentPendingPlayerIndex = 1
    /**
     * Counted once at construction and never updated, so the total stays fixed while handled slots
     * are set to null. With three pending players, the second one shows "2 / 3".
     */
    private val _totalPendingPlayers = _arrayOfNotConfirmedPlayers.count { it != null }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogBottomSomeoneWantsToAttendTheMatchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        // firstNotNullOf throws when every slot is null, so this dialog needs at least one pending
        // player.
        _currentShownNotConfirmedPlayer = _arrayOfNotConfirmedPlayers.firstNotNullOf { it }
        //Add player image
        binding.ivPlayerImage.setBackgroundFromUrl(_currentShownNotConfirmedPlayer?.player?.path ?: "")
        //Add player category
        binding.tvPlayerCategory.text = _currentShownNotConfirmedPlayer?.player?.category
        //Change number of pending players shown (e.g. "1 / 2")
        binding.tvPendingPlayersFraction.text = "${_currentPendingPlayerIndex} / ${_totalPendingPlayers}"
        //Change request message
        binding.tvRequestMessage.text = getString(R.string.match_request_message).format(_currentShownNotConfirmedPlayer?.player?.namePlayer)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnAcceptRequest.setOnClickListener { btnAcceptRequest ->
            lifecycleScope.launch {
                btnAcceptRequest.isEnabled = false
                val result = eventListViewModel.acceptPlayerFromPublicPrivateMatch(_currentShownNotConfirmedPlayer!!.uuidTeamGroupPlayer)
                // A null data re-enables the button and stops here, so the callbacks and the array
                // update run only after an accept that returned a match.
                _match = result.data ?: run {
                    btnAcceptRequest.isEnabled = true
                    return@launch
                }
                // indexOf matches by equality, so it has to run before the slot is set to null
                // below.
                val indexAccepted = _arrayOfNotConfirmedPlayers.indexOf(_currentShownNotConfirmedPlayer)
                when (indexAccepted) {
                    1 -> {
                        onPlayer2Team1Accepted.invoke()
                    }

                    2 -> {
                        onPlayer1Team2Accepted.invoke()
                    }

                    3 -> {
                        onPlayer2Team2Accepted.invoke()
                    }
                }

                //When the player is accepted, we should erase it from the array
                _arrayOfNotConfirmedPlayers[indexAccepted] = null
                //After dealing a player option we should show the next one or dismiss if it's last
                showNextPendingPlayerOrExit()
                btnAcceptRequest.isEnabled = true
            }
        }
        binding.btnRejectRequest.setOnClickListener { btnRejectRequest ->
            lifecycleScope.launch {
                btnRejectRequest.isEnabled = false
                // Bookings are rejected by the player's uuid. Other matches are rejected by the
                // team-group player uuid through the view model.
                // A refused reject (no match in the answer) re-enables the button and stops here.
                _match = (if (_match.uuidBooking != null) {
                    API.rejectPlayerFromBooking(_currentShownNotConfirmedPlayer!!.player?.uuid!!, _match.uuidBooking!!, userHash).data?.data_social_match
                } else {
                    eventListViewModel.rejectPlayerFromPublicPrivateMatch(_currentShownNotConfirmedPlayer!!.uuidTeamGroupPlayer).data
                }) ?: run {
                    btnRejectRequest.isEnabled = true
                    return@launch
                }

                val indexRejected = _arrayOfNotConfirmedPlayers.indexOf(_currentShownNotConfirmedPlayer)
                when (indexRejected) {
                    1 -> {
                        onPlayer2Team1Rejected.invoke()
                    }

                    2 -> {
                        onPlayer1Team2Rejected.invoke()
                    }

                    3 -> {
                        onPlayer2Team2Rejected.invoke()
                    }
                }

                //When the player is rejected, we should erase it from the array
                _arrayOfNotConfirmedPlayers[indexRejected] = null
                //After dealing a player option we should show the next one or dismiss if it's last
                showNextPendingPlayerOrExit()
                btnRejectRequest.isEnabled = true
            }
        }
        binding.btnShowProfile.setOnClickListener {
            Intent(activity, NewProfileActivity::class.java).apply {
                // The extra is null when the shown player has no player data.
                putExtras(bundleOf("com.zalletor.zalletor.intent.EXTRA_USER_ID" to _currentShownNotConfirmedPlayer?.player?.uuid))
                startActivity(this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reports the latest match, including the close button and the automatic
        // dismiss after the last player.
        onReceiveUpdatedMatch.invoke(_match)
    }

    private fun showNextPendingPlayerOrExit() {
        // The first remaining slot becomes the shown player. Null means every request was handled,
        // so the dialog closes.
        _currentShownNotConfirmedPlayer = _arrayOfNotConfirmedPlayers.firstOrNull { it != null }

        if (_currentShownNotConfirmedPlayer == null)
            dismiss()
        else {
            //Change number of pending players shown (e.g. "1 / 2")
            binding.tvPendingPlayersFraction.text = "${++_currentPendingPlayerIndex} / ${_totalPendingPlayers}"

            //Change request message
            binding.tvRequestMessage.text = getString(R.string.match_request_message).format(_currentShownNotConfirmedPlayer?.player?.namePlayer)

            //Add player image
            binding.ivPlayerImage.setBackgroundFromUrl(_currentShownNotConfirmedPlayer?.player?.path ?: "")

            //Add player category
            binding.tvPlayerCategory.text = _currentShownNotConfirmedPlayer?.player?.category
        }

    }
}
