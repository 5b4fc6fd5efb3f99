/*
 * Empties the second player slot of team 2 on the booking details screen: restores the add-player
 * icon and placeholder name, rebinds its tap to add a player, clears its stored UUIDs, and hides
 * its pending markers and category.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.core.view.isVisible
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding

internal class ResetPlayerSlot3Action(
    private val binding: FragmentBookingClubDetailsBinding,
    private val fragment: BookingClubDetailsFragment
) : () -> Unit {

    override fun invoke() {
        binding.ivPlayer2Team2.setImageResource(R.drawable.ic_add_player_match_v2)
        binding.tvPlayer2Team2.setText(R.string.no_player)
        binding.ivPlayer2Team2.setOnClickListener { fragment.addPlayer2Team2() }

        // Other slots are rebound only while their label still shows the no-player text; filled
        // slots keep their current listener.
        if (binding.tvPlayer2Team1.text == fragment.getString(R.string.no_player))
            binding.ivPlayer2Team1.setOnClickListener { fragment.addPlayer2Team1() }

        if (binding.tvPlayer1Team2.text == fragment.getString(R.string.no_player))
            binding.ivPlayer1Team2.setOnClickListener { fragment.addPlayer1Team2() }

        // Index 3 is the slot of player 2 in team 2
        fragment._teamGroupPlayersUuids[3] = null
        fragment._playersUuids[3] = null

        binding.ivPlayer2Team2PendingIcon.isVisible = false
        binding.ivPlayer2Team2PendingBorder.isVisible = false
        // An empty string blanks the category label.
        binding.tvPlayer2Team2Category.setText("")
    }
}
