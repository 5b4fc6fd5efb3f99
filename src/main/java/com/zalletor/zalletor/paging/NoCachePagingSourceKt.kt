@file:JvmName("NoCachePagingSourceKt")

package com.zalletor.zalletor.paging

/**
 * First page key, equal to the default startPosition of the paging sources.
 */
const val PAGING_STARTING_PAGE_INDEX = 0
