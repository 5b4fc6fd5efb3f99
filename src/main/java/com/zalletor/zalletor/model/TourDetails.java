/*
 * Extends Tour with a list of statuses and a list of categories, and makes it Parcelable. The
 * parcel carries the inherited id, name, url and tournament counts plus the categories. The status
 * list is not included, so after a parcel round trip it is an empty list.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TourDetails extends Tour implements Parcelable {
    public static Creator<TourDetails> CREATOR = new Creator<TourDetails>() {
        @Override
        public TourDetails createFromParcel(Parcel source) {
            return new TourDetails(source);
        }

        @Override
        public TourDetails[] newArray(int size) {
            return new TourDetails[size];
        }
    };

    /**
     * Both lists start empty rather than null, so callers and the Parcel constructor can add to
     * them directly.
     */
    public List<Status> status = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();

    public TourDetails() {
    }

    /**
     * Sets only the inherited id and name; the lists stay empty.
     */
    public TourDetails(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public TourDetails(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.url = in.readString();
        this.numTournaments = in.readInt();
        this.playedTournaments = in.readInt();
        // readList appends to categories, which works here because the field initializer runs
        // before this constructor body.
        in.readList(this.categories, Category.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeInt(this.numTournaments);
        dest.writeInt(this.playedTournaments);
        dest.writeList(this.categories);
    }
}
