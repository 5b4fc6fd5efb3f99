/*
 * Fills the inscription panel of a tournament or league details layout. It hides the whole panel
 * when asked. Otherwise it sets the title and HTML message, chooses which buttons show, and wires
 * each button to its callback.
 */
package com.zalletor.zalletor.v2.ui.competition

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentTournamentOrLeagueDetailsBinding
import com.zalletor.zalletor.utils.setTextAsHtml

internal fun FragmentTournamentOrLeagueDetailsBinding.InscriptionDialog(
    title: String,
    text: String,
    isEnrolled: Boolean,
    inscriptionStatusIsOpen: Boolean,
    allowsMultipleInscriptions: Boolean,
    hide: Boolean = false,
    onEnrollClick: () -> Unit = {},
    onMyInscriptionsClick: () -> Unit = {},
) {
    rlInscriptionDialog.isGone = hide
    // Returning early leaves the inner views untouched, so their earlier texts and listeners
    // remain.
    if (hide) return
    viewTournamentInscriptionDialog.run {
        tvTitle.text = title
        btnEnroll.apply {
            isVisible = inscriptionStatusIsOpen &&
                    (allowsMultipleInscriptions || isEnrolled.not())
            setText(
                when {
                    isEnrolled.not() -> R.string.tournament_button_enroll
                    // The else case (enrolled, with multiple inscriptions not allowed) only
                    // happens after the visibility rule above has already hidden the button.
                    isEnrolled && allowsMultipleInscriptions ->
                        R.string.enroll_me_in_more_categories
                    else -> R.string.const_EMPTY
                }
            )
            setOnClickListener { onEnrollClick() }
        }
        tvInscriptionDialogMessage.setTextAsHtml(text)
        btnMyInscription.run {
            isVisible = isEnrolled
            setOnClickListener { onMyInscriptionsClick() }
        }
    }
}
