/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps to one HTTP
 * route, and Retrofit builds an implementation at runtime that turns the arguments into path
 * segments, query strings, form fields, multipart parts or JSON bodies. Methods that return Call
 * send nothing until the caller runs execute or enqueue on the returned Call. Suspend methods send
 * the request when awaited and return the decoded APIResponse directly. Most methods end with a
 * defaultParams map that Retrofit merges into the URL or the form beside the per-call values. Many
 * routes are reached through two or three methods that differ in versioned path, nullability or
 * calling style, so a change to one route usually needs matching edits to its siblings.
 */
package com.zalletor.zalletor.api

import com.google.gson.JsonElement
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
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ClubAvailabilityBooking
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.model.ClubBookingDetailsAndEvent
import com.zalletor.zalletor.model.ClubDetails
import com.zalletor.zalletor.model.ClubFilterResponse
import com.zalletor.zalletor.model.Comment
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionHistoric
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.model.ComplaintType
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.ConfigurableNotificationSetting
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.CouplePayment
import com.zalletor.zalletor.model.CreateQuery
import com.zalletor.zalletor.model.FederateProfile
import com.zalletor.zalletor.model.Finalist
import com.zalletor.zalletor.model.GroupTeam
import com.zalletor.zalletor.model.HomeNextEvents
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
import com.zalletor.zalletor.model.PreRegisterUser
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.model.PullInscriptions
import com.zalletor.zalletor.model.Purchase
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
import com.zalletor.zalletor.model.TutorialData
import com.zalletor.zalletor.model.TutorialDetailData
import com.zalletor.zalletor.model.TypesCourts
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.model.UserBookingHistory
import com.zalletor.zalletor.model.UserPaymentData
import com.zalletor.zalletor.model.UserValidateResponse
import com.zalletor.zalletor.model.WeatherResponse
import com.zalletor.zalletor.model.WellcomePackResponse

import java.util.ArrayList

import kotlin.Unit

import okhttp3.RequestBody

