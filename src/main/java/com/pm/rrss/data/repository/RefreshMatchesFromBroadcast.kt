package com.pm.rrss.data.repository

import android.content.Context
import android.util.Log
import com.pm.rrss.data.dto.PlayerDevice

/**
 * Necesaria para obtener los datos desde el servidor.
 */
suspend fun refreshMatchesFromBroadcast(
    matches: EventRepository.BroadcastUpdateGroupsMatches,
    idMatch: String?,
    idGroup: String,
    context: Context,
    user: PlayerDevice,
    code: String
) {
    try {
        // A real idMatch refreshes only that event; null or "0" reloads all group matches using
        // code.
        if(idMatch!=null && idMatch!="0"){
            matches.eventRepository.refreshEventFromService(idGroup,idMatch,context,user)
        }else{

            matches.eventRepository.refreshMatchesFromService(code,
                idGroup,
                user = user)

        }
    } catch (e: Exception) {
        // Failures are only logged here, so callers never see them.
        Log.e("javaClass", "Error al procesar el refresco del evento", e)
    }

}
