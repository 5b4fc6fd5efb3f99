/*
 * Builds the drawer's rows in code inside one vertical container and keys every section row by
 * MenuItem in mRows, with its plain title in mTitles and its last badge count in mBadges. Each
 * row's click goes through performClick to the matching listener method. setMenuOptions toggles
 * some rows and rebuilds the organization rows, which sit in their own container right after
 * COMPETITIONS. updateBadge rewrites a row's text from the stored plain title, and
 * notifyDataSetChanged reapplies every stored count.
 */
package com.zalletor.zalletor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ConfigApp;
import com.zalletor.zalletor.model.MenuOptions;
import com.zalletor.zalletor.model.Organization;

import java.util.EnumMap;
import java.util.Map;

/**
 * Side menu of the main screen: one row per section, a badge count on some rows, and one row per
 * organization of the app configuration. Rows whose feature is switched off in the menu options
 * are hidden. The logout row starts hidden.
 */
public class DrawerMenu extends ScrollView {

    /**
     * Keys for the section rows; each value gets one row from addRow and one case in performClick.
     */
    public enum MenuItem {
        PROFILE, COMPETITIONS, MONITORS, CLUBS, INSCRIPTIONS, RANKING, NOTIFICATION, FAVORITES,
        STORE, FEDERATIONS, RESERVATIONS, PULLS, NEWS, SETTINGS, SUPPORT_CHAT, LOGOUT
    }

    /**
     * One method per section; organization rows report the tapped Organization instead.
     */
    public interface OnDrawerMenuItemClickListener {
        void onDrawerMenuProfileClick();

        void onDrawerMenuCompetitionsClick();

        void onDrawerMenuMonitorsClick();

        void onDrawerMenuClubsClick();

        void onDrawerMenuInscriptionsClick();

        void onDrawerMenuRankingClick();

        void onDrawerMenuNotificationClick();

        void onDrawerMenuFavoritesClick();

        void onDrawerMenuStoreClick();

        void onDrawerMenuFederationsClick();

        void onDrawerMenuReservationsClick();

        void onDrawerMenuPullsClick();

        void onDrawerMenuNewsClick();

        void onDrawerMenuSettingsClick();

        void onDrawerMenuLogoutClick();

        void onDrawerMenuOrganizationClick(Organization organization);

        void onDrawerMenuSupportChatClick();
    }

    private final LinearLayout mContainer;
    private final LinearLayout mOrganizations;
    /**
     * mRows and mTitles get an entry for every MenuItem in the constructor, so the lookups below
     * find a row for each item.
     */
    private final Map<MenuItem, TextView> mRows = new EnumMap<>(MenuItem.class);
    private final Map<MenuItem, String> mTitles = new EnumMap<>(MenuItem.class);
    /**
     * Only items passed to updateBadge appear here, and notifyDataSetChanged replays just those.
     */
    private final Map<MenuItem, Integer> mBadges = new EnumMap<>(MenuItem.class);
    private OnDrawerMenuItemClickListener mListener;

    public DrawerMenu(Context context) {
        this(context, null);
    }

    public DrawerMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // ScrollView accepts a single direct child, so all rows go into this container.
        addView(mContainer);

