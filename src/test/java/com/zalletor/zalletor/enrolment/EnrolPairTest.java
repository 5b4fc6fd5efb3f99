/*
 * Walks the enrolment wizard hosted in ActivityEnroll, whose steps replace one another in FRAME:
 * partner search, category, then welcome packs for the tournament or the summary straight away for
 * the league, the availability screen, and the payment step. Screens started for a result are
 * launched by hand, and their result is fed back to the enrol activity through its shadow. The
 * card test marks the billing order paid before the payment page is followed. Both tests end by
 * reading Ana's inscriptions, and cleanUp cancels them after each test so runs do not depend on
 * each other.
 */
package com.zalletor.zalletor.enrolment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityEnroll;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.activity.ActivitySchedule;
import com.zalletor.zalletor.activity.ActivityScheduleLeague;
import com.zalletor.zalletor.databinding.WellcomepackFragmentBinding;
import com.zalletor.zalletor.fragment.FragmentEnrollCategory;
import com.zalletor.zalletor.fragment.FragmentEnrollCouple;
import com.zalletor.zalletor.fragment.FragmentEnrollPayment;
import com.zalletor.zalletor.fragment.FragmentEnrollResume;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation;
import com.zalletor.zalletor.v2.ui.wellcomepack.fragment.WellcomePackFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;

