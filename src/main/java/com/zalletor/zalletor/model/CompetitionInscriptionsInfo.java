/*
 * Pairs an inscription date with its prices and parcels both, writing -1 in place of a missing
 * date.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CompetitionInscriptionsInfo implements Parcelable {
    private Date date;
    private CompetitionInscriptionsInfoPrices prices;

    // Getters
    public Date getDate() {
        return date;
    }

    public CompetitionInscriptionsInfoPrices getPrices() {
        return prices;
    }

    protected CompetitionInscriptionsInfo(Parcel in) {
        long dob = in.readLong();
        // A stored -1 leaves date null, mirroring writeToParcel; the nested prices object is read
        // next with its own class loader.
        if (dob != -1) {
            date = new Date(dob);
        }
        prices = in.readParcelable(CompetitionInscriptionsInfoPrices.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null becomes -1 so the reader can restore it as null; otherwise the date's epoch
        // milliseconds are written.
        if (date == null) {
            dest.writeLong(-1);
        } else {
            dest.writeLong(date.getTime());
        }
        dest.writeParcelable(prices, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompetitionInscriptionsInfo> CREATOR = new Creator<CompetitionInscriptionsInfo>() {
        @Override
        public CompetitionInscriptionsInfo createFromParcel(Parcel in) {
            return new CompetitionInscriptionsInfo(in);
        }

        @Override
        public CompetitionInscriptionsInfo[] newArray(int size) {
            return new CompetitionInscriptionsInfo[size];
        }
    };
}