        addRow(MenuItem.PROFILE, R.string.drawer_profile);
        addRow(MenuItem.COMPETITIONS, R.string.drawer_competitions);
        // The organization container is placed between COMPETITIONS and MONITORS, so organization
        // rows appear there whenever setMenuOptions fills it.
        mOrganizations = new LinearLayout(context);
        mOrganizations.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(mOrganizations);
        addRow(MenuItem.MONITORS, R.string.drawer_monitors);
        addRow(MenuItem.CLUBS, R.string.drawer_clubs);
        addRow(MenuItem.INSCRIPTIONS, R.string.drawer_inscriptions);
        addRow(MenuItem.RANKING, R.string.drawer_ranking);
        addRow(MenuItem.NOTIFICATION, R.string.drawer_notification);
        addRow(MenuItem.FAVORITES, R.string.drawer_favorites);
        addRow(MenuItem.STORE, R.string.drawer_store);
        addRow(MenuItem.FEDERATIONS, R.string.drawer_federations);
        addRow(MenuItem.RESERVATIONS, R.string.drawer_reservations);
        addRow(MenuItem.PULLS, R.string.drawer_pulls);
        addRow(MenuItem.NEWS, R.string.drawer_news);
        addRow(MenuItem.SETTINGS, R.string.title_settings);
        addRow(MenuItem.SUPPORT_CHAT, R.string.drawer_support_chat);
        addRow(MenuItem.LOGOUT, R.string.drawer_logout);
        // Gives the logout row a view id so it can be reached through findViewById. The row stays
        // hidden until it is made visible.
        mRows.get(MenuItem.LOGOUT).setId(R.id.drawer_menu_tv_logout);
        mRows.get(MenuItem.LOGOUT).setVisibility(View.GONE);
    }

    private TextView createRow(String title) {
        TextView row = new TextView(getContext());
        // 14 dp converted to pixels for the current density; for example, 42 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setText(title);
        return row;
    }

    private void addRow(MenuItem item, int titleRes) {
        String title = getContext().getString(titleRes);
        TextView row = createRow(title);
        // Clicks go through performClick, so a click made while no listener is set does nothing.
        row.setOnClickListener(v -> performClick(item));
        // Keeps the plain title so the badge text can be rebuilt without stacking counts.
        mTitles.put(item, title);
        mRows.put(item, row);
        mContainer.addView(row);
    }

    public void setOnDrawerMenuItemClickListener(OnDrawerMenuItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The user's options, when given, take precedence over the app's.
     */
    public void setMenuOptions(MenuOptions appOptions, MenuOptions userOptions, ConfigApp configApp) {
        // User options replace the app options as a whole, not field by field. With both null, the
        // five rows keep their current visibility.
        MenuOptions options = userOptions != null ? userOptions : appOptions;
        if (options != null) {
            setVisible(MenuItem.MONITORS, options.monitors);
            setVisible(MenuItem.RESERVATIONS, options.booking);
            setVisible(MenuItem.STORE, options.shopping);
            setVisible(MenuItem.RANKING, options.ranking);
            setVisible(MenuItem.FEDERATIONS, options.federation);
        }

        // Organization rows are cleared first, so repeated calls replace them rather than add
        // more. A null config or list leaves no rows.
        mOrganizations.removeAllViews();
        if (configApp != null && configApp.organizations != null) {
            for (Organization organization : configApp.organizations) {
                TextView row = createRow(organization.getName());
                row.setOnClickListener(v -> {
                    // The listener is read at click time, so it may be set after the rows are
                    // built.
                    if (mListener != null) mListener.onDrawerMenuOrganizationClick(organization);
                });
                mOrganizations.addView(row);
            }
        }
    }

    private void setVisible(MenuItem item, boolean visible) {
        mRows.get(item).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void updateBadge(MenuItem item, int count) {
        mBadges.put(item, count);
        TextView row = mRows.get(item);
        // Zero or negative counts show the plain title; for example, count 3 on title T gives "T
        // (3)".
        row.setText(count > 0 ? mTitles.get(item) + " (" + count + ")" : mTitles.get(item));
    }

    public void notifyDataSetChanged() {
        // Reapplies each stored count to its row; items that were never given a badge are left as
        // they are.
        for (Map.Entry<MenuItem, Integer> badge : mBadges.entrySet()) {
            updateBadge(badge.getKey(), badge.getValue());
        }
    }

    public void performClick(MenuItem item) {
        // Without a listener, clicks are dropped.
        if (mListener == null) return;
        switch (item) {
            case PROFILE: mListener.onDrawerMenuProfileClick(); break;
            case COMPETITIONS: mListener.onDrawerMenuCompetitionsClick(); break;
            case MONITORS: mListener.onDrawerMenuMonitorsClick(); break;
            case CLUBS: mListener.onDrawerMenuClubsClick(); break;
            case INSCRIPTIONS: mListener.onDrawerMenuInscriptionsClick(); break;
            case RANKING: mListener.onDrawerMenuRankingClick(); break;
            case NOTIFICATION: mListener.onDrawerMenuNotificationClick(); break;
            case FAVORITES: mListener.onDrawerMenuFavoritesClick(); break;
            case STORE: mListener.onDrawerMenuStoreClick(); break;
            case FEDERATIONS: mListener.onDrawerMenuFederationsClick(); break;
            case RESERVATIONS: mListener.onDrawerMenuReservationsClick(); break;
            case PULLS: mListener.onDrawerMenuPullsClick(); break;
            case NEWS: mListener.onDrawerMenuNewsClick(); break;
            case SETTINGS: mListener.onDrawerMenuSettingsClick(); break;
            case SUPPORT_CHAT: mListener.onDrawerMenuSupportChatClick(); break;
            case LOGOUT: mListener.onDrawerMenuLogoutClick(); break;
        }
    }
}
