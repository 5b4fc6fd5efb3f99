/*
 * Unpacks a state-and-loading pair and passes both values to bindState on the activity's binding,
 * with the activity as receiver.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailState

internal fun bindStateAndLoading(
    activity: TournamentCategoryDetailActivity,
    pair: Pair<TournamentCategoryDetailState, Boolean>,
) {
    val (state, isLoading) = pair
    with(activity) { binding.bindState(state, isLoading) }
}
