/*
 * Robolectric tests that reach the older competition screens through the app's own paths or by
 * launching them with their extras. From a tournament's live score tab they open a category played
 * in groups and a finished tournament's bracket, and switch categories with spinners. For those
 * spinners, DeviceSpinner passes a change of a held position to both the real spinner and
 * Robolectric's shadow. Other tests launch the bracket screen with hand-built Category objects,
 * open the older tours and leagues lists through NewSectionsDetailActivity, and read the older
 * league details from a League extra. The last follows an organization from ActivityMain's drawer.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityLeagueDetails;
import com.zalletor.zalletor.activity.ActivityLiguillasCategory;
import com.zalletor.zalletor.activity.ActivityMain;
import com.zalletor.zalletor.activity.ActivityMatches;
import com.zalletor.zalletor.activity.ActivityTourDetails;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.fragment.FragmentLeagues;
import com.zalletor.zalletor.fragment.FragmentTours;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older competition screens where the code reaches them: the live score's category screens, the older lists, a drawer organization's competitions, the older league details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class OlderCompetitionsTest {

    /** The live score of that tournament; its first category tapped: the screen that opens. */
    static Activity liveScoreCategory(Activity home, long tournament, String shown) throws Exception {
        // Opens the tournament's details through TournamentDetailsTest, then waits for the tabs
        // and for the live score title among them before clicking it.
        Activity details = TournamentDetailsTest.details(home, tournament);
        until(details, "the info", () -> details.findViewById(R.id.tabs) != null
                && CompetitionsRun.viewWithText(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_livescore)) != null);
        click(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_livescore));
        // shown is a name the caller expects in the live score, so the list is filled before its
        // first row is read.
        until(details, "the live score", () -> shows(details, shown));
        ExpandableListView live = details.findViewById(R.id.fragment_tournament_details_livescore_list);
        // performItemClick needs a laid-out row, so getChildAt(0) must exist; flat position 0 of
        // an ExpandableListView is its first group, whose id is passed along.
        live.performItemClick(live.getChildAt(0), 0, live.getItemIdAtPosition(0));
        return StartApp.launch(CompetitionsRun.started(details));
    }

    @Test
    public void theLiveScoreOpensAGroupCategoryAndTheFinalistsTheirBrackets() throws Exception {
        Activity home = CompetitionsRun.home();
        // A category played in groups: its results, then its classification.
        Activity category = liveScoreCategory(home, 1002, "Marta");
        // Compares the activity's class directly, since launch returns the activity and not an
        // intent.
        assertEquals(ActivityLiguillasCategory.class, category.getClass());
        until(category, "the results", () -> shows(category, "Diego"));
        category.findViewById(R.id.activity_liguillas_category_tb_classification).performClick();
        until(category, "the classification", () -> shows(category, "Marta") && shows(category, "Jorge"));

        // A finished tournament's finalists: their category opens its brackets, and their list.
        Activity finished = TournamentDetailsTest.details(home, 1003);
        // The finalists tab's title is searched in the whole window's decor view, then clicked
        // inside the tabs.
        until(finished, "the tabs", () -> CompetitionsRun.viewWithText(finished.getWindow().getDecorView(),
                finished.getString(R.string.tournament_detail_tab_title_finalists)) != null);
        click(finished.findViewById(R.id.tabs), finished.getString(R.string.tournament_detail_tab_title_finalists));
        until(finished, "the finalists", () -> finished.findViewById(R.id.item_list_finalists_tv_category) != null
                && finished.findViewById(R.id.item_list_finalists_tv_category).isShown());
        // The finalists row's category label is the element clicked to open the brackets.
        finished.findViewById(R.id.item_list_finalists_tv_category).performClick();
        Intent open = CompetitionsRun.started(finished);
        assertEquals(ActivityMatches.class.getName(), open.getComponent().getClassName());
        Activity brackets = StartApp.launch(open);
        until(brackets, "the bracket", () -> shows(brackets, "Ivan") && shows(brackets, "Lucia"));
        // The winning pair of the finished final, in the bracket's first slot, is in bold.
        TextView winner = brackets.findViewById(R.id.item_list_bracket1_tv_team1_p1);
        // The message carries the text and the typeface, so a failure shows what was drawn; the
        // style must equal Typeface.BOLD.
        assertEquals(winner.getText() + " " + winner.getTypeface(), Typeface.BOLD, winner.getTypeface().getStyle());
        // The list button switches the same screen from bracket to list, where both players must
        // still appear.
        brackets.findViewById(R.id.activity_matches_btn_list).performClick();
        until(brackets, "the list", () -> shows(brackets, "Ivan") && shows(brackets, "Lucia"));
    }

    @Test
    public void theLiveScoreAndAGroupCategoryShowTheCategoryPickedInTheirSpinners() throws Exception {
        // Torneo Nieve's live score: its category of teams, then one of pairs, then one with a pair of one player.
        Activity details = TournamentDetailsTest.details(CompetitionsRun.home(), 1041);
        until(details, "the tabs", () -> details.findViewById(R.id.tabs) != null
                && CompetitionsRun.viewWithText(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_livescore)) != null);
        click(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_livescore));
        // The first category shows a team and must not yet show a pair player's name, so the later
        // waits can tell that the switch happened.
        until(details, "the first category", () -> shows(details, "Los Nevados") && !shows(details, "Pablo Lopez"));
        Spinner spinner = details.findViewById(R.id.fragment_tournament_details_livescore_spinner_category);
        // With DeviceSpinner, a position the adapter holds that differs from the current one goes
        // to both the real spinner and Robolectric's shadow, so the screen reacts to the new
        // category.
        spinner.setSelection(1);
        until(details, "the second category", () -> shows(details, "Marta Ruiz") && !shows(details, "Los Nevados"));
        assertTrue(shows(details, "Pablo Lopez"));
        spinner.setSelection(2);
        until(details, "the third category", () -> shows(details, "Elena Diaz") && !shows(details, "Marta Ruiz"));
        // The third category lacks the player the second showed, so the earlier rows were not
        // kept.
        assertFalse(shows(details, "Pablo Lopez"));

        // The group category of pairs, opened from its header: results, classification, results tapped
        // twice, then the other group category picked.
        spinner.setSelection(1);
        until(details, "the second category again", () -> shows(details, "Marta Ruiz") && !shows(details, "Elena Diaz"));
        ExpandableListView live = details.findViewById(R.id.fragment_tournament_details_livescore_list);
        // The first row is the group category's header, which opens that category's screen.
        live.performItemClick(live.getChildAt(0), 0, live.getItemIdAtPosition(0));
        Activity category = StartApp.launch(CompetitionsRun.started(details));
        until(category, "the results", () -> shows(category, "Marta"));
        android.view.View classification = category.findViewById(R.id.activity_liguillas_category_tb_classification);
        android.view.View results = category.findViewById(R.id.activity_liguillas_category_tb_results);
        classification.performClick();
        // The classification is told apart from the results by the absent Round 1 text.
        until(category, "the classification", () -> shows(category, "Lucia") && !shows(category, "Round 1"));
        results.performClick();
        until(category, "the results again", () -> shows(category, "Round 1"));
        // A second tap on results while they already show; the category switch below must still
        // load the other category's results.
        results.performClick();
        ((Spinner) category.findViewById(R.id.activity_liguillas_category_spinner_category)).setSelection(1);
        until(category, "the other category's results", () -> shows(category, "Elena") && !shows(category, "Marta"));
        classification.performClick();
        // The classification must now be the other category's: its player shown, the first one's
        // absent and no round text.
        until(category, "the other category's classification", () -> shows(category, "Elena") && !shows(category, "Marta") && !shows(category, "Round 1"));
    }

    @Test
    public void aCategoryWithoutConsolationPickedFromTheConsolationBracketsShowsItsBrackets() throws Exception {
        // A consolation group of the live score opened, then a category with no consolation picked.
        Category consolation = new Category();
        // The consolation category sets both consolation and isConsolation to true; the open one
        // leaves both at their defaults.
        consolation.setId(1003L);
        consolation.name = "Mixed";
        consolation.consolation = true;
        consolation.isConsolation = true;
        Category open = new Category();
        open.setId(1004L);
        open.name = "Open";
        // putParcelableArrayListExtra needs an ArrayList, so the fixed-size Arrays.asList list is
        // copied into one; consolation is also passed alone as the category the screen starts on.
        java.util.ArrayList<Category> categories = new java.util.ArrayList<>(java.util.Arrays.asList(consolation, open));
        Activity brackets = StartApp.launch(new Intent(CompetitionsRun.home(), ActivityMatches.class)
                .putExtra(ActivityMatches.EXTRA_CATEGORY, consolation).putParcelableArrayListExtra(ActivityMatches.EXTRA_CATEGORIES, categories));
        // The consolation phase label is read from the string resources.
        until(brackets, "the consolation phase", () -> shows(brackets, brackets.getString(R.string.generic_text_phase_cons)));
        ((Spinner) brackets.findViewById(R.id.activity_matches_spinner_category)).setSelection(1);
        until(brackets, "the category's bracket", () -> shows(brackets, "Ivan") && shows(brackets, "Lucia"));
    }

    @Test
    public void theOlderListsOpenTheirToursAndLeagues() throws Exception {
        Activity home = CompetitionsRun.home();
        // NewSectionsDetailActivity is told which fragment to host by its simple class name under
        // targetSelectedKey.
        Activity tours = StartApp.launch(new Intent(home, NewSectionsDetailActivity.class)
                .putExtra(NewSectionsDetailActivity.targetSelectedKey, FragmentTours.class.getSimpleName()));
        until(tours, "the tours", () -> shows(tours, "Circuito Centro"));
        AdapterView<?> tourList = tours.findViewById(R.id.fragment_tours_list);
        // The first row is clicked with id 0; only the activity its intent targets is checked, and
        // it is not launched.
        tourList.performItemClick(tourList.getChildAt(0), 0, 0);
        assertEquals(ActivityTourDetails.class.getName(), CompetitionsRun.started(tours).getComponent().getClassName());

        Activity leagues = StartApp.launch(new Intent(home, NewSectionsDetailActivity.class)
                .putExtra(NewSectionsDetailActivity.targetSelectedKey, FragmentLeagues.class.getSimpleName()));
        until(leagues, "the leagues", () -> shows(leagues, "Liga de Otono"));
        AdapterView<?> leagueList = leagues.findViewById(R.id.fragment_leagues_list);
        // The same check for leagues: the older list opens the v2 LeagueDetailsActivity.
        leagueList.performItemClick(leagueList.getChildAt(0), 0, 0);
        assertEquals(LeagueDetailsActivity.class.getName(), CompetitionsRun.started(leagues).getComponent().getClassName());
    }

    @Test
    public void theOlderLeagueDetailsReadsItsInfoAndShowsItsCommunity() throws Exception {
        Activity home = CompetitionsRun.home();
        // Only id and name are set on the League; the description awaited below must come from the
        // screen reading league 1011 itself.
        League league = new League();
        league.setId(1011L);
        league.name = "Liga de Invierno";
        Activity details = StartApp.launch(new Intent(home, ActivityLeagueDetails.class).putExtra(ActivityLeagueDetails.EXTRA_LEAGUE, league));
        until(details, "the info", () -> shows(details, "Winter doubles league"));
        details.findViewById(R.id.activity_league_details_btn_community).performClick();
        until(details, "the community", () -> shows(details, "Winter schedule is out"));
    }

    @Test
    public void anOrganizationOfTheDrawerListsItsTournamentsToursAndLeagues() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity main = StartApp.launch(new Intent(home, ActivityMain.class));
        // A one-slot array lets the lambda hand the found row back, since a lambda cannot assign
        // to a local variable.
        android.view.View[] row = new android.view.View[1];
        // withText is used instead of shows because the drawer is closed and its rows are not
        // shown.
        until(main, "the drawer's organization", () -> (row[0] = withText(main.findViewById(R.id.activity_main_drawer_menu), "Club Central")) != null);
        row[0].performClick();
        // Its tournaments first: those at its club.
        until(main, "the organization's tournaments", () -> shows(main, "Open Primavera") && !shows(main, "Torneo Playa"));
        // These buttons switch the same screen to the organization's tours and then its leagues.
        main.findViewById(R.id.fragment_main_organization_competitions_btn_tours).performClick();
        until(main, "the organization's tours", () -> shows(main, "Circuito Centro"));
        main.findViewById(R.id.fragment_main_organization_competitions_btn_leagues).performClick();
        until(main, "the organization's leagues", () -> shows(main, "Liga de Invierno"));
        AdapterView<?> leagues = main.findViewById(R.id.fragment_organization_leagues_list);
        leagues.performItemClick(leagues.getChildAt(0), 0, 0);
        assertEquals(LeagueDetailsActivity.class.getName(), CompetitionsRun.started(main).getComponent().getClassName());
    }

    /** The view showing that text under a view, shown or not (a closed drawer's rows). */
    static android.view.View withText(android.view.View view, String text) {
        // A TextView matches when its text equals the target; contentEquals compares the
        // characters of any CharSequence, such as spanned text, not only a String.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        // Otherwise the search goes depth first through the children in order and returns the
        // first match, so an earlier row with the same text wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the tree matches, which keeps the until condition at the call site
        // false.
        return null;
    }
}
