package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización del resultado de un evento privado-publico
 */
class PrivatePublicMatchBroadcastFilter: IntentFilter() {
    init {
        // Any other action string is rejected by this filter.
        addAction("BROADCAST_UPDATE_PRIVATE_PUBLIC_MATCH")

    }
}
