/*
 * Status filter choice: All has no id, while Closed, Open and InGame map to 0, 1 and 2.
 */
package com.zalletor.zalletor.v2.ui.competition

sealed class CompetitionStatusSelection(val id: Int?) {
  object All : CompetitionStatusSelection(null)
  object Closed : CompetitionStatusSelection(0)
  object Open : CompetitionStatusSelection(1)
  object InGame : CompetitionStatusSelection(2)
}
