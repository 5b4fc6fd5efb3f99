package com.pm.rrss.activities

import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pm.rrss.R

/**
 * Shows one picture, a url or a local file given in the "path" extra, over the whole screen.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        Glide.with(this)
            .load(intent.getStringExtra("path"))
            .into(findViewById<ImageView>(R.id.ivImage))

        findViewById<ImageButton>(R.id.ibBack).setOnClickListener { finish() }
    }
}
