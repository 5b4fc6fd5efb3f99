/*
 * Empties the player 2, team 1 slot, which is index 1 in both uuid lists. It also gives back the
 * add-player click action to the team 2 slots that still show the no-player text. Slots that hold
 * a player keep their current listeners, because only empty slots are matched by that text.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding

internal class ResetPlayerSlot1Action(
    private val binding:FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            ivPlayer2Team1.setImageResource(R.drawable.ic_add_player_match_v2)
            tvPlayer2Team1.setText(R.string.no_player)
            ivPlayer2Team1.setOnClickListener { fragment.addPlayer2Team1() }
            // Relies on the label text being exactly the no_player string; a slot showing any
            // other text is left alone.
            if(tvPlayer1Team2.text == fragment.getString(R.string.no_player))
                ivPlayer1Team2.setOnClickListener { fragment.addPlayer1Team2() }
            if(tvPlayer2Team2.text == fragment.getString(R.string.no_player))
                ivPlayer2Team2.setOnClickListener { fragment.addPlayer2Team2() }
            fragment._teamGroupPlayersUuids.apply {
                this[1] = null
            }

            fragment._playersUuids.apply {
                this[1] = null
            }

            // GONE removes the pending marks from layout entirely.
            ivPlayer2Team1PendingIcon.visibility = View.GONE
            ivPlayer2Team1PendingBorder.visibility = View.GONE

            tvPlayer2Team1Category.text = ""
        }
    }
}
