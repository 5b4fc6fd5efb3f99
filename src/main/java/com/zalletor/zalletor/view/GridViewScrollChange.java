/*
 * A GridView that reports an estimated vertical scroll offset to a listener on every draw. The
 * offset is how far the first visible child sits above its top edge, plus the cached heights of
 * all positions before it. Each position's height is cached when that position is first visible,
 * so positions never seen first add nothing.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import java.util.Dictionary;
import java.util.Hashtable;

public class GridViewScrollChange extends GridView {
    private OnScrollChangeListener mOnScrollChangeListener;
    public interface OnScrollChangeListener {
        void onScrollChange(AbsListView view, View firstVisibleItem, int scrollY);
    }

    /**
     * Height cache keyed by adapter position. It holds only positions that were first visible
     * during some draw.
     */
    private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();

    public GridViewScrollChange(Context context) {
        super(context);
    }
    public GridViewScrollChange(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public GridViewScrollChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mOnScrollChangeListener != null) {
            View firstVisibleItem = getChildAt(0);
            // getScroll reads child 0 without its own check, so it is called only after this check
            // finds a first child.
            if (firstVisibleItem != null) {
                int topY = getPaddingTop();
                // Example: padding 10, first child top at -30, position 2 first visible, and
                // cached heights of 100 for positions 0 and 1 give 30 + 200 + 10 = 240.
                int y = getScroll() + topY;

                this.mOnScrollChangeListener.onScrollChange(this, firstVisibleItem, y);
            }
        }

    }

    private int getScroll() {
        View c = getChildAt(0); //this is the first visible row
        int scrollY = -c.getTop();
        // The current first position's height is stored before summing, so later draws can count
        // it once it has scrolled off.
        listViewItemHeights.put(getFirstVisiblePosition(), c.getHeight());
        for (int i = 0; i < getFirstVisiblePosition(); ++i) {
            if (listViewItemHeights.get(i) != null) // (this is a sanity check)
                scrollY += listViewItemHeights.get(i); //add all heights of the views that are gone
        }
        return scrollY;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }
}
