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
import org.robolectric.shadows.ShadowLooper;

import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/**
 * A player of a league match proposes a date and club from the match through the pickers (a proposal needs a
 * date and a time); the rival sees the proposal and accepts it, and the match takes its date and club.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class ScheduleMatchTest {

    @Test
    public void aPlayerProposesADateAndClubAndTheRivalAcceptsIt() throws Exception {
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

        // 15 January 2027 at 18:30 (the minutes in steps of 15), at Club Playa.
        propose.findViewById(R.id.tieMatchDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        propose.findViewById(R.id.tieMatchTime).performClick();
        // The picker finds its minutes (in steps of 15) once its window is attached.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 2);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(propose, "the date and time", () -> shows(propose, "15-01-2027") && shows(propose, "18:30"));
        ((Spinner) propose.findViewById(R.id.spnClub)).setSelection(2);
        propose.findViewById(R.id.btnProposeToOpponents).performClick();
        until(propose, "the proposal sent", propose::isFinishing);

        // Marta sees it to validate, and accepts it.
        Activity rival = LeagueMatchResultTest.openMatch(1001L, "hash-marta-1001", "Diego");
        View validate = rival.findViewById(R.id.header_list_match_btn_validate_date_and_club);
        until(rival, "the validate button", () -> validate.isShown() && validate.hasOnClickListeners());
        validate.performClick();
        Intent answer = CompetitionsRun.started(rival);
        assertEquals(ValidateDateAndClubActivity.class.getName(), answer.getComponent().getClassName());
        Activity accept = StartApp.launch(answer);
        until(accept, "the proposal", () -> shows(accept, "Club Playa") && shows(accept, "18:30"));
        accept.findViewById(R.id.btnAcceptProposal).performClick();
        until(accept, "the proposal accepted", accept::isFinishing);

        Activity scheduled = LeagueMatchResultTest.openMatch(1001L, "hash-marta-1001", "Diego");
        until(scheduled, "the match's date and club", () -> !shows(scheduled, "No date") && shows(scheduled, "Club Playa"));
    }
}
