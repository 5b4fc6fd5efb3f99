/*
 * Reads the preference through getString and maps a null result to defValue, so the exposed value
 * is never null.
 */
package com.pm.rrss.util

import android.content.SharedPreferences

class SharedPreferenceStringLiveData constructor(sharedPrefs: SharedPreferences, key: String, defValue: String) :
    SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: String): String {
        return sharedPrefs.getString(key, defValue) ?: defValue
    }
}
