// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

/** A header item that is told which ExpandableGroup it opens and closes. */
public interface ExpandableItem {

    void setExpandableGroup(ExpandableGroup onToggleListener);
}
