/*
 * Wraps the app's backend requests behind one singleton. Each method turns UI-level arguments into
 * the positional parameters of an APIEndpoints method. Callback methods then enqueue the resulting
 * Retrofit Call with the caller's callback, and suspend methods return the decoded APIResponse
 * directly. createEndpoint builds two proxies once, one from RestAdapterSingleton and one from
 * RestAdapterCrmSingleton, and it must run before any other method. Most requests also carry
 * DEFAULT_PARAMS, a shared mutable map of device, app and locale values that apiUpdateParams
 * rebuilds and apiUpdateParam edits key by key, so each request sees whatever the map holds when
 * it is built.
 */
package com.zalletor.zalletor.api

import android.content.Context
import android.location.Location
import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.model.APIAvailableCategories
import com.zalletor.zalletor.model.APIClashMatches
import com.zalletor.zalletor.model.APIClashSchedule
import com.zalletor.zalletor.model.APIInscription
import com.zalletor.zalletor.model.APIMatchLineUpConfig
import com.zalletor.zalletor.model.APIMonitorAssistance
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Availability
import com.zalletor.zalletor.model.AvailabilityHour
import com.zalletor.zalletor.model.BlockBook
import com.zalletor.zalletor.model.BlockCourtResponse
import com.zalletor.zalletor.model.BookingDetailResponse
import com.zalletor.zalletor.model.CancelBook
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ClubAvailabilityBooking
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.ClubBookingDetailsAndEvent
import com.zalletor.zalletor.model.ClubDetails
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionHistoric
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.model.ComplaintType
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.ConfigurableNotificationSetting
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.CouplePayment
import com.zalletor.zalletor.model.FederateProfile
import com.zalletor.zalletor.model.Finalist
import com.zalletor.zalletor.model.GroupTeam
import com.zalletor.zalletor.model.HomeNextEvents
import com.zalletor.zalletor.model.Inscription
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.LeagueGroupClash
import com.zalletor.zalletor.model.LeagueGroupMatch
import com.zalletor.zalletor.model.LiveScore
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.MatchScheduleProposal
import com.zalletor.zalletor.model.MenuItem
import com.zalletor.zalletor.model.Monitor
import com.zalletor.zalletor.model.Nationality
import com.zalletor.zalletor.model.NotificationItem
import com.zalletor.zalletor.model.NotificationSetting
import com.zalletor.zalletor.model.PaymentAmount
import com.zalletor.zalletor.model.PaymentCompetitionResponse
import com.zalletor.zalletor.model.PaymentDataResponse
import com.zalletor.zalletor.model.PhoneCode
import com.zalletor.zalletor.model.PlayerInscription
import com.zalletor.zalletor.model.PreRegisterUser
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.model.PullInscriptions
import com.zalletor.zalletor.model.Purchase
import com.zalletor.zalletor.model.RelatedProductToInclude
import com.zalletor.zalletor.model.Reservation
import com.zalletor.zalletor.model.ReservationDate
import com.zalletor.zalletor.model.Schedule
import com.zalletor.zalletor.model.ScheduleLeague
import com.zalletor.zalletor.model.Settings
import com.zalletor.zalletor.model.ShopConfig
import com.zalletor.zalletor.model.ShopItem
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.model.Suscription
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.model.TourDetails
import com.zalletor.zalletor.model.Town
import com.zalletor.zalletor.model.Transaction
import com.zalletor.zalletor.model.TypesCourts
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.model.UserBookingHistory
import com.zalletor.zalletor.model.UserPaymentData
import com.zalletor.zalletor.model.UserValidateResponse
import com.zalletor.zalletor.model.WeatherResponse
import com.zalletor.zalletor.model.WellcomePackResponse
import com.zalletor.zalletor.utils.DateUtils

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback

import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object, its state is process-wide: both endpoint proxies and DEFAULT_PARAMS are
 * shared by every caller. The init block runs once, on the first access to the object.
 */
object API {

    /**
     * Proxy for the main backend, created from RestAdapterSingleton. Reading it before
     * createEndpoint has run throws UninitializedPropertyAccessException, so createEndpoint must
     * be called before any method that builds a request.
     */
    lateinit var endpoints: APIEndpoints

    /**
     * A second proxy of the same APIEndpoints interface, built from RestAdapterCrmSingleton. Of
     * the methods here, only the CRM club details, the CRM club list, court types, availability
     * and the booking and booking-player methods go through it.
     */
    lateinit var endpointsCrm: APIEndpoints

    /**
     * Extra query values merged into requests by passing this same map instance to the endpoint
     * methods. A key set or removed here shows up in every request built afterwards.
     * doBlockBooking, blockBooking, cancelBook and cancelBookV2 also read hash and api_key
     * straight out of it to fill their request bodies.
     */
    var DEFAULT_PARAMS: MutableMap<String, String> = HashMap()

    /**
     * Fills the defaults from ApplicationBase the first time the object is touched, so those
     * static values must already be set by then. If they change later, apiUpdateParams has to be
     * called to pick them up. Here id_app comes from ApplicationBase.APP_ID_BUNDLE, while
     * apiUpdateParams takes it from the package name.
     */
    init {
        DEFAULT_PARAMS.apply {
            this["api_key"] = ApplicationBase.API_KEY
            this["device"] = ApplicationBase.DEVICE
            this["v_app"] = ApplicationBase.V_APP
            this["v_os"] = ApplicationBase.V_OS
            this["lang"] = ApplicationBase.LANG
            this["tz"] = ApplicationBase.TZ
            this["country_code"] = ApplicationBase.COUNTRY_CODE
            this["device_model"] = Build.MODEL
            this["id_app"] = ApplicationBase.APP_ID_BUNDLE
            this["os_app"] = "Android"
        }
    }

    /**
     * Builds both proxies on the first call; later calls change nothing. Only endpoints is tested
     * because the two are assigned together in this block, so either both exist or neither does.
     */
    fun createEndpoint(context: Context) {
        if(!this::endpoints.isInitialized) {
            endpoints = RestAdapterSingleton.getInstance(context).create(APIEndpoints::class.java)
            endpointsCrm = RestAdapterCrmSingleton.getInstance(context).create(APIEndpoints::class.java)
        }
    }

    /**
     * Rebuilds the defaults from the current ApplicationBase values. clear() runs first, so any
     * extra key added through apiUpdateParam, such as hash, is dropped and must be set again
     * afterwards. id_app is taken from the package name reported by AppUtils rather than from
     * ApplicationBase.
     */
    @JvmStatic
    fun apiUpdateParams() {
        DEFAULT_PARAMS.apply {
            clear()
            this["api_key"] = ApplicationBase.API_KEY
            this["device"] = ApplicationBase.DEVICE
            this["v_app"] = ApplicationBase.V_APP
            this["v_os"] = ApplicationBase.V_OS
            this["os_app"] = "Android"
            this["lang"] = ApplicationBase.LANG
            this["tz"] = ApplicationBase.TZ
            this["country_code"] = ApplicationBase.COUNTRY_CODE
            this["device_model"] = Build.MODEL
            this["id_app"] = AppUtils.getAppPackageName()
        }
    }

    /**
     * Sets or removes one default. A non-null value overwrites the key and null deletes it. For
     * example, apiUpdateParam("lang", "en") changes the language sent on later requests, while
     * apiUpdateParam("hash", null) makes DEFAULT_PARAMS["hash"] read null in doBlockBooking and
     * cancelBook.
     */
    @JvmStatic
    fun apiUpdateParam(key: String, value: String?) {
        value?.let {
            DEFAULT_PARAMS[key] = value
        } ?: run {
            DEFAULT_PARAMS.remove(key)
        }
    }

