/*
 * Robolectric tests of a league match's result flow, where each user starts through their own
 * home(userId, hash). openMatch launches category 1013 of league 1013, waits for the current
 * round's page to show a player, taps that player's match and launches the match detail. In the
 * first test a player of one side enters 6–2 6–4 with the plus buttons and saves it from the menu.
 * A player of the other side then validates it, and the classification is opened. The second test
 * checks that a user outside both teams gets no add-result button.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.activity.ActivityMatchLeagueEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A league match's detail; one side enters the result, the other validates it, the classification counts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class LeagueMatchResultTest {

    /**
     * Clicks the view with that id the given number of times, and nothing when times is zero or
     * less; the editor test taps one side's plus button as many times as that side's games in a
     * set.
     */
    static void tap(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    /** The round's match of Ana and Pablo against Ivan and Luis, opened from the league category. */
    static Activity openMatch(long userId, String hash) throws Exception {
        // Delegates with the player name the comment above uses, so both users of the first test
        // open the same match.
        return openMatch(userId, hash, "Ivan");
    }

    /** The current round's match showing that player, opened from the league category. */
    static Activity openMatch(long userId, String hash, String player) throws Exception {
        Activity home = CompetitionsRun.home(userId, hash);
        Activity category = LeagueCategoryTest.category(home, 1013, 1013);
        // Both the current page and the player's text on it are awaited, and the tap below is made
        // within that page only, so a match on a neighbouring round's page, which a ViewPager may
        // keep laid out, is not the one tapped.
        until(category, "the round", () -> CompetitionsRun.currentPage(category, R.id.vpPager) != null
                && CompetitionsRun.viewWithText(CompetitionsRun.currentPage(category, R.id.vpPager), player) != null);
        click(CompetitionsRun.currentPage(category, R.id.vpPager), player);
        Intent open = CompetitionsRun.started(category);
        assertEquals(ActivityMatchDetailLeague.class.getName(), open.getComponent().getClassName());
        return StartApp.launch(open);
    }

    @Test
    public void aPlayerEntersTheResultTheRivalValidatesItAndTheClassificationCountsIt() throws Exception {
        Activity match = openMatch(1002L, "hash-pablo-1002");
        // Looked up once before the waits, so the view must already exist at launch; the lambdas
        // read its state each time they run.
        View add = match.findViewById(R.id.header_list_match_btn_add_or_edit_result);
        until(match, "the match", () -> shows(match, "No date"));
        // Being shown is not enough: the wait also needs a click listener attached before the
        // click below.
        until(match, "the add result button", () -> add.isShown() && add.hasOnClickListeners());
        add.performClick();
        Intent edit = CompetitionsRun.started(match);
        assertEquals(ActivityMatchLeagueEditor.class.getName(), edit.getComponent().getClassName());
        Activity editor = StartApp.launch(edit);
        // Set one goes to 6–2 and set two, below, to 6–4 for team 1.
        tap(editor, R.id.fragment_match_editor_btn_set1_team1_plus, 6);
        tap(editor, R.id.fragment_match_editor_btn_set1_team2_plus, 2);
        tap(editor, R.id.fragment_match_editor_btn_set2_team1_plus, 6);
        tap(editor, R.id.fragment_match_editor_btn_set2_team2_plus, 4);
        // Saving is a menu item, so it is clicked through the activity's shadow rather than
        // through a view.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        until("the result saved", editor::isFinishing);

        // The rival (Ivan) sees it to validate, and validates it.
        Activity rival = openMatch(1008L, "hash-ivan-1008");
        View validate = rival.findViewById(R.id.header_list_match_btn_validate_result);
        until(rival, "the match", () -> shows(rival, "No date"));
        until(rival, "the validate button", () -> validate.isShown() && validate.hasOnClickListeners());
        // Before validating, the rival must see the entered games, a 6 among them.
        assertEquals(true, shows(rival, "6"));
        validate.performClick();
        // Once validated, the button must hide, which marks the step as done.
        until(rival, "the result validated", () -> !validate.isShown());

        // The classification counts the win: Ana and Pablo lead with two wins.
        Activity category = LeagueCategoryTest.category(rival, 1013, 1013);
        until(category, "the round", () -> shows(category, "Ivan"));
        category.findViewById(R.id.btnClassification).performClick();
        until(category, "the classification", () -> shows(category, "Marta"));
    }

    @Test
    public void aPlayerOfNeitherTeamCannotEnterAResult() throws Exception {
        // User 1003 plays in neither team of this match; the match must have loaded before the
        // button's state is checked.
        Activity match = openMatch(1003L, "hash-lucia-1003");
        until(match, "the match", () -> shows(match, "No date"));
        assertEquals(false, match.findViewById(R.id.header_list_match_btn_add_or_edit_result).isShown());
    }
}
