package com.pm.rrss.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pm.rrss.data.dto.PlayerDevice;
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.User;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the social tests share: the start as a logged user, polling, reading a screen, another member's calls. */
final class Social {

    static final String ANA_UUID = "6f1c2a3e-0000-4000-8000-000000000001";
    /** Marta (seed-social.json), whose device is registered on the server. */
    static final PlayerDevice MARTA = new PlayerDevice(1401, "1401", "Marta", "Ruiz", "6f1c2a3e-0000-4000-8000-000000001401");
    static final PlayerDevice JORGE = new PlayerDevice(1402, "1402", "Jorge", "Sanz", "6f1c2a3e-0000-4000-8000-000000001402");
    static final PlayerDevice SOFIA = new PlayerDevice(1403, "1403", "Sofia", "Lopez", "6f1c2a3e-0000-4000-8000-000000001403");

    private Social() {
    }

    /**
     * The host's part for each test, as a new process would have it. Robolectric keeps one class
     * loader for all tests, so the static singletons an earlier test left (the view-model factory
     * and the main-thread executor that keep its application, the social database, the module's
     * context) are dropped, and the application's start-up subscription of the social module's
     * receivers, which ran with them, is made again. Robolectric creates no content provider of
     * the manifest, so WorkManager, which the social database needs, is initialized here as its
     * start-up provider does.
     */
    static void newProcess() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        StartApp.newViewModelFactory();
        staticField(androidx.arch.core.executor.ArchTaskExecutor.class, "sInstance").set(null, null);
        staticField(com.pm.rrss.data.AppDatabase.class, "instance").set(null, null);
        com.pm.rrss.RRSSAplication.Companion.setContext(app);
        // The user has allowed what the social screens ask for (camera, pictures, contacts).
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_CONTACTS);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        new com.pm.rrss.viewmodels.RRSSCoreViewModel(app).inizialize();
    }

    /**
     * Ends the test's "process": its social database and WorkManager go with it (see newProcess;
     * the module's context stays until the next test, as the application's termination uses it).
     */
    static void endProcess() throws Exception {
        StartApp.newViewModelFactory();
        staticField(androidx.arch.core.executor.ArchTaskExecutor.class, "sInstance").set(null, null);
        staticField(com.pm.rrss.data.AppDatabase.class, "instance").set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    private static java.lang.reflect.Field staticField(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Ana, stored as logged in, starts the app: the splash opens home, which registers her social user. */
    static Activity startLoggedIn() throws Exception {
        newProcess();
        User user = new User();
        user.setId(1L);
        user.hash = "hash-ana-0001";
        Database.saveUser(user);
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setUserLoginId(1L);
        preferences.setUserLogin(true);
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        Activity home = StartApp.launch(StartTest.nextScreen(splash));
        app = home.getApplication();
        return home;
    }

    /** The application the app's screens run in. */
    static android.app.Application app;

    /**
     * As startLoggedIn, then Ana opens the social home once (home's new-match shortcut), which
     * registers her social user if home's start has not yet.
     */
    static void startSocial() throws Exception {
        startLoggedIn();
        Activity social = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), com.pm.rrss.activities.MainRRSSSocialActivity.class)
                .putExtra("pmId", ANA_UUID));
        app = social.getApplication();
        await("the social user", () -> "1".equals(ana().getIdPlayer()));
    }

    /**
     * Runs the main looper until the condition holds, or fails after 20 s. Unlike StartApp.waitUntil
     * the looper's clock stands still: these tests tap day headers that toggle and lists the app
     * reloads, and were written against that pace.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Waits until the activity shows the text; on failure the texts it shows are told. */
    static void awaitText(Activity activity, String text) throws InterruptedException {
        try {
            await(text, () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("Timed out waiting for " + text + " among " + texts(activity));
        }
    }

    /** The texts the activity's window shows. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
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

    /** The first shown view with exactly this text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    static void tap(Activity activity, String text) throws InterruptedException {
        await("a row showing " + text, () -> find(activity.getWindow().getDecorView(), text) != null);
        clickable(find(activity.getWindow().getDecorView(), text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view itself or its nearest ancestor that takes a tap (null for null). */
    static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Searches the social home's group list for the group, as a user does when it is not in sight. */
    static void find(Activity social, String name) throws InterruptedException {
        await("the group list", () -> social.findViewById(com.pm.rrss.R.id.etSearch) != null);
        ((android.widget.EditText) social.findViewById(com.pm.rrss.R.id.etSearch)).setText(name);
    }

    /** Ana opens the social home and, from its list, the group's screen. */
    static Activity openGroup(String name) throws Exception {
        for (int opened = 1; ; opened++) {
            Activity social = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), com.pm.rrss.activities.MainRRSSSocialActivity.class)
                    .putExtra("pmId", ANA_UUID));
            find(social, name);
            // The list shows the stored groups before the server's: a group Ana joined since the
            // last refresh still asks her to join. Its row is looked for in the group list, as her
            // matches' rows (in the next tab) name their groups too.
            androidx.recyclerview.widget.RecyclerView groups = social.findViewById(com.pm.rrss.R.id.listGroups);
            await("the group joined", () -> groups.getAdapter() != null
                    && ((com.pm.rrss.adapters.ListGroupsAdapter) groups.getAdapter()).getCurrentList().stream().anyMatch(group ->
                    name.equals(group.getGroup().getNameGroup()) && !group.isItMePendingOfGroup(social))
                    && find(groups, name) != null);
            View row = clickable(find(groups, name));
            // The list rebinds a row only when the group's name, last message or number of players
            // changes, so a row shown before Ana joined keeps asking her: she opens the home again.
            com.pm.rrss.databinding.ItemListGroupsBinding shown = androidx.databinding.DataBindingUtil.getBinding(row);
            if (opened == 1 && shown.getGroup().isItMePendingOfGroup(social)) {
                social.finish();
                continue;
            }
            row.performClick();
            return StartApp.launch(started(social));
        }
    }

    /** Chooses an item of the next list dialog the app shows after the given one. */
    static void choose(android.app.Dialog before, int item) throws InterruptedException {
        await("the options", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() != null);
        android.widget.ListView items = ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(item), item, item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps a day of a match list, which closes it or opens it (loading its matches anew), once the
     * list has ended loading (a tap meanwhile is ignored), then waits for the rows that show the
     * text to go or to come.
     */
    static void tapDay(Activity list, String day, String row, boolean open) throws InterruptedException {
        await("the day " + day, () -> find(list.getWindow().getDecorView(), day) != null);
        View days = find(list.getWindow().getDecorView(), day);
        while (!(days instanceof androidx.recyclerview.widget.RecyclerView)) {
            days = (View) days.getParent();
        }
        androidx.fragment.app.Fragment shown = null;
        // The innermost fragment that shows the list: pager tabs nested in a fragment are its children.
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<>(((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            androidx.fragment.app.Fragment fragment = fragments.get(i);
            if (fragment.isAdded()) {
                fragments.addAll(fragment.getChildFragmentManager().getFragments());
            }
            if (fragment.getView() != null && fragment.getView().findViewById(days.getId()) == days) {
                shown = fragment;
            }
        }
        androidx.lifecycle.LiveData<Boolean> loading = new androidx.lifecycle.ViewModelProvider(shown)
                .get(com.pm.rrss.viewmodels.EventsListViewModel.class).isLoading();
        List<String> rows = new ArrayList<>();
        View matches = days;
        await("the list loaded", () -> Boolean.FALSE.equals(loading.getValue()));
        tap(list, day);
        await(row + (open ? " shown" : " gone"), () -> {
            rows.clear();
            collect(matches, rows);
            return Boolean.FALSE.equals(loading.getValue()) && rows.stream().anyMatch(text -> text.contains(row)) == open;
        });
    }

    /** Closes a day of a match list and opens it again, which loads its matches anew. */
    static void reopenDay(Activity list, String day, String row) throws InterruptedException {
        tapDay(list, day, row, false);
        tapDay(list, day, row, true);
    }

    /** Ana's own request code, as the app builds it. */
    static PlayerDevice ana() {
        return PlayerDevice.Companion.getLoggedUser(app);
    }

    /** The group as the given member gets it from the server. */
    static JSONObject group(PlayerDevice who, String name) throws Exception {
        org.json.JSONArray groups = call(who, "my-groups/", Map.of("masiveupdate", "1")).getJSONArray("groups");
        for (int i = 0; i < groups.length(); i++) {
            if (groups.getJSONObject(i).getString("nameGroup").equals(name)) {
                return groups.getJSONObject(i);
            }
        }
        return null;
    }

    /** The member's state in the group (0 member, 1 invited), or -1 when not in it. */
    static int memberState(JSONObject group, String name) throws Exception {
        org.json.JSONArray players = group.getJSONArray("players");
        for (int i = 0; i < players.length(); i++) {
            if (players.getJSONObject(i).getString("namePlayer").equals(name)) {
                return players.getJSONObject(i).getInt("state");
            }
        }
        return -1;
    }

    /** The next activity the given one started, or fails after the deadline. */
    static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await("a started activity", () -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Another member's call to the social API, with that member's own request code. */
    static JSONObject call(PlayerDevice who, String path, Map<String, String> fields) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FormBody.Builder form = new FormBody.Builder().add("code", new PlayerDeviceRequestEncryption(who, context).ncr());
        fields.forEach(form::add);
        Request request = new Request.Builder().url("https://api.club-app.example/mobile/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
