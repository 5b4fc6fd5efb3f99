package com.pm.rrss.adapters

/**
 * "Add player" row of the new group.
 */
object AddPlayerListItem : AddGroupListItem(AddGroupListItem.GROUP_ADD_PLAYER)
