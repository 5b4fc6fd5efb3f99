/*
 * Models an app user or player. It is stored locally through Sugar ORM, filled from JSON through
 * Gson using the SerializedName keys, and passed between components as a Parcelable. Fields marked
 * @Ignore are not persisted by Sugar. The statistics list is kept by saving it as the JSON text in
 * stadisticsStore in save() and decoding it lazily in getStadistics(). The Parcel constructor and
 * writeToParcel must list fields in exactly the same order and types. Equality and the hash code
 * use only playerId, hash, email, name and surname.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class User extends SugarRecord implements Parcelable {
    /**
     * Values expected in genre and side; the side letters match the ids in Side.
     */
    public static final String GENRE_MALE = "m";
    public static final String GENRE_FEMALE = "f";
    public static final String SIDE_RIGHT = "r";
    public static final String SIDE_LEFT = "l";
    public static final String SIDE_BOTH = "b";
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    /**
     * Defaults to 0 until a player id is assigned; it takes part in equals and hashCode.
     */
    public long playerId = 0; // Player id
    public long team_player_id; // Team player id.
    public String hash; // User player hash
    public String email; // User email
    public String phone; // User mobile phone
    /**
     * Starts as "-" rather than null, so it is written to the parcel as a non-null string.
     */
    public String pricePerUser = "-";
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("countryName")
    public String countryName;
    public String name; // Name
    public String username_social; // Username
    public String surname; // Surname
    public String genre;
    public String url; // User profile picture path
    public int isMembership;
    public int isGoingToPay;
    public PhoneCode phone_code; // Phone code
    public String flag; // Flag url
    public int nextBookings;
    public int bookings;
    /**
     * Not persisted by Sugar and not part of the parcel.
     */
    @Ignore
    public List<Class> classes;
    /**
     * Holds the per-field requirement rules checked by userRequerimentsValidate; when it is null,
     * validation always passes.
     */
    @Ignore
    public Require required; // Required fields
    public String dni; // Dni
    public String license; // license
    public String zipcode; // ZIP code
    public String tshirtSize;
    public Date dob; // Birthday
    @Ignore
    public String tutorName;
    @Ignore
    public String tutorEmail;
    public int notifications;
    public int position;
    public int positionProvince;
    public int positionWorld;
    public String trend; // Trend
    @SerializedName("trend_province")
    public String trendProvince;
    public int points;
    public int inRanking;
    public String side; // Side
    /**
     * Starts at -1, and isVisible treats only the value 1 as visible, so an unset user counts as
     * not visible.
     */
    public int visible = -1; // Visibility
    public Club federation; // Club
    public Category category; // Category
    public User lastPartner; // Last partner
    public Country country; // Country
    public Nationality nationality; // Nationality
    public City city;
    public Town town;
    public int pointsRanked; // Ranking points
    public String uuid;
    @Ignore
    public long assistanceId;
    @Ignore
    public int assisted;
    @SerializedName("date_format")
    public String formatDate;
    @Ignore
    public MenuOptions menuOptions;
    @SerializedName("admin")
    public int isAdmin = 0;
    /**
     * The JSON form of stadistics that Sugar can persist; save() rewrites it and getStadistics()
     * decodes it.
     */
    public String stadisticsStore;
    /**
     * The live statistics list, which Sugar ignores and which is rebuilt from stadisticsStore when
     * empty.
     */
    @Ignore
    private List<Statistic> stadistics = new ArrayList<>();

    public User() {
    }

    protected User(Parcel in) {
        // Restores the Sugar id. A user parceled without an id comes back with id -1 rather than
        // null.
        setId(in.readLong());
        playerId = in.readLong();
        team_player_id = in.readLong();
        hash = in.readString();
        email = in.readString();
        name = in.readString();
        username_social = in.readString();
        surname = in.readString();
        genre = in.readString();
        url = in.readString();
        isMembership = in.readInt();
        isGoingToPay = in.readInt();
        pricePerUser = in.readString();
        phone_code = in.readParcelable(PhoneCode.class.getClassLoader());
        phone = in.readString();
        countryCode = in.readString();
        countryName = in.readString();
        dni = in.readString();
        license = in.readString();
        zipcode = in.readString();
        tshirtSize = in.readString();
        // -1 stands for a missing birthday, so the Date is created only for other values.
        long date = in.readLong();
        if (date != -1)
            this.dob = new Date(date);
        tutorName = in.readString();
        tutorEmail = in.readString();
        notifications = in.readInt();
        position = in.readInt();
        positionProvince = in.readInt();
        positionWorld = in.readInt();
        trend = in.readString();
        trendProvince = in.readString();
        points = in.readInt();
        side = in.readString();
        visible = in.readInt();
        federation = in.readParcelable(Club.class.getClassLoader());
        category = in.readParcelable(Category.class.getClassLoader());
        // lastPartner is itself a User, so the nested partner is parceled recursively with the
        // same layout.
        lastPartner = in.readParcelable(User.class.getClassLoader());
        country = in.readParcelable(Country.class.getClassLoader());
        nationality = in.readParcelable(Nationality.class.getClassLoader());
        city = in.readParcelable(City.class.getClassLoader());
        town = in.readParcelable(Town.class.getClassLoader());
        pointsRanked = in.readInt();
        uuid = in.readString();
        isAdmin = in.readInt();
        // Appends parceled statistics into the list created by the field initializer.
        in.readList(this.stadistics, Statistic.class.getClassLoader());
        flag = in.readString();
        inRanking = in.readInt();
        formatDate =  in.readString();
    }

    /**
     * Validates the user configured requeriments.
     *
     * @return true if user complete the requeriments; false otherwise.
     */
    public boolean userRequerimentsValidate() {
        // Every rule is checked without stopping early, and the result is false if any required
        // field is missing.
        boolean flag = true;
        // With no requirement rules loaded, the user passes.
        if (required == null) return true; // Nothing to validate

        // Strings must be non-null and non-empty. For example, with the name rule required and
        // name "", the result is false.
        if (required.isRequired(required.name) && (name == null || name.isEmpty()))
            flag = false;
        if (required.isRequired(required.surname) && (surname == null || surname.isEmpty()))
            flag = false;
        if (required.isRequired(required.username_social) && (username_social == null || username_social.isEmpty()))
            flag = false;
        if (required.isRequired(required.genre) && (genre == null || genre.isEmpty()))
            flag = false;
        // Object fields such as phone_code, dob and nationality only need to be non-null.
        if (required.isRequired(required.phone_code) && phone_code == null)
            flag = false;
        if (required.isRequired(required.phone) && (phone == null || phone.isEmpty()))
            flag = false;
        if (required.isRequired(required.dni) && (dni == null || dni.isEmpty()))
            flag = false;
        if (required.isRequired(required.dob) && dob == null)
            flag = false;
        if (required.isRequired(required.nationality) && nationality == null)
            flag = false;
        // License is checked only against null, so an empty license passes this rule.
        if (required.isRequired(required.license) && license == null)
            flag = false;
        return flag;
    }

    /**
     * Gets the statistics list.
     *
     * @return list.
     */
    public List<Statistic> getStadistics() {
        // Decodes from the JSON store only when the list is null or empty and a stored value
        // exists; otherwise it returns the current list as it is, which may be null after
        // setStadistics(null).
        if ((this.stadistics == null || this.stadistics.isEmpty()) && stadisticsStore != null)
            this.stadistics = new Gson().fromJson(stadisticsStore, new TypeToken<List<Statistic>>() {
            }.getType());
        return stadistics;
    }

    /**
     * Sets the statistics list.
     *
     * @param stadistics statistics list.
     */
    public void setStadistics(List<Statistic> stadistics) {
        this.stadistics = stadistics;
    }

    @Override
    public long save() {
        // Serializes the statistics before saving so the persisted JSON always reflects the
        // current list. An empty list is stored as "[]".
        this.stadisticsStore = new Gson().toJson(getStadistics());
        return super.save();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getId() may be null for an unsaved user, so -1 is written in its place.
        dest.writeLong(getId() == null ? -1 : getId());
        dest.writeLong(this.playerId);
        dest.writeLong(this.team_player_id);
        dest.writeString(this.hash);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeString(this.username_social);
        dest.writeString(this.surname);
        dest.writeString(this.genre);
        dest.writeString(this.url);
        dest.writeInt(this.isMembership);
        dest.writeInt(this.isGoingToPay);
        dest.writeString(this.pricePerUser);
        dest.writeParcelable(this.phone_code, flags);
        dest.writeString(this.phone);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryName);
        dest.writeString(this.dni);
        dest.writeString(this.license);
        dest.writeString(this.zipcode);
        dest.writeString(this.tshirtSize);
        // A null birthday is written as -1, which the Parcel constructor reads back as null.
        dest.writeLong(this.dob == null ? -1 : this.dob.getTime());
        dest.writeString(this.tutorName);
        dest.writeString(this.tutorEmail);
        dest.writeInt(this.notifications);
        dest.writeInt(this.position);
        dest.writeInt(this.positionProvince);
        dest.writeInt(this.positionWorld);
        dest.writeString(this.trend);
        dest.writeString(this.trendProvince);
        dest.writeInt(this.points);
        dest.writeString(this.side);
        dest.writeInt(this.visible);
        dest.writeParcelable(this.federation, flags);
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.lastPartner, flags);
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.nationality, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.town, flags);
        dest.writeInt(this.pointsRanked);
        dest.writeString(this.uuid);
        dest.writeInt(this.isAdmin);
        // Uses getStadistics() so that statistics still held only as JSON are decoded and
        // parceled.
        dest.writeList(getStadistics());
        dest.writeString(this.flag);
        dest.writeInt(this.inRanking);
        dest.writeString(this.formatDate);
    }

    /**
     * Returns if the user is visible or not.
     *
     * @return true if visible, false otherwise.
     */
    public boolean isVisible() {
        return this.visible == 1;
    }

    /**
     * Returns if this user is equals to other object.
     *
     * @param o object to compare this user.
     * @return true if they are the same user; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of using instanceof, so a subclass instance never equals
        // a plain User.
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (playerId != user.playerId) return false;
        if (!Objects.equals(hash, user.hash)) return false;
        if (!Objects.equals(email, user.email)) return false;
        if (!Objects.equals(name, user.name)) return false;
        return Objects.equals(surname, user.surname);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit playerId into an int. For example, 0x100000005 XOR 0x1 gives
        // 0x100000004, which casts to 4.
        int result = (int) (playerId ^ (playerId >>> 32));
        // Each field is combined with the factor 31, and null fields add 0, so hashCode agrees
        // with equals on the same five fields.
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (surname != null ? surname.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes only identifying fields; email, phone and other contact data are left out.
        return "User(" +
                "playerId=" + playerId +
                ", team_player_id=" + team_player_id +
                ", hash='" + hash + '\'' +
                ", name='" + name + '\'' +
                ", username_social='" + username_social + '\'' +
                ", surname='" + surname + '\'' +
                ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One scheduled class as an hour and its days. It is held in classes, which Sugar ignores and
     * the parcel does not carry.
     */
    public static class Class {
        public String hour; // Class hour
        public List<String> days; // Class days
    }
}
