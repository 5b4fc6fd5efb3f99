/*
 * Prepares process-wide state before any screen runs: onCreate initializes the time-zone library,
 * hands the context to RRSSAplication if it has none, fills the companion's request parameters,
 * creates the notification channel, stores the context in ContextLocator, initializes Places and
 * starts RRSSCoreViewModel. setupApiParams calls API.createEndpoint as its last step, so the
 * endpoint is built after every companion field it may read is set. attachBaseContext wraps the
 * base context through LocaleHelper before onCreate runs. configApp loads its value from Database
 * on first read and caches it in mConfigApp.
 */
package com.zalletor.zalletor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import androidx.multidex.MultiDex

import com.blankj.utilcode.util.AppUtils
import com.google.android.libraries.places.api.Places
import com.jakewharton.threetenabp.AndroidThreeTen
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.ConfigApp
import com.zalletor.zalletor.model.TypesCourts
import com.zalletor.zalletor.utils.ContextLocator
import com.zalletor.zalletor.utils.StringMD
import com.zalletor.zalletor.v2.util.LocaleHelper
import com.pm.rrss.RRSSAplication
import com.pm.rrss.viewmodels.RRSSCoreViewModel

import dagger.hilt.android.HiltAndroidApp

import java.util.Locale
import java.util.TimeZone

@HiltAndroidApp
class ApplicationBase : Hilt_ApplicationBase() {
    /**
     * Cache behind configApp; it stays null until the first read or set, and a null from Database
     * leaves it null so the next read queries again.
     */
    private var mConfigApp: ConfigApp? = null

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        // Only sets the context when RRSSAplication has none, so a context set earlier is kept.
        if (RRSSAplication.applicationContext() == null) {
            RRSSAplication.setContext(applicationContext)
        }
        setupApiParams()
        createNotificationsChanels()
        ContextLocator.applicationContext = applicationContext
        Places.initialize(applicationContext, getString(R.string.app_key_google_maps))
        RRSSCoreViewModel(this).inizialize()
    }

    private fun createNotificationsChanels() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "default"
            // Creation is skipped when a channel with this id already exists; the same string
            // serves as both the id and the visible name.
            var notificationChannel: NotificationChannel? = manager.getNotificationChannel(name)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableVibration(true)
                manager.createNotificationChannel(notificationChannel)
            }
        }
    }

    private fun setupApiParams() {
        API_KEY = StringMD.getStringMessageDigest("API_KEY_SALT_PLACEHOLDER", StringMD.SHA1)
        DEVICE = "Android"
        V_APP = AppUtils.getAppVersionName()
        V_OS = Build.VERSION.SDK_INT.toString()
        LANG = lang
        APP_ID_BUNDLE = packageName
        TZ = TimeZone.getDefault().id
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is taken from the current mobile network, so it can be empty on a
        // device that is not registered on one.
        COUNTRY_CODE = tm.networkCountryIso
        API.createEndpoint(this)
    }

    /**
     * Returns the custom locale saved in SharedPreferences, or the device's default language when
     * none is stored or the stored value is empty; it is read again on each access.
     */
    private val lang: String
        get() {
            val prefs = SharedPreferences(applicationContext)
            val lang = prefs.customLocale
            return if (lang == null || lang == "") Locale.getDefault().language else lang
        }
    var configApp: ConfigApp?
        get() {
            if (mConfigApp == null) {
                mConfigApp = Database.readConfigApp()
            }
            mConfigApp?.let {
                API_URL = "https://api.service.example/api/"
            }
            return mConfigApp
        }
        set(value) {
            mConfigApp = value
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
        MultiDex.install(base)
    }

    override fun onTerminate() {
        super.onTerminate()
        RRSSCoreViewModel(this).termiante()
    }

    companion object {
        const val DEFAULT_ELEVATION = 14f
        @JvmField
        var API_URL = "https://api.service.example/api/"
        @JvmField
        var API_CRM = "https://club.service.example/api/"
        @JvmField
        var API_KEY = ""
        @JvmField
        var DEVICE = ""
        @JvmField
        var V_APP = ""
        @JvmField
        var V_OS = ""
        @JvmField
        var LANG = ""
        @JvmField
        var TZ = ""
        @JvmField
        var COUNTRY_CODE = ""
        var typesCourts: List<TypesCourts> = emptyList()
        @JvmField
        var APP_ID_BUNDLE = ""
        @JvmField
        val COLORS_SWIPE_REFRESH = intArrayOf(
            R.color.green,
            R.color.blue_dark,
            R.color.green,
            R.color.blue_dark
        )
    }
}
