/*
 * The two choices a user can make on a proposed date and club.
 */
package com.zalletor.zalletor.v2.ui.competition

sealed interface ValidateDateAndClubAction {
    object RejectProposal : ValidateDateAndClubAction
    object AcceptProposal : ValidateDateAndClubAction
}