    /**
     * Most callback methods follow this pattern. The endpoint builds a Call, !! turns a null Call
     * into a NullPointerException on the calling thread, and enqueue runs the request
     * asynchronously, delivering the response or failure to the callback.
     */
    fun getConfigApp(
        hash: String?,
        callback: BaseCallback<ConfigApp>?) {

        val call = endpoints.getConfigApp(hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getClubs(
        hash: String?,
        location: Location?,
        provinceId: Long?,
        countryId: Long?,
        query: String?,
        init: Int,
        limit: Int,
        callback: Callback<APIResponse<List<Club>>>?) {

        val latitude = location?.latitude
        val longitude = location?.longitude

        // Province filter and device coordinates are not sent together: once provinceId is
        // non-null, both coordinates become null. With provinceId 7 and a location at 40.4, -3.7
        // the request carries only the province; with provinceId null it carries 40.4 and -3.7. A
        // null location gives null coordinates in every case.
        val newLatitude = if(provinceId != null) null else latitude
        val newLongitude = if(provinceId != null) null else longitude

        val call = endpoints.clubs(hash, newLatitude, newLongitude, provinceId, countryId, query, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getClubsv2(hash: String, countryID: Long?) {
        endpoints.clubsFlow(hash,countryID, DEFAULT_PARAMS)
    }

    /**
     * Suspend form that returns the decoded response directly. Network and HTTP errors reach the
     * calling coroutine as exceptions from Retrofit rather than through a callback.
     */
    suspend fun getClubsByCountryId(
        hash: String?,
        countryID: Long?
    ): APIResponse<List<Club>> {
        return endpoints.getClubsByCountryId(hash, countryID, DEFAULT_PARAMS)
    }

    /**
     * Needs club.id. A Club without an id fails with NullPointerException before any request is
     * built.
     */
    @JvmStatic
    fun getClubDetails(hash: String?, club: Club, callback: BaseCallback<Club>?) {
        val call = endpoints.clubDetails(club.id!!, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getClubDetailsV2(hash: String?, clubId: Long): APIResponse<Club> {
        return endpoints.clubDetailsV2(clubId, hash, DEFAULT_PARAMS)
    }

    /**
     * Shares its name with the callback getClubDetails above but uses a different source and
     * result: it goes through endpointsCrm and returns ClubDetails rather than Club.
     */
    suspend fun getClubDetails(clubId: Long): APIResponse<ClubDetails> {
        return endpointsCrm.getClubDetails(clubId,DEFAULT_PARAMS)
    }

    /**
     * The favorite add and remove methods come in pairs. These two take a Club and require its id;
     * the overloads further down take the id directly and call the same endpoint methods.
     */
    @JvmStatic
    fun addClubFavorite(club: Club, token: String?, hash: String?,
                        callback: BaseCallback<Boolean>?) {

        val call = endpoints.addClubFavorite(club.id!!, token, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * The V2 variants pass a possibly null club id through to the endpoint and send the gcm token
     * without a hash argument.
     */
    suspend fun addClubFavoriteV2(clubId: Long?, gcmToken: String?) =
        endpoints.addClubFavoriteV2(clubId, gcmToken, DEFAULT_PARAMS)

    @JvmStatic
    fun removeClubFavorite(club: Club, token: String?, hash: String?,
                           callback: BaseCallback<Boolean>?) {

        val call = endpoints.removeClubFavorite(club.id!!, token, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun removeClubFavoriteV2(clubId: Long?, gcmToken: String?) =
        endpoints.removeClubFavoriteV2(clubId, gcmToken, DEFAULT_PARAMS)



    /**
     * Id-based overload of addClubFavorite. It skips the Club lookup, so callers holding only an
     * id need not build a Club.
     */
    @JvmStatic
    fun addClubFavorite(idClub: Long, token: String?, hash: String?, callback: BaseCallback<Boolean>?) {
        val call = endpoints.addClubFavorite(idClub, token, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun removeClubFavorite(idClub: Long, token: String?, hash: String?,
                           callback: BaseCallback<Boolean>?) {

        val call = endpoints.removeClubFavorite(idClub, token, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Federations are returned as Club items and paged by init and limit.
     */
    @JvmStatic
    fun getFederations(hash: String?, init: Int, limit: Int, callback: BaseCallback<List<Club>>?) {
        val call = endpoints.federations(hash, init, limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTournaments(
        hash: String?,
        location: Location?,
        query: String?,
        idClub: Long?,
        isFederate: Boolean?,
        idProvince: Long?,
        idCountry: Long?,
        status: Int?,
        init: Int,
        limit: Int,
        callback: Callback<APIResponse<List<Competition>>>?) {

        val latitude = location?.latitude
        val longitude = location?.longitude

        // Here an idProvince of 0 counts as no province, unlike in getClubs. With idProvince 0 or
        // null the coordinates are kept, and with idProvince 12 both are cleared before the
        // request.
        val newLatitude = if(idProvince != null && idProvince != 0L) null else latitude
        val newLongitude = if(idProvince != null && idProvince != 0L) null else longitude

        val call = endpoints.tournament(hash, newLatitude, newLongitude, query,
            idClub, isFederate, idProvince, idCountry, status, init, limit, DEFAULT_PARAMS)

        call!!.enqueue(callback)
    }


    /**
     * Named defaults let callers skip any filter. The arguments go out in the endpoint's order,
     * which puts countryId and provinceId after init and limit.
     */
    suspend fun getLeaguesV2(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        status: Int? = null,
        init: Int,
        limit: Int,
        countryId: Long? = null,
        provinceId: Long? = null
    ): APIResponse<List<League>> {
        return endpoints.getLeaguesV2(latitude, longitude, query, status, init, limit,countryId,provinceId, DEFAULT_PARAMS)
    }

    /**
     * Suspend counterpart of the callback getTournaments. It applies no province rule, so
     * coordinates and provinceId are both sent when the caller gives both.
     */
    suspend fun getTournamentsV2(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        clubId: Long? = null,
        isFederate: Boolean? = null,
        provinceId: Long? = null,
        countryId: Long? = null,
        status: Int? = null,
        init: Int,
        limit: Int
    ): APIResponse<List<Competition>> {

        return endpoints.tournamentV2(
            latitude, longitude, query, clubId, isFederate, provinceId, countryId, status, init, limit, DEFAULT_PARAMS
        )
    }

    /**
     * getAllCompetitions, this suspend getTournaments, getLeaguesByPairs and getLeaguesByTeams all
     * call getCompetitions with the same parameter list. They differ only in the fixed string
     * passed as its second argument, and clubId moves to the first slot ahead of the coordinates.
     */
    suspend fun getAllCompetitions(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        clubId: Long? = null,
        isFederate: Boolean? = null,
        provinceId: Long? = null,
        countryId: Long? = null,
        status: Int? = null,
        init: Int,
        limit: Int
    ): APIResponse<List<CompetitionV2>> {
        return endpoints.getCompetitions(
            clubId,
            "all",
            latitude,
            longitude,
            query,
            isFederate,
            provinceId,
            countryId,
            status,
            init,
            limit,
            DEFAULT_PARAMS
        )
    }

    /**
     * Shares its name with the callback getTournaments but returns CompetitionV2 items through
     * getCompetitions instead of Competition items through the tournament endpoint.
     */
    suspend fun getTournaments(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        clubId: Long? = null,
        isFederate: Boolean? = null,
        provinceId: Long? = null,
        countryId: Long? = null,
        status: Int? = null,
        init: Int,
        limit: Int
    ): APIResponse<List<CompetitionV2>> {
        return endpoints.getCompetitions(
            clubId,
            "1",
            latitude,
            longitude,
            query,
            isFederate,
            provinceId,
            countryId,
            status,
            init,
            limit,
            DEFAULT_PARAMS
        )
    }

    suspend fun getLeaguesByPairs(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        clubId: Long? = null,
        isFederate: Boolean? = null,
        provinceId: Long? = null,
        countryId: Long? = null,
        status: Int? = null,
        init: Int,
        limit: Int
    ): APIResponse<List<CompetitionV2>> {
        return endpoints.getCompetitions(
            clubId,
            "2",
            latitude,
            longitude,
            query,
            isFederate,
            provinceId,
            countryId,
            status,
            init,
            limit,
            DEFAULT_PARAMS
        )
    }

    suspend fun getLeaguesByTeams(
        latitude: Double? = null,
        longitude: Double? = null,
        query: String? = null,
        clubId: Long? = null,
        isFederate: Boolean? = null,
        provinceId: Long? = null,
        countryId: Long? = null,
        status: Int? = null,
        init: Int,
        limit: Int
    ): APIResponse<List<CompetitionV2>> {
        return endpoints.getCompetitions(
            clubId,
            "5",
            latitude,
            longitude,
            query,
            isFederate,
            provinceId,
            countryId,
            status,
            init,
            limit,
            DEFAULT_PARAMS
        )
    }

    /**
     * competition.id is required; no other field of the Competition is sent.
     */
    @JvmStatic
    fun getTournamentDetails(competition: Competition,
                             callback: Callback<APIResponse<Competition>>?) {

        val call = endpoints.tournamentDetails(competition.id!!, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * V2, V3 and V4 each call a separate endpoint method. V4 accepts a null id and declares
     * APIResponse<Competition>; V2 and V3 take their return type from the endpoint.
     */
    suspend fun getTournamentDetailsV2(competitionId: Long) =
        endpoints.tournamentDetailsV2(competitionId, DEFAULT_PARAMS)

    suspend fun getTournamentDetailsV3(competitionId: Long) =
        endpoints.tournamentDetailsV3(competitionId, DEFAULT_PARAMS)

    suspend fun getTournamentDetailsV4(
        competitionId: Long?
    ): APIResponse<Competition> {
        return endpoints.tournamentDetailsV4(competitionId,  DEFAULT_PARAMS)
    }


    /**
     * Welcome packs are fetched by the numeric competition id rather than by a Competition object.
     */
    @JvmStatic
    fun getWellcomePacks(competition: Long,
                         callback: Callback<APIResponse<List<WellcomePackResponse>>>?) {

        val call = endpoints.wellcomePacks(competition, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFinalists(hash: String?, idCompetition: Long,
                     callback: Callback<APIResponse<List<Finalist>>>?) {

        val call = endpoints.finalist(idCompetition, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTournamentLeagueResult(
        hash: String?, idLeague: Long, idCategory: Long?, index: Int?,
        callback: Callback<APIResponse<LeagueGroupMatch>>?){

        // idCategory is nullable in the signature, but !! makes it mandatory: a null category
        // throws before the request. The suspend V2 version below passes null through to the
        // endpoint instead. The same split holds for the classification, league result, clashes
        // and teams methods further down.
        val call = endpoints.getTournamentLeagueResult(idLeague, idCategory!!, hash, index, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getTournamentLeagueResultsV2(
        idLeague: Long?, idCategory: Long?, index: Int? = null): APIResponse<LeagueGroupMatch> = endpoints.getTournamentLeagueResultsV2(idLeague, idCategory, index, DEFAULT_PARAMS)


    @JvmStatic
    fun getTournamentLeagueClassification(
        hash: String?, idLeague: Long, idCategory: Long?,
        callback: Callback<APIResponse<LeagueClassification>>?) {

        val call = endpoints.getTournamentLeagueClassification(idLeague, idCategory!!, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getTournamentLeagueClassificationV2(idLeague: Long?, idCategory: Long?): APIResponse<LeagueClassification> =
        endpoints.getTournamentLeagueClassificationV2(idLeague, idCategory, DEFAULT_PARAMS)

    /**
     * Cities and towns come as a pair: getTowns needs a City from this list, because it requires
     * city.id.
     */
    fun getCities(callback: Callback<APIResponse<List<City>>>?){
        val call = endpoints.cities(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun getTowns(city: City, callback: Callback<APIResponse<List<Town>>>?) {

        val call = endpoints.towns(city.id!!,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Runs synchronously through execute(), so it blocks until the server answers. It must be
     * called off the Android main thread, where network access throws. It returns the body, which
     * is null for a non-2xx response, or null after an IOException; other exceptions propagate.
     * The third argument is the fixed text android_id.
     */
    @JvmStatic
    fun setTokenFCM(token: String?, hash: String?): APIResponse<Boolean>? {
        return try {
            endpoints.tokenSync(token, hash, "android_id", DEFAULT_PARAMS)!!.execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun login(email: String?, password: String?, token: String?,
              callback: Callback<APIResponse<User>>?) {

        val call = endpoints.login(email, password, token, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun register(user: User?, password: String?, token: String?,
                 federateEmail: String?,
                 dpg: Int?, dpgm: Int?, dpgmm: Int?, dpgn: Int?,
                 callback: Callback<APIResponse<User>>?) {

        // A null user, or a user without a category or city, never reaches the server. Instead the
        // callback gets onFailure with a null Call and a null Throwable, so any callback passed
        // here must accept both being null.
        user?.let { user ->

            if (user.category == null) {
                callback?.onFailure(null, null)
                return
            }

            if (user.city == null) {
                callback?.onFailure(null, null)
                return
            }

            // The birth date is sent as yyyy-MM-dd here, whereas userUpdate sends dd/MM/yyyy. A
            // null dob is passed as null.
            val dob = user.dob?.let { DateUtils.getFormatted(it, "yyyy-MM-dd") }

            // Each of the four flags becomes true when its Int was given and null otherwise. The
            // number itself is ignored, so dpg 0 and dpg 1 both send true, and only a null dpg
            // leaves the flag null.
            val isDpg = if (dpg != null) true else null
            val isDpgm = if (dpgm != null) true else null
            val isDpgmm = if (dpgmm != null) true else null
            val isDpgn = if (dpgn != null) true else null

            // Arguments are positional and must follow APIEndpoints.register exactly. The phone
            // code is sent by its id, and federateEmail comes after side and before the four
            // flags.
            val call = endpoints.register(
                user.email, user.name, user.surname, user.username_social,
                user.genre, user.category.id, user.country.id, user.city.id, password,token, user.license, user.dni,user.phone_code?.id, user.phone,
                user.tutorName, user.tutorEmail, dob, user.side, federateEmail,
                isDpg, isDpgm, isDpgmm, isDpgn, DEFAULT_PARAMS)

            call!!.enqueue(callback)
        } ?: run {
            callback?.onFailure(null, null)
        }
    }


    fun loginSocial(
        fedearionModel: User?,
        token: String?,
        platform_id: String?,
        callback: Callback<APIResponse<User>>?,
        isFacebok: Boolean) {

        // isFacebok picks the provider string given to the one loginSocial endpoint: true sends
        // facebook and false sends google. Only the user's email is taken from the model. A null
        // model fails through onFailure(null, null) without a request.
        fedearionModel?.let { fedearionModel ->
            if(isFacebok){
                val call = endpoints.loginSocial("facebook", platform_id, fedearionModel.email, token, DEFAULT_PARAMS)
                call!!.enqueue(callback)
            }
            else{
                val call  = endpoints.loginSocial("google", platform_id, fedearionModel.email, token, DEFAULT_PARAMS)
                call!!.enqueue(callback)
            }
        } ?: run {
            callback?.onFailure(null, null)
        }
    }

    @JvmStatic
    fun registerFacebook(
        user: User?, token: String?,
        dpg: Int?, dpgm: Int?, dpgmm: Int?, dpgn: Int?,
        callback: Callback<APIResponse<User>>?) {

        // Applies the same null guards and flag mapping as register but sends fewer fields: no
        // country, birth date, password, licence, document or phone data.
        user?.let { user ->

            if (user.category == null) {
                callback?.onFailure(null, null)
                return
            }

            if (user.city == null) {
                callback?.onFailure(null, null)
                return
            }

            val isDpg = if(dpg != null) true else null
            val isDpgm = if(dpgm != null) true else null
            val isDpgmm = if(dpgmm != null) true else null
            val isDpgn = if(dpgn != null) true else null

            val call = endpoints.registerFacebook(
                user.email, user.name, user.surname,
                user.genre, user.category.id, user.city.id, token,user.side,
                isDpg, isDpgm, isDpgmm, isDpgn, DEFAULT_PARAMS)

            call!!.enqueue(callback)
        } ?: run {
            callback?.onFailure(null, null)
        }

    }

    @JvmStatic
    fun checkUser(hash: String?, token: String?, callback: Callback<APIResponse<User>>?) {
        val call = endpoints.checkUser(hash, token, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun checkUserv2(hash: String?, token: String?) = endpoints.checkUserv2(hash, token, DEFAULT_PARAMS)

    /**
     * The page size is fixed at 30, and both paging values travel as strings; init is converted
     * with toString.
     */
    @JvmStatic
    fun searchUser(
        hash: String?, name: String?, init:Int,
        callback: Callback<APIResponse<List<User>>>?) {

        val call = endpoints.searchUser(hash, name,
            init.toString(),"30", DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Looks up pre-registered federation members by federation id and licence. Results come back
     * as PreRegisterUser items, not User.
     */
    @JvmStatic
    fun searchFederateUser(
        federationId: Long, license: String?, callback: Callback<APIResponse<List<PreRegisterUser>>>?) {

        val call = endpoints.searchFederateUser(federationId, license, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Links the current account to a federation licence. Arguments go positionally as hash,
     * licence, email and federation id.
     */
    @JvmStatic
    fun syncProfileFederateUser(
        hash: String?, license: String?, email: String?, federation: Long, callback: Callback<APIResponse<User>>?) {

        val call = endpoints.syncProfileFederateUser(hash,license, email, federation,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getProfile(hash: String?, callback: Callback<APIResponse<User>>?) {
        val call = endpoints.getProfile(hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPublicProfile(idMember: String?, hash: String?, callback: Callback<APIResponse<User>>?) {
        val call = endpoints.getPublicProfile(idMember, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun getPlayerHistoric(idPlayer: String?, init: Int, limit: Int,
                          callback: Callback<APIResponse<List<CompetitionHistoric>>>) {

        val call = endpoints.getPlayerHistoric(idPlayer, init, limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun userUpdate(user: User?, avatar: File?, callback: Callback<APIResponse<User>>?) {

        user?.let { user ->

            val file = if (avatar != null && avatar.exists()){
                RequestBody.create("image/*".toMediaType(), avatar)
            }
            else null

            // user.hash is required: a user without one throws NullPointerException here, before
            // any part is sent.
            val hash = RequestBody.create("text/plain".toMediaType(),user.hash!!)

            val name = user.name?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val surname = user.surname?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val username_social = user.username_social?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val genre = user.genre?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val phone = user.phone?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val dni = user.dni?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val federation = user.federation?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val license = user.license?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val phoneCode = user.phone_code?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val category = user.category?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val city = user.city?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val country = user.country?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val nationality = user.nationality?.let {
                RequestBody.create("text/plain".toMediaType(), it.id.toString())
            }

            val dob = user.dob?.let {
                // The birth date is written as dd/MM/yyyy using the device's default locale, which
                // differs from the yyyy-MM-dd used by register.
                val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
                RequestBody.create("text/plain".toMediaType(), date)
            }

            val zipcode = user.zipcode?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val tshirtSize = user.tshirtSize?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            val side = user.side?.let {
                RequestBody.create("text/plain".toMediaType(), it)
            }

            // The optional parts, username_social among them, are passed as null when missing.
            val call = endpoints.update(
                hash, name, surname, genre, phone, dni, federation, license, phoneCode, category,city,country,
                nationality, dob, zipcode, tshirtSize, side, username_social,file, DEFAULT_PARAMS)


            call!!.enqueue(callback)

        } ?: run {
            callback?.onFailure(null, null)
        }
    }

    /**
     * The category change goes out as a request with a free-text message attached. The first
     * argument is named authToken here but fills the endpoint's first slot, where other methods
     * pass hash.
     */
    @JvmStatic
    fun requestCategoryChange(
        authToken: String?, categoryId: Long, message: String?, callback: Callback<APIResponse<Boolean>>?) {

        val call = endpoints.requestCategoryChange(authToken, categoryId, message, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTeamProfile(hash: String?, idTeam: Long,
                       callback: Callback<APIResponse<Team>>?) {

        val call = endpoints.getTeamProfile(idTeam, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun changeProfileVisibility(hash: String?, callback: Callback<APIResponse<Boolean>>?) {
        val call = endpoints.changeProfileVisibility(hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTeamAppearances(hash: String?, idTeam: Long,
                           callback: Callback<APIResponse<List<Appearance>>>?) {

        val call = endpoints.getTeamAppearances(idTeam, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getTeamAppearancesV2(idTeam: Long?) = endpoints.getTeamAppearancesV2(idTeam, DEFAULT_PARAMS)

    @JvmStatic
    fun updateTeam(
        hash: String?,
        idTeam: Long,
        name: String?,
        avatar: File?,
        players: String?,
        idCaptain: Long,
        callback: Callback<APIResponse<Boolean>>?) {

        // Multipart team update. The logo is attached only if the file exists, and the captain id
        // is always sent. The vals below shadow the parameters of the same names, so from here on
        // hash, name and players are RequestBody parts, not strings.
        val file = if (avatar != null && avatar.exists()){
            RequestBody.create("image/*".toMediaType(), avatar)
        }
        else null

        // A null hash throws NullPointerException at !! before the request is built.
        val hash = RequestBody.create("text/plain".toMediaType(),hash!!)

        val name = name?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val players = players?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val captain = RequestBody.create("text/plain".toMediaType(), idCaptain.toString())

        val call = endpoints.updateTeam(idTeam,hash,name,players,captain, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)

    }

    /**
     * idCouple may be null while idCompetition is required. The team variant below sends a players
     * string instead of a couple id.
     */
    @JvmStatic
    fun getCategoriesAvailable(
        hash: String?, idCouple: Long?, idCompetition: Long, callback: Callback<APIResponse<List<Category>>>?) {

        val call = endpoints.getCategoriesAvailable(hash, idCouple, idCompetition, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getCategoriesAvailableForTeams(
        hash: String?, idCompetition: Long, players: String?, callback: Callback<APIResponse<APIAvailableCategories>>?) {

        val call = endpoints.getCategoriesAvailableForTeams(hash, idCompetition, players, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getSchedule(
        hash: String?, idCompetition: Long, callback: Callback<APIResponse<Schedule>>?) {
        // Uses the getCategoriesAvailable overload that takes the competition id first; the
        // callback's type means this overload yields a Schedule response.
        val call = endpoints.getCategoriesAvailable(idCompetition, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getScheduleLeague(hash: String?, leagueId: Long, callback: Callback<APIResponse<ScheduleLeague>>?) {
        val call = endpoints.getSheduleLeagueAvailable(leagueId, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun enrollCash(
        hash: String?, idCoach: Long, idCompetition: Long?, players: String?,idsPlayersLeague: String?,
        didNotPay: String?, isClubMember: String?, compCategory: Long, teamName: String?, schedule: String?,
        wellcomePackPlayer1: Long?, wellcomePackPlayer2: Long?,
        callback: Callback<APIResponse<Boolean>>?) {

        // Builds the parts of an enrollment paid in cash. hash, players, didNotPay and
        // isClubMember are mandatory: each is unwrapped with !!, so a null one throws before the
        // request. idsPlayersLeague, teamName and schedule become parts only when present.
        val hash = RequestBody.create("text/plain".toMediaType(),hash!!)

        val idCoach = RequestBody.create("text/plain".toMediaType(), idCoach.toString())

        val players = RequestBody.create("text/plain".toMediaType(), players!!)

        val playersLeagues = idsPlayersLeague?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val teamName = teamName?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val didNotPay = RequestBody.create("text/plain".toMediaType(), didNotPay!!)

        val isClubMember = RequestBody.create("text/plain".toMediaType(), isClubMember!!)

        val schedule = schedule?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val compCategory = RequestBody.create("text/plain".toMediaType(), compCategory.toString())

        // The two welcome-pack ids are converted with toString and sent as parts in every case.
        val wellcomePackPlayer1 = RequestBody.create("text/plain".toMediaType(), wellcomePackPlayer1.toString())

        val wellcomePackPlayer2 = RequestBody.create("text/plain".toMediaType(), wellcomePackPlayer2.toString())

        // enroll is shared with enrollLeagueTeam and takes its parts positionally. This call fills
        // the coach, league players, players, payment and schedule slots and leaves the file slot
        // null.
        val call = endpoints.enroll(
            idCompetition, hash, idCoach, playersLeagues,players,didNotPay, isClubMember,schedule,
            teamName,null,compCategory,wellcomePackPlayer1,wellcomePackPlayer2,DEFAULT_PARAMS
        )
        call!!.enqueue(callback)

    }

    @JvmStatic
    fun enrollLeagueTeam(hash: String?, players: String?, idCategory: Long, idCompetition: Long?, teamName: String?,
                         logo: File?,
                         callback: Callback<APIResponse<Boolean>>?) {
        // Team enrollment through the same enroll endpoint. Only hash, players, team name, logo
        // and category are set; the logo is attached only if the file exists.
        val file = if (logo != null && logo.exists()){
            RequestBody.create("image/*".toMediaType(), logo)
        }
        else null

        val hash = RequestBody.create("text/plain".toMediaType(),hash!!)

        val players = players?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        // teamName is mandatory here, while players stays optional. A null team name throws before
        // the request.
        val teamName = RequestBody.create("text/plain".toMediaType(), teamName!!)

        val categoryId = RequestBody.create("text/plain".toMediaType(), idCategory.toString())

        // The players part goes in the slot enrollCash uses for idsPlayersLeague, and the slots
        // for coach, payment, schedule and welcome packs are null.
        val call = endpoints.enroll(idCompetition, hash, null, players, null, null, null, null, teamName, file, categoryId, null, null,DEFAULT_PARAMS)
        call!!.enqueue(callback)

    }


    @JvmStatic
    fun getInscriptions(
        hash: String?, location: Location?, init:Int, limit: Int,
        callback: Callback<APIResponse<APIInscription>>?) {

        // Coordinates are sent whenever a location is given; there is no province rule here.
        val latitude = location?.latitude
        val longitude = location?.longitude

        val call = endpoints.getInscriptions(hash,latitude, longitude,init,limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun cancelInscriptions(hash: String?, inscription: Inscription,
                           callback: Callback<APIResponse<Boolean>>?) {
        // inscription.id is required; a missing id throws before the request.
        val call = endpoints.cancelInscription(hash, inscription.id!!, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun ranking(hash: String?, category: Category?, init: Int, limit: Int, country: Country?,
                city: City?, query: String?, callback: Callback<APIResponse<List<User>>>?) {


        // A category with a non-null id is required; otherwise the callback gets onFailure(null,
        // null) and nothing is sent. The city and country lines below are equivalent to city?.id
        // and country?.id, so a missing object and a missing id both send null.
        category?.takeIf { it.id != null }?.let { category ->

            val city_id = if(city != null && city.id != null) city.id else null
            val country_id = if(country != null && country.id != null) country.id else null

            // Blank searches are dropped. trim removes every character up to and including the
            // space, so "  " becomes null, while " ana " is non-blank and is sent unchanged,
            // spaces included.
            val query = query?.let { query ->
                if (query.trim { it <= ' ' }.isNotEmpty()) query
                else null
            }

            val call = endpoints.ranking(hash, category.id!!, init, limit, country_id, city_id, query, DEFAULT_PARAMS)
            call!!.enqueue(callback)

        } ?: run {
            callback?.onFailure(null, null)
        }
    }

    suspend fun rankingv2(hash: String, category: Category, init: Int, limit: Int, country: Country?,
        city: City?, query: String?) : APIResponse<List<User>>{

            // Same id and query handling as ranking, but without the category guard: a category
            // whose id is null throws NullPointerException at category.id!!.
            val city_id = if(city != null && city.id != null) city.id else null
            val country_id = if(country != null && country.id != null) country.id else null

            val query = query?.let { query ->
                if (query.trim { it <= ' ' }.isNotEmpty()) query
                else null
            }

            return endpoints.rankingV2(hash, category.id!!, init, limit, country_id, city_id, query, DEFAULT_PARAMS)
    }

    @JvmStatic
    fun getOrganizationRanking(idOrganization:Long, category: Category?, init: Int, limit: Int, query: String?,
                               callback: Callback<APIResponse<List<User>>>?) {


        // Same category guard and blank-query rule as ranking. The organization id replaces the
        // country and city filters.
        category?.takeIf { it.id != null }?.let { category ->

            val query = query?.let { query ->
                if (query.trim { it <= ' ' }.isNotEmpty()) query
                else null
            }

            val call = endpoints.getOrganizationRanking(idOrganization, category.id!!, init, limit, query,DEFAULT_PARAMS)
            call!!.enqueue(callback)

        } ?: run {
            callback?.onFailure(null, null)
        }
    }

    @JvmStatic
    fun bracket(
        idCategoryCompetition: Long, consolation: Boolean?,
        callback: Callback<APIResponse<List<Stage>>>?) {

        // Only a true consolation flag is sent. true stays true, while false and null both become
        // null, so false is never passed to the endpoint.
        val consolation = if(consolation != null){
            if(consolation) consolation else null
        } else null

        val call = endpoints.bracket(idCategoryCompetition, consolation,
        DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getBracketV2(
        idCategoryCompetition: Long?, consolation: Boolean?
    ): APIResponse<List<Stage>> {

        // Same mapping as in bracket: true gives true, and false or null give null.
        val isConsolation = when {
            consolation == null -> null
            consolation -> true
            else -> null
        }

        // getBracketV2 takes the category id, the consolation flag and three further flags. The
        // plain bracket leaves all three null, and each variant below sets exactly one of them to
        // true.
        return endpoints.getBracketV2(idCategoryCompetition, isConsolation, null, null, null, DEFAULT_PARAMS)
    }

    suspend fun getPreviousBracketV2(categoryId: Long?) = endpoints.getBracketV2(categoryId, null, null, true, null, DEFAULT_PARAMS)

    suspend fun getPositioningBracketV2(categoryId: Long?) = endpoints.getBracketV2(categoryId, null, true, null, null, DEFAULT_PARAMS)

    /**
     * takeIf keeps only a true consolation flag, matching the mapping in getBracketV2. The fifth
     * argument is the flag this variant sets.
     */
    suspend fun getPlayoffsBracketV2(categoryId: Long?, isConsolation: Boolean?) = endpoints.getBracketV2(
        categoryId,
        isConsolation?.takeIf { it },
        null,
        null,
        true,
        DEFAULT_PARAMS,
    )

    @JvmStatic
    fun notifications(hash: String?, callback: Callback<APIResponse<List<NotificationItem>>>?) {
        val call = endpoints.notifications(hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun notificationsCity(hash: String?, cityId: String?, enable: Boolean,
                          callback: Callback<APIResponse<Boolean>>?) {

        // enable picks the endpoint: true adds the city to the notification list and false deletes
        // it. Both pass the city id as given.
        if(enable) {
            val call = endpoints.notificationsAddCity(hash, cityId, DEFAULT_PARAMS)
            call!!.enqueue(callback)
        }
        else {
            val call = endpoints.notificationsDeleteCity(hash, cityId, DEFAULT_PARAMS)
            call!!.enqueue(callback)
        }
    }

    fun setNotificationsRead(id: Long, hash: String?, callback: Callback<APIResponse<User>>?) {


        // The single id is wrapped in a list so that toString gives the bracketed form: id 42 is
        // sent as "[42]".
        val listIds = ArrayList<Long>()
        listIds.add(id)

        val ids = listIds.toString()
        val call = endpoints.setNotificationsRead(ids, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun setNotificationsReceived(id: Long, hash: String?, callback: Callback<APIResponse<User>>?) {

        // Uses the same one-element list encoding as setNotificationsRead, so id 42 is sent as
        // "[42]".
        val listIds = ArrayList<Long>()
        listIds.add(id)

        val ids =  listIds.toString()
        val call = endpoints.setNotificationsReceived(ids, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun deleteNotification(idNotification: Int, hash: String?, callback: Callback<APIResponse<JsonElement?>>?) {
        // Deletion takes a plain comma list without brackets, so id 42 is sent as "42", unlike the
        // read and received calls.
        val ids = idNotification.toString()
        val call = endpoints.deleteNotification(ids, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun deleteNotifications(notifications: ArrayList<NotificationItem>, hash: String?,
                            callback: Callback<APIResponse<JsonElement?>>?) {

        // Null entries are skipped, and each id is followed by a comma, so ids 3, 8 and 15 build
        // "3,8,15,".
        val ids = StringBuilder()
        for(notification in notifications) {
            notification?.let {
                ids.append(notification.id).append(",")
            }
        }

        // Removes the trailing comma, turning "3,8,15," into "3,8,15". When nothing was appended
        // there is no comma, and the builder is used as it is.
        val parsedIds =
            if(ids.lastIndexOf(",") != -1) ids.deleteCharAt(ids.lastIndexOf(",")).toString()
            else ids.toString()

        val call = endpoints.deleteNotification(parsedIds, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Fetches which notification types can be configured. The per-type getters and setters below
     * take the numeric type as their first endpoint argument.
     */
    @JvmStatic
    fun getConfigurableForNotificationSettings(
        hash: String?, callback: Callback<APIResponse<ConfigurableNotificationSetting?>>?) {
        val call = endpoints.getConfigurableForNotificationSettings(hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getNotificationSetting(
        hash: String?, type: Int,
        callback: Callback<APIResponse<NotificationSetting?>>?) {
        val call = endpoints.getNotificationSetting(type, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun notificationSettingsChangeStatus(
        hash: String?, type: Int,
        callback: Callback<APIResponse<Void?>>?) {
        val call = endpoints.notificationSettingsChangeStatus(type, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun apiDoRestoreNotificationSetting(
        hash: String?, type: Int,
        callback: Callback<APIResponse<NotificationSetting?>>?) {
        val call = endpoints.restoreNotificationSetting(type, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun apiDoStoreNotificationSetting(
        hash: String?, newSettings: NotificationSetting,
        callback: Callback<APIResponse<NotificationSetting?>>?) {
        // The settings object is changed in place: its hash is overwritten before it is sent as
        // the request body, so the caller's instance keeps that hash afterwards.
        newSettings.hash = hash
        val call = endpoints.storeNotificationSettings(newSettings, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun settings(hash: String?, callback: Callback<APIResponse<Settings>>?) {
        val call = endpoints.settings(hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Suspend settings call. It takes no hash argument and relies on DEFAULT_PARAMS alone.
     */
    suspend fun getSettings() = endpoints.getSettings(DEFAULT_PARAMS)

    @JvmStatic
    fun updateTermsAndConditionsOfUse(
        hash: String?, isDpgmAccept: Boolean, isDpgmmAccept: Boolean,
        isDpgnAccept: Boolean, callback: Callback<APIResponse<Boolean>>?) {
        // Each acceptance flag is sent as true when accepted and as null otherwise, never as
        // false.
        val call = endpoints.updateTermsAndConditionsOfUse(hash,if (isDpgmAccept) true else null
            ,if (isDpgmmAccept) true else null,if (isDpgnAccept) true else null, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun updateDateFormat(
        hash: String?, date_format: String, callback: Callback<APIResponse<Boolean>>?) {
        // An empty format falls back to dd/MM/yyyy. Any other string, whitespace included, is sent
        // as given.
        val call = endpoints.updateDateFormat(hash, if (date_format == "") "dd/MM/yyyy" else date_format,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun deleteAccount(
        hash: String?,
        lang: String,
        country_code: String,
        callback: Callback<APIResponse<Boolean>>?) {
        // lang and country_code are passed as explicit arguments; DEFAULT_PARAMS, which has keys
        // of the same names, travels alongside unchanged.
        val call = endpoints.deleteAccount(hash,lang,country_code, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getCountries(callback: Callback<APIResponse<ArrayList<Country>>>?) {
        val call = endpoints.getCountries(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Suspend country list; the callback getCountries above returns an ArrayList through the same
     * kind of response.
     */
    suspend fun getCountriesV2() = endpoints.getCountriesV2(DEFAULT_PARAMS)

    @JvmStatic
    fun getCitiesR(callback: Callback<APIResponse<ArrayList<City?>?>?>?) {
        val call = endpoints.getCitiesR(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getNationalities(callback: Callback<APIResponse<ArrayList<Nationality?>?>?>?) {
        val call = endpoints.getNationalities(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPhoneCodes(callback: Callback<APIResponse<ArrayList<PhoneCode?>?>?>?) {
        val call = endpoints.getPhoneCodes(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getPhoneCodesV2() = endpoints.getPhoneCodesV2(DEFAULT_PARAMS)


    @JvmStatic
    fun searchCities(hash: String?, query: String?,
                     callback: Callback<APIResponse<List<City>>>?) {

        val call = endpoints.searchCities(hash, query, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getMatchResults(hash: String?, idMatch: Long, callback: Callback<APIResponse<Match>>?) {
        val call = endpoints.getMatchResults(idMatch, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun addComment(hash: String?, match: Match, idPlayer: Long, text: String?, image: File?,
                   callback: Callback<APIResponse<Comment>>?) {

        val file: RequestBody? = image?.takeIf { it.exists() }?.let { validImage ->
            RequestBody.create("image/*".toMediaType(), validImage)
        }

        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val idPlayer = RequestBody.create("text/plain".toMediaType(), idPlayer.toString())

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val call = endpoints.addComment(match.id, hash, idPlayer, text, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getComments(
        hash: String?, match: Match, init: Int, limit: Int,
        callback: Callback<APIResponse<List<Comment>>>?) {

        // Comments are paged with init and limit and keyed by match.id.
        val call = endpoints.getComments(match.id, hash, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun reportComment(hash: String?, idComment: Long, callback: Callback<APIResponse<Boolean>>?) {

        // Named arguments set hash and idComment; DEFAULT_PARAMS follows positionally.
        val call = endpoints.reportComment(hash = hash, idComment = idComment, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun deleteComment(hash: String?, idComment: Long, callback: Callback<APIResponse<Boolean>>?) {
        val call = endpoints.deleteComment(idComment, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getComplaintTypes(
        hash: String?, idMatch: Long?, idClash: Long?,
        callback: Callback<APIResponse<List<ComplaintType>>>?) {

        // Either idMatch or idClash, or both, may be null, so one method serves both kinds of
        // complaint.
        val call = endpoints.getComplaintTypes(hash, idMatch, idClash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun sendComplaint(hash: String?, match: Match?, clash: Clash?, text: String?,
                      date: Date?, type: Long,
                      callback: Callback<APIResponse<Boolean>>?) {

        // Either a match or a clash may be given. Each one present contributes its id as a text
        // part, and a null one is passed as null. type is always sent.
        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val idMatch = match?.let {
            RequestBody.create("text/plain".toMediaType(), it.id.toString())
        }

        val idClash = clash?.let {
            RequestBody.create("text/plain".toMediaType(), it.id.toString())
        }

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val date = date?.let {
            // The complaint date is written as yyyy-MM-dd HH:mm:ss with the device's default
            // locale.
            val parsedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(it)
            RequestBody.create("text/plain".toMediaType(), parsedDate)
        }

        val type = RequestBody.create("text/plain".toMediaType(), type.toString())

        val call = endpoints.sendComplaint(hash, idMatch, idClash, text ,date, type, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun reportAd(idAd: Long, hash: String?, isInadecuate: Boolean, isNotInterested: Boolean,
                 callback: Callback<APIResponse<Boolean>>?) {

        // The type sent is 1 when isNotInterested is true and 2 otherwise.
        val type = if(isNotInterested) 1L else 2L

        val call = endpoints.reportAd(idAd, hash, type, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun startEditing(hash: String?, idMatch: Long, callback: Callback<APIResponse<Match>>?) {
        // Editing is bracketed by startEditing and endEditing on the same match id. Both return
        // the Match to the callback.
        val call = endpoints.startEditing(idMatch, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun endEditing(hash: String?, idMatch: Long, wo: Int?, results: Array<Int?>?,
                   callback: Callback<APIResponse<Match>>?) {

        // With results, the first six entries are sent as separate values, so the array needs at
        // least six elements or indexing throws ArrayIndexOutOfBoundsException; the entries
        // themselves may be null.
        results?.let { validResults ->
            val call = endpoints.endEditing(idMatch, hash, wo, validResults[0], validResults[1],
                validResults[2], validResults[3], validResults[4], validResults[5], DEFAULT_PARAMS)
            call!!.enqueue(callback)

        } ?: run {
            // Without results, all six score values are sent as null and only wo is passed on.
            val call = endpoints.endEditing(idMatch, hash, wo, null, null, null, null, null, null, DEFAULT_PARAMS)
            call!!.enqueue(callback)
        }
    }

    @JvmStatic
    fun getMatch(hash: String?, idMatch: Long, countable: Int?, callback: Callback<APIResponse<Match>>?) {
        // countable goes before hash in the endpoint's argument order.
        val call = endpoints.getMatch(idMatch, countable, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getLiveScore(
        hash: String?, idCompetition: Long, idCategory: Long?, countable: Int?,
        callback: Callback<APIResponse<List<LiveScore>>>?) {

        // The category is optional here and is passed as null when absent, unlike the league
        // result calls, which require it.
        val call = endpoints.liveScore(idCompetition, idCategory, hash, countable, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getWall(hash: String?, idCompetition: Long?, init: Int, limit: Int,
                countable: Int?, callback: Callback<APIResponse<List<Comment>>>?) {

        // idCompetition is nullable in the signature but required by !!, so a null id throws
        // before the request.
        val call = endpoints.getWall(idCompetition!!, hash, init, limit, countable,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun addCommentWall(hash: String?, idCompetition: Long, idPlayer: Long, text: String?, image: File?,
                       callback: Callback<APIResponse<Comment>>?) {

        // Posts to a competition wall with the same multipart pattern as addComment: optional
        // image, hash and text parts, and a player id that is always sent.
        val file: RequestBody? = image?.takeIf { it.exists() }?.let { validImage ->
            RequestBody.create("image/*".toMediaType(), validImage)
        }

        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val idPlayer = RequestBody.create("text/plain".toMediaType(), idPlayer.toString())

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val call = endpoints.addCommentWall(idCompetition, hash, idPlayer, text, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    /**
     * Shares its name with the callback getClubs but uses endpointsCrm, takes no hash, and passes
     * the coordinates straight through without any province rule.
     */
    suspend fun getClubs(booking: Int?, init: Int?, limit: Int?, latitude: Double?, longitude: Double?)
            = endpointsCrm.getClubs(booking, init, limit, latitude, longitude,DEFAULT_PARAMS)


    suspend fun getTypesCourts() = endpointsCrm.getTypesCourts(DEFAULT_PARAMS)

    /**
     * Club ids and date strings go to the CRM endpoint as given. No date formatting happens here,
     * so callers must supply strings in the form the server expects.
     */
    suspend fun getAvailability(clubsIds: List<Long>, dateFrom: String, dateTo: String, sportId: Long?) =
            endpointsCrm.getAvailability(clubsIds, dateFrom, dateTo, sportId, DEFAULT_PARAMS)

    fun doBooking(court_id: Long?,
                  time_start: String?,
                  time_end: String?,
                  payment_management_type: Int,
                  callback: BaseCallback<ClubBookingDetails>) {

        // payment_management_type is passed as an Int here, while createBooking and blockBooking
        // derive it from a Boolean.
        endpointsCrm.doBooking(court_id, time_start, time_end, payment_management_type, DEFAULT_PARAMS).enqueue(callback)
    }

    fun doBlockBooking(court_id: Long?, time_start: String?, time_end: String?,
                       payment_management_type: Int,
                       callback: BaseCallback<ClubBookingDetails>
    ) {
        // Unlike most calls, the request is a body object rather than query parameters. hash and
        // api_key are copied out of DEFAULT_PARAMS into BlockBook, so hash must have been set with
        // apiUpdateParam beforehand or the body carries null.
        val book = BlockBook(court_id,time_start,time_end,
            DEFAULT_PARAMS["hash"],DEFAULT_PARAMS["api_key"], payment_management_type)
        endpointsCrm.doBlockBooking(book).enqueue(callback)
    }

    suspend fun createBooking(court_id: Long?, time_start: String, time_end: String, payment_management_type: Boolean): APIResponse<ClubDetails> {
        // The Boolean is sent as an Int: true becomes 1 and false becomes 0.
        val type = if(payment_management_type) 1 else 0
        return  endpointsCrm.createBooking(court_id, time_start, time_end, type, DEFAULT_PARAMS)
    }

    suspend fun blockBooking(court_id: Long?, time_start: String, time_end: String, payment_management_type: Boolean): APIResponse<ClubDetails> {
        val type = if(payment_management_type) 1 else 0
        // Same body shape as doBlockBooking, with the Boolean already turned into 1 or 0 and the
        // response returned directly.
        val book = BlockBook(court_id,time_start,time_end,
            DEFAULT_PARAMS["hash"],DEFAULT_PARAMS["api_key"], type)
        return  endpointsCrm.blockBooking(book)
    }
    fun cancelBook(uuid: String?, callback: BaseCallback<Any>) {
        // The cancel body is built from the booking uuid plus hash and api_key taken from
        // DEFAULT_PARAMS, with the same requirement that hash was set earlier.
        val book = CancelBook(uuid,DEFAULT_PARAMS["hash"],DEFAULT_PARAMS["api_key"])
        endpointsCrm.cancelBook(book).enqueue(callback)
    }

    suspend fun cancelBookV2(bookingUuid: String): APIResponse<Any?> {
        val book = CancelBook(bookingUuid,DEFAULT_PARAMS["hash"],DEFAULT_PARAMS["api_key"])
        return endpointsCrm.cancelBookV2(book)
    }

    /**
     * notificationUuid is sent in the endpoint's hash parameter, and DEFAULT_PARAMS is not passed.
     * The other booking-player calls below are built the same way.
     */
    suspend fun addPlayer(
        bookingUuid: String,
        teamUuid: String,
        playerUuid: String,
        notificationUuid: String
    ) =
        endpointsCrm.addPlayer(
            bookingUuid = bookingUuid,
            teamUuid = teamUuid,
            playerUuid = playerUuid,
            hash = notificationUuid
        )

    suspend fun addPlayerUnregistered(
        bookingUuid: String, teamUuid: String, playerUnregisteredUuid: String
    ) = endpointsCrm.addPlayerUnregisteredFromBooking(
            bookingUuid = bookingUuid,
            teamUuid = teamUuid,
            playerUnregisteredUuid = playerUnregisteredUuid
    )

    suspend fun removePlayerFromBooking(
        playerUuid: String, bookingUuid: String, notificationUuid: String
    ) = endpointsCrm.removePlayerFromBooking(
            playerUuid = playerUuid,
            bookingUuid = bookingUuid,
            hash = notificationUuid
    )

    /**
     * Rejection reuses the removal endpoint with reject set to "1". notificationUuid may be null
     * here, unlike in removePlayerFromBooking.
     */
    suspend fun rejectPlayerFromBooking(
        playerUuid: String, bookingUuid: String, notificationUuid: String?
    ) = endpointsCrm.removePlayerFromBooking(
        playerUuid = playerUuid, bookingUuid = bookingUuid, reject = "1", hash = notificationUuid
    )

    /**
     * Both booking reads go to endpointsCrm; the list is paged by init and limit, and the single
     * booking is looked up by uuid.
     */
    suspend fun getMyBookings(init: Int?, limit: Int?) = endpointsCrm.getMyBookings(init, limit, DEFAULT_PARAMS)

    suspend fun getMyBooking(uuid: String?) = endpointsCrm.getMyBooking(uuid, DEFAULT_PARAMS)

    /**
     * Linking and unlinking take the same arguments and both pass null as the fourth endpoint
     * argument.
     */
    fun bookingLinkMatch(hash: String?, uuid: String, uuidMatch:String, callback: BaseCallback<Any>) {
        endpoints.bookingLinkMatchCreate(hash, uuid, uuidMatch,null, DEFAULT_PARAMS).enqueue(callback)
    }
    fun bookingUnlinkMatch(hash: String?, uuid: String, uuidMatch:String, callback: BaseCallback<Any>) {
        endpoints.bookingUnlinkMatch(hash, uuid, uuidMatch,null, DEFAULT_PARAMS).enqueue(callback)
    }

    /**
     * Every filter may be null and is passed as given, including the radius and the favorites
     * flag.
     */
    fun getClubsInfo(hash: String?, lat: Double?, lon: Double?, radio: Int?, favorites: Boolean?, callback: BaseCallback<List<Suscription>>) {
        endpoints.getClubsInfo(hash, lat, lon, radio, favorites, DEFAULT_PARAMS).enqueue(callback)
    }

    fun getReservation(
        hash: String?,
        old: Boolean, callback: BaseCallback<List<Reservation>>?) {

        // old selects the endpoint: true asks reservationsOld with an explicit true flag, and
        // false asks reservationsNext.
        if(old) {
            val call = endpoints.reservationsOld(hash, true, DEFAULT_PARAMS)
            call!!.enqueue(callback)
        }
        else {
            val call = endpoints.reservationsNext(hash, DEFAULT_PARAMS)
            call!!.enqueue(callback)
        }
    }

    @JvmStatic
    fun getReservationDetails(hash: String?,
                              id: Long, callback: BaseCallback<Reservation>?) {

        // Details are fetched by the numeric reservation id, with hash after it.
        val call = endpoints.reservationsDetails(id, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun getClubDatesForReservation(
        hash: String?, date: Date?, time: Date?, idSport: Int?,
        idTerrainType: Int?, club: Club, interval: Int,
        callback: BaseCallback<List<ReservationDate>>?) {

        // Date and time come from separate Date values. DateUtils formats the date as yyyy-MM-dd
        // and the time as HH:mm, and club.id is required below.
        val formattedDate = DateUtils.getFormatted(date, "yyyy-MM-dd")
        val formattedTime = DateUtils.getFormatted(time, "HH:mm")

        val call = endpoints.getClubDatesForReservation(
            club.id!!, hash, formattedDate, formattedTime, idSport, idTerrainType, interval, DEFAULT_PARAMS
        )
        call!!.enqueue(callback)
    }

    fun setReservation(hash: String?, reservation: Reservation?, callback: BaseCallback<Reservation>) {
        // A null reservation returns at once: no request is made and the callback is not invoked.
        reservation?: return

        // The start Date supplies both the day and the start time, while the end Date supplies
        // only its time of day.
        val formattedDate = DateUtils.getFormatted(reservation.startDate, "yyyy-MM-dd")
        val formattedStart = DateUtils.getFormatted(reservation.startDate, "HH:mm:ss")
        val formattedEnd = DateUtils.getFormatted(reservation.endDate, "HH:mm:ss")

        // club?.id!! throws NullPointerException when either the club or its id is null.
        val call = endpoints.setReservation(
            hash, reservation.club?.id!!, formattedDate, formattedStart, formattedEnd,
            reservation.courtType, reservation.wallType, reservation.price, DEFAULT_PARAMS
        )
        call!!.enqueue(callback)
    }

    fun makeReservation(hash: String?, search_id: String?, provider_court_id: String?, related_products: String?, callback: BaseCallback<BlockCourtResponse>) {
        // All four strings are required, and any null throws before the call is built.
        // related_products is sent as a ready-made string, whereas blockCourt serializes a list.
        endpoints.makeReservation(hash!!, search_id!!, provider_court_id!!, related_products!!, DEFAULT_PARAMS).enqueue(callback)
    }

    fun blockCourt(hash: String?, search_id: String?, provider_court_id: String?, related_products: ArrayList<RelatedProductToInclude>, callback: BaseCallback<BlockCourtResponse>) {
            // The product list is serialized with Gson using an explicit TypeToken, so the generic
            // element type is kept. The JSON text is then parsed into an org.json JSONArray, the
            // form the blockCourt endpoint takes. DEFAULT_PARAMS is not sent with this request.
            val gson = Gson()
            val listString = object : TypeToken<ArrayList<RelatedProductToInclude>>() {}.type
            val relatedProductsToJson = gson.toJson(related_products, listString)

            try {
                val relatedProductsToJsonArray = JSONArray(relatedProductsToJson)
                endpoints.blockCourt(hash!!, search_id!!, provider_court_id!!, relatedProductsToJsonArray).enqueue(callback)
            } catch (err: JSONException) {
                // A JSONException is only printed: no request is sent and the callback is not
                // invoked. A null hash, search_id or provider_court_id throws
                // NullPointerException, which this catch does not handle.
                err.printStackTrace()
            }
    }

    fun getBookingHistory(hash: String?, callback: BaseCallback<UserBookingHistory>) {
        // The booking history and booking detail calls require their string argument; a null one
        // throws before the request.
        endpoints.getUserBookingHistory(hash!!, DEFAULT_PARAMS).enqueue(callback)
    }

    fun getBookingDetail(uuid: String?, callback: BaseCallback<BookingDetailResponse>) {
        endpoints.getBookDetail(uuid!!, DEFAULT_PARAMS).enqueue(callback)
    }

    fun cancelBlock(uuid: String?, callback: BaseCallback<Any>) {
        endpoints.cancelBlocking(uuid!!, DEFAULT_PARAMS).enqueue(callback)
    }

    fun cancelReservation(hash: String?, uuid: String?, reason: String?,callback: BaseCallback<Any>) {
        // Only uuid is required; hash and reason may be null and are passed as given.
        endpoints.cancelReservation(uuid!!, hash, reason, DEFAULT_PARAMS).enqueue(callback)
    }

    fun getPaymentCards(hash: String?, uuid: String?, callback: BaseCallback<PaymentDataResponse>) {
        // getPaymentCards and deletePaymentCards require both string arguments, and a null one
        // throws before the request.
        endpoints.getPaymentCards(hash!!, uuid!!, DEFAULT_PARAMS).enqueue(callback)
    }

    fun deletePaymentCards(cardId: String?, uuid: String?, callback: BaseCallback<Any?>) {
        endpoints.deletePaymentCard(cardId!!, uuid!!, DEFAULT_PARAMS).enqueue(callback)
    }

    /**
     * The validation check and activeEmail both take only the hash and report through the
     * callback.
     */
    fun checkValidateUser(hash: String?, callback: BaseCallback<UserValidateResponse>) {
        endpoints.checkUserValidated(hash, DEFAULT_PARAMS).enqueue(callback)
    }

    fun activeEmail(hash: String?, callback: BaseCallback<Any>) {
        endpoints.activeEmail(hash, DEFAULT_PARAMS).enqueue(callback)
    }

    @JvmStatic
    fun getPull(
        hash: String?, location: Location?, idProvince: Long?,
        radius: Int?, idCategory: Long?,
        init: Int, limit: Int, callback: Callback<APIResponse<List<Pull>>>?) {

        val latitude = location?.latitude
        val longitude = location?.longitude

        // Coordinates follow the same rule as the callback getTournaments: an idProvince other
        // than null or 0 clears them, and 0 keeps them.
        val newLatitude = if(idProvince != null && idProvince != 0L) null else latitude
        val newLongitude = if(idProvince != null && idProvince != 0L) null else longitude

        val call = endpoints.getPulls(
            hash, newLatitude, newLongitude, idProvince, radius,
            idCategory, init, limit, DEFAULT_PARAMS)

        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPullDetails(hash: String?, competition: Pull,
                       callback: Callback<APIResponse<Pull>>?) {

        // The Pull's id is passed as it is, without !!, unlike most detail calls here.
        val call = endpoints.getPullDetail(competition.id, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun pullEnroll(pull: Pull, hash: String?, callback: Callback<APIResponse<Pull>>?){

        val call = endpoints.pullEnroll(pull.id, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun pullDisEnroll(pullId: Long?, hash: String?, callback: Callback<APIResponse<Pull>>?){

        // pullId is required; a null one throws at !! before the request.
        val call = endpoints.pullDisEnroll(pullId!!, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPullInscriptions(hash: String?,
                            idPull: Long?,
                            callback: Callback<APIResponse<PullInscriptions>>?) {

        val call = endpoints.getPullInscriptions(idPull,hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPullWall(
        hash: String?, idCompetition: Long?,
        init: Int, limit: Int,
        callback: Callback<APIResponse<List<Comment>>>?) {

        // idCompetition is required by !!, as in getWall.
        val call = endpoints.getPullWall(idCompetition!!, hash, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun addCommentWallPull(
        hash: String?, idCompetition: Long,
        idPlayer: Long, text: String?, image: File?,
        callback: Callback<APIResponse<Comment>>?) {

        // Pull wall comment with the same multipart pattern: optional image, hash and text parts,
        // and a player id that is always sent.
        val file: RequestBody? = image?.takeIf { it.exists() }?.let { validImage ->
            RequestBody.create("image/*".toMediaType(), validImage)
        }

        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val idPlayer = RequestBody.create("text/plain".toMediaType(), idPlayer.toString())

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val call = endpoints.addCommentWallPull(idCompetition, hash, idPlayer, text, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPrivateProfile(hash: String?,
                          idPull: Long,
                          idPlayer: Long,
                          callback: Callback<APIResponse<User>>?) {
        // The player's private profile is read within a pull, so both ids are needed.
        val call = endpoints.getPrivateProfile(hash,idPull,idPlayer, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun movePullInscription(
        hash: String?, idPull: Long, idPlayer: Long, callback: Callback<APIResponse<Boolean>>?) {

        // Moving and cancelling a pull inscription take the same arguments, with the pull id first
        // and the player id after hash. They differ in response type: a Boolean for the move and
        // the updated Pull for the cancel.
        val call = endpoints.movePullInscription(idPull, hash, idPlayer, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun cancelPullInscription(
        hash: String?, idPull: Long, idPlayer: Long, callback: Callback<APIResponse<Pull>>?) {

        val call = endpoints.cancelPullInscription(idPull, hash, idPlayer, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun finalizePull(
        hash: String?, idPull: Long, callback: Callback<APIResponse<Boolean>>?) {

        val call = endpoints.finalizePull(idPull, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTours(hash: String?, query: String?, status: Int?, idCountry: Long?,
                 callback: Callback<APIResponse<List<Tour>>>?) {

        // The callback list has no paging, whereas getToursV2 below takes init and limit and needs
        // no hash.
        val call = endpoints.getTours(hash, query, status, idCountry, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getToursV2(query: String? = null, status: Int? = null, idCountry: Long?, init: Int, limit: Int) =
        endpoints.getToursV2(query, status, idCountry, init, limit, DEFAULT_PARAMS)

    @JvmStatic
    fun getToursByOrganization(hash: String?, query: String?, status: Int?,
                               clubId: Long?, callback: Callback<APIResponse<List<Tour>>>?) {

        val call = endpoints.getToursByOrganization(hash, query, status, clubId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTour(hash: String?, id: Long, location: Location?,
                callback: Callback<APIResponse<TourDetails>>?) {

        // Coordinates are sent whenever a location is given, and are null otherwise; there is no
        // province rule.
        val latitude = location?.latitude
        val longitude = location?.longitude
        val call = endpoints.getTour(id, hash, latitude, longitude, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getTourRanking(
        idTour: Long, category: Category?, init: Int, limit: Int, query: String?, countable: Int?,
        callback: Callback<APIResponse<List<User>>>?) {

        // Same category guard and blank-query rule as ranking; countable is passed after the
        // query.
        category?.takeIf { it.id != null }?.let { category ->

            val query = query?.let { query ->
                if (query.trim { it <= ' ' }.isNotEmpty()) query
                else null
            }

            val call = endpoints.getTourRanking(
                idTour, category.id!!, init, limit, query, countable,DEFAULT_PARAMS)

            call!!.enqueue(callback)

        } ?: run {
            callback?.onFailure(null, null)
        }
    }

    @JvmStatic
    fun monitors(hash: String?,
                 idCity: Long?,
                 query: String?,
                 levels: String?,
                 ages: String?,
                 init: Int,
                 limit: Int,
                 callback: Callback<APIResponse<List<Monitor>>>?) {

        // levels and ages are strings passed as given, with no parsing or validation here.
        val call = endpoints.monitors(hash, idCity, query, levels,
            ages, init, limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitor(hash: String?,
                idMonitor: Long,
                callback: Callback<APIResponse<Monitor>>?) {

        val call = endpoints.monitor(idMonitor, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorAvailability(hash: String?,
                            idMonitor: Long,
                            callback: Callback<APIResponse<List<Availability>>>?) {

        val call = endpoints.monitorAvailability(idMonitor, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorSchedule(hash: String?,
                        idMonitor: Long,
                        schedule: String?,
                        callback: Callback<APIResponse<List<AvailabilityHour>>>?) {

        val call = endpoints.monitorSchedule(idMonitor, hash, schedule, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorAssistance(hash: String?,
                          idMonitor: Long,
                          date: String?,
                          hours: String?,
                          callback: Callback<APIResponse<APIMonitorAssistance>>?) {

        // date and hours are strings passed as given, so callers format them.
        val call = endpoints.monitorAssistance(idMonitor, hash, date, hours, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun confirmAssistance(hash: String?,
                          idMonitor: Long,
                          idAssistance: Long,
                          assistance: Int,
                          callback: Callback<APIResponse<Boolean>>?) {

        // The endpoint takes idAssistance before idMonitor, the reverse of this method's parameter
        // order.
        val call = endpoints.confirmAssistance(idAssistance, idMonitor, hash, assistance,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorPlayers(hash: String?,
                       idMonitor: Long,
                       init: Int,
                       limit: Int,
                       callback: Callback<APIResponse<List<User>>>?) {

        val call = endpoints.monitorPlayers(idMonitor, hash, init, limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorPlayerAvailability(hash: String?,
                                  idMonitor: Long,
                                  idPlayer: Long?,
                                  callback: Callback<APIResponse<List<Availability>>>?) {

        val call = endpoints.monitorPlayerAvailability(idMonitor, hash, idPlayer,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun storePlayerAssistance(hash: String?,
                              idMonitor: Long,
                              idPlayer: Long,
                              hours: String?,
                              callback: Callback<APIResponse<Boolean>>?) {

        // hours is a ready-made string for the endpoint; no formatting happens here.
        val call = endpoints.storePlayerAssistance(idMonitor, hash, idPlayer, hours,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorSearchPupil(hash: String?,
                           idMonitor: Long,
                           query: String?,
                           init: Int,
                           limit: Int,
                           callback: Callback<APIResponse<List<User>>>?) {

        val call = endpoints.monitorSearchPupil(idMonitor, hash, query, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorStoreAvailability(hash: String?,
                                 idMonitor: Long,
                                 duration: Int?,
                                 maxPlayers: Int?,
                                 age: Int?,
                                 level: Int?,
                                 startHour: String?,
                                 days: String?,
                                 callback: Callback<APIResponse<Boolean>>?) {

        // Stores a new availability slot; days is sent only here, not in
        // monitorUpdateAvailability.
        val call = endpoints.monitorStoreAvailability(idMonitor, hash, duration, maxPlayers, age, level,
            startHour, days, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorDeleteAvailability(hash: String?,
                                  idMonitor: Long,
                                  idAvailability: Long,
                                  callback: Callback<APIResponse<Boolean>>?) {

        val call = endpoints.monitorDeleteAvailability(idMonitor, idAvailability, hash,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun monitorUpdateAvailability(hash: String?,
                                  idMonitor: Long,
                                  idAvailability: Long,
                                  duration: Int?,
                                  maxPlayers: Int?,
                                  age: Int?,
                                  level: Int?,
                                  startHour: String?,
                                  callback: Callback<APIResponse<Boolean>>?) {

        // Updates an existing slot by its id with the same fields as monitorStoreAvailability,
        // minus days.
        val call = endpoints.monitorUpdateAvailability(idMonitor, idAvailability,
            hash, duration, maxPlayers, age,level,startHour, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun sendEmail(hash: String?,
                  type: String?,
                  id: String?,
                  message: String?,
                  callback: Callback<APIResponse<Boolean>>?) {

        // type and id are strings passed as given, with the message added after them.
        val call = endpoints.sendEmail(hash, type, id, message, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getLeague(hash: String?, idLeague: Long,
                  callback: Callback<APIResponse<League>>?) {

        val call = endpoints.getLeague(idLeague, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getLeagueV2(leagueId: Long?) = endpoints.getLeagueV2(leagueId, DEFAULT_PARAMS)

    suspend fun getLeagueV3(leagueId: Long?) = endpoints.getLeagueV3(leagueId, DEFAULT_PARAMS)

    /**
     * Parameter order differs from the endpoint's. The call sends id, hash, datetime and court id,
     * then providerCourtId before idTeamPlayerId, so edits to either list must keep the mapping by
     * name.
     */
    suspend fun proposeMatchSchedule(
        hash: String,
        id: Long?,
        isoDatetime: String,
        courtId: Long?,
        idTeamPlayerId: Long?,
        providerCourtId: Int?
    ) = endpoints.proposeMatchSchedule(id, hash, isoDatetime, courtId, providerCourtId, idTeamPlayerId, DEFAULT_PARAMS)

    suspend fun getMatchScheduleProposalsV2(
        hash: String,
        id: Long,
    ): APIResponse<List<MatchScheduleProposal>> = endpoints.getMatchScheduleProposalsV2(id, hash, DEFAULT_PARAMS)

    @JvmStatic
    fun getMatchScheduleProposals(hash: String, id: Long,
                                  callback: Callback<APIResponse<List<MatchScheduleProposal>>>) {

        endpoints.getMatchScheduleProposals(id, hash, DEFAULT_PARAMS).enqueue(callback)
    }

    /**
     * Accept and cancel share changeMatchProposalStatus and differ only in the status string,
     * accepted or cancelled. The sixth argument is null in both.
     */
    suspend fun acceptMatchProposal(
        hash: String,
        matchId: Long,
        proposalId: Long,
        teamPlayerId: Long
    ): APIResponse<List<MatchScheduleProposal>> =
        endpoints.changeMatchProposalStatus(matchId, proposalId, "accepted", hash, teamPlayerId, null, DEFAULT_PARAMS)

    suspend fun cancelMatchProposal(

        hash: String,
        matchId: Long,
        proposalId: Long,
        teamPlayerId: Long
    ): APIResponse<List<MatchScheduleProposal>> =
        endpoints.changeMatchProposalStatus(matchId, proposalId, "cancelled", hash, teamPlayerId, null,
            DEFAULT_PARAMS)


    @JvmStatic
    fun getLeaguesByOrganization(hash: String?, query: String?, status: Int?,
                                 clubId: Long?,
                                 init: Int, limit: Int,
                                 callback: Callback<APIResponse<List<League>>>?) {

        // Query and status come before the club id, and init and limit close the list.
        val call = endpoints.getLeaguesByOrganization(hash, query, status, clubId, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getLeagues(hash: String?, query: String?,
                   countryId: Long?, status: Int?, init: Int, limit: Int,
                   callback: Callback<APIResponse<List<League>>>?) {

        // countryId is moved after init and limit to follow the endpoint's order.
        val call = endpoints.getLeagues(hash, query, status, init, limit, countryId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getLeagueResult(
        hash: String?, idLeague: Long, idCategory: Long?, index: Int?,
        callback: Callback<APIResponse<LeagueGroupMatch>>?){

         // idCategory is required by !!, as in getTournamentLeagueResult.
         val call = endpoints.getLeagueResult(idLeague, idCategory!!, hash, index, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getLeagueResultV2(
        idLeague: Long?, idCategory: Long?, index: Int? = null): APIResponse<LeagueGroupMatch> = endpoints.getLeagueResultV2(idLeague, idCategory, index, DEFAULT_PARAMS)


    @JvmStatic
    fun getLeagueClashes(hash: String?, idLeague: Long,
                         idCategory: Long?, index: Int?,
                         callback: Callback<APIResponse<LeagueGroupClash>>?) {
        // idCategory is required by !!; the suspend V2 below passes a null category through.
        val call = endpoints.getLeagueClashes(idLeague, idCategory!!, hash, index, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getLeagueClashesV2(idLeague: Long?,
    idCategory: Long?, index: Int?) = endpoints.getLeagueClashesV2(idLeague, idCategory, index, DEFAULT_PARAMS)


    @JvmStatic
    fun getLeagueTeams(hash: String?, idLeague: Long,
                       idCategory: Long?, callback: Callback<APIResponse<List<GroupTeam>>>?) {

        // idCategory is required by !!; a null one throws before the request.
        val call = endpoints.getLeagueTeams(idLeague, idCategory!!, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getLeagueTeamsV2(idLeague: Long?, idCategory: Long?) = endpoints.getLeagueTeamsV2(idLeague, idCategory, DEFAULT_PARAMS)

    @JvmStatic
    fun getClashMatches(
        hash: String?, idLeague: Long,
        idClash: Long, callback: Callback<APIResponse<APIClashMatches?>?>?) {

        // A clash's matches are keyed by both the league id and the clash id.
        val call = endpoints.getClashMatches(idLeague, idClash, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getLeagueClassification(
        hash: String?, idLeague: Long, idCategory: Long?,
        callback: Callback<APIResponse<LeagueClassification>>?) {

        // idCategory is required by !!; the V2 suspend version passes it through instead.
        val call = endpoints.getLeagueClassification(idLeague, idCategory!!, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getLeagueClassificationV2(idLeague: Long?, idCategory: Long?) = endpoints.getLeagueClassificationV2(idLeague, idCategory, DEFAULT_PARAMS)

    @JvmStatic
    fun getLeagueWall(
        hash: String?, idLeague: Long,
        init: Int, limit: Int,
        callback: Callback<APIResponse<List<Comment>>>?) {

        val call = endpoints.getLeagueComments(idLeague, hash, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getClashWall(hash: String?, idLeague: Long,
                     idClash: Long,
                     init: Int, limit: Int,
                     callback: Callback<APIResponse<List<Comment>>>?) {

        // The clash wall is paged by init and limit and keyed by both league and clash ids.
        val call = endpoints.getClashWall(idLeague, idClash, hash, init, limit,DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun addCommentWallLeague(
        hash: String?, idCompetition: Long,
        idPlayer: Long, text: String?, image: File?,
        callback: Callback<APIResponse<Comment>>?) {

        // League wall comment with the same multipart pattern as the other walls.
        val file: RequestBody? = image?.takeIf { it.exists() }?.let { validImage ->
            RequestBody.create("image/*".toMediaType(), validImage)
        }

        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val idPlayer = RequestBody.create("text/plain".toMediaType(), idPlayer.toString())

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val call = endpoints.addCommentWallLeague(idCompetition, hash, idPlayer, text, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun validateMatch(hash: String?, idMatch: Long, idTeam: Long, team1Set1: Int?, team1Set2: Int?,
                      team1Set3: Int?, team2Set1: Int?, team2Set2: Int?, team2Set3: Int?, wn1: Int?,
                      wn2: Int?, callback: Callback<APIResponse<Match>>?) {

        // Six per-team set scores and the two wn values are passed as separate nullable ints in
        // the endpoint's order, with idTeam right after hash.
        val call = endpoints.validateMatch(idMatch, hash, idTeam, team1Set1, team1Set2, team1Set3,
            team2Set1, team2Set2, team2Set3, wn1, wn2, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getMatchLineUpConfig(hash: String?, idLeague: Long, idClash: Long,
                             idMatch: Long, callback: Callback<APIResponse<APIMatchLineUpConfig>>?) {

        // Reads the line-up settings for one match inside a clash; all three ids go before hash.
        val call = endpoints.getMatchLineUpConfig(idLeague, idClash, idMatch, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun addClashComment(hash: String?, idClash: Long, text: String?, image: File?,
                        callback: Callback<APIResponse<Comment>>?) {

        // Clash comments use the same optional image and text parts but carry no player id.
        val file: RequestBody? = image?.takeIf { it.exists() }?.let { validImage ->
            RequestBody.create("image/*".toMediaType(), validImage)
        }

        val hash = hash?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val text = text?.let {
            RequestBody.create("text/plain".toMediaType(), it)
        }

        val call = endpoints.addClashComment(idClash, hash, text, file, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun editMatchResult(hash: String?, idMatch: Long, team1Set1: Int?,
                        team1Set2: Int?, team1Set3: Int?, team2Set1: Int?,
                        team2Set2: Int?, team2Set3: Int?, wn1: Int?, wn2: Int?,
                        callback: Callback<APIResponse<Match>>?) {

        // Same score layout as validateMatch, without the team id.
        val call = endpoints.editMatchResult(
            idMatch, hash, team1Set1, team1Set2, team1Set3, team2Set1,
            team2Set2, team2Set3, wn1, wn2, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun updateMatchLineUp(hash: String?, idCompetition: Long,
                          idClash: Long, idMatch: Long, idPlayer1: Long?, idPlayer2: Long?,
                          callback: Callback<APIResponse<Boolean>>?) {

        // Both player ids may be null and are passed as given.
        val call = endpoints.updateMatchLineUp(idCompetition, idClash, idMatch, hash, idPlayer1,
            idPlayer2, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getClashScheduleProposals(
        hash: String?,
        idClash: Long,
        callback: Callback<APIResponse<APIClashSchedule?>?>?
    ) {
        val call = endpoints.getClashScheduleProposals(idClash, hash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun updateClashScheduleProposals(hash: String?, idClash: Long, myProposalSchedule: String?,
                                     scheduleValidated: Boolean?, callback: Callback<APIResponse<Boolean>>?) {

        // scheduleValidated is nullable and passed as given, unlike the true-or-null flags
        // elsewhere.
        val call = endpoints.updateClashScheduleProposals(idClash, hash, myProposalSchedule,
            scheduleValidated, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun searchPlayerForTeam(hash: String?, queryText: String?, idCompetition: Long, playerIds: String?,
                            callback: Callback<APIResponse<List<User?>?>?>?) {

        // The endpoint takes playerIds before queryText, the reverse of this method's order.
        val call = endpoints.searchPlayerForTeam(idCompetition, hash, playerIds, queryText, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getShopItems(
        offset: Int, limit: Int, searchText: String?, brandID: String?,
        categoryID: String?, expiration: String?, filterFavourites: String?,
        timezone: String?, hash: String?, locale: String?,
        callback: Callback<APIResponse<List<ShopItem>?>?>?) {

        // offset and limit move behind the filters and timezone to follow the endpoint's order.
        // hash and locale are passed explicitly even though DEFAULT_PARAMS also carries a lang
        // value.
        val call = endpoints.getShopItems(searchText, brandID, categoryID, expiration, filterFavourites,
            timezone, offset, limit, hash, locale, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getShopItemsv2(
        offset: Int, limit: Int, searchText: String?, brandID: String?,
        categoryID: String?, expiration: String?, filterFavourites: String?,
        timezone: String?, hash: String?, locale: String?) = endpoints.getShopItemsV2(searchText, brandID, categoryID, expiration, filterFavourites, timezone, offset, limit, hash, locale, DEFAULT_PARAMS)

    @JvmStatic
    fun getShopConfig(
        locale: String?, userHash: String?,
        callback: Callback<APIResponse<ShopConfig?>?>?) {

        // The shop config is fetched by locale and user hash; the V2 suspend version below
        // requires a non-null locale.
        val call = endpoints.getShopConfig(locale, userHash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getShopConfigv2(
        locale: String, userHash: String?) = endpoints.getShopConfigV2(locale, userHash, DEFAULT_PARAMS)

    @JvmStatic
    fun changeFavouriteState(
        action: String?, hash: String?, articleID: Int,
        callback: BaseCallback<Boolean>?) {

        // action is a string passed as given; the article is identified by an Int id.
        val call = endpoints.changeFavouriteState(action, hash, articleID, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun sendPayedWithCash(
        userHash: String?, playerId: Long, competitionTeamId: Long,
        callback: Callback<APIResponse<Boolean>>?) {

        // Reports a cash payment for one player in one competition team.
        val call = endpoints.sendPayedWithCash(userHash, playerId, competitionTeamId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPrices(
        userHash: String?, userList: String?, whosMembership: String?, whosGoignToPay: String?,
        isCcSelected: String?, competitionCategoryId: Long, wellcomePacksId: String?,
        callback: Callback<APIResponse<PaymentAmount?>?>?) {

        // Every selection except the category id is a string passed as given.
        val call = endpoints.getPrices(userHash,userList, whosMembership, whosGoignToPay,
            isCcSelected, competitionCategoryId, wellcomePacksId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @Deprecated("Old payment method")
    @JvmStatic
    fun generateTPVOrderSolo(
        userHash: String?, playerId: String?, isMembership: String?, competitionCategoryId: Long,
        competitionTeamId: Long, callback: Callback<APIResponse<Transaction?>?>?) {

        val call = endpoints.generateTPVOrderSolo(userHash, playerId, isMembership,
            competitionCategoryId, competitionTeamId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun deletePaymentData(
        userHash: String?,
        callback: Callback<APIResponse<Boolean?>?>?) {

        // Payment data deletion and lookup take only the user hash.
        val call = endpoints.deletePaymentData(userHash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun getPaymentDataInfo(
        userHash: String?,
        callback: Callback<APIResponse<UserPaymentData?>?>?) {
        val call = endpoints.getPaymentDataInfo(userHash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getPaymentHistoric(
        userHash: String?,
        callback: Callback<APIResponse<List<Purchase>>>?) {

        val call = endpoints.getPaymentHistoric(userHash, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun generateTPVOrderForTeam(
        userHash: String?, competitionTeamId: Long, membership: String?,
        callback: Callback<APIResponse<Transaction?>?>?) {

        // membership is a string passed as given, along with the team id.
        val call = endpoints.generateTPVOrderForTeam(userHash, competitionTeamId, membership, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFederativePlayerSearch(
        query: String?,
        callback: Callback<APIResponse<List<User?>?>?>?) {

        val call = endpoints.getFederativePlayerSearch(query, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun cancelFederativeInscription(
        inscriptionId: Long,
        callback: Callback<APIResponse<Boolean?>?>?) {

        // Cancels a federation inscription by its id alone, with no hash.
        val call = endpoints.cancelFederativeInscription(inscriptionId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun generateFEPPayment(
        competitionId: Long, categoryId: Long, player1License: String, player2License: String,
        callback: Callback<APIResponse<Transaction?>?>?) {

        // The two licences are put in a map under the keys player1 and player2, and then go with
        // the category id into a CouplePayment body sent for the competition.
        val couplePayment = CouplePayment()
        val licences: MutableMap<String, String> = HashMap()
        licences["player1"] = player1License
        licences["player2"] = player2License

        couplePayment.licenses = licences
        couplePayment.category = categoryId

        val call = endpoints.generateFEPPayment(competitionId, couplePayment, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFederativeAvailableCategories(
        coupleId: Long, competitionId: Long,
        callback: Callback<APIResponse<List<Category?>?>?>?) {

        val call = endpoints.getFederativeAvailableCategories(coupleId, competitionId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFederationRanking(
        category: Category, federation: Club, gender: String?, year: Int?, query: String?,
        init: Int, limit: Int, callback: Callback<APIResponse<List<User?>?>?>?) {

        // Filters by category.ageLevel and federation.federationId rather than by their ids; query
        // goes after init and limit.
        val call = endpoints.federationRanking(
            category.ageLevel, federation.federationId, gender, year, init, limit, query, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFederateProfile(
        playerId: Long,
        callback: Callback<APIResponse<FederateProfile>>) {

        val call = endpoints.getFederateProfile(playerId, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    @JvmStatic
    fun getFederativeTournaments(
        organizationId: Long?, query: String?, status: Int?,
        init: Int, limit: Int, callback: Callback<APIResponse<List<Competition?>?>?>?) {

        // status goes before query in the endpoint's order.
        val call = endpoints.getFederativeTournaments(organizationId, status, query, init, limit, DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    fun getHomeData(): Call<APIResponse<ArrayList<MenuItem>>> {
        // Returns the Call without running it, so the caller chooses execute or enqueue. The first
        // argument is fixed at 20.
        return endpoints.getHomeData(20, DEFAULT_PARAMS)
    }

    fun socialStatus(
        callback: Callback<APIResponse<Boolean>>? ) {

        val call = endpoints.socialStatus(DEFAULT_PARAMS)
        call!!.enqueue(callback)
    }

    suspend fun getHomeNextEvets(locale: String?, userHash: String?, location: Location?): APIResponse<HomeNextEvents>? {
         // With a location, the coordinate overload is asked first and its result is returned when
         // non-null. A null result falls through to a second request without coordinates, and
         // without a location only that second request is made.
         location?.let {userLocation ->
            endpoints.getHomeNextEvets(locale, userHash,
                userLocation.latitude, userLocation.longitude, DEFAULT_PARAMS)?.let {
                    return it
            }
        }

        return endpoints.getHomeNextEvets(locale, userHash, DEFAULT_PARAMS)
    }

    fun getWeather(
        lat: Double?,
        lon : Double?,
        timestamp: String?,
        callback: Callback<APIResponse<WeatherResponse>>) {

       // Uses named arguments and no DEFAULT_PARAMS. lat, lon and timestamp are required, so a
       // null among them throws before the request.
       val call = endpoints.getWeather(appId = "YOUR_WEATHER_APP_ID", lat = lat!!, lon = lon!!, timestamp = timestamp!!)
        call.enqueue(callback)
    }

    @JvmStatic
    fun payIncriptionCompetition(
        competitionId: Int, userHash: String, withmembership: Short,
        players: Array<PlayerInscription?>,
        noAvailableTime: String, categoryId: Int, teamName: String?, wpPlayer2: Long?,
        callback: Callback<APIResponse<PaymentCompetitionResponse?>?>?) {

        // Players are serialized with Gson using a TypeToken for the nullable array, then
        // re-parsed into a JSONArray. Unlike in blockCourt, a JSONException here is not caught and
        // propagates to the caller.
        val gson = Gson()
        val playersType = object : TypeToken<Array<PlayerInscription?>?>() {}.type

        val playersJson = gson.toJson(players, playersType)
        val playersJSONArray = JSONArray(playersJson)
        endpoints.payIncriptionCompetition(competitionId, userHash, withmembership, playersJSONArray, noAvailableTime, categoryId, teamName, wpPlayer2,  DEFAULT_PARAMS)
            .enqueue(callback)
    }

    @JvmStatic
    fun payIncriptionCompetitionInvited(
        idTeam: Long, userHash: String, memberShip: Short,
        callback: Callback<APIResponse<PaymentCompetitionResponse?>?>?) {

        // The endpoint takes userHash before idTeam, the reverse of this method's parameter order.
        endpoints.payIncriptionCompetitionInvited(userHash, idTeam, memberShip, DEFAULT_PARAMS).enqueue(callback)
    }

    @JvmStatic
    fun updateLanguage(userHash: String, language: String, callback: Callback<APIResponse<Any?>?>?) {

        // The language goes to the server as an explicit argument. DEFAULT_PARAMS lang is not
        // changed here, so later requests keep the old value until apiUpdateParam or
        // apiUpdateParams changes it.
        endpoints.updateLanguage(userHash,language, DEFAULT_PARAMS).enqueue(callback)
    }
}
