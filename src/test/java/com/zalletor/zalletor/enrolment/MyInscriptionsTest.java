/*
 * Before each test, a card enrolment for the host with one invited partner, user 1108 who is not
 * going to pay, is posted straight to the backend. Each test then starts with that unpaid
 * inscription on the server. The inscriptions screen is opened through NewSectionsDetailActivity
 * with a target extra, and the first child row of its expandable list is read. pay() opens the
 * method list from the row's payment status and picks a method by position. It then answers the
 * two dialogs that follow. A card payment's ActivityPayReservation intent is caught with
 * startedForResult and launched separately. Its page is followed, and its result is handed back by
 * hand with receiveResult. After each test the host's and Lucia's inscriptions are cancelled.
 */
package com.zalletor.zalletor.enrolment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.enrolment.Enrolment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My inscriptions, from the home's "my competitions". Luis has enrolled with Bruno in a tournament by card and
 * not paid yet: Bruno, the invited partner, pays his part by card and sees it in his payment history; Luis chooses
 * to pay in cash at the club, then cancels the inscription, which is gone. Lucia cancels her team's league inscription.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInscriptionsTest {

    @Before
    public void luisEnrolsWithBrunoByCardAndDoesNotPay() throws Exception {
        // The other players go as URL-encoded JSON. With isGoingToPay 0 the partner's part stays
        // unpaid, which the card test relies on.
        post("v3/payment/competition", "competition_id=1101&user_host=hash-luis-0002&host_membership=0"
                + "&other_players=" + java.net.URLEncoder.encode("[{\"idPlayer\":1108,\"isClubMember\":0,\"isGoingToPay\":0}]", "UTF-8")
                + "&no_available_time=&category_id=1113");
    }

    @After
    public void cleanUp() throws Exception {
        // The inscription from set-up belongs to the host, so it is cancelled through his hash;
        // Lucia's covers the league test.
        cancelAllInscriptions("hash-luis-0002");
        cancelAllInscriptions("hash-lucia-1003");
    }

    /** My inscriptions as the home's "my competitions" opens them. */
    static Activity openMyInscriptions() throws Exception {
        // The target extra names the fragment the detail activity shows, which is how the home's
        // "my competitions" reaches it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSectionsDetailActivity.class)
                .putExtra("com.zalletor.zalletor.NewSettingsActivity.TARGET", "FragmentMainInscriptions");
        return StartApp.launch(intent);
    }

    static View firstInscription(Activity mine) throws Exception {
        ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        // The list loads after the screen starts, so this waits for at least one group. Callers
        // then get the first group's first child, built fresh from the adapter.
        waitUntil("my inscriptions", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() > 0);
        return list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
    }

    /**
     * In these tests position 0 leads to the card payment screen and position 1 registers cash.
     */
    static void pay(View inscription, int method) {
        // The payment status view is the row's way into the method list, shown as an appcompat
        // AlertDialog with a list.
        inscription.findViewById(R.id.item_list_inscription_pull_tv_payment_status).performClick();
        ListView methods = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        methods.performItemClick(methods.getChildAt(method), method, method);
        // Idled so the item click's follow-up dialog is shown before its buttons are tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tapDialog(DialogInterface.BUTTON_POSITIVE); // are you sure?
        tapDialog(DialogInterface.BUTTON_NEGATIVE); // not a club member
    }

    @Test
    public void theInvitedPartnerPaysHisPartByCard() throws Exception {
        // Logged in as the invited partner, user 1108, so the row shows his part to pay.
        startLoggedIn(1108, "hash-diego-1108");
        Activity mine = openMyInscriptions();
        View row = firstInscription(mine);
        // The row text is the failure message, so a mismatch shows what the row held.
        assertTrue(rowText(row), rowText(row).contains("Open Central Pairs") && rowText(row).contains("Mixed open"));

        pay(row, 0);
        // Kept so that each payment screen's result can be handed back to this activity.
        ShadowActivity shadow = shadowOf(mine);
        // Skips earlier starts, such as home's, until an ActivityPayReservation start for a result
        // appears.
        Intent toPay = startedForResult(mine, ActivityPayReservation.class).intent;

        // Not paid: the page goes to the KO mark and the inscription is still to pay.
        Activity pay = StartApp.launch(toPay);
        // Fetches the page and passes the address it moves on to, to onPageStarted. With the order
        // unpaid, the page does not move on to the paid mark.
        followPaymentPage(pay);
        // The pay screen's result code and intent are delivered as if it had finished and returned
        // to the list.
        shadow.receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The refusal dialog carries just "Error"; dialogMessage returns "" until a dialog
        // appears.
        waitUntil("the refusal", () -> "Error".equals(dialogMessage()));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // The row is rebuilt from the adapter, and its payment status is still visible.
        assertEquals(View.VISIBLE, firstInscription(mine).findViewById(R.id.item_list_inscription_pull_tv_payment_status).getVisibility());

        // Paid (the test's own call at the billing service): nothing left to pay, and it is in the history.
        pay(firstInscription(mine), 0);
        toPay = startedForResult(mine, ActivityPayReservation.class).intent;
        // order reads the URL extra after "order=". Marking it paid before the page is followed
        // makes the page end at the paid mark.
        setPaid(order(toPay));
        pay = StartApp.launch(toPay);
        followPaymentPage(pay);
        shadow.receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitUntil("the payment confirmed", () -> mine.getString(R.string.incription_payments_pay_success).equals(dialogMessage()));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        // The child view is rebuilt on each poll, because the adapter's data changes only after
        // the app reloads it.
        waitUntil("the inscription paid", () -> list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                .findViewById(R.id.item_list_inscription_pull_tv_payment_status).getVisibility() == View.GONE);

        // The payment history, next time my inscriptions are opened.
        Activity again = openMyInscriptions();
        ViewPager pager = again.findViewById(R.id.fragment_main_inscriptions_viewpager);
        // Page 1 of the pager holds the payment history.
        pager.setCurrentItem(1);
        RecyclerView history = again.findViewById(R.id.fragment_main_inscriptions_payment_history_tab_list);
        waitUntil("the payment history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        // The view holder is created and bound by hand with view type 0, so no layout of the
        // recycler view is needed to read position 0.
        RecyclerView.ViewHolder purchase = history.getAdapter().createViewHolder(history, 0);
        history.getAdapter().bindViewHolder(purchase, 0);
        assertEquals("Open Central Pairs - Mixed open",
                ((TextView) purchase.itemView.findViewById(R.id.item_payment_history_description)).getText().toString());
        // The partner's part, 22.00 €, is what was paid.
        assertEquals("22.00 €", ((TextView) purchase.itemView.findViewById(R.id.item_payment_history_amount)).getText().toString());
    }

    @Test
    public void payInCashThenCancel() throws Exception {
        // User 2 holds the host's hash from set-up, so the posted inscription is his first row.
        startLoggedIn(2, "hash-luis-0002");
        Activity mine = openMyInscriptions();

        // Position 1 is cash, which needs no payment screen; a toast confirms it.
        pay(firstInscription(mine), 1);
        waitUntil("the cash payment", () -> mine.getString(R.string.cash_payment_registered).equals(ShadowToast.getTextOfLatestToast()));
        ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        // Once cash is chosen, the row no longer offers a payment.
        waitUntil("nothing left to pay by card", () -> list.getExpandableListAdapter().getChildView(0, 0, false, null, list)
                .findViewById(R.id.item_list_inscription_pull_tv_payment_status).getVisibility() == View.GONE);

        // The menu item turns on cancel mode, which shows the cancel control on each row.
        shadowOf(mine).clickMenuItem(R.id.menu_main_inscriptions_cancel);
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_list_inscription_pull_ll_cancel).getVisibility());
        row.findViewById(R.id.item_list_inscription_pull_ll_cancel).performClick();
        // Accepts the confirmation; its action runs after the looper idles inside tapDialog.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // No groups remain, since the inscription from set-up was this user's only one.
        waitUntil("the inscription gone", () -> list.getExpandableListAdapter().getGroupCount() == 0);
        assertEquals(mine.getString(R.string.inscriptions_message_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelATeamLeagueInscription() throws Exception {
        // A team inscription is posted on the same enrol path as a pair's, here with a team name
        // and player ids.
        post("v1/competitions/tournament/1102/enroll", "hash=hash-lucia-1003&category_id=1116&name=Las+Gacelas&players_ids=1107");
        startLoggedIn(1003, "hash-lucia-1003");
        Activity mine = openMyInscriptions();
        // Only waits for the list to load; the row itself is reached again after cancel mode is
        // on.
        firstInscription(mine);

        shadowOf(mine).clickMenuItem(R.id.menu_main_inscriptions_cancel);
        ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.item_list_inscription_pull_ll_cancel).performClick();
        // The confirmation names the league, and the message is also the failure text.
        assertTrue(dialogMessage(), dialogMessage().contains("Winter Team League"));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("the inscription gone", () -> list.getExpandableListAdapter().getGroupCount() == 0);
    }
}
