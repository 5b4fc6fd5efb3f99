/*
 * Picks the image-reading permission for the running Android version: READ_MEDIA_IMAGES from API
 * 33 onward, otherwise READ_EXTERNAL_STORAGE.
 */
package com.zalletor.zalletor.v2.util.ext

import android.Manifest
import android.os.Build

object PermissionsCompat {
    @JvmField
    val ReadMediaImages: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
}
