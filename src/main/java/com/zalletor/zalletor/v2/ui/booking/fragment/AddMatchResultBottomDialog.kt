/*
 * Bottom sheet where the user enters scores for three sets of a match and saves them. Each counter
 * callback replaces an entry in the sets array. Save sends a snapshot of that array, together with
 * the logged user's team-group-player uuid, to the view model. On success, the returned Event goes
 * to the parent match screen and the dialog closes. On failure, a toast shows the error message.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.databinding.DialogBottomAddMatchResultBinding
import com.zalletor.zalletor.utils.applyLogic
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.launch

class AddMatchResultBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        private const val MATCH = "match"

        /**
         * The match goes into the arguments bundle, so it survives recreation; the match property
         * reads it back under the same key.
         */
        fun newInstance(match: Event) = AddMatchResultBottomDialog().apply {
            arguments = bundleOf(MATCH to match)
        }
    }

    /**
     * Throws if the dialog was created without arguments or without a match under MATCH.
     */
    private val match: Event by lazy { requireArguments().getParcelable<Event>(MATCH)!! }
    /**
     * The match screen that shows this dialog takes the saved result. It is looked up rather than
     * passed in, so a dialog the system makes again still reaches it.
     */
    private val onReceiveUpdatedMatch: ((Event) -> Unit)?
        get() = (parentFragment as? BookingClubDetailsFragment)?.let { ShowResultsForUpdatedMatch(it) }

    private lateinit var binding: DialogBottomAddMatchResultBinding
    private val eventListViewModel: EventsListViewModel by viewModels()
    /**
     * One entry per set row, with scores starting at zero like the counters. The third constructor
     * argument gets 1, 2 and 3 from the index. Entries are replaced by copies, never mutated.
     */
    private val sets = Array(3) { SetMatch(0, 0, it + 1, 0, 0) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomAddMatchResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() = with(binding) {
        ivClose.setOnClickListener {
            dismiss()
        }

        // Row position n writes sets[n], so the order of this list decides which set each pair of
        // counters fills.
        listOf(
            lytSet1Team1Counter to lytSet1Team2Counter,
            lytSet2Team1Counter to lytSet2Team2Counter,
            lytSet3Team1Counter to lytSet3Team2Counter,
        ).forEachIndexed { index, pairOfCounters ->
            pairOfCounters.first.applyLogic(onValueChange = { value1, value2 ->
                val set = sets[index]
                sets[index] = set.copy(t1Set = value2)
            }, initialValue = 0)
            pairOfCounters.second.applyLogic(onValueChange = { value1, value2 ->
                val set = sets[index]
                sets[index] = set.copy(t2Set = value2)
            }, initialValue = 0)
        }

        btnSave.setOnClickListener {
            val uuidTeamGroupPlayerUser = getUuidTeamGroupPlayer().toString()
            lifecycleScope.launch {
                // toList() copies the array, so counter taps made while the request runs don't
                // change what is saved.
                eventListViewModel.setResultPublicPrivateMatch(uuidTeamGroupPlayerUser, sets.toList()).also {
                    // Without data, only the toast runs; the callback and dismiss are skipped, so
                    // the dialog stays open.
                    val data = it.data ?: return@also Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    onReceiveUpdatedMatch?.invoke(data)
                    dismiss()
                }
            }
        }
    }

    // Looks up the logged user's team-group-player uuid in team 1, then in team 2
    private fun getUuidTeamGroupPlayer(): String? {
        val user = PlayerDevice.getLoggedUser(context)
        // Player ids are compared as strings; the result is null when the user is in neither team.
        return match.team1.teamGroupPlayers.find { it?.idPlayer.toString() == user.idPlayer }?.uuidTeamGroupPlayer
            ?: match.team2.teamGroupPlayers.find { it?.idPlayer.toString() == user.idPlayer }?.uuidTeamGroupPlayer
    }
}
