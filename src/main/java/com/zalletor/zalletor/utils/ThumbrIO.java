/*
 * Builds an image URL by appending size, pixel ratio and rounding options as query parameters to a
 * base path. The setters return this so calls can be chained, and compile() reads the stored
 * options to build the string. Options that were never set are left out.
 */
package com.zalletor.zalletor.utils;

import android.util.Log;

public class ThumbrIO {

    private String mImage;

    private Integer mWidth;
    private Integer mHeight;
    private Boolean mCenterFace;
    private Boolean mRoundImage;

    private Float mDpr;

    public ThumbrIO(String imagePath) {
        mImage = imagePath;
    }

    public ThumbrIO resize(int width, int height, boolean centerFace) {
        // False is stored as null, so compile() treats a disabled option the same as one never
        // set.
        mCenterFace = centerFace ? true : null;
        mHeight = height;
        mWidth = width;

        return this;
    }

    public ThumbrIO round(boolean roundImage) {
        mRoundImage = roundImage ? true : null;

        return this;
    }

    public ThumbrIO dpr(float dpr) {
        mDpr = dpr;

        return this;
    }

    public String compile() {
        String finalUrl = "";
        finalUrl += mImage;

        if (mWidth != null && mHeight != null) {
            String size = "size=" + mWidth + "x" + mHeight;

            if (mCenterFace != null && mCenterFace) {
                size += "s";
            } else {
                size += "c";
            }

            // The separator depends on whether a query string already exists, so a base path that
            // already has parameters is extended with & instead of a second ?.
            finalUrl += (finalUrl.contains("?") ? "&" : "?" ) + size;
        }

        // For "img.jpg" with resize(100, 80, false), dpr(2) and round(true), the result is
        // "img.jpg?size=100x80c&dpr=2.0&alpha=ellipse"; a float prints with a decimal point.
        if (mDpr != null) {
            String dpr = "dpr=" + mDpr;

            finalUrl += (finalUrl.contains("?") ? "&" : "?" ) + dpr;
        }

        if (mRoundImage != null && mRoundImage) {
            String alpha = "alpha=ellipse";

            finalUrl += (finalUrl.contains("?") ? "&" : "?" ) + alpha;
        }

        Log.i("ThumbrIO", "" + finalUrl);
        return finalUrl;
    }
}
