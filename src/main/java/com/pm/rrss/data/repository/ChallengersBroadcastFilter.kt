package com.pm.rrss.data.repository

import android.content.IntentFilter

/**
 * Filtro específico para la acción de actualización del ranking de un grupo
 */
class ChallengersBroadcastFilter: IntentFilter() {
    init {
        // Only intents carrying exactly this action string reach the receiver.
        addAction("BROADCAST_UPDATE_GROUP_CHALLENGERS")
    }
}
