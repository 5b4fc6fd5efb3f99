/*
 * Decides what to reload after a challengers broadcast. A real idMatch refreshes only that event,
 * while null or "0" reloads the group's challengers using code. Any exception is logged and not
 * rethrown.
 */
package com.pm.rrss.data.repository

import android.util.Log
import com.pm.rrss.data.dto.PlayerDevice

/**
 * Necesaria para obtener los datos desde el servidor.
 */
suspend fun refreshChallengersFromBroadcast(
    task: EventRepository.BroadcastUpdateGroupsChallengers.Task,
    idMatch: String?,
    idGroup: String,
    user: PlayerDevice,
    code: String
) {
    try {
        if(idMatch!=null && idMatch!="0"){
            task.eventRepository.refreshEventFromService(idGroup,idMatch,task.context,user)
        }else{
            task.eventRepository.refreshChallengersFromService(code,
                idGroup,
                user = user)

        }
    } catch (e: Exception) {
        Log.e("javaClass", "Error al procesar el refresco del evento", e)
    }

}
