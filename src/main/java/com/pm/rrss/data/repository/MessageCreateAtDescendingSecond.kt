package com.pm.rrss.data.repository

import com.pm.rrss.data.model.Message
import java.util.Comparator

/**
 * Clase auxiliar que nos ayudara a organizar las listas ordenadas descendentemente
 */
class MessageCreateAtDescendingSecond: Comparator<Message> {
    /**
     * Same ordering as MessageCreateAtDescending: newest createAt first, nulls throw.
     */
    override fun compare(x: Message?, y: Message?): Int {
        return compareValues(y!!.createAt,x!!.createAt)
    }
}
