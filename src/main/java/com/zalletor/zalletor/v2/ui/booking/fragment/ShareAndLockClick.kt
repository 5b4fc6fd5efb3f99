package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun BookingClubDetailsFragment.shareAndLockClick(view: View) {
    // _match is lateinit; share only once it has been set
    if (runCatching { _match }.isSuccess) share()
    // Ignores further taps for 500 ms to drop repeated clicks.
    view.isClickable = false
    delay(500L)
    view.isClickable = true
}
