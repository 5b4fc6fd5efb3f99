/*
 * A no-argument callback that runs the fragment's addPlayer2Team2 in a coroutine tied to the
 * fragment's lifecycleScope.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch

private class AddPlayer2Team2Action(
    private val fragment: BookingClubDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch { fragment.addPlayer2Team2() }
    }
}
