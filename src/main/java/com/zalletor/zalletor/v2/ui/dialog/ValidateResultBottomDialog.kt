/*
 * Shows a bottom sheet where the logged user accepts or rejects the result of the match passed to
 * newInstance. Either button launches a view-model call keyed by that user's team group player
 * uuid, stores the returned event, and on completion posts it under KEY_SAVE_RESULT and hides the
 * dialog.
 */
package com.zalletor.zalletor.v2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.zalletor.zalletor.databinding.DialogBottomValidateResultBinding
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.viewmodels.EventsListViewModel

import kotlinx.coroutines.launch

class ValidateResultBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        var KEY_SAVE_RESULT = "KEY_SAVE_RESULT"
        private const val MATCH = "match"

        /**
         * The event travels as a parcelable argument, so it is restored with the fragment after
         * recreation.
         */
        fun newInstance(match: Event) = ValidateResultBottomDialog().apply {
            arguments = bundleOf(MATCH to match)
        }
    }

    /**
     * Read lazily on first use; throws if the fragment was built without newInstance, since the
     * argument is then missing.
     */
    private val match: Event by lazy { requireArguments().getParcelable<Event>(MATCH)!! }

    private val eventListViewModel: EventsListViewModel by viewModels()
    private lateinit var binding: DialogBottomValidateResultBinding

    /**
     * Holds the event returned by the latest accept or reject call and stays null until a call
     * returns.
     */
    private var updatedMatch: Event? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomValidateResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnAcceptResult.setOnClickListener {
            lifecycleScope.launch {
                updatedMatch = eventListViewModel.validateResultPublicPrivateMatch(
                    getUuidTeamGroupPlayer().toString()
                )
            }.invokeOnCompletion {
                // invokeOnCompletion runs after normal completion, failure or cancellation, so the
                // bundle may carry null or an earlier call's event under "updatedMatch".
                setFragmentResult(KEY_SAVE_RESULT, bundleOf("updatedMatch" to updatedMatch))
                dialog?.hide()
            }
        }

        binding.btnRejectResult.setOnClickListener {
            lifecycleScope.launch {
                updatedMatch = eventListViewModel.deletePublicPrivateMatchResult(
                    getUuidTeamGroupPlayer().toString()
                )
            }.invokeOnCompletion {
                setFragmentResult(KEY_SAVE_RESULT, bundleOf("updatedMatch" to updatedMatch))
                dialog?.hide()
            }
        }
    }

    // Looks up the logged user's team group player uuid in team 1, then in team 2.
    private fun getUuidTeamGroupPlayer(): String? {
        val loggedPlayer = PlayerDevice.getLoggedUser(context)
        // Ids are compared as strings, and a null player entry yields "null"; the result is null
        // when neither team holds the logged player.
        return match.team1.teamGroupPlayers.firstOrNull {
            (it?.idPlayer.toString() == loggedPlayer.idPlayer)
        }?.uuidTeamGroupPlayer ?: match.team2.teamGroupPlayers.firstOrNull {
            (it?.idPlayer.toString() == loggedPlayer.idPlayer)
        }?.uuidTeamGroupPlayer
    }

}
