package com.zalletor.zalletor.v2.ui.competition

// Two emissions are equal when they share the page index and the number of pages still lacking a match.
internal object LeagueGroupMatchPageComparator :
    (Pair<Int, List<TournamentGroupsPageState>>, Pair<Int, List<TournamentGroupsPageState>>) -> Boolean {
    override fun invoke(
        previous: Pair<Int, List<TournamentGroupsPageState>>,
        current: Pair<Int, List<TournamentGroupsPageState>>,
    ): Boolean {
        val previousIndex: Int = previous.first
        val previousPages: List<TournamentGroupsPageState> = previous.second
        val currentIndex: Int = current.first
        val currentPages: List<TournamentGroupsPageState> = current.second
        // A changed index always counts as a new emission, even with equal missing counts.
        if (previousIndex != currentIndex) {
            return false
        }
        // E.g. 3 pages missing before and 2 now compare unequal, so the emission passes.
        val previousMissing: Int = previousPages.count { it?.leagueGroupMatch == null }
        val currentMissing: Int = currentPages.count { it?.leagueGroupMatch == null }
        return previousMissing == currentMissing
    }
}
