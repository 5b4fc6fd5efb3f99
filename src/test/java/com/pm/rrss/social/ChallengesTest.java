/*
 * Robolectric test of the ladder challenge flow. It creates and confirms a three-player group
 * through Social.call, then checks that the first-ranked player's challenge to a lower-ranked one
 * gets error code 422. From the group's challenges tab it opens the rules page and makes a
 * challenge through the form's date, time and player pickers. The challenge is then confirmed,
 * given a 6-4 7-5 result and validated through requests, and the ranking screen is polled until
 * Ana comes before Marta and Jorge. The helpers read ids out of the group and challenge JSON and
 * fail the test when a name is missing.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.CreateMatchActivity;
import com.pm.rrss.activities.RankingActivity;
import com.pm.rrss.activities.RankingInfoActivity;
import com.zalletor.zalletor.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A challenge to a better ranked player, its result, the ranking that follows and its rules. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aWonChallengeMovesThePlayerUpTheRanking() throws Exception {
        Social.startSocial();
        // Marta's ladder: Marta 1st, Jorge 2nd, Ana 3rd
        JSONObject made = Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", "Ladder", "descriptionGroup", "",
                "idsPlayers[0]", "1402", "idsPlayers[1]", "1"));
        // The group id comes back as an int and is turned into the string form the request maps
        // take.
        String id = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        Social.call(Social.JORGE, "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        Social.call(Social.ana(), "confirm-group/", Map.of("idGroup", id, "confirm", "1"));

        // Only a better ranked player can be challenged: Marta, first, can't challenge Jorge
        JSONObject ladder = Social.call(Social.MARTA, "get-group/", Map.of("idGroup", id)).getJSONObject("group");
        // The refusal is read as an errorCode field of the returned JSON rather than caught as an
        // exception.
        JSONObject refused = Social.call(Social.MARTA, "new-challenge/", Map.of("idGroup", id, "datematch", "2027-02-01 18:00:00",
                "idGroupRSSPlayer2", "", "idGroupRSSPlayer3", "", "idGroupRSSPlayer4", member(ladder, "Jorge"),
                "address", "", "latitude", "0", "longitude", "0"));
        assertEquals(422, refused.getInt("errorCode"));

        Activity group = Social.openGroup("Ladder");
        ((TabLayout) group.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The rules button being visible is taken as the sign that the challenges tab is showing.
        Social.await("the challenges tab", () -> group.findViewById(R.id.btnReglamento) != null && group.findViewById(R.id.btnReglamento).isShown());

        // The rules
        group.findViewById(R.id.btnReglamento).performClick();
        Activity rules = StartApp.launch(Social.started(group));
        assertTrue(rules instanceof RankingInfoActivity);
        WebView page = rules.findViewById(R.id.webView);
        // The WebView loads later, so the last loaded URL is polled for before it is compared.
        Social.await("the rules page", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://api.club-app.example/mobile/ranking-rules", shadowOf(page).getLastLoadedUrl());

        // A challenge to Marta
        View bar = (View) group.findViewById(R.id.btnReglamento).getParent();
        // The create button is found in the same bar as the rules button.
        bar.findViewById(R.id.btnAddMatch).performClick();
        Intent create = Social.started(group);
        assertEquals(CreateMatchActivity.class.getName(), create.getComponent().getClassName());
        // The isChallenge extra set to true tells the form to act as a challenge form.
        assertTrue(create.getBooleanExtra("isChallenge", false));
        Activity form = StartApp.launch(create);

        form.findViewById(R.id.txtDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 1 is February and the date is 3 February 2027.
        date.updateDate(2027, 1, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.txtTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker takes a 24-hour value, so 18, 0 is 18:00.
        time.updateTime(18, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The click sits inside the poll, so the tap repeats until pnlPickPlayer is visible.
        Social.await("the players to challenge", () -> {
            form.findViewById(R.id.btnAddChallenged).performClick();
            ShadowLooper.idleMainLooper();
            return form.findViewById(R.id.pnlPickPlayer).getVisibility() == View.VISIBLE;
        });
        // The picker lists players as "surname,name".
        Social.tap(form, "Ruiz,Marta");
        form.findViewById(R.id.ibCheck).performClick();
        // The form finishing is taken as the challenge having been sent.
        Social.await("the challenge made", form::isFinishing);

        // challengeOf also asserts that the group holds exactly one challenge, so this is the one
        // just made.
        JSONObject challenge = challengeOf(id);
        // Ana, the challenger, sits on team1 and Marta, the challenged player, on team2.
        String ana = slot(challenge, "team1", "Ana");
        String marta = slot(challenge, "team2", "Marta");
        Social.call(Social.MARTA, "confirmed-challenge/", Map.of("idGroup", id, "idMatchRSS", challenge.getString("idMatchRSS"),
                "team", "2", "idTeamGroupPlayer", marta, "confirmed", "1"));
        // Marta reports two sets, 6-4 and 7-5, with both teams present, and Ana then validates the
        // result from the other side.
        Social.call(Social.MARTA, "set-result-challenge/", Map.of("idGroup", id, "idMatchRSS", challenge.getString("idMatchRSS"),
                "idTeamGroupPlayer", marta, "presentedTeam1", "1", "presentedTeam2", "1", "numsets", "2",
                "t1set1", "6", "t2set1", "4", "t1set2", "7", "t2set2", "5"));
        JSONObject validated = Social.call(Social.ana(), "validate-result-challenge/", Map.of("idGroup", id,
                "idMatchRSS", challenge.getString("idMatchRSS"), "idTeamGroupPlayer", ana));
        assertEquals(3, validated.getJSONObject("challenge").getInt("state"));

        // The ranking: Ana first, Marta and Jorge one place down
        bar.findViewById(R.id.btnRanking).performClick();
        Activity ranking = StartApp.launch(Social.started(group));
        assertTrue(ranking instanceof RankingActivity);
        // The ranking may load late, so the order check is polled.
        Social.await("the new ranking", () -> order(ranking, "Ana", "Marta", "Jorge"));
    }

    /**
     * Linear search on namePlayer; the first match wins, and a missing name fails the test with
     * that name as its message.
     */
    private static String member(JSONObject group, String name) throws Exception {
        JSONArray players = group.getJSONArray("players");
        for (int i = 0; i < players.length(); i++) {
            if (players.getJSONObject(i).getString("namePlayer").equals(name)) {
                return players.getJSONObject(i).getString("idGroupRSSPlayer");
            }
        }
        throw new AssertionError(name);
    }

    private static JSONObject challengeOf(String idGroup) throws Exception {
        // Reads the group's challenges as Marta with the text, date and player filters left empty.
        JSONArray list = Social.call(Social.MARTA, "get-challenges/", Map.of("idGroup", idGroup, "page", "0", "idGroupPlayer", "",
                "text", "", "date", "", "type", "2", "state", "0", "own", "0")).getJSONArray("challenges");
        assertEquals(1, list.length());
        return list.getJSONObject(0);
    }

    /**
     * Looks inside the given team's teamGroupPlayers, where each name sits under the nested player
     * object.
     */
    private static String slot(JSONObject event, String team, String name) throws Exception {
        JSONArray players = event.getJSONObject(team).getJSONArray("teamGroupPlayers");
        for (int i = 0; i < players.length(); i++) {
            if (players.getJSONObject(i).getJSONObject("player").getString("namePlayer").equals(name)) {
                return players.getJSONObject(i).getString("idTeamGroupPlayer");
            }
        }
        throw new AssertionError(name + " not in " + team);
    }

    /** Whether the screen shows texts containing the names in this order. */
    private static boolean order(Activity activity, String... names) {
        List<String> texts = Social.texts(activity);
        // at holds the index of the previous match, so each name is searched only after it. With
        // texts [Ana, Marta, Jorge] the matches are 0, 1, 2 and the result is true; if Jorge came
        // before Marta, his search would start after Marta's index and fail.
        int at = -1;
        for (String name : names) {
            int found = -1;
            for (int i = at + 1; i < texts.size(); i++) {
                if (texts.get(i).contains(name)) {
                    found = i;
                    break;
                }
            }
            // A name with no match after the previous one means the screen is out of order, or the
            // name is missing.
            if (found < 0) {
                return false;
            }
            at = found;
        }
        // Also true when no names are given.
        return true;
    }
}
