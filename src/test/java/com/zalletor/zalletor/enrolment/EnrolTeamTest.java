/*
 * Builds the enrolment intent by hand with a League parsed from the seed JSON, then launches
 * ActivityEnroll. It passes through the team name, players, category, summary and payment steps,
 * reaching each by waiting for its fragment class in FRAME. The payment is confirmed in cash
 * through the dialog. The test then takes the ActivityInscriptions intent the finishing screen
 * started and launches it itself. It checks the first group and child rows, read as text with
 * rowText. After each test Ana's inscriptions are cancelled on the server.
 */
package com.zalletor.zalletor.enrolment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityEnroll;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.fragment.FragmentEnrollCategory;
import com.zalletor.zalletor.fragment.FragmentEnrollPayment;
import com.zalletor.zalletor.fragment.FragmentEnrollResume;
import com.zalletor.zalletor.fragment.FragmentEnrollTeamName;
import com.zalletor.zalletor.fragment.FragmentEnrollTeamPlayers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;

import static com.zalletor.zalletor.enrolment.Enrolment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ana enrols a team in a team league from its details' enrol button: its name (too short a name is
 * refused), two players found by name, the teams' category with the team's level, and payment in cash at the
 * club; then the league is in her inscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolTeamTest {

    /**
     * The container every step fragment is shown in.
     */
    static final int FRAME = R.id.activity_enroll_frame_content;

    /**
     * Runs after each test, failed or passed, so the league inscription made here does not remain
     * on the server.
     */
    @After
    public void cleanUp() throws Exception {
        cancelAllInscriptions("hash-ana-0001");
    }

    /**
     * Types a name, searches, and waits until a suggestion contains it before tapping. tapRow
     * picks the first row whose joined texts contain the name, so a longer name holding it would
     * match as well.
     */
    static void addPlayer(Fragment players, String name) throws Exception {
        ((EditText) view(players, R.id.fragment_enroll_team_players_et_player_name)).setText(name);
        // The search answers later, hence the wait on the suggestion list below.
        view(players, R.id.fragment_enroll_team_players_ib_search_player).performClick();
        ListView found = view(players, R.id.fragment_enroll_team_players_lv_suggested_players);
        waitUntil("the player " + name, () -> listHas(found, name));
        tapRow(found, name);
    }

    @Test
    public void enrolATeamAndPayAtTheClub() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        // The league goes in under the intent key the screen reads, in place of a tap on the
        // league's enrol button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEnroll.class);
        // league reads the seed entry with snake-case field names and the app's date parser, as
        // the API answer would be read.
        intent.putExtras(BundleKt.bundleOf(new Pair<>("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league(1102))));
        // StartApp.launch returns the started activity, cast to reach its fragment manager.
        ActivityEnroll enrol = (ActivityEnroll) StartApp.launch(intent);

        waitUntil("the team name step", () -> shown(enrol, FRAME) instanceof FragmentEnrollTeamName);
        // The name step fragment, kept because its views are used for both tries.
        Fragment name = shown(enrol, FRAME);
        ((EditText) view(name, R.id.fragment_enroll_team_name_et_name)).setText("Los");
        // "Los" has three characters and is refused with the minimum-length toast. The toast is
        // read at once, so the check is synchronous and the step stays.
        view(name, R.id.fragment_enroll_team_name_btn_done).performClick();
        assertEquals(enrol.getString(R.string.generic_team_message_name_minchars), ShadowToast.getTextOfLatestToast());
        ((EditText) view(name, R.id.fragment_enroll_team_name_et_name)).setText("Los Lobos");
        // "Los Lobos" passes the check and moves on to the players step.
        view(name, R.id.fragment_enroll_team_name_btn_done).performClick();

        waitUntil("the players step", () -> shown(enrol, FRAME) instanceof FragmentEnrollTeamPlayers);
        Fragment players = shown(enrol, FRAME);
        // The first player is chosen, and the search for the same name that follows shows that he
        // is no longer suggested.
        addPlayer(players, "Tomas");
        // A chosen player is not suggested again.
        ((EditText) view(players, R.id.fragment_enroll_team_players_et_player_name)).setText("Tomas");
        view(players, R.id.fragment_enroll_team_players_ib_search_player).performClick();
        // There is no row to wait for when nothing should be found, so the search counts as
        // answered once the latest dialog is no longer showing.
        waitUntil("the search answered", () -> !latestDialog().isShowing());
        assertFalse(listHas(view(players, R.id.fragment_enroll_team_players_lv_suggested_players), "Tomas"));
        addPlayer(players, "Bruno");
        ListView team = view(players, R.id.fragment_enroll_team_players_lv_team_components);
        // Only the two chosen players are in the team list.
        assertEquals(2, team.getAdapter().getCount());
        // Confirming the players leads to the category step, whose list loads before it can be
        // read.
        view(players, R.id.fragment_enroll_team_players_confirm).performClick();

        // The teams' categories, with the team's level (the mean of 0, 3 and 2).
        waitUntil("the categories", () -> shown(enrol, FRAME) instanceof FragmentEnrollCategory
                && ((ListView) view(shown(enrol, FRAME), R.id.fragment_enroll_category_listview)).getAdapter().getCount() > 0);
        Fragment category = shown(enrol, FRAME);
        // The level is 0 + 3 + 2 = 5 over 3, about 1.67, and it is shown as "1", rounded down.
        assertEquals("1", ((TextView) view(category, R.id.fragment_enroll_category_tv_team_level)).getText().toString());
        tapRow(view(category, R.id.fragment_enroll_category_listview), "Teams open");

        waitUntil("the summary", () -> shown(enrol, FRAME) instanceof FragmentEnrollResume);
        // Confirming the summary opens the payment step.
        view(shown(enrol, FRAME), R.id.fragment_enroll_resume_btn_confirm).performClick();

        // Cash only: the team's inscription, 60.
        waitUntil("the prices", () -> shown(enrol, FRAME) instanceof FragmentEnrollPayment
                && !((TextView) view(shown(enrol, FRAME), R.id.fragment_enroll_payment_total)).getText().toString().endsWith("-"));
        // The wait above passes only once the total no longer ends with "-", so the prices have
        // loaded before the text is compared.
        Fragment payment = shown(enrol, FRAME);
        assertEquals("Total: 60.00€/EUR", ((TextView) view(payment, R.id.fragment_enroll_payment_total)).getText().toString());
        view(payment, R.id.fragment_enroll_payment_btn_confirm_payment).performClick();
        // Accepts the payment confirmation; tapDialog idles the looper so the button's action
        // runs.
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        // The screen finishes once the cash inscription is registered.
        waitUntil("my inscriptions opened", enrol::isFinishing);
        Intent next = started(enrol, ActivityInscriptions.class);
        // The next screen is launched by hand from the intent that was caught.
        Activity mine = StartApp.launch(next);
        ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        // The inscriptions load asynchronously, so this waits for an adapter with at least one
        // group.
        waitUntil("my inscriptions", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        // The group row's text is joined with " | ", and that separator is removed before it is
        // compared with the league type label.
        assertEquals(mine.getString(R.string.inscriptions_type_ligue),
                rowText(list.getExpandableListAdapter().getGroupView(0, true, null, list)).replace(" | ", ""));
        // The first child of the first group is the new inscription; the row text is also the
        // failure message.
        String row = rowText(list.getExpandableListAdapter().getChildView(0, 0, false, null, list));
        assertTrue(row, row.contains("Winter Team League") && row.contains("Teams open"));
    }
}
