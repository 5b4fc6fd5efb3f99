package com.zalletor.zalletor.v2.util

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class DefaultPagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * init is an item offset, not a page number: offsets step by loadSize.
     */
    abstract suspend fun getData(init: Int, pageSize: Int): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            // Start page position at zero: 0
            val page = params.key ?: 0
            // Key 40 with loadSize 20 gives prevKey 20 and nextKey 60; key 10 clamps prevKey to 0.
            // A short page ends paging.
            val loadSize = params.loadSize

            // Get data
            val offers: List<T> = getData(page, loadSize)

            // Return Page
            LoadResult.Page(
                data = offers,
                prevKey = if (page == 0) null else if (page < params.loadSize) 0 else page - params.loadSize,
                nextKey = if (offers.isEmpty() || offers.size < params.loadSize) null else page + params.loadSize
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            // We need to get the previous key (or next key if previous is null)
            // of the page where the anchorPosition is for determining the ideal
            // refresh key for subsequent PagingSources due to invalidation.
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.let {
                // Steps back from a neighbour's key to approximate the anchor page's own offset.
                return@let it + state.config.pageSize
            } ?: anchorPage?.nextKey?.let {
                return@let it - state.config.pageSize
            }
        }
    }
}
