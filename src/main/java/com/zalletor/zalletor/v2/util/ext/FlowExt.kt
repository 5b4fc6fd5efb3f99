/*
 * Suspend until a SharedFlow emits a matching item, then stop collecting and return nothing.
 */
package com.zalletor.zalletor.v2.util.ext

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * Matches with equals, so passing null waits for a null emission.
 */
suspend inline fun <T> SharedFlow<T>.awaitValue(value: T) {
    first { it == value }
}

suspend inline fun <T> SharedFlow<T>.awaitNotNullValue() {
    first { it != null }
}

suspend inline fun <T> SharedFlow<T>.await(crossinline predicate: (T) -> Boolean) {
    first { predicate(it) }
}
