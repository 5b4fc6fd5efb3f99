/*
 * Runs as a no-argument callback that, on the fragment's lifecycle scope, lets addSelfPlayer fill
 * the team 1 second-player views, then reads that player back from _match to show its category,
 * pending state and UUIDs.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.utils.secondPlayerOfTeamOne
import kotlinx.coroutines.launch

internal class AddPlayer2Team1Action(private val fragment: BookingClubDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment. lifecycleScope.launch {
            fragment.addSelfPlayer(
                playerImageView = fragment.binding.ivPlayer2Team1,
                playerTextView = fragment.binding.tvPlayer2Team1,
                teamUuid = fragment._match.team1.uuidTeam
            )
            // Read only after addSelfPlayer returns, so it sees any change that call made to
            // _match.
            val player2 = fragment._match.secondPlayerOfTeamOne
            fragment.binding.tvPlayer2Team1Category.text = player2?.player?.categoryDescription
            fragment. binding.ivPlayer2Team1PendingIcon.visibility =
                if (player2?.confirmed == 0) View.VISIBLE else View.INVISIBLE
            fragment. binding.ivPlayer2Team1PendingBorder.visibility =
                if (player2?.confirmed == 0) View.VISIBLE else View.INVISIBLE
            // Slot 1 holds the second player of team 1
            if (player2 != null) {
                // A null player leaves index 1 of both arrays as it was.
                fragment._teamGroupPlayersUuids[1] = player2.uuidTeamGroupPlayer
                fragment._playersUuids[1] = player2.player?.uuid
            }
        }
    }
}
