package com.zalletor.zalletor.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The start as a user runs it, for the home area's tests: a stored user (or a guest) and the splash. */
public final class HomeRun {

    private HomeRun() {
    }

    static SharedPreferences preferences() {
        return new SharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A user who logged in before (the splash checks him with the server), past the level test. */
    static void signedIn(long id, String hash) {
        User user = new User();
        user.setId(id);
        user.hash = hash;
        Database.saveUser(user);
        preferences().setUserLoginId(id);
        preferences().setUserLogin(true);
        preferences().setTutorialShowed(true);
        preferences().setTutorialLogin(true);
    }

    /** A guest: chose "continue as guest" at login. */
    static void guest() {
        preferences().setGuestUser(true);
        preferences().setTutorialShowed(true);
        preferences().setTutorialLogin(true);
    }

    /** Location granted and known to the platform (Robolectric's location shadow). */
    static void locatedAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Launches the launcher activity and follows the splash to the screen it opens. */
    static Activity fromStart() throws Exception {
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        return StartApp.launch(StartTest.nextScreen(splash));
    }

    /** Opens the activity that the given one started last. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("No screen was started from " + from.getClass().getSimpleName());
        }
        return StartApp.launch(next);
    }

    /** Runs the main looper until the condition holds (StartApp.waitUntil). */
    static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        StartApp.waitUntil(what, condition);
    }

    /** The visible texts under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
