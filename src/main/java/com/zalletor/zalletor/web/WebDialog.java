/*
 * Loads the payment address passed to newInstance in a WebView and checks every address it
 * reaches, both on navigation and when a page finishes, against the OK and KO markers. The first
 * match sets mFinished, which turns later checks into no-ops, and reports one outcome to the
 * listener. Dismissing the dialog before any match reports a cancellation, so the listener hears
 * at most one outcome.
 */
package com.zalletor.zalletor.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.databinding.WebDialogBinding;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.model.ConfigPaymentUrl;

/**
 * Full-screen dialog with the payment page (TPV) of a transaction. Reaching the OK address of the
 * app's payment configuration (or a "#OK" anchor) completes the transaction; the KO address (or
 * "#KO") cancels it and closes the dialog.
 */
public class WebDialog extends DialogFragment {

    private static final String EXTRA_URL = "com.zalletor.zalletor.web.EXTRA_URL";

    public interface OnTransactionCompletedListener {
        void onTransactionCompleted();

        void onTransactionCanceled();
    }

    /**
     * Not kept in the arguments, so a dialog the system recreates has no listener until one is set
     * again.
     */
    private OnTransactionCompletedListener mListener;
    /**
     * Set once an outcome is reached; it stops checkUrl and onDismiss from reporting twice.
     */
    private boolean mFinished = false;

    public static WebDialog newInstance(String url) {
        WebDialog dialog = new WebDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnPostTransactionListener(OnTransactionCompletedListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content is set, which happens after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebDialogBinding binding = WebDialogBinding.inflate(inflater, container, false);
        WebView webView = binding.dialogTpvId;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Checks again when a page finishes, which covers addresses that never pass
                // through shouldOverrideUrlLoading, such as the one given to loadUrl.
                checkUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading an OK or KO address itself.
                return checkUrl(url);
            }
        });
        String url = getArguments() != null ? getArguments().getString(EXTRA_URL) : null;
        if (url != null) webView.loadUrl(url);
        return binding.getRoot();
    }

    /**
     * Returns true when the address ends the transaction.
     */
    private boolean checkUrl(String url) {
        if (url == null || mFinished) return false;
        ConfigPaymentUrl payment = getPaymentUrls();
        // A configured address matches anywhere in the URL, so a query string after it still
        // counts; empty configured addresses are skipped.
        boolean ok = url.contains("#OK") || (payment != null && !payment.OK.isEmpty() && url.contains(payment.OK));
        boolean ko = url.contains("#KO") || (payment != null && !payment.KO.isEmpty() && url.contains(payment.KO));
        // OK wins when an address carries both markers. Unlike KO, it does not dismiss the dialog.
        if (ok) {
            mFinished = true;
            if (mListener != null) mListener.onTransactionCompleted();
            return true;
        }
        if (ko) {
            mFinished = true;
            if (mListener != null) mListener.onTransactionCanceled();
            // Allows the dismissal even after the state was saved. onDismiss then sees mFinished
            // and does not report a second cancellation.
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    private ConfigPaymentUrl getPaymentUrls() {
        // Returns null when detached or when the application is not an ApplicationBase; then only
        // the "#OK" and "#KO" anchors can match.
        if (getActivity() == null || !(getActivity().getApplication() instanceof ApplicationBase)) return null;
        ConfigApp configApp = ((ApplicationBase) getActivity().getApplication()).getConfigApp();
        return configApp != null ? configApp.payment : null;
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing before any outcome, for example with the back button, counts as a cancellation.
        if (!mFinished && mListener != null) {
            mFinished = true;
            mListener.onTransactionCanceled();
        }
    }
}
