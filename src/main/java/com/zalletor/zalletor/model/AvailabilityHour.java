/*
 * Parcelable time slot with start and finish hour text, player capacity and count, age and level
 * as both text and ids, plus day, duration, assistance and enrollment. Its parcel constructor and
 * writeToParcel use the same field order.
 */
package com.zalletor.zalletor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailabilityHour implements Parcelable {
    public int id;
    public String startHour;
    public String finishHour;
    public int maxPlayers;
    public int numPlayers;
    public String age;
    public String level;

    public int dayId;
    public int ageId;
    public int levelId;
    public int duration;
    public int assistance;
    public boolean enrolled;

    /**
     * Fixed ids 1 to 3 for levels and, separately, 1 to 3 for ages.
     */
    public static final int ID_LEVEL_STARTER = 1;
    public static final int ID_LEVEL_IMPROVEMENT = 2;
    public static final int ID_LEVEL_COMPETITION = 3;

    public static final int ID_AGE_PREPADEL = 1;
    public static final int ID_AGE_INFANTIL = 2;
    public static final int ID_AGE_ADULTO = 3;

    /**
     * No-argument constructor for building a slot without a parcel; every field keeps its Java
     * default, such as 0, null or false.
     */
    public AvailabilityHour() {
    }

    /**
     * Reads each field in writeToParcel's order; any mismatch would shift all later values.
     */
    public AvailabilityHour(Parcel parcel) {
        id = parcel.readInt();
        startHour = parcel.readString();
        finishHour = parcel.readString();
        maxPlayers = parcel.readInt();
        numPlayers = parcel.readInt();
        age = parcel.readString();
        level = parcel.readString();
        dayId = parcel.readInt();
        ageId = parcel.readInt();
        levelId = parcel.readInt();
        duration = parcel.readInt();
        assistance = parcel.readInt();
        // enrolled travels as an int, and only 1 reads back as true.
        enrolled = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(startHour);
        parcel.writeString(finishHour);
        parcel.writeInt(maxPlayers);
        parcel.writeInt(numPlayers);
        parcel.writeString(age);
        parcel.writeString(level);
        parcel.writeInt(dayId);
        parcel.writeInt(ageId);
        parcel.writeInt(levelId);
        parcel.writeInt(duration);
        parcel.writeInt(assistance);
        parcel.writeInt(enrolled ? 1 : 0);
    }

    public static Parcelable.Creator<AvailabilityHour> CREATOR = new Parcelable.Creator<AvailabilityHour>() {
        @Override
        public AvailabilityHour createFromParcel(Parcel parcel) {
            return new AvailabilityHour(parcel);
        }

        @Override
        public AvailabilityHour[] newArray(int i) {
            return new AvailabilityHour[i];
        }
    };
}
