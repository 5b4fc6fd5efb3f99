/*
 * Signs Luis in and waits for home's "Hello, Luis" before tapping the welcome view. It follows on
 * into settings and then into payment data. There the card masked as 5151 with AMEX must be
 * listed. The test deletes it from its own row, confirms the dialog, and expects the no-payments
 * text with no 5151 left.
 */
package com.zalletor.zalletor.booking;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityPaymentData;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNull;

/** The saved cards, from settings: the list, and a card deleted after its confirmation; none left shows so. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardsTest {

    @Test
    public void aSavedCardIsListedAndDeleted() throws Exception {
        HomeActivity home = (HomeActivity) BookingRun.startSignedIn(2, BookingRun.LUIS);
        // Home's welcome card, once the user is read again from the server, opens settings.
        BookingRun.waitForText(home, "Hello, Luis");
        BookingRun.tap(home.findViewById(R.id.tvWelcome));
        NewSettingsActivity settings = (NewSettingsActivity) BookingRun.follow(home);
        BookingRun.tap(settings.findViewById(R.id.paymentDataLayout));
        ActivityPaymentData cards = (ActivityPaymentData) BookingRun.follow(settings);

        View card = BookingRun.waitForText(cards, "XXXX XXXX XXXX 5151");
        BookingRun.waitForText(cards, "AMEX");
        View row = card;
        // The loop climbs to the view directly under the RecyclerView, that card's row, so
        // imv_delete belongs to that card and not another.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        BookingRun.tap(row.findViewById(R.id.imv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the latest dialog is the confirmation; the card is deleted only
        // after it.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        BookingRun.waitForText(cards, cards.getString(R.string.no_payments));
        assertNull(BookingRun.findText(cards.getWindow().getDecorView(), "5151"));
    }
}
