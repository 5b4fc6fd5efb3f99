/*
 * Holds a country with its name, flag, code and cities, stored with Sugar ORM except for the
 * @Ignore cities list, and passed between components as a Parcelable. numCities mirrors
 * cities.size() and also sizes the city array in the parcel, so the two must agree for unparceling
 * to work. Static helpers build a placeholder "all" entry from a string resource and find a
 * country by id in a given list.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Country extends SugarRecord implements Parcelable, Comparable<Country> {
    public static final String EXTRA_COUNTRY_ID = "com.zalletor.zalletor.intent.EXTRA_COUNTRY_ID";
    public static final long EMPTY_VALUE = -1;
    public static Parcelable.Creator<Country> CREATOR = new Parcelable.Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
    public String name;
    public String flag;
    @Ignore
    public ArrayList<City> cities;
    /**
     * Stored count of cities; setCities keeps it equal to cities.size(), but assigning cities
     * directly does not.
     */
    public int numCities;
    public String countryCode = "";

    public Country() {
        cities = new ArrayList<>();
    }

    /**
     * Reads fields in the order writeToParcel writes them. When numCities is zero no array is read
     * and cities stays null, because this constructor does not run the no-arg one.
     */
    public Country(Parcel parcel) {
        setId(parcel.readLong());
        name = parcel.readString();
        flag = parcel.readString();
        numCities = parcel.readInt();
        if (numCities > 0) {
            // readTypedArray needs an array of exactly the written length, which numCities
            // supplies; a different count makes the read fail.
            City[] citiesArray = new City[numCities];
            parcel.readTypedArray(citiesArray, City.CREATOR);
            cities = new ArrayList<>(Arrays.asList(citiesArray));
        }
        countryCode = parcel.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<City> getCities() {
        return cities;
    }

    /**
     * cities must not be null; the count is updated from the list.
     */
    public void setCities(ArrayList<City> cities) {
        this.cities = cities;
        numCities = cities.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(getId());
        out.writeString(name);
        out.writeString(flag);
        out.writeInt(numCities);
        if (numCities > 0) {
            out.writeTypedArray(cities.toArray(new City[0]), i);
        }
        out.writeString(countryCode);
    }

    /**
     * Builds a placeholder with no id, named by the generic "all" string, with an empty flag and
     * no cities.
     */
    public static Country getDefaultCountry(Context context) {
        Country all = new Country();
        all.name = context.getResources().getString(R.string.generic_text_all);
        all.numCities = 0;
        all.flag = "";
        all.cities = new ArrayList<>();
        return all;
    }

    /**
     * Same placeholder, but named by the given string resource id.
     */
    public static Country getDefaultCountry(Context context, int id) {
        Country all = new Country();
        all.name = context.getResources().getString(id);
        all.numCities = 0;
        all.flag = "";
        all.cities = new ArrayList<>();
        return all;
    }

    /**
     * Orders countries by ascending id.
     */
    @Override
    public int compareTo(Country o) {
        return getId().compareTo(o.getId());
    }

    /**
     * Linear scan that returns the first country with the given id, or null when none matches or
     * the list is empty.
     */
    public static Country getCountryById(long countryId, List<Country> countries) {
        for (Country country : countries) {
            if (country.getId() == countryId)
                return country;
        }
        return null;
    }
}
