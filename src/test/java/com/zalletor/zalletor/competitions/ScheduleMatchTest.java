package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.v2.ui.competition.activities.ScheduleMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** G8: a player of a league match opens the date and club proposal from the match; a proposal needs a date and a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class ScheduleMatchTest {

    @Test
    public void aPlayerOpensTheProposalFromTheMatchWhichNeedsADateAndTime() throws Exception {
        // Diego and Jorge against Marta and Elena, opened by Diego.
        Activity match = LeagueMatchResultTest.openMatch(1004L, "hash-diego-1004", "Marta");
        View schedule = match.findViewById(R.id.header_list_match_btn_schedule_match);
        until(match, "the match", () -> shows(match, "No date"));
        // Bound once the match's proposals are read.
        until(match, "the schedule button", () -> schedule.isShown() && schedule.hasOnClickListeners());
        schedule.performClick();
        Intent open = CompetitionsRun.started(match);
        assertEquals(ScheduleMatchActivity.class.getName(), open.getComponent().getClassName());
        Activity propose = StartApp.launch(open);

        // Proposing without a date or a time is refused on the screen.
        propose.findViewById(R.id.btnProposeToOpponents).performClick();
        until(propose, "the missing date", () -> shows(propose, propose.getString(R.string.error_you_have_to_select_a_date))
                && shows(propose, propose.getString(R.string.error_you_have_to_select_a_time)));
        assertEquals(false, propose.isFinishing());
    }
}
