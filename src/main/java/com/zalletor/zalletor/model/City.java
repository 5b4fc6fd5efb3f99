/*
 * Models a city record stored through Sugar ORM and passed between Android components as a
 * Parcelable, plus factory methods for pseudo-cities offered as list choices. Negative and zero
 * ids mark these pseudo entries (nearby, all, radius and favourites), each given a name from
 * resources, or a fixed literal when no Context is passed. equals and hashCode combine id and
 * name, so entries that share an id stay distinct by name. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class City extends SugarRecord implements Parcelable {

    /**
     * EMPTY_VALUE and ID_CITY_ALL share -1, so isNearbyOrAll treats a city holding either value as
     * "all".
     */
    public static final long EMPTY_VALUE = -1;
    public static final long ID_CITY_ALL = -1;
    public static final long ID_CITY_NEAR = 0;
    public static final long ID_CITY_RADIUS = -2;
    public static final long ID_CITY_FAVOURITE = -3;

    public String name;
    public String name_seo;
    public Country country;
    public Integer country_id;
    /**
     * Not persisted by Sugar ORM and not written to the parcel, so a parcelled copy has radius 0;
     * only getCitiesForPull sets it.
     */
    @Ignore
    public int radius;

    /**
     * A bare city starts as the "all" pseudo-city (id -1) until a caller sets another id.
     */
    public City() {
        setId(ID_CITY_ALL);
    }

    public City(long id, String name) {
        setId(id);
        this.name = name;
    }

    public City(long id, String name, Integer country_id) {
        setId(id);
        this.name = name;
        this.country_id = country_id;
    }

    public City(Parcel in) {
        setId(in.readLong());
        name = in.readString();
        name_seo = in.readString();
        // writeToParcel stores a null country_id as 0, so a round trip turns null into 0.
        country_id = in.readInt();
        country = in.readParcelable(Country.class.getClassLoader());
    }

    /**
     * Same id as getAllCity but with a placeholder label, so equals tells the two apart by name.
     */
    public static City getDefault(Context context) {
        City city = new City();
        city.setId(ID_CITY_ALL);
        if (context != null) {
            city.name = context.getResources().getString(R.string.city_text_placeholder);
        } else {
            city.name = "City";
        }
        return city;
    }

    public boolean isNearbyOrAll() {
        return getId() == ID_CITY_NEAR || getId() == ID_CITY_ALL;
    }

    public static City getNearbyCity(Context context) {
        City city = new City();
        city.setId(ID_CITY_NEAR);
        if (context != null) {
            city.name = context.getResources().getString(R.string.city_text_nearby);
        } else {
            city.name = "Cercanas";
        }
        return city;
    }

    public static City getAllCity(Context context) {
        City city = new City();
        city.setId(ID_CITY_ALL);
        if (context != null) {
            city.name = context.getResources().getString(R.string.city_text_all);
        } else {
            city.name = "Todas";
        }
        return city;
    }

    /**
     * The order is placeholder (optional), nearby, then all; with isShowPlaceHolder false the list
     * has two entries.
     */
    public static List<City> getNearbyAndAllCities(Context context, boolean isShowPlaceHolder) {
        List<City> cities = new ArrayList<>();
        if (isShowPlaceHolder) {
            cities.add(getDefault(context));
        }
        cities.add(getNearbyCity(context));
        cities.add(getAllCity(context));
        return cities;
    }

    /**
     * The three radius entries all carry id -2 and differ only by radius and name (radius 10 is
     * named "10 km"), followed by the "all" entry; callers must read radius, not the id, to tell
     * them apart.
     */
    public static List<City> getCitiesForPull(Context context) {
        List<City> cities = new ArrayList<>();
        City city;
        city = new City();
        city.setId(ID_CITY_RADIUS);
        city.radius = 5;
        city.name = "5 km";
        cities.add(city);
        city = new City();
        city.setId(ID_CITY_RADIUS);
        city.radius = 10;
        city.name = "10 km";
        cities.add(city);
        city = new City();
        city.setId(ID_CITY_RADIUS);
        city.radius = 20;
        city.name = "20 km";
        cities.add(city);
        city = new City();
        city.setId(ID_CITY_ALL);
        if (context != null) {
            city.name = context.getResources().getString(R.string.city_text_all);
        } else {
            city.name = "Todas";
        }
        cities.add(city);
        return cities;
    }

    /**
     * Unlike getAllCity, the name is always the literal, never a resource.
     */
    public static City getCityAll() {
        City defaultCity = new City();
        defaultCity.setId(ID_CITY_ALL);
        defaultCity.name = "Todas";
        return defaultCity;
    }

    /**
     * context must be non-null here; there is no literal fallback as in the other factories.
     */
    public static City getFavouritesCity(Context context) {
        City city = new City();
        city.setId(ID_CITY_FAVOURITE);
        city.name = context.getString(R.string.drawer_favorites);
        return city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        // getId() returns a boxed Long, so ids are compared with equals, and a null id matches
        // only another null id.
        if (getId() != null ? !getId().equals(city.getId()) : city.getId() != null) return false;
        return Objects.equals(name, city.name);
    }

    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }

    /**
     * Writes this city to the parcel.
     *
     * @param out   the parcel to write to.
     * @param flags parcelable flags
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(getId());
        out.writeString(name);
        out.writeString(name_seo);
        // writeInt needs a primitive, so a null country_id is written as 0.
        out.writeInt(country_id == null ? 0 : country_id);
        out.writeParcelable(country, flags);
    }

    public String getJsonNotation() {
        // country must be non-null; for id 12 and country id 3 this gives {"city_id":12,
        // "country_id": 3}.
        return "{\"city_id\":" + getId() + ", \"country_id\": " + country.getId() + "}";
    }

    /**
     * Creator for the class from the parcel
     */
    public static Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
