package com.zalletor.zalletor.v2.ui.competition

// Two values match when the selected page and the number of pages without data are the same.
internal object LeagueGroupPageCountComparator : Function2<Pair<Int?, List<LeagueGroupsPageState>>, Pair<Int?, List<LeagueGroupsPageState>>, Boolean> {
    override fun invoke(
        a: Pair<Int?, List<LeagueGroupsPageState>>,
        b: Pair<Int?, List<LeagueGroupsPageState>>
    ): Boolean {
        val (aSelectedPageIndex, aGroupPages) = a
        val (bSelectedPageIndex, bGroupPages) = b
        // Only pages gaining or losing data change the count. A change in a page's loading flag
        // alone leaves the two values equal.
        return aSelectedPageIndex == bSelectedPageIndex &&
            aGroupPages.count { it?.leagueGroupMatch == null && it?.leagueGroupClash == null } ==
            bGroupPages.count { it?.leagueGroupMatch == null && it?.leagueGroupClash == null }
    }
}
