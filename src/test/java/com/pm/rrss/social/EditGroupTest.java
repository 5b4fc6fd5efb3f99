/*
 * Robolectric tests of a group's settings screen, reached from the group's toolbar menu. The tests
 * rename, mute, change a member's role, remove a member and leave; change the group picture and
 * invite a member; and check that a refused leave is reported. Groups are created and joined
 * through Social.call, and the screens are driven by clicks and dialog choices. Each effect is
 * checked by polling the group as Marta or Ana sees it through the same requests. groupWithMarta
 * and settings handle setup for the later tests, and role reads a member's role from Marta's view
 * of the group.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.pm.rrss.R;
import com.pm.rrss.activities.AddPlayerGroupActivity;
import com.pm.rrss.activities.EditGroupActivity;
import com.pm.rrss.activities.EditGroupFieldActivity;
import com.zalletor.zalletor.StartApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** An admin renames the group, mutes it, makes a member admin, removes one and leaves. */
@RunWith(RobolectricTestRunner.class)
public class EditGroupTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void theAdminEditsTheGroupAndItsMembers() throws Exception {
        Social.startSocial();
        // Ana's group, with Marta a member and Jorge invited
        JSONObject made = Social.call(Social.ana(), "add-group/", Map.of("nameGroup", "Club board", "descriptionGroup", "",
                "idsPlayers[0]", "1401", "idsPlayers[1]", "1402"));
        // The group id comes back as an int and is kept as the string the request maps take.
        String id = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        // Only one of the two invited players confirms here.
        Social.call(Social.MARTA, "confirm-group/", Map.of("idGroup", id, "confirm", "1"));

        Activity group = Social.openGroup("Club board");
        // The toolbar menu button opens the settings screen; its class is checked before it is
        // launched.
        group.findViewById(R.id.toolbarMenuButton).performClick();
        Intent info = Social.started(group);
        assertEquals(EditGroupActivity.class.getName(), info.getComponent().getClassName());
        Activity edit = StartApp.launch(info);
        Social.await("the group's settings", () -> Social.texts(edit).contains("Club board"));

