/*
 * Reads and writes the app's settings in one private Android preferences file, each value under a
 * fixed key with a default used when the key is absent. Every setter opens its own editor and
 * commits with apply, which updates the in-memory values at once and writes to disk
 * asynchronously. A get right after a set therefore sees the new value. Club and Location are
 * stored as Gson JSON text and the location filter as its enum name. Passing null to those three
 * setters removes the key, so their getters return null again. deleteAll removes every key, after
 * which each getter returns its default.
 */
package com.zalletor.zalletor.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.v2.data.enums.LocationFilter;
import com.zalletor.zalletor.v2.data.model.Location;

/**
 * Wrapper over the app's private Android preferences file: login state, tutorial flags, user
 * choices and the booking search filters. Objects are kept as JSON, enums by name.
 */
public class SharedPreferences {
    /**
     * Every instance opens this same file, so instances built from different Contexts share the
     * same values.
     */
    private static final String PREFERENCES_NAME = "com.zalletor.zalletor.preferences";

    /**
     * These strings are the stored names. Changing one makes previously saved values invisible,
     * and the getter falls back to its default.
     */
    private static final String KEY_USER_LOGIN_ID = "user_login_id";
    private static final String KEY_USER_LOGIN = "user_login";
    private static final String KEY_GUEST_USER = "guest_user";
    private static final String KEY_TUTORIAL_SHOWED = "tutorial_showed";
    private static final String KEY_TUTORIAL_LOGIN = "tutorial_login";
    private static final String KEY_SLIDER_SHOWED = "slider_showed";
    private static final String KEY_GCM_TOKEN = "gcm_token";
    private static final String KEY_CUSTOM_LOCALE = "custom_locale";
    private static final String KEY_CUSTOM_COUNTRY = "custom_country";
    private static final String KEY_CLUBS_VIEW_MODE = "clubs_view_mode";
    private static final String KEY_NOTIFICATION_SYNC_STATUS = "notification_sync_status";
    private static final String KEY_EXPLANATORY_SCHEDULE_SHOWED = "explanatory_schedule_showed";
    private static final String KEY_CATEGORY_TEST = "category_test";
    private static final String KEY_CURRENT_LATITUDE = "current_latitude";
    private static final String KEY_CURRENT_LONGITUDE = "current_longitude";
    private static final String KEY_BOOKING_FLEX_TIME = "booking_flex_time";
    private static final String KEY_BOOKING_MIN_PRICE = "booking_min_price";
    private static final String KEY_BOOKING_MAX_PRICE = "booking_max_price";
    private static final String KEY_BOOKING_DURATION = "booking_duration";
    private static final String KEY_BOOKING_TYPE_COURT = "booking_type_court";
    private static final String KEY_BOOKING_TYPE_COVER = "booking_type_cover";
    /**
     * The stored string differs from the constant's name; the string is what lands in the file.
     */
    private static final String KEY_BOOKING_SEARCH_BY_LOCATION = "booking_search_by_type_location";
    private static final String KEY_BOOKING_RADIO = "booking_radio";
    private static final String KEY_BOOKING_CLUB_FILTER = "booking_club_filter";
    private static final String KEY_BOOKING_LOCATION_FILTER = "booking_location_filter";
    private static final String KEY_BOOKING_LOCATION = "booking_location";

    /**
     * Only this field is used to reach the file; the class holds no other state.
     */
    private final android.content.SharedPreferences preferences;

    public SharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Clears every stored value (used on logout).
     */
    public void deleteAll() {
        // Clears and applies in one edit, removing login state, flags and booking filters
        // together.
        preferences.edit().clear().apply();
    }

    // Session

    public long getUserLoginId() {
        // -1 when no id has been stored.
        return preferences.getLong(KEY_USER_LOGIN_ID, -1L);
    }

    public void setUserLoginId(long userLoginId) {
        preferences.edit().putLong(KEY_USER_LOGIN_ID, userLoginId).apply();
    }

    public boolean isUserLogin() {
        // False until setUserLogin(true) has been called, and again after deleteAll.
        return preferences.getBoolean(KEY_USER_LOGIN, false);
    }

    public void setUserLogin(boolean userLogin) {
        preferences.edit().putBoolean(KEY_USER_LOGIN, userLogin).apply();
    }

    public boolean isGuestUser() {
        // False when unset.
        return preferences.getBoolean(KEY_GUEST_USER, false);
    }

    public void setGuestUser(boolean guestUser) {
        preferences.edit().putBoolean(KEY_GUEST_USER, guestUser).apply();
    }

