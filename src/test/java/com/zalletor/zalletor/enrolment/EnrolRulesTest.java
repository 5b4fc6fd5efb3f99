/*
 * Drives ActivityEnroll through its step fragments under Robolectric. The tests answer from a real
 * backend replacement over HTTP. Each test logs a seeded user in with startLoggedIn and opens the
 * enrolment through EnrolPairTest's helpers. It then waits on whichever fragment sits in FRAME and
 * reads list rows through Enrolment's helpers. Set-up that the screens must not do themselves, an
 * enrolment or a paid order, goes straight to the server. After each test both users' inscriptions
 * are cancelled there, so a rerun starts from none.
 */
package com.zalletor.zalletor.enrolment;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityEnroll;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.fragment.FragmentEnrollCategory;
import com.zalletor.zalletor.fragment.FragmentEnrollPayment;
import com.zalletor.zalletor.fragment.FragmentEnrollResume;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.enrolment.Enrolment.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the enrolment rests on: the categories offered fit the pair, a player already enrolled is refused,
 * and a federative tournament needs the partner's federation licence and is paid at the federation's payment page.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolRulesTest {

    /**
     * The container every enrolment step is placed in, so shown(enrol, FRAME) gives the step now
     * on screen.
     */
    static final int FRAME = R.id.activity_enroll_frame_content;

    /**
     * JUnit runs this after every test, failing or not, and it cancels for both users whichever
     * test ran; a user with no inscriptions leaves the loops over empty arrays.
     */
    @After
    public void cleanUp() throws Exception {
        cancelAllInscriptions("hash-ana-0001");
        cancelAllInscriptions("hash-marta-1105");
    }

    /**
     * The category list fills after a load, so this waits for the category fragment and at least
     * one row. An earlier return would hand back an empty adapter and make every listHas false.
     */
    static ListView categories(ActivityEnroll enrol) throws Exception {
        waitUntil("the categories", () -> shown(enrol, FRAME) instanceof FragmentEnrollCategory
                && ((ListView) view(shown(enrol, FRAME), R.id.fragment_enroll_category_listview)).getAdapter().getCount() > 0);
        // The list is looked up again, not kept from the condition, because the fragment found
        // during the wait may not be the one still shown.
        return view(shown(enrol, FRAME), R.id.fragment_enroll_category_listview);
    }

    @Test
    public void theCategoriesFitThePairAndAPlayerEnrolsOnce() throws Exception {
        startLoggedIn(1, "hash-ana-0001");
        ActivityEnroll enrol = EnrolPairTest.openEnrol(1101);
        EnrolPairTest.choosePartnerAndCategory(enrol, "Tomas", "Men 2nd");
        // Steps back once, and categories() then waits until the category list is on screen again
        // before its rows are read.
        enrol.onBackPressed();
        ListView offered = categories(enrol);
        // Both an open and a men's category are offered to this pair, while the women's one is
        // not.
        assertTrue(listHas(offered, "Men 2nd") && listHas(offered, "Mixed open"));
        assertFalse(listHas(offered, "Women 2nd"));

        // Once enrolled (with Tomas, in cash), Ana is refused a second enrolment.
        post("v1/competitions/tournament/1101/enroll", "hash=hash-ana-0001&partner_id=1106&category_id=1113");
        // The first enrolment was posted outside the app, so this fresh screen can learn of it
        // only from the server.
        ActivityEnroll again = EnrolPairTest.openEnrol(1101);
        // Any fragment counts here, since the first step is the partner search.
        waitUntil("the partner step", () -> shown(again, FRAME) != null);
        Fragment couple = shown(again, FRAME);
        ((android.widget.EditText) view(couple, R.id.fragment_enroll_couple_et_couple_name)).setText("Irene");
        ListView found = view(couple, R.id.fragment_enroll_couple_listview);
        // Search results arrive asynchronously; tapping before the row exists would throw from
        // tapRow.
        waitUntil("the partner found", () -> listHas(found, "Irene"));
        tapRow(found, "Irene");
        // dialogMessage returns "" while no dialog is shown, so the condition stays false until
        // the refusal appears.
        waitUntil("the refusal", () -> dialogMessage().contains("already enrolled"));
        assertEquals("Ana is already enrolled in this competition", dialogMessage());
    }

    @Test
    public void aFederativeTournamentNeedsLicencesAndIsPaidAtTheFederation() throws Exception {
        // A different user, with her own hash, so the cleanup of this test is separate from the
        // first one's.
        startLoggedIn(1105, "hash-marta-1105");
        ActivityEnroll enrol = EnrolPairTest.openEnrol(1104);

        // Bruno holds no licence: the category is closed, with the reason.
        EnrolPairTest.choosePartnerAndCategory(enrol, "Bruno", "Fed Mixed");
        // Read at once, without waiting, so the refusal must be shown synchronously when the
        // category is tapped.
        assertEquals("Your partner needs a federation licence", ShadowToast.getTextOfLatestToast());
        // The step does not advance past the categories after the refusal.
        assertTrue(shown(enrol, FRAME) instanceof FragmentEnrollCategory);
        // One step back before the same category is tried with another partner.
        enrol.onBackPressed();

        EnrolPairTest.choosePartnerAndCategory(enrol, "Tomas", "Fed Mixed");
        waitUntil("the summary", () -> shown(enrol, FRAME) instanceof FragmentEnrollResume);
        view(shown(enrol, FRAME), R.id.fragment_enroll_resume_btn_confirm).performClick();
        waitUntil("the payment", () -> shown(enrol, FRAME) instanceof FragmentEnrollPayment);
        Fragment payment = shown(enrol, FRAME);
        assertEquals("30.00 €", ((TextView) view(payment, R.id.fragment_enroll_payment_total)).getText().toString());
        view(payment, R.id.fragment_enroll_payment_btn_confirm_payment).performClick();
        // tapDialog also idles the main looper, because the dialog's button acts through a
        // message.
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        // The web view lives inside the dialog's own view, which exists only some time after the
        // fragment is added, so both must be present.
        waitUntil("the federation's payment page", () -> enrol.getSupportFragmentManager().findFragmentByTag("WebDialog") != null
                && ((DialogFragment) enrol.getSupportFragmentManager().findFragmentByTag("WebDialog")).getView() != null);
        DialogFragment page = (DialogFragment) enrol.getSupportFragmentManager().findFragmentByTag("WebDialog");
        // The order is what follows "order=" in the last URL loaded; with "...?order=A7" the index
        // of "order=" plus its 6 characters gives "A7".
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.getView().findViewById(R.id.dialog_tpv_id)).getLastLoadedUrl();
        // Marked paid on the server before the page is followed, so the app's handling of the
        // finished page meets a paid order.
        setPaid(url.substring(url.indexOf("order=") + 6));
        // Fetches the page and hands the address it moves on to, to the web view client's
        // onPageFinished, as the web view would.
        followPaymentPageIn(page.getView());
        assertTrue(enrol.isFinishing());
        // started waits, skipping earlier starts, until an ActivityInscriptions intent comes from
        // this activity.
        started(enrol, ActivityInscriptions.class);
    }
}
