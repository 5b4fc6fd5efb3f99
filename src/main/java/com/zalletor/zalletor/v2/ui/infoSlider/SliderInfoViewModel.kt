/*
 * Backs the info slider. Both actions end with one emission on onFinishedFlow, which tells
 * collectors the slider is done. goToPlayStore first opens the configured app's store page and
 * then finishes the same way.
 */
package com.zalletor.zalletor.v2.ui.infoSlider

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.database.Database
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Info slider: either continue in the app or open the store page of the app the configuration
 * names (sliderAppPackageName). Both end the slider.
 */
class SliderInfoViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * With no replay and no buffer, an emission made while nothing collects is dropped, and emit
     * waits until the current collectors take it.
     */
    private val _onFinishedFlow = MutableSharedFlow<Unit>()
    val onFinishedFlow: SharedFlow<Unit> = _onFinishedFlow.asSharedFlow()

    fun continueInApp() {
        viewModelScope.launch { _onFinishedFlow.emit(Unit) }
    }

    fun goToPlayStore() {
        val packageName = Database.readConfigApp()?.sliderAppPackageName.orEmpty()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The market link works only if a store app handles it; otherwise the web store page opens
        // instead. NEW_TASK is needed because the application context starts both.
        try {
            app.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            app.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        continueInApp()
    }
}
