/*
 * Drives the login screen end to end under Robolectric against the server at
 * ApplicationBase.API_URL. Each test starts from the launcher intent and passes the splash to
 * reach the login screen through openLogin. It then types credentials, hands back a Google sign-in
 * result or skips as a guest, and checks the next screen, the stored preferences and the database
 * row. Screen changes are awaited by idling the main looper in 20-second polling loops, since
 * network answers arrive later. The static helpers are reused by RegisterTest in the same package.
 */
package com.zalletor.zalletor.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.ActivityRegister;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with email and password, with Google, continue as a guest; from the start, after the level test. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs before each test: with both tutorial flags set, the splash routes to the login screen
     * instead of the level test that OnboardingTest drives.
     */
    @Before
    public void levelTestDone() {
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
    }

    /** The start reaches the login screen; returns it. */
    static ActivityLogin openLogin() throws Exception {
        // Launches the splash from the launcher intent; StartTest.nextScreen yields the intent it
        // started, which must be the login screen before it is launched too.
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        Intent next = StartTest.nextScreen(splash);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        return (ActivityLogin) StartApp.launch(next);
    }

    /**
     * Polls for up to 20 seconds and returns the first intent the activity started, consuming it
     * from the shadow's queue; throws AssertionError if none appears. Each round idles the main
     * looper so posted callbacks, such as a network answer delivered on the main thread, can run.
     */
    static Intent waitForScreen(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The 50 ms sleep gives background threads time to progress between looper passes.
            Thread.sleep(50);
        }
        throw new AssertionError("No screen started");
    }

    /**
     * Fills both fields and taps the login button without waiting, so callers follow with
     * waitForScreen or a toast loop.
     */
    static void logIn(ActivityLogin login, String email, String password) {
        ((EditText) login.findViewById(R.id.fragment_login_et_email)).setText(email);
        ((EditText) login.findViewById(R.id.fragment_login_et_password)).setText(password);
        login.findViewById(R.id.fragment_login_btn_login).performClick();
    }

    @Test
    public void aUserLogsInWithEmailAndPasswordAndGoesHome() throws Exception {
        ActivityLogin login = openLogin();

        // The email and password belong to a seed account on the server; the id 601 and the name
        // checked below come from it.
        logIn(login, "marta@example.com", "secret601");
        Intent restart = waitForScreen(login);

        // A successful login restarts the splash rather than going home directly; launching that
        // splash then routes to HomeActivity, as checked below.
        assertEquals(ActivitySplash.class.getName(), restart.getComponent().getClassName());
        SharedPreferences preferences = new SharedPreferences(login);
        assertTrue(preferences.isUserLogin());
        assertEquals(601L, preferences.getUserLoginId());
        User stored = Database.readUser(601L);
        assertEquals("Marta", stored.name);
        assertEquals("marta@example.com", stored.email);
        // The login's answer counts her matches as her own profile does.
        assertEquals("0", stored.getStadistics().get(1).value);
        assertEquals(HomeActivity.class.getName(), StartTest.nextScreen(StartApp.launch(restart)).getComponent().getClassName());
        // The push token went with the login: the server keeps it on the user.
        String checked = Backend.get(ApplicationBase.API_URL + "v1/checkuser?hash=" + stored.hash);
        // The token is read from the same FirebaseInstanceId the app uses, so this passes only if
        // the login request carried that exact value.
        assertTrue(checked, checked.contains("\"fcm_token\":\"" + FirebaseInstanceId.getInstance().getToken() + "\""));
    }

    /** Each seed user has an e-mail of their own: one loaded after a namesake logs in as themselves. */
    @Test
    public void aSeedUserLoadedAfterANamesakeLogsInAsThemselves() throws Exception {
        ActivityLogin login = openLogin();

        logIn(login, "marta.competitions@example.com", "secret1001");

        assertEquals(ActivitySplash.class.getName(), waitForScreen(login).getComponent().getClassName());
        // Id 1001, not 601, shows the login resolved the user by e-mail and not by name.
        assertEquals(1001L, new SharedPreferences(login).getUserLoginId());
        assertEquals("marta.competitions@example.com", Database.readUser(1001L).email);
    }

    /** The password goes in the login's form body, never in its URL, which logs, proxies and caches keep. */
    @Test
    public void theLoginPostsThePasswordInItsBodyNotItsUrl() throws Exception {
        // Builds the login call without executing it: request() on the endpoint call returns the
        // OkHttp request, so method, URL and body can be inspected with no server round trip.
        okhttp3.Request request = API.INSTANCE.getEndpoints()
                .login("marta@example.com", "secret601", null, API.INSTANCE.getDEFAULT_PARAMS()).request();

        assertEquals("POST", request.method());
        assertFalse(request.url().toString(), request.url().toString().contains("secret601"));
        // An okio Buffer collects the encoded form body so its UTF-8 text can be searched for the
        // password field.
        okio.Buffer body = new okio.Buffer();
        request.body().writeTo(body);
        assertTrue(body.readUtf8().contains("password=secret601"));
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        ActivityLogin login = openLogin();

        logIn(login, "marta@example.com", "not-her-password");
        // No new screen is expected here, so the loop waits up to 20 seconds for a toast instead,
        // idling the looper between checks.
        long end = System.currentTimeMillis() + 20_000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals("The email or the password is not correct", ShadowToast.getTextOfLatestToast());
        // After the refusal no login flag is set and no screen was started.
        assertFalse(new SharedPreferences(login).isUserLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyCall() throws Exception {
        ActivityLogin login = openLogin();

        // A password of two spaces counts as empty, so the form is refused locally; one looper
        // pass suffices because no network call is made.
        logIn(login, "marta@example.com", "  ");
        ShadowLooper.idleMainLooper();

        TextInputLayout password = login.findViewById(R.id.fragment_login_til_password);
        assertEquals(login.getString(R.string.error_the_password_cant_be_empty), password.getError().toString());
        // The email field carries no error, showing that only the failing field is marked.
        assertNull(((TextInputLayout) login.findViewById(R.id.fragment_login_til_email)).getError());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The Google sign-in service is not rebuilt: the test hands the login screen the result that
     * the sign-in screen returns (the served SDK's account in the intent), as the host would.
     */
    static void signInWithGoogle(ActivityLogin login, String email, String name) throws Exception {
        // The Google button starts the sign-in screen for a result; the test captures that intent
        // so it can answer it.
        login.findViewById(R.id.fragment_login_btn_continue_google).performClick();
        Intent signIn = startedForResult(login, "SignInHubActivity");
        // The account is built from a JSON string through the SDK's static factory; the expiration
        // is now in seconds plus 3600, so a now of 1000000 ms gives 1000 + 3600 = 4600.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject()
                .put("id", "104857600012345678").put("tokenId", "google-id-token").put("email", email)
                .put("displayName", name + " Google").put("givenName", name).put("familyName", "Google")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("obfuscatedIdentifier", "obf")
                .put("grantedScopes", new JSONArray()).toString());
        // Answering the captured intent with RESULT_OK and the account under the
        // googleSignInAccount extra delivers it to the login screen as the sign-in screen's
        // result.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    /**
     * The screen the login screen started for a result, whose class ends with the name; the
     * screens started before it are dropped (the host keeps one list for all activities).
     */
    static Intent startedForResult(Activity activity, String name) throws InterruptedException {
        // Polls up to 20 seconds; each round takes the next intent started for a result and, once
        // its class name ends with name, drains the plain started-activity queue so a later
        // waitForScreen does not pick up a stale intent.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            // Intents of other classes are taken and discarded; after such a mismatch the loop
            // retries at once without sleeping, so the queue drains quickly.
            if (started != null && started.intent.getComponent().getClassName().endsWith(name)) {
                while (shadowOf(activity).getNextStartedActivity() != null) {
                    // dropped
                }
                return started.intent;
            }
            if (started == null) {
                Thread.sleep(50);
            }
        }
        throw new AssertionError("No " + name + " started");
    }

    @Test
    public void aKnownEmailLogsInWithGoogle() throws Exception {
        ActivityLogin login = openLogin();

        // The email matches a seed account, so the Google path logs it in directly as id 602
        // without registering.
        signInWithGoogle(login, "pablo@example.com", "Pablo");

        assertEquals(ActivitySplash.class.getName(), waitForScreen(login).getComponent().getClassName());
        SharedPreferences preferences = new SharedPreferences(login);
        assertTrue(preferences.isUserLogin());
        assertEquals(602L, preferences.getUserLoginId());
    }

    @Test
    public void aNewGoogleUserRegistersThenLogsIn() throws Exception {
        ActivityLogin login = openLogin();
        // System.nanoTime makes the email unique per run, so the server treats it as a new
        // account.
        String email = "gala." + System.nanoTime() + "@example.com";

        signInWithGoogle(login, email, "Gala");
        // An unknown Google email makes the login screen start the register screen for a result,
        // leaving only its second step to fill.
        Intent registerIntent = startedForResult(login, "ActivityRegister");

        // Only the second step: country, city, gender, category, terms.
        ActivityRegister register = (ActivityRegister) StartApp.launch(registerIntent);
        RegisterTest.idle();
        RegisterTest.stepTwo(register);
        RegisterTest.waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Feeding RESULT_OK back for the register intent lets the login screen complete the Google
        // login, which restarts the splash.
        shadowOf(login).receiveResult(registerIntent, Activity.RESULT_OK, null);
        assertEquals(ActivitySplash.class.getName(), waitForScreen(login).getComponent().getClassName());
        // Asks the server's login endpoint for the new email to read back the stored name fields.
        String answer = Backend.get(ApplicationBase.API_URL + "v2/login/facebook?platform=google&email=" + email);
        // The name is the account's given name (not its display name "Gala Google"), the surname its family name.
        assertTrue(answer, answer.contains("\"name\":\"Gala\""));
        assertTrue(answer, answer.contains("\"surname\":\"Google\""));
    }

    @Test
    public void aGuestGoesHomeAndTheBookingTabSendsThemToLogin() throws Exception {
        ActivityLogin login = openLogin();

        // Skipping marks the user as a guest and goes home with no network call, so the started
        // intent can be read at once without waiting.
        login.findViewById(R.id.fragment_login_ll_skip).performClick();
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(new SharedPreferences(login).isGuestUser());

        HomeActivity homeActivity = (HomeActivity) StartApp.launch(home);
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) homeActivity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.bookingFragment);
        ShadowLooper.idleMainLooper();

        assertEquals(ActivityLogin.class.getName(), waitForScreen(homeActivity).getComponent().getClassName());
        assertTrue(homeActivity.isFinishing());
    }
}
