package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentCategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** G3: a tournament category: its groups' results, the classification computed from them, the playoff bracket. */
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
}
