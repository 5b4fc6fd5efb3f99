package com.pm.rrss.activities

import com.pm.rrss.data.model.EventEx

internal class GroupDetailActivityOpenNonChallengeEvent(private val activity: GroupDetailActivity, private val eventEx: EventEx) {

    suspend operator fun invoke() {
        // Same as GroupDetailActivityOpenConfirmedEvent: a null event throws instead of skipping.
        activity.goToEvent(eventEx.event!!)
    }

}
