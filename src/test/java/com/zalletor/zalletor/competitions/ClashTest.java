/*
 * Opens one team league clash as a given user and exercises four of its features. clash() starts
 * home for the user, opens league category 1012 and taps the "Club Playa A" clash. It checks that
 * the recorded intent is ActivityClashDetails and launches it, since started screens are only
 * recorded and never run by themselves. On that clash the tests set a captain's line-up, send a
 * complaint, read the wall, and propose a date. The proposal is validated as the rival captain,
 * 1007, each time through a fresh clash().
 */
package com.zalletor.zalletor.competitions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.activity.ActivityClashSchedule;
import com.zalletor.zalletor.activity.ActivityComplaint;
import com.zalletor.zalletor.activity.ActivityMatchLineUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.zalletor.zalletor.competitions.CompetitionsRun.click;
import static com.zalletor.zalletor.competitions.CompetitionsRun.shows;
import static com.zalletor.zalletor.competitions.CompetitionsRun.until;
import static org.junit.Assert.assertEquals;

/** A team league clash: its matches, a captain's line-up, its wall, the captains' date proposal, a complaint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CompetitionsRun.PHONE, shadows = DeviceSpinner.class)
public class ClashTest {

    /** The clash of Club Playa A against Los Halcones, opened from the league category by Pablo, Los Halcones' captain. */
    static Activity clash() throws Exception {
        // Pablo's id and hash are passed on to CompetitionsRun.home, which stores him as the
        // logged-in user before the splash starts.
        return clash(1002L, "hash-pablo-1002");
    }

    /** The clash of Club Playa A against Los Halcones, opened from the league category by that user. */
    static Activity clash(long userId, String hash) throws Exception {
        Activity home = CompetitionsRun.home(userId, hash);
        Activity category = LeagueCategoryTest.category(home, 1012, 1012);
        until(category, "the clashes", () -> shows(category, "Club Playa A"));
        click(category, "Club Playa A");
        // The class is checked before launching, so a tap that opened another screen fails here
        // and not in a later lookup.
        Intent open = CompetitionsRun.started(category);
        assertEquals(ActivityClashDetails.class.getName(), open.getComponent().getClassName());
        return StartApp.launch(open);
    }

    @Test
    public void theCaptainSetsALineUpAndTheMatchShowsIt() throws Exception {
        Activity clash = clash();
        ListView matches = clash.findViewById(R.id.fragment_clash_matches_list);
        // Both counts matter: the adapter's count says data arrived, the child count says a row is
        // laid out, so getChildAt(0) is not null.
        until(clash, "the clash matches", () -> matches.getCount() >= 1 && matches.getChildCount() >= 1);
        matches.getChildAt(0).findViewById(R.id.item_list_livescore_tv_team2_player1).performClick();
        Intent open = CompetitionsRun.started(clash);
        assertEquals(ActivityMatchLineUp.class.getName(), open.getComponent().getClassName());
        Activity lineUp = StartApp.launch(open);
        ListView players = lineUp.findViewById(R.id.activity_match_line_up_lv_available_players);
        // The three available players must be loaded before positions in the list are picked.
        until(lineUp, "the team's players", () -> players.getCount() == 3);
        lineUp.findViewById(R.id.activity_match_line_up_btn_edit_team1_player1).performClick();
        // performItemClick takes a position, so 2 is the third listed player for team 1's first
        // slot and 1 is the second for its second slot. The view argument is null and the id is 0.
        players.performItemClick(null, 2, 0);
        lineUp.findViewById(R.id.activity_match_line_up_btn_edit_team1_player2).performClick();
        players.performItemClick(null, 1, 0);
        lineUp.findViewById(R.id.activity_match_line_up_btn_save).performClick();
        // The save is taken as done once the line-up screen finishes.
        until("the line-up saved", lineUp::isFinishing);

        // The line-up screen opened again shows the players chosen.
        Activity chosen = StartApp.launch(open);
        until(chosen, "the line-up", () -> shows(chosen, "Lucia Gomez") && shows(chosen, "Pablo Lopez"));
    }

    @Test
    public void aPlayerSendsAComplaintAboutTheClash() throws Exception {
        Activity clash = clash();
        // Clicking before a listener is attached does nothing, so the wait needs the link both
        // shown and wired.
        until(clash, "the complaint link", () -> clash.findViewById(R.id.fragment_clash_matches_tv_complaint).isShown()
                && clash.findViewById(R.id.fragment_clash_matches_tv_complaint).hasOnClickListeners());
        clash.findViewById(R.id.fragment_clash_matches_tv_complaint).performClick();
        Intent open = CompetitionsRun.started(clash);
        assertEquals(ActivityComplaint.class.getName(), open.getComponent().getClassName());
        Activity complaint = StartApp.launch(open);
        Spinner types = complaint.findViewById(R.id.activity_complaint_sp_complaint_types);
        // The spinner is filled asynchronously; exactly three types are expected before the first
        // is relied on.
        until(complaint, "the complaint types", () -> types.getCount() == 3);

        // The first type (a wrong result) asks for a date proposal: without one nothing is sent.
        ((EditText) complaint.findViewById(R.id.activity_complaint_et_comment)).setText("The other team arrived an hour late");
        complaint.findViewById(R.id.activity_complaint_btn_publish).performClick();
        assertEquals(complaint.getString(R.string.warning_must_provide_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused publish leaves the screen open, shown by isFinishing staying false.
        assertEquals(false, complaint.isFinishing());

        // With a date and an hour proposed through the pickers, the complaint is sent.
        complaint.findViewById(R.id.activity_complaint_et_date_proposal).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 0 is January and this proposes 22 January 2027.
        date.updateDate(2027, 0, 22);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // As in pick, the date must reach its field before the hour picker opens and before
        // publishing.
        ShadowLooper.idleMainLooper();
        complaint.findViewById(R.id.activity_complaint_et_hour_proposal).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18, 0 is 18:00 on the 24-hour clock.
        time.updateTime(18, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        complaint.findViewById(R.id.activity_complaint_btn_publish).performClick();
        until(complaint, "the complaint sent", complaint::isFinishing);
    }

    @Test
    public void theWallShowsTheClashComments() throws Exception {
        Activity clash = clash();
        clash.findViewById(R.id.activity_clash_details_btn_wall).performClick();
        until(clash, "the wall", () -> shows(clash, "See you at the beach courts"));
    }

    /** Picks a date and a time in the clash schedule's pickers. */
    static void pick(Activity schedule, int year, int month, int day, int hour, int minute) {
        schedule.findViewById(R.id.activity_clash_schedule_et_date_proposal).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here too: the 0, 20, 19, 0 used below become 20 Jan 2027 at 19:00,
        // which the rival's screen must show.
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog's button tells its listener through the main looper.
        ShadowLooper.idleMainLooper();
        schedule.findViewById(R.id.activity_clash_schedule_et_hour_proposal).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCaptainProposesTheClashDateAndTheRivalCaptainValidatesIt() throws Exception {
        Activity clash = clash();
        View form = clash.findViewById(R.id.fragment_clash_matches_btn_schedule_form);
        // The form view is fetched once and polled, since it becomes usable only when shown with a
        // click listener.
        until(clash, "the schedule button", () -> form.isShown() && form.hasOnClickListeners());
        form.performClick();
        Intent open = CompetitionsRun.started(clash);
        assertEquals(ActivityClashSchedule.class.getName(), open.getComponent().getClassName());
        Activity schedule = StartApp.launch(open);
        // The round text shows the schedule screen has loaded its clash before the pickers are
        // used.
        until(schedule, "the clash's round", () -> shows(schedule, "Round 2"));
        pick(schedule, 2027, 0, 20, 19, 0);
        schedule.findViewById(R.id.activity_clash_schedule_btn_schedule_proposal).performClick();
        // Sending the proposal finishes the screen; that is the signal that it went out.
        until(schedule, "the proposal sent", schedule::isFinishing);

        // Sara, Club Playa A's captain, sees the proposal and validates it: the clash takes that date.
        Activity rival = clash(1007L, "hash-sara-1007");
        View rivalForm = rival.findViewById(R.id.fragment_clash_matches_btn_schedule_form);
        until(rival, "the schedule button", () -> rivalForm.isShown() && rivalForm.hasOnClickListeners());
        rivalForm.performClick();
        Activity answer = StartApp.launch(CompetitionsRun.started(rival));
        View validate = answer.findViewById(R.id.activity_clash_schedule_btn_schedule_validate);
        // The wait for the proposal's text ends before validate is clicked, so the click acts on
        // the proposal loaded from the first captain.
        until(answer, "the rival's proposal", () -> shows(answer, "20 Jan 2027 19:00"));
        validate.performClick();
        until("the proposal validated", answer::isFinishing);

        // A third fresh opening reads the clash's state after validation instead of a screen built
        // before it.
        Activity scheduled = clash(1007L, "hash-sara-1007");
        // Once the date is validated the schedule button is hidden. shows matches substrings, so
        // any shown text containing "20" satisfies the second half.
        until(scheduled, "the clash's date", () -> !scheduled.findViewById(R.id.fragment_clash_matches_btn_schedule_form).isShown()
                && shows(scheduled, "20"));
    }
}
