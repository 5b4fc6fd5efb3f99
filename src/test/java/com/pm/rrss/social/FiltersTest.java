/*
 * Runs two filter flows under Robolectric: a group's matches list and the public matches list each
 * open a filter screen, a value is picked in a dialog, and the filter screen's result is handed
 * back to the list. The list screen is paused by hand before the filter screen runs and resumed
 * only after the result is delivered. The list is then checked for the filter's label and for a
 * day that must drop out. Helpers walk the view tree for shown tab bars, tap views by their text,
 * and look up the public matches' fragment.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.FilterEventActivity;
import com.zalletor.zalletor.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A list of matches filtered on the filter screen; the filter is sent with the list's request. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aGroupsMatchesAreFilteredByState() throws Exception {
        Social.startSocial();
        Activity group = Social.openGroup("Sunday padel");
        ((TabLayout) group.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The January 10 day is awaited before filtering so that its absence at the end of the
        // test means the filter removed it, not that the list never loaded.
        Social.awaitText(group, "Sunday 10, January 2027");

        group.findViewById(R.id.btnFiltrar).performClick();
        Intent filter = Social.started(group);
        assertEquals(FilterEventActivity.class.getName(), filter.getComponent().getClassName());
        // The list's screen goes to the background while the filters are chosen
        ReflectionHelpers.callInstanceMethod(Activity.class, group, "performPause");
        // The filter screen is turned, and made anew with its fragment
        Activity filters = Robolectric.buildActivity(FilterEventActivity.class, filter).setup().recreate().get();
        filters.findViewById(R.id.txtState).performClick();
        // Idling the main looper lets the click's posted work run, so the state dialog exists
        // before getLatestDialog reads it.
        ShadowLooper.idleMainLooper();
        Dialog states = ShadowDialog.getLatestDialog();
        tap(states.getWindow().getDecorView(), "Played");
        tap(states.getWindow().getDecorView(), filters.getString(R.string.aceptar));
        // The chosen state must be shown on the filter screen before its own accept is tapped,
        // which sets the RESULT_OK asserted next.
        Social.awaitText(filters, "Played");
        Social.tap(filters, filters.getString(R.string.aceptar));
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());

        // receiveResult delivers the filter screen's code and intent to the group screen as the
        // answer to the original filter intent.
        shadowOf(group).receiveResult(filter, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // and comes back to the front when they are done
        ReflectionHelpers.callInstanceMethod(Activity.class, group, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "filters done"));
        // The list must show the state_param text built with "Played" and then lose the January 10
        // day; both are awaited rather than asserted at once.
        Social.awaitText(group, group.getString(R.string.state_param, "Played"));
        Social.await("only played matches", () -> !Social.texts(group).contains("Sunday 10, January 2027"));
    }

    /** The public matches, near the user's default province, filtered to another province on the public filter screen. */
    @Test
    public void thePublicMatchesAreFilteredByProvince() throws Exception {
        Social.startSocial();
        androidx.fragment.app.FragmentActivity social = (androidx.fragment.app.FragmentActivity) StartApp.launch(
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.pm.rrss.activities.MainRRSSSocialActivity.class)
                        .putExtra("pmId", Social.ANA_UUID));
        ((TabLayout) social.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The home's own tab bar is one shown TabLayout, so more than one means the events page's
        // inner tab bar is laid out.
        Social.await("the events' tabs", () -> tabs(social.getWindow().getDecorView(), new java.util.ArrayList<>()).size() > 1);
        java.util.List<TabLayout> tabs = tabs(social.getWindow().getDecorView(), new java.util.ArrayList<>());
        // tabs() lists parents before children, so the last entry is the inner tab bar; its tab 1
        // opens the public matches page.
        tabs.get(tabs.size() - 1).getTabAt(1).select();
        // publicMatches returns null until an added EventsHomeFragment holds a child tagged f1,
        // and that child's view can still be null, so both are checked.
        Social.await("the public matches' fragment", () -> publicMatches(social) != null && publicMatches(social).getView() != null);
        View publicMatches = publicMatches(social).getView();
        // Madrid's public matches, by day
        Social.await("a day in Madrid", () -> Social.texts(social).stream().anyMatch(t -> t.contains("20, May 2030")));

        tap(publicMatches, social.getString(R.string.filtrar));
        Intent filter = Social.started(social);
        // getIntExtra falls back to 0, so a missing typeEvent extra fails this check instead of
        // throwing.
        assertEquals(4, filter.getIntExtra("typeEvent", 0));
        ReflectionHelpers.callInstanceMethod(Activity.class, social, "performPause");
        Activity filters = StartApp.launch(filter);
        Social.awaitText(filters, "Madrid");
        // By city: another province of the country
        filters.findViewById(R.id.tbCity).performClick();
        ShadowLooper.idleMainLooper();
        filters.findViewById(R.id.txtProvince).performClick();
        ShadowLooper.idleMainLooper();
        Dialog provinces = ShadowDialog.getLatestDialog();
        tap(provinces.getWindow().getDecorView(), "Barcelona");
        tap(provinces.getWindow().getDecorView(), filters.getString(R.string.aceptar));
        Social.awaitText(filters, "Barcelona");
        Social.tap(filters, filters.getString(R.string.aceptar));

        shadowOf(social).receiveResult(filter, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, social, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "filters done"));
        Social.awaitText(social, "Barcelona");
        Social.await("no match in Barcelona", () -> Social.texts(social).stream().noneMatch(t -> t.contains("20, May 2030")));
    }

    /**
     * Adds view when it is a shown TabLayout, then recurses into every child of a ViewGroup, and
     * returns the same list it was given; a TabLayout is also descended into, so nested tab bars
     * are found.
     */
    private static java.util.List<TabLayout> tabs(View view, java.util.List<TabLayout> found) {
        if (view instanceof TabLayout && view.isShown()) {
            found.add((TabLayout) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                tabs(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps the nearest clickable view around the text shown in the view. */
    private static void tap(View root, String text) throws InterruptedException {
        Social.await(text, () -> Social.find(root, text) != null);
        Social.clickable(Social.find(root, text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The events tab's second page (public matches), a child of the events tab's fragment. */
    private static androidx.fragment.app.Fragment publicMatches(androidx.fragment.app.FragmentActivity social) {
        // Only the first added EventsHomeFragment is used; null comes back when none is added or
        // its child manager has no fragment tagged f1.
        for (androidx.fragment.app.Fragment tab : social.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.pm.rrss.fragments.EventsHomeFragment && tab.isAdded()) {
                return tab.getChildFragmentManager().findFragmentByTag("f1");
            }
        }
        return null;
    }
}
