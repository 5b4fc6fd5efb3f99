/*
 * Holds the competition filters the user picks, together with the option lists offered for each
 * pick.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.model.Country

/**
 * countryId stays null until a country is resolved, and statusSelections starts as the fixed
 * StatusSelections list.
 */
data class CompetitionsFiltersState(
	val query: String = "",
	val countryId: Long? = null,
	val citySelection: CompetitionCitySelection = CompetitionCitySelection.All,
	val statusSelection: CompetitionStatusSelection = CompetitionStatusSelection.All,
	val countries: List<Country> = emptyList(),
	val citySelectionsOfCurrentCountry: List<CompetitionCitySelection> = emptyList(),
	val statusSelections: List<CompetitionStatusSelection> = StatusSelections
)
