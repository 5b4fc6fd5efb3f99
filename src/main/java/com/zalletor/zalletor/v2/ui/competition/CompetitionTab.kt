/*
 * The three competition kinds the screen switches between as tabs.
 */
package com.zalletor.zalletor.v2.ui.competition

enum class CompetitionTab {
  TOURNAMENTS, TOURS, LEAGUES
}
