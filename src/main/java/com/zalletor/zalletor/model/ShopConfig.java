/*
 * Holds the shop's brands, header image, categories and expiration options. The Parcel carries
 * just the categories list, rebuilt through ShopCategory's CREATOR, so the other fields arrive
 * null in a parceled copy.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopConfig implements Parcelable {

    public List<Brand> brands;
    public String headerImage;
    public List<ShopCategory> categories;
    public List<Expiration> expirations;

    public ShopConfig() {
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categories);
    }

    public static class Expiration {
        public static final int EMPTY_VALUE = -1;
        public String id;
        public String name;
    }

    protected ShopConfig(Parcel in) {
        this.categories = in.createTypedArrayList(ShopCategory.CREATOR);
    }

    public static final Creator<ShopConfig> CREATOR = new Creator<ShopConfig>() {
        @Override public ShopConfig createFromParcel(Parcel source) {
            return new ShopConfig(source);
        }

        @Override public ShopConfig[] newArray(int size) {
            return new ShopConfig[size];
        }
    };
}
