/*
 * Subclasses supply the typed read. onActive loads the current value and registers the change
 * listener, and onInactive removes it again.
 */
package com.pm.rrss.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData of one preference key, refreshed while observed whenever that key changes.
 */
abstract class SharedPreferenceLiveData<T>(val sharedPrefs: SharedPreferences, val key: String, val defValue: T) :
    LiveData<T>() {

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, and a lambda passed
     * inline could be collected and stop firing.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) value = getValueFromPreferences(key, defValue)
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
