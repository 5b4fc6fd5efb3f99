/*
 * Drives a paged shop list: init loads the shop config and preselects its first category, and
 * apiDoGetPagingShop builds a Pager whose source reads the category, brand, search and favourite
 * LiveData values each time a page is queried. Loading and empty state are published as StateFlows
 * and updated inside those queries. A filter change therefore affects only pages loaded after it,
 * so the list must be reloaded to reflect it.
 */
package com.zalletor.zalletor.v2.ui.shop

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.Brand
import com.zalletor.zalletor.model.ShopCategory
import com.zalletor.zalletor.model.ShopConfig
import com.zalletor.zalletor.model.ShopItem
import com.zalletor.zalletor.paging.NoCachePagingSource

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShopViewModel(val app: Application) : AndroidViewModel(app) {

    val shouldShowEmptyResult = MediatorLiveData<Boolean>()
    val shopCategory = MutableLiveData<ShopCategory?>()
    val shopBrand = MutableLiveData<Brand?>()
    val shopSearch = MutableLiveData<String?>()
    val shopFavourite = MutableLiveData<Boolean>()
    val listShopConfig = MutableLiveData<ShopConfig>()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isEmpty = MutableStateFlow(false)
    val isEmpty: StateFlow<Boolean> = _isEmpty.asStateFlow()

    fun init(userHash: String?) {
        // Runs on the IO dispatcher, which is why results go out through postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val data = API.getShopConfigv2(Locale.getDefault().language, userHash).data
            listShopConfig.postValue(data)
            // Preselect the first category
            if ((data.categories?.size ?: 0) > 0) {
                shopCategory.postValue(
                    data.categories!![0]
                )
            }
        }
    }

    /**
     * Pages hold 30 items, and the next page is requested once the user is within 5 items of the
     * end of what has loaded.
     */
    suspend fun apiDoGetPagingShop(userHash: String?): Flow<PagingData<ShopItem>> = Pager(
        config = PagingConfig(pageSize = 30, prefetchDistance = 5),
        pagingSourceFactory = {
            object : NoCachePagingSource<ShopItem>() {
                override suspend fun queryAction(positionPage: Int, limit: Int): List<ShopItem> {

                    // Only the first page raises the loading flag, so later page fetches never set
                    // it, yet every query clears it below.
                    if (positionPage == 0) {
                        _isLoading.value = true
                    }

                    val response = API.getShopItemsv2(
                        offset = positionPage,
                        limit = limit,
                        searchText = shopSearch.value,
                        brandID = shopBrand.value?.id?.toString(),
                        categoryID = shopCategory.value?.id?.toString(),
                        expiration = null,
                        timezone = null,
                        filterFavourites = if (shopFavourite.value == true) "true" else null,
                        hash = userHash,
                        locale = Locale.getDefault().country,
                    )
                    val body = response.data

                    // Update loading state
                    _isLoading.value = false

                    // An empty or null later page just ends the list; only an empty first page
                    // marks the whole result as empty.
                    if (!body.isNullOrEmpty()) {
                        // Reset no results state
                        _isEmpty.value = false
                        return body
                    } else if (positionPage == 0) {
                        _isEmpty.value = true
                    }
                    return ArrayList()
                }

                /**
                 * Picks a key near the anchor page: with prevKey 30 and a page size of 30 the
                 * refresh key is 60, and with no prevKey and a nextKey of 30 it is 0.
                 */
                override fun getRefreshKey(state: PagingState<Int, ShopItem>): Int? {
                    return state.anchorPosition?.let { anchorPosition ->
                        state.closestPageToPosition(anchorPosition)?.let {
                            it.prevKey?.plus(state.config.pageSize)
                                ?: it.nextKey?.minus(state.config.pageSize)
                        }
                    }
                }
            }
        }
    ).flow
}
