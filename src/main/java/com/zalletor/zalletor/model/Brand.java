/*
 * Serializable brand record with an id, image, name, slug and two timestamp strings, plus the
 * constant id -1 held in ID_BRAND_ALL.
 */
package com.zalletor.zalletor.model;

import java.io.Serializable;

public class Brand implements Serializable {

    public int id;
    public String image;
    public String name;
    public String slug;
    public String createdAt;
    public String updatedAt;

    public static int ID_BRAND_ALL = -1;

}
