/*
 * Launches the app from its launcher intent under Robolectric and checks where the start leads:
 * the evaluation screen, a finished database worker, a config message dialog and a forced update
 * dialog. The config tests first post their settings to the test backend's config endpoint and
 * then launch. restoreConfig empties that endpoint after each test so the settings don't carry
 * over. Because the start works asynchronously, each test polls the main looper with short sleeps
 * until the expected dialog or worker state appears or a 20-second deadline passes; waitForDialog
 * is the shared poll for dialogs.
 */
package com.zalletor.zalletor.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity;
import com.zalletor.zalletor.worker.ZalleTorDatabaseWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start as the host runs it, the first run's worker, and the config's message and forced update. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @After
    public void restoreConfig() throws Exception {
        // Posts an empty config, so the next test doesn't launch with a message or minimum version
        // left by this one.
        Backend.post("test/config", "");
    }

    @Test
    public void theFirstRunCreatesTheDatabaseAndItsWorkerRuns() throws Exception {
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        // The first run ends on the evaluation screen, whose start the splash records.
        assertEquals(EvaluationActivity.class.getName(), StartTest.nextScreen(splash).getComponent().getClassName());

        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 20_000;
        WorkInfo.State state = null;
        // Each pass runs pending main-looper work, then reads the worker's state by its class-name
        // tag. The state stays null until the work is enqueued. The loop ends on SUCCEEDED or
        // after 20 seconds, and on a timeout the assertion below fails with the last state seen.
        while (state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            List<WorkInfo> infos = workManager.getWorkInfosByTag(ZalleTorDatabaseWorker.class.getName()).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
            Thread.sleep(50);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
    }

    @Test
    public void theConfigMessageShowsADialogAndAcceptingGoesOn() throws Exception {
        // The message is URL-encoded as a form value and carries bold tags; the assertion below
        // expects the dialog to show the text without them.
        Backend.post("test/config", "message=" + java.net.URLEncoder.encode("<b>Courts closed on Monday</b>", "UTF-8"));
        Activity splash = StartApp.launch(StartApp.launcherIntent());

        AlertDialog dialog = waitForDialog();
        assertEquals("Courts closed on Monday", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Until the dialog is accepted, the splash has started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(EvaluationActivity.class.getName(), StartTest.nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void acceptingTheConfigMessageOpensTheNextScreenOnce() throws Exception {
        Backend.post("test/config", "message=" + java.net.URLEncoder.encode("Courts closed on Monday", "UTF-8"));
        Activity splash = StartApp.launch(StartApp.launcherIntent());

        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(EvaluationActivity.class.getName(), StartTest.nextScreen(splash).getComponent().getClassName());
        // Three seconds of idling give a delayed second start time to be recorded; any such start
        // fails the last assertion.
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull("the next screen opened twice", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anOlderVersionThanTheMinimumMustUpdate() throws Exception {
        // A minimum of 99.0 is expected to be above the installed version, so the start must
        // demand an update.
        Backend.post("test/config", "min_version=99.0");
        ActivitySplash splash = (ActivitySplash) StartApp.launch(StartApp.launcherIntent());

        AlertDialog dialog = waitForDialog();
        assertEquals(splash.getString(R.string.splash_text_update), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().length() > 0);
        // With the dialog showing, the retry button behind it is expected to be visible.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, splash.binding.activitySplashBtnRetry.getVisibility());

        // Accepting opens the store's market details page for this package. Nothing else is
        // started and the splash doesn't finish, so the user can't get past the update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertNull("no way past a forced update", shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /**
     * Returns the latest alert dialog once it is showing, running the main looper every 50
     * milliseconds; after 20 seconds without one it fails with an AssertionError.
     */
    private static AlertDialog waitForDialog() throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No dialog");
    }
}
