package com.zalletor.zalletor.web;

/**
 * Callbacks for the loading progress of a web page.
 */
public interface WebListener {

    void onLoaded();

    void onNetworkError();

    void onPageTitle(String title);

    void onStart();

    void onProgress(int progress);
}
