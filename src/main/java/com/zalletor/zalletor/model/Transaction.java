/*
 * Holds the payment transaction data returned for an order: a payment URL, a second URL exposed as
 * the federative URL, and the order reference. It is Parcelable so it can move between screens.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction data model.
 */
public class Transaction implements Parcelable {
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
    private String url;
    private String fepUrl;
    private String order;

    public String getUrl() {
        return url;
    }

    /**
     * Returns the fepUrl field.
     */
    public String getFederativeUrl() {
        return fepUrl;
    }

    public String getOrder() {
        return order;
    }

    public Transaction(Parcel in) {
        // The read order is url, order and fepUrl, which matches writeToParcel rather than the
        // field declaration order.
        url = in.readString();
        order = in.readString();
        fepUrl = in.readString();
    }

    /**
     * Only the order is set here; url and fepUrl stay null.
     */
    public Transaction(String order) {
        url = null;
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(order);
        dest.writeString(fepUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
