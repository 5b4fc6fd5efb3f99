/*
 * Host callbacks for adding an event to a calendar and reporting edits.
 */
package com.pm.rrss.fragments

interface EventActions {
    fun addToCalendar(date: CharSequence, time: CharSequence)
    fun onEventEdited()
}