import org.json.JSONArray

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface APIEndpoints
{
    // Sends the credentials as an application/x-www-form-urlencoded body. A null email, password
    // or token drops that field rather than sending it empty, and the defaultParams entries are
    // appended to the same form body as extra fields.
    @FormUrlEncoded
    @POST("v1/login")
    fun login(
            @Field("email") email: String?,
            @Field("password") password: String?,
            @Field("token") token: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // Full registration form with optional token, license, tutor, side, federate and consent
    // fields. The four Boolean? consent flags are sent as the text true or false and are left out
    // when null. The genre field is fed by the parameter named gender, and category, country, city
    // and phone_code take numeric ids.
    @FormUrlEncoded
    @POST("v1/register")
    fun register(
            @Field("email") email: String,
            @Field("name") name: String,
            @Field("surname") surname: String,
            @Field("username_social") username_social: String,
            @Field("genre") gender: String,
            @Field("category_id") idCategory: Long?,
            @Field("country_id") idCountry: Long?,
            @Field("city_id") idCity: Long?,
            @Field("password") password: String?,
            @Field("token") token: String?,
            @Field("license") license: String?,
            @Field("dni") dni: String,
            @Field("phone_code") idPhoneCode: Long?,
            @Field("phone") phone: String,
            @Field("tutor_name") tutorName: String,
            @Field("tutor_email") tutorEmail: String,
            @Field("dob") dob: String?,
            @Field("side") side: String?,
            @Field("federate_email") federateEmail: String?,
            @Field("data_protect_general") acceptDpg: Boolean?,
            @Field("data_protect_marketing") acceptDpgm: Boolean?,
            @Field("data_protect_multimedia") acceptDpgmm: Boolean?,
            @Field("data_protect_contact") acceptDpgn: Boolean?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // Posts to the same v1/register route as register, but category, country, city, password and
    // dob are non-null, so those fields are present on each call. It has no token, license, tutor,
    // side, federate, multimedia or contact parameters, so the server receives none of those
    // fields from this variant.
    @FormUrlEncoded
    @POST("v1/register")
    fun registerv2(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("surname") surname: String,
        @Field("username_social") username_social: String,
        @Field("genre") gender: String,
        @Field("category_id") idCategory: Long,
        @Field("country_id") idCountry: Long,
        @Field("city_id") idCity: Long,
        @Field("password") password: String,
        @Field("dni") dni: String,
        @Field("phone_code") idPhoneCode: Long?,
        @Field("phone") phone: String,
        @Field("dob") dob: String,
        @Field("data_protect_general") acceptDpg: Boolean?,
        @Field("data_protect_marketing") acceptDpgm: Boolean?,
        @FieldMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // Posts to v2/register rather than v1/register and carries a nullable token instead of a
    // password. Category and city are required Longs, while country, dni, phone and dob are not
    // part of this form.
    @FormUrlEncoded
    @POST("v2/register")
    fun registerFacebook(
            @Field("email") email: String,
            @Field("name") name: String,
            @Field("surname") surname: String,
            @Field("genre") gender: String,
            @Field("category_id") idCategory: Long,
            @Field("city_id") idCity: Long,
            @Field("token") token: String?,
            @Field("side") side: String?,
            @Field("data_protect_general") acceptDpg: Boolean?,
            @Field("data_protect_marketing") acceptDpgm: Boolean?,
            @Field("data_protect_multimedia") acceptDpgmm: Boolean?,
            @Field("data_protect_contact") acceptDpgn: Boolean?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // The payload type is Any?, so callers can rely only on the response envelope and must not
    // cast the data to a fixed model.
    @FormUrlEncoded
    @POST("v2/update-language")
    fun updateLanguage(
            @Field("hash") userHash: String,
            @Field("language") language: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Any?>>

    // The hash may be null and is then omitted, but date_format is non-null and is always sent.
    @FormUrlEncoded
    @POST("v2/update-date-format")
    fun updateDateFormat(
            @Field("hash") hash: String?,
            @Field("date_format") date_format: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // This social login is a GET, so the email, platform id and token travel in the URL query
    // string rather than in a body. A null platform_id or token is omitted, while platform and
    // email are always present.
    @GET("v2/login/facebook")
    fun loginSocial(
            @Query("platform") platform: String,
            @Query("platform_id") platform_id: String?,
            @Query("email") email: String,
            @Query("token") token: String?,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<User>>

    // Only defaultParams shapes this request, so the list depends entirely on the shared
    // parameters.
    @GET("v1/cities")
    fun cities(
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<City>>>

    // The search text goes out as the name field of a form POST; with a null query the name field
    // is left out and only hash (if set) and defaultParams remain.
    @FormUrlEncoded
    @POST("v2/settings/search-cities")
    fun searchCities(
            @Field("hash") hash: String?,
            @Field("name") query: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<List<City>>>

    // Both pull_id and player_id are non-null Longs and so are always in the query, while a null
    // hash is dropped.
    @GET("v1/private-profile/")
    fun getPrivateProfile(
            @Query("hash") hash: String?,
            @Query("pull_id") idPull: Long,
            @Query("player_id") idPlayer: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // The player id is a String? inserted into the path, so a null id fails when the request is
    // built rather than producing a request to a wrong URL.
    @GET("v1/player/{id}")
    fun getPublicProfile(
            @Path("id") id: String?,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // city_id is a required Long, so each request is scoped to one city.
    @GET("v1/towns")
    fun towns(
            @Query("city_id") idCity: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Town>>>

    // Returns the notification list for the hash; a null hash leaves the query with only
    // defaultParams.
    @GET("v1/notifications")
    fun notifications(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<NotificationItem>>>

    // Paged tournament search. Every filter is nullable and dropped when null, while init and
    // limit are plain Ints and always appear. For example, init=0, limit=20 and only a text query
    // produce q, init and limit plus the defaultParams entries. The federation flag is sent as
    // federation=true or federation=false.
    @GET("v1/competitions/tournaments")
    fun tournament(
            @Query("hash") hash: String?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("q") query: String?,
            @Query("club_id") clubId: Long?,
            @Query("federation") federationMode: Boolean?,
            @Query("province") provinceId: Long?,
            @Query("country_id") countryId: Long?,
            @Query("status") status: Int?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Competition>>>

    // Paged pull search on the v1 route. Position, province, radius and category filters are
    // optional, and radius is an Int? sent as plain digits.
    @GET("v1/competitions/pulls")
    fun getPulls(
            @Query("hash") hash: String?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("province") idProvince: Long?,
            @Query("radius") radius: Int?,
            @Query("category_id") idCategory: Long?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Pull>>>

    // Coroutine twin of tournament on the same route without the hash parameter. As a suspend
    // function returning the body type, it throws Retrofit's HttpException on a non-2xx status and
    // the I/O exception on a network failure, instead of handing back a Response to inspect.
    @GET("v1/competitions/tournaments")
    suspend fun tournamentV2(
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("q") query: String?,
            @Query("club_id") clubId: Long?,
            @Query("federation") federationMode: Boolean?,
            @Query("province") provinceId: Long?,
            @Query("country_id") countryId: Long?,
            @Query("status") status: Int?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<Competition>>

    // Uses the v2 route and requires a type string, which is always sent. Results decode as
    // CompetitionV2 rather than Competition, so this list cannot be passed where the v1 models are
    // expected.
    @GET("v2/competitions/tournaments")
    suspend fun getCompetitions(
        @Query("club_id") clubId: Long?,
        @Query("type") type: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("q") query: String?,
        @Query("federation") federationMode: Boolean?,
        @Query("province") provinceId: Long?,
        @Query("country_id") countryId: Long?,
        @Query("status") status: Int?,
        @Query("init") init: Int,
        @Query("limit") limit: Int,
        @QueryMap defaultParams: Map<String, String>): APIResponse<List<CompetitionV2>>

    // The id is declared nullable, but a null path value makes Retrofit throw
    // IllegalArgumentException when the request is built, so callers must check it first.
    @GET("v4/competitions/tournament/{id}/")
    suspend fun tournamentDetailsV4(
            @Path("id") id: Long?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<Competition>

    // Returns a java.util.ArrayList through Call; the suspend variant below hits the same route
    // and decodes into a read-only List.
    @GET("v2/settings/countries")
    fun getCountries(
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ArrayList<Country>>>

    // Same route as getCountries. Suspending, it throws on HTTP or network failure rather than
    // reporting through a callback.
    @GET("v2/settings/countries")
    suspend fun getCountriesV2(
        @QueryMap defaultParams: Map<String, String>): APIResponse<List<Country>>


    // Both the list and its elements are declared nullable, so consumers must handle a null
    // payload as well as null entries.
    @GET("v2/settings/nationalities")
    fun getNationalities(
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ArrayList<Nationality?>?>>

    // Callback-style phone code list with nullable list and elements; getPhoneCodesV2 reads the
    // same route with non-null types.
    @GET("v2/settings/phone-codes")
    fun getPhoneCodes(
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ArrayList<PhoneCode?>?>>

    // Non-null element types here mean the converter's output is trusted to contain no null
    // entries; a null entry from the server would surface only when Kotlin code dereferences it.
    @GET("v2/settings/phone-codes")
    suspend fun getPhoneCodesV2(
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<PhoneCode>>

    // Reads v2/settings/cities, unlike cities which uses the v1 route, and declares nullable list
    // and elements.
    @GET("v2/settings/cities")
    fun getCitiesR(
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ArrayList<City?>?>>

    // Only limit is explicit, and it is always sent. The return type spells java.util.ArrayList,
    // the same class imported above.
    @GET("v3/home")
    fun getHomeData(
        @Query("limit") limit: Int,
        @QueryMap defaultParams: Map<String, String>,): Call<APIResponse<java.util.ArrayList<MenuItem>>>

    // Overload with coordinates. Latitude and longitude are non-null Doubles sent under the names
    // latitude and longitude, not the lat and lon used elsewhere. The overload below carries no
    // coordinate parameters at all.
    @GET("v3/home/next-events")
    suspend fun getHomeNextEvets(
            @Query("locale") locale: String?,
            @Query("hash") hash: String?,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<HomeNextEvents>

  // Kotlin picks between the two getHomeNextEvets overloads by argument count and types, so adding
  // a parameter to either one can make existing calls ambiguous.
  @GET("v3/home/next-events")
    suspend fun getHomeNextEvets(
        @Query("locale") locale: String?,
        @Query("hash") hash: String?,
        @QueryMap defaultParams: Map<String, String>
    ): APIResponse<HomeNextEvents>

    // Takes nothing but defaultParams, so sections depend only on the shared parameters.
    @GET("v3/tutorial/sections")
    suspend fun getTutorials(
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<TutorialData>>

    // The section id is sent as a String together with an explicit language, both non-null and
    // always present.
    @GET("v3/tutorial/section/tutorials")
    suspend fun getTutorialDetail(
            @Query("id") id: String,
            @Query("language") language: String,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<TutorialDetailData>>

    // Paged by init and limit, yet it decodes a single APIInscription object rather than a list,
    // so paging data lives inside that object.
    @GET("v2/my-inscriptions")
    fun getInscriptions(
            @Query("hash") hash: String?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIInscription>>

    // Single pull lookup by numeric id; the hash is optional.
    @GET("v1/competitions/pull/{id}")
    fun getPullDetail(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Pull>>

    // The path id is named idCompetition though it fills the pull route, and paging uses init and
    // limit.
    @GET("v1/competitions/pull/{id}/comments")
    fun getPullWall(
            @Path("id") idCompetition: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Comment>>>

    // Multipart comment upload. The part name with embedded quotes makes Retrofit emit
    // Content-Disposition: form-data; name="image"; filename="image.png", so the server sees a
    // file named image.png whatever bytes the body holds. A null hash, text or image part is
    // skipped, while player is required.
    @POST("v1/competitions/pull/{id}/add-comment")
    @Multipart
    fun addCommentWallPull(
            @Path("id") idCompetition: Long,
            @Part("hash") hash: RequestBody?,
            @Part("player") idPlayer: RequestBody,
            @Part("text") text: RequestBody?,
            @Part("image\"; filename=\"image.png") image: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Comment>>

    // Takes both the competition id and the clash id as path segments, and the route lives under
    // v2 rather than the v1 pull and tournament walls.
    @GET("v2/competitions/{id}/clashes/{clash_id}/wall")
    fun getClashWall(
            @Path("id") idLeague: Long,
            @Path("clash_id") idClash: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Comment>>>

    // Uses the same quoted image-part pattern as addCommentWallPull but sends no player part, only
    // hash, text and image.
    @POST("v2/clash/{id}/add-comment")
    @Multipart
    fun addClashComment(
            @Path("id") idClash: Long,
            @Part("hash") hash: RequestBody?,
            @Part("text") text: RequestBody?,
            @Part("image\"; filename=\"image.png") image: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Comment>>

    // First of three tournament detail calls on the v1 route. This one uses Call,
    // tournamentDetailsV2 suspends on the same route, and V3 and V4 suspend on newer paths.
    @GET("v1/competitions/tournament/{id}/")
    fun tournamentDetails(
            @Path("id") id: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Competition>>

    // Suspending variant of tournamentDetails with a non-null id, so it cannot hit the null path
    // failure that tournamentDetailsV4 can.
    @GET("v1/competitions/tournament/{id}/")
    suspend fun tournamentDetailsV2(
            @Path("id") id: Long,
            @QueryMap defaultParams: Map<String, String>): APIResponse<Competition>

    // Targets the v3 path; its result still decodes as Competition, so any field the v3 payload
    // renames or drops comes back null or default.
    @GET("v3/competitions/tournament/{id}/")
    suspend fun tournamentDetailsV3(
            @Path("id") id: Long,
            @QueryMap defaultParams: Map<String, String>): APIResponse<Competition>

    // Paged tournament wall. The extra countable value is an Int? and is omitted when null.
    @GET("v1/competitions/tournament/{id}/comments")
    fun getWall(
            @Path("id") idCompetition: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("countable") countable: Int?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Comment>>>

    // Two overloads share this name. This one reads the tournament schedule route and returns a
    // Schedule, and Kotlin chooses it by its leading Long argument.
    @GET("v1/competitions/tournament/{id}/schedule")
    fun getCategoriesAvailable(
            @Path("id") idCompetition: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Schedule>>

    // Overload that queries available categories with an optional partner id. Kotlin distinguishes
    // it from the schedule overload by its leading String? and extra Long, so reordering
    // parameters can silently switch which overload a call binds to.
    @GET("v1/inscription/get-available-categories")
    fun getCategoriesAvailable(
            @Query("hash") hash: String?,
            @Query("partner_id") idCouple: Long?,
            @Query("competition_id") idCompetition: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Category>>>

    // players_ids is one String, so the caller must join the ids into text itself before the call.
    @GET("v2/inscription/get-team-available-categories")
    fun getCategoriesAvailableForTeams(
            @Query("hash") hash: String?,
            @Query("competition_id") idCompetition: Long,
            @Query("players_ids") idsPlayer: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIAvailableCategories>>

    // Callback-style user check with optional hash and token.
    @GET("v1/checkuser")
    fun checkUser(
            @Query("hash") hash: String?,
            @Query("token") token: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<User>>
        
    // Suspending copy of checkUser on the same route; failures arrive as thrown exceptions instead
    // of onFailure callbacks.
    @GET("v1/checkuser")
    suspend fun checkUserv2(
            @Query("hash") hash: String?,
            @Query("token") token: String?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<User>

    // A form POST with the hash as its single explicit field. Retrofit requires a form-encoded
    // method to declare at least one @Field, so this parameter cannot be removed.
    @FormUrlEncoded
    @POST("v3/check-user-validated")
    fun checkUserValidated(
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<UserValidateResponse>>

    // Own profile lookup; only the optional hash identifies the user.
    @GET("v1/my-profile")
    fun getProfile(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // Sends no visibility value, only the hash and defaultParams, and returns a Boolean payload.
    @FormUrlEncoded
    @POST("v2/player/change-visibility")
    fun changeProfileVisibility(
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Same DELETE route as cancelPullInscription but without a player parameter, so the query
    // carries only hash and defaultParams.
    @DELETE("v1/competitions/pull/{id}/cancel-inscription")
    fun pullDisEnroll(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Pull>>

    // The enrolment form carries only the hash, while the pull is chosen by the path id.
    @FormUrlEncoded
    @POST("v1/competitions/pull/{id}/enroll")
    fun pullEnroll(
            @Path("id") id: Long,
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Pull>>

    // Multipart tournament enrolment. hash and category_id are required RequestBody parts, and
    // every other part is optional and omitted when null. The players, payers and membership
    // strings are sent as prepared text. The avatar uses the quoted part name so it uploads as
    // image.png.
    @Multipart
    @POST("v1/competitions/tournament/{id}/enroll")
    fun enroll(
            @Path("id") idCompetition: Long?,
            @Part("hash") hash: RequestBody,
            @Part("partner_id") partnerId: RequestBody?,
            @Part("players_ids") playersIds: RequestBody?,
            @Part("players_string") userlist: RequestBody?,
            @Part("payers_string") whosGoingToPay: RequestBody?,
            @Part("membership_string") areMemberships: RequestBody?,
            @Part("availability") availability: RequestBody?,
            @Part("name") teamName: RequestBody?,
            @Part("avatar\"; filename=\"image.png") image: RequestBody?,
            @Part("category_id") idCategory: RequestBody,
            @Part("welcome_pack_user_host") wpPlayer1: RequestBody?,
            @Part("welcome_pack_user_invited") wpPlayer2: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Profile update in which each field is a nullable part. A null part is skipped, so the form
    // holds just the fields the caller supplied. The avatar part uploads under the filename
    // avatar.png through the same quoted-name pattern, and only hash is required.
    @Multipart
    @POST("v1/my-profile/update")
    fun update(
            @Part("hash") hash: RequestBody,
            @Part("name") name: RequestBody?,
            @Part("surname") surname: RequestBody?,
            @Part("genre") genre: RequestBody?,
            @Part("phone") phone: RequestBody?,
            @Part("dni") dni: RequestBody?,
            @Part("federation_id") idFederation: RequestBody?,
            @Part("license") license: RequestBody?,
            @Part("phone_code_id") idPhoneCode: RequestBody?,
            @Part("category_id") idCategory: RequestBody?,
            @Part("city_id") idCity: RequestBody?,
            @Part("country_id") idCountry: RequestBody?,
            @Part("nationality_id") idNationality: RequestBody?,
            @Part("dob") birthDate: RequestBody?,
            @Part("zipcode") postalCode: RequestBody?,
            @Part("tshirt_size") shirtSize: RequestBody?,
            @Part("side") side: RequestBody?,
            @Part("username_social") username_social: RequestBody?,
            @Part("avatar\"; filename=\"avatar.png") avatar: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<User>>

    // Updates the marketing, multimedia and contact consent flags; the general consent flag sent
    // at registration has no field here. Null flags are omitted.
    @FormUrlEncoded
    @POST("v2/update-policy")
    fun updateTermsAndConditionsOfUse(
            @Field("hash") hash: String?,
            @Field("data_protect_marketing") acceptDpgm: Boolean?,
            @Field("data_protect_multimedia") acceptDpgmm: Boolean?,
            @Field("data_protect_contact") acceptDpgn: Boolean?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // The hash field is fed by the parameter named user.
    @FormUrlEncoded
    @POST("v2/payment/tpv/delete-payment-data")
    fun deletePaymentData(
            @Field("hash") user: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean?>>

    // A GET whose query strings mirror the enrolment strings. competitionCategoryId uses a
    // camelCase key, unlike the snake_case keys around it, and is always sent because it is a
    // non-null Long. is_cc_selected is a String?, so the caller decides the exact text, and a null
    // value is dropped.
    @GET("v2/payment/tpv/amount/")
    fun getPrices(
            @Query("hash") userHash: String?,
            @Query("players_string") userList: String?,
            @Query("membership_string") whosMembership: String?,
            @Query("paids_string") whosGoingToPay: String?,
            @Query("is_cc_selected") isCcSelected: String?,
            @Query("competitionCategoryId") competitionCategoryId: Long,
            @Query("welcome_packs_id") welcomePacksid: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<PaymentAmount?>>

    // The hash query is fed by the parameter named user; the payload is nullable.
    @GET("v2/payment/tpv/payment-data-info")
    fun getPaymentDataInfo(
            @Query("hash") user: String?,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<UserPaymentData?>>


    // Purchase history list keyed by the user hash.
    @GET("v2/payment-historic")
    fun getPaymentHistoric(
            @Query("hash") userHash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Purchase>>>

    // Marked deprecated, so Kotlin flags each call site with the given message. Retrofit still
    // builds it like any other form POST, with category and team ids always sent.
    @POST("v2/payment/tpv/generate-order-solo/")
    @Deprecated(message = "Old sistem of payments")
    @FormUrlEncoded
    fun generateTPVOrderSolo(
            @Field("hash") userHash: String?,
            @Field("player_id") playerId: String?,
            @Field("membership") isMembership: String?,
            @Field("competition_category_id") competitionCategoryId: Long,
            @Field("competition_team_id") competitionTeamId: Long,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Transaction?>>

    // Team-level order for a league. competition_team_id is required, and membership is a nullable
    // String dropped when null.
    @POST("v2/payment/tpv/generate-order-league-team")
    @FormUrlEncoded
    fun generateTPVOrderForTeam(
            @Field("hash") userHash: String?,
            @Field("competition_team_id") competitionTeamId: Long,
            @Field("membership") membership: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Transaction?>>

    // Both player and competition_team are non-null Longs and so are always present in the form.
    @POST("v2/payment/tpv/update-payment-method-to-cash")
    @FormUrlEncoded
    fun sendPayedWithCash(
            @Field("hash") userHash: String?,
            @Field("player") playerId: Long,
            @Field("competition_team") competitionTeamId: Long,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // The province key is fed by idCity, and levels and ages are free-form Strings the caller
    // formats.
    @GET("v2/monitors")
    fun monitors(
            @Query("hash") hash: String?,
            @Query("province") idCity: Long?,
            @Query("q") query: String?,
            @Query("levels") levels: String?,
            @Query("ages") ages: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Monitor>>>

    // Single monitor by id.
    @GET("v2/monitor/{id}")
    fun monitor(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Monitor>>

    // date and start_hour are Strings the caller formats, and each is omitted when null.
    @GET("v2/monitor/{id}/assistance")
    fun monitorAssistance(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @Query("date") date: String?,
            @Query("start_hour") startHour: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIMonitorAssistance>>

    // Same route as monitorPlayerAvailability but with no player key, so the query holds only hash
    // and defaultParams.
    @GET("v2/monitor/{id}/availability")
    fun monitorAvailability(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Availability>>>

    // Adds an optional player id to the monitorAvailability route; passing null makes the request
    // identical to monitorAvailability.
    @GET("v2/monitor/{id}/availability")
    fun monitorPlayerAvailability(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @Query("player") idPlayer: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Availability>>>

    // Schedule for one date; a null date is dropped from the query.
    @GET("v2/monitor/{id}/schedule")
    fun monitorSchedule(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @Query("date") date: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<AvailabilityHour>>>

    // A DELETE with two path ids, the monitor and the availability; both must be non-null.
    @DELETE("v2/monitor/{id}/delete-availability/{id_availability}")
    fun monitorDeleteAvailability(
            @Path("id") idMonitor: Long,
            @Path("id_availability") idAvailability: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Paged pupil list for one monitor.
    @GET("v2/monitor/{id}/players")
    fun monitorPlayers(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User>>>

    // Paged search within one monitor's pupils; the q key is fed by the parameter named name.
    @GET("v2/monitor/{id}/search-players")
    fun monitorSearchPupil(
            @Path("id") idMonitor: Long,
            @Query("hash") hash: String?,
            @Query("q") name: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User>>>

    // Creates an availability from nullable numeric fields and a days String. Nulls are left out
    // of the form, so omitted settings are absent from the form rather than sent as zero.
    @FormUrlEncoded
    @POST("v2/monitor/{id_monitor}/store-availability")
    fun monitorStoreAvailability(
            @Path("id_monitor") idMonitor: Long,
            @Field("hash") hash: String?,
            @Field("duration") duration: Int?,
            @Field("max_players") maxPlayers: Int?,
            @Field("age") age: Int?,
            @Field("level") level: Int?,
            @Field("start_hour") startHour: String?,
            @Field("days") days: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Same fields as monitorStoreAvailability except days, with the availability id in the path.
    @FormUrlEncoded
    @POST("v2/monitor/{id_monitor}/update-availability/{id_availability}")
    fun monitorUpdateAvailability(
            @Path("id_monitor") idMonitor: Long,
            @Path("id_availability") idAvailability: Long,
            @Field("hash") hash: String?,
            @Field("duration") duration: Int?,
            @Field("max_players") maxPlayers: Int?,
            @Field("age") age: Int?,
            @Field("level") level: Int?,
            @Field("start_hour") startHour: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // The player id is required, and hours is a String the caller formats.
    @FormUrlEncoded
    @POST("v2/monitor/{id_monitor}/store-player-assistance")
    fun storePlayerAssistance(
            @Path("id_monitor") idMonitor: Long,
            @Field("hash") hash: String?,
            @Field("player") idPlayer: Long,
            @Field("hours") hours: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Arguments list the assistance id before the monitor id while the URL names them the other
    // way round. Retrofit binds by placeholder name, so the order of arguments does not change the
    // URL.
    @FormUrlEncoded
    @POST("v2/monitor/{id_monitor}/confirm-assistance/{id_assistance}")
    fun confirmAssistance(
            @Path("id_assistance") idAssistance: Long,
            @Path("id_monitor") idMonitor: Long,
            @Field("hash") hash: String?,
            @Field("assisted") assisted: Int,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // The hash key is fed by the parameter named query. The pull id is nullable, and a null value
    // fails when the request is built.
    @GET("v1/competitions/pull/{id}/inscriptions")
    fun getPullInscriptions(
            @Path("id") idPull: Long?,
            @Query("hash") query: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<PullInscriptions>>

    // Moves one player's pull inscription; the player id is required in the form.
    @FormUrlEncoded
    @POST("v1/competitions/pull/{id}/inscription/wait-to-list")
    fun movePullInscription(
            @Path("id") idPull: Long,
            @Field("hash") hash: String?,
            @Field("player") idPlayer: Long,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Same DELETE route as pullDisEnroll, but the player key is always present because idPlayer is
    // non-null.
    @DELETE("v1/competitions/pull/{id}/cancel-inscription")
    fun cancelPullInscription(
            @Path("id") idPull: Long,
            @Query("hash") hash: String?,
            @Query("player") idPlayer: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Pull>>

    // Finalise request whose form holds just the hash and defaultParams.
    @FormUrlEncoded
    @POST("v2/competitions/pull/{id}/finalize")
    fun finalizePull(
            @Path("id") idPull: Long,
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // hash, date and hour are non-null Strings, so they are always sent. The province_id key is
    // fed by idCity, and fav, court_type and wall_type are dropped when null.
    @GET("v1/booking/clubs/")
    fun getClubsForReservation(
            @Query("hash") hash: String,
            @Query("date") date: String,
            @Query("hour") hour: String,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("fav") fav: Boolean?,
            @Query("court_type") courtType: Int?,
            @Query("wall_type") wallType: Int?,
            @Query("province_id") idCity: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Club>>>

    // interval is a non-null Int and so is always sent, while court and wall types are optional.
    @GET("v1/booking/club/{id}/")
    fun getClubDatesForReservation(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @Query("date") date: String,
            @Query("hour") hour: String,
            @Query("court_type") courtType: Int?,
            @Query("wall_type") wallType: Int?,
            @Query("interval") interval: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<ReservationDate>>>

    // Same route as reservationsOld but without the old key, so the query has only hash and
    // defaultParams.
    @GET("v1/bookings/")
    fun reservationsNext(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Reservation>>>

    // Adds the old flag, sent as old=true or old=false, to the reservationsNext route.
    @GET("v1/bookings/")
    fun reservationsOld(
            @Query("hash") hash: String?,
            @Query("old") old: Boolean,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Reservation>>>

    // Detail lookup for one reservation by id.
    @GET("v1/booking/{id}/")
    fun reservationsDetails(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Reservation>>

    // Booking form where price is a Float written with its default text form, so 12.5f goes out as
    // 12.5. The start_date and end_date fields are fed by startTime and endTime.
    @FormUrlEncoded
    @POST("v1/book/")
    fun setReservation(
            @Field("hash") hash: String?,
            @Field("club_id") idClub: Long,
            @Field("date") date: String,
            @Field("start_date") startTime: String,
            @Field("end_date") endTime: String,
            @Field("court_type") courtType: Int?,
            @Field("wall_type") wallType: Int?,
            @Field("price") price: Float,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Reservation>>

    // Paged federation club list.
    @GET("v1/clubs/federations/")
    fun federations(
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Club>>>

    // uid is non-null and always sent, while a null token or hash is omitted.
    @FormUrlEncoded
    @POST("v1/token")
    fun tokenSync(
            @Field("token") token: String?,
            @Field("hash") hash: String?,
            @Field("uid") uid: String,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Callback-style settings with an explicit optional hash.
    @GET("v2/settings")
    fun settings(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Settings>>

    // Same route as settings without an explicit hash, so only defaultParams identify the request.
    @GET("v2/settings")
    suspend fun getSettings(
            @QueryMap defaultParams: Map<String, String>): APIResponse<Settings>

    // The two constants join to v2/federation/v2/devices/, the prefix written out in the
    // federation routes below. Those annotations repeat the text instead of referencing the
    // constants, so editing these values does not move any route.
    companion object
    {
        const val currentVersion = "v2/"
        const val federativePath = "federation/v2/devices/"
    }

    // Searches players for a team. players_ids is a prepared String, and both the list and its
    // elements may be null.
    @GET("v2/competitions/{competition_id}/team/search-player")
    fun searchPlayerForTeam(
            @Path("competition_id") idCompetition: Long,
            @Query("hash") hash: String?,
            @Query("players_ids") idsPlayer: String?,
            @Query("q") name: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User?>?>>

    // init and limit are Strings here rather than Ints, so the caller formats them, for example
    // "0" and "20".
    @GET("v1/searchuser")
    fun searchUser(
            @Query("hash") hash: String?,
            @Query("q") name: String?,
            @Query("init") init: String,
            @Query("limit") limit: String,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User>>>

    // Form POST whose fields are just hash and token.
    @FormUrlEncoded
    @POST("v1/add-province")
    fun notificationsAddCity(
            @Field("hash") hash: String?,
            @Field("token") token: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // DELETE counterpart to notificationsAddCity with the same two keys in the query.
    @DELETE("v1/delete-province")
    fun notificationsDeleteCity(
            @Query("hash") hash: String?,
            @Query("token") token: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // ids is one String, so several notification ids must be joined by the caller. The payload is
    // a raw nullable JsonElement.
    @DELETE("v1/notifications/delete")
    fun deleteNotification(
            @Query("id_notifications") ids: String,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<JsonElement?>>

    // Every explicit field is nullable, so any of type, id and message can be left out of the
    // form.
    @FormUrlEncoded
    @POST("v2/send-email")
    fun sendEmail(
            @Field("hash") hash: String?,
            @Field("type") type: String?,
            @Field("id") id: String?,
            @Field("message") message: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // lang and country_code are non-null and always sent alongside the optional hash.
    @GET("v2/my-profile/delete")
    fun deleteAccount(
            @Query("hash") hash: String?,
            @Query("lang") lang: String,
            @Query("country_code") country_code: String,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>



    // Form-encoded with a single @Field, which Retrofit requires for such methods. defaultParams
    // goes into the URL through @QueryMap rather than into the form body.
    @FormUrlEncoded
    @POST("v2/notifications/restore-settings/{type_id}")
    fun restoreNotificationSetting(
            @Path("type_id") typeId: Int,
            @Field("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<NotificationSetting?>>

    // Same layout as restoreNotificationSetting: hash in the form, defaultParams in the query, and
    // a Void? payload.
    @FormUrlEncoded
    @POST("v2/notifications/edit-settings/{type_id}/change-status")
    fun notificationSettingsChangeStatus(
            @Path("type_id") typeId: Int,
            @Field("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Void?>>

    // The whole setting object is serialised by the registered converter as the request body. With
    // no Content-Type header here, the media type is whatever that converter sets.
    @POST("v2/notifications/store-settings/")
    fun storeNotificationSettings(
            @Body data: NotificationSetting,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<NotificationSetting?>>

    // consolation is optional and dropped when null.
    @GET("v1/bracket")
    fun bracket(
            @Query("category_id") idCategoryCompetition: Long,
            @Query("consolation") consolation: Boolean?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Stage>>>

    // The four flags default to null and are then omitted, so a call naming only the category and
    // defaultParams sends just category_id. defaultParams follows the defaulted parameters, so
    // callers pass it by name when skipping them.
    @GET("v3/bracket")
    suspend fun getBracketV2(
            @Query("category_id") idCategoryCompetition: Long?,
            @Query("consolation") consolation: Boolean? = null,
            @Query("positioning") isPositioning: Boolean? = null,
            @Query("previous") isPrevious: Boolean? = null,
            @Query("playoff") isPlayoff: Boolean? = null,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<Stage>>

    // Callback-style clash results. round is an Int? left out when null.
    @GET("v2/competitions/{id}/clashes-results/{category_id}")
    fun getLeagueClashes(
            @Path("id") competitionId: Long,
            @Path("category_id") categoryId: Long,
            @Query("hash") hash: String?,
            @Query("round") roundId: Int?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<LeagueGroupClash>>

    // Suspending variant without hash. Either nullable path id being null makes the call throw
    // before any request.
    @GET("v2/competitions/{id}/clashes-results/{category_id}")
    suspend fun getLeagueClashesV2(
            @Path("id") competitionId: Long?,
            @Path("category_id") categoryId: Long?,
            @Query("round") roundId: Int?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<LeagueGroupClash>

    // Callback-style league detail on the v2 route.
    @GET("v2/competitions/league/{id}/")
    fun getLeague(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<League>>

    // Schedule for one league; the path id is required.
    @GET("v2/competitions/league/{id}/schedule")
    fun getSheduleLeagueAvailable(
            @Path("id") idCompetition: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ScheduleLeague>>

    // Suspending league detail on the v2 route; a null leagueId fails when the request is built.
    @GET("v2/competitions/league/{id}/")
    suspend fun getLeagueV2(
            @Path("id") leagueId: Long?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<League>

    // Same as getLeagueV2 but on the v3 path, decoding into the same League model.
    @GET("v3/competitions/league/{id}/")
    suspend fun getLeagueV3(
            @Path("id") leagueId: Long?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<League>

    // Paged league list filtered by text, status and country, with nulls dropped.
    @GET("v2/competitions/leagues")
    fun getLeagues(
            @Query("hash") hash: String?,
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("country_id") countryId: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<League>>>

    // Same route as getLeagues but filtered by club_id instead of country_id.
    @GET("v2/competitions/leagues")
    fun getLeaguesByOrganization(
            @Query("hash") hash: String?,
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("club_id") clubId: Long?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<League>>>

    // Suspending league search that adds coordinates and province but has no hash parameter.
    @GET("v2/competitions/leagues")
    suspend fun getLeaguesV2(
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("country_id") countryId: Long?,
            @Query("province") provinceId: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<League>>

    // Standings for one league category; both path ids are required.
    @GET("v2/competitions/league/{id_league}/standings/{id_category}")
    fun getLeagueClassification(
            @Path("id_league") idLeague: Long,
            @Path("id_category") idCategory: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<LeagueClassification>>

    // Suspending standings lookup; either path id being null makes the call throw.
    @GET("v2/competitions/league/{id_league}/standings/{id_category}")
    suspend fun getLeagueClassificationV2(
            @Path("id_league") idLeague: Long?,
            @Path("id_category") idCategory: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<LeagueClassification>

    // Team list for one league category.
    @GET("v2/competitions/league/{id_league}/teams/{id_category}")
    fun getLeagueTeams(
            @Path("id_league") idLeague: Long,
            @Path("id_category") idCategory: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<GroupTeam>>>

    // Suspending team list with nullable path ids under the same null-path rule.
    @GET("v2/competitions/league/{id_league}/teams/{id_category}")
    suspend fun getLeagueTeamsV2(
            @Path("id_league") idLeague: Long?,
            @Path("id_category") idCategory: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<GroupTeam>>

    // Results for one league category, optionally narrowed by round.
    @GET("v2/competitions/league/{id_league}/results/{id_category}")
    fun getLeagueResult(
            @Path("id_league") idLeague: Long,
            @Path("id_category") idCategory: Long,
            @Query("hash") hash: String?,
            @Query("round") idRound: Int?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<LeagueGroupMatch>>

    // idRound defaults to null and is then omitted, giving results without a round filter.
    @GET("v2/competitions/league/{id_league}/results/{id_category}")
    suspend fun getLeagueResultV2(
            @Path("id_league") idLeague: Long?,
            @Path("id_category") idCategory: Long?,
            @Query("round") idRound: Int? = null,
            @QueryMap defaultParams: Map<String, String>): APIResponse<LeagueGroupMatch>

    // Paged league wall comments.
    @GET("v2/competitions/league/{id_league}/comments")
    fun getLeagueComments(
            @Path("id_league") idLeague: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Comment>>>

    // Paged match comments on the v1 route.
    @GET("v1/match/{id}/comments")
    fun getComments(
            @Path("id") idMatch: Long,
            @Query("hash") hash: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Comment>>>

    // Form POST whose related_products field is a JSONArray. Retrofit turns it into text with
    // toString unless a registered converter supplies a string conversion, so the field carries
    // JSON text such as [1,2].
    @FormUrlEncoded
    @POST("v3/booking/v1/block")
    fun blockCourt(
            @Field("hash") hash: String,
            @Field("search_id") search_id: String,
            @Field("provider_court_id") provider_court_id: String,
            @Field("related_products") related_products: JSONArray
    ): Call<APIResponse<BlockCourtResponse>>

    // Same field set as blockCourt except related_products, which the caller serialises to a
    // String itself, plus defaultParams.
    @FormUrlEncoded
    @POST("v3/booking/v1/book")
    fun makeReservation(
            @Field("hash") hash: String,
            @Field("search_id") search_id: String,
            @Field("provider_court_id") provider_court_id: String,
            @Field("related_products") related_products: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<BlockCourtResponse>>

    // uuid is required; a null hash or cancellation_reason is left out of the form.
    @FormUrlEncoded
    @POST("v3/booking/v1/cancel")
    fun cancelReservation(
            @Field("uuid") uuid: String,
            @Field("hash") hash: String?,
            @Field("cancellation_reason") reason: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Any>>

    // Form POST carrying only the uuid and defaultParams.
    @FormUrlEncoded
    @POST("v3/booking/v1/cancel-block")
    fun cancelBlocking(
            @Field("uuid") uuid: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Any>>

    // hash is non-null and always sent.
    @FormUrlEncoded
    @POST("v3/booking/v1/get-user-info")
    fun getUserBookingHistory(
            @Field("hash") hash: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<UserBookingHistory>>


    // api_key comes first and has a default value, so callers that rely on the default must name
    // lat, lon and timestamp. The date key is fed by the parameter named timestamp.
    @GET("v3/getWeather")
    fun getWeather(@Query("api_key") appId: String = "YOUR_API_KEY",
                   @Query("lat") lat: Double,
                   @Query("lon") lon: Double,
                   @Query("date") timestamp: String): Call<APIResponse<WeatherResponse>>

    // The path has no version prefix, so it resolves against the base URL path as it stands.
    @GET("bookings/filters?")
    suspend fun getTypesCourts(
        @QueryMap defaultParams: Map<String, String>): APIResponse<List<TypesCourts>>

    // A null uuid is dropped from the query rather than sent empty.
    @GET("bookings/my-booking")
    suspend fun getMyBooking(
        @Query("uuid") uuid: String?,
        @QueryMap defaultParams: Map<String, String>): APIResponse<ClubBookingDetailsAndEvent>

    // Paged booking list in which init and limit are nullable and dropped when null.
    @GET("bookings/my-bookings?")
    suspend fun getMyBookings(
        @Query("init") init: Int?,
        @Query("limit") limit: Int?,
        @QueryMap defaultParams: Map<String, String>): APIResponse<List<ClubBookingDetails>>

    // Club detail on the unversioned club path, decoded as ClubDetails rather than the Club model
    // of clubDetails.
    @GET("club/{id}")
    suspend fun getClubDetails(
        @Path("id") clubId: Long,
        @QueryMap defaultParams: Map<String, String>): APIResponse<ClubDetails>

    // A List value for a @Query makes Retrofit repeat the key once per element, so clubs [3, 7]
    // yield two club_ids[] entries, and an empty list sends none. Both datetime bounds are
    // required Strings.
    @GET("bookings/time-availability?")
    suspend fun getAvailability(
        @Query("club_ids[]") clubs: List<Long>,
        @Query("datetime_from") datetime_from: String,
        @Query("datetime_to") datetime_to: String,
        @Query("sport_id") sport_id: Long?,
        @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<ClubAvailabilityBooking>>

    // A GET that creates a booking. The court id and public_match flag are optional, while both
    // time bounds are required.
    @GET("bookings/create?")
    suspend fun createBooking(
        @Query("court_id") courtId: Long?,
        @Query("time_start") startTime: String,
        @Query("time_end") endTime: String,
        @Query("public_match") publicMatch: Int?,
        @QueryMap defaultParams: Map<String, String>): APIResponse<ClubDetails>

    // Suspending overload on the unversioned clubs path; the Call overload below reads v3/clubs
    // and takes only defaultParams.
    @GET("clubs?")
    suspend fun getClubs(
        @Query("booking") booking: Int?,
        @Query("init") init: Int?,
        @Query("limit") limit: Int?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @QueryMap defaultParams: Map<String, String>): APIResponse<List<ClubBookingDetails>>

    // Kotlin chooses this overload over the suspend one by its single parameter.
    @GET("v3/clubs")
    fun getClubs(
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ArrayList<Club>>>


    // Filters v3/clubs by a key named country, unlike getClubsByCountryId, which sends country_id
    // to v2/clubs.
    @GET("v3/clubs")
    suspend fun clubsFlow(
            @Query("hash") hash: String?,
            @Query("country") countryId: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<Club>>

    // Club list on the v2 route filtered by country_id.
    @GET("v2/clubs")
    suspend fun getClubsByCountryId(
            @Query("hash") hash: String?,
            @Query("country_id") countryId: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<Club>>

    // Latitude and longitude are Strings here, so the caller fixes their text format. favorites is
    // a non-null Boolean sent as true or false.
    @FormUrlEncoded
    @POST("v3/booking/v1/stream")
    fun getFilteredClubs(
            @Field("favorites") fav: Boolean,
            @Field("hash") hash: String,
            @Field("lat") lat: String,
            @Field("lon") lon: String,
            @Field("search_id") search_id: String,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<ClubFilterResponse>>

    // A POST with only query parameters, so Retrofit sends an empty body. api_key and reject come
    // with defaults, the latter "0", and the parameters after api_key must be named when the
    // default is used.
    @POST("bookings/remove-player")
    suspend fun removePlayerFromBooking(
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("player_uuid") playerUuid: String,
        @Query("booking_uuid") bookingUuid: String,
        @Query("reject") reject: String = "0",
        @Query("hash") hash: String?): APIResponse<ClubBookingDetailsAndEvent>

    // Same empty-body POST shape as removePlayerFromBooking, with three required uuids and a
    // required hash.
    @POST("bookings/add-player")
    suspend fun addPlayer(
            @Query("api_key") apiKey: String = "YOUR_API_KEY",
            @Query("booking_uuid") bookingUuid: String,
            @Query("team_uuid") teamUuid: String,
            @Query("player_uuid") playerUuid: String,
            @Query("hash") hash: String): APIResponse<ClubBookingDetailsAndEvent>

    // Adds an unregistered player by uuid and, unlike addPlayer, sends no hash.
    @POST("bookings/add-player-unregister")
    suspend fun addPlayerUnregisteredFromBooking(
            @Query("api_key") apiKey: String = "YOUR_API_KEY",
            @Query("booking_uuid") bookingUuid: String,
            @Query("team_uuid") teamUuid: String,
            @Query("uuid_player_unregistered") playerUnregisteredUuid: String): APIResponse<ClubBookingDetailsAndEvent>

    // The @Headers annotation fixes the JSON media type for the converter-serialised CancelBook
    // body.
    @Headers("Content-Type: application/json")
    @POST("bookings/cancellation")
    fun cancelBook(
        @Body cancelBook: CancelBook): Call<APIResponse<Any>>

    // Suspending copy of cancelBook on the same route with a nullable payload.
    @Headers("Content-Type: application/json")
    @POST("bookings/cancellation")
    suspend fun cancelBookV2(
        @Body cancelBook: CancelBook): APIResponse<Any?>

    // JSON body POST whose result decodes as ClubDetails, while doBlockBooking on the same route
    // decodes ClubBookingDetails.
    @Headers("Content-Type: application/json")
    @POST("bookings/block")
    suspend fun blockBooking(@Body blockBook: BlockBook): APIResponse<ClubDetails>

    // Same route as createBooking, but the times are nullable and dropped when null, and the
    // result decodes as ClubBookingDetails.
    @GET("bookings/create?")
    fun doBooking(
        @Query("court_id") court_id: Long?,
        @Query("time_start") time_start: String?,
        @Query("time_end") time_end: String?,
        @Query("public_match") publicMatch: Int?,
        @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<ClubBookingDetails>>

    // Callback-style twin of blockBooking on the same route.
    @Headers("Content-Type: application/json")
    @POST("bookings/block")
    fun doBlockBooking(@Body blockBook: BlockBook): Call<APIResponse<ClubBookingDetails>>

    // Form POST in which host_membership is a Short sent as digits such as 1, other_players is a
    // JSONArray sent as JSON text, and a null team name or welcome pack id is omitted.
    @POST("v3/payment/competition")
    @FormUrlEncoded
    fun payIncriptionCompetition(
            @Field("competition_id") competitionId: Int,
            @Field("user_host") userHost: String,
            @Field("host_membership") isClubMember: Short,
            @Field("other_players") otherPlayers: JSONArray,
            @Field("no_available_time") noAvailable: String,
            @Field("category_id") categoryId: Int,
            @Field("team_name") teamName: String?,
            @Field("welcome_pack_user_host") wpPlayer1: Long?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<PaymentCompetitionResponse?>>

    // A POST carrying only query parameters, so the body is empty. The team id and the membership
    // Short are always sent.
    @POST("v3/payment/competition/secondary")
    fun payIncriptionCompetitionInvited(
            @Query("hash") userHash: String,
            @Query("team_id") idTeam: Long,
            @Query("is_club_membership") isClubMember: Short,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<PaymentCompetitionResponse?>>

    // Welcome packs for one tournament id.
    @GET("v1/competitions/tournament/welcomepacks/{id}/")
    fun wellcomePacks(
            @Path("id") id: Long,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<WellcomePackResponse>>>

    // Tour detail with optional coordinates.
    @GET("v2/tour/{id}")
    fun getTour(
            @Path("id") id: Long,
            @Query("hash") hash: String?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<TourDetails>>

    // Filters tours by club_id; the next method uses the same route with country_id instead.
    @GET("v2/tours")
    fun getToursByOrganization(
            @Query("hash") hash: String?,
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("club_id") clubId: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Tour>>>

    // Same route as getToursByOrganization but filtered by country_id.
    @GET("v2/tours")
    fun getTours(
            @Query("hash") hash: String?,
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("country_id") countryId: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Tour>>>

    // Suspending tour search that adds init and limit paging and drops the hash.
    @GET("v2/tours")
    suspend fun getToursV2(
            @Query("q") query: String?,
            @Query("status") status: Int?,
            @Query("country_id") countryId: Long?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<Tour>>

    // Both match and clash ids are optional, so either or both can be left out.
    @GET("v2/complaints/types")
    fun getComplaintTypes(
            @Query("hash") hash: String?,
            @Query("match_id") matchId: Long?,
            @Query("clash_id") clashId: Long?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<ComplaintType>>>

    // Multipart complaint in which only type is required. The comment part is fed by complaint and
    // is skipped when null.
    @Multipart
    @POST("v2/add-complaint")
    fun sendComplaint(
            @Part("hash") hash: RequestBody?,
            @Part("match_id") matchId: RequestBody?,
            @Part("clash_id") clashId: RequestBody?,
            @Part("comment") complaint: RequestBody?,
            @Part("date_proposal") dateProposal: RequestBody?,
            @Part("type") type: RequestBody,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // The reason field is fed by the parameter named message, and the category id is required.
    @FormUrlEncoded
    @POST("v2/request-category-change")
    fun requestCategoryChange(
            @Field("hash") hash: String?,
            @Field("category_id") idCategory: Long,
            @Field("reason") message: String?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // The player id is a String? in the path, so null fails before sending. Paging uses init and
    // limit.
    @GET("v3/player/historic/{id}")
    fun getPlayerHistoric(
            @Path("id") idPlayer: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<CompetitionHistoric>>>

    // Ranking per tour and category with no hash parameter; countable is optional.
    @GET("v1/ranking")
    fun getTourRanking(
        @Query("tour") idTour: Long,
        @Query("category") idCategory: Long,
        @Query("init") init: Int,
        @Query("limit") limit: Int,
        @Query("q") query: String?,
        @Query("countable") countable: Int?,
        @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<User>>>

    // Ranking with optional country and province, where the province key is fed by idCity.
    @GET("v2/ranking")
    fun ranking(
            @Query("hash") hash: String?,
            @Query("category") idCategory: Long,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("country") idCountry: Long?,
            @Query("province") idCity: Long?,
            @Query("q") query: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User>>>

    // Suspending ranking on the same route with a non-null hash, so that key is always present.
    @GET("v2/ranking")
    suspend fun rankingV2(
            @Query("hash") hash: String,
            @Query("category") idCategory: Long,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("country") idCountry: Long?,
            @Query("province") idCity: Long?,
            @Query("q") query: String?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<User>>

    // The club_id key is fed by the parameter named idTour.
    @GET("v2/organization/ranking")
    fun getOrganizationRanking(
            @Query("club_id") idTour: Long,
            @Query("category") idCategory: Long,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("q") query: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User>>>

    // Needs three non-null path ids: competition, clash and match.
    @GET("v2/competitions/{id}/clashes/{clash_id}/matches/{match_id}/config")
    fun getMatchLineUpConfig(
            @Path("id") idLeague: Long,
            @Path("clash_id") idClash: Long,
            @Path("match_id") idMatch: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIMatchLineUpConfig>>

    // Matches of one clash; the payload is nullable.
    @GET("v2/competitions/{competition_id}/clashes/{clash_id}")
    fun getClashMatches(
            @Path("competition_id") competitionId: Long,
            @Path("clash_id") clashId: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIClashMatches?>>

    // Reads the clash schedule proposal; updateClashScheduleProposals posts to the same path.
    @GET("v2/clash/{clash_id}/schedule-proposal")
    fun getClashScheduleProposals(
            @Path("clash_id") idClash: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<APIClashSchedule?>>

    // Editable notification settings with a nullable payload.
    @GET("v2/notifications/edit-settings/")
    fun getConfigurableForNotificationSettings(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ConfigurableNotificationSetting?>>

    // Reads one setting by type id; restoreNotificationSetting and
    // notificationSettingsChangeStatus write under the same type id.
    @GET("v2/notifications/edit-settings/{type_id}")
    fun getNotificationSetting(
            @Path("type_id") typeId: Int,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<NotificationSetting?>>

    // App configuration for the optional hash.
    @GET("v3/appconfig")
    fun getConfigApp(
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ConfigApp>>

    /////////
    //FOR FEDERATIONS
    /////////
    @GET("v2/federation/v2/devices/get-federated-players")
    fun getFederativePlayerSearch(
            @Query("q") name: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User?>?>>

    // Uses the federation prefix and takes no hash, so identification rests on defaultParams.
    @GET("v2/federation/v2/devices/inscription/get-available-categories")
    fun getFederativeAvailableCategories(
            @Query("partner_id") idCouple: Long?,
            @Query("competition_id") idCompetition: Long,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<Category?>?>>

    // The CouplePayment object is serialised as the body by the registered converter, with no
    // explicit Content-Type header.
    @POST("v2/federation/v2/devices/competition/{competition_id}/post-inscription")
    fun generateFEPPayment(
            @Path("competition_id") competitionId: Long,
            @Body payment: CouplePayment,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Transaction?>>

    // The age_level key is fed by categoryId as a required String, and name is fed by query.
    @GET("v2/federation/v2/devices/ranking")
    fun federationRanking(
            @Query("age_level") categoryId: String,
            @Query("federation") federationId: Long?,
            @Query("genre") gender: String?,
            @Query("year") year: Int?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @Query("name") query: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<User?>?>>

    // federation_id is required, while license and email are optional form fields.
    @FormUrlEncoded
    @POST("v2/federation/v2/devices/sync-profile-federate-user")
    fun syncProfileFederateUser(
            @Field("hash") hash: String?,
            @Field("license") federateLicense: String?,
            @Field("email") federateEmail: String?,
            @Field("federation_id") federationId: Long,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<User>>

    // Lives under v1 rather than the federation prefix, and the license is optional.
    @GET("v1/search-federate-user")
    fun searchFederateUser(
            @Query("federation_id") federationId: Long,
            @Query("license") license: String?,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<PreRegisterUser>>>

    // Federate profile by numeric id.
    @GET("v2/federation/v2/devices/profile/{id}")
    fun getFederateProfile(
            @Path("id") id: Long,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<FederateProfile>>

    // DELETE by inscription id with a nullable Boolean payload.
    @DELETE("v2/federation/v2/devices/inscription/{competition_team_id}/cancel")
    fun cancelFederativeInscription(
            @Path("competition_team_id") idInscription: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean?>>

    // Match detail in which countable and hash are optional query keys.
    @GET("v1/match/{id}/")
    fun getMatch(
            @Path("id") idMatch: Long,
            @Query("countable") countable: Int?,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // Results for one match decode into the same Match model as getMatch.
    @GET("v1/match/{id}/results")
    fun getMatchResults(
            @Path("id") idMatch: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // hash is non-null here, unlike most callback methods in this interface.
    @GET("v1/match/{id}/proposals")
    fun getMatchScheduleProposals(
            @Path("id") matchId: Long,
            @Query("hash") hash: String,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<MatchScheduleProposal>>>

    // Suspending twin of getMatchScheduleProposals; proposeMatchSchedule posts to the same path.
    @GET("v1/match/{id}/proposals")
    suspend fun getMatchScheduleProposalsV2(
            @Path("id") matchId: Long,
            @Query("hash") hash: String,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<MatchScheduleProposal>>

    // Nullable locale and payload; getShopConfigV2 requires a locale.
    @GET("v2/shop/config")
    fun getShopConfig(
            @Query("locale") locale: String?,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<ShopConfig?>>

    // locale is non-null, so it is always sent.
    @GET("v2/shop/config")
    suspend fun getShopConfigV2(
            @Query("locale") locale: String,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<ShopConfig>

    // Filters use the single-letter keys q, b, c, e and f, fed by textFilter, idBrand, idCategory,
    // expirationFilter and filterFavourites. Paging uses offset rather than init, and every
    // argument here is nullable and omitted when null.
    @GET("v2/shop/items")
    fun getShopItems(
            @Query("q") textFilter: String?,
            @Query("b") idBrand: String?,
            @Query("c") idCategory: String?,
            @Query("e") expirationFilter: String?,
            @Query("f") filterFavourites: String?,
            @Query("tz") userTimezone: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("hash") hash: String?,
            @Query("locale") locale: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<ShopItem>?>>

    // Suspending copy of getShopItems with a non-null list payload.
    @GET("v2/shop/items")
    suspend fun getShopItemsV2(
            @Query("q") textFilter: String?,
            @Query("b") idBrand: String?,
            @Query("c") idCategory: String?,
            @Query("e") expirationFilter: String?,
            @Query("f") filterFavourites: String?,
            @Query("tz") userTimezone: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("hash") hash: String?,
            @Query("locale") locale: String?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<ShopItem>>

    // item is an Int? id, and action is free text the caller chooses; nulls are dropped from the
    // form.
    @FormUrlEncoded
    @POST("v2/shop/favourite")
    fun changeFavouriteState(
            @Field("action") action: String?,
            @Field("hash") hash: String?,
            @Field("item") item: Int?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Live scores for one competition, optionally narrowed to one category.
    @GET("v2/competitions/tournament/{id}/livescore")
    fun liveScore(
            @Path("id") idCompetition: Long,
            @Query("category") idCategory: Long?,
            @Query("hash") hash: String?,
            @Query("countable") countable: Int?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<LiveScore>>>

    // Team profile by id.
    @GET("v2/team/{id_team}/profile")
    fun getTeamProfile(
            @Path("id_team") idTeam: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Team>>

    // Callback-style appearances on v2; the suspend variant below reads v3.
    @GET("v2/team/{team_id}/appearances")
    fun getTeamAppearances(
            @Path("team_id") idTeam: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Appearance>>>

    // Nullable team id under the null-path rule, on the v3 route.
    @GET("v3/team/{team_id}/appearances")
    suspend fun getTeamAppearancesV2(
            @Path("team_id") idTeam: Long?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<Appearance>>

    // Multipart team edit in which hash and captain_id are required parts. The avatar part uploads
    // as avatar.png.
    @Multipart
    @POST("v2/team/{id_team}/edit")
    fun updateTeam(
            @Path("id_team") teamId: Long,
            @Part("hash") hash: RequestBody,
            @Part("name") teamName: RequestBody?,
            @Part("players_ids") playersIds: RequestBody?,
            @Part("captain_id") captainId: RequestBody,
            @Part("avatar\"; filename=\"avatar.png") avatar: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // ids is one joined String; the payload decodes as User.
    @POST("v1/notifications/received")
    @FormUrlEncoded
    fun setNotificationsReceived(
            @Field("id_notifications") ids: String,
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<User>>

    // Same shape as setNotificationsReceived on the read route.
    @POST("v1/notifications/read")
    @FormUrlEncoded
    fun setNotificationsRead(
            @Field("id_notifications") ids: String,
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<User>>

    // Takes only defaultParams and returns a Boolean.
    @GET("v3/device/check")
    fun socialStatus(
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // Form POST with the hash as its only explicit field and an untyped payload.
    @FormUrlEncoded
    @POST("v3/send-validation")
    fun activeEmail(
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Any>>

    // Match comment upload with the quoted image part. The match id is nullable, so a null value
    // fails when the request is built.
    @Multipart
    @POST("v1/match/{id}/add-comment")
    fun addComment(
            @Path("id") idMatch: Long?,
            @Part("hash") hash: RequestBody?,
            @Part("player") idPlayer: RequestBody,
            @Part("text") text: RequestBody?,
            @Part("image\"; filename=\"image.png") image: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Comment>>

    // Tournament wall upload with the same part layout as addComment but a required path id.
    @Multipart
    @POST("v1/competitions/tournament/{id}/add-comment")
    fun addCommentWall(
            @Path("id") idCompetition: Long,
            @Part("hash") hash: RequestBody?,
            @Part("player") idPlayer: RequestBody,
            @Part("text") text: RequestBody?,
            @Part("image\"; filename=\"image.png") image: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Comment>>

    // League wall variant of addCommentWall on the v2 route.
    @Multipart
    @POST("v2/competitions/league/{id}/add-comment")
    fun addCommentWallLeague(
            @Path("id") idCompetition: Long,
            @Part("hash") hash: RequestBody?,
            @Part("player") idPlayer: RequestBody,
            @Part("text") text: RequestBody?,
            @Part("image\"; filename=\"image.png") image: RequestBody?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Comment>>

    // Finalists of one tournament.
    @GET("v2/competitions/tournament/{id}/finalists")
    fun finalist(
            @Path("id") idCompetition: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Finalist>>>

    // Null set scores are left out, so a two-set result such as 6-4, 6-3 sends team1_set1=6,
    // team2_set1=4, team1_set2=6 and team2_set2=3 with no third-set fields. wo_1 and wo_2 follow
    // the same rule.
    @FormUrlEncoded
    @POST("v2/match/{id_match}/edit-result")
    fun editMatchResult(
            @Path("id_match") idMatch: Long,
            @Field("hash") hash: String?,
            @Field("team1_set1") team1Set1: Int?,
            @Field("team1_set2") team1Set2: Int?,
            @Field("team1_set3") team1Set3: Int?,
            @Field("team2_set1") team2Set1: Int?,
            @Field("team2_set2") team2Set2: Int?,
            @Field("team2_set3") team2Set3: Int?,
            @Field("wo_1") wo1: Int?,
            @Field("wo_2") wo2: Int?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // Form fields are written in parameter order, so this body lists the sets alternating between
    // teams, unlike editMatchResult. The court is an optional Int.
    @FormUrlEncoded
    @POST("v1/match/{id}/endEditing")
    fun endEditing(
            @Path("id") idMatch: Long,
            @Field("hash") hash: String?,
            @Field("court") court: Int?,
            @Field("team1_set1") team1Set1: Int?,
            @Field("team2_set1") team2Set1: Int?,
            @Field("team1_set2") team1Set2: Int?,
            @Field("team2_set2") team2Set2: Int?,
            @Field("team1_set3") team1Set3: Int?,
            @Field("team2_set3") team2Set3: Int?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // Form-encoded with the hash as its single field, while defaultParams travel in the URL
    // through @QueryMap.
    @FormUrlEncoded
    @POST("v1/match/{id}/startEditing")
    fun startEditing(
            @Path("id") idMatch: Long,
            @Field("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // The proposal is a prepared String, and schedule_validated is sent as true or false when not
    // null.
    @FormUrlEncoded
    @POST("v2/clash/{clash_id}/schedule-proposal")
    fun updateClashScheduleProposals(
            @Path("clash_id") idClash: Long,
            @Field("hash") hash: String?,
            @Field("my_schedule_proposal") myScheduleProposal: String?,
            @Field("schedule_validated") scheduleValidated: Boolean?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Both player ids are optional, so a line-up can be sent with one or neither player.
    @FormUrlEncoded
    @POST("v2/competitions/{id}/clashes/{clash_id}/matches/{match_id}/line-up")
    fun updateMatchLineUp(
            @Path("id") idCompetition: Long,
            @Path("clash_id") idClash: Long,
            @Path("match_id") idMatch: Long,
            @Field("hash") hash: String?,
            @Field("player1_id") idPlayer1: Long?,
            @Field("player2_id") idPlayer2: Long?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Nullable ad id under the null-path rule; type is a required Long.
    @FormUrlEncoded
    @POST("v2/advertisement/{id}/report")
    fun reportAd(
            @Path("id") idAd: Long?,
            @Field("hash") hash: String?,
            @Field("type") reportType: Long,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // hash is declared before the path id, but Retrofit binds by annotation, so the order does not
    // change the URL or the form.
    @FormUrlEncoded
    @POST("v1/comment/{id}/report")
    fun reportComment(
            @Field("hash") hash: String?,
            @Path("id") idComment: Long,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // DELETE by comment id with an optional hash.
    @DELETE("v1/comment/{id}")
    fun deleteComment(
            @Path("id") idComment: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // A POST carrying only query parameters, so the body is empty. schedule and hash are required,
    // while club, court index and team player are dropped when null.
    @POST("v1/match/{id}/proposals")
    suspend fun proposeMatchSchedule(
            @Path("id") matchId: Long?,
            @Query("hash") hash: String,
            @Query("schedule") schedule: String,
            @Query("club_id") clubId: Long?,
            @Query("court_idx") courtIdx: Int?,
            @Query("team_player_id") teamPlayerId: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<List<MatchScheduleProposal>>

    // PUT with the status as a path segment. apiKey has a default, and passing null explicitly
    // drops the api_key key from the query.
    @PUT("v1/match/{match_id}/proposals/{proposal_id}/status/{status}")
    suspend fun changeMatchProposalStatus(
            @Path("match_id") matchId: Long,
            @Path("proposal_id") proposalId: Long,
            @Path("status") status: String,
            @Query("hash") hash: String,
            @Query("team_player_id") teamPlayerId: Long,
            @Query("api_key") apiKey: String? = "YOUR_API_KEY",
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<MatchScheduleProposal>>

    // Same set fields as editMatchResult plus a required team_id, with nulls omitted by the same
    // rule.
    @FormUrlEncoded
    @POST("v2/match/{id_match}/validate")
    fun validateMatch(
            @Path("id_match") idMatch: Long,
            @Field("hash") hash: String?,
            @Field("team_id") idTeam: Long,
            @Field("team1_set1") team1Set1: Int?,
            @Field("team1_set2") team1Set2: Int?,
            @Field("team1_set3") team1Set3: Int?,
            @Field("team2_set1") team2Set1: Int?,
            @Field("team2_set2") team2Set2: Int?,
            @Field("team2_set3") team2Set3: Int?,
            @Field("wo_1") wo1: Int?,
            @Field("wo_2") wo2: Int?,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<Match>>

    // The card_id field is fed by the parameter named hash, and user_uuid defaults to a fixed
    // string unless the caller passes one.
    @FormUrlEncoded
    @POST("v3/payment/v1/card/delete")
    fun deletePaymentCard(
            @Field("card_id") hash: String,
            @Field("user_uuid") uuid: String = "5d9c39ee8785c",
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Any?>>

    // hash is required, and user_uuid uses the same default as deletePaymentCard.
    @FormUrlEncoded
    @POST("v3/payment/v1/user/cards")
    fun getPaymentCards(
            @Field("hash") hash: String,
            @Field("user_uuid") uuid: String = "5d9c39ee8785c",
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<PaymentDataResponse>>

    // Paged federation tournament list in which both the list and its elements may be null.
    @GET("v2/federation/v2/devices/competitions/tournaments")
    fun getFederativeTournaments(
            @Query("federation_id") federationId: Long?,
            @Query("status") status: Int?,
            @Query("q") query: String?,
            @Query("init") init: Int,
            @Query("limit") limit: Int,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<Competition?>?>>

    // Tournament standings on the tournament route, reusing the LeagueClassification model and the
    // id_league placeholder name.
    @GET("v2/competitions/tournament/{id_league}/standings/{id_category}")
    fun getTournamentLeagueClassification(
            @Path("id_league") idLeague: Long,
            @Path("id_category") idCategory: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<LeagueClassification>>

    // Suspending standings with nullable path ids under the null-path rule.
    @GET("v2/competitions/tournament/{id_league}/standings/{id_category}")
    suspend fun getTournamentLeagueClassificationV2(
            @Path("id_league") idLeague: Long?,
            @Path("id_category") idCategory: Long?,
            @QueryMap defaultParams: Map<String, String>): APIResponse<LeagueClassification>

    // Tournament results for one category, optionally narrowed to a round.
    @GET("v2/competitions/tournament/{id_league}/results/{id_category}")
    fun getTournamentLeagueResult(
            @Path("id_league") idLeague: Long,
            @Path("id_category") idCategory: Long,
            @Query("hash") hash: String?,
            @Query("round") idRound: Int?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<LeagueGroupMatch>>

    // idRound defaults to null and is then omitted from the query.
    @GET("v2/competitions/tournament/{id_league}/results/{id_category}")
    suspend fun getTournamentLeagueResultsV2(
            @Path("id_league") idLeague: Long?,
            @Path("id_category") idCategory: Long?,
            @Query("round") idRound: Int? = null,
            @QueryMap defaultParams: Map<String, String>): APIResponse<LeagueGroupMatch>

    // DELETE whose inscription id is sent as the id query key rather than in the path.
    @DELETE("v1/delete-inscription")
    fun cancelInscription(
            @Query("hash") hash: String?,
            @Query("id") idInscription: Long,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Boolean>>

    // Shares its route with bookingUnlinkMatch. The defaulted action is the only difference, so a
    // caller that passes action explicitly can reach either behaviour through either method.
    @POST("v3/booking/v1/social/assign")
    fun bookingLinkMatchCreate(
            @Query("hash") hash: String?,
            @Query("uuid") uuid: String,
            @Query("social_match_uuid") uuidMatch: String,
            @Query("action") action: String? = "create",
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Any>>

    // Same as bookingLinkMatchCreate with delete as the default action. The POST has no body
    // parameters, so Retrofit sends it empty.
    @POST("v3/booking/v1/social/assign")
    fun bookingUnlinkMatch(
            @Query("hash") hash: String?,
            @Query("uuid") uuid: String,
            @Query("social_match_uuid") uuidMatch: String,
            @Query("action") action: String? = "delete",
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Any>>

    // Form POST with just the uuid and defaultParams.
    @FormUrlEncoded
    @POST("v3/booking/v1/get-booking-info")
    fun getBookDetail(
            @Field("uuid") uuid: String,
            @FieldMap defaultParams: Map<String, String>): Call<APIResponse<BookingDetailResponse>>

    // Favourite add with token and hash fields; the V2 variant drops the hash.
    @FormUrlEncoded
    @POST("v1/club/{id}/add-favorite")
    fun addClubFavorite(
            @Path("id") idClub: Long,
            @Field("token") token: String?,
            @Field("hash") hash: String?,
            @FieldMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // Suspending, hash-free variant whose payload type is Unit; a null club id fails when the
    // request is built.
    @FormUrlEncoded
    @POST("v1/club/{id}/add-favorite")
    suspend fun addClubFavoriteV2(
            @Path("id") idClub: Long?,
            @Field("token") token: String?,
            @FieldMap defaultParams: Map<String, String>
    ): APIResponse<Unit>

    // DELETE counterpart of addClubFavorite with token and hash in the query.
    @DELETE("v1/club/{id}/delete-favorite")
    fun removeClubFavorite(
            @Path("id") idClub: Long,
            @Query("token") token: String?,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<Boolean>>

    // Suspending counterpart of removeClubFavorite without the hash.
    @DELETE("v1/club/{id}/delete-favorite")
    suspend fun removeClubFavoriteV2(
            @Path("id") idClub: Long?,
            @Query("token") token: String?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<Unit>

    // Club detail on the v1 route, decoded as Club rather than the ClubDetails of getClubDetails.
    @GET("v1/club/{id}")
    fun clubDetails(
            @Path("id") idClub: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>): Call<APIResponse<Club>>

    // Suspending twin of clubDetails on the same route.
    @GET("v1/club/{id}")
    suspend fun clubDetailsV2(
            @Path("id") idClub: Long,
            @Query("hash") hash: String?,
            @QueryMap defaultParams: Map<String, String>
    ): APIResponse<Club>

    // Paged v3 club search with optional position, province, country and text filters.
    @GET("v3/clubs")
    fun clubs(
        @Query("hash") hash: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("province") provinceId: Long?,
        @Query("country") countryId: Long?,
        @Query("q") query: String?,
        @Query("init") init: Int,
        @Query("limit") limit: Int,
        @QueryMap defaultParams: Map<String, String>): Call<APIResponse<List<Club>>>

    // The radius key is named radio on this route, and all filters are optional.
    @GET("v3/booking/v1/get-clubs-info")
    fun getClubsInfo(
        @Query("hash") hash: String?,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("radio") radio: Int?,
        @Query("favorites") favorites: Boolean?,
        @QueryMap defaultParams: Map<String, String>
    ): Call<APIResponse<List<Suscription>>>


    // Shares its route with getClubsInfo, but here hash is non-null.
    @GET("v3/booking/v1/get-clubs-info")
    fun getClubsInfov2(
        @Query("hash") hash: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("radio") radio: Int?,
        @Query("favorites") favorites: Boolean?,
        @QueryMap defaultParams: Map<String, String>
    ): APIResponse<List<Suscription>>

    // sport_id defaults to 1 and favorites to false, so they are sent even when callers omit them.
    // clubs_id is a JSONArray sent as JSON text, and the price bounds and search flags are
    // required Ints.
    @FormUrlEncoded
    @POST("v3/booking/v1/create-query")
    fun createQuery(
        @Field("hash") hash: String,
        @Field("latitude") latitude: Double?,
        @Field("longitude") longitude: Double?,
        @Field("radius") radius: Int?,
        @Field("surface_id") surface_id: Int,
        @Field("cover_id") cover_id: Int,
        @Field("wall_type_id") wall_type_id: Int,
        @Field("start_date") start_date: String,
        @Field("end_date") end_date: String,
        @Field("min_price") min_price: Int,
        @Field("max_price") max_price: Int,
        @Field("flexible_search_time") flexible_search_time: Int,
        @Field("sport_id") sportId: Int = 1,
        @Field("clubs_id") cubs: JSONArray,
        @Field("favorites") favorites : Boolean = false
    ): Call<APIResponse<CreateQuery>>

}
