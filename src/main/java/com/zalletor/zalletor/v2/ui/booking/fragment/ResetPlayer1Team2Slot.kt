/*
 * Callback that returns the team 2 player 1 slot to its empty look, points its image click back to
 * addPlayer1Team2 and clears the slot's uuid entries in the fragment.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import kotlin.jvm.functions.Function0

internal class ResetPlayer1Team2Slot(
    private val binding: FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        binding.ivPlayer1Team2PendingBorder.visibility = View.INVISIBLE
        binding.ivPlayer1Team2PendingIcon.visibility = View.INVISIBLE

        binding.tvPlayer1Team2Category.text = ""
        binding.ivPlayer1Team2.setImageResource(R.drawable.ic_add_player_match_v2)
        binding.tvPlayer1Team2.setText(R.string.no_player)
        binding.ivPlayer1Team2.setOnClickListener { fragment.addPlayer1Team2() }

        // Index 2 is this slot in both _playersUuids and _teamGroupPlayersUuids, whereas player 2
        // of team 1 uses index 1.
        fragment._playersUuids[2] = null
        fragment._teamGroupPlayersUuids[2] = null
    }
}
