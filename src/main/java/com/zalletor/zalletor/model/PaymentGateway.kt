/*
 * Holds a payment gateway's settings, its percentage and fixed fee values and its nested Engine,
 * and makes them Parcelable by hand. writeToParcel writes the fields in declaration order, then
 * hands the same parcel to the Engine. createFromParcel reads them back in exactly that order and
 * lets Engine's creator continue from the current position, so the write and read sides must
 * change together.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentGateway(
    var id: Int = 0,
    var engine_id: Int = 0,
    var payment_service_pg_uuid: String = "",
    var name: String = "",
    var enabled: Int = 0,
    var percentage_value: Double = 0.0,
    var fixed_value: Double = 0.0,
    var engine: Engine = Engine()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(engine_id)
        parcel.writeString(payment_service_pg_uuid)
        parcel.writeString(name)
        parcel.writeInt(enabled)
        parcel.writeDouble(percentage_value)
        parcel.writeDouble(fixed_value)
        // The engine is written inline, without a class name header
        engine.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentGateway> {
        override fun createFromParcel(parcel: Parcel): PaymentGateway {
            // Reads must mirror the write order: two ints, two strings, an int, two doubles, then
            // the Engine's own fields from where the gateway's end.
            return PaymentGateway(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                Engine.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentGateway?> {
            return arrayOfNulls(size)
        }
    }
}
