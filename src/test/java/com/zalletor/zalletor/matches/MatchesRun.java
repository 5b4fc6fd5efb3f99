package com.zalletor.zalletor.matches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pm.rrss.data.dto.PlayerDevice;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;

/** The matches tests' way in: a stored user starts the app and reaches the home, as StartTest does. */
final class MatchesRun {

    private MatchesRun() {
    }

    /** Starts the app for a user the server knows and waits for the home and the social user. */
    static HomeActivity startHome(long id, String hash) throws Exception {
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
        Intent next = StartTest.nextScreen(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = (HomeActivity) StartApp.launch(next);
        try {
            waitUntil("the social user", () -> PlayerDevice.Companion.isUserLogged(home));
        } catch (AssertionError e) {
            android.content.Context app = RuntimeEnvironment.getApplication();
            System.out.println("DEBUG pmId home=" + home.getSharedPreferences("rrss_preferences", 0).getAll()
                    + " app=" + app.getSharedPreferences("rrss_preferences", 0).getAll()
                    + " appCtx=" + app.getApplicationContext().getSharedPreferences("rrss_preferences", 0).getAll()
                    + " same=" + (app.getApplicationContext() == app) + " homeApp=" + (home.getApplication() == app));
            throw e;
        }
        return home;
    }

    /** Runs the main looper until the condition holds, or fails after 20 s. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Not reached: " + what + "; on screen: " + texts(null));
    }

    static Activity shown;

    /** The texts of the shown views of the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        Activity a = activity != null ? activity : shown;
        if (a != null) {
            collect(a.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** The texts of one view and those under it. */
    static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first shown RecyclerView under the view. */
    static androidx.recyclerview.widget.RecyclerView shownList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** The request code of a user as the social API reads it: hex of "uuid|device|player|device id|date". */
    static String code(String uuid) {
        StringBuilder hex = new StringBuilder();
        for (byte b : (uuid + "|0|0|test|00-00-0000 00:00").getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A form POST to the social API, as another device of a user sends it; its JSON answer. */
    static com.google.gson.JsonObject post(String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.club-app.example/mobile/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The row of the shown list that shows the text. */
    static View row(Activity activity, String text) {
        androidx.recyclerview.widget.RecyclerView list = shownList(activity.getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (textsOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of the shown matches list that shows the match with this id. */
    static View rowOfMatch(Activity activity, int idMatch) {
        androidx.recyclerview.widget.RecyclerView list = shownList(activity.getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = list.getAdapter();
            if (adapter instanceof androidx.recyclerview.widget.ConcatAdapter) {
                for (androidx.recyclerview.widget.RecyclerView.Adapter<?> part : ((androidx.recyclerview.widget.ConcatAdapter) adapter).getAdapters()) {
                    if (position < part.getItemCount()) {
                        adapter = part;
                        break;
                    }
                    position -= part.getItemCount();
                }
            }
            if (position >= 0 && adapter instanceof androidx.paging.PagingDataAdapter) {
                Object item = ((androidx.paging.PagingDataAdapter<?, ?>) adapter).peek(position);
                if (item instanceof com.pm.rrss.data.model.Event && ((com.pm.rrss.data.model.Event) item).getIdMatchRSS() == idMatch) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** Home → my matches (tab 1) or the next public matches (tab 0) → the match's details. */
    static com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment openMatch(HomeActivity home, int tab, int idMatch) throws InterruptedException {
        if (!(current(home) instanceof com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment)) {
            home.findViewById(R.id.cardMispartidos).performClick();
        }
        waitUntil("the matches", () -> current(home) instanceof com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment
                && home.findViewById(R.id.tabs) != null);
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        waitUntil("match " + idMatch + " listed", () -> rowOfMatch(home, idMatch) != null);
        rowOfMatch(home, idMatch).performClick();
        waitUntil("match " + idMatch + "'s details", () -> current(home) instanceof com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment);
        return (com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment) current(home);
    }

    /** The dialog of this class that the fragment shows, or null. */
    static <T extends Fragment> T dialog(Fragment host, Class<T> type) {
        return dialog(host.getChildFragmentManager(), type);
    }

    static <T extends Fragment> T dialog(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A match as one user's device gets it from the server. */
    static com.google.gson.JsonObject match(String uuidUser, int idMatch) throws java.io.IOException {
        return post("match/get", "code=" + code(uuidUser) + "&uuid=a9200000-0000-4000-8000-" + String.format("%012d", idMatch))
                .getAsJsonObject("data");
    }

    /** The slot of a player in a match as the server answers it, or null. */
    static com.google.gson.JsonObject slot(com.google.gson.JsonObject match, int idPlayer) {
        for (String team : new String[] {"team1", "team2"}) {
            for (com.google.gson.JsonElement e : match.getAsJsonObject(team).getAsJsonArray("teamGroupPlayers")) {
                if (e.getAsJsonObject().get("idPlayer").getAsInt() == idPlayer) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static boolean check(java.util.concurrent.Callable<Boolean> condition) {
        try {
            return condition.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment the home's navigation shows. */
    static Fragment current(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_register);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_register);
        return host.getNavController().getCurrentDestination().getId();
    }
}
