/*
 * An edit-group list entry that passes 10 to EditGroupListItem and holds a changeable url plus an
 * isLocal flag.
 */
package com.pm.rrss.adapters

data class GroupImageListItem(var url: String, val isLocal: Boolean) : EditGroupListItem(10)
