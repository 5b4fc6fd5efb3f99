/*
 * An edit-group list entry that passes 7 to EditGroupListItem, holding display text and an isAdmin
 * flag.
 */
package com.pm.rrss.adapters

data class GroupNameListItem(val text:String, val isAdmin:Boolean) : EditGroupListItem(7)
