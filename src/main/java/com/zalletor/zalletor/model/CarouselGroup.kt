/*
 * Groups titled carousel items under an optional target string.
 */
package com.zalletor.zalletor.model

data class CarouselGroup(
    val title: String,
    val target: String?,
    val items: List<CarouselItem>,
)
