/*
 * An edit-group list entry passing 6 to EditGroupListItem, carrying the Group to leave and display
 * text.
 */
package com.pm.rrss.adapters

import com.pm.rrss.data.model.Group

data class LeaveGroupListItem(val group:Group, val text:String) : EditGroupListItem(6)
