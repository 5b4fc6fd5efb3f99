/*
 * Holds login-screen state: checkUser verifies a user by hash and token, saves them and publishes
 * them through loggerUser, while loadConfigApp fetches the app configuration, caches it in
 * Database and publishes it through configAppData. Both set the inherited response to Loading
 * first and run their work on the inherited dispatcher in viewModelScope. updateClubs stores clubs
 * through the repository.
 */
package com.zalletor.zalletor.v2.ui.login

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.v2.data.model.ClubAppConfig
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository
import com.zalletor.zalletor.v2.repository.AuthRepository
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponse
import com.zalletor.zalletor.v2.util.BaseViewModel
import com.pm.rrss.viewmodels.RRSSCoreViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel(
        private val clubAppConfigRepository: ClubAppConfigRepository,
        private val authRepository: AuthRepository,
        private val rrssCoreViewModel: RRSSCoreViewModel?,
        app: Application
) : BaseViewModel(application = app) {

    val configAppData = MutableLiveData<ConfigApp?>()
    val loggerUser = MutableLiveData<User?>()
    val retryAction = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    /**
     * Launched in GlobalScope on IO, so the write is not cancelled when this ViewModel is cleared.
     */
    fun updateClubs(clubs: List<ClubAppConfig>) {
        GlobalScope.launch(Dispatchers.IO) { clubAppConfigRepository.updateClubs(clubs) }
    }

    fun checkUser(hash: String, token: String) {
        // Assigned directly, so this must be called on the main thread; the coroutine uses
        // postValue instead.
        response.value = NetworkResponse.Loading
        viewModelScope.launch(dispatcher) {
            val responseLoggedUser = API.checkUserv2(hash, token)
            // A null response and a response with null data both end in NotExecuted; on success
            // response stays Loading and observers learn of the user through loggerUser.
            if (responseLoggedUser?.data != null) {
                val user = responseLoggedUser.data!!
                Database.saveUser(user)
                rrssCoreViewModel?.putPmId(user.uuid)
                loggerUser.postValue(user)
            } else {
                response.postValue(NetworkResponse.NotExecuted)
            }
        }
    }

    fun loadConfigApp(hash: String?) {
        response.value = NetworkResponse.Loading
        viewModelScope.launch(dispatcher) {
            val responseConfig = authRepository.getAppConfig(hash)
            if (responseConfig is NetworkResponse.Success) {
                // Null data gives a null configApp, which skips the caching but is still posted to
                // configAppData.
                val configApp: ConfigApp? = (responseConfig.body as APIResponse<*>).data as ConfigApp?
                configApp?.let {
                    Database.saveCategories(it.categories)
                    Database.saveCities(it.cities)
                    Database.saveCountries(it.countries)
                    it.json = Gson().toJson(configApp)
                    Database.saveConfigApp(it)
                }
                configAppData.postValue(configApp)
            }
            // Posted for every outcome, success or failure, after configAppData.
            response.postValue(responseConfig)
        }
    }
}
