/*
 * Welcome pack record whose id and price are boxed and so may be null; it is parcelled as id,
 * title, price and image in that order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A welcome pack offered with a competition inscription.
 */
public class WellcomePack implements Parcelable {
    public Long id;
    public String title;
    public Double price;
    public String image;

    public WellcomePack() {
    }

    protected WellcomePack(Parcel in) {
        // readValue and writeValue store a type tag with each value, so a null id or price reads
        // back as null, which writeLong or writeDouble could not carry.
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeValue(price);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WellcomePack> CREATOR = new Creator<WellcomePack>() {
        @Override
        public WellcomePack createFromParcel(Parcel in) {
            return new WellcomePack(in);
        }

        @Override
        public WellcomePack[] newArray(int size) {
            return new WellcomePack[size];
        }
    };
}
