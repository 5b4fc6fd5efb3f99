/*
 * Holds a club record stored through Sugar ORM, passed between Android components as a Parcelable,
 * and placed on a map as a clustering item. The parcel constructor reads every field in the order
 * writeToParcel writes it, using -1 for a missing date and an empty list for a missing gallery.
 * getPosition, getTitle and getSnippet feed the map marker from lat, lon, name and description.
 * ComparatorDistance orders clubs by distanceToMe. An optional federation club is nested inside
 * and exposed only through its id.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Club extends SugarRecord implements Parcelable, ClusterItem {

    public String url;
    public String name;
    public String address;
    public String phone;
    public String email;
    public String web;
    public String description;
    public int courts;
    public String facebook;
    public String twitter;
    public boolean favorite;
    public Date dob;
    public City city;
    /**
     * -1 when no distance is known; such clubs sort before any measured club in
     * ComparatorDistance.
     */
    public int distanceToMe = -1;
    public List<Facility> facilities;
    /**
     * Ignored by Sugar ORM but still carried in the parcel.
     */
    @Ignore
    public int intervalDefault;
    public List<Category> categories = new ArrayList<>();
    /**
     * The empty-array initializer keeps intervals non-null for writeIntArray and for the check in
     * the parcel constructor.
     */
    @Ignore
    public int[] intervals = new int[0];
    public List<String> gallery;
    public double lat;
    public double lon;
    public List<Competition> competitions;

    /**
     * Another Club, parcelled recursively; null when the club has none.
     */
    private Club federation;

    @Expose
    @SerializedName("uuidBooking")
    public String uuidBooking;
    public String image;

    public Club() {
    }

    public Club(Parcel in) {
        setId(in.readLong());
        name = in.readString();
        url = in.readString();
        description = in.readString();
        address = in.readString();
        // A stored -1 means no date, so dob stays null.
        long dob = in.readLong();
        if (dob != -1) {
            this.dob = new Date(dob);
        }
        email = in.readString();
        phone = in.readString();
        facebook = in.readString();
        twitter = in.readString();
        web = in.readString();
        courts = in.readInt();
        facilities = in.createTypedArrayList(Facility.CREATOR);
        gallery = in.createStringArrayList();
        competitions = in.createTypedArrayList(Competition.CREATOR);
        city = in.readParcelable(City.class.getClassLoader());
        lat = in.readDouble();
        lon = in.readDouble();
        distanceToMe = in.readInt();
        intervalDefault = in.readInt();
        // The field initializer has already run, so intervals is non-null here and the array is
        // read, keeping the reads aligned with writeIntArray.
        if (intervals != null) {
            intervals = in.createIntArray();
        }
        categories = in.createTypedArrayList(Category.CREATOR);
        federation = in.readParcelable(Club.class.getClassLoader());
        uuidBooking = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(address);
        // Encodes a null date as -1, which the parcel constructor checks for.
        dest.writeLong(dob == null ? -1 : dob.getTime());
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(facebook);
        dest.writeString(twitter);
        dest.writeString(web);
        dest.writeInt(courts);
        dest.writeTypedList(facilities);
        // Replacing null with an empty list also changes this instance's field, and the reader
        // then gets an empty list instead of null.
        if (gallery == null) {
            gallery = new ArrayList<>();
        }
        dest.writeStringList(gallery);
        dest.writeTypedList(competitions);
        dest.writeParcelable(city, flags);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(distanceToMe);
        dest.writeInt(intervalDefault);
        dest.writeIntArray(intervals);
        dest.writeTypedList(categories);
        dest.writeParcelable(federation, flags);
        dest.writeString(uuidBooking);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new LatLng is built from the current lat and lon on each call, so a changed position takes
     * effect at once.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(lat, lon);
    }

    public static Parcelable.Creator<Club> CREATOR = new Parcelable.Creator<Club>() {
        public Club createFromParcel(Parcel source) {
            return new Club(source);
        }

        public Club[] newArray(int size) {
            return new Club[size];
        }
    };

    /**
     * Id -1 with the resource label for "all", or the literal when no Context is given.
     */
    public static Club getDefault(Context context) {
        Club defaultClub = new Club();
        defaultClub.setId(-1L);
        if (context != null) {
            defaultClub.name = context.getResources().getString(R.string.city_text_all);
        } else {
            defaultClub.name = "All";
        }
        return defaultClub;
    }

    /**
     * Sorts in ascending order of distance, so 300 comes before 1200; if either club is null the
     * pair counts as equal.
     */
    public static class ComparatorDistance implements Comparator<Club> {

        @Override
        public int compare(Club club1, Club club2) {
            if (club1 == null || club2 == null) {
                return 0;
            }
            //Por comparar int
            return Integer.valueOf(club1.distanceToMe).compareTo(club2.distanceToMe);
        }
    }

    /**
     * Null when there is no federation, otherwise the record id of the federation club.
     */
    public Long getFederationId() {
        return federation == null ? null : federation.getId();
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSnippet() {
        return description;
    }
}
