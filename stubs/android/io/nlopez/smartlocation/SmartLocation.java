// Stand-in for SmartLocation (not served by Maven Central): only the members this app calls.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import io.nlopez.smartlocation.location.config.LocationParams;

/** Location fixes from the platform LocationManager. Without permission no fix arrives. */
public class SmartLocation {

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    public static class LocationControl {
        private final LocationManager manager;
        private LocationParams params = LocationParams.BEST_EFFORT;
        private boolean oneFix;

        LocationControl(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        /** Stop after the first location. */
        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        /** The newest location any provider remembers, or null. */
        public Location getLastLocation() {
            Location best = null;
            if (manager == null) return null;
            try {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
                }
            } catch (SecurityException e) {
                Log.w("SmartLocation", "No location permission", e);
            }
            return best;
        }

        public void start(final OnLocationUpdatedListener listener) {
            if (manager == null) return;
            // Only the platform GPS or network provider is used here, while SmartLocation's
            // default provider is Google Play Services' fused location, falling back to
            // LocationManager.
            String provider = params.isPrecise() && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (oneFix) manager.removeUpdates(this);
                    listener.onLocationUpdated(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                manager.requestLocationUpdates(provider, params.getInterval(), params.getDistance(), locationListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                Log.w("SmartLocation", "Cannot start location updates", e);
            }
        }
    }
}
