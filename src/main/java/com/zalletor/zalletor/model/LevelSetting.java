/*
 * Level choice for filtering, sent between components as a Parcelable and compared only by its
 * numeric level.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;

import java.util.Objects;

public class LevelSetting implements Parcelable
{
    public int level;
    public String name;
    public int official;
    /**
     * Sentinel level for "all levels", used by getDefaultLevel.
     */
    public static final int ID_LEVEL_ALL = -999;
    @Ignore
    public boolean isSelected = false;

    public LevelSetting(){}

    protected LevelSetting(Parcel in) {
        level = in.readInt();
        name = in.readString();
        official = in.readInt();
    }

    public static final Creator<LevelSetting> CREATOR = new Creator<LevelSetting>() {
        @Override
        public LevelSetting createFromParcel(Parcel in) {
            return new LevelSetting(in);
        }

        @Override
        public LevelSetting[] newArray(int size) {
            return new LevelSetting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(level);
        parcel.writeString(name);
        parcel.writeInt(official);
    }

    /**
     * Only level decides equality, so two settings with different names or official flags still
     * match, for example in list lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LevelSetting that = (LevelSetting) o;
        return level == that.level;
    }

    @Override
    public int hashCode() {
        return Objects.hash(level);
    }

    /**
     * Builds the "all" entry at level -999 with the localized all-label, already marked as
     * selected.
     */
    public static LevelSetting getDefaultLevel(Context c) {
        LevelSetting all = new LevelSetting();
        all.level = ID_LEVEL_ALL;
        all.name = c.getResources().getString(R.string.city_text_all);
        all.isSelected = true;
        return all;
    }

    @Override
    public String toString() {
        return "{" +
                "\"level\": " + level +
                ", \"official\": " + official +
                '}';
    }
}
