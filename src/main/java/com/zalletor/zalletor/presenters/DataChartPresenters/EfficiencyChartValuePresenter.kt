/*
 * Charts statistic 7, cut at the first percent sign so "62.5%" plots as 62.5, with x counting only
 * records that have statistics.
 */
package com.zalletor.zalletor.presenters.DataChartPresenters

import com.github.mikephil.charting.data.Entry
import com.zalletor.zalletor.model.CompetitionHistoric

class EfficiencyChartValuePresenter(
    data: List<CompetitionHistoric>
) : DataChartValuePresenter(data) {

    override fun present(): List<Entry> {
        return data.filter {
            !it.stadistics.isNullOrEmpty()
        }.mapIndexed { index, statistic ->
            Entry(index.toFloat(), statistic.stadistics[7].value.split("%")[0].toFloat())
        }
    }
}
