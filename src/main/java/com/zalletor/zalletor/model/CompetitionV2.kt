/*
 * Models a competition read from JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel and the nested Creator must handle the fields
 * in exactly the same order, because a parcel has no field names. Top-level extension functions
 * turn the raw integer codes into a sealed Type, colour and string resource ids, and build a price
 * label from the table prices.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.zalletor.zalletor.R
import com.zalletor.zalletor.utils.getCompetitionStatusColorId
import com.zalletor.zalletor.utils.getCompetitionStatusLightColorId
import org.threeten.bp.ZonedDateTime

data class CompetitionV2(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lon")
    val longitude: String,
    @SerializedName("club")
    val club: ClubV2,
    @SerializedName("clubs")
    val clubs: List<ClubV2>,
    @SerializedName("start_date")
    val startDate: ZonedDateTime,
    @SerializedName("finish_date")
    val finishDate: ZonedDateTime,
    @SerializedName("open_date")
    val openDate: ZonedDateTime,
    @SerializedName("close_date")
    val closeDate: ZonedDateTime,
    @SerializedName("lastdays")
    val lastDays: Double,
    @SerializedName("currency")
    val currency: Currency,
    @SerializedName("distance_to_me")
    val distanceToMe: Double,
    @SerializedName("express")
    val express: Int,
    @SerializedName("inscription_status")
    val inscriptionStatus: Int,
    @SerializedName("parent_id")
    val parentId: Long,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("private")
    val `private`: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("table_prices")
    val tablePrices: List<TablePrice>,
    @SerializedName("type")
    val type: Int
) : Parcelable {

    /**
     * Fields are written in constructor order. Nested ClubV2, Currency and TablePrice objects
     * write their fields inline, and the dates go in as Serializable. Any change here must be
     * matched in Creator.createFromParcel, or every later read will be misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        club.writeToParcel(parcel, flags)
        // The count comes first so the reader knows how many entries follow. For two clubs, the
        // int 2 is written and then two club records.
        parcel.writeInt(clubs.size)
        clubs.forEach { club ->
            club.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(finishDate)
        parcel.writeSerializable(openDate)
        parcel.writeSerializable(closeDate)
        parcel.writeDouble(lastDays)
        currency.writeToParcel(parcel, flags)
        parcel.writeDouble(distanceToMe)
        parcel.writeInt(express)
        parcel.writeInt(inscriptionStatus)
        parcel.writeLong(parentId)
        parcel.writeString(phone)
        parcel.writeInt(`private`)
        parcel.writeInt(status)
        parcel.writeInt(tablePrices.size)
        tablePrices.forEach { price -> price.writeToParcel(parcel, flags) }
        parcel.writeInt(type)
    }

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Sealed hierarchy that separates tournaments from leagues, with leagues split into teams and
     * pairs. getCompetitionType builds it from the raw type code.
     */
    sealed interface Type {
        object Tournament : Type

        sealed interface League : Type {
            object ByTeams : League
            object ByPairs : League
        }
    }

    /**
     * Each readString result is asserted non-null with !!, so a null string in the parcel throws
     * instead of producing an object.
     */
    class Creator : Parcelable.Creator<CompetitionV2> {
        // Lists are read as a size followed by that many entries, mirroring writeToParcel
        override fun createFromParcel(parcel: Parcel): CompetitionV2 =
            CompetitionV2(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ClubV2.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) { ClubV2.CREATOR.createFromParcel(parcel) },
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readDouble(),
                Currency.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { TablePrice.CREATOR.createFromParcel(parcel) },
                parcel.readInt()
            )

        /**
         * The array starts with all null entries, and the framework fills it.
         */
        override fun newArray(size: Int): Array<CompetitionV2?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionV2> = Creator()
    }
}

/**
 * Reads only the first row of the first table. The cash regular price is used unless it is "-",
 * and then the card regular price is used instead. For example, cashRegular "-", cardRegular "20"
 * and symbol "€" give "20€". An empty list, or a first table with no rows, gives "".
 */
fun List<TablePrice>.getCompetitionPrice(): String =
    if (this.isNotEmpty() && this.first().rows.isNotEmpty()) {
        with(this.first().rows.first().prices) {
            if (cashRegular == "-") "$cardRegular$symbol" else "$cashRegular$symbol"
        }
    } else {
        ""
    }

/**
 * Codes 1, 2 and 5 map to Tournament, ByPairs and ByTeams. Any other code, such as 3, gives null,
 * so callers must handle a missing type.
 */
fun CompetitionV2.getCompetitionType(): CompetitionV2.Type? =
    when (type) {
        1 -> CompetitionV2.Type.Tournament
        2 -> CompetitionV2.Type.League.ByPairs
        5 -> CompetitionV2.Type.League.ByTeams
        else -> null
    }

/**
 * Delegates the raw status to the shared utility, so the colour mapping lives in one place.
 */
@ColorRes
fun CompetitionV2.getStatusColorRes(): Int =
    getCompetitionStatusColorId(this.status)

@ColorRes
fun CompetitionV2.getStatusLightColorRes(): Int =
    getCompetitionStatusLightColorId(this.status)

/**
 * Status 1 is open, 2 is in play and 0 is closed. Any other value falls back to the const_EMPTY
 * string.
 */
@StringRes
fun CompetitionV2.getStatusLongNameId(): Int =
    when (status) {
        1 -> R.string.open_tournament
        2 -> R.string.tournament_in_play
        0 -> R.string.closed_tournament
        else -> R.string.const_EMPTY
    }

/**
 * Short labels for the same three status codes used by getStatusLongNameId.
 */
@StringRes
fun CompetitionV2.getStatusNameId(): Int =
    when (status) {
        1 -> R.string.open
        2 -> R.string.in_game
        0 -> R.string.closed
        else -> R.string.const_EMPTY
    }
