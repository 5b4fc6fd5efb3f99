package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización de los eventos de un grupo
 */
class MatchesBroadcastFilter: IntentFilter() {
    init {
        // The sender must use exactly this action string to be delivered.
        addAction("BROADCAST_UPDATE_GROUP_MATCHES")
    }
}
