/*
 * Runs the app's main screen: a navigation drawer whose item callbacks either swap a fragment into
 * the single content frame or start another activity. onCreate wires the drawer toggle and menu,
 * selects Competitions as the starting content, opens the drawer, registers for push messages,
 * routes the launch extras and checks the store for a newer version. Items that need a login open
 * the login screen for a result, and onActivityResult selects the item again once the login
 * succeeds. mCurrentTitle is shared by the menu handlers and the drawer callbacks so the screen
 * title survives opening and closing the drawer. onResume registers a receiver and broadcasts to
 * it so badges and menu options refresh, and onPause unregisters it.
 */
package com.zalletor.zalletor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.fcm.FCMRegister;
import com.zalletor.zalletor.fragment.FragmentCategoriesStore;
import com.zalletor.zalletor.fragment.FragmentMainClubs;
import com.zalletor.zalletor.fragment.FragmentMainCompetition;
import com.zalletor.zalletor.fragment.FragmentMainFavorites;
import com.zalletor.zalletor.fragment.FragmentMainFederation;
import com.zalletor.zalletor.fragment.FragmentMainInscriptions;
import com.zalletor.zalletor.fragment.FragmentMainMonitors;
import com.zalletor.zalletor.fragment.FragmentMainNotifications;
import com.zalletor.zalletor.fragment.FragmentMainOrganizationCompetitions;
import com.zalletor.zalletor.fragment.FragmentMainPulls;
import com.zalletor.zalletor.fragment.FragmentMainRanking;
import com.zalletor.zalletor.fragment.SupportChatFragment;
import com.zalletor.zalletor.model.MenuOptions;
import com.zalletor.zalletor.model.Organization;
import com.zalletor.zalletor.model.Require;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.IntentResolver;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservations;
import com.zalletor.zalletor.view.DrawerMenu;
import com.rampo.updatechecker.UpdateChecker;
import com.rampo.updatechecker.UpdateCheckerResult;
import com.rampo.updatechecker.store.Store;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Acts as the listener for its own DrawerMenu. Calls to mDrawerMenu.performClick select an item in
 * code rather than by a tap.
 */
public class ActivityMain extends ActivityBase implements DrawerMenu.OnDrawerMenuItemClickListener {

