/*
 * Loads one page of tours using only the text query, status and country from the view model's
 * filters. Unlike the league and tournament sources, it sends no location or city. Errors become
 * an empty list plus a message on the view model, except cancellation, which is rethrown.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.v2.util.DefaultPagingSource
import com.zalletor.zalletor.v2.util.UiText
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

class ToursPagingSource(
    private val viewModel: CompetitionsViewModel
) : DefaultPagingSource<Tour>() {

    override suspend fun getData(init: Int, pageSize: Int): List<Tour> {

        // Snapshot taken when this page is requested, so later filter edits apply to the next
        // load.
        val filterState = viewModel.filtersState.value

        return try {

            val response =
                API.getToursV2(
                    query = filterState.query,
                    status = filterState.statusSelection.id,
                    idCountry = filterState.countryId,
                    init = init,
                    limit = pageSize
                )

            // The page is empty when the response is not successful or its data is null.
            when (response.isSuccess()) {
                true -> {
                    response.data ?: listOf()
                }
                false -> {
                    listOf()
                }
            }
        } catch (e: IOException) {
            viewModel
                .showErrorMessage(message = UiText(R.string.error_couldnt_reach_server))
            e.printStackTrace()
            listOf()
        } catch (e: HttpException) {
            viewModel
                .showErrorMessage(message = UiText(R.string.generic_something_went_wrong_trying_latter))
            e.printStackTrace()
            listOf()
        } catch (cE: CancellationException) {
            // Keep this ahead of the Exception catch so cancellation is not reported as an unknown
            // error.
            throw cE
        } catch (e: Exception) {
            viewModel
                .showErrorMessage(message = UiText.unknownError)
            e.printStackTrace()
            listOf()
        }
    }
}
