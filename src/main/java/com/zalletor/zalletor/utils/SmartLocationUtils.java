/*
 * Gets device locations through the SmartLocation library, checks whether the network location
 * provider is on, and works out distances in kilometres. Both location methods store each fix they
 * receive in one static field, which getLastKnowLocation() then returns, so that value is
 * whichever location arrived last from either path. The dialog, the settings screen and the
 * distance helpers do not depend on that field. The distance helpers return DISTANCE_INCORRECT
 * instead of throwing when input is missing or sits exactly at 0,0.
 */
package com.zalletor.zalletor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.zalletor.zalletor.R;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

public class SmartLocationUtils {

    /**
     * Returned by both distance helpers in place of a distance, so callers must check for -1
     * before using the result.
     */
    public static final int DISTANCE_INCORRECT = -1;
    
    /**
     * Shared by all callers and null until some fix has been received.
     */
    private static Location mLastLocation;

    public static void getOneLocation(Context context, boolean forceUpdateLocation, final OnLocationUpdatedListener onLocationUpdatedListener) {
        // Unless an update is forced, the library's cached location is reported at once and no new
        // fix is requested; the fresh one-shot request runs only when forced or when nothing is
        // cached.
        if (!forceUpdateLocation) {
            Location lastKnowLocation = SmartLocation.with(context).location().getLastLocation();
            if (lastKnowLocation != null) {
                mLastLocation = lastKnowLocation;
                if (onLocationUpdatedListener != null) {
                    onLocationUpdatedListener.onLocationUpdated(lastKnowLocation);
                }

                return;
            }
        }

        SmartLocation.with(context).location().oneFix().start(location -> {
            mLastLocation = location;

            if (onLocationUpdatedListener != null) {
                onLocationUpdatedListener.onLocationUpdated(location);
            }
        });
    }

    public static void getContinuousLocation(Context context, final OnLocationUpdatedListener onLocationUpdatedListener) {
        // Unlike getOneLocation this keeps delivering updates with navigation settings, and
        // nothing in this class stops them.
        SmartLocation.with(context).location().config(LocationParams.NAVIGATION).start(location -> {
            mLastLocation = location;

            if (onLocationUpdatedListener != null) {
                onLocationUpdatedListener.onLocationUpdated(location);
            }
        });
    }

    public static Location getLastKnowLocation() {
        return mLastLocation;
    }

    /**
     * Only the network provider is checked, so GPS alone being on still gives false here and, with
     * showDialog set, brings up the prompt.
     */
    public static boolean isLocationEnabled(Context context, boolean showDialog) {
        if (context == null) return false;

        boolean isNetworkEnabled = false;

        // A missing service or a failing lookup is logged and treated as disabled.
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (showDialog && !isNetworkEnabled) {
            showDialogEnableGPS(context);
        }

        return isNetworkEnabled;
    }

    public static void showDialogEnableGPS(final Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(context.getString(R.string.generic_gps_disabled));
        // The dialog has a single button, which opens the system location settings.
        dialog.setPositiveButton(context.getString(R.string.club_text_gps_on), (paramDialogInterface, paramInt) -> SmartLocationUtils.startLocationSettingActivity(context));

        dialog.show();
    }

    public static void startLocationSettingActivity(Context context) {
        if (context == null) return;        
        
        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(gpsOptionsIntent);
    }

    /**
     * Returns kilometres: Location.distanceTo gives metres, so 1500 m becomes 1.5.
     */
    public static double getDistanceBetween(Location from, Location to) {
        if (from == null || to == null || hasIncorrectCoordinates(from) || hasIncorrectCoordinates(to)) return DISTANCE_INCORRECT;

        return from.distanceTo(to) / 1000;
    }

    public static double getDistanceBetween(Location from, Double lat, Double lng) {
        // The boxed coordinates allow null checks; the built Location is then checked for 0,0 by
        // the other overload.
        if (from == null || lat == null || lng == null) return DISTANCE_INCORRECT;

        Location to = new Location("SmartLocationUtils");
        to.setLongitude(lng);
        to.setLatitude(lat);

        return getDistanceBetween(from, to);
    }

    private static boolean hasIncorrectCoordinates(Location location) {
        // A point is rejected only when both latitude and longitude are exactly zero; one zero
        // coordinate alone passes.
        return location == null || location.getLongitude() == 0.0D && location.getLatitude() == 0.0D;
    }
}
