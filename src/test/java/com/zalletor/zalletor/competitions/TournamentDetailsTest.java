/*
 * Checks a tournament's details screen by driving real activities: it reaches the screen from the
 * home's tournaments card and search, switches tabs by their resource titles, writes a wall
 * comment in a separate activity and reads it back from a fresh screen. details() is the shared
 * entry that the category and match tests also call to open the screen for an id. The other tests
 * cover a finished tournament's finalists tab, the enrol button's intent, the more-info dialog
 * fragment after the activity is recreated, and the writer refusing an empty comment with a toast.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityEnroll;
import com.zalletor.zalletor.activity.ActivityWriteCommentWall;
import com.zalletor.zalletor.dialog.CompetitionInfoDialog;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tournament's details: info, live score, finalists, wall and a new comment, the enrol button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class TournamentDetailsTest {

    /**
     * Launches the details screen for a tournament id with the intent the screen's companion
     * builds, so callers skip the navigation; from serves only as the context for that intent.
     */
    static Activity details(Activity from, long id) throws Exception {
        return com.zalletor.zalletor.StartApp.launch(TournamentDetailsActivity.Companion.getIntent(from, id));
    }

    @Test
    public void aPlayedTournamentShowsItsInfoLiveScoreAndWallWhereAPlayerComments() throws Exception {
        Activity home = CompetitionsRun.home();
        until("home", () -> home.findViewById(R.id.cardTorneos) != null);
        home.findViewById(R.id.cardTorneos).performClick();
        until(home, "the tournaments", () -> shows(home, "Open Primavera"));
        ((EditText) home.findViewById(R.id.etSearchForCompetition)).setText("Playa");
        // Typing alone does not search; the button runs it, and the result must include Torneo
        // Playa, which is then opened with a tap.
        home.findViewById(R.id.btnSearch).performClick();
        until(home, "the tournament searched", () -> shows(home, "Torneo Playa"));
        click(home, "Torneo Playa");
        Activity details = CompetitionsRun.next(home);

        until(details, "the info", () -> shows(details, "Beach club tournament") && shows(details, "Mixed"));

        // Tabs are found by their resource titles, so the test follows the strings of the running
        // configuration rather than fixed labels.
        click(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_livescore));
        until(details, "the live score", () -> shows(details, "Marta"));

        click(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_wall));
        until(details, "the wall", () -> shows(details, "Great courts at the beach club!"));
        details.findViewById(R.id.btnAddComment).performClick();
        Intent write = CompetitionsRun.started(details);
        assertEquals(ActivityWriteCommentWall.class.getName(), write.getComponent().getClassName());
        Activity writer = com.zalletor.zalletor.StartApp.launch(write);
        ((EditText) writer.findViewById(R.id.activity_write_comment_wall_et_comment)).setText("See you in the final");
        writer.findViewById(R.id.activity_write_comment_wall_btn_publish).performClick();
        // The writer finishes itself once publishing succeeds, and its result code must then be
        // RESULT_OK.
        until("the comment published", writer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(writer).getResultCode());

        // The wall read again shows it, by its author.
        Activity again = details(details, 1002);
        // The fresh screen is waited on until its wall tab exists, because click looks up the view
        // that shows that title.
        until(again, "the tabs", () -> CompetitionsRun.viewWithText(again.getWindow().getDecorView(),
                again.getString(R.string.tournament_detail_tab_title_wall)) != null);
        click(again.findViewById(R.id.tabs), again.getString(R.string.tournament_detail_tab_title_wall));
        until(again, "the new comment", () -> shows(again, "See you in the final") && shows(again, "Great courts at the beach club!"));
    }

    @Test
    public void aFinishedTournamentShowsItsFinalists() throws Exception {
        Activity home = CompetitionsRun.home();
        Activity details = details(home, 1003);
        until(details, "the info", () -> shows(details, "Copa Otono"));
        click(details.findViewById(R.id.tabs), details.getString(R.string.tournament_detail_tab_title_finalists));
        until(details, "the finalists", () -> shows(details, "Ivan") && shows(details, "Lucia"));
    }

    @Test
    public void theEnrolButtonOfAnOpenTournamentStartsTheEnrolment() throws Exception {
        // Opens home as the user with id 1001 and that hash, the same login the schedule test uses
        // for Marta.
        Activity home = CompetitionsRun.home(1001L, "hash-marta-1001");
        Activity details = details(home, 1001);
        until(details, "the enrol button", () -> details.findViewById(R.id.btnEnroll) != null && details.findViewById(R.id.btnEnroll).isShown());
        details.findViewById(R.id.btnEnroll).performClick();

        Intent enrol = CompetitionsRun.started(details);
        assertEquals(ActivityEnroll.class.getName(), enrol.getComponent().getClassName());
        // The enrol screen gets the competition under this exact key; EnrolPairTest builds the
        // same extra when it opens ActivityEnroll directly.
        assertTrue(enrol.hasExtra("com.zalletor.zalletor.intent.EXTRA_COMPETITION"));
    }

    @Test
    public void theMoreInfoListMadeAgainByTheSystemClosesInsteadOfIgnoringTaps() throws Exception {
        Activity home = CompetitionsRun.home();
        // A controller is used instead of StartApp so that the same activity can be recreated
        // later; setup runs it through create, start and resume.
        ActivityController<TournamentDetailsActivity> controller = Robolectric.buildActivity(TournamentDetailsActivity.class,
                TournamentDetailsActivity.Companion.getIntent(home, 1001L)).setup();
        TournamentDetailsActivity details = controller.get();
        until(details, "the more info button", () -> details.findViewById(R.id.btnShowMoreInfo).isShown());
        details.findViewById(R.id.btnShowMoreInfo).performClick();
        until("the list", () -> info(details) != null);
        // Turned, the screen is made anew and the system makes the list again without its listener.
        TournamentDetailsActivity turned = controller.recreate().get();
        until(turned, "the list closed", () -> info(turned) == null);
    }

    /**
     * Returns the first CompetitionInfoDialog in the activity's fragment manager, or null when
     * none is attached, which is what both waits above test.
     */
    static Fragment info(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionInfoDialog) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        Activity home = CompetitionsRun.home();
        // The writer is started directly for tournament 1002 with no text set, so publish runs on
        // an empty comment.
        Activity writer = com.zalletor.zalletor.StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityWriteCommentWall.class)
                .putExtra(ActivityWriteCommentWall.EXTRA_COMPETITION_ID, 1002L));
        writer.findViewById(R.id.activity_write_comment_wall_btn_publish).performClick();
        CompetitionsRun.until("the toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("Write a text or add an image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Refused input leaves the writer open, unlike the published comment above, which finishes
        // it.
        assertTrue(!writer.isFinishing());
    }
}
