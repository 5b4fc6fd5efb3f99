/*
 * Relative layout sized by aspect ratio: its height is derived from the width it is offered, using
 * a "W:H" ratio from the first attribute of the relative_layout_square styleable, or 1:1 when
 * absent. The ratio is parsed once in the constructor, and the fields are then read on every
 * measure pass.
 */
package com.zalletor.zalletor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalletor.zalletor.R;

import java.util.regex.Pattern;

public class RelativeLayoutSquare extends RelativeLayout {

    int mAspectRatioWidth  = 1;
    int mAspectRatioHeight = 1;

    public RelativeLayoutSquare(Context context) {
        this(context, null);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.relative_layout_square, defStyleAttr, 0);
        String ratio = null;

        if (a.hasValue(0)) {
            ratio = a.getString(0);
        }

        a.recycle();

        // Any parse failure or any part below 1 resets both parts to 1:1, e.g. "0:5", "x:2" or
        // "7:" (the last leaves a single element after the split).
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
     * Example: ratio 4:3 with width 400 gives height 3*400/4 = 300 under the width's mode, so an
     * exact width yields an exact height of 300.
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
