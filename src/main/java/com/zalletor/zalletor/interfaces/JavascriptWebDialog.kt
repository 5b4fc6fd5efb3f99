/*
 * Forwards a page script's payment outcome to the listener: success calls onSuccess, and failure
 * passes the message to onFailure.
 */
package com.zalletor.zalletor.interfaces

import android.webkit.JavascriptInterface

class JavascriptWebDialog(private val mListener: JavascriptWebDialogEvents){

    @JavascriptInterface
    fun paymentResult(success: Boolean, message: String) {
        if (success) mListener.onSuccess()
        else mListener.onFailure(message)
    }

    interface JavascriptWebDialogEvents{
        fun onSuccess()
        fun onFailure(messag: String = "")
    }
}
