/*
 * Drives the app as user 1 from the home into match 904's chat and checks each step against the
 * server by posting as other users. It waits for an existing message to show and to be stored as
 * read, then sends a text. It then sends a picture returned through a faked activity result.
 * messages, message and readBy read match 904's chat as the server returns it to a given user's
 * code.
 */
package com.zalletor.zalletor.matches;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.v2.ui.match.fragments.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.zalletor.zalletor.matches.MatchesRun.texts;
import static com.zalletor.zalletor.matches.MatchesRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A match's chat from "my matches": its messages loaded and read, a text and a picture sent and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class MatchChatTest {

    /**
     * Player uuids that MatchesRun.code turns into request codes; ANA is checked as the sender,
     * PABLO reads the chat from the other side.
     */
    static final String ANA = "6f1c2a3e-0000-4000-8000-000000000001";
    static final String PABLO = "6f1c2a3e-0000-4000-8000-000000000902";

    @Test
    public void theChatLoadsMarksReadAndSendsATextAndAPicture() throws Exception {
        HomeActivity home = MatchesRun.startHome(1L, "hash-ana-0001");
        MatchesRun.shown = home;
        home.findViewById(R.id.cardMispartidos).performClick();
        waitUntil("the matches", () -> home.findViewById(R.id.tabs) != null);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // rowOfMatch scrolls the list and returns null while the row is out of sight, so the wait
        // keeps polling until the row is bound.
        waitUntil("my match 904", () -> MatchesRun.rowOfMatch(home, 904) != null);
        MatchesRun.rowOfMatch(home, 904).findViewById(R.id.btnOpenChat).performClick();

        waitUntil("the chat's messages", () -> MatchesRun.current(home) instanceof ChatFragment && texts(home).contains("Can I play?"));
        // Read state is looked up in the list Ana gets, matched on the exact message text; opening
        // the chat is expected to leave read at 1.
        waitUntil("the message read", () -> readBy(ANA, "Can I play?"));

        ((EditText) home.findViewById(R.id.etMessage)).setText("Yes, come at eight");
        home.findViewById(R.id.ibtnSend).performClick();
        // The emptied input field, together with the shown text, is what tells the wait that the
        // send went through.
        waitUntil("the text sent", () -> texts(home).contains("Yes, come at eight")
                && ((EditText) home.findViewById(R.id.etMessage)).getText().length() == 0);
        // The other player's next request sees it.
        assertNotNull(message(PABLO, "Yes, come at eight"));

        RecyclerView list = home.findViewById(R.id.listMessages);
        home.findViewById(R.id.ibtnAddPicture).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The second item of the latest dialog is expected to start an activity for result, whose
        // intent is captured next.
        shadowOf(options).clickOnItem(1);
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "court.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4x4 PNG is written to the cache so the result Uri points at a real, decodable
            // file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file Uri back as a successful result for the captured request.
        shadowOf(home).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("the picture sent and shown", () -> list.findViewById(R.id.ivImage) != null
                && ((ImageView) list.findViewById(R.id.ivImage)).getDrawable() != null);
        JsonObject sent = null;
        // The last message with a non-null path is kept, so the picture is taken as the newest
        // message that carries a file; text messages are expected to have a JSON null path.
        for (JsonElement e : messages(PABLO)) {
            if (!e.getAsJsonObject().get("path").isJsonNull()) {
                sent = e.getAsJsonObject();
            }
        }
        assertNotNull(sent);
        assertEquals(ANA, sent.getAsJsonObject("player").get("uuid").getAsString());
    }

    /**
     * Posts to the chat list of match 904, page 0 with up to 50 messages, using the given user's
     * code, and returns the data array.
     */
    static JsonArray messages(String uuid) throws java.io.IOException {
        return MatchesRun.post("chat/message/list", "code=" + MatchesRun.code(uuid)
                + "&idObjectType=2&idObject=904&page=0&pageSize=50").getAsJsonArray("data");
    }

    /**
     * Returns the first message whose textmessage equals text exactly, or null when none of the
     * returned messages does.
     */
    static JsonObject message(String uuid, String text) throws java.io.IOException {
        for (JsonElement e : messages(uuid)) {
            if (text.equals(e.getAsJsonObject().get("textmessage").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * IOException is rethrown as AssertionError, since the BooleanSupplier lambdas given to
     * waitUntil can't throw checked exceptions.
     */
    static boolean readBy(String uuid, String text) {
        try {
            return message(uuid, text).get("read").getAsInt() == 1;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
