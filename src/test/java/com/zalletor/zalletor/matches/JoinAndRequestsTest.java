/*
 * Robolectric tests of joining, leaving and answering requests for public matches, run on a 411dp
 * by 1800dp screen. The UI tests sign a user in with MatchesRun.startHome, open a match's details
 * and drive its bottom dialogs. They then read the match from the server as another player sees
 * it, through match and slot. Actions by the other side are sent as direct server posts with that
 * player's code. The last test posts straight to the server to check how it answers calls its
 * rules refuse.
 */
package com.zalletor.zalletor.matches;

import com.google.gson.JsonObject;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.EditPlayersBottomDialog;
import com.zalletor.zalletor.v2.ui.dialog.SomeoneWantsToAttendTheMatchBottomDialog;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Join or leave a public match; the organiser accepts or rejects a request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class JoinAndRequestsTest {

    /**
     * Player identifiers of seeded users, used both to build each user's code and as the player
     * field in server posts.
     */
    static final String ANA = "6f1c2a3e-0000-4000-8000-000000000001";
    static final String LUIS = "6f1c2a3e-0000-4000-8000-000000000002";
    static final String PABLO = "6f1c2a3e-0000-4000-8000-000000000902";
    static final String MARTA = "6f1c2a3e-0000-4000-8000-000000000901";

    @Test
    public void aPlayerAsksToJoinIsAcceptedAndLeaves() throws Exception {
        // Signs user 1 in and opens home, then points MatchesRun's shown field at it before
        // opening match 901.
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        BookingClubDetailsFragment details = MatchesRun.openMatch(home, 0, 901);

        // Tapping an empty place, team 1's second, brings up a join question before anything is
        // sent.
        home.findViewById(R.id.ivPlayer2Team1).performClick();
        waitUntil("the join question", () -> dialog(details, GenericAcceptOrRejectBottomDialog.class) != null);
        dialog(details, GenericAcceptOrRejectBottomDialog.class).requireView().findViewById(R.id.btnAcceptInvitation).performClick();
        // The request is checked from the other player's side by reading match 901 with that
        // player's code until place 1 is filled.
        waitUntil("the request stored", () -> check(() -> slot(match(LUIS, 901), 1) != null));
        JsonObject request = slot(match(LUIS, 901), 1);
        // Both flags at 0 mark a request waiting for the organiser, not an invitation or a
        // confirmed place.
        assertEquals(0, request.get("confirmed").getAsInt());
        assertEquals(0, request.get("invited").getAsInt());

        // The organiser, on his device, accepts; her next request sees it.
        post("match/player/accept", "code=" + MatchesRun.code(LUIS) + "&uuidTeamGroupPlayer=" + request.get("uuidTeamGroupPlayer").getAsString());
        // The accept was posted directly, so the joining player's own view of the match must now
        // show the place confirmed.
        assertEquals(1, slot(match(ANA, 901), 1).get("confirmed").getAsInt());

        // She leaves: edit players, her own place, confirmed.
        MatchesRun.back(home);
        // The match is left and reopened so the details load the confirmed state, which brings up
        // the edit players button.
        BookingClubDetailsFragment again = MatchesRun.openMatch(home, 0, 901);
        waitUntil("the edit players button", () -> home.findViewById(R.id.btnEditPlayers).isShown());
        home.findViewById(R.id.btnEditPlayers).performClick();
        waitUntil("the players", () -> dialog(again, EditPlayersBottomDialog.class) != null);
        EditPlayersBottomDialog players = dialog(again, EditPlayersBottomDialog.class);
        // In the edit dialog the player's own place asks to leave; that question belongs to the
        // activity's fragment manager, not the details fragment's.
        players.requireView().findViewById(R.id.ivPlayer2Team1).performClick();
        waitUntil("the leave question", () -> dialog(home.getSupportFragmentManager(), GenericAcceptOrRejectBottomDialog.class) != null);
        dialog(home.getSupportFragmentManager(), GenericAcceptOrRejectBottomDialog.class).requireView().findViewById(R.id.btnAcceptInvitation).performClick();
        // Leaving empties the place as the other player sees it.
        waitUntil("her place freed", () -> check(() -> slot(match(LUIS, 901), 1) == null));
    }

    @Test
    public void theOrganiserRejectsOneRequestAndAcceptsTheOther() throws Exception {
        // The first request shown for match 905 is rejected, and the dialog then moves on to the
        // next one.
        SomeoneWantsToAttendTheMatchBottomDialog requests = requestsOf(905);

        // Marta's request (team 1) comes first: rejected; then Pablo's: accepted.
        requests.requireView().findViewById(R.id.btnRejectRequest).performClick();
        // Rejecting removes the requester's entry, read from another player's view of the match.
        waitUntil("Marta rejected", () -> check(() -> slot(match(PABLO, 905), 901) == null));
        waitUntil("Pablo's request shown", () -> ((android.widget.TextView) requests.requireView().findViewById(R.id.tvRequestMessage))
                .getText().toString().contains("Pablo"));
        requests.requireView().findViewById(R.id.btnAcceptRequest).performClick();
        // Accepting the second request sets its confirmed flag to 1.
        waitUntil("Pablo accepted", () -> check(() -> slot(match(PABLO, 905), 902).get("confirmed").getAsInt() == 1));
    }

    @Test
    public void aRequestWithdrawnBeforeTheAnswerKeepsTheDialogOpen() throws Exception {
        // Adds the request through the server as the requester would, before the organiser opens
        // the list.
        post("match/player/add", "code=" + MatchesRun.code(MARTA) + "&uuidTeam=a9100000-0000-4000-8000-000000009092&uuidPlayer=" + MARTA);
        SomeoneWantsToAttendTheMatchBottomDialog requests = requestsOf(909);

        // Marta withdraws before the organiser answers: the accept is refused, the request stays shown.
        post("match/player/leave", "code=" + MatchesRun.code(MARTA) + "&uuidMatch=a9200000-0000-4000-8000-000000000909");
        // The request is withdrawn after the dialog has shown it, so the accept reaches the server
        // for a request that no longer stands.
        android.view.View accept = requests.requireView().findViewById(R.id.btnAcceptRequest);
        accept.performClick();
        // The wait ends once the accept button is enabled again, which shows the server's answer
        // has been handled.
        waitUntil("the accept answered", () -> accept.isEnabled());
        // A refused accept leaves the dialog added and places no one in the match.
        assertTrue(requests.isAdded());
        assertNull(slot(match(ANA, 909), 901));
    }

    /** Ana, the organiser, opens the pending requests of her match {@code number} (its first request shown). */
    static SomeoneWantsToAttendTheMatchBottomDialog requestsOf(int number) throws Exception {
        // Follows the join test's home path but opens the match with index 1, then waits for the
        // pending requests button, which shows only once the details have loaded; it returns the
        // requests dialog attached to the details fragment.
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        BookingClubDetailsFragment details = MatchesRun.openMatch(home, 1, number);
        waitUntil("the pending requests button", () -> home.findViewById(R.id.btnShowPendingRequests).isShown());
        home.findViewById(R.id.btnShowPendingRequests).performClick();
        waitUntil("the first request", () -> dialog(details, SomeoneWantsToAttendTheMatchBottomDialog.class) != null);
        return dialog(details, SomeoneWantsToAttendTheMatchBottomDialog.class);
    }

    @Test
    public void theServerRefusesWhatItsRulesDoNotAllow() throws Exception {
        String luis = "code=" + MatchesRun.code(LUIS);
        String ana = "code=" + MatchesRun.code(ANA);
        // Only the organiser accepts a request; the organiser can't leave his own match.
        JsonObject refused = post("match/player/accept", ana + "&uuidTeamGroupPlayer=a9000000-0000-4000-8000-000000009012");
        // The server reports a refusal as an errorCode field in the JSON body: 403 for an action
        // this user may not take.
        assertEquals(403, refused.get("errorCode").getAsInt());
        refused = post("match/player/leave", luis + "&uuidMatch=a9200000-0000-4000-8000-000000000901");
        assertEquals(403, refused.get("errorCode").getAsInt());
        // A cancelled match takes no one; a user the server doesn't know is refused.
        refused = post("match/player/add", ana + "&uuidTeam=a9100000-0000-4000-8000-000000009032&uuidPlayer=" + PABLO);
        // 409 when the match's state forbids the add.
        assertEquals(409, refused.get("errorCode").getAsInt());
        refused = post("match/public/list", "code=" + MatchesRun.code("00000000-0000-0000-0000-000000000000"));
        assertEquals(401, refused.get("errorCode").getAsInt());
        // The refused add must leave that place of the match empty.
        assertNull(slot(match(ANA, 903), 902));
    }
}
