/*
 * Holds the views of the add-group image row, looked up once in init: a circular image, an add
 * button and a progress bar.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The properties are non-null, so construction throws if the layout lacks any of these ids.
 */
internal class GroupImageAddViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    var image: CircleImageView
    var addButton: ImageButton
    var progressBar: ProgressBar
    init {
        rootView = v
        image = v.findViewById(R.id.ivGroupImage)
        addButton = v.findViewById(R.id.btnAddGroup)
        progressBar = v.findViewById(R.id.progressBar)
    }
}
