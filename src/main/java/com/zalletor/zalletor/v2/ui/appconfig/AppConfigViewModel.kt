/*
 * Sends club app config updates to the repository on the IO dispatcher, so the caller returns
 * before the write finishes.
 */
package com.zalletor.zalletor.v2.ui.appconfig

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalletor.zalletor.v2.data.model.ClubAppConfig
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppConfigViewModel(
    app: Application,
    private val clubAppConfigRepository: ClubAppConfigRepository
) : AndroidViewModel(app) {
    fun updateClubs(clubs: List<ClubAppConfig>) {
        // GlobalScope is not tied to this view model, so the update keeps running after it is
        // cleared.
        GlobalScope.launch(Dispatchers.IO) {
            clubAppConfigRepository.updateClubs(clubs)
        }
    }
}
