/*
 * Shop category record with an id, a name, a picture and two icons, one for the normal and one for
 * the selected state, passed between components as a Parcel.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Category of the shop, with its picture and the icons for the normal and the selected state.
 */
public class ShopCategory implements Parcelable {
    public long id;
    public String name;
    public String image;
    public String icon;
    public String iconActive;

    public ShopCategory() {
    }

    /**
     * Reads a long and then four strings in exactly the order writeToParcel writes them; since the
     * strings share a type, swapping two on one side fails silently, exchanging for example icon
     * and iconActive.
     */
    protected ShopCategory(Parcel in) {
        id = in.readLong();
        name = in.readString();
        image = in.readString();
        icon = in.readString();
        iconActive = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(icon);
        dest.writeString(iconActive);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopCategory> CREATOR = new Creator<ShopCategory>() {
        @Override
        public ShopCategory createFromParcel(Parcel in) {
            return new ShopCategory(in);
        }

        @Override
        public ShopCategory[] newArray(int size) {
            return new ShopCategory[size];
        }
    };
}
