/*
 * Groups clashes under a name and a schedule with a progress value, and defines value equality
 * over all four fields.
 */
package com.zalletor.zalletor.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupClash {
    public String name;
    public String schedule;
    public float progress;
    public List<Clash> clashes = new ArrayList<>();

    /**
     * Float.compare treats a NaN progress as equal to NaN and tells 0.0 from -0.0. hashCode hashes
     * the same fields, so equal objects always have equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        GroupClash that = (GroupClash) obj;
        return Float.compare(that.progress, progress) == 0 && Objects.equals(name, that.name) && Objects.equals(schedule, that.schedule) && Objects.equals(clashes, that.clashes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, schedule, progress, clashes);
    }
}
