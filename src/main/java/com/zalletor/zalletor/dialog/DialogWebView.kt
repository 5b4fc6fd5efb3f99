/*
 * Shows a dialog whose WebView loads the URL given to newInstance. onStart stretches the dialog
 * window to the full screen size, and onCreateView inflates the layout and starts loading the
 * page.
 */
package com.zalletor.zalletor.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalletor.zalletor.databinding.WebDialogBinding

/**
 * Dialog that shows one web page, e.g. the terms or the privacy policy.
 */
class DialogWebView : DialogFragment() {

    companion object {
        private const val EXTRA_URL = "com.zalletor.zalletor.dialog.EXTRA_URL"

        /**
         * The URL goes into the arguments rather than a field, because arguments survive when the
         * system recreates the fragment.
         */
        fun newInstance(url: String) = DialogWebView().apply {
            arguments = bundleOf(EXTRA_URL to url)
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, when the dialog window exists; dialog is null if the
        // fragment is not shown as a dialog, and then nothing happens.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebDialogBinding.inflate(inflater, container, false)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.dialogTpvId.webViewClient = WebViewClient()
        // Without a URL argument nothing is loaded and the WebView stays blank.
        arguments?.getString(EXTRA_URL)?.let { binding.dialogTpvId.loadUrl(it) }
        return binding.root
    }
}
