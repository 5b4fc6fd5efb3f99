/*
 * Works a group match as Ana from the group's matches tab, with the setup done through server
 * calls made as the other players. The first test leaves one place free; Ana takes it from the
 * detail screen, writes in the chat tab that then appears, and leaves again. The second gives Ana
 * a pending place and a result entered by Marta; Ana confirms from the list and then validates the
 * result. The static helpers build a four-member group, find member and slot ids by first name,
 * confirm places and read a match back as Marta, so every check is made against the server's
 * state.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.activities.EventDetailActivity;
import com.zalletor.zalletor.StartApp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A group match opened from the group's matches, joined, left and talked about in its chat. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aMatchIsOpenedFromTheListJoinedLeftAndChattedAbout() throws Exception {
        Social.startSocial();
        // Marta's group of four and her match with Jorge against Sofia, one place free
        String group = fourOf("Thursday four");
        // The group's players carry the idGroupRSSPlayer values that the event's four slots need.
        JSONObject members = Social.call(Social.MARTA, "get-group/", Map.of("idGroup", group)).getJSONObject("group");
        // The empty third slot is the free place; the returned event holds the slot ids that
        // confirm looks up.
        JSONObject made = Social.call(Social.MARTA, "new-event/", Map.of("idGroup", group, "datematch", "2027-03-04 19:00:00",
                "idGroupRSSPlayer1", member(members, "Marta"), "idGroupRSSPlayer2", member(members, "Jorge"),
                "idGroupRSSPlayer3", "", "idGroupRSSPlayer4", member(members, "Sofia"),
                "address", "Court 5", "latitude", "0", "longitude", "0")).getJSONObject("event");
        String id = made.getString("idMatchRSS");
        confirm(Social.JORGE, group, made, "Jorge");
        confirm(Social.SOFIA, group, made, "Sofia");

        // Opened from the group's matches, by day
        Activity list = Social.openGroup("Thursday four");
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Social.tapDay(list, "Thursday 04, March 2027", "Marta", true);
        Social.tap(list, "Marta");
        Intent open = Social.started(list);
        assertEquals(EventDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = StartApp.launch(open);
        Social.awaitText(detail, "Court 5");

        // Ana takes the free place beside Sofia
        detail.findViewById(R.id.ivChallengedPartner).performClick();
        // Tapping the free place asks a question, and yes puts Ana in it, so her confirmed mark
        // reaches 1 and the screen then shows state_confirmed.
        answer(AlertDialog.BUTTON_POSITIVE);
        Social.await("Ana in the match", () -> confirmedOf(group, id, "Ana") == 1);
        Social.await("the match confirmed", () -> Social.texts(detail).contains(detail.getString(R.string.state_confirmed)));

        // Opened again as one of its players: its chat
        detail.finish();
        Social.tap(list, "Marta");
        Activity again = StartApp.launch(Social.started(list));
        // A second tab appears only once Ana is a player, and the chat input is awaited before
        // typing.
        Social.await("the chat tab", () -> ((TabLayout) again.findViewById(R.id.tabLayout)).getTabCount() == 2);
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Social.await("the chat", () -> again.findViewById(R.id.etMessage) != null && again.findViewById(R.id.etMessage).isShown());
        ((EditText) again.findViewById(R.id.etMessage)).setText("See you at seven");
        again.findViewById(R.id.ibtnSend).performClick();
        Social.awaitText(again, "See you at seven");

        // and leaves the match
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(0).select();
        Social.await("the match", () -> again.findViewById(R.id.ivChallengedPartner).isShown());
        again.findViewById(R.id.ivChallengedPartner).performClick();
        // Tapping her place and answering yes takes Ana out, so her slot disappears and
        // confirmedOf returns -1.
        answer(AlertDialog.BUTTON_POSITIVE);
        Social.await("Ana out of the match", () -> confirmedOf(group, id, "Ana") == -1);
    }

    /** Asked from the list, a pending player confirms his place; then he validates the rival's result. */
    @Test
    public void aPendingPlayerConfirmsFromTheListAndValidatesTheResult() throws Exception {
        Social.startSocial();
        String group = fourOf("Friday four");
        JSONObject members = Social.call(Social.MARTA, "get-group/", Map.of("idGroup", group)).getJSONObject("group");
        JSONObject made = Social.call(Social.MARTA, "new-event/", Map.of("idGroup", group, "datematch", "2027-03-05 19:00:00",
                "idGroupRSSPlayer1", member(members, "Marta"), "idGroupRSSPlayer2", member(members, "Jorge"),
                "idGroupRSSPlayer3", member(members, "Ana"), "idGroupRSSPlayer4", member(members, "Sofia"),
                "address", "Court 6", "latitude", "0", "longitude", "0")).getJSONObject("event");
        String id = made.getString("idMatchRSS");
        confirm(Social.JORGE, group, made, "Jorge");
        confirm(Social.SOFIA, group, made, "Sofia");
        // Marta enters a 6-3, 6-4 result in two sets on her own slot, which is what Ana is later
        // asked to validate.
        Social.call(Social.MARTA, "set-result/", Map.of("idGroup", group, "idMatchRSS", id,
                "idTeamGroupPlayer", slot(made, "Marta").getString("idTeamGroupPlayer"), "presentedTeam1", "1", "presentedTeam2", "1",
                "numsets", "2", "t1set1", "6", "t2set1", "3", "t1set2", "6", "t2set2", "4"));

        Activity list = Social.openGroup("Friday four");
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Social.tapDay(list, "Friday 05, March 2027", "Marta", true);
        Social.tap(list, "Marta");
        // With Ana pending, tapping the row asks the question on the list itself, and yes confirms
        // her without opening the detail.
        answer(AlertDialog.BUTTON_POSITIVE);
        Social.await("Ana confirmed", () -> confirmedOf(group, id, "Ana") == 1);

        // The day loaded again, the match opens with its result to validate
        Social.reopenDay(list, "Friday 05, March 2027", "Marta");
        Social.tap(list, "Marta");
        Activity detail = StartApp.launch(Social.started(list));
        Social.await("the result to validate", () -> detail.findViewById(R.id.btnValidateSet) != null && detail.findViewById(R.id.btnValidateSet).isShown());
        detail.findViewById(R.id.btnValidateSet).performClick();
        Social.await("the match played", () -> {
            try {
                // Validation is complete when the server reports state 3 for the match.
                return event(group, id).getInt("state") == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A group made by Marta with Jorge, Sofia and Ana, who all accept it. */
    static String fourOf(String name) throws Exception {
        // Marta invites three players by id and each accepts with confirm 1, so the group has four
        // members; the new id is returned as a string for later calls.
        JSONObject made = Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", name, "descriptionGroup", "",
                "idsPlayers[0]", "1402", "idsPlayers[1]", "1403", "idsPlayers[2]", "1"));
        String id = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        Social.call(Social.JORGE, "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        Social.call(Social.SOFIA, "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        Social.call(Social.ana(), "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        return id;
    }

    /**
     * Returns the idGroupRSSPlayer of the first player with that first name; an unknown name fails
     * with an AssertionError carrying the name.
     */
    static String member(JSONObject group, String name) throws Exception {
        JSONArray players = group.getJSONArray("players");
        for (int i = 0; i < players.length(); i++) {
            if (players.getJSONObject(i).getString("namePlayer").equals(name)) {
                return players.getJSONObject(i).getString("idGroupRSSPlayer");
            }
        }
        throw new AssertionError(name);
    }

    /** The player confirms his place in the match. */
    static void confirm(com.pm.rrss.data.dto.PlayerDevice who, String group, JSONObject event, String name) throws Exception {
        // The name must be in the event, because its slot is read without a null check.
        Social.call(who, "confirmed-event/", Map.of("idGroup", group, "idMatchRSS", event.getString("idMatchRSS"),
                "idTeamGroupPlayer", slot(event, name).getString("idTeamGroupPlayer"), "confirmed", "1"));
    }

    /**
     * Searches team1 and then team2, and returns the first slot whose player has that first name,
     * or null when neither team has one.
     */
    static JSONObject slot(JSONObject event, String name) throws Exception {
        for (String team : new String[] {"team1", "team2"}) {
            JSONArray players = event.getJSONObject(team).getJSONArray("teamGroupPlayers");
            for (int i = 0; i < players.length(); i++) {
                if (players.getJSONObject(i).getJSONObject("player").getString("namePlayer").equals(name)) {
                    return players.getJSONObject(i);
                }
            }
        }
        return null;
    }

    /** The match as Marta gets it from the server. */
    static JSONObject event(String group, String id) throws Exception {
        return Social.call(Social.MARTA, "get-event/", Map.of("idGroup", group, "idMatchRSS", id)).getJSONObject("event");
    }

    /** The player's confirmed mark in the match, or -1 when not in it. */
    static int confirmedOf(String group, String id, String name) {
        try {
            JSONObject slot = slot(event(group, id), name);
            // A null slot maps to -1, and any error becomes an AssertionError, so the helper can
            // run inside an await condition.
            return slot == null ? -1 : slot.getInt("confirmed");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the button of the dialog the screen shows. */
    static void answer(int button) throws InterruptedException {
        // Waits until the latest alert is showing, clicks the given button, then idles the main
        // looper so the click's posted work runs before the next step.
        Social.await("the question", () -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
