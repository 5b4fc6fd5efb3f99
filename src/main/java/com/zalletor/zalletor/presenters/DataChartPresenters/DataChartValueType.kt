/*
 * Names the three kinds of value a statistics chart can plot.
 */
package com.zalletor.zalletor.presenters.DataChartPresenters

enum class DataChartValueType {
    Efficiency,
    Matches,
    Score
}
