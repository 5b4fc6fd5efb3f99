/*
 * Caches the title text view of a group-name row, found once in init.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

class GroupNameViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    var tvTitle: TextView
    init {
        rootView = v
        tvTitle = v.findViewById(R.id.tvTitle)
    }
}
