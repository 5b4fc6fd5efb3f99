/*
 * Robolectric tests that drive the league category detail screen on the phone configuration, with
 * DeviceSpinner registered as the spinner shadow. Each test starts from CompetitionsRun.home() and
 * reaches a category either by tapping it in a league's details or directly through category(). It
 * then alternates a click with a wait on text the screen should show. A tap that opens another
 * screen is checked through the intent CompetitionsRun.started returns, and that intent goes to
 * StartApp.launch when the next screen must be driven too. LeagueMatchResultTest also enters
 * through category().
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers;
import com.zalletor.zalletor.activity.ActivityTeamProfile;
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailArgs;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueCategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A league category: its rounds' results, classification (a pair's players) and pairs; a team league's clashes and teams (a team's profile). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class LeagueCategoryTest {

    /**
     * Opens a category straight from its league and category ids, skipping the league details; the
     * companion's getIntent builds the intent from a LeagueCategoryDetailArgs holding both ids.
     */
    static Activity category(Activity from, long league, long category) throws Exception {
        return StartApp.launch(LeagueCategoryDetailActivity.Companion.getIntent(from, new LeagueCategoryDetailArgs(league, category)));
    }

    @Test
    public void aPairsLeagueCategoryShowsItsRoundClassificationAndPairs() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity details = LeagueDetailsTest.league(home, 1013);
        until(details, "the categories", () -> shows(details, "Men 3rd"));
        click(details, "Men 3rd");
        // The tap on the category yields only an intent, and launching it is a separate step, so
        // the screen driven below is the one StartApp.launch returns.
        Activity category = StartApp.launch(CompetitionsRun.started(details));

        // The current round: the first with a match to play.
        until(category, "the round", () -> shows(category, "Ivan") && shows(category, "Elena"));

        // The classification is reached through this button on the same screen; the wait needs two
        // names from it before going on.
        category.findViewById(R.id.btnClassification).performClick();
        until(category, "the classification", () -> shows(category, "Marta") && shows(category, "Pablo"));

        // A pair of the classification opens its players.
        click(category, "Marta");
        Intent pair = CompetitionsRun.started(category);
        // Compared by class name because the intent's component holds its target as a name, not as
        // a Class.
        assertEquals(ActivityLeagueTeamPlayers.class.getName(), pair.getComponent().getClassName());
        Activity players = StartApp.launch(pair);
        until(players, "the pair's players", () -> shows(players, "Marta") && shows(players, "Elena"));

        // In a pairs league this button lists the pairs; the team league test below uses the same
        // id to list teams.
        category.findViewById(R.id.btnTeamsOrPairs).performClick();
        until(category, "the pairs", () -> shows(category, "Jorge"));
    }

    @Test
    public void aTeamLeagueShowsItsClashesAndTeams() throws Exception {
        Activity home = CompetitionsRun.home();
        // League 1012 is opened with category id 1012 as well.
        Activity category = category(home, 1012, 1012);
        until(category, "the clashes", () -> shows(category, "Club Playa A") && shows(category, "Los Halcones"));
        click(category, "Club Playa A");
        Intent clash = CompetitionsRun.started(category);
        assertEquals(ActivityClashDetails.class.getName(), clash.getComponent().getClassName());

        category.findViewById(R.id.btnTeamsOrPairs).performClick();
        until(category, "the teams", () -> shows(category, "Raquetas Rojas") && shows(category, "Club Playa A"));

        // A team opens its profile: its captain and players.
        click(category, "Raquetas Rojas");
        Intent team = CompetitionsRun.started(category);
        assertEquals(ActivityTeamProfile.class.getName(), team.getComponent().getClassName());
        Activity profile = StartApp.launch(team);
        until(profile, "the team's captain and players", () -> shows(profile, "Raquetas Rojas") && shows(profile, "Diego"));
    }

    /** Turned while it shows a round's clashes, the category shows them again. */
    @Test
    public void theClashesShowAgainAfterTurningTheScreen() throws Exception {
        Activity home = CompetitionsRun.home();
        // Built with an ActivityController instead of category() so that recreate() can later tear
        // the activity down and build it again, as turning the screen does.
        ActivityController<LeagueCategoryDetailActivity> controller = Robolectric.buildActivity(LeagueCategoryDetailActivity.class,
                LeagueCategoryDetailActivity.Companion.getIntent(home, new LeagueCategoryDetailArgs(1012L, 1012L))).setup();
        until(controller.get(), "the clashes", () -> shows(controller.get(), "Los Halcones"));

        // recreate() yields a new activity instance, so the check runs on turned and not on the
        // first one.
        Activity turned = controller.recreate().get();
        until(turned, "the clashes again", () -> shows(turned, "Los Halcones"));
    }

    @Test
    public void aTeamsMatchesShowTheirLeagueInTheHeader() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity category = category(home, 1012, 1012);
        until(category, "the clashes", () -> shows(category, "Los Halcones"));
        category.findViewById(R.id.btnTeamsOrPairs).performClick();
        until(category, "the teams", () -> shows(category, "Raquetas Rojas"));
        click(category, "Raquetas Rojas");
        Activity profile = StartApp.launch(CompetitionsRun.started(category));

        profile.findViewById(R.id.activity_team_profile_btn_matches).performClick();
        // The list is looked up each time the condition is checked and may be null until the
        // matches view is in place; a count above zero means at least one match row.
        until(profile, "the team's matches", () -> {
            ListView matches = profile.findViewById(R.id.fragment_team_competition_appearances_list);
            return matches != null && matches.getCount() > 0;
        });
        // Besides the rows, the header above them must be visible and the league's name must be on
        // screen.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.fragment_team_competition_appearances_ll_header).getVisibility());
        assertTrue(shows(profile, "Liga por Equipos"));
    }
}
