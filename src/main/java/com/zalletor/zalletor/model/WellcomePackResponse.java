package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A welcome pack of a competition with its items, the price of the items bought one by one
 * (totalPrice) and the currency symbol, which the enrolment sets from the price table.
 */
public class WellcomePackResponse implements Parcelable {
    public WellcomePack welcome_pack;
    public List<WellcomePackItem> welcome_pack_items = new ArrayList<>();
    public String currency;
    private Double totalPrice;

    public WellcomePackResponse() {
    }

    protected WellcomePackResponse(Parcel in) {
        welcome_pack = in.readParcelable(WellcomePack.class.getClassLoader());
        welcome_pack_items = in.createTypedArrayList(WellcomePackItem.CREATOR);
        currency = in.readString();
        totalPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(welcome_pack, flags);
        dest.writeTypedList(welcome_pack_items);
        dest.writeString(currency);
        dest.writeValue(totalPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WellcomePackResponse> CREATOR = new Creator<WellcomePackResponse>() {
        @Override
        public WellcomePackResponse createFromParcel(Parcel in) {
            return new WellcomePackResponse(in);
        }

        @Override
        public WellcomePackResponse[] newArray(int size) {
            return new WellcomePackResponse[size];
        }
    };
}
