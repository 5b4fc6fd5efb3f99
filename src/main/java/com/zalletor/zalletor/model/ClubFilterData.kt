/*
 * Holds a club's details as parcelable data whose JSON names are mapped by Gson, and turns the
 * stored web value into a browsable address.
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so Court, Location and
 * PaymentGatewayResponse must also be parcelable.
 */
@Parcelize
data class ClubFilterData (
    var favorites: Boolean = false,
    var courts: List<Court> = emptyList(),
    var email: String? = "",
    var id: Int = 0,
    var image_profile_url: String = "",
    var location: Location = Location(),
    var name: String = "",
    var consumer_club_id: String? = null,
    @SerializedName(value = "numPistas")
    var num_pistas: Int = 0,
    var phone: String? = "",
    var web: String? = "",
    @SerializedName(value = "club_uuid")
    var idClub: String? = "",
    @SerializedName(value = "online_tax")
    var taxOnline: Boolean = true,
    var payment_gateway: List<PaymentGatewayResponse> = emptyList(),
    var uuidSearch: String? = ""
) : Parcelable {

    /**
     * This method return the web with the HTTPS
     */
    fun getWebSite(): String {
        if (web.isNullOrBlank()) return ""
        return if (web?.contains("http") == true || web?.contains("https") == true) web!!
        else "https://${web}"
    }
}
