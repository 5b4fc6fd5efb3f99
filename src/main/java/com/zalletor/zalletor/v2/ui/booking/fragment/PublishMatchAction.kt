/*
 * Callback that, in the fragment's lifecycleScope, asks eventsListViewModel to change the current
 * match by uuid, and applies the result to the fragment only when the returned type differs.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.R
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch

internal class PublishMatchAction(
    private val fragment: BookingClubDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            val match = fragment.eventsListViewModel.changePublicToPrivate(fragment._match.uuid)
            // If the type is unchanged, _match, the publish button and the toast are all left as
            // they were.
            if(match.type != fragment._match.type) {
                fragment._match = match
                fragment.binding.btnPublishMatch.visibility = View.GONE
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.message_posted_match),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
