/*
 * Checks entering, validating and deleting match results through the app as user 1, and the
 * server's refusals through direct form posts. In the UI tests a match's details are opened from
 * my matches, and the result sheet is found among the details fragment's children. The outcome is
 * then read back as Luis's device gets the match. The last test posts results the rules refuse,
 * checks each error code, and then checks that match 902 still has no sets.
 */
package com.zalletor.zalletor.matches;

import android.view.View;

import com.google.gson.JsonObject;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.fragment.AddMatchResultBottomDialog;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.dialog.ValidateResultBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.matches.MatchesRun.check;
import static com.zalletor.zalletor.matches.MatchesRun.dialog;
import static com.zalletor.zalletor.matches.MatchesRun.match;
import static com.zalletor.zalletor.matches.MatchesRun.post;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertEquals;

/** A played match's result entered, validated by the other team or deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class MatchResultTest {

    static final String ANA = "6f1c2a3e-0000-4000-8000-000000000001";
    static final String LUIS = "6f1c2a3e-0000-4000-8000-000000000002";

    @Test
    public void aPlayerEntersTheResultOfAPlayedMatch() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        // details is kept because the result sheet is shown as a child of this fragment.
        BookingClubDetailsFragment details = MatchesRun.openMatch(home, 1, 906);
        waitUntil("the add result button", () -> home.findViewById(R.id.btnAddResult).isShown());
        home.findViewById(R.id.btnAddResult).performClick();
        waitUntil("the result form", () -> dialog(details, AddMatchResultBottomDialog.class) != null);
        // Made again from its class, as after a rotation, the form still saves and the match shows it.
        AddMatchResultBottomDialog again = StartApp.remade(dialog(details, AddMatchResultBottomDialog.class));
        waitUntil("the result form again", () -> again.getView() != null);
        View form = again.requireView();
        // Saved with every set at 0-0, the result is refused and the refusal is said; the form stays.
        form.findViewById(R.id.btnSave).performClick();
        waitUntil("the refusal said", () -> "The match has a winner".equals(ShadowToast.getTextOfLatestToast()));
        // add taps each counter's plus button: team 1 takes sets 1 (6-3) and 3 (6-2) and team 2
        // takes set 2 (4-6), so team 1 wins two sets to one.
        add(form, R.id.lytSet1Team1Counter, 6);
        add(form, R.id.lytSet1Team2Counter, 3);
        add(form, R.id.lytSet2Team1Counter, 4);
        add(form, R.id.lytSet2Team2Counter, 6);
        add(form, R.id.lytSet3Team1Counter, 6);
        add(form, R.id.lytSet3Team2Counter, 2);
        form.findViewById(R.id.btnSave).performClick();

        // The other team's device sees the result, validated by her team only.
        waitUntil("the result stored", () -> check(() -> match(LUIS, 906).getAsJsonArray("sets").size() == 3));
        JsonObject stored = match(LUIS, 906);
        // teamWon 1 follows from the sets entered above, two to one for team 1.
        assertEquals(1, stored.get("teamWon").getAsInt());
        assertEquals(1, stored.get("confirmedResultTeam1").getAsInt());
        assertEquals(0, stored.get("confirmedResultTeam2").getAsInt());
        // The add result button hiding on Ana's screen shows that the details refreshed after the
        // save.
        waitUntil("the result shown", () -> !home.findViewById(R.id.btnAddResult).isShown());
    }

    @Test
    public void theOtherTeamValidatesOneResultAndDeletesAnother() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        BookingClubDetailsFragment details = MatchesRun.openMatch(home, 1, 907);
        waitUntil("the validate button", () -> home.findViewById(R.id.btnValidateResult).isShown());
        home.findViewById(R.id.btnValidateResult).performClick();
        waitUntil("the validation", () -> dialog(details, ValidateResultBottomDialog.class) != null);
        // Made again from its class, as after a rotation, the dialog still validates the match.
        ValidateResultBottomDialog again = StartApp.remade(dialog(details, ValidateResultBottomDialog.class));
        waitUntil("the validation again", () -> again.getView() != null);
        again.requireView().findViewById(R.id.btnAcceptResult).performClick();
        // Accepting on Ana's device is expected to set confirmedResultTeam2, read here from Luis's
        // copy of the match.
        waitUntil("the result validated", () -> check(() -> match(LUIS, 907).get("confirmedResultTeam2").getAsInt() == 1));

        MatchesRun.back(home);
        // Match 908's sheet is used as shown, without being remade.
        BookingClubDetailsFragment other = MatchesRun.openMatch(home, 1, 908);
        waitUntil("the validate button", () -> home.findViewById(R.id.btnValidateResult).isShown());
        home.findViewById(R.id.btnValidateResult).performClick();
        waitUntil("the validation", () -> dialog(other, ValidateResultBottomDialog.class) != null);
        dialog(other, ValidateResultBottomDialog.class).requireView().findViewById(R.id.btnRejectResult).performClick();
        // Rejecting deletes the result: the match is expected to come back with an empty sets
        // array.
        waitUntil("the result deleted", () -> check(() -> match(LUIS, 908).getAsJsonArray("sets").size() == 0));
    }

    @Test
    public void aResultTheRulesRefuseIsRefused() throws Exception {
        String ana = "code=" + MatchesRun.code(ANA);
        // A drawn set, a drawn match, a match not played yet, a player not in the match.
        JsonObject refused = post("match/result/set", ana + "&uuidTeamGroupPlayer=a9000000-0000-4000-8000-000000009021"
                + "&presentedTeam1=1&presentedTeam2=1&numsets=3&t1set1=6&t2set1=6&t1set2=0&t2set2=0&t1set3=0&t2set3=0");
        assertEquals(422, refused.get("errorCode").getAsInt());
        // Here 6-2 then 2-6, with set 3 at 0-0, leaves one set each and a drawn match, so the
        // answer is again 422.
        refused = post("match/result/set", ana + "&uuidTeamGroupPlayer=a9000000-0000-4000-8000-000000009021"
                + "&presentedTeam1=1&presentedTeam2=1&numsets=3&t1set1=6&t2set1=2&t1set2=2&t2set2=6&t1set3=0&t2set3=0");
        assertEquals(422, refused.get("errorCode").getAsInt());
        // Another seat uuid with a sound 6-2, 6-2 score gets 409 instead of the 422 of the score
        // checks.
        refused = post("match/result/set", ana + "&uuidTeamGroupPlayer=a9000000-0000-4000-8000-000000009041"
                + "&presentedTeam1=1&presentedTeam2=1&numsets=2&t1set1=6&t2set1=2&t1set2=6&t2set2=2");
        assertEquals(409, refused.get("errorCode").getAsInt());
        // Validation posted with Luis's code on the same seat as the first two cases is refused
        // with 403.
        refused = post("match/result/validate", "code=" + MatchesRun.code(LUIS) + "&uuidTeamGroupPlayer=a9000000-0000-4000-8000-000000009021");
        assertEquals(403, refused.get("errorCode").getAsInt());
        // None of the refused posts may have stored sets on match 902 as Ana reads it.
        assertEquals(0, match(ANA, 902).getAsJsonArray("sets").size());
    }

    /**
     * Taps the plus button inside a counter layout times times; the form starts at 0-0 and each
     * tap is expected to add one, so times 6 leaves 6.
     */
    static void add(View form, int counter, int times) {
        View add = form.findViewById(counter).findViewById(R.id.ifvAdd);
        for (int i = 0; i < times; i++) {
            add.performClick();
        }
    }
}
