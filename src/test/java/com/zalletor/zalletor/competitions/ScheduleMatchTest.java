package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.v2.ui.competition.activities.ScheduleMatchActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.ValidateDateAndClubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** G8: a player proposes a date and club for a league match; the rival sees it and accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class ScheduleMatchTest {

    @Test
    public void aProposedDateAndClubIsAcceptedByTheRivalAndBecomesTheMatchDate() throws Exception {
        Activity match = LeagueMatchResultTest.openMatch(1002L, "hash-pablo-1002");
        View schedule = match.findViewById(R.id.header_list_match_btn_schedule_match);
        until(match, "the schedule button", schedule::isShown);
        schedule.performClick();
        Intent open = CompetitionsRun.started(match);
        assertEquals(ScheduleMatchActivity.class.getName(), open.getComponent().getClassName());
        Activity propose = StartApp.launch(open);

        propose.findViewById(R.id.tieMatchDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 28);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        propose.findViewById(R.id.tieMatchTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Spinner clubs = propose.findViewById(R.id.spnClub);
        // The league's last club (after the hint).
        clubs.setSelection(clubs.getCount() - 1);
        propose.findViewById(R.id.btnProposeToOpponents).performClick();
        until("the proposal sent", propose::isFinishing);

        // The rival sees the proposal and accepts it.
        Activity rival = LeagueMatchResultTest.openMatch(1008L, "hash-ivan-1008");
        View validate = rival.findViewById(R.id.header_list_match_btn_validate_date_and_club);
        until(rival, "the proposal to validate", validate::isShown);
        validate.performClick();
        Intent answer = CompetitionsRun.started(rival);
        assertEquals(ValidateDateAndClubActivity.class.getName(), answer.getComponent().getClassName());
        Activity accept = StartApp.launch(answer);
        until(accept, "the proposal", () -> accept.findViewById(R.id.btnAcceptProposal).isShown());
        accept.findViewById(R.id.btnAcceptProposal).performClick();
        until("the proposal accepted", accept::isFinishing);

        // The match now has that date: nothing is left to schedule or validate.
        Activity again = LeagueMatchResultTest.openMatch(1008L, "hash-ivan-1008");
        until(again, "the match dated", () -> shows(again, "19:30"));
        assertEquals(false, again.findViewById(R.id.header_list_match_btn_validate_date_and_club).isShown());
    }
}
