/*
 * Follows the tutorials flow under Robolectric. The settings entry opens the section list, and
 * clicking a section shows a language dialog. The chosen language starts the detail screen with
 * the section id and language code as string extras, and a video row then opens the player's web
 * view. A second test launches the detail screen straight from an intent with an id the server
 * refuses. It checks that loading ends with a toast and an empty list. The row helper lets both
 * lists be clicked the same way.
 */
package com.zalletor.zalletor.shop;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTutorialDetail;
import com.zalletor.zalletor.activity.ActivityTutorialList;
import com.zalletor.zalletor.activity.ActivityYouTubePlayer;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.profile.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static com.zalletor.zalletor.profile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tutorials from the settings screen: sections, a language, the section's videos, a video's page. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    /**
     * Climbs from the view whose text matches through its parents until it reaches a direct child
     * of the list, which is the item view itself. If the matching view is already that child, it
     * is returned at once. Callers wait for the text first, since the climb starts from withText's
     * result.
     */
    static View row(RecyclerView list, String text) {
        View row = withText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aTutorialVideoOpensFromTheSettingsInTheChosenLanguage() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        shadowOf(home).clickMenuItem(R.id.action_setting);
        NewSettingsActivity settings = (NewSettingsActivity) Screens.next(home);
        settings.findViewById(R.id.tutorialLayout).performClick();
        ActivityTutorialList sections = (ActivityTutorialList) Screens.next(settings);
        RecyclerView list = sections.findViewById(R.id.rv_tutorials);
        // Waiting for a later section means the list has been filled before any row is touched.
        waitUntil("the sections", () -> withText(list, "Booking a court") != null);

        row(list, "Getting started").performClick();
        // The language choice is a MaterialDialog whose options live in a recycler view, so the
        // same row helper can click the Spanish entry.
        MaterialDialog languages = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView choices = languages.getRecyclerView();
        waitUntil("the languages", () -> withText(choices, "Spanish") != null);
        row(choices, "Spanish").performClick();
        Intent detailIntent = Screens.started(sections);
        assertEquals(ActivityTutorialDetail.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("1301", detailIntent.getStringExtra("ID"));
        assertEquals("es", detailIntent.getStringExtra("T_LANGUAGE"));

        // Robolectric only records started intents and never creates the activity, so the detail
        // screen is launched from the captured intent.
        ActivityTutorialDetail videos = (ActivityTutorialDetail) com.zalletor.zalletor.StartApp.launch(detailIntent);
        RecyclerView videoList = videos.findViewById(R.id.rv_tutorials);
        waitUntil("the Spanish video", () -> withText(videoList, "Crea tu cuenta") != null);
        // A single row shows the list holds only the section's video in the chosen language, not
        // one per language.
        assertEquals(1, videoList.getAdapter().getItemCount());
        row(videoList, "Crea tu cuenta").performClick();

        ActivityYouTubePlayer player = (ActivityYouTubePlayer) Screens.next(videos);
        WebView page = player.findViewById(R.id.webView);
        assertEquals("https://video.example/watch?v=account-es", shadowOf(page).getLastLoadedUrl());
        // No page really loads, so onPageFinished is called by hand. The web view must be visible
        // afterwards.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getVisibility() == View.VISIBLE);
    }

    /** A section the server no longer knows: its refusal hides the loading view and says so, with no videos. */
    @Test
    public void aRefusedSectionEndsTheLoadingWithAMessage() throws Exception {
        // Skips the list and the dialog and builds the same pair of extras the language dialog
        // would give.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorialDetail.class)
                .putExtra("ID", "9999").putExtra("T_LANGUAGE", "es");
        ActivityTutorialDetail videos = (ActivityTutorialDetail) com.zalletor.zalletor.StartApp.launch(detailIntent);

        // The toast marks that the refusal has been handled. Only after it appears are the loading
        // view and the list checked, so the checks do not run ahead of the request.
        waitUntil("the refusal's message", () -> ShadowToast.getLatestToast() != null);
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.view_base_layout_loading).getVisibility());
        assertEquals(0, ((RecyclerView) videos.findViewById(R.id.rv_tutorials)).getAdapter().getItemCount());
    }
}
