/*
 * Three layout attributes that load an image into an ImageView with Glide; only the player variant
 * has a fallback picture.
 */
package com.pm.rrss.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.pm.rrss.R

/**
 * Image bindings of the social module layouts.
 */
@BindingAdapter("imageFromUrl")
fun bindImageFromUrl(view: ImageView, imageUrl: String?) {
    Glide.with(view.context).load(imageUrl).into(view)
}

@BindingAdapter("imagePlayerFromUrl")
fun bindImagePlayerFromUrl(view: ImageView, imageUrl: String?) {
    // A null or failing url leaves the no-player drawable, which also shows while loading.
    Glide.with(view.context).load(imageUrl)
        .placeholder(R.drawable.ic_no_player)
        .error(R.drawable.ic_no_player)
        .into(view)
}

@BindingAdapter("imageFromLocalUri")
fun bindImageFromLocalUri(view: ImageView, uri: String?) {
    Glide.with(view.context).load(uri).into(view)
}
