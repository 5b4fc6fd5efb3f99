/*
 * Handles a broadcast whose idMessage extra names a public-private message. If the extra is
 * non-empty, the context is present and the logged-in user has a non-empty playerUuid, it hands
 * the refresh to MessageRepository on an IO coroutine, so onReceive returns without waiting for
 * it.
 */
package com.pm.rrss.data.repository

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.pm.rrss.data.dto.PlayerDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Escuchador del receptor de broadcast para la actualizacion de un mensaje de la categoria publico-privados
 */
class BroadcastUpdateMessagesPublicPrivateMatch(private val messageRepository: MessageRepository) :
    BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        var idMessage = intent?.getStringExtra("idMessage")
        if (idMessage!= null && idMessage!="" && context !=null){
            val user:PlayerDevice = PlayerDevice.getLoggedUser(context)
            if (user.playerUuid.isNotEmpty())
            {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // Exceptions from the refresh are logged here instead of escaping the
                        // launched coroutine.
                        messageRepository.refreshMessagePublicPrivateMatch(idMessage!!, user, context)
                    }catch (e:Exception){
                        Log.e("javaClass","Error al procesar el refresco del evento",e)
                    }
                }
            }
        }
    }
}
