/*
 * Shows a web-based support chat. It inflates a binding that holds a WebView and installs a client
 * that opens each link inside the same WebView. The client also calls showProgressDialog(true,
 * ...) when a page starts loading and showProgressDialog(false, ...) when it finishes. JavaScript
 * is turned on before the fixed chat URL is loaded.
 */
package com.zalletor.zalletor.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentSupportChatBinding

class SupportChatFragment : FragmentBase() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSupportChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupportChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // When both the view and URL are present, the link opens in this WebView and true
                // is returned; otherwise the default handling decides.
                if (url != null && view != null) view.loadUrl(url)
                return (url != null && view != null) || super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressDialog(true, "Please wait")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgressDialog(false, "", true)
            }
        }
        // Set before loadUrl so the chat page's scripts run on the first load.
        binding.webview.settings.javaScriptEnabled = true

        binding.webview.loadUrl("https://support-chat.example/chat#mobile-widget")

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance() = SupportChatFragment()
    }
}
