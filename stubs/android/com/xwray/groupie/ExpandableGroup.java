// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

/** A header group that always shows, followed by children shown only while expanded. */
public class ExpandableGroup extends NestedGroup {

    private boolean expanded;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.expanded = isExpanded;
        add(expandableItem);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void onToggleExpanded() {
        expanded = !expanded;
        notifyChanged();
    }

    @Override
    protected int visibleChildCount() {
        return expanded ? children.size() : Math.min(1, children.size());
    }
}
