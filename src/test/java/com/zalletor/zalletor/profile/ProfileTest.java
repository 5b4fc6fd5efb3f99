package com.zalletor.zalletor.profile;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.profile.Screens.text;
import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player profile (NewProfileActivity, ProfileFragment) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** Home → settings → profile: my own profile with my ranking, points and statistics, and the edit action. */
    @Test
    public void myProfileFromSettingsShowsMyRankingAndStatistics() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        shadowOf(home).clickMenuItem(R.id.action_setting);
        NewSettingsActivity settings = (NewSettingsActivity) Screens.next(home);
        settings.findViewById(R.id.profileLayout).performClick();
        NewProfileActivity profile = (NewProfileActivity) Screens.next(settings);

        waitUntil("my profile", () -> text(profile, R.id.activity_profile_tv_name).equals("Jorge Martin"));
        // Carlos has 320 points in Men 1st; Jorge and Pablo 200 each (Jorge first by name).
        assertEquals("2", text(profile, R.id.activity_profile_tv_ranking));
        assertEquals("200", text(profile, R.id.activity_profile_tv_points));
        assertEquals("Madrid", text(profile, R.id.activity_profile_tv_city));
        assertEquals("Carlos Ruiz", text(profile, R.id.activity_profile_tv_last_couple));
        LinearLayout statistics = profile.findViewById(R.id.activity_profile_ll_statics_container);
        assertEquals(8, statistics.getChildCount()); // four statistics, each with its divider
        assertTrue(shadowOf(profile).getOptionsMenu().findItem(R.id.action_profile_update).isVisible());
        // No federation licence: the federation tab shows its empty message.
        waitUntil("the federation answer", () -> profile.findViewById(R.id.view_base_tv_empty_message).getVisibility() == View.VISIBLE);
        assertEquals(profile.getString(R.string.empty_federative_profile), text(profile, R.id.view_base_tv_empty_message));
    }

    /** Another player's profile is read through the public endpoint: no edit action, their federation licence. */
    @Test
    public void anotherPlayersProfileShowsTheirLicenceAndNoEditAction() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        User carlos = new User();
        carlos.playerId = 1202;
        carlos.uuid = "6f1c2a3e-0000-4000-8000-000000001202";
        NewProfileActivity profile = (NewProfileActivity) StartApp.launch(
                new Intent(home, NewProfileActivity.class).putExtra(NewProfileActivity.EXTRA_USER, carlos));

        waitUntil("Carlos's profile", () -> text(profile, R.id.activity_profile_tv_name).equals("Carlos Ruiz"));
        assertEquals("1", text(profile, R.id.activity_profile_tv_ranking));
        assertEquals("320", text(profile, R.id.activity_profile_tv_points));
        waitUntil("the licence", () -> text(profile, R.id.federate_profile_view_tv_federation_license).equals("LIC-1202"));
        assertEquals("Madrid Federation", text(profile, R.id.federate_profile_view_tv_federation_name));
        assertFalse(shadowOf(profile).getOptionsMenu().findItem(R.id.action_profile_update).isVisible());
    }

    /** A private profile is refused by the server and the refusal's message is shown. */
    @Test
    public void aPrivateProfileIsRefused() throws Exception {
        HomeActivity home = Screens.home(1201, "hash-jorge-1201");
        User elena = new User();
        elena.uuid = "6f1c2a3e-0000-4000-8000-000000001204";
        NewProfileActivity profile = (NewProfileActivity) StartApp.launch(
                new Intent(home, NewProfileActivity.class).putExtra(NewProfileActivity.EXTRA_USER, elena));

        waitUntil("the refusal", () -> "This profile is private".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(profile, R.id.activity_profile_tv_name));
    }
}
