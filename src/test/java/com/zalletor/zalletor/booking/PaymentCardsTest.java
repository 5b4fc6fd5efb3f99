package com.zalletor.zalletor.booking;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityPaymentData;
import com.zalletor.zalletor.activity.NewSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNull;

/** D4: the saved cards, from the settings, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardsTest {

    @Test
    public void theSavedCardsAreListedAndOneIsDeleted() throws Exception {
        BookingRun.startSignedIn(1, BookingRun.ANA);
        NewSettingsActivity settings = (NewSettingsActivity) StartApp.launch(
                new Intent(RuntimeEnvironment.getApplication(), NewSettingsActivity.class));
        BookingRun.tap(settings.findViewById(R.id.paymentDataLayout));
        ActivityPaymentData cards = (ActivityPaymentData) BookingRun.follow(settings);

        BookingRun.waitForText(cards, "XXXX XXXX XXXX 4242");
        BookingRun.waitForText(cards, "XXXX XXXX XXXX 1881");
        android.view.View card = BookingRun.waitForText(cards, "4242");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            card = (android.view.View) card.getParent();
        }
        BookingRun.tap(card.findViewById(R.id.imv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        BookingRun.waitFor("the card gone", () -> BookingRun.findText(cards.getWindow().getDecorView(), "4242") == null);
        BookingRun.waitForText(cards, "XXXX XXXX XXXX 1881");
        assertNull(BookingRun.findText(cards.getWindow().getDecorView(), "4242"));
    }
}
