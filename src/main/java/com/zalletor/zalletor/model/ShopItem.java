/*
 * One shop offer with prices, currency, images, brand and timing kept as strings, plus int flags
 * for visibility and favourite; it is Serializable so it can be passed whole, for example in a
 * Bundle.
 */
package com.zalletor.zalletor.model;

import java.io.Serializable;

public class ShopItem implements Serializable {

    public int id;
    public String expiration;
    public String link;
    public String slug;
    public String locale;
    public String createdAt;
    public String updatedAt;
    public int visible;
    public int store_brand_id;
    public String description;
    public String price_discounted;
    public String price_original;
    public String currency;
    public String remaining_time;
    public String title;
    public String[] images;
    public int favourite;
    public Brand store_brand;

}
