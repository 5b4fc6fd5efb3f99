/*
 * Callback that returns the team 1 player 2 slot to its empty look, points its image click back to
 * addPlayer2Team1 and clears the slot's uuid entries in the fragment.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import kotlin.jvm.functions.Function0

internal class ResetPlayer2Team1Slot(
    private val binding: FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        binding.ivPlayer2Team1PendingBorder.visibility = View.INVISIBLE
        binding.ivPlayer2Team1PendingIcon.visibility = View.INVISIBLE

        binding.tvPlayer2Team1Category.text = ""
        binding.ivPlayer2Team1.setImageResource(R.drawable.ic_add_player_match_v2)
        binding.tvPlayer2Team1.setText(R.string.no_player)
        binding.ivPlayer2Team1.setOnClickListener { fragment.addPlayer2Team1() }

        // Index 1 is this slot in both _playersUuids and _teamGroupPlayersUuids, whereas player 1
        // of team 2 uses index 2.
        fragment._playersUuids[1] = null
        fragment._teamGroupPlayersUuids[1] = null
    }
}
