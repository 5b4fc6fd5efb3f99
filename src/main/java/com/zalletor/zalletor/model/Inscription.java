/*
 * Holds one inscription as a Sugar ORM record, with its team, partner and club and the category,
 * league, competition or tour it belongs to. The private status fields are read through isOpen,
 * isPayed and isAbleToPay. getTime and getTimeType turn the time amount and its unit letter into
 * localized text.
 */
package com.zalletor.zalletor.model;

import android.content.Context;

import com.orm.SugarRecord;
import com.zalletor.zalletor.R;

import java.util.Date;

public class Inscription extends SugarRecord {

    public long competition_category_id;
    public Team team;
    public String result;
    public int status;
    public boolean editable;
    private int inscriptionStatus;
    private int paid;
    private boolean is_able_to_pay;
    public int payment_mode_selected;
    public Club club;
    public User partner;
    public Category category;
    public League league;
    public Competition competition;
    public Tour tour;
    public String teamName;

    /**
     * True only for inscriptionStatus 1; 0 and every other value count as closed.
     */
    public boolean isOpen() {
        return inscriptionStatus == 1;
    }

    /**
     * True only when paid equals 1; any other value means unpaid.
     */
    public boolean isPayed() {
        return paid == 1;
    }

    public boolean isAbleToPay() {
        return is_able_to_pay;
    }

    /**
     * The unit letter m, h or d, in any case, picks the string. The singular form is used only
     * when time is 1, so 0 takes the plural. For example, time 3 with timeType "H" gives "3 " plus
     * the hours string. A null or any other letter yields "".
     */
    public String getTime(Context context) {
        String translatedTime = "";
        if (timeType == null)
            return "";

        if (timeType.equalsIgnoreCase("m"))
            translatedTime += time == 1 ? time + " " + context.getString(R.string.datesince_minute) : time + " " + context.getString(R.string.datesince_minutes);
        else if (timeType.equalsIgnoreCase("h"))
            translatedTime += time == 1 ? time + " " + context.getString(R.string.datesince_hour) : time + " " + context.getString(R.string.datesince_hours);
        else if (timeType.equalsIgnoreCase("d"))
            translatedTime += time == 1 ? time + " " + context.getString(R.string.datesince_day) : time + " " + context.getString(R.string.datesince_days);

        return translatedTime;
    }

    /**
     * Uses the same unit choice as getTime, but returns only the unit word, without the number.
     */
    public String getTimeType(Context context) {
        String translatedTime = "";
        if (timeType == null)
            return "";

        if (timeType.equalsIgnoreCase("m"))
            translatedTime += time == 1 ? context.getString(R.string.datesince_minute) : context.getString(R.string.datesince_minutes);
        else if (timeType.equalsIgnoreCase("h"))
            translatedTime += time == 1 ? context.getString(R.string.datesince_hour) : context.getString(R.string.datesince_hours);
        else if (timeType.equalsIgnoreCase("d"))
            translatedTime += time == 1 ? context.getString(R.string.datesince_day) : context.getString(R.string.datesince_days);

        return translatedTime;
    }

    /**
     * The amount and unit letter read by getTime and getTimeType.
     */
    public int time;
    public String timeType;
    public int maxPlayers;
    public Date startDate;
}
