/*
 * Fills the player list adapter with the given players and shows the invite button and player
 * container; the fragment must have a view.
 */
package com.pm.rrss.fragments

import android.view.View
import android.widget.LinearLayout
import com.pm.rrss.R
import com.pm.rrss.data.model.Player

internal suspend fun EventInfoFragment.showPlayerPicker(aP : List<Player>) {
        viewPlayerAdapter.submitList(aP)
        view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.playerContainer).visibility = View.VISIBLE
    }
