/*
 * Fills the team 2 second-player slot as a suspend step that the caller must run inside a
 * coroutine: addSelfPlayer sets the slot's image and name, then the player read from _match drives
 * the category text, pending markers and index 3 of both UUID arrays.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.utils.secondPlayerOfTeamTwo

internal class AddPlayer2Team2Coroutine(private val fragment: BookingClubDetailsFragment) {
    suspend fun run() {
        fragment.addSelfPlayer(
            playerImageView = fragment.binding.ivPlayer2Team2,
            playerTextView = fragment.binding.tvPlayer2Team2,
            teamUuid = fragment._match.team2.uuidTeam
        )
        val player = fragment._match.secondPlayerOfTeamTwo
        fragment.binding.tvPlayer2Team2Category.text = player?.player?.categoryDescription
        // A null player gives null rather than 0, so both markers hide.
        fragment. binding.ivPlayer2Team2PendingIcon.visibility =
            if (player?.confirmed == 0) View.VISIBLE else View.INVISIBLE
        fragment. binding.ivPlayer2Team2PendingBorder.visibility =
            if (player?.confirmed == 0) View.VISIBLE else View.INVISIBLE

        // Slot 3 holds the second player of team 2, cleared when there is none
        fragment._teamGroupPlayersUuids[3] = player?.uuidTeamGroupPlayer
        fragment._playersUuids[3] = player?.player?.uuid
    }

}
