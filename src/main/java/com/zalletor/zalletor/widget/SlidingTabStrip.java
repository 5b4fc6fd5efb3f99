/*
 * Draws a tab bar's decorations over a horizontal row of title views: a colored indicator under
 * the selected tab, a full-width bottom border and vertical dividers between titles.
 * onViewPagerPageChanged stores the page index and scroll offset and requests a redraw. onDraw
 * then slides the indicator and blends its color toward the next tab. Colors come from a custom
 * TabColorizer when one is set, otherwise from the built-in SimpleTabColorizer, and the two color
 * setters drop any custom colorizer. setSelectedAt separately restyles the title text.
 */
package com.zalletor.zalletor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;

/**
 * Strip of tab titles that draws the selection indicator, a bottom border and dividers.
 */
class SlidingTabStrip extends LinearLayout {

    /**
     * Scaled by density this stays 0 px, so the border rectangle spans from height to height.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = (byte) 0x26;

    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33b5e5;
    /**
     * Both text colors name the same resource, so in setSelectedAt the selected title differs from
     * the others only by its bold typeface.
     */
    private static final int DEFAULT_TEXTVIEW_COLOR = R.color.gray_dark;
    private static final int DEFAULT_SELECTED_TEXTVIEW_COLOR = R.color.gray_dark;

    /**
     * onDraw clamps this fraction of the view height to [0, 1]; at 0.0 the dividers come out 0 px
     * tall.
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.0f;
    private static final int DEFAULT_DIVIDER_THICKNESS_DIPS = 1;
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = (byte) 0x20;

    private final int mBottomBorderThickness;
    private final Paint mBottomBorderPaint;

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;

    private final Paint mDividerPaint;
    private final float mDividerHeight;

    private int mSelectedPosition;
    private float mSelectionOffset;

    private SlidingTabLayout.TabColorizer mCustomTabColorizer;
    private final SimpleTabColorizer mDefaultTabColorizer;

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw unless this flag is cleared, and the indicator, border and
        // dividers would then never appear.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        // outValue.data carries the resolved theme color, whose RGB is reused for the border and
        // divider paints with the alpha replaced.
        final int themeForegroundColor = outValue.data;

        final int bottomBorderColor = setColorAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        mDefaultTabColorizer = new SimpleTabColorizer();
        mDefaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        mDefaultTabColorizer.setDividerColors(setColorAlpha(themeForegroundColor,
                DEFAULT_DIVIDER_COLOR_ALPHA));

        mBottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        mBottomBorderPaint = new Paint();
        mBottomBorderPaint.setColor(bottomBorderColor);

        // Dips become pixels by multiplying by density and truncating, e.g. 3 dips at density 2.0
        // give 6 px, and at 1.5 give 4 px.
        mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        mSelectedIndicatorPaint = new Paint();

        mDividerHeight = DEFAULT_DIVIDER_HEIGHT;
        mDividerPaint = new Paint();
        mDividerPaint.setStrokeWidth((int) (DEFAULT_DIVIDER_THICKNESS_DIPS * density));
    }

    /**
     * A non-null custom colorizer wins over the default one in onDraw until a color setter clears
     * it.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        invalidate();
    }

    /**
     * At least one color is required: an empty array makes the modulo lookup in SimpleTabColorizer
     * divide by zero and throw ArithmeticException.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        mCustomTabColorizer = null;
        mDefaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        mCustomTabColorizer = null;
        mDefaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    /**
     * position is the left-hand page and positionOffset its scroll fraction toward the next page,
     * which onDraw uses for interpolation.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Example: with mDividerHeight 0.5 and a 48 px tall strip this yields 24 px; values
        // outside [0, 1] are clamped first.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, mDividerHeight), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = mCustomTabColorizer != null
                ? mCustomTabColorizer
                : mDefaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // mSelectedPosition must be a valid child index, since the returned view is
            // dereferenced at once.
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(mSelectedPosition);

            // Interpolation runs only while scrolling and only when a next tab exists, so the last
            // tab keeps its own bounds.
            if (mSelectionOffset > 0f && mSelectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(mSelectedPosition + 1);
                if (color != nextColor) {
                    // The next tab's color gets weight mSelectionOffset. For example, at offset
                    // 0.25 with left 0 and the next left at 100, the indicator left becomes 25.
                    color = blendColors(nextColor, color, mSelectionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(mSelectedPosition + 1);
                left = (int) (mSelectionOffset * nextTitle.getLeft() +
                        (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() +
                        (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - mSelectedIndicatorThickness, right,
                    height, mSelectedIndicatorPaint);


        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - mBottomBorderThickness, getWidth(), height, mBottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // One divider goes at the right edge of every title except the last, so n titles get n - 1
        // dividers.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            mDividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, mDividerPaint);
        }
    }

    /**
     * The byte is widened to int with sign extension, so alpha values up to 0x7F pass through
     * unchanged and higher ones would turn negative.
     */
    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Each RGB channel is mixed linearly and truncated, e.g. red 255 and 0 at ratio 0.5 give 127,
     * and the result is always fully opaque.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Colors repeat cyclically by position, e.g. with three colors position 4 reads index 1.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] mIndicatorColors;
        private int[] mDividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return mDividerColors[position % mDividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            mIndicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            mDividerColors = colors;
        }
    }

    /**
     * Every child is cast to TextView, and this call neither changes mSelectedPosition nor
     * triggers a redraw of the indicator.
     */
    public void setSelectedAt(int positionActive) {

        for (int i = 0; i < getChildCount(); i++) {

            TextView tv = (TextView) getChildAt(i);

            if (i == positionActive) {

                tv.setTextColor(getResources().getColor(DEFAULT_SELECTED_TEXTVIEW_COLOR));
                tv.setTypeface(null, Typeface.BOLD);
            } else {

                tv.setTextColor(getResources().getColor(DEFAULT_TEXTVIEW_COLOR));
                tv.setTypeface(null, Typeface.NORMAL);
            }

        }
    }
}
