/*
 * Caches a user row's title, admin label and circular image views, found once by id, so an adapter
 * can fill them on each bind.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pm.rrss.R

import de.hdodenhof.circleimageview.CircleImageView

class UserViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    var rootView: View = v

    var tvTitle: TextView = v.findViewById(R.id.tvTitle)
    var tvAdmin: TextView = v.findViewById(R.id.tvAdmin)
    var ivIcon: CircleImageView = v.findViewById(R.id.ivImage)

}
