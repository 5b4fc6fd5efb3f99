/*
 * Builds a pager adapter for the selected league category tab and installs it on the activity's
 * view pager. The tuple supplies the tab, the group page states, an optional classification and a
 * map of team lists, and the view model's current state supplies the category's player limit.
 * Groups get one fragment page per page state. Classification and teams each get a single list
 * page.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ConcatAdapter

import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.v2.ui.competition.FragmentPageStateAdapter
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab
import com.zalletor.zalletor.v2.ui.competition.LeagueGroupsPageState
import com.zalletor.zalletor.v2.ui.competition.adapters.TeamClassificationGroupAdapter
import com.zalletor.zalletor.v2.util.ListPagerAdapter
import com.zhuinden.tupleskt.Tuple4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LeagueCategoryDetailActivity.updateTabs(
    tuple: Tuple4<LeagueCategoryTab, List<LeagueGroupsPageState>, LeagueClassification?, Map<String, List<Team>>>,
    scope: CoroutineScope
) {
    val (selectedTab, pageStates, classification, groups) = tuple

    val value = viewModel.state.value

    // A null or zero maxPlayerCountPerTeam falls back to 2, so a limit of 0 becomes 2 and a limit
    // of 4 stays 4.
    val categoryMaxPlayers = value.selectedCategory?.maxPlayerCountPerTeam
        ?.takeIf { it != 0 } ?: 2

    val adapter = when (selectedTab) {
        LeagueCategoryTab.GROUPS -> FragmentPageStateAdapter(
            this,
            pageStates.size,
            GroupPageFragmentFactory(this)
        )

        LeagueCategoryTab.CLASSIFICATION -> {
            if (classification != null) {
                val classificationAdapter = TeamClassificationGroupAdapter(
                    classification,
                    categoryMaxPlayers,
                    TeamClickHandler(this)
                )
                // The callback gets this same ConcatAdapter instance that goes into the pager, so
                // whatever it does applies to the displayed list.
                val concatAdapter = ConcatAdapter(classificationAdapter)
                val adapterCallback: suspend CoroutineScope.() -> Unit = { addTeamClassificationLegend(concatAdapter) }

                if (!classification.groups.isNullOrEmpty()) {
                    // The callback is launched on the given scope rather than awaited, so the
                    // adapter is installed without waiting for it. A null or empty groups list
                    // skips it.
                    scope.launch(block = adapterCallback)
                }

                ListPagerAdapter(listOf(concatAdapter))
            } else {
                // A null adapter clears the pager, and the check below then skips attaching the
                // page indicator.
                null
            }
        }

        LeagueCategoryTab.TEAMS_OR_PAIRS -> {
            ListPagerAdapter(listOf(createLeagueTeamGroupAdapter(groups)))
        }
    }

    binding.vpPager.adapter = adapter
    if (adapter != null) {
        binding.cpiPageIndicator.attachToPager(binding.vpPager)
    }
}
