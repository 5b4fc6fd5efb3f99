package com.zalletor.zalletor;

import android.app.Activity;
import android.content.Intent;

import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start job (JOBS.md A1), run as the host runs it: the application from the manifest, the
 * launcher activity from the manifest, the backend replacement answering (profile backend).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the main looper until the splash starts another activity, or fails after 20 s. */
    static Intent nextScreen(Activity splash) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("The splash started no screen");
    }

    @Test
    public void firstRunLoadsTheConfigAndOpensTheLevelTest() throws Exception {
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationBase);
        assertTrue(splash instanceof ActivitySplash);

        Intent next = nextScreen(splash);

        assertEquals(EvaluationActivity.class.getName(), next.getComponent().getClassName());
        ConfigApp stored = Database.readConfigApp();
        assertNotNull(stored);
        assertTrue(stored.check());
    }

    @Test
    public void afterTheLevelTestANewUserGoesToLogin() throws Exception {
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);

        Activity splash = StartApp.launch(StartApp.launcherIntent());

        assertEquals(ActivityLogin.class.getName(), nextScreen(splash).getComponent().getClassName());
    }
}
