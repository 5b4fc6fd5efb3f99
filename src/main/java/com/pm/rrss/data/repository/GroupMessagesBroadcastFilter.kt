package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización de los mensajes de un grupo
 */
class GroupMessagesBroadcastFilter: IntentFilter() {
    init {
        // The broadcast action must equal this string for delivery.
        addAction("BROADCAST_UPDATE_GROUP_MESSAGES")
    }
}
