/*
 * A municipality record stored through Sugar ORM and passed between components as a Parcelable.
 * The parcel carries the record id and the name. EMPTY_VALUE marks a town that has not been
 * chosen, including the placeholder from getDefault.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;
import com.zalletor.zalletor.R;

/**
 * Municipality.
 */
public class Town extends SugarRecord implements Parcelable {
    /**
     * An id of -1 marks a town with no real record, such as the placeholder entry.
     */
    public static final long EMPTY_VALUE = -1;
    public static Creator<Town> CREATOR = new Creator<Town>() {
        @Override
        public Town createFromParcel(Parcel source) {
            return new Town(source);
        }

        @Override
        public Town[] newArray(int size) {
            return new Town[size];
        }
    };
    public String name; // Town name

    public Town(Parcel in) {
        // Restores the Sugar record id, so a parceled saved town keeps its identity.
        setId(in.readLong());
        this.name = in.readString();
    }

    public Town() {
        // New towns start with id -1 instead of the null a fresh record would have.
        this.setId(EMPTY_VALUE);

    }

    /**
     * Gets the default town.
     * @param context context. This param can be null.
     * @return a town with some data filled.
     */
    public static Town getDefault(Context context) {
        Town ret = new Town();
        ret.setId(EMPTY_VALUE);
        // With a null context, the placeholder keeps a null name and only the id -1 is set.
        if (context != null) {
            ret.name =  context.getResources().getString(R.string.town_text_placeholder);
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(this.name);
    }
}
