/*
 * Checks that a group's match ranking stays off until an admin enables it, and that it then scores
 * the played matches. The test first builds its data through the social API: the logged user
 * creates a group with member 1401, that member confirms, and the two play one match. The winner
 * sets the result and the other player validates it. Then the test drives the screens to enable
 * the ranking at 3 points per win and 1 per tie. It reads the stored setting back as the other
 * member, and finally opens the ranking screen to check the top row.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.MatchRankingActivity;
import com.pm.rrss.activities.MatchRankingConfigActivity;
import com.zalletor.zalletor.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The admin turns the group's match ranking on with its points; the ranking follows the played matches. */
@RunWith(RobolectricTestRunner.class)
public class MatchRankingTest {

    /**
     * Drops the static singletons this test's start left behind, because Robolectric runs every
     * test in the same class loader.
     */
    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void theMatchRankingCountsThePlayedMatches() throws Exception {
        // This must run first: it sets the application that ana() builds its request code from,
        // and it waits until the social user exists.
        Social.startSocial();
        // Ana's league with Marta, and one match Ana won and Marta validated
        JSONObject made = Social.call(Social.ana(), "add-group/", Map.of("nameGroup", "League", "descriptionGroup", "", "idsPlayers[0]", "1401"));
        String id = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        // The confirmation returns the group with both players. The match needs their group-player
        // ids, which member() looks up.
        JSONObject group = Social.call(Social.MARTA, "confirm-group/", Map.of("idGroup", id, "confirm", "1")).getJSONObject("group");
        // Player 1 goes in team 1 and player 4 in team 2, so each team has a single player.
        JSONObject match = Social.call(Social.ana(), "new-event/", Map.of("idGroup", id, "datematch", "2026-12-01 10:00:00",
                "idGroupRSSPlayer1", member(group, "Ana"), "idGroupRSSPlayer4", member(group, "Marta"),
                "address", "", "latitude", "0", "longitude", "0", "uuidBooking", "")).getJSONObject("event");
        String idMatch = match.getString("idMatchRSS");
        // Each team's first slot identifies that player in the result calls. The winner's slot
        // sets the result and the other slot validates it.
        String anaSlot = match.getJSONObject("team1").getJSONArray("teamGroupPlayers").getJSONObject(0).getString("idTeamGroupPlayer");
        String martaSlot = match.getJSONObject("team2").getJSONArray("teamGroupPlayers").getJSONObject(0).getString("idTeamGroupPlayer");
        // Team 1 wins both sets, 6-2 and 6-3, so the match counts as a win for the group's
        // creator.
        Social.call(Social.ana(), "set-result/", Map.of("idGroup", id, "idMatchRSS", idMatch, "idTeamGroupPlayer", anaSlot,
                "presentedTeam1", "1", "presentedTeam2", "1", "numsets", "2", "t1set1", "6", "t2set1", "2", "t1set2", "6", "t2set2", "3"));
        Social.call(Social.MARTA, "validate-result/", Map.of("idGroup", id, "idMatchRSS", idMatch, "idTeamGroupPlayer", martaSlot));

        // The ranking is off: no classification
        assertTrue(Social.call(Social.ana(), "matches-ranking-positions/", Map.of("idGroup", id)).getInt("errorCode") != 0);

        // The toolbar menu button starts the group's edit screen. started() waits for that intent
        // and StartApp.launch runs it.
        Activity detail = Social.openGroup("League");
        detail.findViewById(R.id.toolbarMenuButton).performClick();
        Activity edit = StartApp.launch(Social.started(detail));
        Social.await("the ranking setting", () -> edit.findViewById(R.id.ly_ranking_config).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.ly_ranking_config).performClick();
        Activity config = StartApp.launch(Social.started(edit));
        assertTrue(config instanceof MatchRankingConfigActivity);
        // The switch and counters are changed only after the loading ends.
        Social.await("the configuration loaded", () -> config.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        ((CompoundButton) config.findViewById(R.id.sw_enable_ranking)).setChecked(true);
        // Three taps on the win button and one on the tie button are expected to give 3 and 1, as
        // the server read-back below asserts.
        for (int i = 0; i < 3; i++) {
            config.findViewById(R.id.btn_plus_win).performClick();
        }
        config.findViewById(R.id.btn_plus_tied).performClick();
        config.findViewById(R.id.btn_save).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing is the signal that the save completed.
        Social.await("the configuration saved", config::isFinishing);
        // Reading the setting back with the other member's request shows that the server stored it
        // for the group, not just this screen.
        JSONObject saved = Social.call(Social.MARTA, "match-ranking-configuration/", Map.of("idGroup", id)).getJSONObject("matchesRankingConfiguration");
        assertEquals(3, saved.getInt("ptnMatchWon"));
        assertEquals(1, saved.getInt("ptnMatchTied"));

        // The match ranking, from the group's matches tab
        Activity again = Social.openGroup("League");
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The ranking button sits in the same bar as the filter button, so the bar is used as the
        // search root.
        View bar = (View) again.findViewById(R.id.btnFiltrar).getParent();
        Social.await("the ranking button", () -> bar.findViewById(R.id.btnRanking).getVisibility() == View.VISIBLE);
        bar.findViewById(R.id.btnRanking).performClick();
        Activity ranking = StartApp.launch(Social.started(again));
        assertTrue(ranking instanceof MatchRankingActivity);
        Social.await("the classification", () -> Social.texts(ranking).contains("Ana Garcia"));
        // findViewById returns the first tvName in the tree, which is the top row. Its points are
        // read from the same row through the parent.
        TextView first = ranking.findViewById(R.id.tvName);
        assertEquals("Ana Garcia", first.getText().toString());
        // One win at 3 points per win gives 3.
        assertEquals("3", ((TextView) ((View) first.getParent()).findViewById(R.id.tvPts)).getText().toString());
    }

    /**
     * Maps a player's name to that player's group-player id, and fails the test with the name when
     * the group does not list the player.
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
}
