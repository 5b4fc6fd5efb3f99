/*
 * Creates a group match through the app's form and follows it to the server and back. The rival is
 * picked from the group, an empty date is refused, then date, time and a place from the map screen
 * are set and the match is saved. The saved match is read as Marta and its address and
 * confirmations are checked. It is then found under its day in the group's tab and opened, its
 * address is changed, and Jorge is added as Ana's partner. matchAt ties the steps together by
 * reading the match from the server by its exact date string.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.CreateMatchActivity;
import com.pm.rrss.activities.EventDetailActivity;
import com.pm.rrss.activities.MapsSocialActivity;
import com.zalletor.zalletor.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A group match made from the group's matches tab, with its rival, date, time and place, listed by day, opened, its place changed and a partner added from the group's players. */
@RunWith(RobolectricTestRunner.class)
public class GroupMatchesTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aMatchIsMadeAndListedByDay() throws Exception {
        Social.startSocial();
        Activity group = Social.openGroup("Sunday padel");
        ((TabLayout) group.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The add button only counts once it is shown, not merely present in the view tree.
        Social.await("the matches tab", () -> group.findViewById(R.id.btnAddMatch) != null && group.findViewById(R.id.btnAddMatch).isShown());
        group.findViewById(R.id.btnAddMatch).performClick();
        Intent create = Social.started(group);
        assertEquals(CreateMatchActivity.class.getName(), create.getComponent().getClassName());
        Activity form = StartApp.launch(create);

        // The rival, from the group's players
        Social.await("the group's players", () -> {
            form.findViewById(R.id.btnAddChallenged).performClick();
            ShadowLooper.idleMainLooper();
            return form.findViewById(R.id.pnlPickPlayer).getVisibility() == View.VISIBLE;
        });
        // Players are listed as surname and name joined by a comma with no space.
        Social.tap(form, "Ruiz,Marta");
        // Each slot shows its own player: Ana as "You", Marta as the rival.
        Social.await("the rival's name", () -> "Marta".equals(((android.widget.TextView) form.findViewById(R.id.tvChallenged)).getText().toString()));
        assertEquals(form.getString(R.string.you), ((android.widget.TextView) form.findViewById(R.id.tvCurrentPlayer)).getText().toString());

        // A match without a date is refused and the screen stays.
        form.findViewById(R.id.ibCheck).performClick();
        // Waiting for the progress bar to hide ensures the save attempt has ended before the form
        // is checked to still be open.
        Social.await("the refusal", () -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        assertFalse(form.isFinishing());

        form.findViewById(R.id.txtDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so (2027, 0, 17) is 17 January 2027; with the 10:30
        // time below it becomes the "2027-01-17 10:30:00" that matchAt searches for.
        date.updateDate(2027, 0, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.txtTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The place, from the map screen
        form.findViewById(R.id.btnGoMap).performClick();
        Intent map = Social.started(form);
        assertEquals(MapsSocialActivity.class.getName(), map.getComponent().getClassName());
        Activity maps = StartApp.launch(map);
        // The map screen is confirmed as soon as it opens and its result is delivered to the form;
        // the address typed afterwards is what the server must store.
        maps.findViewById(R.id.ibCheck).performClick();
        shadowOf(form).receiveResult(map, shadowOf(maps).getResultCode(), shadowOf(maps).getResultIntent());
        ((EditText) form.findViewById(R.id.txtAddress)).setText("Club Central, court 3");

        form.findViewById(R.id.ibCheck).performClick();
        // The form finishing is the sign the server accepted the match.
        Social.await("the match made", form::isFinishing);

        JSONObject match = matchAt("2027-01-17 10:30:00");
        assertEquals("Club Central, court 3", match.getString("address"));
        // The creator's slot in team1 is expected confirmed (1), while the rival's slot in team2
        // starts at 0.
        assertEquals(1, match.getJSONObject("team1").getJSONArray("teamGroupPlayers").getJSONObject(0).getInt("confirmed"));
        JSONObject rival = match.getJSONObject("team2").getJSONArray("teamGroupPlayers").getJSONObject(0);
        assertEquals("Marta", rival.getJSONObject("player").getString("namePlayer"));
        assertEquals(0, rival.getInt("confirmed"));

        // Listed by day in the group's matches tab, and opened
        Activity again = Social.openGroup("Sunday padel");
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Social.await("the day", () -> Social.texts(again).contains("Sunday 17, January 2027"));

        // and opened from there, its place changed
        Social.tapDay(again, "Sunday 17, January 2027", "You", true);
        Social.tap(again, "You");
        Activity detail = StartApp.launch(Social.started(again));
        Social.awaitText(detail, "Club Central, court 3");
        detail.findViewById(R.id.toolbarFilterButton).performClick();
        detail.findViewById(R.id.ly_edit).performClick();
        ((EditText) detail.findViewById(R.id.txtAddress)).setText("Club Central, court 4");
        detail.findViewById(R.id.btnEdit).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Social.await("the new place", () -> {
            try {
                return "Club Central, court 4".equals(matchAt("2027-01-17 10:30:00").getString("address"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Jorge, from the group's players, beside Ana
        Social.await("the match saved", () -> detail.findViewById(R.id.progressBarRRSS).getVisibility() != View.VISIBLE);
        detail.findViewById(R.id.ivPartner).performClick();
        Social.tap(detail, "Sanz,Jorge");
        Social.await("Jorge Ana's partner", () -> {
            try {
                JSONArray team = matchAt("2027-01-17 10:30:00").getJSONObject("team1").getJSONArray("teamGroupPlayers");
                // Jorge is expected as the second entry of team1, after Ana.
                return team.length() == 2 && "Jorge".equals(team.getJSONObject(1).getJSONObject("player").getString("namePlayer"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The match of group 1401 at that time, as Marta gets it. */
    private static JSONObject matchAt(String date) throws Exception {
        // Only page 0 of the group's type 1 events is read, with the text, date and player filters
        // left empty; the first event whose dateMatch equals the string exactly is returned, and
        // the error lists every event when none matches.
        JSONArray events = Social.call(Social.MARTA, "get-events/", Map.of("idGroup", "1401", "page", "0", "idGroupPlayer", "",
                "text", "", "date", "", "type", "1", "state", "0", "own", "0")).getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("dateMatch").equals(date)) {
                return events.getJSONObject(i);
            }
        }
        throw new AssertionError("No match at " + date + " in " + events);
    }
}
