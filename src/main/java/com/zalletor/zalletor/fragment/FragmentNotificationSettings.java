/*
 * Loads the notification setting for one NotificationType from the API and lets the user edit it.
 * onCreate reads the type from the arguments, and onCreateView starts the fetch and wires the
 * inputs. Each successful response stores the result in mNotificationSetting and redraws the two
 * star toggles through loadData. The toggles change that object in place. Cities, levels and
 * schedule are edited in child fragments added into the activity's content container, which report
 * back through a callback registered with ActivityNotificationSettings. The reset button asks the
 * server for defaults and replaces the whole setting with them, and getNotificationSettings hands
 * out the current object.
 */
package com.zalletor.zalletor.fragment;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityNotificationSettings;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.model.LevelSetting;
import com.zalletor.zalletor.model.NotificationDaySetting;
import com.zalletor.zalletor.model.NotificationSetting;
import com.zalletor.zalletor.model.NotificationType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentNotificationSettings extends FragmentBase {


    public static final String TAG = "com.zalletor.zalletor.fragment.FragmentNotificationSettings";
    
    // UI
    private Button btDefaultConfig;
    private LinearLayout llAvailability, llAddAvailability;
    private LinearLayout llClubFavourites;
    private LinearLayout llProvinces, llCategories, llConfigCategories;

    private ImageView ivClubsFavourites, ivCategoriesFavourites;
    private TextView tvClubsFavourites, tvCategoriesFavourites;
    private TextView tvNoSelectedAvailability;

    // controllers
    private NotificationType mNotificationType;
    /**
     * Null until the first fetch succeeds, which is why every click handler checks it first. The
     * toggles and the activity callbacks write into this same object, and a restore replaces it
     * outright.
     */
    private NotificationSetting mNotificationSetting;
    onUpdateNotificationSettingListener mListener;
    private Drawable selectedFav, nonSelectedFav;

    public static FragmentNotificationSettings newInstance(NotificationType type) {
        FragmentNotificationSettings fragment = new FragmentNotificationSettings();
        Bundle args = new Bundle();
        // The type is stored with TAG as its argument key, and onCreate reads it back with the
        // same key.
        args.putParcelable(FragmentNotificationSettings.TAG, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mNotificationType = getArguments().getParcelable(FragmentNotificationSettings.TAG);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_notification_settings, container, false);

        ((ViewGroup) view).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        // inputs
        btDefaultConfig = (Button) view.findViewById(R.id.fragment_notification_settings_btn_enable_config);
        llClubFavourites = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_clubs_favourites);
        ivClubsFavourites = (ImageView) view.findViewById(R.id.fragment_notification_settings_iv_clubs_favourite);
        tvClubsFavourites = (TextView) view.findViewById(R.id.fragment_notification_settings_tv_clubs_favourites);
        llProvinces = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_provinces);
        ivCategoriesFavourites = (ImageView) view.findViewById(R.id.fragment_notification_settings_iv_categories_favourites);
        tvCategoriesFavourites = (TextView) view.findViewById(R.id.fragment_notification_settings_tv_categories_favourites);
        llCategories = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_categories_selected);
        llConfigCategories = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_categories);

        llAvailability = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_availability);
        llAddAvailability = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_ll_add_availability);


        // loading
        apiDoGetCustomConfig();

        // events
        setupInputs();

        return view;
    }

    /**
     * loadData, which runs from the response callbacks, uses the selectedFav and nonSelectedFav
     * drawables assigned here. The host must be ActivityNotificationSettings because of the cast
     * below. The click handlers read mNotificationSetting when clicked and ignore clicks until a
     * setting has finished loading.
     */
    private void setupInputs() {

        // Only types with schedules get the availability row shown and its click handler; for
        // other types llAvailability keeps the visibility set in the layout.
        if (mNotificationType.schedulesVisible()) configAvailabilityInputs();

        llConfigCategories.setVisibility(mNotificationType.categoriesVisible() ? View.VISIBLE : View.GONE);
        llProvinces.setVisibility(mNotificationType.citiesVisible() ? View.VISIBLE : View.GONE);
        llClubFavourites.setVisibility(mNotificationType.clubFavouritesVisible() ? View.VISIBLE : View.GONE);


        selectedFav = getActivity().getResources().getDrawable(R.drawable.ic_menu_star_green_24dp);
        nonSelectedFav = getActivity().getResources().getDrawable(R.drawable.ic_star_outline_gray_dark_24dp);

        // Location
        llProvinces.setOnClickListener(view -> {
            if (mNotificationSetting == null) return;
            ArrayList<City> cities = mNotificationSetting.notificationCities;

            // An empty list is passed instead of null when no cities are stored, so the child
            // screen always receives a list.
            FragmentSettingsProvinces fragmentNotificationCities = FragmentSettingsProvinces.newInstance(cities != null ? cities : new ArrayList<>());
            // The child is added over this fragment rather than replacing it and pushed on the
            // back stack, so Back removes it while this fragment's views and state remain.
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            tx.add(R.id.activity_notification_settings_content, fragmentNotificationCities);
            tx.addToBackStack(FragmentSettingsProvinces.TAG);
            tx.commit();
        });

        // Club Favs
        ivClubsFavourites.setOnClickListener( view -> {
            if (mNotificationSetting == null) return;
            // Flips the model flag and the icon together so the star matches the stored value.
            if (mNotificationSetting.getClubsFavourites()) {
                ivClubsFavourites.setImageDrawable(nonSelectedFav);
                mNotificationSetting.isClubFavourites(false);
            } else {
                ivClubsFavourites.setImageDrawable(selectedFav);
                mNotificationSetting.isClubFavourites(true);
            }
        });

        // Categories
        llCategories.setOnClickListener(view -> {
            if (mNotificationSetting == null) return;
            ArrayList<LevelSetting> ls = mNotificationSetting.notificationLevelsSettings;

            // The current all-categories flag is passed along with the level list so the levels
            // screen starts from the same state.
            FragmentNotificationSettingsLevels fragmentLevelsSetting = FragmentNotificationSettingsLevels.newInstance(ls != null ? ls : new ArrayList<>(), mNotificationSetting.isAllCategories());
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            tx.add(R.id.activity_notification_settings_content, fragmentLevelsSetting);
            tx.addToBackStack(FragmentNotificationSettingsLevels.TAG);
            tx.commit();
        });

        ivCategoriesFavourites.setOnClickListener(view -> {
            if (mNotificationSetting == null) return;
            if (mNotificationSetting.isAllCategories()) {
                ivCategoriesFavourites.setImageDrawable(nonSelectedFav);
                mNotificationSetting.isAllCategories(false);
            } else {
                ivCategoriesFavourites.setImageDrawable(selectedFav);
                mNotificationSetting.isAllCategories(true);
            }
        });

        ((ActivityNotificationSettings) getActivity()).onChangeNotificationSetting(new ActivityNotificationSettings.onChangeNotificationSettingListener() {
            @Override
            public void onUpdateLocation(ArrayList<City> cities) {
                mNotificationSetting.notificationCities = cities;
                loadData();
            }

            @Override
            public void onUpdateSchedule(ArrayList<NotificationDaySetting> selectedSchedule) {
                mNotificationSetting.notificationDaysSettings = selectedSchedule;
                loadData();
            }

            @Override
            public void onUpdateLevels(ArrayList<LevelSetting> selectedCategories) {
                mNotificationSetting.notificationLevelsSettings = selectedCategories;
                loadData();
            }
        });

    }

    private void configAvailabilityInputs() {
        llAvailability.setVisibility(View.VISIBLE);

        llAddAvailability.setOnClickListener(view -> {
            if (mNotificationSetting == null) return;
            ArrayList<NotificationDaySetting> ls = mNotificationSetting.notificationDaysSettings;

            FragmentNotificationSettingSchedule fragmentNotificationSchedule = FragmentNotificationSettingSchedule.newInstance(ls != null ? ls : new ArrayList<>());
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            tx.add(R.id.activity_notification_settings_content, fragmentNotificationSchedule);
            tx.addToBackStack(FragmentNotificationSettingSchedule.TAG);
            tx.commit();
        });
    }

    private void apiDoGetCustomConfig () {
        // Skips the fetch when the fragment is detached or no user hash exists; the progress
        // dialog is shown only after these checks, so an early return never leaves it open.
        if (!isAdded() || getUserHash() == null) return;
        showProgressDialog(true, null);

        Callback<APIResponse<NotificationSetting>> call = new Callback<APIResponse<NotificationSetting>>() {
            @Override
            public void onResponse(Call<APIResponse<NotificationSetting>> call, Response<APIResponse<NotificationSetting>> response) {
                // Callbacks can arrive after the fragment is detached; returning early avoids
                // getString and getActivity calls that need an attached fragment.
                if (!isAdded()) return;
                showProgressDialog(false, null);

                APIResponse<NotificationSetting> obj = response.body();
                if (obj != null && response.isSuccessful()) {

                    if (obj.isSuccess()) {
                        // A successful reply without data closes the screen, since nothing can be
                        // edited without a setting.
                        NotificationSetting mNotificationSettingTemp = obj.getData();
                        if (mNotificationSettingTemp != null) {
                            mNotificationSetting = mNotificationSettingTemp;
                            loadData();
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.generic_something_went_wrong_trying_latter), Toast.LENGTH_LONG).show();
                            getActivity().onBackPressed();
                        }
                    } else {
                        // A reply the server marked unsuccessful only shows its message, if any,
                        // and leaves mNotificationSetting null, so the inputs stay inert.
                        String msg = obj.getMessage();
                        if (msg != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // An HTTP error or an empty body falls back to the HTTP status message.
                    String msg = response.message();
                    if (msg != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<NotificationSetting>> call, Throwable t) {
                if (!isAdded()) return;
                showProgressDialog(false, null);

                // something went wrong
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
            }
        };

        // mNotificationType must be set, which newInstance ensures through the arguments.
        API.getNotificationSetting(getUserHash(), mNotificationType.id, call);
    }

    /**
     * Refreshes only the reset button and the two star icons from mNotificationSetting; stored
     * cities, levels and schedule change no other view here. It runs after each load, restore and
     * child result, and must not run before a setting exists.
     */
    private void loadData() {
        // default onClick
        btDefaultConfig.setOnClickListener(view -> {
            apiDoRestoreNotificationSettings(mNotificationSetting.type);
        });
        if (mNotificationSetting.getClubsFavourites()) {
            ivClubsFavourites.setImageDrawable(selectedFav);
        } else {
            ivClubsFavourites.setImageDrawable(nonSelectedFav);
        }

        if (mNotificationSetting.isAllCategories()) {
            ivCategoriesFavourites.setImageDrawable(selectedFav);
        } else {
            ivCategoriesFavourites.setImageDrawable(nonSelectedFav);
        }
    }

    /**
     * On success the returned setting replaces mNotificationSetting entirely, dropping any changes
     * made on this screen since the last load. Every other outcome keeps the current setting and
     * shows a short retry message.
     */
    private void apiDoRestoreNotificationSettings(int notificationType) {
        if (getUserHash() == null || getActivity() == null) return;
        showProgressDialog(true, null);


        API.apiDoRestoreNotificationSetting(getUserHash(), notificationType, new Callback<APIResponse<NotificationSetting>>() {
            @Override
            public void onResponse(Call<APIResponse<NotificationSetting>> call, Response<APIResponse<NotificationSetting>> response) {
                if (!isAdded()) return;
                showProgressDialog(false, null);

                if (response != null && response.isSuccessful()) {
                    APIResponse<NotificationSetting> responseValue = response.body();
                    // Data must be present as well as success; a successful reply without data
                    // counts as a failure here, whereas the initial fetch closes the screen in
                    // that case.
                    if (responseValue != null && responseValue.isSuccess() && responseValue.getData() != null) {
                        mNotificationSetting = responseValue.getData();
                        loadData();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<NotificationSetting>> call, Throwable t) {
                if (!isAdded()) return;
                showProgressDialog(false, null);
                Toast.makeText(getContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public interface onUpdateNotificationSettingListener {
        void onStoreSettings(NotificationSetting notificationSetting);
    }

    /**
     * Returns the live object that the toggles and child results modify, or null if no fetch has
     * succeeded yet.
     */
    public NotificationSetting getNotificationSettings() {
        return mNotificationSetting;
    }
}