    static {
        // Lets AppCompat use vector drawables from resources on older platforms. A static block
        // runs once when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Request codes passed to startActivityLoginForResult. onActivityResult matches them to decide
     * which drawer item to select after a successful login, so each value must stay distinct.
     */
    public static final int REQUEST_CODE_LOGIN_INSCRIPTION = 0;
    public static final int REQUEST_CODE_LOGIN_NOTIFICATION = 1;
    public static final int REQUEST_CODE_LOGIN_FAVORITES = 2;
    public static final int REQUEST_CODE_LOGIN_RESERVATIONS = 3;
    public static final int REQUEST_CODE_LOGIN_STORE = 4;
    public static final int REQUEST_CODE_LOGIN_FEDERATIONS = 5;
    /**
     * Title of the screen in the content frame. Each menu handler writes it when it changes the
     * content. onDrawerOpened saves the toolbar title here before showing the activity title, and
     * onDrawerClosed writes it back.
     */
    String mCurrentTitle;

    DrawerLayout mDrawer;
    DrawerMenu mDrawerMenu;
    /**
     * Banner view whose visibility follows the booking and notification counts and whose alpha
     * fades as the drawer slides. It also anchors the update Snackbar.
     */
    View mDrawerNotification;
    /**
     * A new instance is created and registered in each onResume and unregistered in onPause, so it
     * only receives while the activity is in the foreground.
     */
    BroadcastReceiverUserUpdated mBroadcastReceiveUserUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        mDrawer = findViewById(R.id.activity_main_drawer_layout);
        mDrawerNotification = findViewById(R.id.activity_main_ll_notifications);

        // Links the toolbar's navigation button to the drawer. app_name serves as both the open
        // and the close description.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                mDrawer, getToolbar(), R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                // Skipped while no title has been saved or set, leaving the toolbar title as it
                // is.
                if (mCurrentTitle != null)
                    getToolbar().setTitle(mCurrentTitle);

                // Rebuilds the options menu for the new drawer state; syncState updates the toggle
                // icon to match.
                invalidateOptionsMenu();
                syncState();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Saves the screen title before the toolbar switches to the activity's own title
                // (getTitle), so onDrawerClosed can restore it.
                mCurrentTitle = getToolbar().getTitle().toString();
                getToolbar().setTitle(getTitle());
                invalidateOptionsMenu();
                syncState();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                // The banner fades three times as fast as the drawer opens. At slideOffset 0 alpha
                // is 1; at 0.2 it is 0.4; at about a third open it reaches 0.
                if (mDrawerNotification != null) {
                    mDrawerNotification.setAlpha(1 - (slideOffset * 3));
                }
            }
        };

        // syncState after adding the listener makes the icon match the drawer's current state.
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();


        mDrawerMenu = findViewById(R.id.activity_main_drawer_menu);
        mDrawerMenu.setOnDrawerMenuItemClickListener(this);

        // menuOptions is null when no user is logged in. setMenuOptions receives both the app
        // configuration's options and this user-specific set.
        User user    = getUser(true);
        MenuOptions menuOptions = (user != null ? user.menuOptions : null);

        if (mDrawerMenu != null) {
            mDrawerMenu.setMenuOptions(getConfigApp().menuOptions, menuOptions, getConfigApp());
        }

        if (user != null) {
            Require require = user.required;

        }

        // Selects Competitions so the frame has content at start, then opens the drawer. Order
        // matters: if the selection reaches onDrawerMenuCompetitionsClick, that handler closes the
        // drawer, so opening it afterwards leaves the menu visible.
        mDrawerMenu.performClick(DrawerMenu.MenuItem.COMPETITIONS);
        mDrawer.openDrawer(mDrawerMenu, true);

        // The hash is sent with the registration. The callback passes its value to setGcmTokenSet
        // in the app's preferences, but does nothing if the activity is finishing by the time it
        // returns.
        String userHash = getUserHash();
        // Register FCM Push Notification
        new FCMRegister(this).register((onCallback) -> {
            if (isFinishing()) {
                return;
            }

            new com.zalletor.zalletor.manager.SharedPreferences(this).
                    setGcmTokenSet(onCallback);
        }, userHash);

        // Routes the launch intent's extras; onNewIntent does the same for intents delivered later
        // to this instance.
        openScreen(getIntent().getExtras());

        // The logout entry is made visible for a logged-in user; onResume repeats the check.
        if (isUserLogin()) {
            mDrawerMenu.findViewById(R.id.drawer_menu_tv_logout).setVisibility(View.VISIBLE);
        }

        // Check the store version and offer a download when it differs from the installed one
        new UpdateChecker(this, new UpdateCheckerResult() {
            // Only returnUpToDate acts; this and the other result callbacks are empty.
            @Override
            public void foundUpdateAndShowIt(String versionDonwloadable) {
            }

            @Override
            public void foundUpdateAndDontShowIt(String versionDonwloadable) {
            }

            // Compares the installed versionName, with any " - debug" suffix removed, to the
            // version string the store reports. The test is plain string inequality, so any
            // difference shows the offer, not only a newer store version.
            @Override
            public void returnUpToDate(String versionDonwloadable) {
                try {
                    String versionApp = getPackageManager().getPackageInfo(getPackageName(), 0).versionName
                            .replace(" - debug", "");

                    if (!versionApp.equals(versionDonwloadable)) {
                        // The message is wrapped in a font tag so Html.fromHtml renders it in
                        // white, with the store version appended after a dash.
                        final Snackbar snackbar = Snackbar.make(mDrawerNotification,
                                Html.fromHtml("<font color=\"#ffffff\">" + getString(R.string.generic_new_version_available) +
                                        " - " + versionDonwloadable + "</font>"),
                                Snackbar.LENGTH_LONG);
                        // The action opens the app's store page through a market: URI, then
                        // dismisses the Snackbar.
                        snackbar.setAction(getString(R.string.generic_text_download), view -> {
                            final Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                            browseIntent.setData(Uri.parse("market://details?id=com.zalletor.zalletor"));
                            startActivity(browseIntent);

                            snackbar.dismiss();
                        });

                        snackbar.show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void returnAppUnpublished() {}

            @Override
            public void returnMultipleApksPublished() {}

            @Override
            public void returnNetworkError() {}

            @Override
            public void returnStoreError() {}
        });
        // The store is chosen before start() is called.
        UpdateChecker.setStore(Store.GOOGLE_PLAY);
        UpdateChecker.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A null intent is ignored; otherwise its extras go through the same routing as the launch
        // intent.
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        openScreen(intent.getExtras());
    }

    /**
     * Routes intent extras to a screen. Without the EXTRA_OPEN_SCREEN key, IntentResolver maps the
     * extras to an Intent and starts it if one is returned; null extras do nothing. With the key,
     * only the value "inscription" acts and selects Inscriptions; any other value, or null, is
     * ignored. Example: extras {EXTRA_OPEN_SCREEN: "inscription"} select Inscriptions, which still
     * goes through that item's login check.
     */
    private void openScreen(Bundle intentExtras) {
        if (intentExtras == null ||
                !intentExtras.containsKey("com.zalletor.zalletor.intent.EXTRA_OPEN_SCREEN")) {

            if (intentExtras != null) {
                Intent intent = new IntentResolver(this).resolve(intentExtras);
                if (intent != null) {
                    startActivity(intent);
                }
            }
            return;
        }

        String openScreen = intentExtras.getString("com.zalletor.zalletor.intent.EXTRA_OPEN_SCREEN");
        if (openScreen != null && openScreen.equals("inscription")) {
            mDrawerMenu.performClick(DrawerMenu.MenuItem.INSCRIPTIONS);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Unregisters the receiver registered in onResume. The field keeps the old instance, which
        // the next onResume replaces before it is used again.
        if (mBroadcastReceiveUserUpdated != null) {
            unregisterReceiver(mBroadcastReceiveUserUpdated);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isUserLogin()) {
            mDrawerMenu.findViewById(R.id.drawer_menu_tv_logout).setVisibility(View.VISIBLE);
        }

        // Registers before sending, so this activity's own receiver gets the broadcast and
        // refreshes the badges and menu on every resume. Any other sender of this action also
        // triggers a refresh while the receiver is registered.
        IntentFilter intentFilter = new IntentFilter("com.zalletor.zalletor.intent.RECEIVER_USER_UPDATED");
        mBroadcastReceiveUserUpdated = new BroadcastReceiverUserUpdated();
        registerReceiver(mBroadcastReceiveUserUpdated, intentFilter);

        Intent intent = new Intent();
        intent.setAction("com.zalletor.zalletor.intent.RECEIVER_USER_UPDATED");
        sendBroadcast(intent);
    }

    /**
     * Handles results from startActivityLoginForResult. On RESULT_OK for inscriptions,
     * notifications, reservations or favorites, it selects that item again so the now logged-in
     * user reaches the screen. Cancelled logins and other request codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_LOGIN_INSCRIPTION && resultCode == RESULT_OK)
            mDrawerMenu.performClick(DrawerMenu.MenuItem.INSCRIPTIONS);

        if (requestCode == REQUEST_CODE_LOGIN_NOTIFICATION && resultCode == RESULT_OK)
            mDrawerMenu.performClick(DrawerMenu.MenuItem.NOTIFICATION);

        if (requestCode == REQUEST_CODE_LOGIN_RESERVATIONS && resultCode == RESULT_OK)
            mDrawerMenu.performClick(DrawerMenu.MenuItem.RESERVATIONS);

        if (requestCode == REQUEST_CODE_LOGIN_FAVORITES && resultCode == RESULT_OK)
            mDrawerMenu.performClick(DrawerMenu.MenuItem.FAVORITES);
    }

    /**
     * Opens the profile with the current user as an extra when preferences report a login and a
     * user object is found. Otherwise it opens the login screen with no request code, so no item
     * is reselected afterwards.
     */
    @Override
    public void onDrawerMenuProfileClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        com.zalletor.zalletor.manager.SharedPreferences preferences =
                new com.zalletor.zalletor.manager.SharedPreferences(this);
        if (preferences.isUserLogin()) {
            User user = getUser(false);
            if (user != null) {
                Intent intent = new Intent(this, NewProfileActivity.class);
                intent.putExtra("com.zalletor.zalletor.EXTRA_USER", user);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ActivityLogin.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, ActivityLogin.class);
            startActivity(intent);
        }
    }

    /**
     * Swaps the competitions fragment into the content frame. The other fragment handlers follow
     * the same steps: close the drawer, compare the frame's current fragment type, and only on a
     * different type replace it and set the title.
     */
    @Override
    public void onDrawerMenuCompetitionsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainCompetition fragment = null;

        // A null current covers an empty frame at start. Replacing only on a different type means
        // choosing the same item again keeps the existing fragment and its state.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainCompetition)) {
            FragmentManager manager = getSupportFragmentManager();
            // Runs any transactions committed earlier but not yet executed, so this replace is
            // applied after them.
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainCompetition.newInstance();
            // Replace removes whatever the frame holds. No addToBackStack is called, so Back does
            // not return to the previous fragment.
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainCompetition");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                // Also stored in mCurrentTitle so closing the drawer later restores this title
                // instead of the activity title.
                mCurrentTitle = getResources().getString(R.string.drawer_competitions);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern as the competitions handler, showing the monitors fragment.
     */
    @Override
    public void onDrawerMenuMonitorsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainMonitors fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainMonitors)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainMonitors.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainMonitors");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_monitors);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern, showing the clubs fragment under the clubs title.
     */
    @Override
    public void onDrawerMenuClubsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainClubs fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainClubs)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainClubs.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentCompetitions");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_clubs);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern with a login gate. When nobody is logged in, the login screen opens with
     * REQUEST_CODE_LOGIN_INSCRIPTION and onActivityResult selects this item again after RESULT_OK.
     * The gate sits inside the type check, so an inscriptions fragment already on screen is left
     * alone without checking the login.
     */
    @Override
    public void onDrawerMenuInscriptionsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainInscriptions fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainInscriptions)) {
            if (!isUserLogin()) {
                startActivityLoginForResult(REQUEST_CODE_LOGIN_INSCRIPTION);
                return;
            }

            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainInscriptions.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainInscriptions");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_inscriptions);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern, showing the ranking fragment; no login is needed.
     */
    @Override
    public void onDrawerMenuRankingClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainRanking fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainRanking)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainRanking.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainRanking");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_ranking);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Login-gated like the inscriptions handler, using REQUEST_CODE_LOGIN_NOTIFICATION for the
     * replay.
     */
    @Override
    public void onDrawerMenuNotificationClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainNotifications fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainNotifications)) {
            if (!isUserLogin()) {
                startActivityLoginForResult(REQUEST_CODE_LOGIN_NOTIFICATION);
                return;
            }

            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainNotifications.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainNotifications");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_notification);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Login-gated like the inscriptions handler, using REQUEST_CODE_LOGIN_FAVORITES for the
     * replay.
     */
    @Override
    public void onDrawerMenuFavoritesClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainFavorites fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainFavorites)) {
            if (!isUserLogin()) {
                startActivityLoginForResult(REQUEST_CODE_LOGIN_FAVORITES);
                return;
            }

            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainFavorites.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainFavorites");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_favorites);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern for the store categories. No login is checked here, unlike the gated
     * handlers.
     */
    @Override
    public void onDrawerMenuStoreClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentCategoriesStore fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentCategoriesStore)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentCategoriesStore.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentCategoriesStore");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(com.zalletor.zalletor.R.string.drawer_store);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Same swap pattern, showing the federations fragment without a login check.
     */
    @Override
    public void onDrawerMenuFederationsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainFederation fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainFederation)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainFederation.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainFederation");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(com.zalletor.zalletor.R.string.drawer_federations);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * The login is checked on every tap, not only when the screen changes. When logged in, it
     * starts FragmentReservations through an Intent instead of using the content frame, so the
     * toolbar title and mCurrentTitle are left unchanged.
     */
    @Override
    public void onDrawerMenuReservationsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        if (!isUserLogin()) {
            startActivityLoginForResult(REQUEST_CODE_LOGIN_RESERVATIONS);
            return;
        } else {
            startActivity(new Intent(this, FragmentReservations.class));
        }
    }


    /**
     * Same swap pattern, showing the pulls fragment.
     */
    @Override
    public void onDrawerMenuPullsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainPulls fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainPulls)) {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            fragment = FragmentMainPulls.newInstance();
            transaction.replace(R.id.activity_main_frame_content, fragment, "FragmentMainPulls");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                mCurrentTitle = getResources().getString(R.string.drawer_pulls);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    @Override
    public void onDrawerMenuNewsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            mCurrentTitle = getResources().getString(R.string.drawer_news);
            toolbar.setTitle(mCurrentTitle);
        }
    }

    @Override
    public void onDrawerMenuSettingsClick() {
        mDrawer.closeDrawer(mDrawerMenu);

        Intent intent = new Intent(this, ActivitySettings.class);
        startActivity(intent);
    }

    /**
     * Asks for confirmation before logging out. Only OK calls logout(); Cancel just dismisses the
     * dialog. The drawer is not closed here, unlike the other items.
     */
    @Override
    public void onDrawerMenuLogoutClick() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.settings_text_logout_message)
                .setNegativeButton(android.R.string.cancel, (di,i) -> {
                    di.dismiss();
                })
                .setPositiveButton(android.R.string.ok, (di,i) -> {
                    logout();
                })
                .show();
    }

    /**
     * Shows the competitions of the chosen organization. If the frame already holds an
     * organization fragment for an equal organization, it returns and keeps that fragment.
     * Otherwise it always replaces, even when the same fragment type is showing. Example: tapping
     * organization A twice keeps the first fragment; tapping B while A is shown replaces it with a
     * fragment for B.
     */
    @Override
    public void onDrawerMenuOrganizationClick(Organization organization) {
        mDrawer.closeDrawer(mDrawerMenu);

        FragmentMainOrganizationCompetitions fragment = null;

        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof FragmentMainOrganizationCompetitions)) {
        } else {
            Organization currentOrganization = (((FragmentMainOrganizationCompetitions)current).getCurrentOrganization());
            if (organization.equals(currentOrganization) || !(current instanceof FragmentMainOrganizationCompetitions)) {
                return;
            }
        }

        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        FragmentTransaction transaction = manager.beginTransaction();

        fragment = FragmentMainOrganizationCompetitions.newInstance(organization);
        transaction.replace(R.id.activity_main_frame_content,
                fragment, "FragmentMainOrganizationCompetitions");
        transaction.commit();

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // The organization's own name becomes the title, not a string resource.
            mCurrentTitle = organization.getName();
            toolbar.setTitle(mCurrentTitle);
        }
    }

    /**
     * Same swap pattern for the support chat. The fragment is built with its constructor rather
     * than a newInstance factory, and the help string is used as the title.
     */
    @Override
    public void onDrawerMenuSupportChatClick()
    {
        mDrawer.closeDrawer(mDrawerMenu);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_content);
        if (current == null || !(current instanceof SupportChatFragment))
        {
            FragmentManager manager = getSupportFragmentManager();
            manager.executePendingTransactions();
            FragmentTransaction transaction = manager.beginTransaction();

            SupportChatFragment fragment = new SupportChatFragment();
            transaction.replace(R.id.activity_main_frame_content, fragment, "SupportChatFragment");
            transaction.commit();

            Toolbar toolbar = getToolbar();
            if (toolbar != null)
            {
                mCurrentTitle = getResources().getString(R.string.schedule_message_help);
                toolbar.setTitle(mCurrentTitle);
            }
        }
    }

    /**
     * Starts the login screen with EXTRA_MAIN set to false. Its result returns to onActivityResult
     * under the given request code.
     */
    private void startActivityLoginForResult(int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.zalletor.zalletor.intent.EXTRA_MAIN", false);

        Intent intent = new Intent(this, ActivityLogin.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Refreshes the drawer from the current user and the unread notification count. It runs from
     * the receiver and is skipped once the activity is finishing.
     */
    private void updateDrawerNotifications() {
        if (isFinishing()) {
            return;
        }

        if (mDrawerMenu != null) {
            mDrawerMenu.notifyDataSetChanged();
        }

        // With a user, the reservations badge shows nextBookings and the notifications badge shows
        // the unread count. The banner is visible when either is above zero. Example: nextBookings
        // 0 and 3 unread show the banner, a notification badge of 3 and a launcher badge of 3.
        User user = getUser(true);
        if (user != null) {
            mDrawerMenu.updateBadge(DrawerMenu.MenuItem.RESERVATIONS, user.nextBookings);
            mDrawerMenu.updateBadge(DrawerMenu.MenuItem.NOTIFICATION, Database.getNotReadNotifications());
            boolean visibility = (user.nextBookings > 0 || Database.getNotReadNotifications() > 0
            );
            mDrawerNotification.setVisibility(visibility ? View.VISIBLE : View.GONE);

            // The launcher icon badge mirrors the unread count and is removed when the count is 0.
            if (Database.getNotReadNotifications() != 0) {
                ShortcutBadger.applyCount(this, Database.getNotReadNotifications());
            } else {
                ShortcutBadger.removeCount(this);
            }
        } else {
            // Without a user, both badges are zeroed and the banner is hidden.
            mDrawerMenu.updateBadge(DrawerMenu.MenuItem.NOTIFICATION, 0);
            mDrawerMenu.updateBadge(DrawerMenu.MenuItem.RESERVATIONS, 0);
            mDrawerNotification.setVisibility(View.GONE);
        }

        // Menu options are applied again because the login state may have changed since onCreate.
        MenuOptions menuOptions = (user != null ? user.menuOptions : null);
        if (mDrawerMenu != null) {
            mDrawerMenu.setMenuOptions(getConfigApp().menuOptions, menuOptions, getConfigApp());
        }
    }

    /**
     * Each press removes one back stack entry; once the stack is empty, the default handling runs.
     */
    @Override
    public void onBackPressed() {
        // Pop fragment back stack entries before leaving the activity
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Triggered by the RECEIVER_USER_UPDATED broadcast, including the one onResume sends itself.
     * It has no state of its own and only refreshes the drawer.
     */
    private class BroadcastReceiverUserUpdated extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateDrawerNotifications();
        }
    }
}
