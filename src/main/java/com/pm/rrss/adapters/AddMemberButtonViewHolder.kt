/*
 * Keeps the add-member row's root view and its label so bind code can reach them without looking
 * them up again.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

class AddMemberButtonViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View = v
    var tvAddMember: TextView = v.findViewById(R.id.tvAddMember)
}
