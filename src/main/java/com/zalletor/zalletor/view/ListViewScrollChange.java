/*
 * Reports an estimated vertical scroll offset of the list to one registered listener on every draw
 * pass. A list only lays out its visible rows, so getScroll rebuilds the offset from a cache of
 * row heights, recorded each time a position is the first visible child.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.Dictionary;
import java.util.Hashtable;

public class ListViewScrollChange extends ListView {

	/**
	 * Row height by adapter position, filled only as rows become the first visible child; a
	 * position never seen there adds nothing to the offset.
	 */
	private Dictionary<Integer, Integer> listViewItemHeights = new Hashtable<Integer, Integer>();
	public interface OnScrollChangeListener {
		void onScrollChange(AbsListView scrollView, View childView,
				int scrollY);
	}

	private ListViewScrollChange.OnScrollChangeListener mOnScrollChangeListener;

	public ListViewScrollChange(Context context) {
		super(context);
	}

	public ListViewScrollChange(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewScrollChange(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mOnScrollChangeListener != null) {
			View v = getChildAt(0);
			if (v != null) {
				int padding = getPaddingTop();
				mOnScrollChangeListener.onScrollChange(this, v, getScroll()
								+ padding);
			}
		}
	}

	/**
	 * Example: cached heights 100 and 80 for positions 0 and 1, first visible position 2 with top
	 * -30, give 30+100+80 = 210; onDraw then adds the top padding.
	 */
	private int getScroll() {
		View v = getChildAt(0);
		int firstVisiblePosition = getFirstVisiblePosition();
		int top = v.getTop();
		top = -top;
		listViewItemHeights.put(firstVisiblePosition, v.getHeight());
		for (int i = 0; i < firstVisiblePosition; i++) {
			if(listViewItemHeights.get(i) != null) {
				top += listViewItemHeights.get(i);
			}
		}
		return top;
	}

	public void setOnScrollChangeListener(
				ListViewScrollChange.OnScrollChangeListener onScrollChangeListener) {
		this.mOnScrollChangeListener = onScrollChangeListener;
	}
}
