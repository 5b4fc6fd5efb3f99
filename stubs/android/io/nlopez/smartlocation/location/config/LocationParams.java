// Stand-in for SmartLocation (not served by Maven Central): only the members this app calls.
package io.nlopez.smartlocation.location.config;

/** How often and how precisely locations are asked for. */
public class LocationParams {

    /** Frequent, precise updates (GPS). */
    public static final LocationParams NAVIGATION = new LocationParams(500, 0, true);
    /** Updates every few seconds from the cheapest provider that answers. */
    public static final LocationParams BEST_EFFORT = new LocationParams(2500, 150, false);

    private final long interval;
    private final float distance;
    private final boolean precise;

    public LocationParams(long interval, float distance, boolean precise) {
        this.interval = interval;
        this.distance = distance;
        this.precise = precise;
    }

    public long getInterval() {
        return interval;
    }

    public float getDistance() {
        return distance;
    }

    public boolean isPrecise() {
        return precise;
    }
}
