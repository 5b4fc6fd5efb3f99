package com.zalletor.zalletor.v2.ui.booking.fragment

import android.widget.Toast
import androidx.lifecycle.flowWithLifecycle
import com.zalletor.zalletor.v2.ui.booking.events.BookingClubDetailsEvent

/** Observer for [BookingClubDetailsEvent] — shows message events as toasts
 *  while the fragment's lifecycle is active. */
internal suspend fun BookingClubDetailsFragment.collectEvents() {
    // Collection pauses while the lifecycle is below STARTED, so no toast shows while the fragment
    // is not visible.
    viewModel.eventFlow
        .flowWithLifecycle(lifecycle)
        .collect { event ->
            if (event is BookingClubDetailsEvent.OnShowMessage) {
                // Every other event type is ignored here.
                Toast.makeText(context, event.message.asString(context), Toast.LENGTH_SHORT)
                    .show()
            }
        }
}
