/*
 * Sealed base class whose type field holds one of the integer codes below; the codes run from 0 to
 * 10 with no duplicates, so each one tells one kind of row apart.
 */
package com.pm.rrss.adapters

sealed class EditGroupListItem(val type: Int) {
    companion object {
        const val GROUP_MEMBER = 0
        const val ADD_MEMBER_BUTTON = 1
        const val MUTE_GROUP_SWITCH_SETTING = 2
        const val MUTE_CHALLENGES_SWITCH_SETTING = 3
        const val MUTE_MATCHES_SWITCH_SETTING = 4
        const val NUMBER_OF_PLAYERS_LABEL = 5
        const val LEAVE_GROUP_BUTTON = 6
        const val GROUP_NAME = 7
        const val GROUP_DESCRIPTION = 8
        const val GROUP_CREATION_LABEL = 9
        const val GROUP_IMAGE = 10
    }
}
