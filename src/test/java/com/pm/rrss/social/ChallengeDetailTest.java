/*
 * Robolectric tests that drive a group's social screens on top of groups and challenges set up
 * through Social.call requests, then check each effect by reading the event back through the same
 * requests. The first test builds a four-player group and has one challenge refused from the
 * challenges tab. It then plays a second challenge in which Ana picks, drops and regains a partner
 * and enters a 6-2 set. The second test fills Ana's free group quota and checks the premium
 * notice, and the third writes a read message straight into the local database.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;
import com.pm.rrss.data.AppDatabase;
import com.pm.rrss.data.dao.MessageDao;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.databinding.ItemListSetBinding;
import com.zalletor.zalletor.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A challenge refused from the list; a partner chosen, taken out and the result set from the challenge's screen. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeDetailTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void aChallengeIsRefusedAndAnotherPlayedWithAPartner() throws Exception {
        Social.startSocial();
        // Marta's ladder: Marta 1st, Jorge 2nd, Ana 3rd, Sofia 4th
        JSONObject made = Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", "Tuesday ladder", "descriptionGroup", "",
                "idsPlayers[0]", "1402", "idsPlayers[1]", "1", "idsPlayers[2]", "1403"));
        // The group id comes back as an int and is turned into the string form that every later
        // request map takes.
        String group = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        // Each invited player confirms their own membership, using their own device.
        Social.call(Social.JORGE, "confirm-group/", Map.of("idGroup", group, "confirm", "1"));
        Social.call(Social.ana(), "confirm-group/", Map.of("idGroup", group, "confirm", "1"));
        Social.call(Social.SOFIA, "confirm-group/", Map.of("idGroup", group, "confirm", "1"));
        // Read once, after all three confirmations, and reused for every later name-to-id lookup
        // through MatchDetailTest.member.
        JSONObject members = Social.call(Social.MARTA, "get-group/", Map.of("idGroup", group)).getJSONObject("group");

        // Sofia challenges Ana, who refuses from the list
        String refused = Social.call(Social.SOFIA, "new-challenge/", Map.of("idGroup", group, "datematch", "2027-04-06 18:00:00",
                "idGroupRSSPlayer2", "", "idGroupRSSPlayer3", "", "idGroupRSSPlayer4", MatchDetailTest.member(members, "Ana"),
                "address", "Court 1", "latitude", "0", "longitude", "0")).getJSONObject("challenge").getString("idMatchRSS");
        // Index 2 is the same tab that ChallengesTest selects to reach the challenges list.
        Activity list = Social.openGroup("Tuesday ladder");
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The day is written as the list labels it, so the datematch 2027-04-06 sent above appears
        // as "Tuesday 06, April 2027".
        Social.tapDay(list, "Tuesday 06, April 2027", "Sofia", true);
        Social.tap(list, "Sofia");
        // The negative answer to the dialog raised by the tap is Ana's refusal.
        MatchDetailTest.answer(AlertDialog.BUTTON_NEGATIVE);
        // slotOf reads the challenge afresh on every poll, so the wait ends once Ana's slot is no
        // longer found.
        Social.await("Ana out of the challenge", () -> slotOf(group, refused, "Ana") == null);

        // Ana challenges Jorge and Marta
        JSONObject challenge = Social.call(Social.ana(), "new-challenge/", Map.of("idGroup", group, "datematch", "2027-04-13 18:00:00",
                "idGroupRSSPlayer2", "", "idGroupRSSPlayer3", MatchDetailTest.member(members, "Marta"),
                "idGroupRSSPlayer4", MatchDetailTest.member(members, "Jorge"),
                "address", "Court 2", "latitude", "0", "longitude", "0")).getJSONObject("challenge");
        // Ana's new challenge names Marta and Jorge as players 3 and 4, with no partner for Ana
        // yet.
        String id = challenge.getString("idMatchRSS");
        // confirm looks up each player's idTeamGroupPlayer in the current challenge before sending
        // that player's confirmation.
        confirm(Social.JORGE, group, id, "Jorge");
        confirm(Social.MARTA, group, id, "Marta");
        // A fresh group screen is opened rather than reusing the first one, and its challenges tab
        // is selected again.
        list = Social.openGroup("Tuesday ladder");
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Social.tapDay(list, "Tuesday 13, April 2027", "Jorge", true);
        Social.tap(list, "Jorge");
        // Social.started gives the intent that the tap produced, and StartApp.launch builds the
        // detail activity from it.
        Activity detail = StartApp.launch(Social.started(list));
        // "Court 2" is the address sent with this challenge, so it showing up marks the detail as
        // loaded.
        Social.awaitText(detail, "Court 2");

        // Her partner, from the group's players
        android.app.Dialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        // The dialog from before the click is kept so the wait can tell the new player list apart
        // from any earlier dialog.
        detail.findViewById(R.id.ivPartner).performClick();
        Social.await("the group's players", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() != before);
        // Entries read "surname,name: id". Sofia's id is 1403, the id she was added with when the
        // group was created.
        assertEquals("Lopez,Sofia: 1403", ((AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).getListView().getItemAtPosition(0));
        // Item 0 is the entry checked just above, so Sofia becomes the partner.
        Social.choose(before, 0);
        Social.await("Sofia her partner", () -> slotOf(group, id, "Sofia") != null);

        // taken out again
        Social.await("the partner shown", () -> Social.texts(detail).contains("Sofia"));
        // The same control, tapped now that a partner is set, asks whether to take her out; the
        // positive answer does so.
        detail.findViewById(R.id.ivPartner).performClick();
        MatchDetailTest.answer(AlertDialog.BUTTON_POSITIVE);
        Social.await("Sofia out", () -> slotOf(group, id, "Sofia") == null);

        // With Sofia back and confirmed, Ana sets the result: 6-2
        Social.call(Social.ana(), "addpartner-challenge/", Map.of("idGroup", group, "idMatchRSS", id, "team", "1",
                "idgrouprsspartner", MatchDetailTest.member(members, "Sofia")));
        // After Sofia is re-added to team 1 through addpartner-challenge, she confirms her slot
        // the same way Jorge and Marta did.
        confirm(Social.SOFIA, group, id, "Sofia");
        // The old detail is closed and the challenge is opened again from the list, so the new
        // screen is built after all the confirmations.
        detail.finish();
        Social.reopenDay(list, "Tuesday 13, April 2027", "Jorge");
        Social.tap(list, "Jorge");
        Activity played = StartApp.launch(Social.started(list));
        // Polls until the button both exists and is shown; isShown also needs every ancestor to be
        // visible.
        Social.await("the result button", () -> played.findViewById(R.id.btnShowSet) != null && played.findViewById(R.id.btnShowSet).isShown());
        played.findViewById(R.id.btnShowSet).performClick();
        RecyclerView sets = played.findViewById(R.id.rvSet);
        // A single row means exactly one set to fill in.
        Social.await("the set", () -> sets.isShown() && sets.getChildCount() == 1);
        ItemListSetBinding set = DataBindingUtil.getBinding(sets.getChildAt(0));
        // Six taps on team 1's add button and two on team 2's give the 6-2 score that the final
        // asserts check.
        for (int i = 0; i < 6; i++) {
            set.addT1.performClick();
        }
        set.addT2.performClick();
        set.addT2.performClick();
        // Runs pending main-thread work so the score taps are settled before the set is confirmed.
        ShadowLooper.idleMainLooper();
        played.findViewById(R.id.btnConfirmSet).performClick();
        // The lambda cannot throw checked exceptions, so any JSON or request failure is rethrown
        // as AssertionError.
        Social.await("the result", () -> {
            try {
                JSONObject sent = challengeOf(group, id);
                return sent.getJSONArray("sets").length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The one sent set is read back as Marta, expecting 6 games for team 1 and 2 for team 2.
        JSONObject result = challengeOf(group, id).getJSONArray("sets").getJSONObject(0);
        assertEquals(6, result.getInt("t1Set"));
        assertEquals(2, result.getInt("t2Set"));
    }

    /** Without premium, a player owning as many groups as are free is told so instead of getting the new group form. */
    @Test
    public void beyondTheFreeGroupsTheUserIsToldToBePremium() throws Exception {
        Social.startSocial();
        java.util.List<String> made = new java.util.ArrayList<>();
        try {
            // Creates groups until groupsLeft reaches 0; if it is already 0, no group is made.
            while (Social.call(Social.ana(), "is-premium/", Map.of()).getInt("groupsLeft") > 0) {
                // Each new id is recorded so the finally block can leave every group made here,
                // even after a failed assert.
                made.add(String.valueOf(Social.call(Social.ana(), "add-group/", Map.of("nameGroup", "Own " + made.size(),
                        "descriptionGroup", "")).getJSONObject("group").getInt("idGroup")));
            }
            // Ana's uuid goes in the pmId extra of the social screen's intent.
            Activity social = StartApp.launch(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                    com.pm.rrss.activities.MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID));
            // The wait ends once the progress bar is gone, taken here as the premium info having
            // loaded.
            Social.await("the premium info", () -> social.findViewById(R.id.progressBarRRSS).getVisibility() == View.GONE);
            social.findViewById(R.id.btnAction).performClick();
            // Runs the click's queued main-thread work so the dialog exists before it is read.
            ShadowLooper.idleMainLooper();
            android.app.AlertDialog told = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(social.getString(R.string.should_be_premium),
                    org.robolectric.Shadows.shadowOf(told).getMessage().toString());
            // Drains every intent started from the screen and fails if any of them targets
            // AddGroupActivity, the new group form.
            for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(social).getNextStartedActivity()) != null; ) {
                assertFalse(next.toString(), com.pm.rrss.activities.AddGroupActivity.class.getName().equals(next.getComponent().getClassName()));
            }
        } finally {
            // Leaves each group made above, whatever the outcome of the asserts.
            for (String id : made) {
                Social.call(Social.ana(), "leave-group/", Map.of("idGroup", id));
            }
        }
    }

    /** A challenge's chat whose messages are all read counts no unread message. */
    @Test
    public void aReadChallengeChatCountsNoUnreadMessage() throws Exception {
        Social.newProcess();
        MessageDao messages = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).messageDao();
        // insert is a suspend function, so it is called from Java inside runBlocking with an empty
        // context, which waits for it to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> messages.insert(new Message("read-1", "See you there",
                null, null, null, null, null, null, 1402, 1, null, null, null, 1, null, 0, 9001, null), continuation));
        // The count is taken on a separate single thread and get blocks until it returns. The 9001
        // asked for is the same value passed to the inserted message.
        assertEquals(Integer.valueOf(0), Executors.newSingleThreadExecutor().submit(() -> messages.getCountChallengerMessagesUnread(9001)).get());
    }

    /**
     * Finds the named player's slot in the current challenge and sends that player's confirmation
     * for team 1 from the given device.
     */
    private static void confirm(com.pm.rrss.data.dto.PlayerDevice who, String group, String id, String name) throws Exception {
        JSONObject slot = MatchDetailTest.slot(challengeOf(group, id), name);
        Social.call(who, "confirmed-challenge/", Map.of("idGroup", group, "idMatchRSS", id,
                "team", "1", "idTeamGroupPlayer", slot.getString("idTeamGroupPlayer"), "confirmed", "1"));
    }

    /**
     * Always reads the event as Marta.
     */
    private static JSONObject challengeOf(String group, String id) throws Exception {
        return Social.call(Social.MARTA, "get-event/", Map.of("idGroup", group, "idMatchRSS", id)).getJSONObject("event");
    }

    /**
     * Wraps checked exceptions in AssertionError so it can be called inside await lambdas.
     */
    private static JSONObject slotOf(String group, String id, String name) {
        try {
            return MatchDetailTest.slot(challengeOf(group, id), name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
