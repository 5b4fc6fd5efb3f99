/*
 * Glide request listener that puts the loaded player image into the activity's ivImage view
 * itself. When loading fails, it logs the failed URL and shows a placeholder drawable instead.
 */
package com.pm.rrss.activities

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pm.rrss.R
import de.hdodenhof.circleimageview.CircleImageView

class PlayerImageRequestListener(
    private val image: String,
    private val activity: EditGroupActivity,
) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        Log.d(
            BindingAdapter::class.java.name,
            ">>> Erro Url: " + image,
        )
        activity.findViewById<CircleImageView>(R.id.ivImage)
            .setImageResource(R.drawable.ic_player_placeholder)

        // Returning true marks the failure as handled, so Glide skips its own error handling for
        // the target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        activity.findViewById<CircleImageView>(R.id.ivImage).setImageDrawable(resource)
        // Returning true tells Glide the resource was consumed here, so Glide does not set it on
        // the target itself.
        return true
    }
}
