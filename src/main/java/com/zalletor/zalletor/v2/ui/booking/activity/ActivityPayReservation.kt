/*
 * Shows a payment page in a WebView and turns the URLs it visits into an activity result. Success
 * gives RESULT_OK. Failure, or a tap on the close icon, gives RESULT_CANCELED with an
 * EXTRA_ERROR_MESSAGE extra. The page URL comes from the launching intent, and the configured
 * OK/KO URL parts come from the application's payment config. Three WebViewClient hooks each
 * inspect URLs, and every outcome ends in finish().
 */
package com.zalletor.zalletor.v2.ui.booking.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.databinding.ActivityPayReservationBinding
import com.zalletor.zalletor.interfaces.JavascriptWebDialog
import com.zalletor.zalletor.model.ConfigPaymentUrl
import core.webengine.WebEngine

class ActivityPayReservation : AppCompatActivity(), JavascriptWebDialog.JavascriptWebDialogEvents {

    private var mUrl: String? = null
    private var configPaymentUrl: ConfigPaymentUrl? = null

    private lateinit var binding: ActivityPayReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayReservationBinding.inflate(layoutInflater)

        // The intent must carry extras; a missing URL extra becomes an empty string.
        mUrl = intent.extras!!.getString("com.zalletor.intent.EXTRA_URL") ?: ""
        // configApp must be non-null. If payment is null, only the fixed #OK/#KO style checks
        // apply.
        configPaymentUrl = (application as ApplicationBase).configApp!!.payment

        binding.dialogTpvIvClose.setOnClickListener {
            onFailure()
        }

        val webView = binding.dialogTpvId
        val engine = WebEngine(webView, this)
        engine.initWebView()

        // Set after initWebView, so this client replaces any client set on the view before.
        webView.setWebViewClient(object : WebViewClient() {
            // #OK or #ok means success. #KO, or any URL containing lowercase "ko", means failure.
            // A configured OK part returns true, so the WebView does not load that URL. A
            // configured KO part fails with the decoded "text" query parameter, or "" when it is
            // absent.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.toString().contains("#OK")) onSuccess()
                else if (request.url.toString().contains("#ok")) onSuccess()
                if (request.url.toString().contains("#KO")) onFailure("Error")
                else if (request.url.toString().contains("ko")) onFailure("Error")
                if (configPaymentUrl != null)
                    if (request.url.toString().contains(configPaymentUrl!!.OK)) {
                        onSuccess()
                        return true
                    }
                if (configPaymentUrl != null)
                    if (request.url.toString().contains(configPaymentUrl!!.KO)) {
                        val isText = request.url.getQueryParameter("text")
                        if (isText != null)
                            onFailure(request.url.getQueryParameter("text")!!)
                        else
                            onFailure("")
                    }

                return false
            }

            // This hook runs off the main thread, so results are posted to the UI thread and
            // skipped once finishing. Returning null lets every request load normally.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                if (request != null) {
                    if (configPaymentUrl != null)
                        if (request.url.toString().contains(configPaymentUrl!!.OK)) {
                            runOnUiThread { if (!isFinishing) onSuccess() }
                            return null
                        }
                    if (configPaymentUrl != null)
                        if (request.url.toString().contains(configPaymentUrl!!.KO)) {
                            runOnUiThread { if (!isFinishing) onFailure("Error") }
                        }
                }

                return null
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("TPVURL", url)
                // The isNotEmpty check matters because contains("") is true for any URL. A URL
                // containing "book" never counts as success here.
                if (url.contains("#OK") || url.contains("#ok") || (configPaymentUrl?.OK?.isNotEmpty() == true && url.contains(configPaymentUrl!!.OK))) {
                    if (!url.contains("book"))
                        onSuccess()
                }
                if (url.contains("#KO") || url.contains("ko")) {
                    onFailure("Error")
                }
            }
        })

        engine.loadPage(mUrl!!)

        setContentView(binding.root)
    }

    /**
     * The result must be set before finish() so the caller receives RESULT_OK.
     */
    override fun onSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * An empty message is passed through unchanged.
     */
    override fun onFailure(messag: String) {
        val intent = Intent()
        intent.putExtra("EXTRA_ERROR_MESSAGE", messag)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    // Back navigation is ignored while the payment page is shown
    override fun onBackPressed() {
    }
}
