/*
 * Decides whether a chosen player uuid must be rejected before it is added to the booking. A
 * player is accepted only when the current player is the creator, or picks themselves, and the
 * uuid is not already in the fragment's player list. Either toast, or both, can appear for one
 * rejected pick.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.widget.Toast
import com.zalletor.zalletor.R

internal class PlayerUuidAddValidator(
    private val fragment: BookingClubDetailsFragment
) : (String) -> Boolean {
    override fun invoke(playerUuid: String): Boolean {
        val isPlayerAlreadyAdded = playerUuid in fragment._playersUuids

        val isTheSelectedPlayerTheCurrentOne = fragment.isSelectedPlayerTheCurrentOne(playerUuid)

        val isCurrentPlayerTheCreator = fragment._isCurrentPlayerTheCreator

        // Example: a non-creator picking someone else sees this toast and is rejected.
        if (!isCurrentPlayerTheCreator && !isTheSelectedPlayerTheCurrentOne) {
            Toast.makeText(
                fragment.context,
                fragment.getString(R.string.only_the_creator_can_add_other_players),
                Toast.LENGTH_SHORT
            ).show()
        }

        if (isPlayerAlreadyAdded) Toast.makeText(fragment.context, R.string.repeated_player, Toast.LENGTH_SHORT).show()

        // true means the player must not be added
        return when {
            (fragment._isCurrentPlayerTheCreator || isTheSelectedPlayerTheCurrentOne) && !isPlayerAlreadyAdded -> {
                // A non-creator who picks their own, not yet added, uuid also reaches this branch.
                false
            }
            else -> {
                true
            }
        }
    }
}