    public String getGcmToken() {
        // Empty text when no token is stored.
        return preferences.getString(KEY_GCM_TOKEN, "");
    }

    public void setGcmTokenSet(String token) {
        // A null token removes the key in Android preferences, so the getter gives empty text
        // again.
        preferences.edit().putString(KEY_GCM_TOKEN, token).apply();
    }

    // First-run screens

    public boolean isTutorialShowed(boolean defaultValue) {
        // The caller supplies the default, so callers can answer differently until a value is
        // stored.
        return preferences.getBoolean(KEY_TUTORIAL_SHOWED, defaultValue);
    }

    public void setTutorialShowed(boolean showed) {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWED, showed).apply();
    }

    public boolean isTutorialInLogin(boolean defaultValue) {
        // Caller-supplied default, as with the other first-run flags.
        return preferences.getBoolean(KEY_TUTORIAL_LOGIN, defaultValue);
    }

    public void setTutorialLogin(boolean inLogin) {
        preferences.edit().putBoolean(KEY_TUTORIAL_LOGIN, inLogin).apply();
    }

    public boolean isSliderShowed(boolean defaultValue) {
        // Caller-supplied default until the flag is first stored.
        return preferences.getBoolean(KEY_SLIDER_SHOWED, defaultValue);
    }

    public void setSliderShowed(boolean showed) {
        preferences.edit().putBoolean(KEY_SLIDER_SHOWED, showed).apply();
    }

    public boolean isExplanatoryOfScheduleShowed() {
        // False when unset.
        return preferences.getBoolean(KEY_EXPLANATORY_SCHEDULE_SHOWED, false);
    }

    public void setExplanatoryOfScheduleShowed(boolean showed) {
        preferences.edit().putBoolean(KEY_EXPLANATORY_SCHEDULE_SHOWED, showed).apply();
    }

    /**
     * Level reached in the level test.
     */
    public float getCategoryTest(float defaultValue) {
        // The caller's default is returned until a score is stored.
        return preferences.getFloat(KEY_CATEGORY_TEST, defaultValue);
    }

    public void setCategoryTest(float score) {
        preferences.edit().putFloat(KEY_CATEGORY_TEST, score).apply();
    }

    // User choices

    /**
     * Language chosen in the app; empty when the device language applies.
     */
    public String getCustomLocale() {
        // Empty text when unset; a null language given to the setter also removes the key.
        return preferences.getString(KEY_CUSTOM_LOCALE, "");
    }

    public void setCustomLocale(String language) {
        preferences.edit().putString(KEY_CUSTOM_LOCALE, language).apply();
    }

    /**
     * Country chosen in the competition filters; -1 when none.
     */
    public long getCustomCountry() {
        // -1 when unset.
        return preferences.getLong(KEY_CUSTOM_COUNTRY, -1L);
    }

    public void setCustomCountry(long countryId) {
        preferences.edit().putLong(KEY_CUSTOM_COUNTRY, countryId).apply();
    }

    /**
     * 1 = list, 2 = grid.
     */
    public int getClubsViewMode() {
        // 1 when unset; any other stored int is returned as is.
        return preferences.getInt(KEY_CLUBS_VIEW_MODE, 1);
    }

    public void setClubsViewMode(int viewMode) {
        preferences.edit().putInt(KEY_CLUBS_VIEW_MODE, viewMode).apply();
    }

    public boolean getNotificationSyncStatus() {
        // False when unset.
        return preferences.getBoolean(KEY_NOTIFICATION_SYNC_STATUS, false);
    }

    public void setNotificationSyncStatus(boolean synced) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_SYNC_STATUS, synced).apply();
    }

    // Last known device position, as text; empty when unknown

    public String getCurrentLatitude() {
        // Kept as text; empty until a position is stored. Latitude and longitude use separate keys
        // and separate writes.
        return preferences.getString(KEY_CURRENT_LATITUDE, "");
    }

    public void setCurrentLatitude(String latitude) {
        preferences.edit().putString(KEY_CURRENT_LATITUDE, latitude).apply();
    }

    public String getCurrentLongitude() {
        return preferences.getString(KEY_CURRENT_LONGITUDE, "");
    }

    public void setCurrentLongitude(String longitude) {
        preferences.edit().putString(KEY_CURRENT_LONGITUDE, longitude).apply();
    }

    // Booking search filters

    public boolean getBookingFlexTime() {
        // False when unset.
        return preferences.getBoolean(KEY_BOOKING_FLEX_TIME, false);
    }

    public void setBookingFlexTime(boolean flexTime) {
        preferences.edit().putBoolean(KEY_BOOKING_FLEX_TIME, flexTime).apply();
    }

    public int getBookingMinPrice() {
        // Defaults to 0. Each bound of the price range is stored on its own, and neither setter
        // compares it with the other.
        return preferences.getInt(KEY_BOOKING_MIN_PRICE, 0);
    }

    public void setBookingMinPrice(int minPrice) {
        preferences.edit().putInt(KEY_BOOKING_MIN_PRICE, minPrice).apply();
    }

    public int getBookingMaxPrice() {
        // Defaults to 100, so an untouched range reads as 0 to 100.
        return preferences.getInt(KEY_BOOKING_MAX_PRICE, 100);
    }

    public void setBookingMaxPrice(int maxPrice) {
        preferences.edit().putInt(KEY_BOOKING_MAX_PRICE, maxPrice).apply();
    }

    /**
     * Minutes.
     */
    public int getBookingDuration() {
        // 90 when unset.
        return preferences.getInt(KEY_BOOKING_DURATION, 90);
    }

    public void setBookingDuration(int duration) {
        preferences.edit().putInt(KEY_BOOKING_DURATION, duration).apply();
    }

    public int getBookingTypeCourt() {
        // 0 when unset.
        return preferences.getInt(KEY_BOOKING_TYPE_COURT, 0);
    }

    public void setBookingTypeCourt(int typeCourt) {
        preferences.edit().putInt(KEY_BOOKING_TYPE_COURT, typeCourt).apply();
    }

    public int getBookingTypeCover(){
        // 0 when unset.
        return preferences.getInt(KEY_BOOKING_TYPE_COVER, 0);
    }

    public void setBookingTypeCover(int typeCover) {
        preferences.edit().putInt(KEY_BOOKING_TYPE_COVER, typeCover).apply();
    }

    public boolean getBookingSearchByTypeLocation() {
        // True when unset, unlike the other boolean filters.
        return preferences.getBoolean(KEY_BOOKING_SEARCH_BY_LOCATION, true);
    }

    public void setBookingSearchByTypeLocation(boolean byLocation) {
        preferences.edit().putBoolean(KEY_BOOKING_SEARCH_BY_LOCATION, byLocation).apply();
    }

    /**
     * Search radius in km.
     */
    public int getBookingRadio() {
        // 20 when unset.
        return preferences.getInt(KEY_BOOKING_RADIO, 20);
    }

    public void setBookingRadio(int radio) {
        preferences.edit().putInt(KEY_BOOKING_RADIO, radio).apply();
    }

    public Club getBookingClubFilter() {
        // A null default distinguishes an absent key from stored JSON.
        String json = preferences.getString(KEY_BOOKING_CLUB_FILTER, null);
        // A new Gson is used per call, and each call rebuilds a new Club from the JSON. Changes to
        // the returned object are kept only if it is passed to the setter again.
        return json == null ? null : new Gson().fromJson(json, Club.class);
    }

    public void setBookingClubFilter(Club club) {
        if (club == null) {
            // Null removes the key instead of storing text, so the getter returns null.
            preferences.edit().remove(KEY_BOOKING_CLUB_FILTER).apply();
        } else {
            preferences.edit().putString(KEY_BOOKING_CLUB_FILTER, new Gson().toJson(club)).apply();
        }
    }

    public LocationFilter getBookingLocationFilter() {
        String name = preferences.getString(KEY_BOOKING_LOCATION_FILTER, null);
        // valueOf throws IllegalArgumentException when the stored name matches no LocationFilter
        // constant, for example after a constant is renamed.
        return name == null ? null : LocationFilter.valueOf(name);
    }

    public void setBookingLocationFilter(LocationFilter filter) {
        if (filter == null) {
            preferences.edit().remove(KEY_BOOKING_LOCATION_FILTER).apply();
        } else {
            // Stored by name(), the same form that valueOf reads back.
            preferences.edit().putString(KEY_BOOKING_LOCATION_FILTER, filter.name()).apply();
        }
    }

    public Location getBookingLocation() {
        String json = preferences.getString(KEY_BOOKING_LOCATION, null);
        // Same scheme as the club filter: null when absent, otherwise a new Location rebuilt from
        // the JSON.
        return json == null ? null : new Gson().fromJson(json, Location.class);
    }

    public void setBookingLocation(Location location) {
        if (location == null) {
            // Null removes the key, so the getter returns null.
            preferences.edit().remove(KEY_BOOKING_LOCATION).apply();
        } else {
            preferences.edit().putString(KEY_BOOKING_LOCATION, new Gson().toJson(location)).apply();
        }
    }
}
