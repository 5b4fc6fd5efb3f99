/*
 * Covers adding and removing a player on match 909 through the app as user 1, and adding an
 * unregistered contact through the server's form API. The first test picks a suggested player in a
 * second activity and hands its result back to the home. It then removes him through a recreated
 * bottom sheet and a confirm dialog, checking each change by reading the match back for another
 * user. The second test only posts forms and checks the answers and error codes.
 */
package com.zalletor.zalletor.matches;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.EditPlayersBottomDialog;
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.matches.MatchesRun.check;
import static com.zalletor.zalletor.matches.MatchesRun.dialog;
import static com.zalletor.zalletor.matches.MatchesRun.match;
import static com.zalletor.zalletor.matches.MatchesRun.post;
import static com.zalletor.zalletor.matches.MatchesRun.slot;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The organiser adds a suggested player to his match and removes him; unregistered contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class MatchPlayersTest {

    static final String ANA = "6f1c2a3e-0000-4000-8000-000000000001";
    static final String LUIS = "6f1c2a3e-0000-4000-8000-000000000002";

    @Test
    public void theOrganiserAddsASuggestedPlayerAndRemovesHim() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        BookingClubDetailsFragment details = MatchesRun.openMatch(home, 1, 909);

        home.findViewById(R.id.ivPlayer2Team1).performClick();
        // Tapping the second seat of team 1 is expected to start the player picker for result; its
        // intent is kept so the result can be returned for it.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PlayersPublicPrivateMatchActivity.class.getName(), pick.getComponent().getClassName());
        // StartApp.launch runs the picker as its own activity; shown switches to it so that a
        // timeout lists the picker's texts.
        PlayersPublicPrivateMatchActivity players = (PlayersPublicPrivateMatchActivity) StartApp.launch(pick);
        MatchesRun.shown = players;
        RecyclerView suggested = players.findViewById(R.id.listSuggestion);
        // row searches only shown lists not held directly by a ViewPager2, and needs a TextView
        // whose whole text is this string.
        waitUntil("the suggested players", () -> MatchesRun.row(players, "Perez,Luis") != null);
        MatchesRun.row(players, "Perez,Luis").performClick();
        // The picker's own result code and intent are delivered back to the home for the captured
        // request.
        shadowOf(home).receiveResult(pick, shadowOf(players).getResultCode(), shadowOf(players).getResultIntent());
        MatchesRun.shown = home;
        // slot finds a seat by idPlayer in either team, so this waits for player 2 to appear in
        // Luis's copy of the match; check turns request failures into assertion errors.
        waitUntil("Luis invited", () -> check(() -> slot(match(LUIS, 909), 2) != null));
        assertEquals(1, slot(match(LUIS, 909), 2).get("invited").getAsInt());

        MatchesRun.back(home);
        // A fresh details fragment is opened so the edit players sheet is built from the match
        // with Luis in it.
        BookingClubDetailsFragment again = MatchesRun.openMatch(home, 1, 909);
        waitUntil("the edit players button", () -> home.findViewById(R.id.btnEditPlayers).isShown());
        home.findViewById(R.id.btnEditPlayers).performClick();
        waitUntil("the players", () -> dialog(again, EditPlayersBottomDialog.class) != null);
        // Made again from its class, as after a rotation, the sheet still removes the player from the match shown.
        EditPlayersBottomDialog remade = StartApp.remade(dialog(again, EditPlayersBottomDialog.class));
        waitUntil("the players again", () -> remade.getView() != null);
        remade.requireView().findViewById(R.id.ivPlayer2Team1).performClick();
        // The confirm dialog is looked up in the activity's fragment manager, not among the
        // sheet's or the details' children.
        waitUntil("the remove question", () -> dialog(home.getSupportFragmentManager(), GenericAcceptOrRejectBottomDialog.class) != null);
        dialog(home.getSupportFragmentManager(), GenericAcceptOrRejectBottomDialog.class).requireView()
                .findViewById(R.id.btnAcceptInvitation).performClick();
        // Removal is checked from Ana's side: her copy of match 909 has no seat with idPlayer 2.
        waitUntil("Luis removed", () -> check(() -> slot(match(ANA, 909), 2) == null));
        // name comes from the details fragment's view, not the sheet's, so the wait checks that
        // the screen underneath shows the no_player text.
        TextView name = again.requireView().findViewById(R.id.tvPlayer2Team1);
        waitUntil("the slot emptied", () -> home.getString(R.string.no_player).contentEquals(name.getText()));
    }

    @Test
    public void anUnregisteredContactIsAddedToAMatchAndANamelessOneRefused() throws Exception {
        String ana = "code=" + MatchesRun.code(ANA);
        // %40 is the URL-encoded at sign, needed because the form body is sent exactly as written.
        JsonObject contact = post("unregistered-player/add", ana + "&name=Carmen&email=carmen%40example.com&phone=600000001")
                .getAsJsonObject("data");
        // The team uuid is taken to be team2 of match 909, as the checks on the answer's team2 and
        // on Luis's copy of 909 show.
        JsonObject added = post("match/unregistered-player/add", ana + "&uuidTeam=a9100000-0000-4000-8000-000000009092&uuidPlayerUnregistered="
                + contact.get("uuid").getAsString()).getAsJsonObject("data");
        JsonObject place = added.getAsJsonObject("team2").getAsJsonArray("teamGroupPlayers").get(0).getAsJsonObject();
        assertEquals("Carmen", place.getAsJsonObject("playerUnregistered").get("name").getAsString());
        // Luis's next request sees her; only the organiser adds players.
        assertNotNull(match(LUIS, 909).getAsJsonObject("team2").getAsJsonArray("teamGroupPlayers").get(0).getAsJsonObject().get("playerUnregistered"));
        assertEquals(422, post("unregistered-player/add", ana + "&name=&email=&phone=").get("errorCode").getAsInt());
        // The same add posted with Luis's code gets 403; the contact uuid from the first call is
        // reused so that only the caller differs.
        assertEquals(403, post("match/unregistered-player/add", "code=" + MatchesRun.code(LUIS)
                + "&uuidTeam=a9100000-0000-4000-8000-000000009092&uuidPlayerUnregistered=" + contact.get("uuid").getAsString())
                .get("errorCode").getAsInt());
    }
}
