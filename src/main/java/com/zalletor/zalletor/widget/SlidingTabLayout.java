package com.zalletor.zalletor.widget;

/**
 * Tab layout whose strip (SlidingTabStrip) asks a TabColorizer for the colour of each tab.
 */
public class SlidingTabLayout {

    /**
     * Gives the indicator colour and the divider colour for the tab at a position.
     */
    public interface TabColorizer {

        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }
}
