/*
 * Drives one user's path through the pulls list, a pull's details with its members and wall, the
 * comment writer, and her inscriptions, using Enrolment's static helpers and StartApp.launch. Each
 * next screen is launched by hand from the intent the previous one recorded, so the test controls
 * when each activity starts. Server answers are awaited by polling view state with waitUntil, not
 * by fixed delays. After each test the inscription is cancelled over the API, so the counts the
 * next run starts from are not left changed.
 */
package com.zalletor.zalletor.enrolment;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityPullDetails;
import com.zalletor.zalletor.activity.ActivityWriteCommentWallPull;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.api.RestAdapterSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.enrolment.Enrolment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ana opens the pulls, enrols in the Saturday americana, sees herself among its members and writes on its
 * wall (an empty comment is refused); then she cancels it from her inscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class PullsTest {

    /**
     * JUnit runs this after every test, even a failing one, so an enrolment left by an aborted run
     * is undone.
     */
    @After
    public void cleanUp() throws Exception {
        // A DELETE on the cancel-inscription endpoint of pull 1131 with the same hash the test
        // logs in with.
        read(ApplicationBase.API_URL + "v1/competitions/pull/1131/cancel-inscription?hash=hash-ana-0001", "DELETE");
    }

    @Test
    public void enrolInAPullAndWriteOnItsWall() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        // The extra names the fragment the sections screen shows, here the pulls list.
        Activity pulls = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), NewSectionsDetailActivity.class)
                .putExtra("com.zalletor.zalletor.NewSettingsActivity.TARGET", "FragmentMainPulls"));
        ListView list = pulls.findViewById(R.id.fragment_main_pull_listview);
        // The adapter is null until the list has loaded, hence the null check before counting;
        // exactly two rows are expected.
        waitUntil("the pulls", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        tapRow(list, "Club Central");
        // The tap only records the started intent; the details screen is launched from it on the
        // next step.
        Intent open = started(pulls, ActivityPullDetails.class);

        // Info: places taken, enrol.
        Activity pull = StartApp.launch(open);
        TextView members = pull.findViewById(R.id.fragment_pull_details_info_tv_members);
        // The pull shows the list's copy at once; its details' answer must be in before the enrolment's.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) RestAdapterSingleton.getInstance(pull).callFactory();
        // The cast holds only while the adapter's call factory is an OkHttpClient; zero running
        // calls means the details request has finished.
        waitUntil("the pull's details", () -> client.dispatcher().runningCallsCount() == 0);
        // Before enrolling, two of the eight places are taken.
        waitUntil("the pull", () -> "2/8".equals(members.getText().toString()));
        pull.findViewById(R.id.fragment_pull_details_info_btn_enroll).performClick();
        // Enrolling raises the count by one, to 3/8, and hides the enrol block.
        waitUntil("the enrolment", () -> "3/8".equals(members.getText().toString()));
        assertEquals(android.view.View.GONE, pull.findViewById(R.id.fragment_pull_details_info_ll_enroll).getVisibility());

        // Members: Ana is on the list.
        pull.findViewById(R.id.activity_pull_details_btn_members).performClick();
        waitUntil("the members", () -> {
            // The members fragment is created by the click, so the list is looked up inside the
            // wait and may still be null.
            ListView players = pull.findViewById(R.id.fragment_pull_details_members_list);
            return players != null && players.getAdapter() != null && listHas(players, "Ana");
        });

        // Wall: the comment there, then Ana writes one.
        pull.findViewById(R.id.activity_pull_details_btn_wall).performClick();
        waitUntil("the wall", () -> {
            ListView wall = pull.findViewById(R.id.fragment_tournament_details_wall_list);
            // The wall's seeded comment shows the wall has loaded before writing.
            return wall != null && wall.getAdapter() != null && listHas(wall, "Bring new balls, please");
        });
        pull.findViewById(R.id.fragment_pull_details_wall_btn_write).performClick();
        // The pull's shadow is kept to hand the writer's result back to it later.
        ShadowActivity shadow = shadowOf(pull);
        Intent write = startedForResult(pull, ActivityWriteCommentWallPull.class).intent;
        Activity writer = StartApp.launch(write);
        writer.findViewById(R.id.activity_write_comment_wall_btn_publish).performClick();
        // Publishing with an empty comment is refused with a toast and does not finish the writer.
        assertEquals(writer.getString(R.string.comment_message_permissions_introtxt_imgselect), ShadowToast.getTextOfLatestToast());
        ((EditText) writer.findViewById(R.id.activity_write_comment_wall_et_comment)).setText("See you on Saturday");
        writer.findViewById(R.id.activity_write_comment_wall_btn_publish).performClick();
        // The writer finishes once the comment is accepted.
        waitUntil("the comment published", writer::isFinishing);
        // Results between activities launched by hand are not delivered automatically, so the
        // writer's result code and intent are passed to the pull here.
        shadow.receiveResult(write, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        ListView wall = pull.findViewById(R.id.fragment_tournament_details_wall_list);
        waitUntil("the comment on the wall", () -> listHas(wall, "See you on Saturday"));
        // The new comment is the first row, ahead of the older seeded one.
        assertTrue(rowText(wall.getAdapter().getView(0, null, wall)).contains("See you on Saturday"));

        // The pull is in my inscriptions, where Ana cancels it.
        Activity mine = MyInscriptionsTest.openMyInscriptions();
        android.view.View row = MyInscriptionsTest.firstInscription(mine);
        assertTrue(rowText(row), rowText(row).contains("Club Central"));
        // The menu item puts the list into cancel mode, which is what makes the row's cancel
        // control usable.
        shadowOf(mine).clickMenuItem(R.id.menu_main_inscriptions_cancel);
        row.findViewById(R.id.item_list_inscription_pull_ll_cancel).performClick();
        // Confirms the cancellation dialog with its positive button.
        tapDialog(android.content.DialogInterface.BUTTON_POSITIVE);
        android.widget.ExpandableListView inscriptions = mine.findViewById(R.id.fragment_main_inscriptions_list);
        // No groups left means this pull was the only inscription.
        waitUntil("the pull gone", () -> inscriptions.getExpandableListAdapter().getGroupCount() == 0);
    }

    /** A push whose custom data is empty opens no pull: the pull's screen closes instead of crashing. */
    @Test
    public void aPushWithoutCustomDataClosesThePull() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        // A null "custom" extra stands for a push without custom data.
        Activity pull = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityPullDetails.class)
                .putExtra("custom", (String) null));
        // The screen has finished itself during launch rather than throwing.
        assertTrue(pull.isFinishing());
    }
}
