// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Groups that hold child groups; the rows are the children's rows in order. */
public abstract class NestedGroup implements Group {

    protected final List<Group> children = new ArrayList<>();
    private Runnable changeListener;

    /** How many children currently show their rows. */
    protected int visibleChildCount() {
        return children.size();
    }

    public void add(Group group) {
        group.setChangeListener(this::notifyChanged);
        children.add(group);
        notifyChanged();
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.setChangeListener(this::notifyChanged);
            children.add(group);
        }
        notifyChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < visibleChildCount(); i++) count += children.get(i).getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < visibleChildCount(); i++) {
            Group child = children.get(i);
            int count = child.getItemCount();
            if (position < start + count) return child.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("No row " + position + " in a group of " + start);
    }

    @Override
    public void setChangeListener(Runnable listener) {
        changeListener = listener;
    }

    protected void notifyChanged() {
        if (changeListener != null) changeListener.run();
    }
}
