/*
 * Describes a competition that is stored as a SugarRecord row, read from JSON through Gson (the
 * @SerializedName keys), passed between Android components as a Parcelable, and drawn on a map as
 * a ClusterItem placed at its club's coordinates. The parcel constructor must read fields in
 * exactly the order and encoding that writeToParcel writes them, so the two must always be changed
 * together. Display helpers turn the status code into a colour resource and a Spanish label, and
 * turn the time/timeType pair into a Spanish duration. getInscriptionStatus merges the two
 * inscription-status fields, and equals and hashCode compare most fields by value.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import com.orm.SugarRecord
import com.orm.dsl.Ignore
import com.zalletor.zalletor.R
import com.zalletor.zalletor.utils.IStatus
import java.util.Comparator
import java.util.Date

class Competition() : SugarRecord(), Parcelable, ClusterItem, IStatus {
    /**
     * Defaults to -1, which matches none of the STATUS_* codes, so getStatusColor gives
     * transparent and getStatusLabel gives "" until a real status is set.
     */
    @JvmField var status: Int = -1
    @JvmField var categories: List<@JvmSuppressWildcards Category> = mutableListOf()
    @JvmField var clubs: List<Club> = mutableListOf()
    @JvmField var club: Club? = null
    /**
     * -1 stands for an unknown distance; ComparatorDistance sorts ascending, so competitions still
     * at -1 come before every non-negative distance.
     */
    var distanceToMe: Int = -1
    /**
     * Not written to the parcel, so a copy rebuilt from a parcel has 0 here; it still takes part
     * in equals and hashCode.
     */
    @JvmField var confirmed: Int = 0

    @JvmField var name: String? = null
    @JvmField var description: String? = null
    @JvmField var cartel: String? = null
    @JvmField var federation_id: Int = 0
    @JvmField var normative: String? = null
    var players: Int = 0
    @JvmField var startDate: Date? = null
    @JvmField var finishDate: Date? = null
    @JvmField var closeDate: Date? = null
    @JvmField var firstPrice: Float? = null
    @JvmField var secondPrice: Float? = null
    @Deprecated("Use getInscriptionStatus() instead.", ReplaceWith("getInscriptionStatus()"))
    @JvmField var inscription_status: Int = INSCRIPTION_STATUS_BLOCKED
    /**
     * Overrides inscription_status whenever it is non-zero; see getInscriptionStatus.
     */
    @JvmField var real_inscription_status: Int = INSCRIPTION_STATUS_BLOCKED
    @JvmField var payment_mode: Int = 0
    @JvmField var enrolled: Boolean = false
    @JvmField var payFullInscription: Int = 0
    @JvmField var isFederative: Boolean = false

    @JvmField var federation_data: Federation? = null

    @JvmField var welcomePack: String? = null

    @JvmField var table_prices: ArrayList<CompetitionInscriptions>? = null

    var multiple_inscriptions: Int = 0

    /**
     * Gson fills this from the JSON key inscriptions_open.
     */
    @SerializedName("inscriptions_open")
    var inscriptionsOpen: Int = 0

    @JvmField var timeLeft: String? = null
    @JvmField var openDate: Date? = null
    @JvmField var time: Int = 0
    @JvmField var timeType: String? = null
    @JvmField var tour: Tour? = null
    @JvmField var type: Int = 0
    var site: String? = null

    /**
     * Sugar skips this field when storing. It is also not parceled, so mainCategories and
     * hasCustomCategories fall back to categories on a copy made from a parcel.
     */
    @Ignore
    @JvmField var federativeAttributes: FederativeCategoryTree? = null

    @SerializedName("modal_inscription")
    var modalInscription: ModalInscription? = null

    /**
     * Gson fills this from the JSON key number_teams_members.
     */
    @SerializedName("number_teams_members")
    var maxPlayerCountPerTeam: Int = 0

    /**
     * Mirrors writeToParcel field for field. Dates and prices stored as -1 stay null, so a price
     * that really is -1 also comes back as null. Fields that writeToParcel leaves out keep their
     * defaults, for example confirmed, time, timeType, tour, type, site and federativeAttributes.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        description = parcel.readString()
        cartel = parcel.readString()
        status = parcel.readInt()
        federation_id = parcel.readInt()
        normative = parcel.readString()
        players = parcel.readInt()
        val dateLong = parcel.readLong()
        if (dateLong != -1L) {
            startDate = Date(dateLong)
        }
        val dateLongFinish = parcel.readLong()
        if (dateLongFinish != -1L) {
            finishDate = Date(dateLongFinish)
        }
        val dateLongClose = parcel.readLong()
        if (dateLongClose != -1L) {
            closeDate = Date(dateLongClose)
        }
        // readList appends into the list it is given, so a fresh list is set first. The cast is
        // needed because the property is typed as a read-only List.
        categories = mutableListOf()
        parcel.readList(categories as MutableList<Category>, Category::class.java.classLoader)
        clubs = mutableListOf()
        parcel.readList(clubs as MutableList<Club>, Club::class.java.classLoader)
        val first = parcel.readFloat()
        if (first != -1f) {
            firstPrice = first
        }
        val second = parcel.readFloat()
        if (second != -1f) {
            secondPrice = second
        }
        inscription_status = parcel.readInt()
        real_inscription_status = parcel.readInt()
        payment_mode = parcel.readInt()
        distanceToMe = parcel.readInt()
        // enrolled travels as an int 1/0, while isFederative travels as a byte; each reader must
        // match its writer's width.
        enrolled = parcel.readInt() == 1
        payFullInscription = parcel.readInt()
        isFederative = parcel.readByte().toInt() != 0
        club = parcel.readParcelable(Club::class.java.classLoader)
        welcomePack = parcel.readString()

        // On a freshly constructed instance table_prices is always null, so this creates the list
        // that readTypedList then fills through CompetitionInscriptions.CREATOR.
        if(table_prices == null){
            table_prices = ArrayList()
        }

        parcel.readTypedList(
            table_prices!!,
            CompetitionInscriptions.CREATOR
        )

        federation_data = parcel.readParcelable(Federation::class.java.classLoader)

        multiple_inscriptions = parcel.readInt()

        modalInscription = parcel.readParcelable(ModalInscription::class.java.classLoader)

        inscriptionsOpen = parcel.readInt()

        maxPlayerCountPerTeam = parcel.readInt()
    }

    /**
     * Any field added here must be read back at the same position in the parcel constructor, or
     * every later read shifts and returns wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(cartel)
        parcel.writeInt(status)
        parcel.writeInt(federation_id)
        parcel.writeString(normative)
        parcel.writeInt(players)
        // -1 marks a missing value
        parcel.writeLong(startDate?.time ?: -1)
        parcel.writeLong(finishDate?.time ?: -1)
        parcel.writeLong(closeDate?.time ?: -1)
        // writeList writes each element with writeValue, so Category and Club elements must be
        // types a Parcel can write.
        parcel.writeList(categories)
        parcel.writeList(clubs)
        // A null price is written as -1f and turned back into null by the reader.
        parcel.writeFloat(firstPrice ?: -1f)
        parcel.writeFloat(secondPrice ?: -1f)
        parcel.writeInt(inscription_status)
        parcel.writeInt(real_inscription_status)
        parcel.writeInt(payment_mode)
        parcel.writeInt(distanceToMe)
        parcel.writeInt(if (enrolled) 1 else 0)
        parcel.writeInt(payFullInscription)
        parcel.writeByte((if (isFederative) 1 else 0).toByte())
        parcel.writeParcelable(club, flags)
        parcel.writeString(welcomePack)
        // writeTypedList writes a null list as a marker that readTypedList accepts.
        parcel.writeTypedList(table_prices)
        parcel.writeParcelable(federation_data, flags)
        parcel.writeInt(multiple_inscriptions)
        parcel.writeParcelable(modalInscription, flags)
        parcel.writeInt(inscriptionsOpen)
        parcel.writeInt(maxPlayerCountPerTeam)
    }

    /**
     * Only exactly 1 takes the singular. For example, timeType "H" with time 1 gives "1 hora", "d"
     * with 3 gives "3 días", and "m" with 0 gives "0 minutos". A null or unrecognised timeType
     * gives "".
     */
    fun getTime(): String {
        if (timeType == null) {
            return ""
        }

        return if (timeType!!.equals("m", ignoreCase = true)) {
            if (time == 1) "$time minuto" else "$time minutos"
        } else if (timeType!!.equals("h", ignoreCase = true)) {
            if (time == 1) "$time hora" else "$time horas"
        } else if (timeType!!.equals("d", ignoreCase = true)) {
            if (time == 1) "$time dia" else "$time días"
        } else {
            ""
        }
    }

    fun getTimeType(): String {
        if (timeType == null) {
            return ""
        }

        return if (timeType!!.equals("m", ignoreCase = true)) {
            if (time == 1) "minuto" else "minutos"
        } else if (timeType!!.equals("h", ignoreCase = true)) {
            if (time == 1) "hora" else "horas"
        } else if (timeType!!.equals("d", ignoreCase = true)) {
            if (time == 1) "dia" else "días"
        } else {
            ""
        }
    }

    /**
     * A real_inscription_status of 0 means "not set" here. For example, real 0 and legacy 1 give
     * 1, while real 3 gives 3 whatever the legacy value is.
     */
    fun getInscriptionStatus(): Int = if (real_inscription_status == 0) inscription_status else real_inscription_status

    /**
     * Requires name to be non-null before the competition is clustered or shown; otherwise the !!
     * throws.
     */
    override fun getTitle(): String {
        return name!!
    }

    /**
     * Likewise requires description to be non-null.
     */
    override fun getSnippet(): String {
        return description!!
    }

    /**
     * Returns a colour resource id, not a colour value. STATUS_SCHEDULED and the default -1 both
     * map to transparent.
     */
    override fun getStatusColor(): Int {
        return when(status) {
            STATUS_CLOSE -> R.color.red
            STATUS_OPEN -> R.color.green
            STATUS_PLAYING -> R.color.blue
            else -> R.color.transparent
        }
    }

    /**
     * STATUS_SCHEDULED and unknown codes both give an empty label.
     */
    override fun getStatusLabel(): String {
        return when(status) {
            STATUS_CLOSE -> "Finalizado"
            STATUS_OPEN -> "Abierto"
            STATUS_PLAYING -> "En juego"
            else -> ""
        }
    }

    /**
     * The map position comes from the club's lat/lon. With no club the result is null, even though
     * clubs may hold entries.
     */
    override fun getPosition(): LatLng? {
        club?.let {
            return LatLng(it.lat, it.lon)
        } ?: return null
    }

    /**
     * For a federative competition with a loaded category tree, uses its master categories.
     * Otherwise, including a federative one whose tree is null, uses the flat categories list.
     */
    fun mainCategories(): List<Category> {
        var cats: List<Category> = categories
        if (isFederative) {
            federativeAttributes?.let {
                cats = it.masterCategories
            }
        }
        return cats
    }

    /**
     * Picks categories the same way as mainCategories, then reports true when any chosen category
     * name contains "(". An empty list gives false.
     */
    fun hasCustomCategories(): Boolean {
        var cats: List<Category> = categories
        if (isFederative) {
            federativeAttributes?.let { cats = it.masterCategories }
        }
        return cats.any { c -> c.name.contains("(") }
    }

    /**
     * id is not compared, so two records with different database ids but equal fields are equal.
     * Inscription status is compared through getInscriptionStatus, so objects whose raw
     * inscription_status differs can still be equal. inscriptionsOpen and maxPlayerCountPerTeam
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Competition

        if (name != other.name) return false
        if (description != other.description) return false
        if (cartel != other.cartel) return false
        if (status != other.status) return false
        if (club != other.club) return false
        if (players != other.players) return false
        if (startDate != other.startDate) return false
        if (finishDate != other.finishDate) return false
        if (closeDate != other.closeDate) return false
        if (timeLeft != other.timeLeft) return false
        if (openDate != other.openDate) return false
        if (time != other.time) return false
        if (timeType != other.timeType) return false
        if (enrolled != other.enrolled) return false
        if (payFullInscription != other.payFullInscription) return false
        if (categories != other.categories) return false
        if (clubs != other.clubs) return false
        if (firstPrice != other.firstPrice) return false
        if (secondPrice != other.secondPrice) return false
        if (getInscriptionStatus() != other.getInscriptionStatus()) return false
        if (real_inscription_status != other.real_inscription_status) return false
        if (payment_mode != other.payment_mode) return false
        if (confirmed != other.confirmed) return false
        if (federation_id != other.federation_id) return false
        if (normative != other.normative) return false

        if (table_prices != other.table_prices) return false

        if (tour != other.tour) return false
        if (type != other.type) return false
        if (distanceToMe != other.distanceToMe) return false
        if (isFederative != other.isFederative) return false
        if (site != other.site) return false
        if (federativeAttributes != other.federativeAttributes) return false
        if (welcomePack != other.welcomePack) return false
        if(federation_data != other.federation_data) return false

        if(multiple_inscriptions != other.multiple_inscriptions) return false

        if(modalInscription != other.modalInscription) return false

        return true
    }

    /**
     * Uses the same fields as equals, which keeps equal objects hashing equally; a field added to
     * one must be added to the other. Because mutable fields such as distanceToMe feed the hash,
     * changing them while the object sits in a hash-based collection loses it there.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (cartel?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (club?.hashCode() ?: 0)
        result = 31 * result + players
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (finishDate?.hashCode() ?: 0)
        result = 31 * result + (closeDate?.hashCode() ?: 0)
        result = 31 * result + (timeLeft?.hashCode() ?: 0)
        result = 31 * result + (openDate?.hashCode() ?: 0)
        result = 31 * result + time
        result = 31 * result + (timeType?.hashCode() ?: 0)
        result = 31 * result + enrolled.hashCode()
        result = 31 * result + payFullInscription
        result = 31 * result + categories.hashCode()
        result = 31 * result + clubs.hashCode()
        result = 31 * result + (firstPrice?.hashCode() ?: 0)
        result = 31 * result + (secondPrice?.hashCode() ?: 0)
        result = 31 * result + getInscriptionStatus()
        result = 31 * result + real_inscription_status
        result = 31 * result + payment_mode
        result = 31 * result + confirmed
        result = 31 * result + federation_id
        result = 31 * result + (normative?.hashCode() ?: 0)
        result = 31 * result + (table_prices?.hashCode() ?: 0)
        result = 31 * result + (tour?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + distanceToMe
        result = 31 * result + isFederative.hashCode()
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (federativeAttributes?.hashCode() ?: 0)
        result = 31 * result + (welcomePack?.hashCode() ?: 0)
        result = 31 * result + (federation_data?.hashCode() ?: 0)
        result = 31 * result + (multiple_inscriptions)
        result = 31 * result + (modalInscription?.hashCode() ?: 0)
        return result
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Codes compared against status by getStatusColor and getStatusLabel.
         */
        const val STATUS_CLOSE = 0
        const val STATUS_OPEN = 1
        const val STATUS_PLAYING = 2
        const val STATUS_SCHEDULED = 3

        /**
         * Codes held by inscription_status and real_inscription_status; BLOCKED (0) is also the
         * default of both fields.
         */
        const val INSCRIPTION_STATUS_BLOCKED = 0
        const val INSCRIPTION_STATUS_OPEN = 1
        const val INSCRIPTION_STATUS_BY_DATE = 2
        const val INSCRIPTION_STATUS_PHONE = 3

        @Ignore
        const val TYPE_TOURNAMENT = 1
        @Ignore
        const val TYPE_LEAGUE_DOUBLES = 2
        @Ignore
        const val TYPE_TOUR = 3
        @Ignore
        const val TYPE_LEAGUE_TEAMS = 5

        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = object : Parcelable.Creator<Competition> {
            override fun createFromParcel(`in`: Parcel): Competition {
                return Competition(`in`)
            }

            override fun newArray(size: Int): Array<Competition?> {
                // Array slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Orders by distanceToMe ascending, without overflow, since compareTo is used rather than
     * subtraction.
     */
    class ComparatorDistance : Comparator<Competition> {
        override fun compare(competitionA: Competition, competitionB: Competition): Int {
            return competitionA.distanceToMe.compareTo(competitionB.distanceToMe)
        }
    }
}
