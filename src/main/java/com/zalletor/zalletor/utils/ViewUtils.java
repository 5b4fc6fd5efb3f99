/*
 * Static helpers for building and sizing views: a ripple background, divider lines, dp and pixel
 * conversion, image spans in text, and screen-based banner heights and density strings. The
 * conversions use the system display metrics, with 160 dpi as one density unit, and the divider
 * and banner helpers rely on them. Methods that take a Context return null or an empty result when
 * it is null.
 */
package com.zalletor.zalletor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;

public class ViewUtils {

    public enum Orientation {
        HORIZONTAL, VERTICAL;
    }

    public static void setBackgroundSelectableItem(View v) {
        if (v == null || v.getContext() == null) return;

        // The theme's selectableItemBackground drawable is read, and the TypedArray is recycled
        // right after the drawable is taken out.
        int attrs[] = new int[]{android.R.attr.selectableItemBackground};

        TypedArray ta = v.getContext().obtainStyledAttributes(attrs);
        Drawable b = ta.getDrawable(0);
        ta.recycle();

        if (b == null) return;

        v.setBackground(b);
        v.setClickable(true);
    }

    public static View getDivider(Context c, Orientation orientation) {
        if (c == null) return null;

        View divider = new View(c);
        divider.setBackgroundColor(c.getResources().getColor(R.color.gray_light));

        // VERTICAL gives a full-width line one dp tall, meant to separate items in a vertical
        // layout; the other value gives a one-dp-wide line of full height.
        if (orientation == Orientation.VERTICAL) {
            divider.setLayoutParams(new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    (int) convertDpToPixel(1)));
        } else {
            divider.setLayoutParams(new LinearLayout
                    .LayoutParams((int) convertDpToPixel(1),
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }

        return divider;
    }

    public static float convertDpToPixel(float dp) {
        // At 480 dpi the factor is 3, so 10 dp becomes 30 px.
        return dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px) {
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160f);
    }

    public static SpannableString replacePatternWithImage(Context context, String stringToReplace, String pattern, int resourceId) {
        if (context == null || stringToReplace == null || pattern == null) {
            return new SpannableString("");
        }

        SpannableString spannable = new SpannableString(stringToReplace);
        int patternPosition = stringToReplace.indexOf(pattern);

        if (patternPosition == -1) return spannable;

        // Only the first character of the first match is covered by the image, so a one-character
        // pattern is replaced cleanly while longer ones keep their other characters.
        spannable.setSpan(new ImageSpan(context, resourceId, ImageSpan.ALIGN_BASELINE), patternPosition, patternPosition + 1, 1);
        return spannable;
    }

    public static TextView getTextView(Context c, int textSize) {
        if (c == null) return null;

        TextView textView = new TextView(c);
        textView.setTextSize(textSize);

        return textView;
    }

    public static int getBannerHeight() {
        float screenHeight = convertPixelsToDp(Resources.getSystem().getDisplayMetrics().heightPixels);

        // Screen height is converted to dp first: 1920 px at 480 dpi is 640 dp, which gives 50.
        return (screenHeight < 400) ? 32 : ((screenHeight >= 400 && screenHeight < 700) ? 50 : 90);
    }

    public static float getDpr() {
        return Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
    }

    public static String getDprString() {
        String dpr;
        float density = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;

        // Only exact densities are matched; any other value, such as 2.625, falls back to "1".
        if (density == 1) {
            dpr = "1";
        } else if (density == 1.5) {
            dpr = "1_5";
        } else if (density == 2) {
            dpr = "2";
        } else if (density == 3) {
            dpr = "3";
        } else if (density == 4) {
            dpr = "4";
        } else {
            dpr = "1";
        }

        return dpr;
    }
}
