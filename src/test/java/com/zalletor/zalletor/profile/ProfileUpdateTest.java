/*
 * Tests the profile edit screen, reached from the player's own profile menu. Results are read back
 * through the profile screen, the API client or raw server requests. myProfile is the shared
 * route: it waits until the shown name begins with the expected text, so later steps see loaded
 * data. Saves are asynchronous, so a test waits for the edit activity to finish before reading
 * anything the save changed.
 */
package com.zalletor.zalletor.profile;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.google.android.material.textfield.TextInputLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityProfileUpdate;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.zalletor.zalletor.profile.Screens.text;
import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my profile (ActivityProfileUpdate from the profile's menu), seen on the profile after. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUpdateTest {

    /**
     * Opens the signed-in player's profile from home through settings. The wait uses startsWith,
     * so a caller may pass only the first part of the shown name and still match.
     */
    static NewProfileActivity myProfile(HomeActivity home, String name) throws Exception {
        shadowOf(home).clickMenuItem(R.id.action_setting);
        NewSettingsActivity settings = (NewSettingsActivity) Screens.next(home);
        settings.findViewById(R.id.profileLayout).performClick();
        NewProfileActivity profile = (NewProfileActivity) Screens.next(settings);
        waitUntil("the profile of " + name, () -> text(profile, R.id.activity_profile_tv_name).startsWith(name));
        return profile;
    }

    /** Name and ZIP code edited and saved (an empty name is refused first); the profile shows the new name. */
    @Test
    public void anEditedProfileIsSavedAndShownOnTheProfile() throws Exception {
        // The edit screen's name field holds only the first name. The profile shows it with the
        // surname after it, so a two-word first name yields a three-word profile name below.
        HomeActivity home = Screens.home(1205, "hash-sara-1205");
        NewProfileActivity profile = myProfile(home, "Sara Gil");
        shadowOf(profile).clickMenuItem(R.id.action_profile_update);
        ActivityProfileUpdate update = (ActivityProfileUpdate) Screens.next(profile);
        EditText name = update.findViewById(R.id.activity_profile_update_et_name);
        assertEquals("Sara", name.getText().toString());

        // Saving with an empty name sets the mandatory-field error on its TextInputLayout.
        // isFinishing staying false shows that the screen did not close.
        name.setText("");
        shadowOf(update).clickMenuItem(R.id.menu_save);
        assertEquals(update.getString(R.string.error_mandatory_field),
                ((TextInputLayout) update.findViewById(R.id.activity_profile_update_til_name)).getError().toString());
        assertFalse(update.isFinishing());

        // With a valid name and a new ZIP code the save goes out. The test takes the screen
        // finishing as the sign that it is done, so the reads that follow come after it.
        name.setText("Sara Maria");
        ((EditText) update.findViewById(R.id.activity_profile_update_et_zip)).setText("28004");
        shadowOf(update).clickMenuItem(R.id.menu_save);
        waitUntil("saved", update::isFinishing);

        // The profile is opened afresh, so the new name and postal code come from a new load, not
        // from the edit screen.
        NewProfileActivity again = myProfile(home, "Sara Maria Gil");
        assertEquals("Sara Maria Gil", text(again, R.id.activity_profile_tv_name));
        assertEquals("28004", text(again, R.id.activity_profile_tv_postal_code));
    }

    /** My profile shown and saved keeps my session: the notification settings still load their types after. */
    @Test
    public void myProfileShownAndSavedKeepsMySession() throws Exception {
        HomeActivity home = Screens.home(1202, "hash-carlos-1202");
        NewProfileActivity profile = myProfile(home, "Carlos Ruiz");
        shadowOf(profile).clickMenuItem(R.id.action_profile_update);
        ActivityProfileUpdate update = (ActivityProfileUpdate) Screens.next(profile);
        // Saved with no change made; what matters is the check that follows.
        shadowOf(update).clickMenuItem(R.id.menu_save);
        waitUntil("saved", update::isFinishing);
        // The notification settings must still load their types afterwards, which shows the
        // session outlived showing and saving the profile.
        NotificationSettingsTest.openSettings(home);
    }

    /** A user with no social username set is updated all the same; the username stays as it was. */
    @Test
    public void aUserWithNoSocialUsernameIsUpdated() throws Exception {
        // Only the sign-in is used here; the update then goes straight through the API client.
        Screens.home(1202, "hash-carlos-1202");
        // The user carries only a hash and a name, with username_social left unset.
        User carlos = new User();
        carlos.hash = "hash-carlos-1202";
        carlos.name = "Carlos";
        AtomicReference<Response<APIResponse<User>>> answer = new AtomicReference<>();
        // The second argument is null. onFailure rethrows as an AssertionError instead of storing
        // anything, so only a response sets the reference.
        API.userUpdate(carlos, null, new Callback<APIResponse<User>>() {
            @Override
            public void onResponse(Call<APIResponse<User>> call, Response<APIResponse<User>> response) {
                answer.set(response);
            }

            @Override
            public void onFailure(Call<APIResponse<User>> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitUntil("the update", () -> answer.get() != null);
        // The call must succeed and the response must still carry the social username the server
        // already held.
        assertTrue(answer.get().body().isSuccess());
        assertEquals("carlosr", answer.get().body().getData().username_social);
    }

    /** The visibility switch hides my profile from others; a category change request is sent, my own category refused. */
    @Test
    public void visibilityAndCategoryChangeRequest() throws Exception {
        HomeActivity home = Screens.home(1205, "hash-sara-1205");
        NewProfileActivity profile = myProfile(home, "Sara");
        shadowOf(profile).clickMenuItem(R.id.action_profile_update);
        ActivityProfileUpdate update = (ActivityProfileUpdate) Screens.next(profile);

        // The switch starts on for a visible profile. Its effect is read from the server as player
        // 1201 would see player 1205, by the public path with the uuid: first the private message
        // appears, then it goes again.
        Switch visible = update.findViewById(R.id.activity_profile_update_sw_change_profile_visibility);
        assertTrue(visible.isChecked());
        visible.performClick();
        waitUntil("the profile hidden", () -> Screens.serverGet("v1/player/6f1c2a3e-0000-4000-8000-000000001205?hash=hash-jorge-1201")
                .contains("This profile is private"));
        // The switch is checked off only after a wait, not right after the click.
        waitUntil("the switch off", () -> !visible.isChecked());
        visible.performClick();
        waitUntil("the profile shown again", () -> !Screens.serverGet("v1/player/6f1c2a3e-0000-4000-8000-000000001205?hash=hash-jorge-1201")
                .contains("This profile is private"));

        // This control reveals the category spinner, and isShown confirms the spinner and its
        // parents are visible.
        update.findViewById(R.id.activity_profile_update_tv_want_change_category).performClick();
        Spinner categories = update.findViewById(R.id.activity_profile_update_spinner_new_category);
        assertTrue(categories.isShown());
        // Requesting the player's current category is refused, and the refusal's text arrives as a
        // toast.
        categories.setSelection(1); // Women 1st: already mine
        update.findViewById(R.id.activity_profile_update_btn_change_category).performClick();
        waitUntil("the refusal", () -> "That is already your category".equals(ShadowToast.getTextOfLatestToast()));

        // A different category with a reason is accepted. The confirmation toast carries the app's
        // own string, and the spinner is hidden again afterwards.
        categories.setSelection(2); // Mixed
        ((EditText) update.findViewById(R.id.activity_profile_update_et_request_category_change_reason)).setText("I play mixed now");
        update.findViewById(R.id.activity_profile_update_btn_change_category).performClick();
        waitUntil("the request sent", () -> update.getString(R.string.profile_update_category_change_requested)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(categories.isShown());
    }
}
