/*
 * Holds the notification hours chosen for one weekday as a list of start/finish ranges. It turns a
 * list of hour toggles into those ranges, turns the ranges back into toggles for a list adapter,
 * and passes them through Parcel. toString renders a JSON-like text with snake_case keys.
 */
package com.zalletor.zalletor.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.zalletor.zalletor.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NotificationDaySetting implements Parcelable {
    public int weekdayIndex;
    public List<DaySchedule> notificationDaySchedulesSettings = new ArrayList<>();

    /**
     * Only hours marked true become ranges. For example, a selected "14:00" becomes the range from
     * "14:00" to "14:59".
     */
    public NotificationDaySetting(int weekday, LinkedList<Pair<String, Boolean>> selectedHours) {
        weekdayIndex = weekday;
        for(Pair<String, Boolean> hourSelectedItem : selectedHours) {
            if(hourSelectedItem.second) {
                notificationDaySchedulesSettings.add(new DaySchedule(hourSelectedItem.first, getNextHour(hourSelectedItem.first)));
            }
        }
    }


    /**
     * Reads in writeToParcel order, rebuilding the list through DaySchedule's CREATOR.
     */
    protected NotificationDaySetting(Parcel in) {
        weekdayIndex = in.readInt();
        notificationDaySchedulesSettings = in.createTypedArrayList(DaySchedule.CREATOR);
    }

    public static final Creator<NotificationDaySetting> CREATOR = new Creator<NotificationDaySetting>() {
        @Override
        public NotificationDaySetting createFromParcel(Parcel in) {
            return new NotificationDaySetting(in);
        }

        @Override
        public NotificationDaySetting[] newArray(int size) {
            return new NotificationDaySetting[size];
        }
    };

    @Override
    public String toString() {
        // Builds the text by concatenation, so each DaySchedule's own toString decides how the
        // list entries look.
        return "{" +
                " \"weekday_index\": " + weekdayIndex + ',' +
                " \"notification_day_schedule_settings\": " + notificationDaySchedulesSettings.toString() + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weekdayIndex);
        dest.writeTypedList(notificationDaySchedulesSettings);
    }

    /**
     * Takes the hour before the first colon and appends ":59". Hour 0 yields null instead of a
     * finish time, and a non-numeric hour makes parseInt throw NumberFormatException.
     */
    private String getNextHour(String horary) {
        String horaNumber = horary.split(":")[0];
        int horaCurrent = Integer.parseInt(horaNumber);

        if (horaCurrent == 0) {
            return null;
        } else {
            return (horaCurrent) + ":59";
        }
    }

    /**
     * Obtenemos el día de la semana con su list de Pair para crear el adapter de configurar día
     *
     * @return Pair<Day name, LinkedList<Pair<Hour, selected>>
     */
    public Pair<String, LinkedList<Pair<String, Boolean>>> getDayForAdapter(Context context) {
        String[] daysWeek = context.getResources().getStringArray(R.array.dias_semana);
        // weekdayIndex must be a valid index into the dias_semana array, or the lookup throws.
        String dayName = daysWeek[this.weekdayIndex];
        LinkedList<Pair<String, Boolean>> fullDayAdapter = new LinkedList<>();
        if (notificationDaySchedulesSettings != null) {
            for (DaySchedule daySchedule : notificationDaySchedulesSettings) {
                // whole day selected: fall back to the default 9-23 range
                if ("00:00".equals(daySchedule.start) && "23:59".equals(daySchedule.finish)) {
                    fullDayAdapter.addAll(daySchedule.getDefaultScheduleForAdapter(9, 23));
                } else {
                    // Only the hour parts are passed. For example, "10:00" to "12:59" becomes the
                    // range 10 to 12.
                    fullDayAdapter.addAll(daySchedule.getDefaultScheduleForAdapter(Integer.parseInt(daySchedule.start.split(":")[0]), Integer.parseInt(daySchedule.finish.split(":")[0])));
                }
            }
        }
        return new Pair<>(dayName, fullDayAdapter);
    }
}
