package com.pm.rrss.adapters

import com.pm.rrss.data.model.Player

/**
 * A player row of the new group.
 */
data class PlayerListItem(val player: Player) : AddGroupListItem(AddGroupListItem.GROUP_PLAYER)
