package com.zalletor.zalletor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ExpandableListView that measures to the full height of its rows, so it can sit inside a
 * ScrollView.
 */
public class ExpandableListView extends android.widget.ExpandableListView {

    public ExpandableListView(Context context) {
        super(context);
    }

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean expanded = true;

    /**
     * While expanded (the default) the view measures to the full height of its rows; otherwise it
     * measures like the plain widget.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!expanded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        getLayoutParams().height = getMeasuredHeight();
    }
}
