package com.pm.rrss.activities

import com.pm.rrss.data.model.EventEx

/**
 * Clase auxiliar para navegar al evento contenido en [eventEx]
 */
internal class GroupDetailActivityOpenConfirmedEvent(private val activity: GroupDetailActivity, private val eventEx: EventEx) {

    /**
     * Throws NullPointerException when eventEx.event is null, so callers must check it first.
     */
    suspend operator fun invoke() {
        // Implementación de navegación al evento
        activity.goToEvent(eventEx.event!!)
    }

}
