/*
 * Holds a category's inscription price as a double amount plus a currency symbol, formats it for
 * display, and passes it through a Parcel as a double then a string.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Inscription price of a category: the amount and its currency symbol.
 */
public class Price implements Parcelable {
    public double amount;
    public String symbol;

    public Price() {
    }

    protected Price(Parcel in) {
        amount = in.readDouble();
        symbol = in.readString();
    }

    /**
     * The amount with two decimals followed by the symbol, e.g. "25.00 €".
     */
    public String formatted() {
        // Rounds to two decimals with the device locale, so 25 becomes "25,00" under a Spanish
        // locale and "25.00" under an English one.
        String text = String.format(Locale.getDefault(), "%.2f", amount);
        // A null symbol leaves the bare number.
        return symbol == null ? text : text + " " + symbol;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeString(symbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
