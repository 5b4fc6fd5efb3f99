/*
 * Holds one group as read from JSON, including its last-message and mute fields, and builds the
 * group image URL. The URL is assembled only when both the group path and the logged-in device are
 * present, so callers must handle an empty string.
 */
package com.pm.rrss.data.model

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.ncr.IdEncryption
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption

data class Group(
    val idGroup: Int,
    val createdAt: String,
    var deleted: Int,
    var descriptionGroup: String,
    val height: Float,
    var nameGroup: String,
    var pathGroup: String,
    val saved: Boolean,
    val width: Float,

    val muteChallenge: Int?,
    val muteGroup: Int?,
    val muteMatch: Int?,
    var unreadMessages: Int?,
    var textLastMessage: String?,
    val typeLastMessage: Int?,
    var dateLastMessage: String?,

    var indRanking: Int

) {
    /**
     * Declared outside the constructor with an empty-list default; it is filled only under the
     * JSON key "players".
     */
    @SerializedName("players")
    val players: List<PlayerFromApi> = listOf()

    /**
     * GroupEx.toString delegates here, so this "id - name - date" text is also the wrapper's text
     * form.
     */
    override fun toString(): String {
        return "$idGroup - $nameGroup - $dateLastMessage"
    }

    /**
     * Returns "" when pathGroup is empty or the logged-in device has an empty playerUuid.
     * Otherwise it joins the fixed media host, the encrypted device, the encrypted group id and
     * the raw pathGroup with slashes.
     */
    fun getImageUrl(
        context: Context
    ):String{
        var urlGroup = ""
        pathGroup.let{
            if(it.isNotEmpty()){
                val idGroup_encrypt = IdEncryption(idGroup.toString()).ncr()
                val loggedUser = PlayerDevice.getLoggedUser(context)
                loggedUser.let {
                    if(it.playerUuid.isNotEmpty()){
                        var encryptDevice = PlayerDeviceRequestEncryption(it, context).ncr()
                        urlGroup = "https://media.courtapp.example" +
                                "/mobile/image-group" +
                                "/" + encryptDevice +
                                "/" + idGroup_encrypt +
                                "/" + pathGroup
                    }
                }
            }
        }
        return urlGroup
    }
}
