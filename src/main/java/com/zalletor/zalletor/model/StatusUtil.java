/*
 * Lists the tournament states, each as an int id with a label string resource and a colour
 * resource, and makes them Parcelable. getAll builds the options for a selection list, optionally
 * uncoloured. findById rebuilds a single state, always with its colour. SCHEDULED can be resolved
 * by findById but getAll never returns it.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of tournaments
 */
public class StatusUtil implements Parcelable {
    /**
     * Used only for the "all statuses" entry from getAll; findById(-1) matches no case and returns
     * null.
     */
    public static final int EMPTY_VALUE = -1;
    public static final int CLOSE = 0;
    public static final int OPEN = 1;
    public static final int PLAYING = 2;
    public static final int SCHEDULED = 3;

    public static Creator<StatusUtil> CREATOR = new Creator<StatusUtil>() {
        @Override
        public StatusUtil createFromParcel(Parcel source) {
            return new StatusUtil(source);
        }

        @Override
        public StatusUtil[] newArray(int size) {
            return new StatusUtil[size];
        }
    };
    /**
     * Holds one of the int constants above.
     */
    public int id;
    /**
     * name and color are resource ids, not text or ARGB values.
     */
    public int name;
    public int color;

    public StatusUtil() {
    }

    /**
     * Reads id, name and color in the same order writeToParcel writes them.
     */
    public StatusUtil(Parcel in) {
        id = in.readInt();
        name = in.readInt();
        color = in.readInt();
    }

    /**
     * Gets all possible states of tournaments
     *
     * @return a list with the states.
     */
    public static List<StatusUtil> getAll(boolean withDefault, boolean showColor) {
        // The order is the optional default entry, then open, playing and close. For example,
        // getAll(true, false) gives 4 entries, all with a transparent colour.
        List<StatusUtil> ret = new ArrayList<>();
        if (withDefault) {
            StatusUtil allStatus = new StatusUtil();
            allStatus.id = EMPTY_VALUE;
            allStatus.name = R.string.status_text_placeholder;
            allStatus.color = R.color.transparent;
            ret.add(allStatus);
        }
        StatusUtil open = new StatusUtil();
        open.id = OPEN;
        open.name = R.string.status_text_open;
        // When showColor is false, every entry gets the transparent colour, so rows look alike
        // except for their label.
        if (showColor) {
            open.color = R.color.color_open_tour;
        } else {
            open.color = R.color.transparent;
        }
        ret.add(open);
        StatusUtil playing = new StatusUtil();
        playing.id = PLAYING;
        playing.name = R.string.status_text_playing;
        if (showColor)
            playing.color = R.color.blue;
        else
            playing.color = R.color.transparent;
        ret.add(playing);
        StatusUtil close = new StatusUtil();
        close.id = CLOSE;
        close.name = R.string.status_text_close;
        if (showColor)
            close.color = R.color.red;
        else
            close.color = R.color.transparent;
        ret.add(close);
        return ret;
    }

    public static StatusUtil findById(int id) {
        StatusUtil ret = null;
        // Unlike getAll, this always assigns the status colour. Any id without a case, such as
        // EMPTY_VALUE, leaves ret null.
        switch (id) {
            case OPEN:
                ret = new StatusUtil();
                ret.id = OPEN;
                ret.name = R.string.status_text_open;
                ret.color = R.color.color_open_tour;
                break;
            case PLAYING:
                ret = new StatusUtil();
                ret.id = PLAYING;
                ret.name = R.string.status_text_playing;
                ret.color = R.color.blue;
                break;
            case CLOSE:
                ret = new StatusUtil();
                ret.id = CLOSE;
                ret.name = R.string.status_text_close;
                ret.color = R.color.red;
                break;
            case SCHEDULED:
                ret = new StatusUtil();
                ret.id = SCHEDULED;
                ret.name = R.string.generic_scheduled;
                ret.color = R.color.yellow;
                break;
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(name);
        dest.writeInt(color);
    }
}
