/*
 * User intents for the competitions screen: filter panel commands and choices, plus switching
 * tabs.
 */
package com.zalletor.zalletor.v2.ui.competition

sealed interface CompetitionsAction {

  sealed interface Filters : CompetitionsAction {
    object Open : Filters
    object Close : Filters
    object Search : Filters
    object Clean : Filters

    class EnterQuery(val query: String) : Filters
    /**
     * Country takes a raw id, while city and status use selection types with nullable ids.
     */
    class SelectCountry(val countryId: Long) : Filters
    class SelectCity(val citySelection: CompetitionCitySelection) : Filters
    class SelectStatus(val statusSelection: CompetitionStatusSelection) : Filters
  }

  class SelectTab(val tab: CompetitionTab) : CompetitionsAction
}
