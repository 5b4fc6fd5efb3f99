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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** N1: a list of matches filtered on the filter screen; the filter is sent with the list's request. */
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
        Social.awaitText(group, "Sunday 10, January 2027");

        group.findViewById(R.id.btnFiltrar).performClick();
        Intent filter = Social.started(group);
        assertEquals(FilterEventActivity.class.getName(), filter.getComponent().getClassName());
        // The list's screen goes to the background while the filters are chosen
        ReflectionHelpers.callInstanceMethod(Activity.class, group, "performPause");
        Activity filters = StartApp.launch(filter);
        filters.findViewById(R.id.txtState).performClick();
        ShadowLooper.idleMainLooper();
        Dialog states = ShadowDialog.getLatestDialog();
        tap(states.getWindow().getDecorView(), "Played");
        tap(states.getWindow().getDecorView(), filters.getString(R.string.aceptar));
        Social.awaitText(filters, "Played");
        Social.tap(filters, filters.getString(R.string.aceptar));
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());

        shadowOf(group).receiveResult(filter, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // and comes back to the front when they are done
        ReflectionHelpers.callInstanceMethod(Activity.class, group, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "filters done"));
        Social.awaitText(group, group.getString(R.string.state_param, "Played"));
        Social.await("only played matches", () -> !Social.texts(group).contains("Sunday 10, January 2027"));
    }

    /** Taps the nearest clickable view around the text shown in the view. */
    private static void tap(View root, String text) throws InterruptedException {
        Social.await(text, () -> Social.find(root, text) != null);
        View view = Social.find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
