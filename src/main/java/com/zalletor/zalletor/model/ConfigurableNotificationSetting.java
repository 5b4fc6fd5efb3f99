/*
 * Carries notification settings as lists of types, levels and weekday strings across Android
 * Parcel boundaries. writeToParcel writes the three lists in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A new field must be
 * added at the same position in both methods.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ConfigurableNotificationSetting implements Parcelable {
    public ArrayList<NotificationType> types;
    public ArrayList<LevelSetting> levels;
    public ArrayList<String> weekdays;

    public ConfigurableNotificationSetting() {
    }

    /**
     * Reads in write order: types, levels, weekdays. Any mismatch would misread every later value.
     */
    protected ConfigurableNotificationSetting(Parcel in) {
        types = in.createTypedArrayList(NotificationType.CREATOR);
        levels = in.createTypedArrayList(LevelSetting.CREATOR);
        weekdays = in.createStringArrayList();
    }

    public static final Creator<ConfigurableNotificationSetting> CREATOR = new Creator<ConfigurableNotificationSetting>() {
        @Override
        public ConfigurableNotificationSetting createFromParcel(Parcel in) {
            return new ConfigurableNotificationSetting(in);
        }

        @Override
        public ConfigurableNotificationSetting[] newArray(int size) {
            return new ConfigurableNotificationSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(types);
        dest.writeTypedList(levels);
        dest.writeStringList(weekdays);
    }
}
