/*
 * Image view whose measured height follows its measured width by a ratio read as "W:H" from the
 * first attribute of the relative_layout_square styleable, defaulting to 1:1. The constructor
 * parses the ratio once, and onMeasure derives a height spec from the width spec.
 */
package com.zalletor.zalletor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalletor.zalletor.R;

import java.util.regex.Pattern;

public class ImageViewSquare extends AppCompatImageView {

    public int mAspectRatioWidth  = 1;
    public int mAspectRatioHeight = 1;

    public ImageViewSquare(Context context) {
        this(context, null);
    }

    public ImageViewSquare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String ratio = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.relative_layout_square, defStyleAttr, 0);

        if (a.hasValue(0)) {
            ratio = a.getString(0);
        }

        a.recycle();

        // Malformed ratios fall back to 1:1: "4:" splits to one element and throws, "a:b" fails
        // parsing, and "3:0" fails the range check. A value without a colon keeps the defaults.
        if (ratio != null && ratio.contains(":")) {
            try {
                String split[] = ratio.split(Pattern.quote(":"));
                mAspectRatioWidth  = Integer.parseInt(split[0]);
                mAspectRatioHeight = Integer.parseInt(split[1]);

                if (mAspectRatioHeight < 1 || mAspectRatioWidth < 1) {
                    mAspectRatioWidth  = 1;
                    mAspectRatioHeight = 1;
                }

            } catch (Exception e) {
                e.printStackTrace();

                mAspectRatioWidth  = 1;
                mAspectRatioHeight = 1;
            }
        }
    }

    /**
     * Example: ratio 16:9 and width 320 give height 9*320/16 = 180; integer division truncates.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Scale the size part of the spec only, keeping the width's measure mode
        int calculatedHeight = MeasureSpec.makeMeasureSpec(
                mAspectRatioHeight * MeasureSpec.getSize(widthMeasureSpec) / mAspectRatioWidth,
                MeasureSpec.getMode(widthMeasureSpec));

        super.onMeasure(widthMeasureSpec, calculatedHeight);
    }
}
