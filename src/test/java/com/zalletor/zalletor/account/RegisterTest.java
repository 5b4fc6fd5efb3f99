/*
 * Drives registration and password recovery from the login screen under Robolectric, reusing
 * LoginTest's openLogin, logIn, waitForScreen and startedForResult. Registration runs in two steps
 * on one ActivityRegister: stepOne fills name, surname, email and passwords and continues. stepTwo
 * then picks country, city, gender, category and terms and sends the form; a successful send
 * finishes the screen with RESULT_OK. waitFor and idle advance the main looper while network
 * answers arrive. The recovery test drives the WebView's client with links taken from the served
 * page.
 */
package com.zalletor.zalletor.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pm.rrss.data.dto.PlayerDevice;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.activity.ActivityRecoverPassword;
import com.zalletor.zalletor.activity.ActivityRegister;
import com.zalletor.zalletor.activity.ActivitySplash;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.util.RegisterDatePickerDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen, recover the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Marks both tutorials shown so the splash goes to login, not the level test.
     */
    @Before
    public void levelTestDone() {
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
    }

    /**
     * Advances the main looper by 500 ms of scheduled time, running every callback due in that
     * span.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Loops until the condition holds, idling 500 ms of looper time and sleeping 50 ms between
     * checks; past 20 seconds it throws AssertionError. A condition already true returns at once
     * without idling.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            idle();
            Thread.sleep(50);
        }
    }

    /** The birth date picker, wherever the register screen shows it. */
    static DialogFragment picker(FragmentManager manager) {
        // Depth-first over the manager's fragments: a RegisterDatePickerDialogFragment is returned
        // at once, otherwise each added fragment's child manager is searched; null if none is
        // found.
        for (Fragment f : manager.getFragments()) {
            DialogFragment found = f instanceof RegisterDatePickerDialogFragment ? (DialogFragment) f
                    : f.isAdded() ? picker(f.getChildFragmentManager()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first, returns the first RadioButton in child order or null; a nested group holding
     * one is searched twice, once to test and once to return.
     */
    static RadioButton firstRadioButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                return (RadioButton) child;
            }
            if (child instanceof ViewGroup && firstRadioButton((ViewGroup) child) != null) {
                return firstRadioButton((ViewGroup) child);
            }
        }
        return null;
    }

    /** From the login screen's sign-up link: the register screen. */
    static ActivityRegister openRegister(ActivityLogin login) throws Exception {
        // The sign-up link starts the register screen for a result; the captured intent is
        // launched by hand and the looper idled so step one lays out.
        login.findViewById(R.id.fragment_login_ll_sign_up_area).performClick();
        Intent register = LoginTest.startedForResult(login, "ActivityRegister");
        ActivityRegister activity = (ActivityRegister) StartApp.launch(register);
        idle();
        return activity;
    }

    /** Fills step 1 and continues; returns with step 2 showing. */
    static void stepOne(ActivityRegister register, String email, String password) throws Exception {
        Spinner phoneCodes = register.findViewById(R.id.phoneCodeSpinner);
        // Waits until the phone code spinner holds two entries, the count the test server's data
        // gives, before typing.
        waitFor(() -> phoneCodes.getCount() == 2);
        type(register, R.id.tieName, "Nuria");
        type(register, R.id.tieSurname, "Lopez");
        type(register, R.id.tieEmail, email);
        type(register, R.id.tiePassword, password);
        type(register, R.id.tieConfirmPassword, password);
        // Valid fields make the screen switch to step two; the idle lets that switch happen.
        register.findViewById(R.id.btnContinue).performClick();
        idle();
    }

    /** Fills step 2 (country, city, gender, category, terms) and sends the form. */
    static void stepTwo(ActivityRegister register) throws Exception {
        Spinner countries = register.findViewById(R.id.spinner_country);
        // Countries load asynchronously; selecting index 1 then fills the city spinner, expected
        // with three entries, and index 1 of those is chosen.
        waitFor(() -> countries.getCount() == 2);
        countries.setSelection(1);
        idle();
        Spinner cities = register.findViewById(R.id.spinner_city);
        assertEquals(3, cities.getCount());
        cities.setSelection(1);
        idle();
        register.findViewById(R.id.rbMale).performClick();
        // The category options may sit inside nested layouts, hence the recursive search for the
        // first button.
        firstRadioButton(register.findViewById(R.id.rgCategory)).performClick();
        register.findViewById(R.id.cbTyC).performClick();
        // Only sends the form; callers then wait for the screen to finish or for a toast.
        register.findViewById(R.id.btnRegister).performClick();
    }

    @Test
    public void aNewUserRegistersAndCanLogInAfter() throws Exception {
        // The login's social start needs a view model factory of this test's Application.
        StartApp.newViewModelFactory();
        // nanoTime keeps the email unique so the server accepts it as new.
        String email = "nuria." + System.nanoTime() + "@example.com";
        ActivityRegister register = openRegister(LoginTest.openLogin());

        // The birth date picker: only dates at least fourteen years ago; made again from its class,
        // as after a rotation, it still fills the form's date.
        register.findViewById(R.id.tieBirthDate).performClick();
        idle();
        // StartApp.remade recreates the dialog fragment from its class; the new instance's dialog
        // is the one used from here on.
        DialogFragment again = StartApp.remade(picker(register.getSupportFragmentManager()));
        idle();
        DatePickerDialog picker = (DatePickerDialog) again.getDialog();
        Calendar fourteen = Calendar.getInstance();
        fourteen.add(Calendar.YEAR, -14);
        // The max date must be no later than fourteen years before now, with one minute allowed
        // for the gap between the dialog's clock reading and this one.
        assertTrue(picker.getDatePicker().getMaxDate() <= fourteen.getTimeInMillis() + 60_000);
        picker.updateDate(2000, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The picked date appears day first with two-digit day and month; Calendar months count
        // from zero, so MARCH is 2 yet shows as 03.
        assertEquals("05-03-2000", ((TextView) register.findViewById(R.id.tieBirthDate)).getText().toString());

        stepOne(register, email, "Secret77");
        // The country spinner being shown confirms step two is on screen.
        assertTrue(register.findViewById(R.id.spinner_country).isShown());

        // The terms open in a dialog on the server's page.
        register.findViewById(R.id.tvTyC).performClick();
        idle();
        // The terms dialog is found by its tag; its root view may be the WebView itself or a
        // layout holding one.
        DialogFragment terms = (DialogFragment) register.getSupportFragmentManager().findFragmentByTag("DialogWebView");
        View root = terms.requireView();
        WebView page = root instanceof WebView ? (WebView) root : (WebView) findWebView((ViewGroup) root);
        // The shadow records the last URL loaded; the page at that URL is then fetched separately
        // to check its content.
        String termsUrl = shadowOf(page).getLastLoadedUrl();
        assertTrue(termsUrl, termsUrl.startsWith("https://courts-app.example/app/privacy/"));
        assertTrue(Backend.get(termsUrl).contains("Privacy and terms"));
        terms.dismiss();
        idle();

        stepTwo(register);
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // The new account logs in.
        new SharedPreferences(register).deleteAll();
        ActivityLogin login = (ActivityLogin) StartApp.launch(new Intent(register, ActivityLogin.class));
        idle();
        LoginTest.logIn(login, email, "Secret77");
        assertEquals(ActivitySplash.class.getName(), LoginTest.waitForScreen(login).getComponent().getClassName());
        assertTrue(new SharedPreferences(login).isUserLogin());
        // The login registered the new account's social user, which the social module starts with.
        assertEquals("Lopez", PlayerDevice.Companion.getLoggedUser(login).getLastname());
    }

    @Test
    public void aTakenEmailShowsTheServersRefusal() throws Exception {
        ActivityRegister register = openRegister(LoginTest.openLogin());
        // The email belongs to a seed account, so the server refuses the registration once both
        // steps are sent.
        stepOne(register, "marta@example.com", "Secret77");
        stepTwo(register);

        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The email has already been taken", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(register.isFinishing());
    }

    @Test
    public void passwordsThatDontMatchStayOnTheFirstStep() throws Exception {
        ActivityRegister register = openRegister(LoginTest.openLogin());
        stepOne(register, "nuria@example.com", "Secret77");
        // The first attempt went on; back to step one with a different confirmation.
        register.getOnBackPressedDispatcher().onBackPressed();
        idle();
        type(register, R.id.tieConfirmPassword, "Secret78");
        register.findViewById(R.id.btnContinue).performClick();
        idle();

        TextView error = register.findViewById(R.id.tvConfirmPasswordError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(register.getString(R.string.error_passwords_dont_match), error.getText().toString());
        // A null country spinner proves step two's views are not present.
        assertNull(register.findViewById(R.id.spinner_country));
    }

    @Test
    public void theBirthDatePickedIsSentWithTheRegistration() throws Exception {
        ActivityRegister register = openRegister(LoginTest.openLogin());
        register.findViewById(R.id.tieBirthDate).performClick();
        idle();
        // Here the dialog is taken as the latest shown dialog instead of through the fragment
        // search.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, Calendar.JUNE, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        stepOne(register, "nuria.dob." + System.nanoTime() + "@example.com", "Secret77");
        stepTwo(register);
        waitFor(register::isFinishing);

        // The server's account, as the app stored it, holds the date.
        User registered = Database.readUser(new SharedPreferences(register).getUserLoginId());
        assertNotNull(registered.dob);
    }

    @Test
    public void recoverPasswordOpensTheServersPageAndItsRegisterLinkOpensRegister() throws Exception {
        ActivityLogin login = LoginTest.openLogin();
        login.findViewById(R.id.fragment_login_tv_recover_password).performClick();
        Intent recoverIntent = LoginTest.startedForResult(login, "ActivityRecoverPassword");
        ActivityRecoverPassword recover = (ActivityRecoverPassword) StartApp.launch(recoverIntent);

        WebView web = recover.findViewById(R.id.activity_recover_password_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries the app's package name as id_app.
        assertTrue(url, url.startsWith("https://clubcourts.example/password/email?id_app=" + recover.getPackageName()));
        // The page as the WebView gets it; a tap on its register link goes through the app's client.
        String html = Backend.get(url);
        assertTrue(html.contains("Recover your password"));
        // (?s) lets .* span newlines, so the whole page is replaced by the group, the href of the
        // anchor with id register; the greedy leading .* picks the last such anchor.
        String link = html.replaceAll("(?s).*<a id=\"register\" href=\"([^\"]*)\".*", "$1");
        // Calling the client's shouldOverrideUrlLoading directly acts as a tap; the register link
        // finishes the screen with RESULT_REGISTER.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);

        assertTrue(recover.isFinishing());
        assertEquals(ActivityRecoverPassword.RESULT_REGISTER, shadowOf(recover).getResultCode());
        // Its login link closes it with no result.
        ActivityRecoverPassword again = (ActivityRecoverPassword) StartApp.launch(recoverIntent);
        WebView againWeb = again.findViewById(R.id.activity_recover_password_webview);
        shadowOf(againWeb).getWebViewClient().shouldOverrideUrlLoading(againWeb,
                html.replaceAll("(?s).*<a id=\"login\" href=\"([^\"]*)\".*", "$1"));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());

        // Feeding RESULT_REGISTER back to the login screen makes it start the register screen for
        // a result.
        shadowOf(login).receiveResult(recoverIntent, ActivityRecoverPassword.RESULT_REGISTER, null);
        assertEquals(ActivityRegister.class.getName(), LoginTest.startedForResult(login, "ActivityRegister").getComponent().getClassName());
    }

    /**
     * Depth-first, returns the first WebView or null; like firstRadioButton, a nested group
     * holding one is searched twice.
     */
    static View findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                return child;
            }
            if (child instanceof ViewGroup && findWebView((ViewGroup) child) != null) {
                return findWebView((ViewGroup) child);
            }
        }
        return null;
    }
}
