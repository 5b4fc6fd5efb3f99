/*
 * Drives a monitor's own control panel: each test logs in as a stored user, opens the monitors
 * tab, taps that user's own row and launches the panel, then switches the panel's bottom
 * navigation tabs and reads whatever fragment sits in its content frame. Child screens (class
 * editor, enrolment, pupil search, attendance) are launched from the intents the panel or its
 * children started. Their results are handed back with receiveResult, because launching them this
 * way does not route a finishing child's result to its caller. Every step polls the main looper
 * with waitUntil, since lists fill asynchronously after each action.
 */
package com.zalletor.zalletor.shop;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityMonitorAssistance;
import com.zalletor.zalletor.activity.ActivityMonitorEditAvailability;
import com.zalletor.zalletor.activity.ActivityMonitorNewPupil;
import com.zalletor.zalletor.activity.ActivityMonitorPanelControl;
import com.zalletor.zalletor.activity.ActivityMonitorSelectPupil;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.profile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A monitor's own panel (ActivityMonitorPanelControl): availability, pupils, schedule and attendance. */
@RunWith(RobolectricTestRunner.class)
public class MonitorPanelTest {

    /**
     * Editor toggle buttons ordered Monday first, so the index is the ISO day-of-week value minus
     * one: Monday (1) gives 0 and Sunday (7) gives 6.
     */
    static final int[] DAY_BUTTONS = {
            R.id.activity_monitor_edit_availability_tb_monday, R.id.activity_monitor_edit_availability_tb_tuesday,
            R.id.activity_monitor_edit_availability_tb_wednesday, R.id.activity_monitor_edit_availability_tb_thursday,
            R.id.activity_monitor_edit_availability_tb_friday, R.id.activity_monitor_edit_availability_tb_saturday,
            R.id.activity_monitor_edit_availability_tb_sunday};

    /** Marta, a monitor, opens her own row in the monitors tab: her panel. */
    static ActivityMonitorPanelControl openPanel() throws Exception {
        // Stores user 1301 as the logged user and reaches the home screen through the splash, the
        // starting point for every panel test.
        HomeActivity home = Screens.home(1301, "hash-marta-1301");
        // The monitors list must already hold its two rows, and the first must be the logged
        // user's own monitor entry (me true); another row would open a public profile instead of
        // the panel.
        ListView list = MonitorsTest.openMonitors(home);
        Monitor mine = (Monitor) list.getAdapter().getItem(0);
        assertTrue(mine.me);
        // Clicking with the row's real view fires the list's item click listener as a tap would;
        // Screens.started then fails the test if nothing was started.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent panel = Screens.started(home);
        // Checks that the own row routes to the control panel and not to ActivityMonitorProfile,
        // which MonitorsTest shows other rows open.
        assertEquals(ActivityMonitorPanelControl.class.getName(), panel.getComponent().getClassName());
        return (ActivityMonitorPanelControl) StartApp.launch(panel);
    }

    /**
     * The fragment in the panel's content frame, replaced on each bottom-navigation change; null
     * until the first fragment transaction has run, which is why callers check it before reading
     * its view.
     */
    static Fragment content(Activity panel) {
        return ((ActivityMonitorPanelControl) panel).getSupportFragmentManager().findFragmentById(R.id.activity_monitor_panel_control_frame_content);
    }

