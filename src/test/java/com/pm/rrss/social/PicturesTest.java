/*
 * Checks that pictures another member uploads reach the logged user's screens. Member 1401 creates
 * a group with the logged user, the logged user confirms, and the member then uploads one PNG as
 * the group image and another as a chat message, both through multipart calls. The test then opens
 * the group and waits for both pictures to load, in the header and in the chat. Tapping the chat
 * picture opens the viewer, which must show it too.
 */
package com.pm.rrss.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pm.rrss.R;
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption;
import com.zalletor.zalletor.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The pictures Marta sends, a chat's and the group's, show at Ana's: in the chat, full size in the viewer, in the group's header. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @After
    public void endProcess() throws Exception {
        Social.endProcess();
    }

    @Test
    public void sentPicturesShowInTheChatTheViewerAndTheGroupsHeader() throws Exception {
        Social.startSocial();
        // The invited id "1" is the social id that startSocial waits for.
        String id = String.valueOf(Social.call(Social.MARTA, "add-group/", Map.of("nameGroup", "Photo club", "descriptionGroup", "",
                "idsPlayers[0]", "1")).getJSONObject("group").getInt("idGroup"));
        Social.call(Social.ana(), "confirm-group/", Map.of("idGroup", id, "confirm", "1"));
        upload("edit-group-image/", Map.of("idGroup", id));
        upload("send-message/", Map.of("idGroup", id, "textmessage", "", "idMatchRSS", "", "idChallenge", "", "idinternal", "p1"));

        Activity group = Social.openGroup("Photo club");
        ImageView header = group.findViewById(R.id.ivToolbarImage);
        Social.await("the group's picture", () -> header.getDrawable() != null);
        // A one-element array lets the lambda keep the view it found.
        ImageView[] chat = new ImageView[1];
        // The chat row appears only after the messages load, so finding the view and its drawable
        // are both part of the condition.
        Social.await("the chat's picture", () -> (chat[0] = group.getWindow().getDecorView().findViewById(R.id.ivImage)) != null
                && chat[0].getDrawable() != null);
        // clickable() walks up to the nearest ancestor that has a click listener.
        Social.clickable(chat[0]).performClick();
        Activity viewer = StartApp.launch(Social.started(group));
        Social.await("the picture full size", () -> ((ImageView) viewer.findViewById(R.id.ivImage)).getDrawable() != null);
    }

    /** Marta's multipart call with a picture, as the app sends one. */
    private static void upload(String path, Map<String, String> fields) throws Exception {
        // A 4×4 bitmap compressed to PNG makes a small but valid image file.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The code field is built the same way as in Social.call, for the uploading member.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("code", new PlayerDeviceRequestEncryption(Social.MARTA, RuntimeEnvironment.getApplication()).ncr())
                .addFormDataPart("image", "court.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png")));
        fields.forEach(form::addFormDataPart);
        Request request = new Request.Builder().url("https://api.club-app.example/mobile/" + path).post(form.build()).build();
        // Only the server-side effect matters, so the response is closed without being read.
        new OkHttpClient().newCall(request).execute().close();
    }
}
