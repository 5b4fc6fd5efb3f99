/*
 * Carries a payment breakdown, a map from long ids to amount strings plus a total string, across a
 * Parcel. The Parcel holds the total, then the entry count, then each key and value in turn, and
 * the constructor reads them back in that order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PaymentAmount implements Parcelable {
    public HashMap<Long, String> amounts;
    public String total;

    public PaymentAmount() {
        // Starting with an empty map lets writeToParcel call size() on a fresh instance.
        this.amounts = new HashMap<>(0);
        this.total = "";
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeInt(this.amounts.size());
        for (Map.Entry<Long, String> entry : this.amounts.entrySet()) {
            dest.writeLong(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected PaymentAmount(Parcel in) {
        this.total = in.readString();
        // The count written before the entries tells the loop how many key and value pairs to
        // read; with 0 the map stays empty.
        int size = in.readInt();
        this.amounts = new HashMap<>(0);

        for (int i = 0; i < size; i++) {
            long key = in.readLong();
            String value = in.readString();
            this.amounts.put(key, value);
        }
    }

    public static final Creator<PaymentAmount> CREATOR = new Creator<PaymentAmount>() {
        @Override public PaymentAmount createFromParcel(Parcel source) {
            return new PaymentAmount(source);
        }

        @Override public PaymentAmount[] newArray(int size) {
            return new PaymentAmount[size];
        }
    };

}
