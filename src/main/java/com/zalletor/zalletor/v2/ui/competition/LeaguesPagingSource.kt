/*
 * Loads one page of leagues filtered by the view model's current filters and the user's location.
 * Each call to getData takes a fresh snapshot of both, sends them with the paging offset and size,
 * and returns whatever list the server sends. Every failure except cancellation becomes an empty
 * page, with the error message raised on the shared view model instead of thrown.
 */
package com.zalletor.zalletor.v2.ui.competition

import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.utils.getUserLocation
import com.zalletor.zalletor.v2.util.DefaultPagingSource
import com.zalletor.zalletor.v2.util.UiText
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException

class LeaguesPagingSource(
    private val viewModel: CompetitionsViewModel
) : DefaultPagingSource<League>() {

    override suspend fun getData(init: Int, pageSize: Int): List<League> {

        // The location may be null, and then latitude and longitude are both sent as null.
        val userLocation = viewModel.app.getUserLocation()
        // Read once per call, so a filter change only affects pages loaded after it.
        val filterState = viewModel.filtersState.value

        return try {

            val response =
                API.getLeaguesV2(
                    latitude = userLocation?.latitude,
                    longitude = userLocation?.longitude,
                    query = filterState.query,
                    status = filterState.statusSelection.id,
                    init = init,
                    limit = pageSize,
                    countryId = filterState.countryId,
                    provinceId = filterState.citySelection.id
                )

            // A response that is not successful, or one with null data, yields an empty page and
            // shows no message.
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
            throw cE
        } catch (e: Exception) {
            viewModel
                .showErrorMessage(message = UiText.unknownError)
            e.printStackTrace()
            listOf()
        }
    }
}
