/*
 * Wraps the user's credit card so it can be passed between Android components as a Parcelable.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User payment data.
 */
public class UserPaymentData implements Parcelable {
    public static final Creator<UserPaymentData> CREATOR = new Creator<UserPaymentData>() {
        @Override
        public UserPaymentData createFromParcel(Parcel in) {
            return new UserPaymentData(in);
        }

        @Override
        public UserPaymentData[] newArray(int size) {
            return new UserPaymentData[size];
        }
    };
    public CreditCard creditCard;

    /**
     * Protected, so instances in the shown code come only from CREATOR reading a Parcel.
     */
    protected UserPaymentData(Parcel in) {
        // A null card written with writeParcelable reads back as null.
        this.creditCard = in.readParcelable(CreditCard.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(creditCard, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
