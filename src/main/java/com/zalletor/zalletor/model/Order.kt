/*
 * An order is a list of cards plus an order uuid, made Parcelable by hand. The card list is
 * written as a count followed by each card's own parcel data, then the uuid.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class Order(
    var card: List<Card> = listOf(),
    var order_uuid: String = ""
) : Parcelable {
    /**
     * Reads the count, then that many cards through Card's Parcelable creator. A count of 0 gives
     * an empty list, and the uuid is read last to match the write order.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Card>().apply {
            repeat(parcel.readInt()) {
                add(kotlinx.parcelize.parcelableCreator<Card>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    /**
     * Cards are written without a type marker, so the reader assumes every element is a Card.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(card.size)
        card.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(order_uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
