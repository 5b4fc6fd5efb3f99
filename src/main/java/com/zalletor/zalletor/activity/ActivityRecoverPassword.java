/*
 * Shows the server's password-recovery page in a WebView and steers the navigation that follows.
 * Links to the register page close the screen with RESULT_REGISTER, and links to the login page
 * just close it. A mailto link becomes an email Intent from sendEmail and the page reloads, and
 * any other link loads in the same view. A progress bar tracks loading and hides itself at 100.
 */
package com.zalletor.zalletor.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.AppUtils;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.R;

public class ActivityRecoverPassword extends ActivityBase {

    /**
     * Result code sent back to the caller when the page links to registration, telling that case
     * apart from an ordinary close.
     */
    public static final int RESULT_REGISTER = 97531;

    private static final String URL_REGISTER = "http://clubcourts.example/auth/register";
    private static final String URL_REGISTER_SECURE = "https://clubcourts.example/auth/register";
    private static final String URL_LOGIN = "http://clubcourts.example/auth/login";
    private static final String URL_LOGIN_SECURE = "https://clubcourts.example/auth/login";

    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        setToolbarBackVisible(true);
        mProgressBar = (ProgressBar) findViewById(R.id.activity_recover_password_progressbar);
        WebView webView = (WebView) findViewById(R.id.activity_recover_password_webview);
        // Passing true also drops cached disk files, so the page is fetched fresh each time.
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Matches the whole URL, ignoring case, for both the http and https forms. A URL
                // with a query or trailing slash falls through to the other branches.
                if (url.equalsIgnoreCase(URL_REGISTER) || url.equalsIgnoreCase(URL_REGISTER_SECURE)) {
                    setResult(RESULT_REGISTER);
                    finish();
                }
                else if (url.equalsIgnoreCase(URL_LOGIN) || url.equalsIgnoreCase(URL_LOGIN_SECURE)) {
                    // No setResult here, so the caller sees RESULT_CANCELED.
                    finish();
                }
                else if(url.startsWith("mailto:")) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = sendEmail(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.e("URL1", url, e);
                    }
                    view.reload();
                }
                else {
                    Log.e("URL1", url);
                    view.loadUrl(url);
                }
                // Returning true means the WebView never navigates on its own. The plain-link
                // branch loads its URL itself with loadUrl.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgressBar(newProgress);
            }
        });
        Log.e("URL2", "https://clubcourts.example/password/email?id_app=" + AppUtils.getAppPackageName() + "&lang=" + ApplicationBase.LANG);
        // The query carries the app's package name and ApplicationBase.LANG, so the server knows
        // which app and language the page is for.
        webView.loadUrl("https://clubcourts.example/password/email?id_app=" + AppUtils.getAppPackageName() + "&lang=" + ApplicationBase.LANG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Recuperar password");
    }

    private void updateProgressBar(int newProgress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(newProgress);
            // INVISIBLE hides the bar but keeps its layout space. Any later progress below 100
            // shows it again.
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            else
                mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an ACTION_SEND intent typed message/rfc822 so mail apps handle it. The cc, when
     * given, is stored as a single-element String array.
     */
    public static Intent sendEmail(String toEmail, String subject, String body, String cc) {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { toEmail });
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (cc != null) emailIntent.putExtra(Intent.EXTRA_CC, new String[] { cc });
        emailIntent.setType("message/rfc822");
        return emailIntent;
    }
}