        // The name: an empty one is refused
        edit.findViewById(R.id.nameRootLayout).performClick();
        Intent field = Social.started(edit);
        assertEquals(EditGroupFieldActivity.class.getName(), field.getComponent().getClassName());
        Activity name = StartApp.launch(field);
        // Polls until the field holds the current name, so the edits below act on a loaded field.
        Social.await("the name loaded", () -> "Club board".equals(((EditText) name.findViewById(R.id.txtName)).getText().toString()));
        ((EditText) name.findViewById(R.id.txtName)).setText("");
        // An empty name brings the name_empty toast and the screen stays open.
        name.findViewById(R.id.ibCheck).performClick();
        assertEquals(name.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        ((EditText) name.findViewById(R.id.txtName)).setText("Club board 2027");
        name.findViewById(R.id.ibCheck).performClick();
        Social.await("the name saved", name::isFinishing);
        // The name is read back as Marta, showing it reached the group and not just Ana's screen.
        assertEquals("Club board 2027", Social.call(Social.MARTA, "get-group/", Map.of("idGroup", id)).getJSONObject("group").getString("nameGroup"));

        // Mute the group's chat
        edit.findViewById(R.id.swMuteGroup).performClick();
        // Ana's own copy of the group is looked up under its new name, since the rename above has
        // already been saved.
        Social.await("the group muted", () -> {
            try {
                return Social.group(Social.ana(), "Club board 2027").getInt("muteGroup") == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // Marta made admin
        android.app.Dialog before = ShadowAlertDialog.getLatestDialog();
        Social.tap(edit, "Ruiz,Marta");
        // Option 0 of the member's dialog is expected to set Marta's role to 1.
        Social.choose(before, 0);
        Social.await("Marta admin", () -> role("Marta", id) == 1);

        // Jorge removed
        before = ShadowAlertDialog.getLatestDialog();
        Social.tap(edit, "Sanz,Jorge");
        // Option 1 removes Jorge, after which role no longer finds him and returns -1.
        Social.choose(before, 1);
        Social.await("Jorge removed", () -> role("Jorge", id) == -1);

        // Ana leaves
        edit.findViewById(R.id.tvLeaveGroup).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once Ana has left, role no longer finds her and Social.group finds no group of hers
        // under that name.
        Social.await("Ana gone", () -> role("Ana", id) == -1);
        assertNull(Social.group(Social.ana(), "Club board 2027"));
    }


    /** The admin changes the group's picture and adds a member. */
    @Test
    public void theAdminChangesThePictureAndAddsAMember() throws Exception {
        Social.startSocial();
        String id = groupWithMarta("Club photos");
        Activity edit = settings("Club photos");

        // A picture from the gallery
        Social.await("the picture button", () -> edit.findViewById(R.id.btnEditImage) != null && edit.findViewById(R.id.btnEditImage).isShown());
        // The dialog from before the click is kept so Social.choose can act on the picture dialog
        // that follows.
        android.app.Dialog before = ShadowAlertDialog.getLatestDialog();
        edit.findViewById(R.id.btnEditImage).performClick();
        // Option 1 must lead to the gallery, which the ACTION_GET_CONTENT check below confirms.
        Social.choose(before, 1);
        Intent gallery = Social.started(edit);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A 4x4 PNG is written to the cache directory, and its file Uri is returned as the picked
        // image.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "club.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the Uri back to the settings screen as the gallery request's result.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // A non-empty pathGroup seen by Marta shows that the new picture reached the group.
        Social.await("the picture at the other member", () -> {
            try {
                return !Social.call(Social.MARTA, "get-group/", Map.of("idGroup", id)).getJSONObject("group").getString("pathGroup").isEmpty();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // Jorge added
        edit.findViewById(R.id.btnAddPlayer).performClick();
        Intent add = Social.started(edit);
        assertEquals(AddPlayerGroupActivity.class.getName(), add.getComponent().getClassName());
        Activity players = StartApp.launch(add);
        ((EditText) players.findViewById(R.id.etSearch)).setText("Jorge");
        // The search text narrows the list before the "surname,name" entry is tapped.
        Social.tap(players, "Sanz,Jorge");
        players.findViewById(R.id.btnAction).performClick();
        // The wait ends once Jorge is in the group with role 0.
        Social.await("Jorge invited", () -> role("Jorge", id) == 0);
    }

    /** Leaving a group already left on another device is refused: the screen says so and stays usable. */
    @Test
    public void aRefusedLeaveIsTold() throws Exception {
        Social.startSocial();
        String id = groupWithMarta("Club quiz");
        Activity edit = settings("Club quiz");

        // Ana leaves through a request first, so the screen's own leave acts on a group she is no
        // longer in.
        Social.call(Social.ana(), "leave-group/", Map.of("idGroup", id));
        edit.findViewById(R.id.tvLeaveGroup).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure is awaited as the error_al_hacer_la_operacion toast.
        Social.await("the refusal told", () -> edit.getString(R.string.error_al_hacer_la_operacion).equals(ShadowToast.getTextOfLatestToast()));
        // A hidden progress bar and an open activity show that the screen stays usable after the
        // refusal.
        assertEquals(android.view.View.GONE, edit.findViewById(R.id.progressBar).getVisibility());
        assertFalse(edit.isFinishing());
    }

    /** Ana's new group with Marta a member; its id. */
    private static String groupWithMarta(String name) throws Exception {
        // Only one player is invited, and that player confirms right away.
        JSONObject made = Social.call(Social.ana(), "add-group/", Map.of("nameGroup", name, "descriptionGroup", "",
                "idsPlayers[0]", "1401"));
        String id = String.valueOf(made.getJSONObject("group").getInt("idGroup"));
        Social.call(Social.MARTA, "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        return id;
    }

    /** The group's settings, opened from the group's menu. */
    private static Activity settings(String name) throws Exception {
        Activity group = Social.openGroup(name);
        // Same path as the first test: the toolbar menu starts the settings activity.
        group.findViewById(R.id.toolbarMenuButton).performClick();
        Activity edit = StartApp.launch(Social.started(group));
        // The wait ends once the group's name shows on the settings screen.
        Social.await("the group's settings", () -> Social.texts(edit).contains(name));
        return edit;
    }

    /** The member's role as Marta gets the group, -1 when not in it. */
    private static int role(String name, String id) {
        try {
            // Always read as Marta, so the check depends on what Marta's view of the group
            // returns.
            org.json.JSONArray players = Social.call(Social.MARTA, "get-group/", Map.of("idGroup", id)).getJSONObject("group").getJSONArray("players");
            for (int i = 0; i < players.length(); i++) {
                // Names are matched exactly, so "Marta" matches but "Ruiz,Marta" would not.
                if (players.getJSONObject(i).getString("namePlayer").equals(name)) {
                    return players.getJSONObject(i).getInt("role");
                }
            }
            // -1 is returned whenever no player with that name is listed.
            return -1;
        } catch (Exception e) {
            // Failures are rethrown unchecked so role can be called inside await lambdas.
            throw new RuntimeException(e);
        }
    }
}
