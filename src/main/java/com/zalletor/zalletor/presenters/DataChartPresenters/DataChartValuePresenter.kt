/*
 * Base for presenters that turn competition historic records into chart entries and axis labels.
 * Both present and getAxisText skip records with null or empty statistics, so label i matches the
 * entry at x = i.
 */
package com.zalletor.zalletor.presenters.DataChartPresenters

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.CompetitionHistoric

abstract class DataChartValuePresenter(
    val data: List<CompetitionHistoric>
) {

    abstract fun present() : List<Entry>

    fun getAxisText(context: Context?) : Array<String> {
        // Without a context or stored user the format stays empty and falls to the day-first
        // branch.
        val currentDateFormat = if (context != null && Database.readUser(SharedPreferences(context).userLoginId) != null)
            Database.readUser(SharedPreferences(context).userLoginId).formatDate
        else
            ""

        return data.filter {
            !it.stadistics.isNullOrEmpty()
        }.map {
            // Statistic 1 is split on dashes as a-b-c, giving b/c/a for the month-first format and
            // c/b/a otherwise; trimIndent leaves just that one line.
            val dateValue = it.stadistics[1].value.split("-")

            if (currentDateFormat == "MM/DD/YYYY")
                """
                        ${dateValue[1]}/${dateValue[2]}/${dateValue.first()}
                    """.trimIndent()
            else
                """
                        ${dateValue[2]}/${dateValue[1]}/${dateValue.first()}
                    """.trimIndent()
        }.toTypedArray()
    }
}
