/*
 * Reads the preference as an int through getInt for the generic live data base, falling back to
 * defValue.
 */
package com.pm.rrss.util

import android.content.SharedPreferences

class SharedPreferenceIntLiveData constructor(sharedPrefs: SharedPreferences, key: String, defValue: Int) :
    SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Int): Int {
        return sharedPrefs.getInt(key, defValue)
    }
}
