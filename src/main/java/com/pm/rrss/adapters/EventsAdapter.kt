/*
 * Decides what happens when an event from the list is picked, replacing processEvent from
 * MyEventsAdapter. For state 3 or 4, an event whose type is not 2 opens the detail screen right
 * away. Otherwise, a player who has not confirmed gets the confirmation dialog from the hosting
 * context. A type-2 event is refused to users who are neither group admin nor player, and the rest
 * open the detail screen.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.pm.rrss.R
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.interfaces.EventActionInterface
import com.pm.rrss.viewmodels.EventsListViewModel

open class EventsAdapter(viewModel: EventsListViewModel,onlyEvents:Boolean=false,onlyChallenges:Boolean=false, val context: Context) : MyEventsAdapter(viewModel, onlyEvents,onlyChallenges,context) {


    override fun processEvent( eventEx:EventEx) {
        val event = eventEx.event
        if (event != null) {
            val userLogged = PlayerDevice.getLoggedUser(context)
            // A type-2 event in state 3 or 4 skips this shortcut and goes through the player and
            // access checks below.
            if (eventEx.event?.state==4 || eventEx.event?.state==3) if(eventEx.event?.type!=2){
                // mostramos el resumen del evento
                val intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("eventId", event.idMatchRSS)
                intent.putExtra("isMatchPublic", event.isPublicMatch)
                context.startActivity(intent)
                return
            }
            // The dialog appears only if the context implements EventActionInterface; otherwise
            // the tap does nothing.
            if (eventEx.isMePlayer(userLogged) && !(eventEx.isMePlayerConfirmed(userLogged))) {
                // Si soy jugador debo confirmar participación
                if(context is EventActionInterface) {
                    context.showConfirmEventDialog(eventEx)
                }
            } else {
                // Example: a type-2 event where the user is not group admin and not a player shows
                // a toast and opens nothing.
                if (eventEx.event?.type==2 && !eventEx.isMeAdminOfGroup(context) && !eventEx.isMePlayer(userLogged)) {
                    Toast.makeText(context,R.string.no_tiene_acceso, Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("eventId", event.idMatchRSS)
                intent.putExtra("isMatchPublic", event.isPublicMatch)
                context.startActivity(intent)
            }
        }
    }




}
