/*
 * Rebuilds the logged-in player from JSON stored under the "user_json" preference and fills a
 * missing uuid from the "pmId" preference.
 */
package com.pm.rrss.data.dto

import android.content.Context
import com.google.gson.Gson
import com.pm.rrss.util.getStringPreference

/**
 * Usuario.
 */
data class PlayerDevice(
    val idPlayerDevice: Int?,
    var idPlayer: String?,
    val name: String?,
    val lastname: String?,
    var playerUuid: String = ""
) {

    companion object {

        /**
         * Returns a placeholder with id 0 and empty strings when context is null or no JSON is
         * stored, so this never returns null.
         */
        fun getLoggedUser(context: Context?): PlayerDevice {
            val userString = context?.getStringPreference("user_json")
            if (userString != null && userString.isNotEmpty()) {
                val user = Gson().fromJson<PlayerDevice>(userString, PlayerDevice::class.java)
                // Gson may leave the uuid null even though the property is declared non-null
                if ((user.playerUuid as String?).isNullOrEmpty())
                    // Here context is known to be non-null, because userString could only be
                    // non-null if context was.
                    user.playerUuid = context.getStringPreference("pmId")
                return user
            }
            return PlayerDevice(0, "", "", "", "")
        }

        fun isUserLogged(context: Context): Boolean {
            // Logged-in means only that some JSON is stored. Its contents are not parsed.
            return context.getStringPreference("user_json").isNotEmpty()
        }

    }


}
