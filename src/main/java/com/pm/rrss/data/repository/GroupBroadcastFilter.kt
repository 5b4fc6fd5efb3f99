package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización de un grupo
 */
class GroupBroadcastFilter: IntentFilter() {
    init {
        // Receivers only match when the broadcast action equals this string.
        addAction("BROADCAST_UPDATE_GROUP")
    }
}
