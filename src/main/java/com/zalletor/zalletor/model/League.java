/*
 * League record that is stored through Sugar ORM, filled from JSON through Gson and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel form one pair, so
 * every field written must be read back in the same order and with the same type. Display helpers
 * turn the raw fields into UI values: status becomes a color resource and a label, and time with
 * timeType becomes a localized duration. The start and finish strings become a capitalized date
 * range. equals compares field by field and leaves out the record id.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.utils.IStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class League extends SugarRecord implements Parcelable, IStatus {
    /**
     * The three STATUS values are the cases that getStatusColor and getStatusLabel map; any other
     * status gets a transparent color and an empty label.
     */
    public static final int STATUS_CLOSE = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_PLAYING = 2;
    @Ignore
    public static final int LEAGUE_TYPE_DOUBLES = 2;
    @Ignore
    public static final int LEAGUE_TYPE_TEAMS = 5;
    public static final int INSCRIPTION_STATUS_BLOCKED = 0;
    public static final int INSCRIPTION_STATUS_OPEN = 1;
    public static final int INSCRIPTION_STATUS_WAIT_LIST = 2;
    public static final int INSCRIPTION_STATUS_PHONE = 3;
    public int inscriptionStatus;
    public int payment_mode;
    public Date closeDate;
    public Date openDate;
    public boolean allow_players_schedule_matches;
    public String name;
    public String url;
    public String normative;
    public boolean enrolled;
    public String inscriptionText;
    public String description;
    public Float firstPrice;
    public Float secondPrice;
    public String image;
    public String cartel;
    public int status;
    public int confirmed;
    public List<Category> categories;
    public List<City> provinces;
    public List<Club> clubs;
    public String finishDate;
    public String startDate;
    public Date startDateUnformatted;
    public Date finishDateUnformatted;
    /**
     * Amount that getTime and getTimeType render, in the unit given by timeType.
     */
    public int time;
    /**
     * Unit code for time, compared case-insensitively: "m", "h" or "d"; any other value renders as
     * an empty string.
     */
    public String timeType;
    public int inscriptionType;
    public ArrayList<CompetitionInscriptions> tablePrices;
    public int leagueType;
    public String welcomePack;
    /**
     * Starts at 0 when the record is built with the empty constructor.
     */
    public int multipleInscriptions = 0;
    @SerializedName("modal_inscription")
    public ModalInscription modalInscription;
    @SerializedName("inscriptions_open")
    public int inscriptionsOpen;

    public League() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one method needs
     * the same change to the other or every later field is read from the wrong bytes.
     * inscriptionStatus, description, firstPrice, secondPrice and confirmed are not in the parcel,
     * so they come back with Java defaults.
     */
    public League(Parcel imageParcel) {
        setId(imageParcel.readLong());
        // Booleans travel as ints: any nonzero value here means true, but for enrolled below only
        // exactly 1 means true.
        allow_players_schedule_matches = imageParcel.readInt() != 0;
        name = imageParcel.readString();
        url = imageParcel.readString();
        normative = imageParcel.readString();
        enrolled = imageParcel.readInt() == 1;
        inscriptionText = imageParcel.readString();
        image = imageParcel.readString();
        cartel = imageParcel.readString();
        status = imageParcel.readInt();
        leagueType = imageParcel.readInt();
        inscriptionType = imageParcel.readInt();
        tablePrices = imageParcel.createTypedArrayList(CompetitionInscriptions.CREATOR);
        payment_mode = imageParcel.readInt();
        // -1 marks a date that was null when written, so the field is left null instead of being
        // set to a Date at -1 ms.
        long openDate = imageParcel.readLong();
        if (openDate != -1) {
            this.openDate = new Date(openDate);
        }
        long closeDate = imageParcel.readLong();
        if (closeDate != -1) {
            this.closeDate = new Date(closeDate);
        }
        long startDate = imageParcel.readLong();
        if (startDate != -1) {
            this.startDateUnformatted = new Date(startDate);
        }
        long finishDate = imageParcel.readLong();
        if (finishDate != -1) {
            this.finishDateUnformatted = new Date(finishDate);
        }
        // Each list is created before readList fills it, so categories, provinces and clubs are
        // never null after unparceling.
        categories = new ArrayList<>();
        imageParcel.readList(categories, Category.class.getClassLoader());
        provinces = new ArrayList<>();
        imageParcel.readList(provinces, City.class.getClassLoader());
        clubs = new ArrayList<>();
        imageParcel.readList(clubs, Club.class.getClassLoader());
        this.finishDate = imageParcel.readString();
        this.startDate = imageParcel.readString();
        time = imageParcel.readInt();
        timeType = imageParcel.readString();
        welcomePack = imageParcel.readString();
        multipleInscriptions = imageParcel.readInt();
        modalInscription = imageParcel.readParcelable(ModalInscription.class.getClassLoader());

        inscriptionsOpen = imageParcel.readInt();
    }

    /**
     * Joins the count, a space and the singular or plural unit string. The singular is chosen only
     * when time is exactly 1, so 0 uses the plural. Example: time 3 with timeType "H" gives "3 "
     * plus datesince_hours, and time 1 gives datesince_hour. A null or unknown timeType returns
     * "".
     */
    public String getTime(Context context) {
        if (timeType == null) return "";
        String time = "";
        if (timeType.equalsIgnoreCase("m")) {
            if (this.time == 1) {
                time = this.time + " " + context.getString(R.string.datesince_minute);
            } else {
                time = this.time + " " + context.getString(R.string.datesince_minutes);
            }
        } else if (timeType.equalsIgnoreCase("h")) {
            if (this.time == 1) {
                time = this.time + " " + context.getString(R.string.datesince_hour);
            } else {
                time = this.time + " " + context.getString(R.string.datesince_hours);
            }
        } else if (timeType.equalsIgnoreCase("d")) {
            if (this.time == 1) {
                time = this.time + " " + context.getString(R.string.datesince_day);
            } else {
                time = this.time + " " + context.getString(R.string.datesince_days);
            }
        }


        return time;
    }

    /**
     * Follows the same unit and plural rules as getTime but returns only the unit word without the
     * number, for callers that lay out the count themselves.
     */
    public String getTimeType(Context context) {
        if (timeType == null) return "";
        String time = "";
        if (timeType.equalsIgnoreCase("m")) {
            if (this.time == 1) {
                time = context.getString(R.string.datesince_minute);
            } else {
                time = context.getString(R.string.datesince_minutes);
            }
        } else if (timeType.equalsIgnoreCase("h")) {
            if (this.time == 1) {
                time = context.getString(R.string.datesince_hour);
            } else {
                time = context.getString(R.string.datesince_hours);
            }
        } else if (timeType.equalsIgnoreCase("d")) {
            if (this.time == 1) {
                time = context.getString(R.string.datesince_day);
            } else {
                time = context.getString(R.string.datesince_days);
            }
        }

        return time;
    }

    /**
     * Works on the preformatted startDate and finishDate strings, not on the Date fields. Each
     * string is shown with its first character upper-case and the rest lower-case. Returns "" if
     * either string is null or empty. If both match ignoring case, only one value is shown: "ABC"
     * and "abc" give "Abc". Otherwise the two are joined with " - ": "abc" and "XYZ" give "Abc -
     * Xyz".
     */
    public String getDateRangeWithNamedMonths() {

        if (startDate == null || finishDate == null || startDate.isEmpty() || finishDate.isEmpty()) {
            return "";
        }

        if (startDate.equalsIgnoreCase(finishDate)) {
            return startDate.substring(0, 1).toUpperCase() + startDate.substring(1).toLowerCase();

        } else {
            return startDate.substring(0, 1).toUpperCase() + startDate.substring(1).toLowerCase() + " - " +
                    finishDate.substring(0, 1).toUpperCase() + finishDate.substring(1).toLowerCase();
        }
    }

    @Override
    public int getStatusColor() {
        switch (status) {
            case League.STATUS_CLOSE:
                return R.color.red;
            case League.STATUS_OPEN:
                return R.color.green;
            case League.STATUS_PLAYING:
                return R.color.blue;
            default:
                return R.color.transparent;
        }
    }

    /**
     * Returns true when at least one category name contains "(". The loop always scans the whole
     * list. categories and every category name must be non-null.
     */
    public boolean hasCustomCategories() {
        Category doublesCat = null;
        for (Category cat : categories) {

            if (cat.name.contains("(")) {
                doublesCat = cat;
            }
        }
        return doublesCat != null;
    }

    @Override
    public String getStatusLabel() {
        switch (status) {
            case League.STATUS_CLOSE:
                return "Finalizado";
            case League.STATUS_OPEN:
                return "Abierto";
            case League.STATUS_PLAYING:
                return "En juego";
            default:
                return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel imageParcel, int flags) {
        imageParcel.writeLong(getId());
        imageParcel.writeInt(allow_players_schedule_matches ? 1 : 0);
        imageParcel.writeString(name);
        imageParcel.writeString(url);
        imageParcel.writeString(normative);
        imageParcel.writeInt(enrolled ? 1 : 0);
        imageParcel.writeString(inscriptionText);
        imageParcel.writeString(image);
        imageParcel.writeString(cartel);
        imageParcel.writeInt(status);
        imageParcel.writeInt(leagueType);
        imageParcel.writeInt(inscriptionType);
        imageParcel.writeTypedList(tablePrices);
        imageParcel.writeInt(payment_mode);
        if (openDate == null) {
            imageParcel.writeLong(-1);
        } else {
            imageParcel.writeLong(openDate.getTime());
        }
        if (closeDate == null) {
            imageParcel.writeLong(-1);
        } else {
            imageParcel.writeLong(closeDate.getTime());
        }
        if (startDateUnformatted == null) {
            imageParcel.writeLong(-1);
        } else {
            imageParcel.writeLong(startDateUnformatted.getTime());
        }

        if (finishDateUnformatted == null) {
            imageParcel.writeLong(-1);
        } else {
            imageParcel.writeLong(finishDateUnformatted.getTime());
        }
        imageParcel.writeList(categories);
        imageParcel.writeList(provinces);
        imageParcel.writeList(clubs);
        imageParcel.writeString(finishDate);
        imageParcel.writeString(startDate);
        imageParcel.writeInt(time);
        imageParcel.writeString(timeType);
        imageParcel.writeString(welcomePack);
        imageParcel.writeInt(multipleInscriptions);
        imageParcel.writeParcelable(modalInscription, flags);
        imageParcel.writeInt(inscriptionsOpen);
    }

    @Override
    public String toString() {
        return "League{" +
                "inscriptionStatus=" + inscriptionStatus +
                ", payment_mode=" + payment_mode +
                ", closeDate=" + closeDate +
                ", openDate=" + openDate +
                ", allow_players_schedule_matches=" + allow_players_schedule_matches +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", normative='" + normative + '\'' +
                ", enrolled=" + enrolled +
                ", inscriptionText='" + inscriptionText + '\'' +
                ", description='" + description + '\'' +
                ", firstPrice=" + firstPrice +
                ", secondPrice=" + secondPrice +
                ", image='" + image + '\'' +
                ", cartel='" + cartel + '\'' +
                ", status=" + status +
                ", confirmed=" + confirmed +
                ", categories=" + categories +
                ", provinces=" + provinces +
                ", clubs=" + clubs +
                ", finishDate='" + finishDate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", startDateUnformatted=" + startDateUnformatted +
                ", finishDateUnformatted=" + finishDateUnformatted +
                ", time=" + time +
                ", timeType='" + timeType + '\'' +
                ", inscriptionType=" + inscriptionType +
                ", tablePrices=" + tablePrices +
                ", leagueType=" + leagueType +
                ", welcomePack='" + welcomePack + '\'' +
                ", multipleInscriptions=" + multipleInscriptions +
                ", modalInscription=" + modalInscription +
                ", inscriptionsOpen=" + inscriptionsOpen +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        League league = (League) o;
        return inscriptionStatus == league.inscriptionStatus && payment_mode == league.payment_mode && allow_players_schedule_matches == league.allow_players_schedule_matches && enrolled == league.enrolled && status == league.status && confirmed == league.confirmed && time == league.time && inscriptionType == league.inscriptionType && leagueType == league.leagueType && multipleInscriptions == league.multipleInscriptions && inscriptionsOpen == league.inscriptionsOpen && Objects.equals(closeDate, league.closeDate) && Objects.equals(openDate, league.openDate) && Objects.equals(name, league.name) && Objects.equals(url, league.url) && Objects.equals(normative, league.normative) && Objects.equals(inscriptionText, league.inscriptionText) && Objects.equals(description, league.description) && Objects.equals(firstPrice, league.firstPrice) && Objects.equals(secondPrice, league.secondPrice) && Objects.equals(image, league.image) && Objects.equals(cartel, league.cartel) && Objects.equals(categories, league.categories) && Objects.equals(provinces, league.provinces) && Objects.equals(clubs, league.clubs) && Objects.equals(finishDate, league.finishDate) && Objects.equals(startDate, league.startDate) && Objects.equals(startDateUnformatted, league.startDateUnformatted) && Objects.equals(finishDateUnformatted, league.finishDateUnformatted) && Objects.equals(timeType, league.timeType) && Objects.equals(tablePrices, league.tablePrices) && Objects.equals(welcomePack, league.welcomePack) && Objects.equals(modalInscription, league.modalInscription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(inscriptionStatus, payment_mode, closeDate, openDate, allow_players_schedule_matches, name, url, normative, enrolled, inscriptionText, description, firstPrice, secondPrice, image, cartel, status, confirmed, categories, provinces, clubs, finishDate, startDate, startDateUnformatted, finishDateUnformatted, time, timeType, inscriptionType, tablePrices, leagueType, welcomePack, multipleInscriptions);
    }

    /**
     * Android finds this static CREATOR when it rebuilds a League from a Parcel; createFromParcel
     * hands off to the Parcel constructor.
     */
    public static Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>() {

        @Override
        public League createFromParcel(Parcel source) {
            return new League(source);
        }

        @Override
        public League[] newArray(int size) {
            return new League[size];
        }
    };
}
