/*
 * Builds a paged list of any item type for one tab. Each page load calls a fetch function supplied
 * by the caller, passing the fixed filter values, the current location and the page position and
 * size. Loading and emptiness are published through LiveData that the UI can observe while pages
 * arrive.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import com.zalletor.zalletor.paging.NoCachePagingSource
import kotlinx.coroutines.flow.Flow

class GenericCompetitionsTabViewModel<ItemT : Any>(application: Application) :
	AndroidViewModel(application) {

	val isLoading = MutableLiveData(false)
	val isEmpty = MutableLiveData(false)

    /**
     * Read through value on every page load, so a new location only affects pages loaded
     * afterwards; it is null while no location has arrived.
     */
    var location = MediatorLiveData<Location>()

    /**
     * Builds a paged flow whose pages are loaded through [getDataFromApi] by a no-cache paging source,
     * updating [isLoading] and [isEmpty] along the way.
     * */
    fun apiDoPagingApiCall(
        userHash: String?,
        query: String?,
        countryId: Long?,
        statusId: Int? = null, provinceId: Long? = null,
        getDataFromApi: suspend (
            userHash: String?,
            location: Location?,
            query: String?,
            countryId: Long?,
            statusId: Int?,
            pageNumber: Int,
            pageSize: Int,
            provinceId: Long?
        ) -> List<ItemT>,
    ): Flow<PagingData<ItemT>> {
        val pagingSourceFactory = {
            object : NoCachePagingSource<ItemT>() {
			override suspend fun queryAction(positionPage: Int, limit: Int): List<ItemT> {
				// Only the first page, at position 0, switches loading on and decides emptiness,
				// so later pages load without showing it. postValue works from whatever thread the
				// load runs on.
				if (positionPage == 0)
					isLoading.postValue(true)
				val data = getDataFromApi(
					userHash,
					location.value,
					query,
					countryId,
					statusId,
					positionPage,
					limit,
					provinceId
				)
				if (positionPage == 0)
					isEmpty.postValue(data.isEmpty())
				isLoading.postValue(false)
				return data
			}

			//Overriding super methods
			override fun getRefreshKey(state: PagingState<Int, ItemT>): Int? {
				// The refresh key comes from the page nearest the anchor: its prevKey plus
				// pageSize, or else its nextKey minus pageSize. With pageSize 30, a prevKey of 30
				// gives 60, and a first page with only a nextKey of 30 gives 0.
				return state.anchorPosition?.let { anchorPosition ->
					val anchorPage = state.closestPageToPosition(anchorPosition)
					anchorPage?.prevKey?.plus(state.config.pageSize)
						?: anchorPage?.nextKey?.minus(state.config.pageSize)
				}
			}
		}
        }
        // This flow is not cached, and initialLoadSize is left at its default of three pages, so
        // Paging asks for 90 items on the first load.
        return Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 10,
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
