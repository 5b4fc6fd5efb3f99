/*
 * Builds a context whose configuration uses the locale chosen in the app. onAttach reads the saved
 * choice and hands it to setLocale, which also changes the JVM default locale and the given
 * context's resources.
 */
package com.zalletor.zalletor.v2.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.zalletor.zalletor.manager.SharedPreferences
import java.util.Locale

/**
 * Applies the language chosen in the app (SharedPreferences.customLocale) to a context; an empty
 * choice keeps the device language.
 */
object LocaleHelper {

    fun onAttach(context: Context): Context =
        setLocale(context, SharedPreferences(context).customLocale)

    fun setLocale(context: Context, language: String?): Context {
        // A null or blank choice falls back to the system locale; any other string is used as the
        // language.
        val locale = if (language.isNullOrBlank()) systemLocale() else Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // Callers should use the returned context, which carries the new configuration; the update
        // above only touches the context that was passed in.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun systemLocale(): Locale = Resources.getSystem().configuration.locale
}
