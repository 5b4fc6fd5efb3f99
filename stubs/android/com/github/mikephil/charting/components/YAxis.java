// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** A vertical axis; its labels are drawn at the left or right edge. */
public class YAxis extends AxisBase {
}
