package com.zalletor.zalletor.model

/**
 * A plain coordinate pair in degrees.
 */
data class SimpleLocation(
    val latitude: Double,
    val longitude: Double
)
