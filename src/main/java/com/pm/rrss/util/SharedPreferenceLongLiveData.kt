/*
 * Reads the preference as a long through getLong for the generic live data base, falling back to
 * defValue.
 */
package com.pm.rrss.util

import android.content.SharedPreferences

class SharedPreferenceLongLiveData constructor(sharedPrefs: SharedPreferences, key: String, defValue: Long) :
    SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Long): Long {
        return sharedPrefs.getLong(key, defValue)
    }
}
