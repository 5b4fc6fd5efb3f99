/*
 * Base for the rows of the group-creation list, with one view-type constant per row kind.
 */
package com.pm.rrss.adapters

sealed class AddGroupListItem( val type : Int ){
    companion object {
        const val GROUP_IMAGE = 0
        const val GROUP_NAME = 1
        const val GROUP_DESCRIPTION = 2
        const val GROUP_ADD_PLAYER = 3
        const val GROUP_PLAYER = 4
    }
}
