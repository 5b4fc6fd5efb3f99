/*
 * Keeps the registration form's fields as LiveData for the screen to bind to, and loads phone
 * codes, countries and clubs from API. apiDoCreateAccount starts a callback-based request.
 * registerCallback then saves the user, posts the outcome to finalice and sends any error as a
 * RegisterEvent on eventFlow. _isLoading is set true before the request and false at the end of
 * either callback method, and the screen reads it through isLoading. getClubsByCountryId is a
 * suspend call that returns clubs to its caller instead of storing them.
 */
package com.zalletor.zalletor.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.PhoneCode
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.v2.util.UiText
import java.io.IOException
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class RegisterViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Both the internal field and getTutorName hand out this same mutable instance, not a
     * read-only view.
     */
    internal val tutorName = MutableLiveData<String>()
    fun getTutorName(): MutableLiveData<String> {
        return tutorName
    }

    internal val tutorEmail = MutableLiveData<String>()
    fun getTutorEmail(): MutableLiveData<String> {
        return tutorEmail
    }

    var name = MutableLiveData<String>()
    var surname = MutableLiveData<String>()
    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var confirmPassword = MutableLiveData<String>()
    var nick = MutableLiveData<String>()
    var dni = MutableLiveData<String>()
    var phoneCode = MutableLiveData<PhoneCode>()
    var phoneNumber = MutableLiveData<String>()
    var phoneCodeList = MutableLiveData<List<PhoneCode>>()
    var clubsPerCountry = MutableLiveData<List<Club>>()
    var birthDate = MutableLiveData<Date>()
    var finalice = MutableLiveData<Boolean>()
    var selectedCategory = MutableLiveData<Category>()
    /**
     * Plain field with no observers; it stays 0 until the screen sets it.
     */
    var selectedCountryIndex: Int = 0
    var selectedClub = MutableLiveData<Club>()
    var configApp: ConfigApp? = null
    /**
     * Null until a choice is made, so it has three states: unset, true and false.
     */
    var isMaleChecked: Boolean? = null
    var selectedCity = MutableLiveData<City>()
    var selectedSide = MutableLiveData<String>()

    /**
     * Starts false and is exposed to the screen as LiveData through isLoading.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asLiveData()

    // This event channel is used for sending events to the event flow
    // which is an event bus that other layers can collect and react to.
    private val _eventChannel = Channel<RegisterEvent>()
    /**
     * Channel() has rendezvous capacity, so each send suspends until a collector takes the event.
     * receiveAsFlow gives each event to only one collector.
     */
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * Starts as an empty list, so observers get a value before setUpCountriesSpinner posts the
     * fetched one.
     */
    var countryList = MutableLiveData<List<Country>>(emptyList())
    var country = MutableLiveData<Country>()

    var areTermsAndConditionsAccepted: Boolean = false
    var isTheUseOfUserEmailAccepted: Boolean = false
    /**
     * Read when registration succeeds: if true, the user is saved to Database but no login id or
     * login flag is written to SharedPreferences.
     */
    var amIUnderFourteen: Boolean = false

    // Category list
    var categoryList = MutableLiveData<List<Category>>(emptyList())

    /**
     * Fetch the phone codes and post them to the phone code list.
     */
    fun setUpPhoneCodes() {
        viewModelScope.launch {
            val response = API.getPhoneCodesV2()
            // On failure nothing is posted, so phoneCodeList keeps its previous value, which is
            // null before the first success.
            if (response.isSuccess) {
                phoneCodeList.postValue(response.data)
            }
        }
    }

    fun setUpCountriesSpinner() {
        viewModelScope.launch {
            val response = API.getCountriesV2()
            // A failed fetch leaves countryList as it was, the empty list at start.
            if (response.isSuccess) {
                countryList.postValue(response.data)
            }
        }
    }

    fun apiDoCreateAccount(
        user: User,
        password: String,
        token: String,
        confirmFederateEmail: String,
        acceptDpg: Int?,
        acceptDpgm: Int?,
        acceptDpgmm: Int?,
        acceptDpgn: Int?,
        isUserFromGoogleOrFacebook: Boolean = false
    ) {
        // Only registerCallback sets this back to false, in both onResponse and onFailure.
        _isLoading.value = true
        // The social path sends neither the password nor confirmFederateEmail. Both paths report
        // through registerCallback.
        if (!isUserFromGoogleOrFacebook)
            API.register(
                user,
                password,
                token,
                confirmFederateEmail,
                acceptDpg,
                acceptDpgm,
                acceptDpgmm,
                acceptDpgn,
                registerCallback
            )
        else
            API.registerFacebook(
                user,
                token,
                acceptDpg,
                acceptDpgm,
                acceptDpgmm,
                acceptDpgn,
                registerCallback
            )
    }

    // Handles the response of the register request
    private val registerCallback = object : BaseCallback<User>() {
        override fun onResponse(call: Call<APIResponse<User>>, response: Response<APIResponse<User>>) {
            var register = response.body()

            if (response.isSuccessful && register != null) {
                if (register.isSuccess) {
                    // If data is null, the elvis branch runs on the message. If data and message
                    // are both null, finalice is not posted and no event is sent, though loading
                    // is still cleared.
                    register.data?.let { userRegistered ->
                        Database.saveUser(userRegistered)
                        if (!amIUnderFourteen) {
                            SharedPreferences(app.applicationContext).apply {
                                setUserLoginId(userRegistered.id)
                                setUserLogin(true)
                            }
                        }
                        finalice.postValue(true)
                    } ?: register.message?.let { errorMessage ->
                        finalice.postValue(false)
                        // send is a suspend function, so it runs in a launched coroutine. The
                        // callback returns at once while the event waits there for a collector.
                        viewModelScope.launch { _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(errorMessage))) }
                    }
                }
                else {
                    // As above, a null message here means no finalice update and no event.
                    register.message?.let { errorMessage ->
                        finalice.postValue(false)
                        viewModelScope.launch { _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(errorMessage))) }
                    }
                }
            } else {
                // Reached for a non-2xx HTTP status or a 2xx response with a null body.
                finalice.postValue(false)
                viewModelScope.launch { _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(R.string.generic_something_went_wrong))) }
            }

            _isLoading.value = false
        }

        // A transport failure clears loading, sets finalice to false and sends an error message.
        override fun onFailure(call: Call<APIResponse<User>>, throwable: Throwable) {
            finalice.postValue(false)
            viewModelScope.launch { _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(R.string.error_couldnt_reach_server))) }
            _isLoading.value = false
        }
    }

    /**
     * Never throws for the handled cases. Every path except cancellation yields a list, empty on error.
     */
    suspend fun getClubsByCountryId(hash: String?, countryId: Long?): List<Club> {
        return try {
            val response = API.getClubsByCountryId(hash, countryId)
            if (!response.isSuccess) {
                // This suspends until the event is collected. Any data in the failed response is
                // still returned below.
                _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(response.message)))
            }
            response.data ?: emptyList()
        } catch (e: IOException) {
            _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(R.string.error_couldnt_reach_server)))
            emptyList()
        } catch (e: HttpException) {
            _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter)))
            emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _eventChannel.send(RegisterEvent.ShowErrorMessage(UiText.unknownError))
            emptyList()
        }
    }

}
