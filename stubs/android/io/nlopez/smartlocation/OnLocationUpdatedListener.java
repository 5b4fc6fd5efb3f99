// Stand-in for SmartLocation (not served by Maven Central): only the members this app calls.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {

    void onLocationUpdated(Location location);
}
