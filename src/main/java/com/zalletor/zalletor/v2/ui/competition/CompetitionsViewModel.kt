package com.zalletor.zalletor.v2.ui.competition

/**
 * Both options are country-independent: "All" and "Nearby".
 */
internal val TopCitySelections = listOf<CompetitionCitySelection>(
	CompetitionCitySelection.All,
	CompetitionCitySelection.Nearby
)

// Fixed set of status filters offered to the user.
internal val StatusSelections = listOf(
	CompetitionStatusSelection.All,
	CompetitionStatusSelection.Open,
	CompetitionStatusSelection.Closed,
	CompetitionStatusSelection.InGame
)

/**
 * countryId is not checked here, and a query of only whitespace still counts as default.
 */
fun CompetitionsFiltersState.isDefaultFiltersState(): Boolean {
    return this.query.isBlank() &&
            this.citySelection == CompetitionCitySelection.All &&
            this.statusSelection == CompetitionStatusSelection.All
}
