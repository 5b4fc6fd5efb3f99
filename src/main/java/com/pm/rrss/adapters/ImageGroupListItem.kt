/*
 * An add-group list entry passing 0 to AddGroupListItem, holding a changeable url and an isLocal
 * flag.
 */
package com.pm.rrss.adapters

data class ImageGroupListItem(var url: String, val isLocal: Boolean) : AddGroupListItem(0)
