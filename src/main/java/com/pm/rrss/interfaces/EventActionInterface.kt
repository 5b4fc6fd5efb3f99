package com.pm.rrss.interfaces

import com.pm.rrss.data.model.EventEx
import java.util.Date

/**
 * Event actions that a screen listing events takes over from its adapters.
 */
interface EventActionInterface {
    fun showConfirmEventDialog(eventEx: EventEx?)
    fun openEvents(eventDate: Date?, withNotify: Boolean)
    fun closeEvents(eventDate: Date?, withNotify: Boolean)
}
