/*
 * Builds the pipe-separated string that ncr() encodes: the user's uuid, the device id, fcmToken, a
 * literal "a" and the current time as dd-MM-yyyy HH:mm.
 */
package com.pm.rrss.util.ncr

import android.content.Context

import com.pm.rrss.data.model.Player
import com.pm.rrss.util.DeviceUtil

class CreateUserRequestEncryption: RequestEncryption {

    val user: Player
    private val fcmToken: String
    private val context: Context

    constructor(user: Player,
                fcmToken: String,
                context: Context) {
        this.user = user
        this.fcmToken = fcmToken
        this.context = context
    }

    override fun getParameters() = "${user.uuid}|${DeviceUtil.getDeviceId(context)}|${fcmToken}|a|${now().format()}"
}
