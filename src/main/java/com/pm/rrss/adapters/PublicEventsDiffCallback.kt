/*
 * Tells DiffUtil whether two rows of the event list are the same item and whether their visible
 * content changed, so the adapter redraws only rows that differ. Headers are compared by title and
 * open state, and events by several event fields, team player and unread count.
 */
package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.EventList
import com.pm.rrss.data.model.EventListHeader

/**
 * Calcula los cambios entre dos elementos de la lista de eventos cuando esta es modificada para tener
 * la información actualizada.
 */
internal class PublicEventsDiffCallback : DiffUtil.ItemCallback<EventList>() {

    /**
     * Two rows count as the same item only when their getIdList() values are equal; DiffUtil calls
     * areContentsTheSame only for pairs that pass this check.
     */
    override fun areItemsTheSame(oldItem: EventList, newItem: EventList) =
        oldItem.getIdList() == newItem.getIdList()

    /**
     * If newItem is of the other subtype, the safe casts give null, so the rows differ unless the
     * old values are null too. If the new messages list is null, the unread check gives null,
     * which is not true, so the rows differ. Example: 2 unread messages before and 3 after means
     * the row is rebound.
     */
    override fun areContentsTheSame(oldItem: EventList, newItem: EventList) =
        when (oldItem) {
            is EventListHeader ->
                oldItem.title == (newItem as? EventListHeader)?.title &&
                        oldItem.isHeaderOpen == (newItem as? EventListHeader)?.isHeaderOpen
            is EventEx ->
                oldItem.event?.type == (newItem as? EventEx)?.event?.type &&
                        oldItem.event?.idGroupRSS == (newItem as? EventEx)?.event?.idGroupRSS &&
                        oldItem.teamGroupPlayer == (newItem as? EventEx)?.teamGroupPlayer &&
                        oldItem.event?.unreadMessages == (newItem as? EventEx)?.event?.unreadMessages &&
                        // Compara el número de mensajes no leídos de ambos elementos
                        (newItem as? EventEx)?.messages?.let { newMessages ->
                            oldItem.messages!!.count { message -> message.read == 0 } ==
                                    newMessages.count { message -> message.read == 0 }
                        } == true &&
                        oldItem.event?.dateMatch == (newItem as? EventEx)?.event?.dateMatch &&
                        oldItem.isOpen == (newItem as? EventEx)?.isOpen
        }
}
