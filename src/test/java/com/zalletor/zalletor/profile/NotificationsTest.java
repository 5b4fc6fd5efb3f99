/*
 * Drives the notification inbox through Robolectric. Each test signs a player in with Screens.home
 * and reaches the inbox through the settings screen with openInbox. It then checks the list
 * against that player's data. The list loads asynchronously, so every read of its adapter first
 * waits on an expected count. Taps and long presses go straight to the ListView, and the Intent
 * they start is read back with Screens.started rather than followed into a new screen.
 */
package com.zalletor.zalletor.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.NotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification inbox (FragmentMainNotifications) from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Reaches the inbox the way a user does: first the home menu's settings item, then the
     * notifications row of the settings screen. Each Screens.next call is given the activity that
     * did the starting, so the two hops must run in this order.
     */
    static Activity openInbox(HomeActivity home) throws Exception {
        shadowOf(home).clickMenuItem(R.id.action_setting);
        NewSettingsActivity settings = (NewSettingsActivity) Screens.next(home);
        settings.findViewById(R.id.notificationsLayout).performClick();
        return Screens.next(settings);
    }

    /** The inbox lists my notifications, newest first, with their read state; a tap opens its screen, a match item's its match. */
    @Test
    public void theInboxListsMyNotificationsAndATapOpensItsScreen() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        Activity inbox = openInbox(home);
        assertTrue(inbox instanceof NewSectionsDetailActivity);
        ListView list = inbox.findViewById(R.id.fragment_main_notifications_list);

        // The adapter can still be unset while the load is pending, hence the null check before
        // getCount.
        waitUntil("my three notifications", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Item 0 is the newest and is already read, while item 1 is not, so both read states are
        // covered.
        NotificationItem newest = (NotificationItem) list.getAdapter().getItem(0);
        assertEquals("Autumn Masters is open", newest.getMessage());
        assertTrue(newest.isRead());
        NotificationItem inscription = (NotificationItem) list.getAdapter().getItem(1);
        assertFalse(inscription.isRead());
        // A null convertView makes getView build a fresh row, so the text checked is what the
        // adapter binds.
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("You are in the Summer Cup",
                ((android.widget.TextView) row.findViewById(R.id.item_list_notification_tv_text)).getText().toString());

        // performItemClick takes the row view, its position and its id, both the index here. Item
        // 1 is an inscription, so its tap starts ActivityInscriptions with the raw custom payload,
        // whose competition_id is matched as a JSON fragment.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent target = Screens.started(inbox);
        assertEquals(ActivityInscriptions.class.getName(), target.getComponent().getClassName());
        assertTrue(target.getStringExtra("custom").contains("\"competition_id\":\"1202\""));
        // Item 2 carries a match, and its tap puts that match, id 1003, in the EXTRA_MATCH parcel.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals(1003, ((Match) Screens.started(inbox).getParcelableExtra(ActivityMatchDetail.EXTRA_MATCH)).id);
    }

    /** A long press deletes a notification, here and on the server; the menu opens the settings. */
    @Test
    public void aLongPressDeletesANotification() throws Exception {
        HomeActivity home = Screens.home(1202, "hash-carlos-1202");
        Activity inbox = openInbox(home);
        ListView list = inbox.findViewById(R.id.fragment_main_notifications_list);
        waitUntil("my notification", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        // The listener is called directly with a null view, so only position 0 picks the item.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the latest dialog confirms the delete.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the list emptied", () -> list.getAdapter().getCount() == 0);

        // The one-slot array lets the callback hand the server's list back to the test. The
        // callback runs later, so the test polls for it. A failure leaves the slot null, and the
        // condition never holds.
        List<NotificationItem>[] onServer = new List[1];
        API.notifications("hash-carlos-1202", new Callback<APIResponse<List<NotificationItem>>>() {
            @Override
            public void onResponse(Call<APIResponse<List<NotificationItem>>> call, Response<APIResponse<List<NotificationItem>>> response) {
                onServer[0] = response.body().getData();
            }

            @Override
            public void onFailure(Call<APIResponse<List<NotificationItem>>> call, Throwable t) {
            }
        });
        waitUntil("the server's list", () -> onServer[0] != null);
        assertTrue(onServer[0].isEmpty());

        shadowOf(inbox).clickMenuItem(R.id.menu_main_notification_settings);
        assertEquals(ActivityNotificationSettings.class.getName(), Screens.started(inbox).getComponent().getClassName());
    }

    /** The inbox's toolbar shows the section's title. */
    @Test
    public void theInboxShowsItsTitle() throws Exception {
        // String.valueOf turns the toolbar's CharSequence title into a String for the comparison.
        HomeActivity home = Screens.home(1202, "hash-carlos-1202");
        Activity inbox = openInbox(home);
        androidx.appcompat.widget.Toolbar toolbar = inbox.findViewById(R.id.toolbar);
        assertEquals(inbox.getString(R.string.drawer_notification), String.valueOf(toolbar.getTitle()));
    }
}
