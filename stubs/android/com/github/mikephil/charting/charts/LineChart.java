// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each data set as a line (straight or smoothed, optionally filled down to the bottom)
 * scaled to fit the view, with x labels underneath and y labels at the sides.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Only the lines and axis labels are drawn. The description is never drawn, whatever its
     * enabled flag, and there is no legend, grid or value text. MPAndroidChart's chart draws all
     * of these by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets() == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;

        float textHeight = textPaint.getTextSize();
        float pad = textHeight / 2;
        float left = getPaddingLeft() + pad + yLabelWidth(axisLeft, minY, maxY);
        float right = getWidth() - getPaddingRight() - pad - yLabelWidth(axisRight, minY, maxY);
        float top = getPaddingTop() + pad;
        // The x labels always take room under the plot. In MPAndroidChart the x axis defaults to
        // the top.
        float bottom = getHeight() - getPaddingBottom() - pad - (xAxis.isDrawLabelsEnabled() ? textHeight + pad : 0);
        if (right <= left || bottom <= top) return;
        float scaleX = (right - left) / (maxX - minX);
        // The plot fits the data's exact range. MPAndroidChart adds some space above and below the
        // y values by default.
        float scaleY = (bottom - top) / (maxY - minY);

        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float x = left + (entries.get(i).getX() - minX) * scaleX;
                float y = bottom - (entries.get(i).getY() - minY) * scaleY;
                if (i == 0) path.moveTo(x, y);
                else if (set.isCubic()) path.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, bottom);
                fill.lineTo(left + (entries.get(0).getX() - minX) * scaleX, bottom);
                fill.close();
                fillPaint.setColor(set.getFillColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
        }

        if (xAxis.isDrawLabelsEnabled()) {
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (maxX - minX) / 5;
            float widest = textPaint.measureText(label(xAxis, maxX)) + pad;
            while (step * scaleX < widest) step *= 2;
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(minX / step) * step; x <= maxX; x += step) {
                canvas.drawText(label(xAxis, x), left + (x - minX) * scaleX, bottom + pad + textHeight, textPaint);
            }
        }
        drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, left - pad / 2, minY, maxY, top, bottom);
        drawYLabels(canvas, axisRight, Paint.Align.LEFT, right + pad / 2, minY, maxY, top, bottom);
    }

    private String label(AxisBase axis, float value) {
        String text = axis.getValueFormatter().getAxisLabel(value, axis);
        return text != null ? text : "";
    }

    private float yLabelWidth(YAxis axis, float minY, float maxY) {
        if (!axis.isDrawLabelsEnabled()) return 0;
        return Math.max(textPaint.measureText(label(axis, minY)), textPaint.measureText(label(axis, maxY)));
    }

    /** Labels at the bottom, middle and top of the value range. */
    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x, float minY, float maxY, float top, float bottom) {
        if (!axis.isDrawLabelsEnabled()) return;
        textPaint.setTextAlign(align);
        // Each axis gets only three labels, at the two ends and the middle of the range.
        // MPAndroidChart picks its own rounded intervals, about six labels by default.
        for (int i = 0; i <= 2; i++) {
            float value = minY + (maxY - minY) * i / 2;
            float y = bottom - (bottom - top) * i / 2 + textPaint.getTextSize() / 3;
            canvas.drawText(label(axis, value), x, y, textPaint);
        }
    }
}
