/*
 * Holds the app configuration as a Sugar ORM record whose only stored column besides the id is the
 * raw json string; every other instance field is marked @Ignore and lives only in memory. The
 * constructor pins the id to VERSION_CONFIG_APP, so each instance maps to the same row. Lookup
 * helpers scan the in-memory city, category and federation lists linearly, and check() reports
 * whether cities and categories both hold entries.
 */
package com.zalletor.zalletor.model;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.v2.data.model.ClubAppConfig;
import com.zalletor.zalletor.v2.data.model.Sport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfigApp extends SugarRecord {
    /**
     * Used as the fixed row id for every instance.
     */
    public static final long VERSION_CONFIG_APP = 1;
    private static final int DEFAULT_REFRESH_TIME = 1800;
    public String json;
    @Ignore
    public List<City> cities = new ArrayList<>();
    @Ignore
    public List<Country> countries = new ArrayList<>();
    @Ignore
    public List<Category> categories = new ArrayList<>();
    @Ignore
    public List<Category> extraCategories = new ArrayList<>();
    @Ignore
    public List<Club> federations = new ArrayList<>();
    /**
     * organizations and sports start null, unlike the lists above, which start empty.
     */
    @Ignore
    public List<Organization> organizations;
    @Ignore
    public List<Sport> sports;
    @Ignore
    public List<ClubAppConfig> clubs = new ArrayList<>();
    @Ignore
    public int refreshTime = DEFAULT_REFRESH_TIME;
    @Ignore
    public int minVersion = 0;
    @SerializedName("force_update")
    @Ignore
    public boolean forceUpdate = false;
    @SerializedName("show_slider_information")
    @Ignore
    public boolean showSliderInformation = false;
    @SerializedName("slider_app_package_name")
    @Ignore
    public String sliderAppPackageName = "";
    @Ignore
    public boolean ssl;
    @Ignore
    public ConfigPaymentUrl payment;
    @Ignore
    public String message;
    @Ignore
    public MenuOptions menuOptions;
    @Ignore
    public Notice notice;

    @Ignore
    public DataProtect dataProtect;

    @Ignore
    public Require required;

    /**
     * Every instance gets id 1, so saving any ConfigApp targets the same row rather than adding
     * one.
     */
    public ConfigApp() {
        setId(VERSION_CONFIG_APP);
    }

    /**
     * True only when cities and categories are both non-null and hold at least one entry; no other
     * list is checked.
     */
    public boolean check() {
        if (cities != null && cities.size() >= 1) {
            if (categories != null && categories.size() >= 1)
                return true;
        }
        return false;
    }

    /**
     * A null gender returns every category. Otherwise genre is matched ignoring case, so "m"
     * matches "M", and categories with a null genre are left out. The result is a new list, so
     * adding to it or removing from it leaves categories untouched.
     */
    public List<Category> getCategoriesByGender(String gender) {
        List<Category> categoryList = new ArrayList<>();
        if (gender == null) {
            categoryList.addAll(categories);
        } else {
            for (Category category : categories) {
                if (category.genre != null && category.genre.equalsIgnoreCase(gender))
                    categoryList.add(category);
            }
        }
        return categoryList;
    }

    /**
     * Returns the first category whose id equals the argument, or null; categories with a null id
     * are skipped.
     */
    public Category getCategoryById(long id) {
        for (Category category : categories) {
            if (category.getId() != null && category.getId() == (id)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Same scan as getCategoryById, over cities: first match or null, null ids skipped.
     */
    public City getCityById(long id) {
        for (City city : cities) {
            if (city.getId() != null && city.getId() == (id)) {
                return city;
            }
        }
        return null;
    }

    /**
     * Unboxes each federation id for the comparison and returns the first match, or null.
     */
    public Club getFederationById(long federationId) {
        for (Club federation : federations) {
            if (federation.getId() == federationId)
                return federation;
        }
        return null;
    }

    @Override
    public String toString() {
        return "ConfigApp{" +
                "json='" + json + '\'' +
                '\n' +
                ", cities=" + cities + '\n' +
                ", countries=" + countries + '\n' +
                ", categories=" + categories + '\n' +
                ", federations=" + federations + '\n' +
                ", organizations=" + organizations + '\n' +
                ", federations=" + federations + '\n' +
                ", refreshTime=" + refreshTime + '\n' +
                ", ssl=" + ssl +
                '}';
    }

    /**
     * Only message and id are public; url is reachable from this package only.
     */
    static class Notice {

        String url;

        public String message;
        public int id;
    }
}
