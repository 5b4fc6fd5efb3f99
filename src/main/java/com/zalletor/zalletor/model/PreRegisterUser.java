/*
 * Holds the personal details gathered before registration and passes them around in a Parcel, with
 * a has-check for each field so callers can tell which values are present. The Parcel order is
 * name, surname, dni, phone, genre, license, city and email, and the constructor reads them in
 * that same order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PreRegisterUser implements Parcelable {

    public String name;
    public String surname;
    public String dni;
    public String phone;
    public String email;
    public String genre;
    public String license;
    public Date dob;
    public City city;

    protected PreRegisterUser(Parcel in) {
        this.name = in.readString();
        this.surname = in.readString();
        this.dni = in.readString();
        this.phone = in.readString();
        String genre = in.readString();
        // Normalises genre on the way in: null stays null, "F" or "f" becomes "f", and any other
        // text, such as "M" or "x", becomes "m".
        this.genre = genre == null ? null : genre.equalsIgnoreCase("F") ? "f" : "m";
        this.license = in.readString();
        // The city was written with writeParcelable, so it is rebuilt with City's class loader.
        this.city = in.readParcelable(City.class.getClassLoader());
        this.email = in.readString();
    }

    public static final Creator<PreRegisterUser> CREATOR = new Creator<PreRegisterUser>() {
        @Override public PreRegisterUser createFromParcel(Parcel in) {
            return new PreRegisterUser(in);
        }

        @Override public PreRegisterUser[] newArray(int size) {
            return new PreRegisterUser[size];
        }
    };

    /**
     * Every has-check tests only for null, so an empty string counts as present.
     */
    public boolean hasName() {
        return name != null;
    }

    public boolean hasSurname() {
        return surname != null;
    }

    public boolean hasDni() {
        return dni != null;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public boolean hasEmail() {
        return email != null;
    }

    public boolean hasDoB() {
        return dob != null;
    }

    public boolean hasGenre() {
        return genre != null;
    }

    public boolean hasLicense() {
        return license != null;
    }

    public boolean hasCity() {
        return city != null;
    }
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.dni);
        dest.writeString(this.phone);
        dest.writeString(this.genre);
        dest.writeString(this.license);
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.email);
    }
}
