/*
 * On each pair of selected page index and group pages, decides which of up to three pages around
 * the selection to request from the view model through fetchLeagueResultsByIndex.
 */
package com.zalletor.zalletor.v2.ui.competition

// Fetches the selected group page and its neighbours when they have no data and are not loading.
internal class LeagueGroupPagePrefetch(
    private val viewModel: LeagueCategoryDetailViewModel
) : Function1<Pair<Int?, List<LeagueGroupsPageState>>, Unit> {
    override fun invoke(data: Pair<Int?, List<LeagueGroupsPageState>>) {
        val (selectedPageIndex, groupPages) = data
        // A null selection leaves all indices and pages null, so no fetch is made.
        val previousIndex = selectedPageIndex?.minus(1)
        val nextIndex = selectedPageIndex?.plus(1)
        val previous = previousIndex?.let { groupPages.getOrNull(it) }
        val selected = selectedPageIndex?.let { groupPages.getOrNull(it) }
        val next = nextIndex?.let { groupPages.getOrNull(it) }
        // These flags are also true for a missing page, as both safe calls give null; the checks
        // below keep such pages from loading.
        val previousEmpty = previous?.leagueGroupMatch == null &&
            previous?.leagueGroupClash == null
        val selectedEmpty = selected?.leagueGroupMatch == null &&
            selected?.leagueGroupClash == null
        val nextEmpty = next?.leagueGroupMatch == null && next?.leagueGroupClash == null

        // For example, selection 0 gives previousIndex -1 and a null previous, so only pages 0 and
        // 1 may load.
        val shouldLoadPrevious = previousEmpty &&
            groupPages.isNotEmpty() &&
            previousIndex != null &&
            previousIndex >= 0 &&
            previous != null &&
            !previous.isLoading
        val shouldLoadSelected = selectedEmpty &&
            groupPages.isNotEmpty() &&
            selected != null &&
            !selected.isLoading
        val shouldLoadNext = nextEmpty &&
            groupPages.isNotEmpty() &&
            nextIndex != null &&
            nextIndex < groupPages.size &&
            next != null &&
            !next.isLoading

        // Each !! holds, since every flag already proved its index non-null.
        if (shouldLoadPrevious) viewModel.fetchLeagueResultsByIndex(previousIndex!!)
        if (shouldLoadSelected) viewModel.fetchLeagueResultsByIndex(selectedPageIndex!!)
        if (shouldLoadNext) viewModel.fetchLeagueResultsByIndex(nextIndex!!)
    }
}
