package com.pm.rrss.notifications

import com.google.firebase.messaging.RemoteMessage

/**
 * A Firebase push as the social module reads it.
 */
class PushMessage(remoteMessage: RemoteMessage) : AbsPushMessage() {
    override val data: Map<String, String> = remoteMessage.data
}
