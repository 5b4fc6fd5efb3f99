/*
 * Holds a club's name, address, coordinates kept as strings, a distance where -1 means unset, and
 * an optional City, and flattens it into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, and the city is nested through City's own parcel code.
 */
package com.pm.rrss.data.model

import android.os.Parcel
import android.os.Parcelable

data class Club(
    var id: Int = 0,                //идентификатор
    var name: String = "",          //название
    var address: String = "",       //адрес
    var longitude: String = "",     //долгота
    var latitude: String = "",      //широта
    var distanceToMe: Int = -1,     //расстояние до меня, -1 если не задано
    var city: City? = City()        //укл на структуру как город
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(address)
            writeString(longitude)
            writeString(latitude)
            writeInt(distanceToMe)
            // The 0/1 flag written before the city lets createFromParcel tell a null city from a
            // present one. The city's fields follow inline in the same parcel.
            if (city == null) writeInt(0) else {
                writeInt(1)
                city!!.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    // distanceToMe is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Club

        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (city != other.city) return false

        return true
    }

    /**
     * Uses the same fields as equals, combined with the 31-multiplier scheme, so clubs that differ
     * only in distance hash alike. A null city adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Club> {
        override fun createFromParcel(parcel: Parcel): Club {
            // Reads in exactly the order writeToParcel wrote, and each !! throws if a string comes
            // back null.
            return Club(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }

}
