// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis; its labels are drawn under the chart. */
public class XAxis extends AxisBase {
}
