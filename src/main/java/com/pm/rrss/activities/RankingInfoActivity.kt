/*
 * Shows the challenge ranking rules in a WebView, reusing the rules layout with its action button
 * hidden. After the load is requested, challengeRules delivers a URL string, which is loaded on
 * each update while the activity is active.
 */
package com.pm.rrss.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import com.pm.rrss.R
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.viewmodels.EventsListViewModel

class RankingInfoActivity : ActivityBaseRRSS() {
    private val viewModel: EventsListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reto_rules)

        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }

        findViewById<AppCompatButton>(R.id.btnAction).visibility = View.GONE

        viewModel.loadChallengeRankingRules()
        viewModel.challengeRules.observe(this) {
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // links to another app.
            findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
            findViewById<WebView>(R.id.webView).loadUrl(it)
        }
    }
}
