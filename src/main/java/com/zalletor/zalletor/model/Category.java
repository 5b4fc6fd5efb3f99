/*
 * Sugar ORM record and Parcelable for a competition category, holding its phases, child
 * categories, price, genre, status and visibility codes. Helpers scan the phase list to tell
 * league-only setups from league-with-playoff ones and to find the active phase key. equals and
 * hashCode treat two categories as equal when both the record id and isConsolation match. The
 * Parcel constructor and writeToParcel share one field order, and fields marked @Ignore are left
 * out of the database table.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.List;

public class Category extends SugarRecord implements Parcelable {

    /**
     * Id for a category with no stored record, set by the no-argument constructor and by
     * getDefault.
     */
    public static final long EMPTY_VALUE = -1;

    public static final String PHASE_LEAGUE = "league";
    public static final String PHASE_PLAYOFF = "playoff";
    public static final String PHASE_POSITIONING = "positioning";

    public static final String GENRE_MALE = "m";
    public static final String GENRE_FEMALE = "f";
    public static final String GENRE_OPEN = "a";

    public String name;
    public String genre;
    public String phase;
    public String phaseKey;
    /**
     * Initialized here so the Parcel constructor can readList into it, since field initializers
     * run before the constructor body.
     */
    public List<Phase> phases = new ArrayList<>();
    public int by_teams;
    public int visible;
    @Ignore
    public boolean isConsolation;
    @Ignore
    public boolean consolation;
    public String ageLevel;
    public int rankingId;
    public Price price;
    @Ignore
    public List<Category> childs = new ArrayList<>();

    public int status;
    public String comment;
    public int categoryId;

    /**
     * Gson maps the JSON key max-number-players onto this field.
     */
    @SerializedName("max-number-players")
    public int maxPlayerCountPerTeam;

    public Category() {
        this.setId(EMPTY_VALUE);
    }

    public Category(Parcel in) {

        // Reads in writeToParcel's order: the id, the strings, the two consolation flags, then
        // phases, price, childs and the trailing ints.
        this.setId(in.readLong());
        this.name = in.readString();
        this.genre = in.readString();
        this.consolation = in.readInt() == 1;
        this.isConsolation = in.readInt() == 1;
        this.visible = in.readInt();
        this.by_teams = in.readInt();
        this.phase = in.readString();
        this.phaseKey = in.readString();
        in.readList(phases, Phase.class.getClassLoader());
        this.rankingId = in.readInt();
        this.ageLevel = in.readString();
        this.price = in.readParcelable(Price.class.getClassLoader());
        in.readList(childs, Category.class.getClassLoader());
        this.status = in.readInt();
        this.comment = in.readString();
        this.categoryId = in.readInt();
        this.maxPlayerCountPerTeam = in.readInt();
    }

    /**
     * Builds a placeholder category with id -1; a null context falls back to the fixed name
     * "Category" instead of the string resource.
     */
    public static Category getDefault(Context context) {
        Category category = new Category();
        category.setId(EMPTY_VALUE);
        if (context != null) {
            category.name = context.getResources().getString(R.string.category_text_placeholder);
        } else {
            category.name = "Category";
        }
        return category;
    }

    /**
     * Null-safe comparison of ids alone, so unlike equals it ignores isConsolation; a null
     * category or a null id always gives false.
     */
    public static boolean isEquals(Category category, Category compare){
        return(category != null && compare != null && category.getId() != null && compare.getId() != null && category.getId().equals(compare.getId()));
    }

    /**
     * A visible code of 2 is the only value treated as locked.
     */
    public boolean isLocked(){
        return(visible == 2);
    }

    /**
     * True when phases hold both a league typeKey and a playoff typeKey, compared
     * case-insensitively; for example, "League" plus "PLAYOFF" gives true, while a league phase
     * alone gives false.
     */
    public boolean isLeaguePlayoffs() {
        for (Phase phase : phases) {
            if (PHASE_LEAGUE.equalsIgnoreCase(phase.typeKey)) {
                for (Phase phasePlayoff : phases) {
                    if (Category.PHASE_PLAYOFF.equalsIgnoreCase(phasePlayoff.typeKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when there is a league phase and no playoff phase, so a league phase alone gives
     * true, league plus playoff gives false, and an empty list gives false.
     */
    public boolean isLeague() {
        for (Phase phase : phases) {
            if (PHASE_LEAGUE.equalsIgnoreCase(phase.typeKey)) {
                for (Phase phasePlayoff : phases) {
                    if (Category.PHASE_PLAYOFF.equalsIgnoreCase(phasePlayoff.typeKey)) {
                        return false;
                    }
                }

                return true;
            }
        }
        return false;
    }

    public boolean isFederativeRestricted() {
        return(status == 0);
    }

    /**
     * Returns the typeKey of the first active phase in list order, and falls back to phaseKey when
     * no phase is active or the list is empty.
     */
    public String getActivePhaseKey() {
        for (Phase phasePlayoff : phases) {
            if (phasePlayoff.isActive()) {
                return phasePlayoff.typeKey;
            }
        }
        return phaseKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        // The consolation flag is compared as well as the id, so a category and its consolation
        // twin with the same id are unequal.
        if (isConsolation != category.isConsolation) return false;
        return getId() != null ? getId().equals(category.getId()) : category.getId() == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares; for example, id 5 with isConsolation
        // true gives 31 * 5 + 1 = 156, and a null id counts as 0.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (isConsolation ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The id is written as a primitive long, so the record must carry an id at this point; the
        // constructors start it at -1.
        dest.writeLong(getId());
        dest.writeString(this.name);
        dest.writeString(this.genre);
        dest.writeInt(this.consolation ? 1 : 0);
        dest.writeInt(this.isConsolation ? 1 : 0);
        dest.writeInt(this.visible);
        dest.writeInt(this.by_teams);
        dest.writeString(this.phase);
        dest.writeString(this.phaseKey);
        dest.writeList(this.phases);
        dest.writeInt(this.rankingId);
        dest.writeString(this.ageLevel);
        dest.writeParcelable(this.price, flags);
        dest.writeList(this.childs);
        dest.writeInt(this.status);
        dest.writeString(this.comment);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.maxPlayerCountPerTeam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isByTeams() {
        return this.by_teams == 1;
    }

    public static Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Lists the data fields for logging, and leaves out the record id.
     */
    @Override
    public String toString() {
        return "Category{" +
                "name='" + name + '\'' +
                ", genre='" + genre + '\'' +
                ", phase='" + phase + '\'' +
                ", phaseKey='" + phaseKey + '\'' +
                ", phases=" + phases +
                ", by_teams=" + by_teams +
                ", visible=" + visible +
                ", isConsolation=" + isConsolation +
                ", consolation=" + consolation +
                ", ageLevel='" + ageLevel + '\'' +
                ", rankingId=" + rankingId +
                ", price=" + price +
                ", childs=" + childs +
                ", status=" + status +
                ", comment='" + comment + '\'' +
                ", categoryId=" + categoryId +
                ", maxPlayerCountPerTeam=" + maxPlayerCountPerTeam +
                '}';
    }
}
