/*
 * Picks a pager adapter for the active tab from a six-part state snapshot, sets it on the view
 * pager, and attaches the page indicator to the pager once an adapter is set. The groups tab
 * builds one fragment per entry in the groups page list. The classification tab builds its adapter
 * from the league classification. The bracket tabs build theirs from the stages, visualization
 * mode and selected team count.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.v2.ui.competition.BracketVisualizationMode
import com.zalletor.zalletor.v2.ui.competition.FragmentPageStateAdapter
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import com.zalletor.zalletor.v2.ui.competition.TournamentGroupsPageState
import com.zhuinden.tupleskt.Tuple6
import kotlinx.coroutines.delay

private suspend fun TournamentCategoryDetailActivity.bindTournamentPages(
    value: Tuple6<TournamentCategoryTab?, List<TournamentGroupsPageState?>, LeagueClassification?, List<Stage>, BracketVisualizationMode, Int>,
) {
    val (activeTab, groupsPages, positioning, playoffStages, playoffMode, selectedTeamsSize) = value

    // A null tab falls into the bracket branch, so the bracket adapter is used before any tab is
    // chosen.
    val groupsPagesAdapter = when (activeTab) {
        TournamentCategoryTab.GROUPS -> FragmentPageStateAdapter(
            this@bindTournamentPages, groupsPages.size
        ) { _, i ->
            createGroupsPageFragment(
                i
            )
        }
        TournamentCategoryTab.CLASSIFICATION -> getTeamClassificationPagerAdapter(positioning)
        TournamentCategoryTab.PLAYOFFS, TournamentCategoryTab.POSITIONING, TournamentCategoryTab.PREVIOUS, null -> getBracketPagerAdapter(
            playoffStages,
            playoffMode,
            selectedTeamsSize
        )
        else -> null
    }

    binding.vpPager.adapter = groupsPagesAdapter

    // Returning here skips both the delay and the indicator attach whenever no adapter was
    // produced.
    if (groupsPagesAdapter == null) return

    // Wait briefly before attaching the indicator to the pager
    delay(5L)

    binding.cpiPageIndicator.attachToPager(binding.vpPager)
}
