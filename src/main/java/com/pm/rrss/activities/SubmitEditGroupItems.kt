/*
 * Passes the items to the activity's adapter, which must already be set or !! throws.
 */
package com.pm.rrss.activities

import com.pm.rrss.adapters.EditGroupListItem

internal fun EditGroupActivity.submitEditGroupItems(items: ArrayList<EditGroupListItem>) {
    adapter!!.submitList(items)
}
