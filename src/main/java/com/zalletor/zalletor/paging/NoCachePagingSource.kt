/*
 * Loads a list in pages of 30 items keyed by item offset, starting at startPosition. Subclasses
 * fetch each page through queryAction; each result carries the offsets 30 before and after, an
 * empty page ends the list, and I/O or HTTP failures become error results while other exceptions
 * propagate.
 */
package com.zalletor.zalletor.paging

import androidx.paging.PagingSource
import retrofit2.HttpException
import java.io.IOException

const val PAGING_STARTING_PAGE_INDEX = 0

abstract class NoCachePagingSource<ItemsOfList : Any>(
    val startPosition: Int = 0
) : PagingSource<Int, ItemsOfList>() {

    companion object {
        private const val CAT_IMAGES_PER_PAGE = 30
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemsOfList> {
        val currentKey = params.key ?: startPosition

        return try {
            // With startPosition 45, key 45 backs to 15, which clamps to 0, where limit 45 % 30 =
            // 15 fetches only items 0 to 14 so nothing repeats.
            val limit = if (startPosition % CAT_IMAGES_PER_PAGE != 0 && currentKey == 0) startPosition % CAT_IMAGES_PER_PAGE else CAT_IMAGES_PER_PAGE
            val response = queryAction(currentKey, limit)
            val nextKey = if (response.isNotEmpty()) currentKey + CAT_IMAGES_PER_PAGE else null
            val prevKey = if (currentKey == 0) null else {
                if (currentKey < CAT_IMAGES_PER_PAGE) 0 else currentKey - CAT_IMAGES_PER_PAGE
            }
            LoadResult.Page(response, prevKey, nextKey)
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
    
    abstract suspend fun queryAction(positionPage: Int, limit: Int): List<ItemsOfList>
}
