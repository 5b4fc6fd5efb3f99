/*
 * Forwards the scroll view's vertical scroll offset to one registered listener from each onDraw
 * pass, so the listener sees the offset at every redraw and not only on scroll events.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewScrollChange extends ScrollView {
	 
    public interface OnScrollChangeListener {
        void onScrollChange(ScrollView scrollView, View childView, int scrollY);
    }
 
    private OnScrollChangeListener mOnScrollChangeListener;
 
    public ScrollViewScrollChange(Context context) {
        super(context);
    }
 
    public ScrollViewScrollChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    public ScrollViewScrollChange(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOnScrollChangeListener != null) {
            // A ScrollView hosts at most one direct child; with none, the listener receives null.
            View v = this.getChildAt(0);
            mOnScrollChangeListener.onScrollChange(this, v, getScrollY());
        }
    }
 
    /**
     * Passing null stops the callbacks, since onDraw checks for it.
     */
    public void setOnScrollChangeListener(
            ScrollViewScrollChange.OnScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }
}
