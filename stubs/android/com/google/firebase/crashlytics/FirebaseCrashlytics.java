// Stand-in for firebase-crashlytics (not served by Maven Central): only the members this app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

/** Reports nothing anywhere: keys and exceptions are written to the log only. */
public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, long value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
