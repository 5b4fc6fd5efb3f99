/*
 * A Robolectric test of notification settings, opened from the notification inbox's menu.
 * openSettings waits for the list of types, row climbs from a matched text to that text's row, and
 * openType clicks a type and waits until its settings fragment holds loaded settings. The test
 * turns one type off, then changes another type's clubs, province, schedule and levels. Each of
 * these sub-screens replaces the type in the same content frame, and a back press returns to the
 * type; the final back press saves. It checks the server's copy, relaunches to see the choices
 * reloaded, then restores the defaults. Each step must wait to be back on the type before the next
 * click.
 */
package com.zalletor.zalletor.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.fragment.FragmentNotificationSettingSchedule;
import com.zalletor.zalletor.fragment.FragmentNotificationSettingsLevels;
import com.zalletor.zalletor.fragment.FragmentNotificationSettings;
import com.zalletor.zalletor.fragment.FragmentSettingsProvinces;
import com.zalletor.zalletor.model.NotificationSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static com.zalletor.zalletor.profile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notification settings (types on / off, a type's settings with favourite clubs, provinces, schedule and levels; save, restore). */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    /**
     * The inbox's menu item starts the settings activity, and Screens.next hands back that started
     * activity.
     */
    static ActivityNotificationSettings openSettings(HomeActivity home) throws Exception {
        Activity inbox = NotificationsTest.openInbox(home);
        shadowOf(inbox).clickMenuItem(R.id.menu_main_notification_settings);
        ActivityNotificationSettings settings = (ActivityNotificationSettings) Screens.next(inbox);
        RecyclerView types = settings.findViewById(R.id.list);
        // Both the count and a bound title are required, so the rows exist before row walks them.
        waitUntil("the two types", () -> types.getAdapter().getItemCount() == 2 && withText(types, "Open matches") != null);
        return settings;
    }

    /**
     * Climbs parents until the view is a direct child of the list, which is the row to click or to
     * search for its switch. If the text is missing, withText gives null and the loop throws.
     */
    static View row(RecyclerView list, String name) {
        View row = withText(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    static FragmentNotificationSettings openType(ActivityNotificationSettings settings, String name) throws Exception {
        row(settings.findViewById(R.id.list), name).performClick();
        // A one-element array lets the wait's lambda hand out the fragment it found, since a
        // lambda cannot assign a local.
        Fragment[] shown = new Fragment[1];
        waitUntil("the settings of " + name, () -> {
            shown[0] = settings.getSupportFragmentManager().findFragmentById(R.id.activity_notification_settings_content);
            // The wait also requires the settings object, so callers can read it as soon as the
            // helper returns.
            return shown[0] instanceof FragmentNotificationSettings
                    && ((FragmentNotificationSettings) shown[0]).getNotificationSettings() != null;
        });
        return (FragmentNotificationSettings) shown[0];
    }

    /** Turn a type off, choose favourite clubs and a province, leave (saves); reopened, all is as chosen; then restore. */
    @Test
    public void settingsAreStoredAndShownAgainAfterReopening() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        ActivityNotificationSettings settings = openSettings(home);
        RecyclerView types = settings.findViewById(R.id.list);
        // The switch is looked up inside that row only, so the other type's switch cannot be
        // picked.
        Switch open = row(types, "Open matches").findViewById(R.id.fragment_notification_setting_type_sw_enable);
        assertTrue(open.isChecked());
        open.performClick();
        // The toggle takes effect on the server without leaving the screen; the stored settings
        // there must show the type inactive.
        waitUntil("the type turned off", () -> Screens.serverGet("v2/notifications/edit-settings/1202?hash=hash-jorge-1201")
                .contains("\"is_active\":false"));

        FragmentNotificationSettings competitions = openType(settings, "New competitions");
        // Favourite clubs start off, so the click below turns them on.
        assertFalse(competitions.getNotificationSettings().getClubsFavourites());
        competitions.requireView().findViewById(R.id.fragment_notification_settings_iv_clubs_favourite).performClick();
        competitions.requireView().findViewById(R.id.fragment_notification_settings_ll_provinces).performClick();
        // The same one-element trick keeps the fragment found by each wait, which is then read
        // through top.
        Fragment[] top = new Fragment[1];
        waitUntil("the provinces", () -> (top[0] = settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content)) instanceof FragmentSettingsProvinces);
        View provinces = top[0].requireView();
        ((EditText) provinces.findViewById(R.id.fragment_settings_province_et_province)).setText("va");
        provinces.findViewById(R.id.fragment_settings_province_ib_search_province).performClick();
        // A two-letter search is refused with the short-name toast and searches nothing.
        assertEquals(settings.getString(R.string.register_message_name_short), ShadowToast.getTextOfLatestToast());
        ((EditText) provinces.findViewById(R.id.fragment_settings_province_et_province)).setText("val");
        provinces.findViewById(R.id.fragment_settings_province_ib_search_province).performClick();
        ListView suggested = provinces.findViewById(R.id.fragment_settings_province_lv_suggested_provinces);
        // Three letters give exactly one suggestion, which is then picked by position 0 with no
        // row view.
        waitUntil("Valencia suggested", () -> suggested.getAdapter().getCount() == 1);
        suggested.performItemClick(null, 0, 0);
        settings.onBackPressed(); // the province goes to the type's settings
        waitUntil("back on the type", () -> settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content) == competitions);
        competitions.requireView().findViewById(R.id.fragment_notification_settings_ll_add_availability).performClick();
        waitUntil("the schedule", () -> (top[0] = settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content)) instanceof FragmentNotificationSettingSchedule);
        // The select-all button picks every day and hour; the reopened settings later show all
        // seven days.
        top[0].requireView().findViewById(R.id.fragment_notification_settings_schedule_btn_all_selected).performClick();
        settings.onBackPressed(); // every day and hour go to the type's settings
        waitUntil("back on the type again", () -> settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content) == competitions);
        competitions.requireView().findViewById(R.id.fragment_notification_settings_ll_categories_selected).performClick();
        waitUntil("the levels", () -> (top[0] = settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content)) instanceof FragmentNotificationSettingsLevels);
        ListView levels = top[0].requireView().findViewById(R.id.fragment_notification_settings_levels_lv_levels);
        // Four rows: the "all" row first, so the row at position 2 is Level 2.
        assertEquals(4, levels.getAdapter().getCount()); // "all", then the three levels
        // Level 2, on the row view that the list hands on from Level 1's row as it scrolls.
        levels.getAdapter().getView(2, levels.getAdapter().getView(1, null, levels), levels).performClick();
        // Clicking a level opens the dialog that asks about official competitions, so it is the
        // latest dialog.
        android.app.Dialog rankeable = ShadowDialog.getLatestDialog();
        rankeable.findViewById(R.id.dialog_rankeable_level_btn_rank_only).performClick();
        settings.onBackPressed(); // only Level 2, official competitions only
        waitUntil("back on the type once more", () -> settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_notification_settings_content) == competitions);
        // Leaving the type's settings saves them, and the wait checks the stored favourite clubs
        // flag.
        settings.onBackPressed(); // the type's settings are saved
        waitUntil("the settings stored", () -> Screens.serverGet("v2/notifications/edit-settings/1201?hash=hash-jorge-1201")
                .contains("\"clubs_favourites\":1"));
        // The first screen closes before a fresh one is launched straight from home, so the
        // reopened values come from loading again.
        settings.finish();

        ActivityNotificationSettings again = (ActivityNotificationSettings) StartApp.launch(new Intent(home, ActivityNotificationSettings.class));
        RecyclerView typesAgain = again.findViewById(R.id.list);
        waitUntil("the types again", () -> withText(typesAgain, "Open matches") != null);
        // The type turned off earlier is still off after reopening.
        assertFalse(((Switch) row(typesAgain, "Open matches").findViewById(R.id.fragment_notification_setting_type_sw_enable)).isChecked());
        FragmentNotificationSettings reopened = openType(again, "New competitions");
        NotificationSetting stored = reopened.getNotificationSettings();
        assertTrue(stored.getClubsFavourites());
        assertEquals(1, stored.notificationCities.size());
        assertEquals("Valencia", stored.notificationCities.get(0).name);
        // Seven day entries come from selecting every day and hour.
        assertEquals(7, stored.notificationDaysSettings.size());
        assertEquals(1, stored.notificationLevelsSettings.size());
        assertEquals(2, stored.notificationLevelsSettings.get(0).level);
        // Level 2 is kept with the official-only choice, stored as 1.
        assertEquals(1, stored.notificationLevelsSettings.get(0).official);

        // The restore button brings back the default settings.
        reopened.requireView().findViewById(R.id.fragment_notification_settings_btn_enable_config).performClick();
        // The check is by identity: the wait ends once the fragment holds a new settings object,
        // however equal its contents might be.
        waitUntil("the defaults", () -> reopened.getNotificationSettings() != stored);
        assertFalse(reopened.getNotificationSettings().getClubsFavourites());
        assertTrue(reopened.getNotificationSettings().notificationCities.isEmpty());
    }
}
