/*
 * Application class that stores itself in a static slot and, as soon as it is constructed,
 * subscribes the injected event repository to broadcasts.
 */
package com.pm.rrss

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import com.pm.rrss.data.repository.EventRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class RRSSAplication @Inject constructor(
    eventRepository: EventRepository
) : Application() {

    companion object {
        private var instance: RRSSAplication? = null

        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null

        fun setContext(context: Context) {
            this.context = context
        }

        fun applicationContext(): Context? {
            // A context passed to setContext takes precedence; otherwise this falls back to the
            // instance's application context, and returns null before either exists.
            return context ?: instance?.applicationContext
        }

    }

    init {
        instance = this

        Log.d("javaClass", "++++++ SE CREA EL APPLICATION")

        eventRepository.subscriteToBroadcast(this)
    }

}
