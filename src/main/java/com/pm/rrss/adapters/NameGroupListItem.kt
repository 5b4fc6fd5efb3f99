package com.pm.rrss.adapters

/**
 * Row where the new group's name is typed.
 */
data class NameGroupListItem(val text: String) : AddGroupListItem(AddGroupListItem.GROUP_NAME)
