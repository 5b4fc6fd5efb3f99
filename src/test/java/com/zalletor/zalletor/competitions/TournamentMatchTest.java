/*
 * Follows a tournament match from its category screen as the logged-in player with id 1002. The
 * category's round opens the match detail, whose header starts the complaint screen and whose add
 * button starts the comment writer. After publishing, the same detail intent is launched again so
 * the comments are read anew. commentOption then runs the first popup item of a comment row, which
 * deletes Pablo's own comment and reports the other one; the list and a toast confirm each.
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityComplaint;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityWriteComment;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentCategoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** A tournament match's detail from its category: the match, its comments; a player writes, deletes and reports one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class TournamentMatchTest {

    /** The options of the comment showing that text: delete for its author, report for the others. */
    static void commentOption(Activity match, String text) {
        // The text must appear in a row of this list: viewWithText finds the text view, and the
        // loop climbs its parents until it reaches the list's direct child, the row.
        ListView list = match.findViewById(R.id.activity_match_detail_list);
        android.view.View row = CompetitionsRun.viewWithText(list, text);
        while (row.getParent() != list) {
            row = (android.view.View) row.getParent();
        }
        // Searching from the row ties the options button to that comment, since every row has one
        // with the same id.
        row.findViewById(R.id.item_list_comment_iv_options).performClick();
        // Runs the popup's first item by its id without opening the menu on screen; which action
        // that item is depends on who wrote the comment.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(
                ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getItemId(), 0);
    }

    @Test
    public void aPlayerCommentsOnAMatchDeletesHisCommentAndReportsAnother() throws Exception {
        // Pablo, Ana's partner.
        Activity home = CompetitionsRun.home(1002L, "hash-pablo-1002");
        Activity details = TournamentDetailsTest.details(home, 1002);
        until(details, "the categories", () -> shows(details, "Mixed"));
        click(details, "Mixed");
        Intent open = CompetitionsRun.started(details);
        assertEquals(TournamentCategoryDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity category = StartApp.launch(open);
        // The first round: Ana and Pablo against Marta and Lucia.
        until(category, "the group results", () -> shows(category, "Marta Ruiz"));
        // Tapping the opposing player's name in the round opens that match's detail.
        click(category, "Marta Ruiz");
        Intent detail = CompetitionsRun.started(category);
        assertEquals(ActivityMatchDetail.class.getName(), detail.getComponent().getClassName());
        Activity match = StartApp.launch(detail);
        until(match, "the match and its comments", () -> shows(match, "Lucia") && shows(match, "Well played"));

        // A complaint about the match names its players, not home and away.
        match.findViewById(R.id.header_list_match_tv_complaint).performClick();
        Intent complain = CompetitionsRun.started(match);
        assertEquals(ActivityComplaint.class.getName(), complain.getComponent().getClassName());
        Activity complaint = StartApp.launch(complain);
        until(complaint, "the match's players", () -> shows(complaint, "Marta") && shows(complaint, "Lucia"));

        // The complaint screen is left open; the add button is tapped on the match screen, which
        // is the one whose started intents are read next.
        match.findViewById(R.id.activity_match_detail_btn_add_comment).performClick();
        Intent write = CompetitionsRun.started(match);
        assertEquals(ActivityWriteComment.class.getName(), write.getComponent().getClassName());
        Activity writer = StartApp.launch(write);
        ((EditText) writer.findViewById(R.id.activity_write_comment_et_comment)).setText("Good game");
        writer.findViewById(R.id.activity_write_comment_btn_publish).performClick();
        until("the comment published", writer::isFinishing);

        // Launches the same detail intent again, so the match and its comments are loaded afresh
        // and the published comment shows.
        Activity again = StartApp.launch(detail);
        until(again, "the new comment", () -> shows(again, "Good game") && shows(again, "Well played"));
        commentOption(again, "Good game");
        // Well played must stay, so the deletion removed only Pablo's own comment.
        until(again, "the comment deleted", () -> !shows(again, "Good game") && shows(again, "Well played"));
        commentOption(again, "Well played");
        // Reporting removes nothing, so only the toast with the reported string shows that it was
        // done.
        until("the report", () -> again.getString(R.string.comment_reported).equals(ShadowToast.getTextOfLatestToast()));
    }
}
