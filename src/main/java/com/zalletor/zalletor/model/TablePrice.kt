/*
 * Holds a titled price table whose rows pair a date with card and cash prices, parsed by Gson
 * through the serialized names, and flattens the whole tree into an Android Parcel by hand.
 * TablePrice writes its title, then the row count, then each Row in turn. Each Row writes its date
 * as a Serializable and then hands the same parcel to its Prices, which write six strings. Every
 * CREATOR reads fields back in exactly the order they were written, so a change to any
 * writeToParcel needs the matching change in its createFromParcel.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class TablePrice(
    @SerializedName("title") val title: String,
    @SerializedName("rows") val rows: List<Row>,
) : Parcelable {
    data class Row(
        @SerializedName("date") val date: ZonedDateTime,
        @SerializedName("prices") val prices: Prices
    ) : Parcelable {
        /**
         * Amounts are kept as text rather than numbers and pass through the parcel unchanged,
         * alongside the currency code and its symbol.
         */
        data class Prices(
            @SerializedName("card_membership") val cardMembership: String,
            @SerializedName("card_regular") val cardRegular: String,
            @SerializedName("cash_membership") val cashMembership: String,
            @SerializedName("cash_regular") val cashRegular: String,
            @SerializedName("currency") val currency: String,
            @SerializedName("symbol") val symbol: String,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, p1: Int) {
                parcel.writeString(cardMembership)
                parcel.writeString(cardRegular)
                parcel.writeString(cashMembership)
                parcel.writeString(cashRegular)
                parcel.writeString(currency)
                parcel.writeString(symbol)
            }

            companion object CREATOR : Parcelable.Creator<Prices> {
                override fun createFromParcel(parcel: Parcel): Prices {
                    // Reads the six strings in the same order writeToParcel wrote them; each !!
                    // throws if the parcel holds a null where a string was expected.
                    return Prices(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Prices?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // ZonedDateTime goes through Java serialization here, and createFromParcel casts the
            // result back, so the two calls must stay paired.
            parcel.writeSerializable(date)
            // Prices is written inline with no marker or length, so createFromParcel reads it
            // straight after the date through Prices.CREATOR.
            prices.writeToParcel(parcel, p1)
        }

        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                return Row(
                    parcel.readSerializable() as ZonedDateTime,
                    Prices.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(title)
        // The count is written before the rows so the reader knows how many Row records follow; an
        // empty list writes just 0.
        parcel.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(parcel, p1)

        }
    }

    companion object CREATOR : Parcelable.Creator<TablePrice> {
        override fun createFromParcel(parcel: Parcel): TablePrice {
            return TablePrice(parcel.readString()!!,
                ArrayList<Row>().apply {
                    // The range is built once, so readInt runs a single time, after the title has
                    // been read; a count of 2 gives ctr 0 and 1 and two Row reads.
                    for (ctr in 0 until parcel.readInt()) {
                        add(Row.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<TablePrice?> {
            return arrayOfNulls(size)
        }
    }

}
