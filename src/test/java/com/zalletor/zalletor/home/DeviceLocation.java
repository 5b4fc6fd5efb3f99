package com.zalletor.zalletor.home;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for the home's location: Play services' fused location client asks Google Play
 * services, which the host doesn't have, so its tasks never complete. On a device the fused provider
 * answers with the platform's own fix; this shadow answers the last location with the newest last
 * known location of the platform's LocationManager (Robolectric's location shadow, set by
 * HomeRun.locatedAt).
 */
@Implements(FusedLocationProviderClient.class)
public class DeviceLocation {

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                last = fix;
            }
        }
        return Tasks.forResult(last);
    }
}
