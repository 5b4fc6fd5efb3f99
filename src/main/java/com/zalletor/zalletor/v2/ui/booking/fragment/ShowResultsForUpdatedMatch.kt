/*
 * Applies a match that has just had results added. It stores the match on the fragment, then draws
 * its sets. It shows the results area in place of the add-result button, marks the result as not
 * validated and puts the trophy on the winning team.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.view.View
import com.zalletor.zalletor.R
import com.pm.rrss.data.model.Event

internal class ShowResultsForUpdatedMatch(
    private val fragment: BookingClubDetailsFragment
) : (Event) -> Unit {
    override fun invoke(updatedMatch: Event) {
        // Stored first so later fragment code reads the updated match.
        fragment._match = updatedMatch

        fragment.fillUiSetResults(updatedMatch.sets)

        fragment.binding.viewTableResult.root.visibility = View.VISIBLE
        fragment.binding.llResultTop.visibility = View.VISIBLE
        fragment.binding.separatorAddResultTop.visibility = View.VISIBLE
        fragment.binding.btnAddResult.visibility = View.GONE

        fragment.binding.ivResultValidated.setImageResource(R.drawable.ic_not_validated)
        fragment.binding.tvResultValidated.setText(R.string.generic_match_val_not_validated)

        fragment.addTrophyIconToWinnerTeam(updatedMatch.teamWon)
    }
}
