/*
 * Robolectric tests for the league details screen on the phone configuration. The first test goes
 * from the home card through the competitions list, its league tab and a search into a league's
 * details. There it writes a comment on the community wall, opens the league again to find it, and
 * taps a category. The others open a league by id: one as a signed-in user to reach the enrol
 * button, one with an id that must end in a "Not found" toast. LeagueCategoryTest also calls
 * league().
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityEnroll;
import com.zalletor.zalletor.activity.ActivityWriteCommentWall;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueCategoryDetailActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A league's details: info with its categories, the community wall and a comment, the enrol button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class LeagueDetailsTest {

    /**
     * Launches the details screen for a league id through the companion's getIntent, with from as
     * the context it starts from.
     */
    static Activity league(Activity from, long id) throws Exception {
        return StartApp.launch(LeagueDetailsActivity.Companion.getIntent(from, id));
    }

    @Test
    public void aLeagueFromTheListShowsItsInfoAndCommunityWhereAPlayerComments() throws Exception {
        Activity home = CompetitionsRun.home();
        // This until form takes no activity; it only waits for the home card to exist before it is
        // clicked.
        until("home", () -> home.findViewById(R.id.cardTorneos) != null);
        home.findViewById(R.id.cardTorneos).performClick();
        until(home, "the competitions", () -> shows(home, "Open Primavera"));
        // Tabs are picked by their title read from the string resources, so the test follows
        // whatever language the resources give.
        click(home.findViewById(R.id.tabs), home.getString(R.string.league));
        until(home, "the leagues", () -> shows(home, "Liga de Invierno"));
        ((EditText) home.findViewById(R.id.etSearchForCompetition)).setText("Otono");
        home.findViewById(R.id.btnSearch).performClick();
        until(home, "the league searched", () -> shows(home, "Liga de Otono"));
        click(home, "Liga de Otono");
        // Unlike started() followed by StartApp.launch, next() returns the opened activity itself.
        Activity details = CompetitionsRun.next(home);

        until(details, "the info", () -> shows(details, "Autumn doubles league") && shows(details, "Men 3rd"));

        click(details.findViewById(R.id.tabs), details.getString(R.string.community));
        details.findViewById(R.id.btnAddComment).performClick();
        Intent write = CompetitionsRun.started(details);
        assertEquals(ActivityWriteCommentWall.class.getName(), write.getComponent().getClassName());
        Activity writer = StartApp.launch(write);
        ((EditText) writer.findViewById(R.id.activity_write_comment_wall_et_comment)).setText("Who plays on Friday?");
        writer.findViewById(R.id.activity_write_comment_wall_btn_publish).performClick();
        // The writer finishing is taken as the sign that publishing is done.
        until("the comment published", writer::isFinishing);

        // The comment is looked for on a newly launched details screen for league 1013, not on the
        // one it was written from.
        Activity again = league(details, 1013);
        until(again, "the info", () -> shows(again, "Men 3rd"));
        click(again.findViewById(R.id.tabs), again.getString(R.string.community));
        until(again, "the community", () -> shows(again, "Who plays on Friday?"));

        // A category opens its detail.
        click(again.findViewById(R.id.tabs), again.getString(R.string.tournament_detail_tab_title_info));
        until(again, "the info again", () -> shows(again, "Men 3rd"));
        click(again, "Men 3rd");
        Intent category = CompetitionsRun.started(again);
        assertEquals(LeagueCategoryDetailActivity.class.getName(), category.getComponent().getClassName());
    }

    @Test
    public void theEnrolButtonOfAnOpenLeagueStartsTheEnrolment() throws Exception {
        // home(userId, hash) starts as signed-in user 1001, where the other tests use home()
        // alone.
        Activity home = CompetitionsRun.home(1001L, "hash-marta-1001");
        Activity details = league(home, 1011);
        until(details, "the league", () -> shows(details, "Winter doubles league"));
        // The button is null-checked before isShown because it may not be in the layout yet when
        // the wait begins.
        until(details, "the enrol button", () -> details.findViewById(R.id.btnEnroll) != null && details.findViewById(R.id.btnEnroll).isShown());
        details.findViewById(R.id.btnEnroll).performClick();

        Intent enrol = CompetitionsRun.started(details);
        assertEquals(ActivityEnroll.class.getName(), enrol.getComponent().getClassName());
        // The enrolment intent must carry the league under this extra key.
        assertTrue(enrol.hasExtra("com.zalletor.zalletor.intent.EXTRA_LEAGUE"));
    }

    @Test
    public void aLeagueThatIsNotThereIsRefused() throws Exception {
        Activity home = CompetitionsRun.home();
        // Id 999 stands for a league that is not there, so the screen must answer with a toast
        // instead of details.
        Activity details = league(home, 999);
        until("the refusal", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("Not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
