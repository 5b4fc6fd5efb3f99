package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentCategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.currentPage;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A tournament category: its groups' results, the classification computed from them, the playoff bracket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class TournamentCategoryTest {

    /** Torneo Playa's Mixed category, opened from the tour's details, once it shows its group results. */
    static Activity mixed() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity details = TournamentDetailsTest.details(home, 1002);
        until(details, "the categories", () -> shows(details, "Mixed"));
        click(details, "Mixed");
        Activity category = StartApp.launch(CompetitionsRun.started(details));
        until(category, "the group results", () -> shows(category, "Ana Garcia"));
        return category;
    }

    @Test
    public void aCategoryShowsItsGroupResultsClassificationAndBracket() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity details = TournamentDetailsTest.details(home, 1002);
        until(details, "the categories", () -> shows(details, "Mixed"));
        click(details, "Mixed");
        Intent open = CompetitionsRun.started(details);
        assertEquals(TournamentCategoryDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity category = StartApp.launch(open);

        // The groups: the current round (the first with a match to play) of group A.
        until(category, "the group results", () -> shows(category, "Ana Garcia") && shows(category, "Diego Torres"));

        category.findViewById(R.id.btnClassification).performClick();
        until(category, "the classification", () -> shows(category, "Diego"));

        // The playoffs: the semifinals, not dated yet, in place of the group matches.
        category.findViewById(R.id.btnPlayoffs).performClick();
        until(category, "the bracket", () -> !shows(category, "10 Dec") && shows(category, "Diego Torres") && shows(category, "Marta Ruiz"));
    }

    /** On a narrow screen (720 px) the bracket's match cards get a fixed width in the draws view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDrawsViewShowsTheBracketOnANarrowScreen() throws Exception {
        Activity category = mixed();
        category.findViewById(R.id.btnPlayoffs).performClick();
        category.findViewById(R.id.rlShowDrawsContainer).performClick();
        until(category, "the bracket", () -> shows(category, "Diego") && shows(category, "Marta"));
    }

    /** The playoff pages' titles: in the draws view a round and the next (semifinals - final), in the list one round. */
    @Test
    public void thePlayoffPagesAreTitledByTheirRounds() throws Exception {
        Activity category = mixed();
        category.findViewById(R.id.btnPlayoffs).performClick();
        TextView title = category.findViewById(R.id.tvCurrentPhase);
        until(category, "the draws' title", () -> "Semifinals - Final".equals(title.getText().toString()));
        category.findViewById(R.id.rlShowListContainer).performClick();
        until(category, "the list's title", () -> "Semis".equals(title.getText().toString()));
    }

    /** Back on the groups (loaded from the current round, the 2nd), the 1st round's page shows the 1st round. */
    @Test
    public void backOnTheGroupsEachRoundsPageShowsItsOwnRound() throws Exception {
        Activity category = mixed();
        category.findViewById(R.id.btnClassification).performClick();
        until(category, "the classification", () -> shows(category, "Diego") && !shows(category, "Dec"));

        category.findViewById(R.id.btnGroups).performClick();
        TextView page = category.findViewById(R.id.tvCurrentPageFraction);
        until(category, "the rounds", () -> page.getText().toString().endsWith("/3") && shows(category, "12 Dec"));
        category.findViewById(R.id.llPreviousPage).performClick();
        until(category, "the first round", () -> "1/3".equals(page.getText().toString()) && pageShows(category, "10 Dec"));
        assertFalse(pageShows(category, "12 Dec"));
    }

    static boolean pageShows(Activity category, String text) {
        View page = currentPage(category, R.id.vpPager);
        return page != null && CompetitionsRun.texts(page).stream().anyMatch(t -> t.contains(text));
    }
}
