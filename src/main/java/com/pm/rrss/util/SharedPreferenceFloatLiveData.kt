/*
 * Reads the preference as a float through getFloat for the generic live data base, falling back to
 * defValue.
 */
package com.pm.rrss.util

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData constructor(sharedPrefs: SharedPreferences, key: String, defValue: Float) :
    SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Float): Float {
        return sharedPrefs.getFloat(key, defValue)
    }
}
