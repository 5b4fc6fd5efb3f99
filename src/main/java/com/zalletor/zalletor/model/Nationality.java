/*
 * A country entry with a code, a name and a phone code. It is stored as a Sugar ORM record and can
 * also travel through a Parcel together with its record id.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;

public class Nationality extends SugarRecord implements Parcelable {
    public static final long EMPTY_VALUE = -1;

    private String code;
    private String name;

    private String phone_code;

    public Nationality() {}

    /**
     * Reads in writeToParcel order: the id first, then name, code and phone code.
     */
    protected Nationality(Parcel in) {
        setId(in.readLong());
        name = in.readString();
        code = in.readString();
        phone_code = in.readString();
    }

    public static final Creator<Nationality> CREATOR = new Creator<Nationality>() {
        @Override
        public Nationality createFromParcel(Parcel in) {
            return new Nationality(in);
        }

        @Override
        public Nationality[] newArray(int size) {
            return new Nationality[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPhone_code() {
        return phone_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An unsaved record has a null id, which is written as EMPTY_VALUE. The reader then sets
        // the id to -1, so after a round trip the id is -1 rather than null.
        dest.writeLong(getId() == null ? EMPTY_VALUE : getId());
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(phone_code);
    }
}
