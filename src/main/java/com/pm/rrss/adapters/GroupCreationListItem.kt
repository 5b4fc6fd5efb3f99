/*
 * Holds one text for a group-editing list row and passes 9 to EditGroupListItem.
 */
package com.pm.rrss.adapters

data class GroupCreationListItem(val text: String) : EditGroupListItem(9)
