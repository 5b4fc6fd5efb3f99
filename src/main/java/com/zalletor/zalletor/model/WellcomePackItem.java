/*
 * One item of a welcome pack, holding only its title and parcelled as that single string, so
 * WellcomePackResponse can write its item list with writeTypedList and rebuild it through this
 * CREATOR.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item included in a welcome pack.
 */
public class WellcomePackItem implements Parcelable {
    public String title;

    public WellcomePackItem() {
    }

    protected WellcomePackItem(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList calls createFromParcel once per item to rebuild the list.
     */
    public static final Creator<WellcomePackItem> CREATOR = new Creator<WellcomePackItem>() {
        @Override
        public WellcomePackItem createFromParcel(Parcel in) {
            return new WellcomePackItem(in);
        }

        @Override
        public WellcomePackItem[] newArray(int size) {
            return new WellcomePackItem[size];
        }
    };
}
