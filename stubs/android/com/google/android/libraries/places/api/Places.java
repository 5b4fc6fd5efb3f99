// Stand-in for Places SDK (not served by Maven Central): only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

/** Keeps the API key; no Places client is offered here. */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }
}
