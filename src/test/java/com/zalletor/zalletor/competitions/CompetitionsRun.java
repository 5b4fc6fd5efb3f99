package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.StartTest;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.model.User;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The competitions tests' way through the app: the start as a stored user, waiting, reading the screen. */
final class CompetitionsRun {

    /** A phone-sized screen: the lists under the details' headers get room to show their rows. */
    static final String PHONE = "w411dp-h891dp-xxhdpi";

    private CompetitionsRun() {
    }

    /** Ana (seed.json) logged in: the splash takes her home; returns the home activity. */
    static Activity home() throws Exception {
        return home(1L, "hash-ana-0001");
    }

    /** A stored user the server knows, logged in: the splash takes them home. */
    static Activity home(long id, String hash) throws Exception {
        User user = new User();
        user.setId(id);
        user.hash = hash;
        Database.saveUser(user);
        StartTest.preferences().setUserLoginId(id);
        StartTest.preferences().setUserLogin(true);
        StartTest.preferences().setTutorialShowed(true);
        StartTest.preferences().setTutorialLogin(true);
        Activity splash = StartApp.launch(StartApp.launcherIntent());
        return StartApp.launch(StartTest.nextScreen(splash));
    }

    /** As until, and on a timeout tells what the activity shows. */
    static void until(Activity activity, String what, BooleanSupplier condition) throws InterruptedException {
        try {
            until(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity.getWindow().getDecorView())
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Idles the main looper until the condition holds, or fails after 20 s. Unlike StartApp.waitUntil
     * the looper's clock stands still, as these tests' spinners and tabs were written against.
     */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Waits for the activity to start another one and launches it. */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        until("a new screen", () -> (next[0] = started(from)) != null);
        return StartApp.launch(next[0]);
    }

    /** The screen last started (a permission request is passed over), or null. */
    static Intent started(Activity from) {
        Intent last = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() == null || !next.getComponent().getClassName().startsWith("com.karumi.dexter")) {
                last = next;
            }
        }
        return last;
    }

    /** The shown texts under a view. */
    static List<String> texts(View view) {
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

    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** Clicks the shown view with that text, or its nearest clickable parent (a list item). */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text + "; shown: " + texts(root));
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The page a ViewPager2 shows (its neighbours are laid out too). */
    static View currentPage(Activity activity, int pagerId) {
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(pagerId);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** The first shown view with that text. */
    static View viewWithText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
