/*
 * Signs Ana in, launches ActivityMain and opens the federations section from its drawer menu. It
 * checks that the competition list shows "Federation Cup" but not "Open Primavera", that the info
 * tab shows "Madrid Federation", and that the ranking tab fills a list of two rows. The filter
 * button must start ActivityRankingFilters for a result. The test launches that screen itself,
 * chooses female and applies, then hands the result back to the main activity, whose ranking must
 * then be empty.
 */
package com.zalletor.zalletor.booking;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityMain;
import com.zalletor.zalletor.activity.ActivityRankingFilters;
import com.zalletor.zalletor.view.DrawerMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The federations screen where the drawer shell places it: its competitions (the federations' only), the
 * federations, and its ranking filtered on the filters screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FederationsTest {

    @Test
    public void theFederationsTabsAndTheRankingFilters() throws Exception {
        Activity home = BookingRun.startSignedIn(1, BookingRun.ANA);
        // The signed-in activity serves only as the Context of the Intent that launches
        // ActivityMain.
        ActivityMain main = (ActivityMain) StartApp.launch(new android.content.Intent(home, ActivityMain.class));
        ((DrawerMenu) main.findViewById(R.id.activity_main_drawer_menu)).performClick(DrawerMenu.MenuItem.FEDERATIONS);

        BookingRun.waitForText(main, "Federation Cup");
        // A competition that only appears elsewhere must not be found under the decor view, so
        // this list holds the federation's competitions alone.
        assertNull(BookingRun.findText(main.getWindow().getDecorView(), "Open Primavera"));

        BookingRun.tap(main.findViewById(R.id.fragment_main_federation_btn_info));
        BookingRun.waitForText(main, "Madrid Federation");

        BookingRun.tap(main.findViewById(R.id.fragment_main_federation_btn_ranking));
        // A one-element array lets the lambda below store the ListView it finds, because a lambda
        // can only capture effectively final locals; the same list is read again after the filter.
        ListView[] list = new ListView[1];
        // The checks run in order so that no null is dereferenced: the view, then its adapter,
        // then a count of exactly 2.
        BookingRun.waitFor("the ranking", () -> (list[0] = main.findViewById(R.id.fragment_federations_ranking_list)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == 2);

        // The filters: women, applied; the federation has no licensed woman.
        BookingRun.tap(main.findViewById(R.id.fragment_federations_ranking_btn_enable));
        // The shadow only records the request and does not start the screen, so the test launches
        // it from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityRankingFilters.class.getName(), request.intent.getComponent().getClassName());
        ActivityRankingFilters filters = (ActivityRankingFilters) StartApp.launch(request.intent);
        BookingRun.tap(filters.findViewById(R.id.activity_ranking_filters_rb_female));
        assertEquals(true, ((RadioButton) filters.findViewById(R.id.activity_ranking_filters_rb_female)).isChecked());
        BookingRun.tap(filters.findViewById(R.id.activity_ranking_filters_btn_apply));
        // Without this call the main activity never receives the filter's result code and intent,
        // and the ranking would stay unfiltered.
        shadowOf(main).receiveResult(request.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

        BookingRun.waitForText(main, main.getString(R.string.ranking_text_empty_ranking));
        // This is the same ListView found before the filter, now with no rows.
        assertEquals(0, list[0].getAdapter().getCount());
    }
}
