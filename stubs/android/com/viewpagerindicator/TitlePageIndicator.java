// Stand-in for ViewPagerIndicator (not served by Maven Central): only the members this app calls.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Shows the current page's title in the middle and its neighbours' at the edges; a tap on an
 * edge third moves to that neighbour.
 */
public class TitlePageIndicator extends PageIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Text size and colour are fixed here and attrs is ignored, while the library's
     * TitlePageIndicator reads them, along with its footer line and selected colour, from XML
     * attributes.
     */
    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String title(int page) {
        CharSequence title = viewPager.getAdapter().getPageTitle(page);
        return title == null ? "" : title.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float width = getWidth();
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2;
        for (int page = Math.max(0, currentPage - 1); page <= Math.min(count - 1, currentPage + 2); page++) {
            float distance = page - currentPage - pageOffset;
            if (Math.abs(distance) > 1.5f) continue;
            String text = title(page);
            float halfText = paint.measureText(text) / 2;
            float centre = width / 2 + distance * (width / 2 - halfText - getPaddingLeft());
            paint.setAlpha((int) (255 * Math.max(0.4f, 1 - Math.abs(distance) * 0.6f)));
            canvas.drawText(text, centre, baseline, paint);
        }
        paint.setAlpha(255);
    }

    /**
     * Only taps move pages here, while the library's indicator also drags the pager along with a
     * swipe and reports taps on the centre title.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewPager == null || pageCount() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float third = getWidth() / 3f;
            if (event.getX() < third && currentPage > 0) viewPager.setCurrentItem(currentPage - 1);
            else if (event.getX() > 2 * third && currentPage < pageCount() - 1) viewPager.setCurrentItem(currentPage + 1);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
