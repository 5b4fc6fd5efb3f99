/*
 * Holds one immutable sport row that both Room and Gson read: desSport maps to the "name" column
 * and JSON field. equals and hashCode use all three fields, so two Sports with the same id but
 * different icons are unequal.
 */
package com.zalletor.zalletor.v2.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sport of the app configuration, stored in the "sports" table; its name is the "name" column.
 */
@Entity(tableName = "sports")
public class Sport implements Serializable {
    @PrimaryKey
    private final int id;
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private final String desSport;
    private final String icon;

    public Sport(int id, String desSport, String icon) {
        this.id = id;
        this.desSport = desSport;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getDesSport() {
        return desSport;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Sport)) return false;
        Sport sport = (Sport) o;
        return id == sport.id && Objects.equals(desSport, sport.desSport) && Objects.equals(icon, sport.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, desSport, icon);
    }
}
