package com.zalletor.zalletor.enrolment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.api.transformer.CompetitionJSONParser;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the enrolment tests share: a user who starts the app logged in, the screens' views, the dialogs, the
 * payment page as a browser follows it, and the tests' own calls to the backend replacement.
 */
final class Enrolment {

    private Enrolment() {
    }

    /** A stored user the server knows starts the app: the splash goes on to home. */
    static void startLoggedIn(long id, String hash) throws Exception {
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
        assertEquals(HomeActivity.class.getName(), StartTest.nextScreen(splash).getComponent().getClassName());
    }

    /** A tournament or league of the seed as the app reads it from the API (its own JSON parser). */
    static Competition competition(long id) throws Exception {
        for (String file : new String[] {"stubs/server/seed-competitions.json", "stubs/server/seed-enrolment.json"}) {
            if (!Files.exists(Paths.get(file))) {
                continue;
            }
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
            if (!seed.has("tournaments")) {
                continue;
            }
            for (JsonElement e : seed.getAsJsonArray("tournaments")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return new CompetitionJSONParser().getGSONForCompetition().fromJson(e, Competition.class);
                }
            }
        }
        throw new AssertionError("No tournament " + id);
    }

    /** A league of the seed as the app reads it from the API (snake-case keys, the app's date parser). */
    static com.zalletor.zalletor.model.League league(long id) throws Exception {
        for (String file : new String[] {"stubs/server/seed-competitions.json", "stubs/server/seed-enrolment.json"}) {
            if (!Files.exists(Paths.get(file))) {
                continue;
            }
            JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
            if (!seed.has("leagues")) {
                continue;
            }
            for (JsonElement e : seed.getAsJsonArray("leagues")) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    return new com.google.gson.GsonBuilder()
                            .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .registerTypeAdapter(java.util.Date.class, new com.zalletor.zalletor.api.transformer.DateJSONParser())
                            .create().fromJson(e, com.zalletor.zalletor.model.League.class);
                }
            }
        }
        throw new AssertionError("No league " + id);
    }

    /** StartApp.waitUntil, telling on a timeout the last toast. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        try {
            StartApp.waitUntil(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    static Fragment shown(FragmentActivity activity, int frame) {
        return activity.getSupportFragmentManager().findFragmentById(frame);
    }

    static <T extends View> T view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** The texts a list shows, one row each (a row's texts joined by " | "). */
    static String rowText(View row) {
        StringBuilder sb = new StringBuilder();
        collect(row, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Taps the row of a list whose texts contain the given text. */
    static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (rowText(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("No row with " + text);
    }

    static boolean listHas(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (rowText(list.getAdapter().getView(i, null, list)).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the item at a position of a recycler view, laying it out first. */
    static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        Dialog dialog = latestDialog();
        if (dialog == null) {
            return "";
        }
        if (dialog instanceof android.app.AlertDialog) {
            return String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage());
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : String.valueOf(message.getText());
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE...) of the dialog on screen. */
    static void tapDialog(int which) {
        Dialog dialog = latestDialog();
        Button button = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        // A dialog's buttons act through a message to the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the app starts for a result, of the given class (earlier starts, e.g. home's, are passed over). */
    static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type)
            throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] found = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next screen the app starts, of the given class. */
    static Intent started(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * The payment page as the web view would go through it: the page the payment screen loads is fetched, and
     * the address it moves on to is handed to the screen's web view client as the page it starts.
     */
    static void followPaymentPage(Activity payment) throws Exception {
        WebView web = findWebView(payment.getWindow().getDecorView());
        String page = read(shadowOf(web).getLastLoadedUrl(), "GET");
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        if (!next.find()) {
            throw new AssertionError("The payment page goes nowhere: " + page);
        }
        shadowOf(web).getWebViewClient().onPageStarted(web, next.group(1), null);
    }

    /** The same for a payment page shown in a web view of a dialog, which ends as the page finishes loading. */
    static String followPaymentPageIn(View dialogContent) throws Exception {
        WebView web = findWebView(dialogContent);
        String url = shadowOf(web).getLastLoadedUrl();
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(read(url, "GET"));
        if (!next.find()) {
            throw new AssertionError("The payment page goes nowhere");
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, next.group(1));
        return url.substring(url.indexOf("order=") + 6);
    }

    static String order(Intent paymentScreen) {
        String url = paymentScreen.getStringExtra("com.zalletor.intent.EXTRA_URL");
        return url.substring(url.indexOf("order=") + 6);
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The test's own call that sets an order paid at the billing service. */
    static void setPaid(String order) throws Exception {
        read(ApplicationBase.API_URL + "test/paid?order=" + order, "POST");
    }

    /** A call of the test's own to the backend replacement (set-up and clean-up), answered as JSON or a page. */
    static String read(String url, String method) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setInstanceFollowRedirects(false);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A form posted by the test's own call (set-up). */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApplicationBase.API_URL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Clean-up: cancels every inscription of a user, so that a test can run again on the same server. */
    static void cancelAllInscriptions(String hash) throws Exception {
        JsonObject mine = JsonParser.parseString(read(ApplicationBase.API_URL + "v2/my-inscriptions?hash=" + hash, "GET"))
                .getAsJsonObject().getAsJsonObject("data");
        for (String kind : new String[] {"tournaments", "leagues"}) {
            for (JsonElement e : mine.getAsJsonArray(kind)) {
                read(ApplicationBase.API_URL + "v1/delete-inscription?hash=" + hash + "&id="
                        + e.getAsJsonObject().get("id").getAsLong(), "DELETE");
            }
        }
    }
}
