/*
 * City filter choice: All has no id, Nearby uses 0, and City reuses its city's id.
 */
package com.zalletor.zalletor.v2.ui.competition

sealed class CompetitionCitySelection(val id: Long?) {
  object All : CompetitionCitySelection(null)
  object Nearby : CompetitionCitySelection(0)
  class City(val city: com.zalletor.zalletor.model.City) : CompetitionCitySelection(city.id)
}
