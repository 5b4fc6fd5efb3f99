/*
 * Click handler that opens ImageViewerActivity for one image, passing that image's path string
 * under the "path" extra.
 */
package com.pm.rrss.activities

import android.content.Intent
import android.view.View

internal class ImageClickListener(
    private val activity: EditGroupActivity,
    private val image: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, ImageViewerActivity::class.java)
        intent.putExtra("path", image)
        activity.startActivity(intent)
    }
}
