// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

/** A block of adapter rows: an item, or a nested group of groups. */
public interface Group {

    int getItemCount();

    /** Row at position, counted inside this group. */
    Item getItem(int position);

    /** Told when the rows of this group change, so the adapter can redraw. */
    void setChangeListener(Runnable listener);
}
