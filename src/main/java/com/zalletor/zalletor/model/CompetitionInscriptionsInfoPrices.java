/*
 * Holds four inscription prices (cash or card, each at a regular or membership rate) plus a
 * currency symbol and code, all as strings. The raw getters return the stored text. The formatted
 * getters pass it through getFormatted, which appends the symbol and currency or falls back to a
 * dash. Parcelling writes and reads the six strings in the same order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompetitionInscriptionsInfoPrices implements Parcelable {
    /**
     * Prices are kept as text, so a dash can stand for no price.
     */
    private String cash_regular, cash_membership, card_regular, card_membership, symbol, currency;
    private static final String ZERO = "0";
    private static final String DASH = "-";

    /**
     * Reads the six strings in the order writeToParcel writes them.
     */
    protected CompetitionInscriptionsInfoPrices(Parcel in) {
        cash_regular = in.readString();
        cash_membership = in.readString();
        card_regular = in.readString();
        card_membership = in.readString();
        symbol = in.readString();
        currency = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cash_regular);
        dest.writeString(cash_membership);
        dest.writeString(card_regular);
        dest.writeString(card_membership);
        dest.writeString(symbol);
        dest.writeString(currency);
    }

    // Getters
    public String getCashRegularNotFormated() {
        return cash_regular;
    }
    public String getCardRegularNotFormated() {
        return card_regular;
    }

    public String getCardMembershipNotFormated() {
        return card_membership;
    }

    public String getCashMembershipNotFormated() {
        return cash_membership;
    }
    public String getCashRegular() {
        return getFormatted(cash_regular);
    }

    public String getCashMembership() {
        return getFormatted(cash_membership);
    }

    public String getCardRegular() {
        return getFormatted(card_regular);
    }

    public String getCardMembership() {
        return getFormatted(card_membership);
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Gives symbol/currency, such as "$/USD", or an empty string if either part is null.
     */
    public String getSignature() {
        return symbol != null && currency != null ? symbol + "/" + currency : "";
    }

    /**
     * A null price, or a dash in any case, yields "-"; otherwise "20" with symbol "$" and currency
     * "USD" becomes "20 $/USD", and with no signature it becomes "20 " with a trailing space.
     */
    private String getFormatted(String price) {
        return price != null && !price.equalsIgnoreCase(DASH)  ? price + " " + getSignature() : DASH;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompetitionInscriptionsInfoPrices> CREATOR = new Creator<CompetitionInscriptionsInfoPrices>() {
        @Override
        public CompetitionInscriptionsInfoPrices createFromParcel(Parcel in) {
            return new CompetitionInscriptionsInfoPrices(in);
        }

        @Override
        public CompetitionInscriptionsInfoPrices[] newArray(int size) {
            return new CompetitionInscriptionsInfoPrices[size];
        }
    };
}
