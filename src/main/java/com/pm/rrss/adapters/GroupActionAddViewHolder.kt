/*
 * Holds a row's name text and add-player button, found by id once when the holder is created.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

internal class GroupActionAddViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View = v
    var txtName: TextView = v.findViewById(R.id.txtName)
    var btnAddPlayer: ImageButton = v.findViewById(R.id.btnAddPlayer)
}
