/*
 * Reads a string set through getStringSet and substitutes defValue for a null result, keeping the
 * value non-null.
 */
package com.pm.rrss.util

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData constructor(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>) :
    SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {

    override fun getValueFromPreferences(key: String, defValue: Set<String>) =
        sharedPrefs.getStringSet(key, defValue) ?: defValue
}
