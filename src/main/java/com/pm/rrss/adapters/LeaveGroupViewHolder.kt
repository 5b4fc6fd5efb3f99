/*
 * Keeps only the root view of the leave-group row; no child views are looked up.
 */
package com.pm.rrss.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeaveGroupViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    init {
        rootView = v
    }
}
