// Stand-in for rampo UpdateChecker (not served by Maven Central): only the members this app calls.
package com.rampo.updatechecker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.rampo.updatechecker.store.Store;

/**
 * An app-store check that asks no store: it always answers that nothing newer is published, i.e.
 * returnUpToDate with the installed version name as the store's version.
 */
public class UpdateChecker {

    private static Activity activity;
    private static UpdateCheckerResult result;
    private static Store store = Store.GOOGLE_PLAY;

    public UpdateChecker(Activity activity, UpdateCheckerResult result) {
        UpdateChecker.activity = activity;
        UpdateChecker.result = result;
    }

    public static void setStore(Store store) {
        UpdateChecker.store = store;
    }

    /** Answers on the main thread after the caller returns, as a store request would. */
    public static void start() {
        final Activity checkedActivity = activity;
        final UpdateCheckerResult checkedResult = result;
        activity = null;
        result = null;
        if (checkedActivity == null || checkedResult == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            String installed;
            try {
                installed = checkedActivity.getPackageManager()
                        .getPackageInfo(checkedActivity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                checkedResult.returnAppUnpublished();
                return;
            }
            checkedResult.returnUpToDate(installed);
        });
    }
}
