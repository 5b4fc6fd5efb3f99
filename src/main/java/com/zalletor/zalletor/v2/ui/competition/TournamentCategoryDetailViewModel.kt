/*
 * Derives screen decisions from TournamentCategoryDetailState and TournamentPagesState through
 * extension properties that are recomputed on every read. categoryType sorts the selected category
 * by its phase string and tournament flags. hasTabs, firstTab and hasConsolation build on that
 * type and on the selected tab. categories gives the tournament's main categories with nulls
 * dropped. The title properties look up page titles next to the current position.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Category

val TournamentCategoryType?.hasTabs : Boolean
    get() = when (this) {
        TournamentCategoryType.LEAGUE -> true
        TournamentCategoryType.LEAGUE_AND_PLAYOFFS -> true
        TournamentCategoryType.AMERICAN -> true
        else -> false
    }

val TournamentCategoryType.firstTab : TournamentCategoryTab
    get() = when (this) {
        TournamentCategoryType.PLAYOFFS -> TournamentCategoryTab.PLAYOFFS
        TournamentCategoryType.LEAGUE -> TournamentCategoryTab.GROUPS
        TournamentCategoryType.LEAGUE_AND_PLAYOFFS -> TournamentCategoryTab.GROUPS
        TournamentCategoryType.AMERICAN -> TournamentCategoryTab.POSITIONING
    }

val TournamentCategoryDetailState.hasConsolation : Boolean
    get() {
        val isConsolation : Boolean = selectedCategory?.consolation ?: false
        // The getter runs again on each access, so it is read once here.
        val categoryType = categoryType
        val isPlayoffs : Boolean = categoryType == TournamentCategoryType.PLAYOFFS
        val isLeaguePlayoffs : Boolean = categoryType == TournamentCategoryType.LEAGUE_AND_PLAYOFFS
        val isSelectedTabPlayoffs : Boolean = selectedTab == TournamentCategoryTab.PLAYOFFS
        // A consolation LEAGUE_AND_PLAYOFFS category on the GROUPS tab gives false. On the
        // PLAYOFFS tab it gives true.
        return isConsolation && (isPlayoffs || (isLeaguePlayoffs && isSelectedTabPlayoffs))
    }

val TournamentCategoryDetailState.categories : List<Category>
    get() = tournament?.mainCategories()?.filterNotNull() ?: listOf()

val TournamentCategoryDetailState.categoryType : TournamentCategoryType?
    get() {
        val phase = selectedCategory?.phase
        val isLeaguePlayoffs : Boolean = selectedCategory?.isLeaguePlayoffs() ?: false
        val isLeagueTwins : Boolean = tournament?.isFederative ?: false
        // Order matters: a federative tournament whose phase is "positioning" becomes PLAYOFFS,
        // because that branch is checked before AMERICAN.
        return when {
            isLeaguePlayoffs -> TournamentCategoryType.LEAGUE_AND_PLAYOFFS
            phase == "league" -> TournamentCategoryType.LEAGUE
            phase == "playoff" || isLeagueTwins -> TournamentCategoryType.PLAYOFFS
            phase == "positioning" -> TournamentCategoryType.AMERICAN
            else -> null
        }
    }

val TournamentPagesState.currentTitle : String?
    get() = pageTitles.getOrNull(currentPagePosition)

val TournamentPagesState.previousTitle : String?
    get() = pageTitles.getOrNull(currentPagePosition - 1)

val TournamentPagesState.nextTitle : String?
    get() = pageTitles.getOrNull(currentPagePosition + 1)
