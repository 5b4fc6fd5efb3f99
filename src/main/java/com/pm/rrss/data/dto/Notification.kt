/*
 * Holds one notification's payload as strings with defaults, so a notification built without
 * arguments has empty fields except matchId and challengeId, which default to "0". The type field
 * is matched against the companion codes to classify a notification, while the public or private
 * match test looks only at idObject.
 */
package com.pm.rrss.data.dto

data class Notification(

    val uid: String = "",

    val title: String = "",

    val text: String = "",

    val type: String = "",

    val imagePath: String = "",
    val smallImagePath: String = "",

    val playerDeviceId: String = "",
    val groupPlayerId: String = "",
    var matchId: String = "0",
    val groupId: String = "",
    val textMessageType: String = "",
    val challengeId: String = "0",

    val extra: String = "",

    var typeEvent: Int = 0,

    var idObjectType: Int? = null,
    var idObject: Int? = null,
    var uuIdObject: String? = null
) {

    /**
     * The codes are strings, and they are compared with type by exact string equality.
     */
    companion object {
        val TYPE_NOTIFICATION_MESSAGE = "1"
        val TYPE_NOTIFICATION_GROUP_REQUEST = "2"
        val TYPE_NOTIFICATION_MATCH_REQUEST = "3"
        val TYPE_NOTIFICATION_CHALLENGER_REQUEST = "4"
        val TYPE_NOTIFICATION_NO_CONTENT = "5"
        val TYPE_NOTIFICATION_UPDATE_MATCHES = "6"
        val TYPE_NOTIFICATION_UPDATE_CHELLENGES = "7"
        val TYPE_NOTIFICATION_PUBLIC_PRIVATE_MATCH = "8"
        val TYPE_NOTIFICATION_MESSAGE_PUBLIC_PRIVATE_MATCH = "9"
    }

    /**
     * True only for type "1". Any other value, including the empty default, gives false.
     */
    fun isAChatMessage(): Boolean = this.type ==  TYPE_NOTIFICATION_MESSAGE

    fun isAnUpdateGroupsRequest(): Boolean = this.type == TYPE_NOTIFICATION_GROUP_REQUEST

    /**
     * This does not look at type, so a notification of type "8" whose idObject is null returns
     * false.
     */
    fun isPublicPrivateMatch(): Boolean = this.idObject != null

    /** The same test read as a property. */
    val isPublicPrivateMatch: Boolean
        /**
         * The JvmName gives this getter its own JVM name, so it does not clash with the
         * isPublicPrivateMatch() method of the same signature.
         */
        @JvmName("isPublicPrivateMatchValue") get() = isPublicPrivateMatch()

    // The object fields (idObjectType, idObject, uuIdObject) are left out of the text form
    override fun toString(): String {
        return "Notification(uid='$uid', title='$title', text='$text', type='$type', imagePath='$imagePath', " +
                "smallImagePath='$smallImagePath', playerDeviceId='$playerDeviceId', groupPlayerId='$groupPlayerId', " +
                "matchId='$matchId', groupId='$groupId', textMessageType='$textMessageType', " +
                "challengeId='$challengeId', extra='$extra', typeEvent=$typeEvent)"
    }

}
