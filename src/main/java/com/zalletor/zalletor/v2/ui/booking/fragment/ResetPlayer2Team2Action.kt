/*
 * Clears the player 2, team 2 slot on screen and in the fragment's lists. Index 3 in both uuid
 * lists belongs to this slot. The pending marks become INVISIBLE, so they keep their layout space.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding

internal class ResetPlayer2Team2Action(
    private val binding: FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            ivPlayer2Team2PendingBorder.visibility = View.INVISIBLE
            ivPlayer2Team2PendingIcon.visibility = View.INVISIBLE
            tvPlayer2Team2Category.text = ""
            ivPlayer2Team2.setImageResource(R.drawable.ic_add_player_match_v2)
            tvPlayer2Team2.setText(R.string.no_player)
            // Tapping the empty slot opens the add flow for this slot again.
            ivPlayer2Team2.setOnClickListener { fragment.addPlayer2Team2() }
            fragment._playersUuids[3] = null
            fragment._teamGroupPlayersUuids[3] = null
        }
    }
}
