/*
 * Checks a club's details screen in two cases. As signed-in Ana, club 2 shows its name and
 * address, and its favourite icon turns on when tapped, stays on in a newly launched screen for
 * the same club, and turns off again. As a guest, selecting the reservation tab leads to the login
 * screen. favouriteIcon reads which drawable resource the icon was created from, through
 * Robolectric's shadow.
 */
package com.zalletor.zalletor.booking;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityLogin;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsTab;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A club's details with its information and favourite on / off; a guest is sent to login to book. */
@RunWith(RobolectricTestRunner.class)
public class ClubDetailsTest {

    /**
     * getCreatedFromResId gives the resource id the drawable came from, so the icon compares with
     * R.drawable ids; the view must be an ImageView with a drawable set.
     */
    static int favouriteIcon(ClubDetailsActivity club) {
        return shadowOf(((ImageView) club.findViewById(R.id.ivIsFavorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aClubShowsItsInformationAndBecomesAFavourite() throws Exception {
        BookingRun.startSignedIn(1, BookingRun.ANA);
        ClubDetailsActivity club = (ClubDetailsActivity) StartApp.launch(
                ClubDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 2L));

        BookingRun.waitForText(club, "Club Playa");
        BookingRun.waitForText(club, "Paseo Maritimo 5, Valencia");
        // The icon starts off, so the on state below is owed to the tap.
        assertEquals(R.drawable.ic_favorite_off, favouriteIcon(club));

        BookingRun.tap(club.findViewById(R.id.ivIsFavorite));
        BookingRun.waitFor("the favourite on", () -> favouriteIcon(club) == R.drawable.ic_favorite_green_on);

        // A newly launched screen for the same club loads the favourite again, so the on state
        // must have been kept, not just drawn.
        ClubDetailsActivity again = (ClubDetailsActivity) StartApp.launch(
                ClubDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 2L));
        BookingRun.waitFor("the favourite kept", () -> favouriteIcon(again) == R.drawable.ic_favorite_green_on);
        BookingRun.tap(again.findViewById(R.id.ivIsFavorite));
        BookingRun.waitFor("the favourite off", () -> favouriteIcon(again) == R.drawable.ic_favorite_off);
    }

    @Test
    public void aGuestWhoWantsToBookGoesToLogin() throws Exception {
        // The guest and tutorial flags are stored before launch so the start screen reads them.
        SharedPreferences preferences = new SharedPreferences(RuntimeEnvironment.getApplication());
        preferences.setGuestUser(true);
        preferences.setTutorialShowed(true);
        preferences.setTutorialLogin(true);
        // follow waits for the screen the splash starts and launches it, so the app has finished
        // starting before the club screen opens.
        BookingRun.follow(StartApp.launch(StartApp.launcherIntent()));
        ClubDetailsActivity club = (ClubDetailsActivity) StartApp.launch(
                ClubDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), 1L));
        TabLayout tabs = club.findViewById(R.id.tabs);
        // Waits until each ClubDetailsTab has its tab, so the ordinal below indexes a real tab.
        BookingRun.waitFor("the tabs", () -> tabs.getTabCount() == ClubDetailsTab.values().length);

        tabs.getTabAt(ClubDetailsTab.RESERVATION.ordinal()).select();

        // follow waits for the next screen the club screen starts and launches it; for a guest it
        // must be the login activity.
        assertEquals(ActivityLogin.class.getName(), BookingRun.follow(club).getClass().getName());
    }
}
