package com.pm.rrss.util.ncr

import android.content.Context

import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.DeviceUtil

/**
 * The request code of the logged user and device. Cadena cifrada:
 * PlayerUuid|idPlayerDevice|idPlayer|DeviceId|now("dd-MM-yyyy HH:mm")
 */
class PlayerDeviceRequestEncryption : RequestEncryption {

    val user: PlayerDevice
    val context: Context

    constructor(user: PlayerDevice,
                         context: Context) {
        this.user = user
        this.context = context
    }

    override fun getParameters(): String {
        val idPlayerDevice = user.idPlayerDevice
        val deviceId = DeviceUtil.getDeviceId(context)
        // Fields are joined with '|' in this exact order, ending with the current time to the
        // minute.
        return "${user.playerUuid}|${idPlayerDevice}|${user.idPlayer}|${deviceId}|${now().format()}"
    }
}

// Builds the ncr code for the logged user
fun generateCode(context: Context): String {
    // The `!!` throws when there is no logged user, outside the try in ncr, so it propagates.
    return PlayerDeviceRequestEncryption(PlayerDevice.getLoggedUser(context)!!, context).ncr()
}
