package com.pm.rrss.adapters

/**
 * Row where the new group's description is typed.
 */
data class DescriptionGroupListItem(val text: String) : AddGroupListItem(AddGroupListItem.GROUP_DESCRIPTION)
