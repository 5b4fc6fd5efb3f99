/*
 * Renders a category detail state and a loading flag onto the activity's views: the title, the
 * category spinner, the selected tab, tab clickability, the third tab's label and the pager's
 * visibility.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.view.View
import com.zalletor.zalletor.R
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.utils.setList
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab
import com.zalletor.zalletor.v2.ui.competition.categories

// Must always be called from the main thread
fun LeagueCategoryDetailActivity.updateCategoryState(pair: Pair<LeagueCategoryDetailState, Boolean>) {
    val (state, isLoading) = pair
    binding.run {
        // The title keeps its previous text when the league or its name is null.
        state.league?.name?.let {
            tvTitle.text = it
        }
        _categoryArrayAdapter.setList(state.categories)
        spCategories.setSelection(state.categories.indexOf(state.selectedCategory))
        // Clearing first means a selectedTab outside the three handled values leaves no tab
        // checked.
        btgTabs.clearChecked()
        when (state.selectedTab) {
            LeagueCategoryTab.GROUPS -> btgTabs.check(btnGroups.id)
            LeagueCategoryTab.CLASSIFICATION -> btgTabs.check(btnClassification.id)
            LeagueCategoryTab.TEAMS_OR_PAIRS -> btgTabs.check(btnTeamsOrPairs.id)
            else -> { }
        }
        // Disable clicks until data is loaded.
        btnGroups.isClickable = !isLoading
        btnClassification.isClickable = !isLoading
        btnTeamsOrPairs.isClickable = !isLoading
        btnTeamsOrPairs.setText(
            when (state.league?.leagueType) {
                League.LEAGUE_TYPE_DOUBLES -> R.string.pairs
                League.LEAGUE_TYPE_TEAMS -> R.string.generic_text_teams
                else -> R.string.const_THREE_DOTS
            }
        )
        vpPager.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
}
