/*
 * Checks three account actions, each after a real login through the login screen. logIn finishes
 * the restart that login triggers, checks that the splash then goes home, and returns the stored
 * user id. The tests then work on the settings or validation screen. Backend reads the server's
 * view directly, to confirm deletion and email validation there as well as in the local database.
 */
package com.zalletor.zalletor.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityValidateAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Validate the email, log out, delete the account; each for a user who logged in from the start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Before each test, both tutorial flags are marked done so the start reaches login, not the
     * level test.
     */
    @Before
    public void levelTestDone() {
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
    }

    /** Logs in from the start's login screen; the app restarts and goes home. Returns the stored user's id. */
    private static long logIn(String email, String password) throws Exception {
        ActivityLogin login = LoginTest.openLogin();
        LoginTest.logIn(login, email, password);
        // waitForScreen gives the intent the login screen starts next, which is relaunched to run
        // the start again.
        Intent restart = LoginTest.waitForScreen(login);
        // The restarted splash must go home, which it does for a logged-in user.
        assertEquals(HomeActivity.class.getName(), StartTest.nextScreen(StartApp.launch(restart)).getComponent().getClassName());
        SharedPreferences preferences = new SharedPreferences(login);
        assertTrue(preferences.isUserLogin());
        // The id is read from the preferences the login wrote, so the tests can later check its
        // database row.
        return preferences.getUserLoginId();
    }

    @Test
    public void logOutFromSettingsClearsTheSessionAndGoesToLogin() throws Exception {
        long id = logIn("pablo@example.com", "secret602");
        NewSettingsActivity settings = (NewSettingsActivity) StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), NewSettingsActivity.class));
        // The label puts the user's name and category on two lines.
        assertEquals("Pablo Sanz\nMen 1st", ((TextView) settings.findViewById(R.id.nameLabel)).getText().toString());

        settings.findViewById(R.id.logout).performClick();

        assertEquals(ActivityLogin.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        SharedPreferences preferences = new SharedPreferences(settings);
        assertFalse(preferences.isUserLogin());
        // Logging out must also remove the stored user row, not only the login flag.
        assertNull(Database.readUser(id));
    }

    @Test
    public void deletingTheAccountRemovesItAndLogsOut() throws Exception {
        // nanoTime makes each run register a new address, so a repeat run against the same backend
        // does not meet an email that is already registered.
        String email = "dora." + System.nanoTime() + "@example.com";
        Backend.post("v1/register", "email=" + email + "&name=Dora&surname=Vidal&password=Secret99&category_id=2&city_id=1&country_id=1");
        long id = logIn(email, "Secret99");
        NewSettingsActivity settings = (NewSettingsActivity) StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), NewSettingsActivity.class));

        settings.findViewById(R.id.deleteAccountLayout).performClick();
        RegisterTest.idle();
        // The dialog is looked up by the tag "DeleteAccount"; idling first lets the fragment
        // transaction run.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("DeleteAccount");
        dialog.requireView().findViewById(R.id.btnDelete).performClick();
        RegisterTest.waitFor(settings::isFinishing);

        assertEquals(ActivityLogin.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(Database.readUser(id));
        // The server no longer knows the account: logging in with it is refused.
        String answer = Backend.post("v1/login", "email=" + email + "&password=Secret99");
        // The response is passed as the message, so a failure shows what the server answered.
        assertTrue(answer, answer.contains("\"success\":false"));
    }

    @Test
    public void validatingTheEmailSendsTheMailAndOffersTheMailApp() throws Exception {
        String email = "vera." + System.nanoTime() + "@example.com";
        String registered = Backend.post("v1/register", "email=" + email + "&name=Vera&surname=Gil&password=Secret99&category_id=2&city_id=1&country_id=1");
        // (?s) lets .* span line breaks, and the greedy leading .* takes the last "hash" in the
        // response. For {"hash":"ab12"} the result is "ab12". If nothing matches, replaceAll
        // returns the whole response unchanged.
        String hash = registered.replaceAll("(?s).*\"hash\":\"([^\"]*)\".*", "$1");
        logIn(email, "Secret99");
        ActivityValidateAccount validate = (ActivityValidateAccount) StartApp.launch(
                new Intent(RuntimeEnvironment.getApplication(), ActivityValidateAccount.class));
        // The send control is found by position, as the third child (index 2) of the toolbar's
        // parent.
        TextView send = (TextView) ((android.view.ViewGroup) validate.findViewById(R.id.toolbar).getParent()).getChildAt(2);
        assertEquals(validate.getString(R.string.validate_account_send), send.getText().toString());

        send.performClick();
        RegisterTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sent = ShadowDialog.getLatestDialog();
        assertEquals(validate.getString(R.string.email_validation_sent),
                ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        // android.R.id.button1 is the dialog's positive button.
        sent.findViewById(android.R.id.button1).performClick();
        RegisterTest.idle();

        Intent chooser = shadowOf(validate).getNextStartedActivity();
        // The app must offer a chooser whose inner intent targets mail apps, and then finish.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.hasCategory(Intent.CATEGORY_APP_EMAIL));
        assertTrue(validate.isFinishing());
        // The link of the mail validates the account.
        String user = Backend.get(ApplicationBase.API_URL + "v1/checkuser?hash=" + hash);
        // The same regex method pulls the validation code from the user record the server returns
        // for the hash.
        String code = user.replaceAll("(?s).*\"validation_code\":\"([^\"]*)\".*", "$1");
        assertTrue(Backend.get(ApplicationBase.API_URL + "v3/validate-email?code=" + code).contains("Email validated"));
        // After the link is followed, the server must report the email as validated.
        assertTrue(Backend.post("v3/check-user-validated", "hash=" + hash).contains("\"email_validated\":true"));
    }
}
