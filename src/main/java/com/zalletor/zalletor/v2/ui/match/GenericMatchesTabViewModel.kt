/*
 * Builds paged data streams for match tabs from a caller-supplied suspend fetch function, and
 * holds loading, empty and location state for the tab's UI.
 */
package com.zalletor.zalletor.v2.ui.match

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalletor.zalletor.v2.util.DefaultPagingSource

import kotlinx.coroutines.flow.Flow

class GenericMatchesTabViewModel<ItemT : Any>(application: Application) : AndroidViewModel(application) {
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    var location = MediatorLiveData<Location>()

    /**
     * Each time the pager needs a new source, the factory creates a DefaultPagingSource whose
     * getData forwards init and pageSize to getDataFromApi. Loads start with 30 items, later pages
     * ask for 30, and the next page is fetched once the user is within 10 items of the loaded end.
     */
    suspend fun apiDoPagingApiCall(getDataFromApi: suspend (offset: Int, limit: Int) -> List<ItemT>): Flow<PagingData<ItemT>> =
            Pager(
                    config = PagingConfig(pageSize = 30, prefetchDistance = 10, initialLoadSize = 30),
                    pagingSourceFactory = {
                        object : DefaultPagingSource<ItemT>() {
                            override suspend fun getData(init: Int, pageSize: Int): List<ItemT> =
                                    getDataFromApi(init, pageSize)
                        }
                    }).flow
}
