package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización de los mensajes de la categoria Publicos-Privados
 */
class PrivatePublicMatchMessageBroadcastFilter: IntentFilter() {
    init {
        // Only broadcasts with this exact action string pass this filter.
        addAction("BROADCAST_UPDATE_MESSAGE_PRIVATE_PUBLIC_MATCH")
    }
}
