/*
 * Glide listener that finishes an image load: both outcomes hide the activity's progress dialog on
 * the UI thread, then a failure shows a toast and a success opens the loaded address in an image
 * viewer.
 */
package com.zalletor.zalletor.utils

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R

/**
 * Ends the wait of openImageFromUrlInGallery: once the image is loaded it is opened in the
 * device's image viewer; a failure shows a toast.
 */
class GalleryImageListener(private val activity: ActivityBase) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        activity.runOnUiThread {
            activity.showProgressDialog(false, null)
            Toast.makeText(activity, R.string.generic_trying_latter, Toast.LENGTH_SHORT).show()
        }
        // Returning false lets Glide go on and deliver the failure to its target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread {
            activity.showProgressDialog(false, null)
            // Skips the viewer when the activity is already closing by the time the load ends.
            if (activity.isFinishing) return@runOnUiThread
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(model.toString()), "image/*")
            // resolveActivity returns null when no installed app views images, and then nothing is
            // started.
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }
        return false
    }
}
