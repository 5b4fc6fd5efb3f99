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
            // A prepend key is the offset where the following page starts.
            val end = params.key ?: 0
            val page = if (params is LoadParams.Prepend) maxOf(0, end - params.loadSize) else end
            // Key 40 with loadSize 20 gives prevKey 40 and nextKey 60; a prepend from key 10 clamps to offset 0.
            // A short page ends paging.
            val loadSize = if (params is LoadParams.Prepend) end - page else params.loadSize

            // Get data
            val offers: List<T> = getData(page, loadSize)

            // Return Page
            LoadResult.Page(
                data = offers,
                prevKey = if (page == 0) null else page,
                nextKey = if (offers.isEmpty() || offers.size < loadSize) null else page + loadSize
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
                // The previous key is the anchor page's own offset.
                return@let it
            } ?: anchorPage?.let { p ->
                p.nextKey?.let { it - p.data.size }
            }
        }
    }
}
