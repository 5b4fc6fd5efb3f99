/*
 * Produces CreationExtras for an activity-scoped ViewModel, preferring a supplied producer over
 * the hosting activity's defaults.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * The activity fallback applies only when no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
