/*
 * Looks up each group player's record through the fragment's view model and shows the players that
 * were found in the fragment's player picker.
 */
package com.pm.rrss.fragments

import androidx.lifecycle.lifecycleScope
import com.pm.rrss.data.model.GroupPlayer
import kotlinx.coroutines.launch

fun loadDismissSelectPlayers(
    players: List<GroupPlayer>,
    fragment: EventInfoFragment
): Unit {

    val listPlayers =
        players.map { gp -> fragment.viewModel.getPlayer(gp.idPlayer) }
    fragment.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
        // Players whose lookup returned null are left out, so the picker can get fewer entries
        // than were passed in.
        fragment.showPlayerPicker(listPlayers.filterNotNull())
    }
}
