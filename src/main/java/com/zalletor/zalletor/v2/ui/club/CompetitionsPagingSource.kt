/*
 * Feeds DefaultPagingSource competition pages from the view model, passing its init value as the
 * page number with the requested page size.
 */
package com.zalletor.zalletor.v2.ui.club

import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.v2.util.DefaultPagingSource

class CompetitionsPagingSource(
    private val viewModel: ClubDetailsViewModel
): DefaultPagingSource<CompetitionV2>() {

    override suspend fun getData(init: Int, pageSize: Int): List<CompetitionV2> {
        return viewModel.getAllCompetitions(
            page = init,
            pageSize = pageSize
        )
    }
}
