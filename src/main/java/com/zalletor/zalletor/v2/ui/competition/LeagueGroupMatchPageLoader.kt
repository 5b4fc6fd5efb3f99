/*
 * Asks the view model for league results for up to two pages per call: the given index and the one
 * after it. Each of the two fetches is decided on its own.
 */
package com.zalletor.zalletor.v2.ui.competition

// Fetches the current and the next page when their match is missing and they are not already loading.
internal class LeagueGroupMatchPageLoader(private val viewModel: TournamentDetailCategoryViewModel) :
    suspend (Pair<Int, List<TournamentGroupsPageState>>) -> Unit {
    override suspend fun invoke(pair: Pair<Int, List<TournamentGroupsPageState>>) {
        val pageIndex: Int = pair.first
        val pages: List<TournamentGroupsPageState> = pair.second
        val nextIndex: Int = pageIndex + 1
        val currentPage: TournamentGroupsPageState? = pages.getOrNull(pageIndex)
        val nextPage: TournamentGroupsPageState? = pages.getOrNull(nextIndex)
        // Because getOrNull returns null for an out-of-range index, the null check on currentPage
        // also rejects an index past the end. A page that is already loading is skipped, so the
        // same page is not requested twice.
        if (currentPage?.leagueGroupMatch == null && pages.isNotEmpty() && currentPage != null && !currentPage.isLoading) {
            viewModel.fetchTournamentLeagueResultsByIndex(pageIndex)
        }
        // For example, pageIndex 2 with three pages gives nextIndex 3, which is out of range, so
        // only page 2 can be requested.
        if (nextPage?.leagueGroupMatch == null && pages.isNotEmpty() && nextIndex < pages.size && nextPage != null && !nextPage.isLoading) {
            viewModel.fetchTournamentLeagueResultsByIndex(nextIndex)
        }
    }
}