    /**
     * Total class rows across all day groups, or 0 while the list has no adapter yet, so waitUntil
     * conditions can poll before loading ends; for example, groups with 2 and 1 children give 3.
     */
    static int hourCount(ExpandableListView days) {
        ExpandableListAdapter adapter = days.getExpandableListAdapter();
        int count = 0;
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            count += adapter.getChildrenCount(i);
        }
        return count;
    }

    /** Adds a class today at 20:30 through the editor (a class with no day is refused first). */
    static void addTodaysClass(ActivityMonitorPanelControl panel, ExpandableListView days, int before) throws Exception {
        // The panel's "new" menu item starts the editor; its intent is kept so the result can be
        // delivered against it later.
        shadowOf(panel).clickMenuItem(R.id.menu_monitor_availability_new);
        Intent editorIntent = Screens.started(panel);
        ActivityMonitorEditAvailability editor = (ActivityMonitorEditAvailability) StartApp.launch(editorIntent);
        // The start-hour label opens a time picker; accepting it at 20:30 sets the hour that
        // todaysClass and the enrolment loop later search for.
        editor.findViewById(R.id.activity_monitor_edit_availability_tv_start_hour).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.activity_monitor_edit_availability_tb_duration_60).performClick();
        ((EditText) editor.findViewById(R.id.activity_monitor_edit_availability_et_players)).setText("4");
        editor.findViewById(R.id.activity_monitor_edit_availability_tv_age_adulto).performClick();
        editor.findViewById(R.id.activity_monitor_edit_availability_tv_level_starter).performClick();
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // This first save has no weekday toggled, so the editor must refuse it with this toast and
        // stay open.
        waitUntil("the refusal", () -> "Choose the start hour and at least one day".equals(ShadowToast.getTextOfLatestToast()));

        // Toggles today's weekday so the class shows in today's schedule; for example, Wednesday
        // (value 3) selects index 2.
        editor.findViewById(DAY_BUTTONS[LocalDate.now().getDayOfWeek().getValue() - 1]).performClick();
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // The editor finishes only after a successful save; its result is then fed to the panel,
        // which reloads its availability list.
        waitUntil("saved", editor::isFinishing);
        shadowOf(panel).receiveResult(editorIntent, Activity.RESULT_OK, null);
        // The list must grow by exactly one class relative to the count the caller measured.
        waitUntil("the new class listed", () -> hourCount(days) == before + 1);
    }

    /** Availability: the monitor's classes by day; one added, edited, then deleted. */
    @Test
    public void theMonitorAddsAndDeletesAClass() throws Exception {
        // Availability test: checks that adding, editing and deleting one class leaves the class
        // count where it started.
        ActivityMonitorPanelControl panel = openPanel();
        ((BottomNavigationView) panel.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.activity_monitor_panel_control_btn_availability);
        // The tab switch is asynchronous, so the list is read only once the availability
        // fragment's view exists and contains it.
        waitUntil("the availability tab", () -> content(panel) != null && content(panel).getView() != null
                && content(panel).requireView().findViewById(R.id.fragment_monitor_availability_list) != null);
        ExpandableListView days = content(panel).requireView().findViewById(R.id.fragment_monitor_availability_list);
        // The server supplies at least two classes for this monitor; before records the exact
        // count, compared after the add and again after the delete.
        waitUntil("my two classes", () -> hourCount(days) >= 2);
        int before = hourCount(days);

        addTodaysClass(panel, days, before);

        // Locates the 20:30 class and calls the fragment's child click listener directly; the
        // dialog it shows offers edit on its negative button and delete on its positive one.
        int[] at = todaysClass(days);
        ((ExpandableListView.OnChildClickListener) content(panel)).onChildClick(days, null, at[0], at[1], 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // edit
        // The edit intent comes from the panel, and the editor must open pre-filled with the 4
        // players saved by addTodaysClass.
        Intent editIntent = Screens.started(panel);
        ActivityMonitorEditAvailability editor = (ActivityMonitorEditAvailability) StartApp.launch(editIntent);
        EditText players = editor.findViewById(R.id.activity_monitor_edit_availability_et_players);
        assertEquals("4", players.getText().toString());
        players.setText("6");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        waitUntil("updated", editor::isFinishing);
        // Delivering the result triggers a reload, after which group and child positions may
        // shift.
        shadowOf(panel).receiveResult(editIntent, Activity.RESULT_OK, null);
        // The class is looked up again on every poll, so the check reads maxPlayers on the
        // reloaded item rather than on a stale position.
        waitUntil("six places", () -> {
            int[] now = todaysClass(days);
            return now[0] >= 0 && ((AvailabilityHour) days.getExpandableListAdapter().getChild(now[0], now[1])).maxPlayers == 6;
        });

        // Positions are looked up again after the reload before opening the same dialog.
        at = todaysClass(days);
        ((ExpandableListView.OnChildClickListener) content(panel)).onChildClick(days, null, at[0], at[1], 0);
        // The delete choice opens a second, confirming dialog.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // delete
        // Waiting until the latest dialog differs from the choice makes the next click land on the
        // confirmation rather than on the choice.
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != choice);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After deletion the count returns to what it was before the add.
        waitUntil("the class deleted", () -> hourCount(days) == before);
    }

    /** Pupils: a found player is enrolled in today's class; the schedule shows it; attendance is confirmed. */
    @Test
    public void aPupilIsEnrolledAndHisAttendanceConfirmed() throws Exception {
        // Pupils test: a pupil found by name is enrolled in today's new class, the schedule shows
        // her in it, and her attendance is confirmed.
        ActivityMonitorPanelControl panel = openPanel();
        ((BottomNavigationView) panel.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.activity_monitor_panel_control_btn_availability);
        waitUntil("the availability tab", () -> content(panel) != null && content(panel).getView() != null
                && content(panel).requireView().findViewById(R.id.fragment_monitor_availability_list) != null);
        ExpandableListView days = content(panel).requireView().findViewById(R.id.fragment_monitor_availability_list);
        waitUntil("my classes", () -> hourCount(days) >= 2);
        // A 20:30 class today is needed so the pupil can be enrolled in it and the schedule tab
        // lists it.
        addTodaysClass(panel, days, hourCount(days));

        ((BottomNavigationView) panel.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.activity_monitor_panel_control_btn_pupils);
        waitUntil("the pupils tab", () -> content(panel) != null && content(panel).getView() != null
                && content(panel).requireView().findViewById(R.id.fragment_monitor_pupil_list) != null);
        ListView pupils = content(panel).requireView().findViewById(R.id.fragment_monitor_pupil_list);
        // Exactly one pupil exists before enrolment; the count of two after saving depends on
        // this.
        waitUntil("my pupil", () -> pupils.getAdapter() != null && pupils.getAdapter().getCount() == 1);

        // The new-pupil menu item opens the enrolment screen, and its select-user button opens the
        // pupil search.
        shadowOf(panel).clickMenuItem(R.id.menu_monitor_pupil_new_pupil);
        Intent enrolIntent = Screens.started(panel);
        ActivityMonitorNewPupil enrol = (ActivityMonitorNewPupil) StartApp.launch(enrolIntent);
        enrol.findViewById(R.id.activity_monitor_new_pupil_btn_select_user).performClick();
        Intent searchIntent = Screens.started(enrol);
        ActivityMonitorSelectPupil search = (ActivityMonitorSelectPupil) StartApp.launch(searchIntent);
        ((EditText) search.findViewById(R.id.activity_monitor_select_pupil_et_name)).setText("lucia ortega");
        ListView found = search.findViewById(R.id.activity_monitor_select_pupil_list);
        waitUntil("Lucia found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        // Tapping the match sets the search's result and finishes it; that result intent is passed
        // to the enrolment screen so it loads the classes open to that pupil.
        found.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(enrol).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        ExpandableListView classes = enrol.findViewById(R.id.activity_monitor_new_pupil_list);
        // At least three classes: the server's plus the one added today.
        waitUntil("her possible classes", () -> hourCount(classes) >= 3);
        ExpandableListAdapter adapter = classes.getExpandableListAdapter();
        // Marks every 20:30 class as enrolled on the adapter's items directly, as the screen's
        // checkboxes would, so the save sends today's class.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if ("20:30".equals(((AvailabilityHour) adapter.getChild(g, c)).startHour)) {
                    ((AvailabilityHour) adapter.getChild(g, c)).enrolled = true;
                }
            }
        }
        shadowOf(enrol).clickMenuItem(R.id.menu_save);
        waitUntil("enrolled", enrol::isFinishing);
        shadowOf(panel).receiveResult(enrolIntent, Activity.RESULT_OK, null);
        // After the enrolment result reaches the panel, the pupil list grows from one to two.
        waitUntil("two pupils", () -> pupils.getAdapter().getCount() == 2);

        ((BottomNavigationView) panel.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.activity_monitor_panel_control_iv_schedule);
        waitUntil("the schedule tab", () -> content(panel) != null && content(panel).getView() != null
                && content(panel).requireView().findViewById(R.id.fragment_monitor_schedule_list) != null);
        ListView schedule = content(panel).requireView().findViewById(R.id.fragment_monitor_schedule_list);
        // The schedule row for 20:30 must show one player, the pupil just enrolled.
        waitUntil("today's class", () -> schedule.getAdapter() != null && position(schedule, "20:30") >= 0);
        int row = position(schedule, "20:30");
        assertEquals(1, ((AvailabilityHour) schedule.getAdapter().getItem(row)).numPlayers);
        // Tapping the row starts the attendance screen, launched from the intent the panel
        // started.
        schedule.performItemClick(null, row, 0);
        ActivityMonitorAssistance attendance = (ActivityMonitorAssistance) Screens.next(panel);
        ListView players = attendance.findViewById(R.id.activity_monitor_assistance_list);
        waitUntil("Lucia in the class", () -> players.getAdapter() != null && players.getAdapter().getCount() == 1);
        assertEquals("Lucia", ((User) players.getAdapter().getItem(0)).name);
        // Tapping the pupil confirms her attendance, which the list shows as assisted equal to 1
        // once reloaded.
        players.performItemClick(null, 0, 0);
        waitUntil("her attendance confirmed", () -> ((User) players.getAdapter().getItem(0)).assisted == 1);
    }

    /** Group and child of the 20:30 class in the availability list, or -1s. */
    static int[] todaysClass(ExpandableListView days) {
        // Scans every day group for a 20:30 class; later matches overwrite earlier ones, so with
        // several the last is returned. If there are none, the result is {-1, -1}. Unlike
        // hourCount, it needs the adapter to be set.
        ExpandableListAdapter adapter = days.getExpandableListAdapter();
        int[] at = {-1, -1};
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if ("20:30".equals(((AvailabilityHour) adapter.getChild(g, c)).startHour)) {
                    at[0] = g;
                    at[1] = c;
                }
            }
        }
        return at;
    }

    /**
     * First index whose item is an AvailabilityHour with the given start hour, or -1; items of
     * other types are skipped.
     */
    static int position(ListView list, String startHour) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AvailabilityHour && startHour.equals(((AvailabilityHour) item).startHour)) {
                return i;
            }
        }
        return -1;
    }
}
