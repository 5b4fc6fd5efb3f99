package com.zalletor.zalletor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Group of option buttons where at most one is checked; clearCheck() unchecks all.
 */
public class ToggleGroup extends RadioGroup {

    public ToggleGroup(Context context) {
        super(context);
    }

    public ToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
