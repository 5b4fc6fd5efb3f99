// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Label settings of one chart axis. */
public abstract class AxisBase {

    private ValueFormatter valueFormatter = new ValueFormatter() { };
    private float granularity = 0f;
    private boolean drawLabels = true;

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter != null ? formatter : new ValueFormatter() { };
    }

    /** Smallest step between two labels; 0 lets the chart choose. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
