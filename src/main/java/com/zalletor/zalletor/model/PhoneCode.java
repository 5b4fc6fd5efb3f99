/*
 * A phone dialling code kept as a database record through SugarRecord and passed between
 * components as a Parcel.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class PhoneCode extends SugarRecord implements Parcelable {
    private String code;

    public PhoneCode() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int i) {
        // The record id goes first so the unparceled copy gets the same database id through setId;
        // the Parcel constructor reads the id and then the code, in this order.
        parcel.writeLong(getId());
        parcel.writeString(code);
    }

    public PhoneCode(Parcel parcel) {
        setId(parcel.readLong());
        code = parcel.readString();
    }

    public static final Creator<PhoneCode> CREATOR = new Creator<PhoneCode>() {
        @Override public PhoneCode createFromParcel(Parcel parcel) {
            return new PhoneCode(parcel);
        }

        @Override public PhoneCode[] newArray(int i) {
            return new PhoneCode[i];
        }
    };
}
