/*
 * Drives a court booking end to end under Robolectric: a signed-in user picks the club from the
 * booking tab, then a day and a priced court, and confirms in a dialog, after which the club page
 * asks for the payment page for a result. pay launches that page, marks its order paid on the test
 * backend when asked, lets the page run and feeds its result back into the club page. The tests
 * then check where the app went and whether my bookings lists the day. The static helpers for
 * dialogs, the payment request and my bookings are shared with the other booking tests.
 */
package com.zalletor.zalletor.booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityNewReservation;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs;
import com.zalletor.zalletor.v2.ui.booking.fragment.MyBookingsFragment;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsReservationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A court booked from the booking tab through the club's booking page, paid on the payment page, then shown
 * in my bookings; unpaid, it is not.
 */
@RunWith(RobolectricTestRunner.class)
public class BookCourtTest {

    /** From the booking tab to the club's booking page, tomorrow, first court and duration, confirmed. */
    static ClubDetailsActivity confirmFromTheBookingTab(HomeActivity home, int day) throws Exception {
        // Selecting the booking item shows the club list; tapping Club Central's text starts the
        // club page, which follow returns.
        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        BookingRun.tap(BookingRun.waitForText(home, "Club Central"));
        ClubDetailsActivity club = (ClubDetailsActivity) BookingRun.follow(home);

        // The strip must hold more than day entries so that position day exists: day 1 needs at
        // least two.
        BookingRun.waitFor("the dates", () -> {
            RecyclerView dates = club.findViewById(R.id.rvDateSelector);
            return dates != null && dates.isShown() && dates.getAdapter() != null && dates.getAdapter().getItemCount() > day;
        });
        RecyclerView dates = club.findViewById(R.id.rvDateSelector);
        // Scrolling binds the day's row. findViewHolderForAdapterPosition gives null for positions
        // not laid out, hence the wait after it.
        dates.scrollToPosition(day);
        BookingRun.waitFor("the day", () -> dates.findViewHolderForAdapterPosition(day) != null);
        View page = BookingRun.fragment(club, ClubDetailsReservationFragment.class).requireView();
        RecyclerView courts = page.findViewById(R.id.rvCourts);
        // Today's free times first (or none left today), then the chosen day's replace them.
        BookingRun.waitFor("today's courts", () -> courts.getAdapter() != null
                && (courts.getAdapter().getItemCount() > 0 || page.findViewById(R.id.tvNoCourtsAvailableMessage).isShown()));
        // A one-element array lets the anonymous observer set a flag that the lambda later reads.
        // The observer is registered before the day is tapped, so only an update after the tap
        // sets the flag; without it the wait could pass on today's rows still showing.
        boolean[] changed = {false};
        courts.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                changed[0] = true;
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                changed[0] = true;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                changed[0] = true;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changed[0] = true;
            }
        });
        BookingRun.tap(dates.findViewHolderForAdapterPosition(day).itemView);
        // Waits for that replacement and at least one laid-out row, then taps the first text
        // showing a euro price, which opens the confirmation dialog.
        BookingRun.waitFor("the day's courts", () -> changed[0] && courts.getChildCount() > 0);
        BookingRun.tap(BookingRun.waitForText(courts, " €"));
        DialogFragment confirm = dialog(club);
        BookingRun.tap(confirm.requireView().findViewById(R.id.btnConfirm));
        return club;
    }

    /**
     * Uses the timed overload with 20 seconds; a miss fails with a message that lists the fragment
     * tree, so the failure shows what was on screen.
     */
    static DialogFragment dialog(FragmentActivity activity) throws InterruptedException {
        DialogFragment found = dialog(activity, 20_000);
        if (found == null) {
            throw new AssertionError("No dialog: " + tree(activity.getSupportFragmentManager().getFragments()));
        }
        return found;
    }

    /**
     * Each pass advances the main looper by 16 milliseconds, about one frame, then searches the
     * fragments. On timeout it returns null rather than failing, so a caller can check that no
     * dialog appeared, as BookingFiltersTest does with 500 milliseconds.
     */
    static DialogFragment dialog(FragmentActivity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        DialogFragment found = null;
        while (found == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            found = findDialog(activity.getSupportFragmentManager().getFragments());
            Thread.sleep(20);
        }
        return found;
    }

    /**
     * Prints each fragment's simple class name with + if it has a view and - if not, followed by
     * its children in braces when it is added: an added X with a view holding a viewless Y prints
     * {X+{Y-}}.
     */
    static String tree(java.util.List<Fragment> fragments) {
        StringBuilder out = new StringBuilder("{");
        for (Fragment f : fragments) {
            out.append(f.getClass().getSimpleName()).append(f.getView() == null ? "-" : "+");
            if (f.isAdded()) {
                out.append(tree(f.getChildFragmentManager().getFragments()));
            }
        }
        return out.append("}").toString();
    }

    /**
     * Depth first, in manager order: returns the first DialogFragment that has a view, and looks
     * into a fragment's children only when it is added; returns null if none is found.
     */
    static DialogFragment findDialog(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
            DialogFragment inner = f.isAdded() ? findDialog(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Every poll takes the next for-result start off the activity's record, so entries for other
     * screens are consumed and dropped until the payment page's request turns up.
     */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        try {
            // Other screens (the club's page, the permission request) are in the same record.
            BookingRun.waitFor("the payment page", () -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                    && next[0].intent.getComponent() != null
                    && next[0].intent.getComponent().getClassName().equals(ActivityPayReservation.class.getName()));
        } catch (AssertionError e) {
            // On a timeout, the latest toast text is added to the failure message.
            throw new AssertionError(e.getMessage() + "; last message: " + ShadowToast.getTextOfLatestToast());
        }
        return next[0];
    }

    static String order(WebView page) {
        // Takes the digits after order= in the page's last loaded URL: a URL ending in
        // order=4711&x=1 gives 4711. No match fails the test.
        Matcher m = Pattern.compile("order=(\\d+)").matcher(shadowOf(page).getLastLoadedUrl());
        assertTrue(m.find());
        return m.group(1);
    }

    /** Opens the payment page the club's page asked for, lets the billing side answer, hands the result back. */
    static ActivityPayReservation pay(ClubDetailsActivity club, boolean paid) throws Exception {
        // Requires the club page's for-result request to be the payment page, then starts that
        // intent as its own activity.
        ShadowActivity.IntentForResult request = nextForResult(club);
        assertEquals(ActivityPayReservation.class.getName(), request.intent.getComponent().getClassName());
        ActivityPayReservation pay = (ActivityPayReservation) StartApp.launch(request.intent);
        WebView page = pay.findViewById(R.id.dialog_tpv_id);
        // Only the paid case marks the order on the test backend, and it does so before the page
        // is browsed.
        if (paid) {
            BookingRun.call("POST", "test/paid", "order=" + order(page));
        }
        BookingRun.browsePaymentPage(page);
        // Browsing must end the payment page; its result code and intent are then handed to the
        // club page as the answer to its request.
        assertTrue(pay.isFinishing());
        shadowOf(club).receiveResult(request.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        return pay;
    }

    static void openMyBookings(HomeActivity home) throws Exception {
        home.getNavView().setSelectedItemId(R.id.bookingFragment);
        BookingRun.tap(BookingRun.waitForText(home, home.getString(R.string.mybook)));
    }

    @Test
    public void aPaidBookingGoesHomeAndShowsInMyBookings() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        // Day 1 is the second entry of the date strip.
        ClubDetailsActivity club = confirmFromTheBookingTab(home, 1);

        ActivityPayReservation pay = pay(club, true);

        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // After a paid booking, the club page starts home and finishes.
        HomeActivity after = (HomeActivity) BookingRun.follow(club);
        assertTrue(club.isFinishing());
        openMyBookings(after);
        BookingRun.waitForText(myBookingsLoaded(after), dayShown(1));
    }

    @Test
    public void anUnpaidBookingStaysOnTheClubAndIsNotInMyBookings() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        ClubDetailsActivity club = confirmFromTheBookingTab(home, 5);

        ActivityPayReservation pay = pay(club, false);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        // The payment page cancels, and the last toast reads Error.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Drains every recorded start from the club page; none may be home, so the user stays on
        // the club.
        for (Intent started; (started = shadowOf(club).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(HomeActivity.class.getName()));
        }
        openMyBookings(home);
        // Once the list has loaded, no text with day 5's date may be in it.
        assertNull(BookingRun.findText(myBookingsLoaded(home), dayShown(5)));
    }

    /** The new reservation screen opens on its club list, titled as the booking tab. */
    @Test
    public void theNewReservationScreenOpensOnItsClubs() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(1, BookingRun.ANA);
        // Launched directly from home with an explicit intent, not through the tab.
        ActivityNewReservation screen = (ActivityNewReservation) StartApp.launch(new Intent(home, ActivityNewReservation.class));

        BookingRun.waitFor("the clubs", () -> BookingRun.fragment(screen, FragmentNewReservationClubs.class) != null);
        assertEquals(screen.getString(R.string.drawer_reservations), ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A day as my bookings shows it, e.g. 05/03. */
    static String dayShown(int day) {
        // Counts from the current local date, with the same offset the tests pass as the
        // date-strip position, and formats day then month, each padded to two digits.
        java.time.LocalDate date = java.time.LocalDate.now().plusDays(day);
        return String.format("%02d/%02d", date.getDayOfMonth(), date.getMonthValue());
    }

    /** My bookings' list once loaded (empty or with rows). */
    static View myBookingsLoaded(HomeActivity home) throws InterruptedException {
        // Waits until the fragment exists, its progress bar is hidden and it shows either the
        // empty message or at least one row; the array carries the found fragment out of the
        // lambda.
        MyBookingsFragment[] mine = new MyBookingsFragment[1];
        BookingRun.waitFor("my bookings", () -> (mine[0] = BookingRun.fragment(home, MyBookingsFragment.class)) != null
                && !mine[0].binding.progressBar.isShown()
                && (mine[0].binding.rlIsEmptyMessage.isShown() || mine[0].binding.myBookings.getChildCount() > 0));
        return mine[0].requireView();
    }
}
