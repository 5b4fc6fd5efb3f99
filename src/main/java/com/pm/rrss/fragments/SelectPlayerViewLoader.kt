/*
 * Fills the fragment's player list by looking up each group player through the view model, then
 * shows the invite button and the player container on the main thread.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.GroupPlayer
import kotlinx.coroutines.launch

fun loadSelectPlayerView(players: List<GroupPlayer>, fragment: EventInfoFragment) {
    var lstPlayers =
        players.map { gp -> fragment.viewModel.getPlayer(gp.idPlayer) }
    // Admins are left out of their own list, matched by playerUuid. Requires eventEx set; null
    // looked-up players are dropped below.
    if (fragment.eventEx!!.isMeAdminOfGroup(fragment.requireContext()))
        // The logged user is read again for each player. A null entry passes this filter unless
        // playerUuid is null, and filterNotNull drops it later.
        lstPlayers = lstPlayers.filter { p -> p?.uuid != PlayerDevice.getLoggedUser(fragment.requireContext()).playerUuid }

    fragment.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
        fragment.viewPlayerAdapter.submitList(lstPlayers.filterNotNull())
        // Both lookups need the fragment's view to exist when the coroutine runs.
        fragment.view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility =
            View.VISIBLE
        fragment.view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility =
            View.VISIBLE
    }
}
