/*
 * Switch row for settings: label, checked state and an identifier passed to EditGroupListItem.
 */
package com.pm.rrss.adapters

data class SwitchSettingListItem(
    val switchIdentifier: Int,
    val text: String,
    val isChecked: Boolean
) : EditGroupListItem(switchIdentifier)
