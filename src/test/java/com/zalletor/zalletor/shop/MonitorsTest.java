/*
 * Checks the home screen's monitors tab and the public monitor profile, reached either from a list
 * row or from a shared link that enters through the splash. openMonitors is shared with
 * MonitorPanelTest: it selects the tab, waits until the primary fragment reported by
 * ShopTest.shown is the monitors fragment with a view, then waits for exactly two rows. Both tests
 * start as stored user 1302, whose first row is not their own.
 */
package com.zalletor.zalletor.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityMonitorProfile;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.fragment.FragmentMainMonitors;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.profile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalletor.zalletor.profile.Screens.text;
import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static com.zalletor.zalletor.profile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The monitors tab (FragmentMainMonitors) → a monitor's profile with its information and availability. */
@RunWith(RobolectricTestRunner.class)
public class MonitorsTest {

    static ListView openMonitors(HomeActivity home) throws InterruptedException {
        home.getNavView().setSelectedItemId(R.id.fragmentMainMonitors);
        Fragment[] shown = new Fragment[1];
        // The one-element array lets the lambda keep the fragment it found, since a lambda may
        // capture only effectively final locals; the tab is ready once that fragment has a view.
        waitUntil("the monitors tab", () -> (shown[0] = ShopTest.shown(home)) instanceof FragmentMainMonitors && shown[0].getView() != null);
        ListView list = shown[0].requireView().findViewById(R.id.fragment_main_monitors_list);
        // Exactly two monitors are expected, and callers pick rows by position in this order.
        waitUntil("the monitors", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return list;
    }

    @Test
    public void theMonitorsTabOpensAMonitorsProfile() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        ListView list = openMonitors(home);
        Monitor marta = (Monitor) list.getAdapter().getItem(0);
        assertEquals("Marta", marta.name);
        assertFalse(marta.me);

        // Tapping a row that is not the user's own starts the public profile screen, launched from
        // the intent home started.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ActivityMonitorProfile profile = (ActivityMonitorProfile) Screens.next(home);
        waitUntil("the monitor", () -> text(profile, R.id.activity_monitor_profile_tv_name).equals("Marta Sanz"));
        assertEquals("Women 1st", text(profile, R.id.activity_monitor_profile_tv_category));
        // withText searches the whole window for a shown TextView, so the information tab's texts
        // are found wherever the tab places them.
        waitUntil("the information tab", () -> withText(profile.getWindow().getDecorView(), "National coach, level 2") != null);
        assertNotNull(withText(profile.getWindow().getDecorView(), "Club Central"));

        // The availability toggle swaps in the availability list, which must show two day groups.
        profile.findViewById(R.id.activity_monitor_profile_tb_availability).performClick();
        waitUntil("the availability tab", () -> {
            ExpandableListView days = profile.findViewById(R.id.fragment_monitor_availability_list);
            return days != null && days.getExpandableListAdapter() != null && days.getExpandableListAdapter().getGroupCount() == 2;
        });
    }

    /** A shared monitor link goes through the start to the monitor's profile. */
    @Test
    public void theMonitorLinkOpensTheProfile() throws Exception {
        Screens.home(1302, "hash-diego-1302");
        // A VIEW intent on the launcher component carrying a monitor link, as another app would
        // send it; the logged user is already stored by the home call above.
        Intent link = StartApp.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://app-host.example/monitor/1302"));
        Activity splash = StartApp.launch(link);
        Intent[] target = new Intent[1];
        // The splash may start other screens first; each poll takes the next started intent and
        // keeps the first one that targets the profile.
        waitUntil("the monitor's profile", () -> {
            Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
            if (next != null && ActivityMonitorProfile.class.getName().equals(next.getComponent().getClassName())) {
                target[0] = next;
            }
            return target[0] != null;
        });
        ActivityMonitorProfile profile = (ActivityMonitorProfile) StartApp.launch(target[0]);
        waitUntil("Hugo", () -> text(profile, R.id.activity_monitor_profile_tv_name).equals("Hugo Navarro"));
    }
}
