// Stand-in for core.webengine WebEngine (not served by Maven Central): only the members this app calls.
package core.webengine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalletor.zalletor.web.WebListener;

/** Sets up a WebView for in-app pages and reports page events to a WebListener. */
public class WebEngine {

    private final WebView webView;
    private final Activity activity;

    public WebEngine(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /** JavaScript, DOM storage and inline media on; leaves the clients alone. */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /** Keeps navigation inside the WebView and forwards start, progress, title, end and errors. */
    public void initListeners(final WebListener listener) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!activity.isFinishing()) listener.onLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) listener.onNetworkError();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onPageTitle(title != null ? title : "");
            }
        });
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
    }
}
