package com.zalletor.zalletor.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** What the booking tests do as a user does: start the app signed in, wait for screens, find and tap texts. */
final class BookingRun {

    static final String ANA = "hash-ana-0001";
    static final String LUIS = "hash-luis-0002";
    static final String ANA_UUID = "6f1c2a3e-0000-4000-8000-000000000001";
    static final String LUIS_UUID = "6f1c2a3e-0000-4000-8000-000000000002";

    private BookingRun() {
    }

    /** Starts the app as the user signed in before (stored user, login flags), and follows the splash to home. */
    static Activity startSignedIn(long id, String hash) throws Exception {
        User user = new User();
        user.setId(id);
        user.hash = hash;
        Database.saveUser(user);
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setUserLoginId(id);
        preferences.setUserLogin(true);
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        preferences.setSliderShowed(true);
        // The social module's user, as its registration at login leaves it.
        JsonObject social = new JsonObject();
        social.addProperty("idPlayerDevice", id);
        social.addProperty("idPlayer", String.valueOf(id));
        social.addProperty("playerUuid", id == 1 ? ANA_UUID : LUIS_UUID);
        RuntimeEnvironment.getApplication().getSharedPreferences("rrss_preferences", 0).edit()
                .putString("user_json", social.toString()).commit();
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        return follow(splash);
    }

    /** Runs the main looper until the condition holds (StartApp.waitUntil). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        StartApp.waitUntil(what, condition);
    }

    /** The first shown text view whose text contains the given text. */
    static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView waitForText(View root, String text) throws InterruptedException {
        waitFor("\"" + text + "\"", () -> findText(root, text) != null);
        return findText(root, text);
    }

    static TextView waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                    () -> findText(activity.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity.getWindow().getDecorView()));
        }
        return findText(activity.getWindow().getDecorView(), text);
    }

    static String texts(View view) {
        if (!view.isShown()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The shown fragment of the given type, anywhere in the activity's fragments. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the view or, when it doesn't take taps itself, the nearest parent that does. */
    static void tap(View view) {
        View target = view;
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target != null ? target : view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the given one starts, started as the system would. */
    static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return StartApp.launch(next[0]);
    }

    /** A test's own call to the backend replacement (e.g. test/paid: the billing service's side of a payment). */
    static String call(String method, String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api.service.example/api/" + path).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Does the browser's part on the payment page the WebView was given (Robolectric's WebView loads nothing): reads
     * the page and goes on to the page it leads to, telling the screen's client as a WebView does.
     */
    static void browsePaymentPage(WebView webView) throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        String page = call("GET", url.substring("https://api.service.example/api/".length()), null);
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        if (!next.find()) {
            throw new AssertionError("The payment page leads nowhere: " + page);
        }
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageStarted(webView, next.group(1), null);
    }
}
