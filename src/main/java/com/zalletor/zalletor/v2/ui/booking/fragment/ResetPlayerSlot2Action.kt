/*
 * Empties the player 1, team 2 slot, which is index 2 in both uuid lists. It gives back the
 * add-player click action to the other slots that still show the no-player text, so only empty
 * slots are re-armed. The pending marks and the category label are then cleared.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding

internal class ResetPlayerSlot2Action(
    private val binding: FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            ivPlayer1Team2.setImageResource(R.drawable.ic_add_player_match_v2)
            tvPlayer1Team2.setText(R.string.no_player)
            ivPlayer1Team2.setOnClickListener { fragment.addPlayer1Team2() }
            // Player 2, team 1 and player 2, team 2 are checked on their own; either, both or
            // neither may be re-armed.
            if(tvPlayer2Team1.text == fragment.getString(R.string.no_player))
                ivPlayer2Team1.setOnClickListener { fragment.addPlayer2Team1() }
            if(tvPlayer2Team2.text == fragment.getString(R.string.no_player))
                ivPlayer2Team2.setOnClickListener { fragment.addPlayer2Team2() }

            fragment._teamGroupPlayersUuids.apply {
                this[2] = null
            }

            fragment._playersUuids.apply {
                this[2] = null
            }

            ivPlayer1Team2PendingIcon.visibility = View.GONE
            ivPlayer1Team2PendingBorder.visibility = View.GONE

            tvPlayer1Team2Category.text = ""
        }
    }
}
