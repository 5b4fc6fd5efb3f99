package com.zalletor.zalletor.booking;

import android.app.Activity;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1: the booking tab lists the clubs with online booking, and a club opens its booking page. */
@RunWith(RobolectricTestRunner.class)
public class FindClubsTest {

    @Test
    public void theBookingTabListsTheClubsAndOpensOne() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        home.getNavView().setSelectedItemId(R.id.bookingFragment);

        TextView club = BookingRun.waitForText(home, "Club Central");
        BookingRun.waitForText(home, "Club Playa");
        BookingRun.tap(club);

        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("com.zalletor.zalletor.intent.EXTRA_CLUB_ONLY_ID", 0));
        assertEquals(ClubDetailsTab.RESERVATION, next.getSerializableExtra("selectedTab"));
    }
}
