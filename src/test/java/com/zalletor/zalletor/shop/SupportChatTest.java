/*
 * Drives the app under Robolectric from the home screen and follows two paths to the chat: one
 * through the settings screen, one through the main activity's drawer. The first test checks the
 * view intent that the section screen fires and that the screen then closes. The second waits for
 * the drawer's web view to appear, checks its URL and its JavaScript setting, and then calls the
 * page callbacks itself.
 */
package com.zalletor.zalletor.shop;

import android.content.Intent;
import android.webkit.WebView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.StartApp;
import com.zalletor.zalletor.activity.ActivityMain;
import com.zalletor.zalletor.activity.HomeActivity;
import com.zalletor.zalletor.activity.NewSectionsDetailActivity;
import com.zalletor.zalletor.activity.NewSettingsActivity;
import com.zalletor.zalletor.profile.Screens;
import com.zalletor.zalletor.view.DrawerMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalletor.zalletor.profile.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Support chat, from the settings entry (the chat page outside the app) and in the drawer's web view. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    @Test
    public void theSettingsEntryOpensTheChatPage() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        shadowOf(home).clickMenuItem(R.id.action_setting);
        NewSettingsActivity settings = (NewSettingsActivity) Screens.next(home);
        settings.findViewById(R.id.supportChatLayout).performClick();
        NewSectionsDetailActivity section = (NewSectionsDetailActivity) Screens.next(settings);

        // The section screen opens nothing of its own here. It only passes the chat address on as
        // an ACTION_VIEW intent, so the intent it started is what gets checked.
        Intent chat = Screens.started(section);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://app-host.example/chat", chat.getDataString());
        // The section screen must already be finishing right after it starts the view intent.
        assertTrue(section.isFinishing());
    }

    @Test
    public void theDrawersSupportChatShowsTheChatInAWebView() throws Exception {
        HomeActivity home = Screens.home(1302, "hash-diego-1302");
        ActivityMain main = (ActivityMain) StartApp.launch(new Intent(home, ActivityMain.class));
        ((DrawerMenu) main.findViewById(R.id.activity_main_drawer_menu)).performClick(DrawerMenu.MenuItem.SUPPORT_CHAT);
        // The web view is looked up again on each poll because it only exists once the drawer's
        // chat content has been built.
        waitUntil("the chat", () -> main.findViewById(R.id.webview) != null);
        WebView page = main.findViewById(R.id.webview);
        assertEquals("https://support-chat.example/chat#mobile-widget", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // Robolectric's web view loads no page, so the client's start and finish callbacks are
        // called by hand. The test passes only if neither throws.
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    }
}
