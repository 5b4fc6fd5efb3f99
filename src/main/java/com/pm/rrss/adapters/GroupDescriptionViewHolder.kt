/*
 * Keeps a row's title text view, found by id once when the holder is created.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

class GroupDescriptionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View = v
    var tvTitle: TextView = v.findViewById(R.id.tvTitle)
}
