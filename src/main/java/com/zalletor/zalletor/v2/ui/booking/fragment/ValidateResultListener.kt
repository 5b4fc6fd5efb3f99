/*
 * Handles the validate-result fragment result by replacing the fragment's match with the returned
 * event, hiding the validate button, showing the validated state when both teams confirmed, and
 * showing add-result when the match has no sets.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import com.zalletor.zalletor.R
import com.pm.rrss.data.model.Event

internal class ValidateResultListener(
    private val fragment: BookingClubDetailsFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The !! throws NullPointerException when the bundle has no updatedMatch entry.
        fragment._match = bundle.getParcelable<Event>("updatedMatch")!!

        // A team counts as confirmed only when its flag equals 1; with flags 1 and 0 the validated
        // label and trophy stay unchanged.
        val confirmedTeam1 = fragment._match.confirmedResultTeam1 == 1
        val confirmedTeam2 = fragment._match.confirmedResultTeam2 == 1

        fragment.binding.btnValidateResult.isVisible = false

        if (confirmedTeam1 && confirmedTeam2) {
            fragment.binding.tvResultValidated.setText(R.string.generic_match_val_validated)
            fragment.binding.ivResultValidated.setImageResource(R.drawable.ic_validated)

            fragment.addTrophyIconToWinnerTeam(fragment._match.teamWon)
        }

        // An empty set list hides the result views and offers the add-result button instead.
        if (fragment._match.sets.isEmpty()) {
            fragment.binding.separatorAddResultTop.isVisible = false
            fragment.binding.llResultTop.isVisible = false
            fragment.binding.viewTableResult.root.isVisible = false
            fragment.binding.btnAddResult.isVisible = true
        }
    }
}
