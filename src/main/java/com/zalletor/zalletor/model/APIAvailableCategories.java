/*
 * Sugar ORM record of the available categories together with a team level, which can also be
 * passed between Android components as a Parcelable.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

import java.util.ArrayList;

public class APIAvailableCategories extends SugarRecord implements Parcelable {
    public ArrayList<Category> categories;
    public int teamLevel;

    /**
     * Reads fields in the same order writeToParcel writes them: the typed Category list first,
     * then teamLevel.
     */
    protected APIAvailableCategories(Parcel in) {
        categories = in.createTypedArrayList(Category.CREATOR);
        teamLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
        dest.writeInt(teamLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<APIAvailableCategories> CREATOR = new Creator<APIAvailableCategories>() {
        @Override
        public APIAvailableCategories createFromParcel(Parcel in) {
            return new APIAvailableCategories(in);
        }

        @Override
        public APIAvailableCategories[] newArray(int size) {
            return new APIAvailableCategories[size];
        }
    };
}
