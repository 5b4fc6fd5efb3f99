/*
 * Robolectric tests that drive the settings screen's job entries end to end. Each test signs a
 * seeded user in and reaches NewSettingsActivity through home's welcome card using SettingsTest
 * helpers. It clicks an entry, launches the Intent that started with StartApp.launch, then polls
 * with HomeRun.idleUntil until the server's answers reach views, preferences or the Database.
 * Changes are checked by reopening a screen, so the assertions test stored state rather than the
 * widget just touched. Both report tests share reportDialogOfTheClubsAd, and the favourites test
 * goes from home's nearby clubs to the reservation dates fragment and back to settings.
 */
package com.zalletor.zalletor.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityPadelMBA;
import com.zalletor.zalletor.activity.ActivitySettings;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.model.FormatDate;
import com.zalletor.zalletor.model.Language;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Other settings, report an ad, the promo page, favourite clubs, the clubs list; the
 * device's location handed to Play services' fused client as the host would (DeviceLocation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class SettingsJobsTest {

    /**
     * Collects each adapter item's name in adapter order, for comparison with an expected List.of;
     * every item must be a Club, or the cast throws ClassCastException.
     */
    static List<String> names(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(((com.zalletor.zalletor.model.Club) adapter.getItem(i)).name);
        }
        return out;
    }

    /** Opens a settings entry's screen, as NewSettingsActivity starts it. */
    static Activity entry(NewSettingsActivity settings, int id) throws Exception {
        // SettingsTest.click returns the Intent the entry started and takes it off the shadow's
        // queue, and the launch builds that activity, so a second call on the same entry opens a
        // fresh screen that reads current data.
        return StartApp.launch(SettingsTest.click(settings, id));
    }

    /**
     * Looks up the favourites ListView in the given screen; it is called again inside each idle
     * predicate, so every poll reads the adapter the screen holds at that moment.
     */
    static android.widget.ListView favoritesList(Activity host) {
        return host.findViewById(R.id.fragment_main_favorites_listview);
    }

    @Test
    public void otherSettingsAreStoredAndSeenAfterReopening() throws Exception {
        // Marta's settings change here, so that the other users' stay as seeded.
        HomeRun.signedIn(701, "hash-marta-0701");
        NewSettingsActivity settings = SettingsTest.settingsFromHome("Marta");
        // The Intent is kept so the same screen can be relaunched later to read back what was
        // stored.
        Intent open = SettingsTest.click(settings, R.id.otherSettingsLayout);
        ActivitySettings other = (ActivitySettings) StartApp.launch(open);
        Spinner language = other.findViewById(R.id.activity_settings_spinner_language);
        Spinner format = other.findViewById(R.id.activity_settings_spinner_formate_date);
        // Both spinners get adapters only once their choices load; a selection made before that
        // would have nothing to select.
        HomeRun.idleUntil("the offers", () -> language.getAdapter() != null && format.getAdapter() != null);

        // Selecting entry 0 of the language spinner must end with the custom locale in preferences
        // set to es; the wait polls the preferences, not the spinner.
        language.setSelection(0);
        HomeRun.idleUntil("the language stored", () -> "es".equals(HomeRun.preferences().getCustomLocale()));
        format.setSelection(1);
        // Entry 1 of the date format list is stored on the user's row in the Database, read back
        // here by user id 701.
        HomeRun.idleUntil("the date format stored", () -> "MM/dd/yyyy".equals(Database.readUser(701).formatDate));
        ((CheckBox) other.findViewById(R.id.activity_settings_check_dpgm)).setChecked(true);
        // Runs the main looper so the checkbox's change handling is processed before the screen is
        // relaunched.
        ShadowLooper.idleMainLooper();

        // Reopened: the choices are the stored ones; the consent is the server's.
        long end = System.currentTimeMillis() + 20_000;
        ActivitySettings again;
        // Relaunches the screen until the consent box reads checked or 20 seconds pass, because
        // the box shows the server's stored consent and that may arrive after the first relaunch;
        // each pass waits for the language adapter so the screen has loaded.
        do {
            again = (ActivitySettings) StartApp.launch(open);
            Spinner lang = again.findViewById(R.id.activity_settings_spinner_language);
            HomeRun.idleUntil("the offers", () -> lang.getAdapter() != null);
        } while (!((CheckBox) again.findViewById(R.id.activity_settings_check_dpgm)).isChecked() && System.currentTimeMillis() < end);
        // Fails here if the server never reported the consent before the deadline.
        assertTrue(((CheckBox) again.findViewById(R.id.activity_settings_check_dpgm)).isChecked());
        // The selected items are read back as Language and FormatDate objects, which shows the
        // reopened screen preselects the stored values rather than defaults.
        assertEquals("es", ((Language) ((Spinner) again.findViewById(R.id.activity_settings_spinner_language)).getSelectedItem()).getLanguageCode());
        assertEquals("MM/dd/yyyy", ((FormatDate) ((Spinner) again.findViewById(R.id.activity_settings_spinner_formate_date)).getSelectedItem()).getFormat());
    }

    @Test
    public void theClubsContactBoxShowsTheStoredContactConsent() throws Exception {
        // Luis's consents are the server's defaults: general on, contact off.
        HomeRun.signedIn(2, "hash-luis-0002");
        NewSettingsActivity settings = SettingsTest.settingsFromHome("Luis");
        // The settings header shows the full name followed by a newline, so the prefix check pins
        // only its first line.
        assertTrue(((TextView) settings.findViewById(R.id.nameLabel)).getText().toString().startsWith("Luis Perez\n"));
        ActivitySettings other = (ActivitySettings) entry(settings, R.id.otherSettingsLayout);
        Spinner language = other.findViewById(R.id.activity_settings_spinner_language);
        // The language adapter appearing stands for the whole screen having loaded, after which
        // the consent boxes hold the server's values.
        HomeRun.idleUntil("the settings", () -> language.getAdapter() != null);

        assertFalse(((CheckBox) other.findViewById(R.id.activity_settings_check_dpgn)).isChecked());
    }

    @Test
    public void theClubsListFiltersByProvinceAndOpensAClub() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        NewSettingsActivity settings = SettingsTest.settingsFromHome();
        Activity clubs = entry(settings, R.id.clubsLayout);
        android.widget.GridView grid = clubs.findViewById(R.id.fragment_main_club_listview);
        // Waits for exactly two clubs, the full unfiltered list for user 1, before checking the
        // names and their order.
        HomeRun.idleUntil("the clubs", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        assertEquals(List.of("Club Central", "Club Playa"), names(grid.getAdapter()));

        Spinner province = clubs.findViewById(R.id.fragment_main_club_spinner_city);
        // Entry 2 of the province spinner filters the grid; the wait requires the count to drop to
        // one, so the filtered adapter is checked rather than the earlier full one.
        province.setSelection(2);
        HomeRun.idleUntil("the clubs of Valencia", () -> grid.getAdapter().getCount() == 1);
        assertEquals(List.of("Club Playa"), names(grid.getAdapter()));

        // The item view is built from the adapter for position 0, and the click must start
        // ClubDetailsActivity rather than change anything inside the list screen.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent club = shadowOf(clubs).getNextStartedActivity();
        assertEquals(ClubDetailsActivity.class.getName(), club.getComponent().getClassName());
    }

    /**
     * Shared setup for both report tests: signs user 1 in, opens the clubs list and waits for the
     * banner ad to become visible before tapping its report icon. It returns the dialog
     * Robolectric recorded as shown last.
     */
    static Dialog reportDialogOfTheClubsAd() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        NewSettingsActivity settings = SettingsTest.settingsFromHome();
        Activity clubs = entry(settings, R.id.clubsLayout);
        HomeRun.idleUntil("the ad", () -> clubs.findViewById(R.id.view_banner).getVisibility() == android.view.View.VISIBLE);
        clubs.findViewById(R.id.view_banner_iv_report).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aReportOfAnAdNeedsAReason() throws Exception {
        Dialog dialog = reportDialogOfTheClubsAd();

        // Pressing report with no reason switched on must be turned down at once.
        dialog.findViewById(R.id.dialog_report_advertisement_btn_report).performClick();

        // The refusal is a toast with the reason prompt, and the dialog stays open so a reason can
        // still be picked.
        assertEquals(dialog.getContext().getString(R.string.alert_report_add_reason), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void reportingTheAdOfAListIsStoredByTheServer() throws Exception {
        Dialog dialog = reportDialogOfTheClubsAd();

        ((android.widget.Switch) dialog.findViewById(R.id.dialog_report_advertisement_sw_inadecuate)).setChecked(true);
        // With the inadequate-content switch on, the report goes to the server.
        dialog.findViewById(R.id.dialog_report_advertisement_btn_report).performClick();

        // The success toast appears only with the server's answer, so the wait polls for its exact
        // text; the dialog has been dismissed by then.
        HomeRun.idleUntil("the report's answer", () -> "Thank you, the ad was reported".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouriteClubsListAndTheToggleOnAClubsDatesChangesIt() throws Exception {
        HomeRun.signedIn(1, "hash-ana-0001");
        // Places the device through the DeviceLocation shadow so home can list nearby clubs; the
        // second nearby card is used below.
        HomeRun.locatedAt(40.42, -3.70);
        HomeActivity home = HomeShellTest.homeFromStart();
        HomeRun.idleUntil("the welcome", () -> HomeRun.texts(home.getWindow().getDecorView()).contains("Hello, Ana"));
        ((View) home.getWindow().getDecorView().findViewById(R.id.tvWelcome).getParent().getParent()).performClick();
        // follow hands back the activity the welcome card's click started.
        NewSettingsActivity settings = (NewSettingsActivity) HomeRun.follow(home);
        Activity favorites = entry(settings, R.id.favouritesLayout);
        // Waits for a non-empty adapter: before anything is toggled, user 1's seeded favourites
        // hold one club.
        HomeRun.idleUntil("the favourites", () -> favoritesList(favorites).getAdapter() != null && favoritesList(favorites).getAdapter().getCount() > 0);
        assertEquals(List.of("Club Central"), names(favoritesList(favorites).getAdapter()));

        // Club Playa's card on home opens its dates, whose heart marks it a favourite.
        RecyclerView clubs = HomeDashboardTest.nearbyClubs(home.getWindow().getDecorView());
        // Clicks the second nearby club card, which opens the reservation dates fragment inside
        // home.
        HomeDashboardTest.click(clubs.getChildAt(1));
        HomeRun.idleUntil("the club's dates", () -> HomeShellTest.current(home) instanceof FragmentNewReservationDates);
        // The fragment root's first child holds the club header, and that header's third child is
        // the heart icon, so these indices depend on the layout's child order.
        ViewGroup dates = (ViewGroup) ((ViewGroup) HomeShellTest.current(home).requireView()).getChildAt(0);
        HomeRun.idleUntil("the club", () -> HomeRun.texts(dates).contains("Club Playa"));
        ImageView heart = (ImageView) dates.getChildAt(2);
        heart.performClick();
        // Robolectric's drawable shadow records the resource the icon was created from, so the
        // wait ends when the heart shows the on drawable.
        HomeRun.idleUntil("the club marked", () -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_on);

        // The favourites screen is relaunched from the still-open settings so it fetches the list
        // again; it must now hold two clubs in that order.
        Activity after = entry(settings, R.id.favouritesLayout);
        HomeRun.idleUntil("the favourites", () -> favoritesList(after).getAdapter() != null && favoritesList(after).getAdapter().getCount() == 2);
        assertEquals(List.of("Club Central", "Club Playa"), names(favoritesList(after).getAdapter()));

        // Clicking the same heart again unmarks the club; once the off drawable shows, a third
        // fresh list must be back to one club.
        heart.performClick();
        HomeRun.idleUntil("the club unmarked", () -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_favorite_off);
        Activity last = entry(settings, R.id.favouritesLayout);
        HomeRun.idleUntil("the favourites", () -> favoritesList(last).getAdapter() != null && favoritesList(last).getAdapter().getCount() == 1);
    }

    @Test
    public void thePromoPageOpensAndItsLinkOpensTheSite() throws Exception {
        // The promo activity is launched directly, not from settings.
        Activity promo = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), ActivityPadelMBA.class));
        promo.findViewById(R.id.activity_padel_mba_go_to_url).performClick();

        // Its link button must start a view Intent for the site's address.
        Intent site = shadowOf(promo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://www.padelmba.com/"), site.getData());
        // The click starts only one activity; a second queued Intent would mean another screen
        // opened too.
        assertNull(shadowOf(promo).getNextStartedActivity());
    }
}