import static com.zalletor.zalletor.enrolment.Enrolment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ana enrols in a pairs tournament from its details' enrol button, with Irene, a welcome pack
 * each and her availability, and pays by card through the payment page; the enrolment is then in her
 * inscriptions. In a pairs league she gives the week days available and pays at the club.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolPairTest {

    /**
     * The container where each enrolment step's fragment is shown; shown(enrol, FRAME) reads the
     * current step from it.
     */
    static final int FRAME = R.id.activity_enroll_frame_content;

    /**
     * Both tests enrol Ana, so her inscriptions are cancelled after each one and the next test
     * starts without them.
     */
    @After
    public void cleanUp() throws Exception {
        cancelAllInscriptions("hash-ana-0001");
    }

    /** ActivityEnroll as the tournament's details screen starts it (its enrol button). */
    static ActivityEnroll openEnrol(long tournament) throws Exception {
        // Builds the intent the way the details screen's enrol button does, with the competition
        // under the EXTRA_COMPETITION key; the league test uses the league key instead.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityEnroll.class);
        intent.putExtras(BundleKt.bundleOf(new Pair<>("com.zalletor.zalletor.intent.EXTRA_COMPETITION", competition(tournament))));
        return (ActivityEnroll) StartApp.launch(intent);
    }

    /** Partner search and category: the steps before the welcome pack. */
    static void choosePartnerAndCategory(ActivityEnroll enrol, String partner, String category) throws Exception {
        // Each wait checks the fragment class because the steps replace one another in the same
        // frame.
        waitUntil("the partner step", () -> shown(enrol, FRAME) instanceof FragmentEnrollCouple);
        Fragment couple = shown(enrol, FRAME);
        EditText search = view(couple, R.id.fragment_enroll_couple_et_couple_name);
        search.setText(partner);
        ListView found = view(couple, R.id.fragment_enroll_couple_listview);
        // The results come in after the text changes, so the partner's row is waited for before it
        // is tapped.
        waitUntil("the partner found", () -> listHas(found, partner));
        tapRow(found, partner);

        // The category step is waited on until its list has rows, since tapRow looks for the
        // category name among them.
        waitUntil("the categories", () -> shown(enrol, FRAME) instanceof FragmentEnrollCategory
                && ((ListView) view(shown(enrol, FRAME), R.id.fragment_enroll_category_listview)).getAdapter().getCount() > 0);
        ListView categories = view(shown(enrol, FRAME), R.id.fragment_enroll_category_listview);
        tapRow(categories, category);
    }

    @Test
    public void enrolInAPairsLeagueWithTheDaysAvailableAndPayAtTheClub() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityEnroll.class);
        // A league is passed under its own key, unlike the tournament in openEnrol.
        intent.putExtras(BundleKt.bundleOf(new Pair<>("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league(1103))));
        ActivityEnroll enrol = (ActivityEnroll) StartApp.launch(intent);
        choosePartnerAndCategory(enrol, "Noelia", "Pairs open");

        // No welcome pack here: the summary, where the league asks for the days available.
        waitUntil("the summary", () -> shown(enrol, FRAME) instanceof FragmentEnrollResume);
        Fragment resume = shown(enrol, FRAME);
        view(resume, R.id.fragment_enroll_resume_btn_schedulle).performClick();
        // startedForResult returns the intent the summary started for a result, and that intent is
        // launched by hand here.
        Intent toSchedule = startedForResult(enrol, ActivityScheduleLeague.class).intent;
        Activity schedule = StartApp.launch(toSchedule);
        android.widget.ExpandableListView days = schedule.findViewById(R.id.activity_schedule_league_list);
        waitUntil("the league's days", () -> days.getExpandableListAdapter() != null);
        // Builds the first day's child row through the adapter and taps its text, which is how a
        // day is picked here.
        days.getExpandableListAdapter().getChildView(0, 0, false, null, days).findViewById(R.id.item_list_schedule_league_text).performClick();
        shadowOf(schedule).clickMenuItem(R.id.menu_schedule_accept);
        // Hands the schedule screen's result code and data back to the enrol activity, as the
        // platform would on return; the summary shows the chosen days only after this call.
        shadowOf(enrol).receiveResult(toSchedule, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        waitUntil("the days chosen", () -> view(resume, R.id.fragment_enroll_resume_tv_schedule).getVisibility() == android.view.View.VISIBLE);
        view(resume, R.id.fragment_enroll_resume_btn_confirm).performClick();

        // Cash only: Ana pays her part, 25.
        waitUntil("the prices", () -> shown(enrol, FRAME) instanceof FragmentEnrollPayment
                && !((TextView) view(shown(enrol, FRAME), R.id.fragment_enroll_payment_total)).getText().toString().endsWith("-"));
        Fragment payment = shown(enrol, FRAME);
        assertEquals("Total: 25.00€/EUR", ((TextView) view(payment, R.id.fragment_enroll_payment_total)).getText().toString());
        // Ana pays only her own part, so Noelia's row shows no price.
        RecyclerView players = view(payment, R.id.fragment_enroll_payment_players);
        // The list is measured and laid out at 1080 by up to 1920 so that it binds its rows;
        // before a layout, findViewHolderForAdapterPosition finds no holder.
        players.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        players.layout(0, 0, 1080, 1920);
        // Position 1 is the partner's row, and only the first line of its price text is checked.
        TextView price = players.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_enroll_payment_price);
        assertEquals("-", price.getText().toString().split("\n")[0]);
        view(payment, R.id.fragment_enroll_payment_btn_confirm_payment).performClick();
        // Confirming the payment asks again in a dialog; its positive button goes on, and the
        // inscriptions screen is started after that.
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        Activity mine = StartApp.launch(started(enrol, ActivityInscriptions.class));
        android.widget.ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        waitUntil("my inscriptions", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(rowText(list.getExpandableListAdapter().getChildView(0, 0, false, null, list)).contains("Spring Pairs League"));
    }

    @Test
    public void enrolAsAPairWithWelcomePacksAndPayByCard() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        ActivityEnroll enrol = openEnrol(1101);

        choosePartnerAndCategory(enrol, "Irene", "Women 2nd");

        // Welcome pack: one for each player; going on without the partner's is refused.
        waitUntil("the welcome packs", () -> shown(enrol, FRAME) instanceof WellcomePackFragment);
        // The pack fragment uses data binding, so its lists and its button are read from the
        // binding of its root view.
        WellcomepackFragmentBinding packs = androidx.databinding.DataBindingUtil.getBinding(shown(enrol, FRAME).getView());
        tapItem(packs.rvPlayer1WelcomePack, 0);
        waitUntil("the first pack chosen", () -> true);
        // gotoweb is the button that goes on to the next step; the toast text is compared with the
        // select_wp string.
        packs.gotoweb.performClick();
        assertEquals(enrol.getString(R.string.select_wp), ShadowToast.getTextOfLatestToast());
        // Player 2 takes the second pack in the list, which the summary below shows as the Balls
        // pack at 6.0.
        tapItem(packs.rvPlayer2WelcomePack, 1);
        waitUntil("the second pack chosen", () -> true);
        packs.gotoweb.performClick();

        // Summary: the partner and the packs chosen.
        waitUntil("the summary", () -> shown(enrol, FRAME) instanceof FragmentEnrollResume);
        Fragment resume = shown(enrol, FRAME);
        assertTrue(listHas(view(resume, R.id.fragment_enroll_resume_lv_couple), "Irene"));
        assertEquals("Player 1: 10.0€ Shirt pack", ((TextView) view(resume, R.id.fragment_enroll_resume_tv_p1_wp)).getText().toString());
        assertEquals("Player 2: 6.0€ Balls pack", ((TextView) view(resume, R.id.fragment_enroll_resume_tv_p2_wp)).getText().toString());

        // Availability: Ana marks the first hour of the first day.
        view(resume, R.id.fragment_enroll_resume_btn_schedulle).performClick();
        Intent toSchedule = startedForResult(enrol, ActivitySchedule.class).intent;
        Activity schedule = StartApp.launch(toSchedule);
        ListView hours = schedule.findViewById(R.id.activity_schedule_list);
        // More than one row is needed because position 1 is tapped; the row's view is made through
        // the adapter and its hour text is clicked.
        waitUntil("the tournament's hours", () -> hours.getAdapter().getCount() > 1);
        hours.getAdapter().getView(1, null, hours).findViewById(R.id.item_list_schedule_tv_hour).performClick();
        shadowOf(schedule).clickMenuItem(R.id.menu_schedule_accept);
        // The accept menu item finishes the schedule screen at once, before its result is handed
        // back.
        assertTrue(schedule.isFinishing());
        shadowOf(enrol).receiveResult(toSchedule, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        waitUntil("the hours chosen", () -> view(resume, R.id.fragment_enroll_resume_tv_schedule).getVisibility() == android.view.View.VISIBLE);
        android.widget.GridView grid = view(resume, R.id.fragment_enroll_resume_grid_schedule);
        // The grid cell's texts come joined by separators, which are removed so that only the day
        // and hour are compared.
        assertEquals("Fri 09:00", rowText(grid.getAdapter().getView(0, null, grid)).replace(" | ", ""));
        view(resume, R.id.fragment_enroll_resume_btn_confirm).performClick();

        // Payment: by card (preselected), Ana pays her part: 22 + her pack 10.
        waitUntil("the prices", () -> shown(enrol, FRAME) instanceof FragmentEnrollPayment
                && !((TextView) view(shown(enrol, FRAME), R.id.fragment_enroll_payment_total)).getText().toString().endsWith("-"));
        Fragment payment = shown(enrol, FRAME);
        // Irene's 6.0 Balls pack is not part of Ana's 32.00.
        assertEquals("Total: 32.00€/EUR", ((TextView) view(payment, R.id.fragment_enroll_payment_total)).getText().toString());
        view(payment, R.id.fragment_enroll_payment_btn_confirm_payment).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        // The shadow is kept so the payment result can be handed back once the payment page has
        // finished.
        ShadowActivity shadow = shadowOf(enrol);
        Intent toPay = startedForResult(enrol, ActivityPayReservation.class).intent;

        // The billing service answers paid only for the order the test's own call set paid.
        setPaid(order(toPay));
        Activity pay = StartApp.launch(toPay);
        followPaymentPage(pay);
        assertTrue(pay.isFinishing());
        // As with the schedule, the payment result reaches the enrol activity only through this
        // call, and the success dialog waited on next follows from it.
        shadow.receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitUntil("the payment confirmed", () -> enrol.getString(R.string.incription_payments_pay_success).equals(dialogMessage()));
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        // Closing the success dialog ends the enrol activity.
        assertTrue(enrol.isFinishing());

        // My inscriptions: the tournament, paid (nothing left to pay).
        Activity mine = StartApp.launch(new Intent(enrol, ActivityInscriptions.class));
        android.widget.ExpandableListView list = mine.findViewById(R.id.fragment_main_inscriptions_list);
        waitUntil("my inscriptions", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        android.view.View item = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // rowText is passed as the failure message, so a mismatch prints the row's text.
        assertTrue(rowText(item), rowText(item).contains("Open Central Pairs") && rowText(item).contains("Women 2nd"));
        assertEquals(android.view.View.GONE, item.findViewById(R.id.item_list_inscription_pull_tv_payment_status).getVisibility());
    }
}
