/*
 * Decides whether two groups-tab tuples count as the same and returns true when they do; each
 * tuple holds the tab, the group page states, the classification and the teams by group name.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryTab
import com.zalletor.zalletor.v2.ui.competition.LeagueGroupsPageState
import com.zhuinden.tupleskt.Tuple4

object LeagueGroupsTupleComparator : (
    Tuple4<LeagueCategoryTab, List<LeagueGroupsPageState>, LeagueClassification?, Map<String, List<Team>>>,
    Tuple4<LeagueCategoryTab, List<LeagueGroupsPageState>, LeagueClassification?, Map<String, List<Team>>>
) -> Boolean {

    override fun invoke(
        p1: Tuple4<LeagueCategoryTab, List<LeagueGroupsPageState>, LeagueClassification?, Map<String, List<Team>>>,
        p2: Tuple4<LeagueCategoryTab, List<LeagueGroupsPageState>, LeagueClassification?, Map<String, List<Team>>>
    ): Boolean {

        // Classification is compared with ==, so its equals decides, and two null classifications
        // match. Example: the same tab, three groups on each side, equal classifications and four
        // team lists on each side gives true, even if the team names differ.
        val (tab1, groups1, classification1, teamsByGroupName1) = p1
        val (tab2, groups2, classification2, teamsByGroupName2) = p2

        // Only sizes of the groups list and teams-by-group map are compared, so a change to their
        // contents that keeps the sizes counts as equal.
        return tab1 == tab2 &&
                groups1.size == groups2.size &&
                classification1 == classification2 &&
                teamsByGroupName1.size == teamsByGroupName2.size
    }
}
