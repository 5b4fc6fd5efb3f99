/*
 * Computes a Base64 text of the SHA digest of the app's signing certificate, read from the package
 * manager for the app's own package. Any failure is printed and gives null.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

public class FacebookUtils {
    public static String getApplicationSignature(Context context) {
        String token = null;
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // When several signatures are present, each one is hashed, but only the last is kept.
            // Base64.DEFAULT ends the text with a line break.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                token = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }
}
