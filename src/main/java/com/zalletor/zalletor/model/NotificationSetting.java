/*
 * Holds one notification preference (a type, an on/off switch, two integer flags, and lists of
 * level, day and city settings) and moves it between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since a
 * Parcel carries no field names. The getters and setters expose the two integer flags as booleans.
 * The getStringify methods turn the lists into bracketed strings, with cities rendered through
 * each city's JSON notation.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.dsl.Ignore;

import java.util.ArrayList;
import java.util.List;

public class NotificationSetting implements Parcelable {

    public int type;
    public boolean isActive;
    /**
     * Stored as an int flag: only 1 reads as true in getClubsFavourites, and any other value, such
     * as 0 or 2, reads as false; allCategories follows the same rule.
     */
    public int clubsFavourites;
    public int allCategories;
    public ArrayList<LevelSetting> notificationLevelsSettings;
    public ArrayList<NotificationDaySetting> notificationDaysSettings;
    public ArrayList<City> notificationCities;
    @Ignore public String hash;

    public NotificationSetting() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // The boolean travels as a single byte, 1 or 0, and the constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.clubsFavourites);
        dest.writeInt(this.allCategories);
        dest.writeTypedList(this.notificationLevelsSettings);
        dest.writeTypedList(this.notificationDaysSettings);
        dest.writeTypedList(this.notificationCities);
    }

    protected NotificationSetting(Parcel in) {
        this.type = in.readInt();
        this.isActive = in.readByte() != 0;
        this.clubsFavourites = in.readInt();
        this.allCategories = in.readInt();
        // Each typed list is rebuilt through its element type's CREATOR; a list written as null
        // reads back as null.
        this.notificationLevelsSettings = in.createTypedArrayList(LevelSetting.CREATOR);
        this.notificationDaysSettings = in.createTypedArrayList(NotificationDaySetting.CREATOR);
        this.notificationCities = in.createTypedArrayList(City.CREATOR);
    }

    public static final Creator<NotificationSetting> CREATOR = new Creator<NotificationSetting>() {
        @Override public NotificationSetting createFromParcel(Parcel source) {
            return new NotificationSetting(source);
        }

        @Override public NotificationSetting[] newArray(int size) {
            return new NotificationSetting[size];
        }
    };

    public boolean isActive() {
        return isActive;
    }

    public boolean getClubsFavourites() {
        return clubsFavourites == 1;
    }

    public boolean isAllCategories() {
        return allCategories == 1;
    }

    public void isActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void isClubFavourites(boolean clubFavourites) {
        this.clubsFavourites = clubFavourites ? 1 : 0;
    }

    public void isAllCategories(boolean allCategories) {
        this.allCategories = allCategories ? 1 : 0;
    }

    /**
     * Returns "[]" when no cities are set; otherwise two cities give "[a, b]", where a and b are
     * their JSON notations.
     */
    public String getStringifyCitiesSettings() {
        return notificationCities == null ? "[]" : getJSONCities();
    }

    public String getStringifyDaySettings() {
        // The text inside the brackets comes from each element's own toString; a null list gives
        // "[]".
        return notificationDaysSettings == null ? "[]" : notificationDaysSettings.toString();
    }

    public String getStringifyLevelSettings() {
        return notificationLevelsSettings == null ? "[]" : notificationLevelsSettings.toString();
    }

    /**
     * Reached only after getStringifyCitiesSettings has checked the list for null; List.toString
     * joins the entries with a comma and a space inside brackets.
     */
    private String getJSONCities() {
        List<String> cities = new ArrayList<>();
        for (City city : notificationCities) {
            cities.add(city.getJsonNotation());
        }
        return cities.toString();
    }
}
