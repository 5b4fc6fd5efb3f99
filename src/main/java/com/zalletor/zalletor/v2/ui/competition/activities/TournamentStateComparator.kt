/*
 * Defines when two six-part tournament state snapshots count as equal, as a function object that
 * takes both snapshots and returns a Boolean.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.v2.ui.competition.BracketVisualizationMode
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import com.zalletor.zalletor.v2.ui.competition.TournamentGroupsPageState
import com.zhuinden.tupleskt.Tuple6

private object TournamentStateComparator : (
    Tuple6<TournamentCategoryTab?, List<TournamentGroupsPageState?>, LeagueClassification?, List<Stage?>?, BracketVisualizationMode?, Int>,
    Tuple6<TournamentCategoryTab?, List<TournamentGroupsPageState?>, LeagueClassification?, List<Stage?>?, BracketVisualizationMode?, Int>,
) -> Boolean {
    override fun invoke(
        previousState: Tuple6<TournamentCategoryTab?, List<TournamentGroupsPageState?>, LeagueClassification?, List<Stage?>?, BracketVisualizationMode?, Int>,
        newState: Tuple6<TournamentCategoryTab?, List<TournamentGroupsPageState?>, LeagueClassification?, List<Stage?>?, BracketVisualizationMode?, Int>,
    ): Boolean {
        val (currentSelectedTab1, groupsPagesStates1, leagueClassification1, teamsStages1, bracketVisualizationMode1, selectedTeamsSize1) = previousState
        val (currentSelectedTab2, groupsPagesStates2, leagueClassification2, teamsStages2, bracketVisualizationMode2, selectedTeamsSize2) = newState
        // Tab and bracket mode are compared by reference with ===. Groups pages are compared only
        // by count, so [a, b] against [c, d] still returns true if the other fields match.
        // Classification and stages use equals, so null on both sides counts as equal.
        return (
            currentSelectedTab1 === currentSelectedTab2 &&
                groupsPagesStates1.size == groupsPagesStates2.size &&
                leagueClassification1 == leagueClassification2 && teamsStages1 == teamsStages2 &&
                bracketVisualizationMode1 === bracketVisualizationMode2 &&
                selectedTeamsSize1 == selectedTeamsSize2
            )
    }
}
