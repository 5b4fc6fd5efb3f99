/*
 * Sends a pages state to bindPagesState on the activity's binding, with the activity as receiver.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentPagesState

internal fun bindPages(activity: TournamentCategoryDetailActivity, state: TournamentPagesState) {
    with(activity) { binding.bindPagesState(state) }
}
