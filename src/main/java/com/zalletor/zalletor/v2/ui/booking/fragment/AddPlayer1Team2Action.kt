/*
 * Runs as a no-argument callback that, on the fragment's lifecycle scope, lets addSelfPlayer fill
 * the team 2 first-player views, then reads that player back from _match to show its category,
 * pending state and UUIDs.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.utils.firstPlayerOfTeamTwo
import kotlinx.coroutines.launch

internal class AddPlayer1Team2Action(private val fragment: BookingClubDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment. lifecycleScope.launch {
            fragment.addSelfPlayer(
                playerImageView = fragment.binding.ivPlayer1Team2,
                playerTextView = fragment.binding.tvPlayer1Team2,
                teamUuid = fragment._match.team2.uuidTeam
            )
            val player = fragment._match.firstPlayerOfTeamTwo
            fragment.binding.tvPlayer1Team2Category.text = player?.player?.categoryDescription
            // Pending markers show only when confirmed is 0; a missing player yields null, not 0,
            // so both go INVISIBLE and keep their layout space.
            fragment. binding.ivPlayer1Team2PendingIcon.visibility =
                if (player?.confirmed == 0) View.VISIBLE else View.INVISIBLE
            fragment. binding.ivPlayer1Team2PendingBorder.visibility =
                if (player?.confirmed == 0) View.VISIBLE else View.INVISIBLE
            // Slot 2 holds the first player of team 2
            if (player != null) {
                // With no player, index 2 of both arrays keeps its old entry.
                fragment._teamGroupPlayersUuids[2] = player.uuidTeamGroupPlayer
                fragment._playersUuids[2] = player.player?.uuid
            }
        }
    }
}
