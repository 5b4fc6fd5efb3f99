/*
 * Exercises a group chat against the server: Marta posts a message, Ana opens the group, sees it,
 * and her unread count falls to zero. Ana then sends a text and a gallery picture, and Marta's
 * unread list must hold each. The picture is a small PNG written to the cache and returned as the
 * gallery's result; its row is checked for a server path before it is opened in the image viewer.
 * A separate unit check covers a match message whose date is empty.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.pm.rrss.R;
import com.pm.rrss.activities.ImageViewerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A group's chat, opened from the social home: loaded, read, a text and a picture sent, the picture opened. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void theGroupChatShowsReadsAndSendsMessages() throws Exception {
        Social.startSocial();
        // Marta's message is sent before Ana opens the group, so it is unread when the chat loads.
        Social.call(Social.MARTA, "send-message/", Map.of("textmessage", "Courts booked at 10", "idGroup", "1401",
                "idMatchRSS", "", "idChallenge", "", "idinternal", "t1"));
        Activity group = Social.openGroup("Sunday padel");

        Social.awaitText(group, "Courts booked at 10");
        // Opening the chat is expected to mark the message read, so the group's unreadMessages as
        // Ana sees it drops to 0.
        Social.await("the messages read", () -> unread(Social.ana()) == 0);

        ((EditText) group.findViewById(R.id.etMessage)).setText("I'm in");
        group.findViewById(R.id.ibtnSend).performClick();
        // Type 1 is looked for with the exact text here, and type 2 with any text for the picture
        // below.
        Social.await("the message at the other member", () -> martaReceived("I'm in", 1));
        androidx.recyclerview.widget.RecyclerView list = group.findViewById(R.id.listMessages);
        Social.await("the message shown", () -> {
            list.scrollToPosition(0);
            return Social.texts(group).contains("I'm in");
        });

        // A picture from the gallery
        group.findViewById(R.id.ibtnAddPicture).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView items = options.getListView();
        // The dialog's second option is clicked; the assertion below requires that it launches
        // ACTION_GET_CONTENT.
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent gallery = Social.started(group);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "court.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4 by 4 bitmap compressed as PNG gives a real image file for the upload.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(group).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Social.await("the picture at the other member", () -> martaReceived(null, 2));

        // Shown at once from the device, the picture has its server name once the upload is answered.
        Social.await("the picture shown", () -> {
            list.scrollToPosition(0);
            android.view.View shown = group.getWindow().getDecorView().findViewById(R.id.ivImage);
            com.pm.rrss.databinding.ItemCurrentUserPhotoBinding row = shown == null ? null : androidx.databinding.DataBindingUtil.findBinding(shown);
            // The row passes only once its bound message has a non-empty path; before the upload
            // is answered it has none.
            return row != null && row.getMessage() != null && row.getMessage().getPath() != null && !row.getMessage().getPath().isEmpty();
        });
        Social.clickable(group.getWindow().getDecorView().findViewById(R.id.ivImage)).performClick();
        Intent viewer = Social.started(group);
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer must get the server's image-message path, not the local file.
        assertTrue(viewer.getStringExtra("path").contains("/mobile/image-message/"));
    }

    @Test
    public void aMatchMessageWithoutADateShowsItsText() {
        com.pm.rrss.data.model.Message match = new com.pm.rrss.data.model.Message("m1", "Match at {{hour}}", null, null, null,
                null, 1401, "7", null, 4, null, null, "{\"idMatchRSS\":7,\"dateMatch\":\"\"}", 0, null, null, null, null);
        // With an empty dateMatch in the extra JSON, the {{hour}} placeholder is expected to be
        // dropped, leaving "Match at " with its trailing space.
        assertEquals("Match at ", match.getTextMessageHour());
    }

    private static int unread(com.pm.rrss.data.dto.PlayerDevice who) {
        try {
            // Checked exceptions are wrapped so the method can be used inside an await condition.
            return Social.group(who, "Sunday padel").getInt("unreadMessages");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean martaReceived(String text, int type) {
        try {
            JSONArray messages = Social.call(Social.MARTA, "unread-messages-group/", Map.of("idGroup", "1401")).getJSONArray("amessages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                // A null text accepts any message of the given type, and both cases require the
                // sender's name to be Ana; martaReceived(null, 2) is true for any type 2 message
                // from Ana.
                if (m.getInt("type") == type && (text == null || text.equals(m.getString("textmessage")))
                        && m.getJSONObject("player").getString("namePlayer").equals("Ana")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
