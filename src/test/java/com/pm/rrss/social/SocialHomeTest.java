package com.pm.rrss.social;

import android.app.Activity;
import android.content.Intent;

import com.pm.rrss.activities.MainRRSSSocialActivity;
import com.pm.rrss.data.dto.PlayerDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** N10 and N1: the social user made at the start, and the social home with the user's groups. */
@RunWith(RobolectricTestRunner.class)
public class SocialHomeTest {

    @Test
    public void homeRegistersTheSocialUserAndTheSocialHomeListsTheGroups() throws Exception {
        Social.startLoggedIn();
        Social.await("the social user", () -> "1".equals(PlayerDevice.Companion.getLoggedUser(RuntimeEnvironment.getApplication()).getIdPlayer()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainRRSSSocialActivity.class).putExtra("pmId", Social.ANA_UUID);
        Activity social = com.zalletor.zalletor.StartApp.launch(intent);
        Social.await("the group list", () -> Social.texts(social).contains("Sunday padel"));
        System.out.println("TEXTS " + Social.texts(social));
    }
}
