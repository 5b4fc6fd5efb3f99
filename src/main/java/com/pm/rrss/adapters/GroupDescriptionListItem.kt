/*
 * Holds a text and an isAdmin flag and passes 8 to EditGroupListItem.
 */
package com.pm.rrss.adapters

data class GroupDescriptionListItem(val text: String,val isAdmin:Boolean) : EditGroupListItem(8)
