/*
 * Plays a URL passed in the intent in a full-screen WebView run by WebEngine. A loading view stays
 * up until the engine's onLoaded callback hides it and shows the WebView.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.databinding.ActivityYouTubePlayerBinding
import com.zalletor.zalletor.utils.visible
import com.zalletor.zalletor.web.WebListener
import core.webengine.WebEngine

/**
 * Intent extra key under which callers must put the page URL as a String.
 */
const val YOUTUBE_URL = "yurl"

class ActivityYouTubePlayer : ActivityBase() {
    private lateinit var binding: ActivityYouTubePlayerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYouTubePlayerBinding.inflate(layoutInflater)
        ScreenUtils.setFullScreen(this)
        showLoadingView(true, null)

        WebEngine(binding.webView, this).apply {
            // Listeners are registered in apply, before also runs initWebView and loadPage, so
            // they are in place before loading starts.
            initListeners(object : WebListener {
                override fun onProgress(progress: Int) {
                }

                override fun onStart() {
                }

                override fun onLoaded() {
                    showLoadingView(false, null)
                    binding.webView.visible()
                }

                override fun onPageTitle(title: String) {
                }

                override fun onNetworkError() {
                }
            })

        }.also {
            it.initWebView()
            // A missing extra becomes an empty string, so loadPage never gets null.
            it.loadPage(intent.getStringExtra(YOUTUBE_URL).orEmpty())
        }
        setContentView(binding.root)
    }

}
