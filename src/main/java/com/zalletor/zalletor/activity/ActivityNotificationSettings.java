/*
 * Hosts a stack of notification-settings fragments in one container and sends changes to the
 * server. The screen opens on the list of notification types, and choosing a type stacks that
 * type's settings fragment on top. Back, and the toolbar home arrow, first read the current
 * fragment's selections. Province, schedule and level selections go to the registered
 * onChangeNotificationSettingListener, and a settings fragment's values are stored through the
 * API. The top back-stack entry is then popped, or the activity finishes if only the root remains.
 * Toggling a type's active switch calls a separate status endpoint. The province, level and
 * schedule callbacks call the listener directly, so it must be registered through
 * onChangeNotificationSetting before they run.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.fragment.FragmentNotificationSettingSchedule;
import com.zalletor.zalletor.fragment.FragmentNotificationSettings;
import com.zalletor.zalletor.fragment.FragmentNotificationSettingsLevels;
import com.zalletor.zalletor.fragment.FragmentNotificationsType;
import com.zalletor.zalletor.fragment.FragmentSettingsProvinces;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.model.ConfigurableNotificationSetting;
import com.zalletor.zalletor.model.LevelSetting;
import com.zalletor.zalletor.model.NotificationDaySetting;
import com.zalletor.zalletor.model.NotificationSetting;
import com.zalletor.zalletor.model.NotificationType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNotificationSettings extends ActivityBase implements FragmentNotificationSettings.onUpdateNotificationSettingListener,
        FragmentNotificationsType.onListNotificationTypeSelectedListener,
        FragmentSettingsProvinces.OnProvincesSelectedListener,
        FragmentNotificationSettingsLevels.onNotificationLevelSelectedListener,
        FragmentNotificationSettingSchedule.onNotificationScheduleSelectedListener {

    /**
     * Kept for other components to read and replace through the getter and setter below. Nothing
     * in this class reads it.
     */
    public ConfigurableNotificationSetting configNotification = new ConfigurableNotificationSetting();
    /**
     * Set through onChangeNotificationSetting, and the selection callbacks call it without a null
     * check.
     */
    public onChangeNotificationSettingListener mOnChangeNotificationSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        setToolbarBackVisible(true);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.generic_notifications_setting));
        }

        // On re-creation the fragment manager has already restored the screens and back stack.
        if (savedInstanceState != null) return;

        // The root fragment is also added to the back stack, so it counts in onBackPressed. A
        // count of 1 therefore means only the type list is showing.
        FragmentNotificationsType fragment = FragmentNotificationsType.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.activity_notification_settings_content, fragment);
        transaction.addToBackStack(FragmentNotificationsType.TAG);
        transaction.commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the toolbar up arrow through the same back handling, so the current fragment's
        // selections are forwarded or saved before it is removed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.activity_notification_settings_content);

        // Selections are read before the pop below, while the fragment is still in the container.
        // At most one of these checks matches for a given fragment.
        if (fragment instanceof FragmentSettingsProvinces) {
            onProvincesSelected(((FragmentSettingsProvinces) fragment).getCitiesSelected());
        }
        if (fragment instanceof FragmentNotificationSettingSchedule) {
            onNotificationScheduleSelected(((FragmentNotificationSettingSchedule) fragment).getSelectedSchedule());
        }
        if (fragment instanceof FragmentNotificationSettingsLevels) {
            onNotificationLevelSelected(((FragmentNotificationSettingsLevels) fragment).getSelectedLevels());
        }
        if (fragment instanceof FragmentNotificationSettings) {
            onStoreSettings(((FragmentNotificationSettings) fragment).getNotificationSettings());
        }

        int count = fragmentManager.getBackStackEntryCount();
        // This turns the count into the index of the top entry. For example, type list plus
        // settings gives a count of 2 and index 1, so settings is popped. With only the type list
        // the index is 0 and the activity finishes.
        count--;

        if (count > 0) {
            String tabName = fragmentManager.getBackStackEntryAt(count).getName();
            // Pops back by the top entry's name, with the named entry itself included in the pop.
            fragmentManager.popBackStack(tabName, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        } else {
            finish();
        }
    }

    @Override
    public void onProvincesSelected(ArrayList<City> cities) {
        mOnChangeNotificationSetting.onUpdateLocation(cities);
    }


    public void setConfigNotification(ConfigurableNotificationSetting configNotification) {
        this.configNotification = configNotification;
    }

    public ConfigurableNotificationSetting getConfigNotification() {
        return configNotification;
    }

    @Override
    public void onListNotificationTypeSelected(NotificationType notificationType) {
        // Each chosen type stacks a new settings fragment over the list. It is tagged with its TAG
        // so the back handling can pop it by name.
        FragmentNotificationSettings fragment = FragmentNotificationSettings.newInstance(notificationType);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.activity_notification_settings_content, fragment);
        transaction.addToBackStack(FragmentNotificationSettings.TAG);
        transaction.commit();
    }

    @Override
    public void onCheckedChangeNotificationActive(NotificationType notificationType) {
        apiDoNotificationSettingsChangeStatus(notificationType);
    }

    @Override
    public void onNotificationLevelSelected(ArrayList<LevelSetting> levels) {
        mOnChangeNotificationSetting.onUpdateLevels(levels);
    }

    @Override
    public void onNotificationScheduleSelected(ArrayList<NotificationDaySetting> schedule) {
        mOnChangeNotificationSetting.onUpdateSchedule(schedule);
    }

    private void apiDoNotificationSettingsChangeStatus(NotificationType mNotificationType) {
        // No request is sent without a user hash or a type.
        if (getUserHash() == null || mNotificationType == null) return;

        API.notificationSettingsChangeStatus(getUserHash(), mNotificationType.id, new Callback<APIResponse<Void>>() {
            @Override
            public void onResponse(Call<APIResponse<Void>> call, Response<APIResponse<Void>> response) {
                // A successful call stays silent. An HTTP error, an empty body or a failure flag
                // in the body all show the same retry toast.
                if (response != null && response.isSuccessful()) {
                    APIResponse<Void> body = response.body();

                    if (body == null || !body.isSuccess()) {
                        Toast.makeText(ActivityNotificationSettings.this, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ActivityNotificationSettings.this, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<Void>> call, Throwable t) {
                Toast.makeText(ActivityNotificationSettings.this, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onStoreSettings(NotificationSetting notificationSetting) {
        apiDoStoreNotificationSetting(notificationSetting);
    }

    public void apiDoStoreNotificationSetting(NotificationSetting notificationSetting) {
        // The request runs while a progress dialog is up. Both callbacks dismiss the dialog before
        // reporting anything.
        API.apiDoStoreNotificationSetting(getUserHash(), notificationSetting, new Callback<APIResponse<NotificationSetting>>() {
            @Override
            public void onResponse(Call<APIResponse<NotificationSetting>> call, Response<APIResponse<NotificationSetting>> response) {
                showProgressDialog(false, null);
                if (response.isSuccessful() && response.body() != null) {
                    APIResponse<NotificationSetting> body = response.body();

                    // A body marked failed, or one without data, shows the server's own message
                    // rather than the generic text.
                    if (!body.isSuccess() || body.getData() == null) {
                        Toast.makeText(ActivityNotificationSettings.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ActivityNotificationSettings.this, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<NotificationSetting>> call, Throwable t) {
                showProgressDialog(false, null);
                Toast.makeText(ActivityNotificationSettings.this, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
            }
        });
        // The saving dialog is shown right after the request is handed to the API, and it is
        // closed only by one of the callbacks above.
        showProgressDialog(true, getString(R.string.generic_text_saving));
    }


    /**
     * Registers the single receiver for forwarded selections. A later call replaces the earlier
     * one.
     */
    public void onChangeNotificationSetting(onChangeNotificationSettingListener onChangeNotificationSetting) {
        mOnChangeNotificationSetting = onChangeNotificationSetting;
    }

    /**
     * Receives the province, level and schedule selections that the back handling reads from the
     * closing fragment.
     */
    public interface onChangeNotificationSettingListener {
        void onUpdateLocation(ArrayList<City> cities);

        void onUpdateLevels(ArrayList<LevelSetting> levels);

        void onUpdateSchedule(ArrayList<NotificationDaySetting> schedule);
    }

}
