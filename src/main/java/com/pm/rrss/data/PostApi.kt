/*
 * Declares the Retrofit service for the app's backend, with one POST route per method and no state
 * of its own. Requests go out in one of three shapes: form fields (@FormUrlEncoded), multipart
 * parts (@Multipart), or a JSON body with an explicit Content-Type header. Most form and multipart
 * methods send a `code` value and end with an `id_app` parameter that defaults to the app's
 * package name. Kotlin evaluates that default on each call that omits it. The six methods
 * returning Call send nothing until the caller runs execute or enqueue. The suspend methods send
 * the request when called from a coroutine, return the converted body, and throw on transport
 * errors or on a non-2xx status.
 */
package com.pm.rrss.data

import com.blankj.utilcode.util.AppUtils
import com.pm.rrss.data.model.ClubQuery
import com.pm.rrss.data.model.PrivateMatch
import com.pm.rrss.data.model.ProvincesQuery
import com.pm.rrss.data.model.QueryEvents
import com.pm.rrss.data.model.SimplyQuery
import com.pm.rrss.data.response.AddChallengeApiResponse
import com.pm.rrss.data.response.AddContactApiResponse
import com.pm.rrss.data.response.AddEventApiResponse
import com.pm.rrss.data.response.BanUserFromGroupApiResponse
import com.pm.rrss.data.response.ChallengeRankingRulesResponse
import com.pm.rrss.data.response.ChangeGroupRoleApiResponse
import com.pm.rrss.data.response.ConfirmChallengeApiResponse
import com.pm.rrss.data.response.ConfirmEventApiResponse
import com.pm.rrss.data.response.CreateGroupApiResponse
import com.pm.rrss.data.response.CreateUserApiResponse
import com.pm.rrss.data.response.EditGroupImageApiResponse
import com.pm.rrss.data.response.GenericApiResponse
import com.pm.rrss.data.response.GetCategoriesApiResponse
import com.pm.rrss.data.response.GetChallengesApiResponse
import com.pm.rrss.data.response.GetClubsApiResponse
import com.pm.rrss.data.response.GetCountriesApiResponse
import com.pm.rrss.data.response.GetEventByIdApiResponse
import com.pm.rrss.data.response.GetEventsApiResponse
import com.pm.rrss.data.response.GetEventsDaysApiResponse
import com.pm.rrss.data.response.GetEventsOfDayApiResponse
import com.pm.rrss.data.response.GetGroupApiResponse
import com.pm.rrss.data.response.GetGroupsApiResponse
import com.pm.rrss.data.response.GetMessagePublicPrivateMatchApiResponse
import com.pm.rrss.data.response.GetMessagesApiResponse
import com.pm.rrss.data.response.GetMessagesPaginatedApiResponse
import com.pm.rrss.data.response.GetMyEventsApiResponse
import com.pm.rrss.data.response.GetProvincesApiResponse
import com.pm.rrss.data.response.GetPublicMatchesApiResponse
import com.pm.rrss.data.response.IsPremiumApiResponse
import com.pm.rrss.data.response.JoinGroupApiResponse
import com.pm.rrss.data.response.LeaveGroupApiResponse
import com.pm.rrss.data.response.MatchRankingConfigurationApiResponse
import com.pm.rrss.data.response.MatchRankingResponse
import com.pm.rrss.data.response.ObjectTypeApiResponse
import com.pm.rrss.data.response.PlayerSuggestedApiResponse
import com.pm.rrss.data.response.PrivateMatchApiResponse
import com.pm.rrss.data.response.ReadMessagesApiResponse
import com.pm.rrss.data.response.SearchUsersApiResponse
import com.pm.rrss.data.response.SendMessageApiResponse
import com.pm.rrss.data.response.SendPrivateEventMessageApiResponse
import com.pm.rrss.data.response.UpdateGroupFieldsApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface PostApi {


    /**
     * Returns an unstarted Call, so the caller picks between a blocking execute or an async
     * enqueue. The Kotlin name massiveUpdate is sent under the wire name `masiveupdate`. Its Int
     * goes out as decimal text, so 1 posts masiveupdate=1.
     */
    @FormUrlEncoded
    @POST("my-groups/")
    fun getGroups(@Field("code") code: String,
                          @Field("masiveupdate") massiveUpdate:Int,
                          @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<GetGroupsApiResponse>

    /**
     * Also a Call. Unlike the group-scoped getUnreadMessagesGroup, this sends a `token` field next
     * to `code`.
     */
    @FormUrlEncoded
    @POST("unread-messages/")
    fun getUnreadMessages(
        @Field("code") code: String,
        @Field("token") token: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<GetMessagesApiResponse>



    /**
     * All nine fields are non-null, so every one is sent on each call. An empty filter still
     * appears, so text="" posts `text=` rather than dropping the field.
     */
    @FormUrlEncoded
    @POST("get-challenges/")
    fun getChallenges(@Field("code") code: String,
                          @Field("idGroup") groupId:String,
                          @Field("page") page:Int,
                          @Field("idGroupPlayer") groupPlayerId:String,
                          @Field("text") text:String,
                          @Field("date") date:String,
                          @Field("type") type:Int,
                          @Field("state") state:Int,
                          @Field("own") own:Int,
                          @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<GetChallengesApiResponse>

    /**
     * Takes the same field set as getChallenges but posts to a different route and returns
     * GetEventsApiResponse. The Kotlin parameter `owns` is sent as `own`.
     */
    @FormUrlEncoded
    @POST("get-events/")
    fun getEvents(@Field("code") code: String,
                  @Field("idGroup") groupId:String,
                  @Field("page") page:Int,
                  @Field("idGroupPlayer") groupPlayerId:String,
                  @Field("text") text:String,
                  @Field("date") date:String,
                  @Field("type") type:Int,
                  @Field("state") state:Int,
                  @Field("own") owns:Int,
                  @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<GetEventsApiResponse>


    /**
     * Sends only `code` and has no id_app parameter, so the package name is not attached here. As
     * a suspend function, a non-2xx reply surfaces as an exception rather than a response object.
     */
    @FormUrlEncoded
    @POST("get-url-ranking-rules/")
    suspend fun getChallengeRankingRules(@Field("code") code: String): ChallengeRankingRulesResponse

    /**
     * Returns the converted body directly. Callers therefore handle failure with try/catch instead
     * of inspecting a Response.
     */
    @FormUrlEncoded
    @POST("get-group/")
    suspend fun getGroup(@Field("code") code: String,
                          @Field("idGroup") idGroup:String,
                          @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GetGroupApiResponse

    /**
     * The parameter idMatchRRSS is posted as `idMatchRSS`; only the annotation string matters on
     * the wire.
     */
    @FormUrlEncoded
    @POST("get-event/")
    suspend fun getEventById(@Field("code") code: String,
                             @Field("idGroup") groupId: String,
                             @Field("idMatchRSS") idMatchRRSS: String,
                             @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GetEventByIdApiResponse

    /**
     * Sends only the session code plus id_app and returns the shared GenericApiResponse type.
     */
    @FormUrlEncoded
    @POST("log-out/")
    suspend fun logOut(@Field("code") code: String,
                         @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GenericApiResponse

    /**
     * Both nameGroup and descriptionGroup are always posted, even when empty. The Int requestType
     * travels as the `type` field.
     */
    @FormUrlEncoded
    @POST("edit-group/")
    suspend fun updateGroupFields(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("type") requestType: Int,
        @Field("nameGroup") groupName: String,
        @Field("descriptionGroup") groupDescription: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): UpdateGroupFieldsApiResponse

    /**
     * Multipart: `code` and `idGroup` must be built by the caller as RequestBody values, which
     * also set their media type. Each element of `parts` is appended unchanged, and an empty list
     * adds no file part. The String `id_app` part goes through the configured converter rather
     * than being sent raw.
     */
    @Multipart
    @POST("edit-group-image/")
    suspend fun editGroupImage(
        @Part("code") code: RequestBody,
        @Part("idGroup") groupId: RequestBody,
        @Part parts: List<MultipartBody.Part>,
        @Part("id_app") id_app: String = AppUtils.getAppPackageName()
    ): EditGroupImageApiResponse

    /**
     * Form post identified by group only, with no player id.
     */
    @FormUrlEncoded
    @POST("leave-group/")
    suspend fun leaveGroup(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): LeaveGroupApiResponse


    /**
     * Shares ConfirmEventApiResponse with the other event actions. Unlike leaveChallenge, it sends
     * no `team` field.
     */
    @FormUrlEncoded
    @POST("signout-event/")
    suspend fun leaveEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse

    /**
     * Adds the caller's team Int next to the group, event and group-player ids.
     */
    @FormUrlEncoded
    @POST("signup-event/")
    suspend fun joinEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse


    @FormUrlEncoded
    @POST("set-result/")
    suspend fun setResultEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String? = null,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("presentedTeam1") presentedTeam1: Int,
        @Field("presentedTeam2") presentedTeam2: Int,
        @Field("numsets") numsets: Int,
        @FieldMap setResults: HashMap<String, String>,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse

    /**
     * Identified by group and event only, without a group-player id.
     */
    @FormUrlEncoded
    @POST("delete-event-result/")
    suspend fun deleteMatchResult(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse

    /**
     * Event counterpart of validateResultChallenge, with the same fields and a different route and
     * response type.
     */
    @FormUrlEncoded
    @POST("validate-result/")
    suspend fun validateResultEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse

    /**
     * Posts to refuse-event. The team Int is sent alongside the player id.
     */
    @FormUrlEncoded
    @POST("refuse-event/")
    suspend fun refuseMatch(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse

    /**
     * Takes no group id: page, text, date, type and state filter across the caller's own matches,
     * and all are always sent.
     */
    @FormUrlEncoded
    @POST("get-matchs-challenge/")
    suspend fun getMyMatchsAndEvents(@Field("code") code: String,
                             @Field("page") page:Int,
                             @Field("text") text:String,
                             @Field("date") date:String,
                             @Field("type") type:Int,
                             @Field("state") state:Int,
                             @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GetMyEventsApiResponse

    /**
     * A suspend, group-scoped call that, unlike getUnreadMessages, sends no token.
     */
    @FormUrlEncoded
    @POST("unread-messages-group/")
    suspend fun getUnreadMessagesGroup(
        @Field("code") code: String,
        @Field("idGroup") idGroup: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GetMessagesApiResponse


    /**
     * Only code and id_app are sent, and the reply is converted into IsPremiumApiResponse.
     */
    @FormUrlEncoded
    @POST("is-premium/")
    suspend fun isPremium(
        @Field("code") code: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): IsPremiumApiResponse

    /**
     * Multipart even though no file part exists, so every value, including dates and ids, must be
     * wrapped in a RequestBody by the caller.
     */
    @Multipart
    @POST("read-messages-group/")
    suspend fun readMessages(
        @Part("code") code: RequestBody,
        @Part("idGroup") groupId: RequestBody,
        @Part("idMatch") idMatch: RequestBody,
        @Part("idChallenge") idChallenge: RequestBody,
        @Part("date") date: RequestBody,
        @Part("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ReadMessagesApiResponse


    /**
     * Same field set as refuseMatch, but posted to refuse-challenge and converted to
     * ConfirmChallengeApiResponse.
     */
    @FormUrlEncoded
    @POST("refuse-challenge/")
    suspend fun refuseChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse

    /**
     * Challenge counterpart of validateResultEvent.
     */
    @FormUrlEncoded
    @POST("validate-result-challenge/")
    suspend fun validateResultChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse

    /**
     * Mirrors setResultEvent, except groupId here is a required non-null String, so `idGroup` is
     * always sent. The map entries follow the same one-field-per-entry rule.
     */
    @FormUrlEncoded
    @POST("set-result-challenge/")
    suspend fun setResultChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("presentedTeam1") presentedTeam1: Int,
        @Field("presentedTeam2") presentedTeam2: Int,
        @Field("numsets") numsets: Int,
        @FieldMap setResults: HashMap<String, String>,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse

    /**
     * Sends both `team` and `confirmed` Ints. confirmEvent carries `confirmed` without `team`.
     */
    @FormUrlEncoded
    @POST("confirmed-challenge/")
    suspend fun confirmChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("confirmed") confirmed: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse

    /**
     * The player id goes out as `idgrouprsspartner`, not `idTeamGroupPlayer` as in the sibling
     * challenge calls.
     */
    @FormUrlEncoded
    @POST("addpartner-challenge/")
    suspend fun addPartnerChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idgrouprsspartner") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse

    /**
     * Includes `team`, which leaveEvent does not send.
     */
    @FormUrlEncoded
    @POST("signout-challenge/")
    suspend fun leaveChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("team") team: Int,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmChallengeApiResponse


    /**
     * No `team` field is sent here; compare with confirmChallenge.
     */
    @FormUrlEncoded
    @POST("confirmed-event/")
    suspend fun confirmEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("idTeamGroupPlayer") groupPlayerId: String,
        @Field("confirmed") confirmed: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ConfirmEventApiResponse


    /**
     * JSON route: no code or id_app fields are added by this method. Whatever SimplyQuery holds is
     * serialized by the converter configured on the Retrofit instance.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "shared/list/country")
    suspend fun getCountries(
        @Body query: SimplyQuery
    ): GetCountriesApiResponse

    /**
     * Reuses SimplyQuery with a different list route.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "shared/list/category")
    suspend fun getCategories(
        @Body query: SimplyQuery
    ): GetCategoriesApiResponse


    /**
     * Uses its own ProvincesQuery body type, sent as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "shared/list/province")
    suspend fun getProvinces(
        @Body query: ProvincesQuery
    ): GetProvincesApiResponse

    /**
     * Uses a ClubQuery JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "shared/list/club")
    suspend fun getClubs(
        @Body query: ClubQuery
    ): GetClubsApiResponse

    /**
     * Shares the QueryEvents body with getEventsOfDay. The two differ only by route and response
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "match/list/days")
    suspend fun getEventsDays(
        @Body queryEvents: QueryEvents
    ): GetEventsDaysApiResponse

    /**
     * Same request body as getEventsDays, posted to match/list/day.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "match/list/day")
    suspend fun getEventsOfDay(
        @Body queryEvents: QueryEvents
    ): GetEventsOfDayApiResponse

    /**
     * Posts a JSON PrivateMatch to match/create. createPublicMatchBooking reaches the same route
     * with form fields instead.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "match/create")
    suspend fun createPublicMatch(
        @Body privateMatch: PrivateMatch
    ):PrivateMatchApiResponse

    /**
     * Form-encoded variant of match/create. `type` defaults to the String "4", which encodes the
     * same as the Int default in changePublicToPrivate: both put type=4 on the wire.
     */
    @FormUrlEncoded
    @POST(value = "match/create")
    suspend fun createPublicMatchBooking(
        @Field("code") code: String,
        @Field("uuidBooking") uuidBooking: String,
        @Field("dateMatch") dateMatch: String,
        @Field("type") type: String = "4",
        @Field("idClub") idClub: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse


    /**
     * id_app has a default but comes before the required uuidMatch. Callers that want the default
     * must pass uuidMatch (and type) by name, for example changePublicToPrivate(code = c,
     * uuidMatch = u).
     */
    @FormUrlEncoded
    @POST(value = "match/change/type")
    suspend fun changePublicToPrivate(
        @Field("code") code: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName(),
        @Field("uuidMatch") uuidMatch: String,
        @Field("type") type: Int = 4
    ):PrivateMatchApiResponse

    /**
     * Carries only the match uuid. Whatever state the route changes is decided server-side, not by
     * a value sent here.
     */
    @FormUrlEncoded
    @POST(value = "match/toggle-auto-accept")
    suspend fun toggleAutoAcceptMatchBooking(
        @Field("code") code: String,
        @Field("uuidMatch") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse

    /**
     * Identified by uuidMatch alone and returns the match response type.
     */
    @FormUrlEncoded
    @POST(value = "match/booking/unlink")
    suspend fun unlinkMatch(
        @Field("code") code: String,
        @Field("uuidMatch") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse

    /**
     * Sends no match details, only code and id_app. Details are set later through
     * editPrivateMatch.
     */
    @FormUrlEncoded
    @POST(value = "private-match-create/")
    suspend fun createPrivateMatch(
        @Field("code") code: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse

    /**
     * Latitude and longitude are Doubles converted to text, so 40.4168 posts latitude=40.4168.
     * `dateMatch` takes a date already formatted by the caller.
     */
    @FormUrlEncoded
    @POST(value = "private-match-edit/")
    suspend fun editPrivateMatch(
        @Field("code") code: String,
        @Field("idMatch") idMatch: String,
        @Field("address") address: String,
        @Field("dateMatch") dateAsString: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse

    /**
     * Mixes body and URL: `code` and `id_app` go in the form body while init, limit and cancelled
     * become query parameters, each omitted when null. getMyMatches(c, init = 0, limit = 20)
     * requests match/my-matches/list?init=0&limit=20.
     */
    @FormUrlEncoded
    @POST(value = "match/my-matches/list")
    suspend fun getMyMatches(
        @Field("code") code: String,
        @Query("init") init: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("cancelled") cancelled: Int? = null,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):GetPublicMatchesApiResponse

    /**
     * Same split as getMyMatches, with lat and lon also in the query. Leaving lat and lon null
     * drops them from the URL entirely.
     */
    @FormUrlEncoded
    @POST(value = "match/public/list")
    suspend fun getPublicMatches(
        @Field("code") code: String,
        @Query("init") init: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):GetPublicMatchesApiResponse


    /**
     * Posts to private-match-cancel with the integer-style `idMatch` field. cancelMatch instead
     * uses `uuidMatch`.
     */
    @FormUrlEncoded
    @POST(value = "private-match-cancel/")
    suspend fun deletePrivateMatch(
        @Field("code") code: String,
        @Field("idMatch") eventId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse


    /**
     * Event deletion is scoped by group and event ids and answered with ConfirmEventApiResponse.
     */
    @FormUrlEncoded
    @POST(value = "delete-event/")
    suspend fun deleteEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("idMatchRSS") eventId: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):ConfirmEventApiResponse


    /**
     * Identifies the match by uuid; compare with deletePrivateMatch above.
     */
    @FormUrlEncoded
    @POST(value = "match/cancel")
    suspend fun cancelMatch(
        @Field("code") code: String,
        @Field("uuidMatch") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):PrivateMatchApiResponse

    /**
     * Fetches the object-type list that other chat calls refer to through `idObjectType`.
     */
    @FormUrlEncoded
    @POST(value = "object/list")
    suspend fun getObjectTypes(
        @Field("code") code: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):ObjectTypeApiResponse

    /**
     * Multipart chat send: the four identifying values and `type` are caller-built RequestBody
     * parts. `data` may be empty, which sends a text-only message.
     */
    @Multipart
    @POST(value = "chat/message/add")
    suspend fun sendMessagePublicPrivateMatch(
        @Part("code") code: RequestBody,
        @Part("idObjectType") idObjectType: RequestBody,
        @Part("idObject") idObject: RequestBody,
        @Part("text") text: RequestBody,
        @Part("type") type: RequestBody,
        @Part data: List<MultipartBody.Part>,
        @Part("id_app") id_app: String  = AppUtils.getAppPackageName()
    ):SendPrivateEventMessageApiResponse

    /**
     * Here idObjectType and idObject are Ints sent as form fields, whereas
     * sendMessagePublicPrivateMatch takes them as RequestBody parts. `size` is posted as
     * `pageSize`.
     */
    @FormUrlEncoded
    @POST(value = "chat/message/list")
    suspend fun getMessagesChatsPaginates(
        @Field("code") code: String,
        @Field("idObjectType") idObjectType: Int,
        @Field("idObject") idObject: Int,
        @Field("page") page: Int,
        @Field("pageSize") size: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):GetMessagesPaginatedApiResponse

    /**
     * Fetches a single message by `idMessage`.
     */
    @FormUrlEncoded
    @POST(value = "chat/message/get")
    suspend fun getMessagePublicPrivateMatch(
        @Field("code") code: String,
        @Field("idMessage") idMessage: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):GetMessagePublicPrivateMatchApiResponse

    /**
     * Returns an unstarted Call. The parameter `name` carries the message text under
     * `textmessage`. As in editGroupImage, an empty `parts` list sends no attachment.
     */
    @Multipart
    @POST("send-message/")
    fun sendMessage(
        @Part("code") code: RequestBody,
        @Part("textmessage") name: RequestBody,
        @Part("idGroup") groupId: RequestBody,
        @Part("idMatchRSS") matchId: RequestBody,
        @Part("idChallenge") idChallenge: RequestBody,
        @Part("idinternal") internalId: RequestBody,
        @Part parts: List<MultipartBody.Part>,
        @Part("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<SendMessageApiResponse>

    /**
     * Each map entry becomes its own part named by its key, so a map {"k1": body1, "k2": body2}
     * adds parts k1 and k2. The key names are the caller's responsibility.
     */
    @Multipart
    @POST("add-group/")
    suspend fun createGroup(
        @Part("code") code: RequestBody,
        @Part("nameGroup") name: RequestBody,
        @Part("descriptionGroup") description: RequestBody,
        @Part imagePart: List<MultipartBody.Part>,
        @PartMap playerIds: HashMap<String, RequestBody>,
        @Part("id_app") id_app: String = AppUtils.getAppPackageName()
    ): CreateGroupApiResponse

    /**
     * Uses the same key-per-part scheme as createGroup but targets an existing group. It returns
     * UpdateGroupFieldsApiResponse.
     */
    @Multipart
    @POST("add-players-group/")
    suspend fun addMembersToGroup(
        @Part("code") code: RequestBody,
        @Part("idGroup") groupId: RequestBody,
        @PartMap playerIds: HashMap<String, RequestBody>,
        @Part("id_app") id_app: String = AppUtils.getAppPackageName()
    ): UpdateGroupFieldsApiResponse

    /**
     * The search string goes out as the `text` field, sent even when empty.
     */
    @FormUrlEncoded
    @POST("find-players/")
    suspend fun searchUsers(
        @Field("code") code: String,
        @Field("text") searchText: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): SearchUsersApiResponse

    /**
     * One route for the group reply. The decision travels only in the `confirm` Int supplied by
     * the caller.
     */
    @FormUrlEncoded
    @POST("confirm-group/")
    suspend fun joinGroup(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("confirm") confirmOrDiscardGroup: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): JoinGroupApiResponse

    /**
     * All three mute Ints are always sent together, so a call states all three values at once. The
     * reply reuses ChangeGroupRoleApiResponse.
     */
    @FormUrlEncoded
    @POST("sounds-group/")
    suspend fun muteGroupNotifications(
        @Field("code") code: String,
        @Field("idGroupRSSPlayer") groupPlayerId: String,
        @Field("muteGroup") muteGroupNotifications: Int,
        @Field("muteChallenge") muteChallengeNotifications: Int,
        @Field("muteMatch") muteMatchNotifications: Int,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ChangeGroupRoleApiResponse

    /**
     * Takes a single pre-built `codeconfig` string. How it is composed is defined by callers, not
     * here.
     */
    @FormUrlEncoded
    @POST("change-group-role/")
    suspend fun changeGroupRole(
        @Field("code") code: String,
        @Field("codeconfig") config: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): ChangeGroupRoleApiResponse


    /**
     * Same two-field shape as changeGroupRole, on the remove-group-player route.
     */
    @FormUrlEncoded
    @POST("remove-group-player/")
    suspend fun banUserFromGroup(
        @Field("code") code: String,
        @Field("codeconfig") config: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): BanUserFromGroupApiResponse

    /**
     * Sends player slots 2 to 4 but no slot 1. Date and coordinates are sent as text in the form
     * body.
     */
    @FormUrlEncoded
    @POST("new-challenge/")
    suspend fun createNewChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("datematch") dateAsString: String,
        @Field("idGroupRSSPlayer2") partnerId: String,
        @Field("idGroupRSSPlayer3") challengedPlayerPartnerId: String,
        @Field("idGroupRSSPlayer4") challengedPlayerId: String,
        @Field("address") address: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): AddChallengeApiResponse

    /**
     * Adds `idMatchRSS` to target an existing challenge and, compared with createNewChallenge,
     * sends no `idGroupRSSPlayer4`.
     */
    @FormUrlEncoded
    @POST("edit-challenge/")
    suspend fun editChallenge(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("datematch") dateAsString: String,
        @Field("idMatchRSS") idMatchRSS: String,
        @Field("idGroupRSSPlayer2") partnerId: String,
        @Field("idGroupRSSPlayer3") challengedPlayerPartnerId: String,
        @Field("address") address: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): AddChallengeApiResponse


    /**
     * Sends all four player slots plus booking data. idClub is nullable, so a null club drops the
     * `idClub` field, while `uuidBooking` is always sent.
     */
    @FormUrlEncoded
    @POST("new-event/")
    suspend fun createNewEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("datematch") dateAsString: String,
        @Field("idGroupRSSPlayer1") currentPlayerId: String,
        @Field("idGroupRSSPlayer2") partnerId: String,
        @Field("idGroupRSSPlayer3") challengedPlayerPartnerId: String,
        @Field("idGroupRSSPlayer4") challengedPlayerId: String,
        @Field("address") address: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("uuidBooking") uuidBooking: String,
        @Field("idClub") idClub: Int?,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): AddEventApiResponse

    /**
     * Same player and location fields as createNewEvent plus `idMatchRSS`. It sends no uuidBooking
     * or idClub.
     */
    @FormUrlEncoded
    @POST("edit-event/")
    suspend fun editEvent(
        @Field("code") code: String,
        @Field("idGroup") groupId: String,
        @Field("datematch") dateAsString: String,
        @Field("idMatchRSS") idMatchRSS: String,
        @Field("idGroupRSSPlayer1") currentPlayerId: String,
        @Field("idGroupRSSPlayer2") partnerId: String,
        @Field("idGroupRSSPlayer3") challengedPlayerPartnerId: String,
        @Field("idGroupRSSPlayer4") challengedPlayerId: String,
        @Field("address") address: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): AddEventApiResponse

    /**
     * Returns a Call; the language code is sent with the user's code on creation.
     */
    @FormUrlEncoded
    @POST("add-user/")
    fun createUser(
        @Field("code") code: String,
        @Field("languageCode") languageCode: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): Call<CreateUserApiResponse>

    /**
     * name, email and phone are non-null, so all three fields are always posted, blank or not.
     */
    @FormUrlEncoded
    @POST(value = "unregistered-player/add")
    suspend fun addContact(
        @Field("code") code: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ):AddContactApiResponse

    /**
     * Suspend counterpart to the language passed at createUser.
     */
    @FormUrlEncoded
    @POST("change-language/")
    suspend fun changeLanguage(
        @Field("code") code: String,
        @Field("languageCode") languageCode: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GenericApiResponse

    /**
     * The home payload is converted into the shared GenericApiResponse type.
     */
    @FormUrlEncoded
    @POST(value = "get-home-data/")
    suspend fun socialHomeData(
        @Field("code") code: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): GenericApiResponse

    /**
     * Parameter order is idGroup then code, and idGroup is an Int. No id_app is sent.
     */
    @FormUrlEncoded
    @POST(value = "match-ranking-configuration/")
    suspend fun getMatchRankingConfig(
        @Field("idGroup") idGroup: Int,
        @Field("code") code: String
    ): MatchRankingConfigurationApiResponse

    /**
     * Same two fields and order as getMatchRankingConfig.
     */
    @FormUrlEncoded
    @POST(value = "matches-ranking-positions/")
    suspend fun matchRankingPosition(
        @Field("idGroup") idGroup: Int,
        @Field("code") code: String
    ): MatchRankingResponse

    /**
     * numWO defaults to 0, so omitting it still posts ptnMatchWO=0; it is never left out. For
     * example, 3, 1 and 0 for won, tied and lost send ptnMatchWon=3, ptnMatchTied=1,
     * ptnMatchLost=0, ptnMatchWO=0.
     */
    @FormUrlEncoded
    @POST(value = "configure-match-ranking/")
    suspend fun saveMatchRankingConfig(
        @Field("code") code: String,
        @Field("idGroup") idGroup: Int,
        @Field("indRanking") indRanking: Int,
        @Field("ptnMatchWon") numWin: Int,
        @Field("ptnMatchTied") numTied: Int,
        @Field("ptnMatchLost") numLost: Int,
        @Field("ptnMatchWO") numWO: Int = 0
    ): GenericApiResponse

    /**
     * Posts to match/get with the match id under the field name `uuid`. refreshPublicPrivateMatch
     * sends the identical request.
     */
    @FormUrlEncoded
    @POST(value = "match/get")
    suspend fun refreshMatchBooking(
        @Field("code") code: String,
        @Field("uuid") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Same route, fields and response type as refreshMatchBooking.
     */
    @FormUrlEncoded
    @POST(value = "match/get")
    suspend fun refreshPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuid") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Same route, fields and response as addPlayerMatch further down.
     */
    @FormUrlEncoded
    @POST(value = "match/player/add")
    suspend fun addPlayerPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeam") uuidTeam: String,
        @Field("uuidPlayer") uuidPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Differs from addPlayerPublicPrivateMatch only in route and in sending
     * `uuidPlayerUnregistered`.
     */
    @FormUrlEncoded
    @POST(value = "match/unregistered-player/add")
    suspend fun addUnregisterPlayerPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeam") uuidTeam: String,
        @Field("uuidPlayerUnregistered") uuidPlayerUnregistered: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse


    /**
     * Keyed by match uuid and converted to PlayerSuggestedApiResponse.
     */
    @FormUrlEncoded
    @POST(value = "match/player/suggested")
    suspend fun getPlayerSuggested(
        @Field("code") code: String,
        @Field("uuidMatch") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PlayerSuggestedApiResponse


    /**
     * Uses the match uuid; the accept, reject and remove calls below use a team-player uuid
     * instead.
     */
    @FormUrlEncoded
    @POST(value = "match/player/leave")
    suspend fun leavePublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidMatch") uuidMatch: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Acts on one team-player entry by its uuid, with no match id sent.
     */
    @FormUrlEncoded
    @POST(value = "match/player/accept")
    suspend fun acceptPlayerFromPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Same single-uuid shape as the accept call, on the reject route.
     */
    @FormUrlEncoded
    @POST(value = "match/player/reject")
    suspend fun rejectPlayerPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse
    /**
     * Same single-uuid shape, on the remove route.
     */
    @FormUrlEncoded
    @POST(value = "match/player/remove")
    suspend fun removePlayerFromPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse


    /**
     * Identical request to addPlayerPublicPrivateMatch: same route and field names.
     */
    @FormUrlEncoded
    @POST(value = "match/player/add")
    suspend fun addPlayerMatch(
        @Field("code") code: String,
        @Field("uuidTeam") uuidTeam: String,
        @Field("uuidPlayer") uuidPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Identified by uuidTeamGroupPlayer instead of a match id. As in setResultEvent, each map
     * entry adds one form field after `numsets`, in HashMap iteration order.
     */
    @FormUrlEncoded
    @POST(value = "match/result/set")
    suspend fun setResultPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("presentedTeam1") presentedTeam1: Int,
        @Field("presentedTeam2") presentedTeam2: Int,
        @Field("numsets") numsets: Int,
        @FieldMap setResults: HashMap<String, String>,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse

    /**
     * Takes only the team-player uuid; no set data is sent.
     */
    @FormUrlEncoded
    @POST(value = "match/result/delete")
    suspend fun deleteResultPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse


    /**
     * Same single-uuid shape as the delete call, on the validate route.
     */
    @FormUrlEncoded
    @POST(value = "match/result/validate")
    suspend fun setValidateResultPublicPrivateMatch(
        @Field("code") code: String,
        @Field("uuidTeamGroupPlayer") uuidTeamGroupPlayer: String,
        @Field("id_app") id_app: String = AppUtils.getAppPackageName()
    ): PrivateMatchApiResponse


}
