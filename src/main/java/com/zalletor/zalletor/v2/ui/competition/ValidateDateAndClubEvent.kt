/*
 * One-off outcomes of handling a proposal: accepted, rejected, or an error message to show.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.v2.util.UiText

sealed interface ValidateDateAndClubEvent {
    object OnProposalAccepted : ValidateDateAndClubEvent
    object OnProposalRejected : ValidateDateAndClubEvent
    class OnShowErrorMessage(val message: UiText) : ValidateDateAndClubEvent
}
