/*
 * Sets the draws and list toggles to full or half opacity according to the bracket mode, then
 * calls fixSelectedDotInPageIndicator.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import com.zalletor.zalletor.v2.ui.competition.BracketVisualizationMode

private fun TournamentCategoryDetailActivity.updateBracketModeAlpha(
    bracketMode: BracketVisualizationMode,
) {
    // A mode that is neither DRAWS nor LIST leaves both toggles at 0.5.
    binding.rlShowDrawsContainer.alpha = if (bracketMode == BracketVisualizationMode.DRAWS) {
        1f
    } else {
        0.5f
    }

    binding.rlShowListContainer.alpha = if (bracketMode != BracketVisualizationMode.LIST) {
        0.5f
    } else {
        1f
    }

    fixSelectedDotInPageIndicator()
}
