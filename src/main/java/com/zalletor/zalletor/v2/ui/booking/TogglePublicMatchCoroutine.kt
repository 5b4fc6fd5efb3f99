/*
 * Publishes the given match, possibly null, and clears the busy flag; the direct value assignment
 * requires invoke on the main thread.
 */
package com.zalletor.zalletor.v2.ui.booking

import com.pm.rrss.data.model.EventEx

class TogglePublicMatchCoroutine(private val model: BookingViewModel, private val event: EventEx?) : () -> Unit{
    override fun invoke() {
        model.publicMatch.postValue(event)
        model.publicMatch.value = event
        model.isExecutingQuery.postValue(false)
    }
}
