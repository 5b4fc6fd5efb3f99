/*
 * Caches the image row's views: a circular image, an edit button and a progress bar.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Construction throws if the inflated layout lacks any of the three ids, since every property is
 * non-null.
 */
class GroupImageViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    var ivImage:CircleImageView
    var btnEditImage:ImageButton
    var progressBarRRSS:ProgressBar
    init {
        rootView = v
        ivImage = v.findViewById(R.id.ivImage)
        btnEditImage = v.findViewById(R.id.btnEditImage)
        progressBarRRSS = v.findViewById(R.id.progressBarRRSS)
    }
}
