/*
 * Starts the app from the manifest's launcher activity and checks where the splash goes. The
 * outcome depends on the preferences and database rows a test stores first, and on whether the
 * backend answers. nextScreen and preferences are shared with the account tests. One test points
 * ApplicationBase.API_URL at an unreachable host, and the @After method restores it.
 */
package com.zalletor.zalletor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, run as the host runs it: the application from the manifest, the
 * launcher activity from the manifest, the backend replacement answering (profile backend).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * This is captured when the class loads, before any test changes the static field.
     */
    private static final String API_URL = ApplicationBase.API_URL;

    @After
    public void restoreApiUrl() {
        // The field is static and the JVM stays up between tests, so without this reset later
        // tests would keep the unreachable host.
        ApplicationBase.API_URL = API_URL;
    }

    /** Runs the main looper until the splash starts another activity, or fails after 20 s. */
    public static Intent nextScreen(Activity splash) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it read. The intent must be
        // kept when read, because getNextStartedActivity takes it off Robolectric's list.
        Intent[] next = new Intent[1];
        // waitUntil advances the main looper 16 ms at a time and gives up after 30 s of wall time.
        StartApp.waitUntil("the splash's next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    public static SharedPreferences preferences() {
        return new SharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunLoadsTheConfigAndOpensTheLevelTest() throws Exception {
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationBase);
        assertTrue(splash instanceof ActivitySplash);

        Intent next = nextScreen(splash);

        // With no stored flags, the splash goes to the level test, and the config it loaded must
        // be stored and pass its own check.
        assertEquals(EvaluationActivity.class.getName(), next.getComponent().getClassName());
        ConfigApp stored = Database.readConfigApp();
        assertNotNull(stored);
        assertTrue(stored.check());
    }

    @Test
    public void afterTheLevelTestANewUserGoesToLogin() throws Exception {
        // With both tutorial flags set but no login, the splash goes to login.
        preferences().setTutorialShowed(true);
        preferences().setTutorialLogin(true);

        Activity splash = StartApp.launch(StartApp.launcherIntent());

        assertEquals(ActivityLogin.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void aStoredUserTheServerKnowsGoesHome() throws Exception {
        // Only the id and hash are set here, so the name "Ana" asserted below can only come from
        // the server's answer.
        User user = new User();
        user.setId(1L);
        user.hash = "hash-ana-0001";
        Database.saveUser(user);
        preferences().setUserLoginId(1L);
        preferences().setUserLogin(true);
        preferences().setTutorialShowed(true);
        preferences().setTutorialLogin(true);

        Activity splash = StartApp.launch(StartApp.launcherIntent());

        assertEquals(HomeActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertEquals("Ana", Database.readUser(1L).name);
    }

    @Test
    public void withNoServerTheSplashShowsItsRetryButton() throws Exception {
        ApplicationBase.API_URL = "https://unreachable.example/api/";
        ActivitySplash splash = (ActivitySplash) StartApp.launch(StartApp.launcherIntent());
        View retry = splash.binding.activitySplashBtnRetry;

        long end = System.currentTimeMillis() + 20_000;
        // This loop has its own 20 s limit and runs every pending main-looper task on each pass.
        while (retry.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // This is checked again after the loop, so running out of time fails here.
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The splash must stay put and start no other screen while it offers the retry.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
