/*
 * Pairs a gateway id with its full PaymentGateway and parcels them by hand: the id int goes first,
 * then the gateway's fields inline, and createFromParcel reads them back in that same order.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentGatewayResponse(
    var payment_gateway_id: Int = 0,
    var payment_gateway: PaymentGateway = PaymentGateway()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payment_gateway_id)
        // The gateway is written inline, without a class name header
        payment_gateway.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentGatewayResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentGatewayResponse {
            // Any new field must be written and read at the same position on both sides, or every
            // later read shifts.
            return PaymentGatewayResponse(
                parcel.readInt(),
                PaymentGateway.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentGatewayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
