/*
 * Covers group membership from Ana's social home. Ana creates a group, is told the name is
 * required, and invites players from a searchable list, after which the server's member states are
 * checked. In the second test Marta creates two groups that invite Ana; Ana accepts one from its
 * dialog, which opens the group's detail, and rejects the other, which removes it from her list.
 * The home is launched before each test and kept in a field both tests use.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.pm.rrss.R;
import com.pm.rrss.activities.AddGroupActivity;
import com.pm.rrss.activities.AddPlayerGroupActivity;
import com.pm.rrss.activities.GroupDetailActivity;
import com.pm.rrss.activities.MainRRSSSocialActivity;
import com.pm.rrss.data.dto.PlayerDevice;
import com.zalletor.zalletor.StartApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group made and its members invited; an invitation accepted or rejected. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    /**
     * Ana's social home, set before each test and launched again by the invitation test once
     * Marta's groups exist.
     */
    private Activity social;

    @Before
    public void openTheSocialHome() throws Exception {
        Social.startSocial();
        social = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID));
    }

    @Test
    public void aNewGroupIsMadeWithTheInvitedMembers() throws Exception {
        Button create = social.findViewById(R.id.btnAction);
        // The create button is clicked on each check until an activity start is recorded; peek
        // leaves that intent queued, so the next line can take it.
        Social.await("the new group screen", () -> {
            create.performClick();
            return shadowOf(social).peekNextStartedActivity() != null;
        });
        Activity form = StartApp.launch(shadowOf(social).getNextStartedActivity());
        assertTrue(form instanceof AddGroupActivity);

        // The name is required.
        form.findViewById(R.id.btnAction).performClick();
        // An empty name must show the name_empty toast and start nothing.
        assertEquals(form.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The name field is picked out from all the form's EditTexts by its hint, and may not be
        // laid out at first.
        Social.await("the name field", () -> nameField(form) != null);
        nameField(form).setText("Morning doubles");
        form.findViewById(R.id.btnAction).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AddPlayerGroupActivity.class.getName(), next.getComponent().getClassName());

        Activity players = StartApp.launch(next);
        ((EditText) players.findViewById(R.id.etSearch)).setText("Sofia");
        // Each search narrows the list before the matching row is tapped.
        Social.tap(players, "Lopez,Sofia");
        ((EditText) players.findViewById(R.id.etSearch)).setText("Jorge");
        Social.tap(players, "Sanz,Jorge");
        // The second tap on Jorge's row takes him back out, which is why he is expected at -1
        // below, while Sofia, tapped once, is at 1 and Ana, the creator, at 0.
        Social.tap(players, "Sanz,Jorge");
        players.findViewById(R.id.btnAction).performClick();
        Social.await("the group made", players::isFinishing);

        JSONObject group = Social.group(Social.ana(), "Morning doubles");
        assertNotNull(group);
        assertEquals(0, Social.memberState(group, "Ana"));
        assertEquals(1, Social.memberState(group, "Sofia"));
        assertEquals(-1, Social.memberState(group, "Jorge"));
    }

    /**
     * Returns the first EditText in the window whose hint equals the name_of_group string, or null
     * when none does.
     */
    private static EditText nameField(Activity form) {
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        collect(form.getWindow().getDecorView(), fields);
        for (EditText field : fields) {
            if (form.getString(R.string.name_of_group).equals(String.valueOf(field.getHint()))) {
                return field;
            }
        }
        return null;
    }

    /**
     * Adds view itself when it is an EditText, then recurses into every child of a ViewGroup, so
     * fields are collected parent before child.
     */
    private static void collect(android.view.View view, java.util.List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void anInvitationIsAcceptedOrRejected() throws Exception {
        // errorCode 0 confirms the server made the first group before Ana's side is checked.
        JSONObject invited = Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", "Friday league", "descriptionGroup", "", "idsPlayers[0]", "1"));
        assertEquals(0, invited.getInt("errorCode"));
        Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", "Tuesday clinic", "descriptionGroup", "", "idsPlayers[0]", "1"));
        // Ana opens the social home again
        social = StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID));

        Social.find(social, "Friday league");
        Social.tap(social, "Friday league");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button accepts: the group's detail screen must start and Ana's state in
        // Marta's copy of the group becomes 0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = Social.started(social);
        assertEquals(GroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(0, Social.memberState(Social.group(Social.MARTA, "Friday league"), "Ana"));

        Social.find(social, "Tuesday clinic");
        Social.tap(social, "Tuesday clinic");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Social.await("the invitation rejected", () -> {
            try {
                return Social.memberState(Social.group(Social.MARTA, "Tuesday clinic"), "Ana") == -1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Social.await("the group gone from the list", () -> Social.find(social.getWindow().getDecorView(), "Tuesday clinic") == null);
    }
}
