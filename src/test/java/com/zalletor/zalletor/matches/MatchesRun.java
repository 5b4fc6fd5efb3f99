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
        StartApp.newViewModelFactory();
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
        shown = home;
        waitUntil("the social user", () -> PlayerDevice.Companion.isUserLogged(home));
        return home;
    }

    /** StartApp.waitUntil, telling on a timeout what the screen shows. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        try {
            StartApp.waitUntil(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; on screen: " + texts(null));
        }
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

    /** The shown lists under the view, innermost last (a ViewPager2 holds a list of its pages). */
    static List<androidx.recyclerview.widget.RecyclerView> shownLists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            out.add((androidx.recyclerview.widget.RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The row of a shown list that shows the text. */
    static View row(Activity activity, String text) {
        for (androidx.recyclerview.widget.RecyclerView list : shownLists(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (list.getParent() instanceof androidx.viewpager2.widget.ViewPager2) {
                continue;
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (textsOf(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * The row of the shown matches list that shows the match with this id; when the match is listed
     * but its row is out of sight, the list is scrolled to it and null returned (the next poll finds it).
     */
    static View rowOfMatch(Activity activity, int idMatch) {
        for (androidx.recyclerview.widget.RecyclerView list : shownLists(activity.getWindow().getDecorView(), new ArrayList<>())) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = list.getAdapter();
            int offset = 0;
            if (adapter instanceof androidx.recyclerview.widget.ConcatAdapter) {
                for (androidx.recyclerview.widget.RecyclerView.Adapter<?> part : ((androidx.recyclerview.widget.ConcatAdapter) adapter).getAdapters()) {
                    if (part instanceof androidx.paging.PagingDataAdapter) {
                        adapter = part;
                        break;
                    }
                    offset += part.getItemCount();
                }
            }
            if (!(adapter instanceof androidx.paging.PagingDataAdapter)) {
                continue;
            }
            androidx.paging.PagingDataAdapter<?, ?> matches = (androidx.paging.PagingDataAdapter<?, ?>) adapter;
            for (int position = 0; position < matches.getItemCount(); position++) {
                Object item = matches.peek(position);
                if (item instanceof com.pm.rrss.data.model.Event && ((com.pm.rrss.data.model.Event) item).getIdMatchRSS() == idMatch) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(offset + position);
                    if (holder != null) {
                        return holder.itemView;
                    }
                    list.scrollToPosition(offset + position);
                    return null;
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
        String address;
        try {
            address = match(PlayerDevice.Companion.getLoggedUser(home).getPlayerUuid(), idMatch).get("address").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        waitUntil("match " + idMatch + "'s details", () -> current(home) instanceof com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment
                && texts(home).contains(address));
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

    /** Back from a match's details to the matches. */
    static void back(HomeActivity home) throws InterruptedException {
        waitUntil("the details' back button", () -> home.findViewById(R.id.btnBack) != null && home.findViewById(R.id.btnBack).isShown());
        home.findViewById(R.id.btnBack).performClick();
        waitUntil("the matches", () -> current(home) instanceof com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment);
    }

    /** The cancelled matches switch, atop my matches (the list scrolled up to it). */
    static android.widget.CompoundButton cancelledSwitch(HomeActivity home) throws InterruptedException {
        waitUntil("the cancelled matches switch", () -> {
            if (home.findViewById(R.id.swCancelledMatches) == null) {
                for (androidx.recyclerview.widget.RecyclerView list : shownLists(home.getWindow().getDecorView(), new ArrayList<>())) {
                    if (!(list.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                        list.scrollToPosition(0);
                    }
                }
                return false;
            }
            return true;
        });
        return home.findViewById(R.id.swCancelledMatches);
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
