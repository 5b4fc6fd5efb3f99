package com.zalletor.zalletor.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support: the start as a stored, logged user, following started screens, waiting on the main looper. */
public final class Screens {

    private Screens() {
    }

    /** Starts the app as the host does with a logged user the server knows, and opens the home screen it goes to. */
    public static HomeActivity home(long id, String hash) throws Exception {
        User user = new User();
        user.setId(id);
        user.hash = hash;
        Database.saveUser(user);
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setUserLoginId(id);
        preferences.setUserLogin(true);
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        return (HomeActivity) StartApp.launch(StartTest.nextScreen(splash));
    }

    /** The intent of the screen that the activity started last. */
    public static Intent started(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return next;
    }

    /** Launches the screen that the activity started last. */
    public static Activity next(Activity from) throws Exception {
        return StartApp.launch(started(from));
    }

    /** Runs the main looper until the condition holds (StartApp.waitUntil). */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        StartApp.waitUntil(what, condition);
    }

    /** The body of a GET to the backend replacement (path below /api/). */
    public static String serverGet(String path) {
        try {
            java.net.URLConnection connection = new java.net.URL("https://api.service.example/api/" + path).openConnection();
            try (java.io.InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
