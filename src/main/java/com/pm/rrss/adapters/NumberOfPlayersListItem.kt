package com.pm.rrss.adapters

/**
 * "N players" row of the group settings; isAdmin shows the add-player button.
 */
data class NumberOfPlayersListItem(val text: String, val isAdmin: Boolean) :
    EditGroupListItem(EditGroupListItem.NUMBER_OF_PLAYERS_LABEL)
