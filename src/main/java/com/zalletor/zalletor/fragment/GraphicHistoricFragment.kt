/*
 * Requests a player's competition historic and draws it as three line charts: efficiency, score,
 * and won against lost matches. onCreate reads the player id and uuid from the arguments,
 * onCreateView inflates the binding, and onViewCreated starts the request, so the callback can
 * rely on both. A successful response replaces the shared data list with the entries in reverse
 * order. syncModelWithView then walks every DataChartValueType and hands that list to the matching
 * presenters. Each presenter turns the list into chart entries and axis labels, which presentData
 * styles and places on one chart.
 */
package com.zalletor.zalletor.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.FragmentGraphicHistoricBinding
import com.zalletor.zalletor.model.CompetitionHistoric
import com.zalletor.zalletor.presenters.DataChartPresenters.DataChartValuePresenter
import com.zalletor.zalletor.presenters.DataChartPresenters.DataChartValueType
import com.zalletor.zalletor.presenters.DataChartPresenters.EfficiencyChartValuePresenter
import com.zalletor.zalletor.presenters.DataChartPresenters.LostMatchesChartValuePresenter
import com.zalletor.zalletor.presenters.DataChartPresenters.ScoreChartValuePresenter
import com.zalletor.zalletor.presenters.DataChartPresenters.WonMatchesChartValuePresenter
import retrofit2.Call
import retrofit2.Response

class GraphicHistoricFragment : FragmentBase() {

    /**
     * Set from the arguments in onCreate. Bundle.getLong yields 0 when the key is absent, and
     * loadData treats 0 the same as no player.
     */
    var playerId1: Long? = null
    private lateinit var binding: FragmentGraphicHistoricBinding
    /**
     * Entries read by every chart presenter. The list is cleared and refilled on each successful
     * response, so the charts only show the latest result.
     */
    private val data = mutableListOf<CompetitionHistoric>()

    var uuid: String = ""

    companion object {
        const val PLAYER_ID = "com.zalletor.zalletor.EXTRA_PLAYER_ID"
        const val EXTRA_USER_ID = "com.zalletor.zalletor.intent.EXTRA_USER_ID"

        @JvmStatic
        fun newInstance(playerId: Long, uuid: String): GraphicHistoricFragment {
            val fragment = GraphicHistoricFragment()
            fragment.arguments = bundleOf(
                    PLAYER_ID to playerId,
                    EXTRA_USER_ID to uuid
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            playerId1 = it.getLong(PLAYER_ID)
            // Throws if the arguments lack the uuid; newInstance always stores one.
            uuid = it.getString(EXTRA_USER_ID)!!
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentGraphicHistoricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()
    }

    override fun onStart() {
        super.onStart()
        sendScreenName("GRAPHIC_EVOLUTION")
    }

    private fun loadData() {
        showProgressDialog(true, context?.getString(R.string.generic_please_wait))

        // Player id when set, otherwise the user uuid
        val id = playerId1?.takeIf { it != 0L }?.toString()
                ?: uuid.takeIf { it.isNotEmpty() }
                ?: "0"

        // With playerId1 = 42 the request uses "42"; with 0 and an empty uuid it falls back to
        // "0".
        API.getPlayerHistoric(id, 0, 50, object : BaseCallback<List<CompetitionHistoric>>() {
            override fun onResponse(call: Call<APIResponse<List<CompetitionHistoric>>>, response: Response<APIResponse<List<CompetitionHistoric>>>) {
                super.onResponse(call, response)
                showProgressDialog(false, "")

                response.body()?.let { apiResponse ->
                    if (apiResponse.isSuccess) {
                        // Shadows the field of the same name, which is why the next lines qualify
                        // the field with this@GraphicHistoricFragment.
                        val data: List<CompetitionHistoric> = apiResponse.data

                        this@GraphicHistoricFragment.data.clear()
                        // Stored in the reverse of the order the API returns, so chart index 0 is
                        // the last entry of the response.
                        this@GraphicHistoricFragment.data.addAll(data.reversed())
                        // Runs even for an empty list, so the charts are reset with empty data
                        // sets before the empty view hides the chart layout.
                        syncModelWithView()

                        if (data.isEmpty()) {
                            showEmptyView(true, context?.getString(R.string.historic_text_empty_historic), R.drawable.ic_empty_230dp)
                            binding.graphicsInfoLayout.visibility = View.GONE
                        }
                    } else {
                        showToastInfo(apiResponse.message)
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<List<CompetitionHistoric>>>, t: Throwable) {
                super.onFailure(call, t)
                showProgressDialog(false, "")
                showToastError()
            }
        })
    }

    private fun syncModelWithView() {
        // Visits each enum constant in declaration order, so a new constant gets a chart only if
        // presentDataFor has a branch for it.
        DataChartValueType.values().forEach { presentDataFor(it) }
    }

    private fun presentDataFor(type: DataChartValueType) {
        when (type) {
            DataChartValueType.Efficiency -> {
                val presenter = EfficiencyChartValuePresenter(data)
                val title = context?.getString(R.string.generic_efficiency) ?: ""
                presentData(presenter, title, binding.efficiencyLineChart, Color.BLUE)
            }
            DataChartValueType.Score -> {
                val presenter = ScoreChartValuePresenter(data)
                val title = context?.getString(R.string.generic_punctuation) ?: ""
                presentData(presenter, title, binding.scoreLineChart, Color.parseColor("#ff9800"))
            }
            DataChartValueType.Matches -> {
                // Both lines go on one chart. Presenters, titles and colors are matched by
                // position, so won matches are green and lost matches red.
                val presenters = listOf(
                    WonMatchesChartValuePresenter(data),
                    LostMatchesChartValuePresenter(data)
                )
                val listString = arrayOf(
                    context?.getString(R.string.generic_won_matches) ?: "",
                    context?.getString(R.string.generic_lost_matches) ?: ""
                ).toList()

                val colors = listOf(Color.GREEN, Color.RED)
                presentData(presenters, listString, binding.resultsLineChart, colors)
            }
        }
    }

    private fun presentData(presenter: DataChartValuePresenter, title: String, chart: LineChart, color: Int) {
        // Wraps the single values in one-element lists so both cases share the multi-line path.
        presentData(listOf(presenter), listOf(title), chart, listOf(color))
    }

    /**
     * titles and colors are read by the same index as presenters, so each must hold at least as
     * many items; a shorter list throws IndexOutOfBoundsException.
     */
    private fun presentData(presenters: List<DataChartValuePresenter>, titles: List<String?>, chart: LineChart, colors: List<Int>) {
        val dataSets = mutableListOf<ILineDataSet>()

        presenters.forEachIndexed { index, presenter ->

            val entries = presenter.present()
            val lineDataSet = LineDataSet(entries, titles[index])
            dataSets.add(lineDataSet)

            val color = colors[index]

            lineDataSet.apply {
                setDrawIcons(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawCircles(false)
                setDrawValues(false)
                setDrawFilled(true)
                setColor(color)
                fillColor = color
                disableDashedLine()
            }

            chart.apply {
                // Reassigned on every loop pass, so the chart keeps the labels of the last
                // presenter; for the matches chart that is the lost-matches presenter.
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // An x value of 2.0 reads the third label. Values outside the label list
                        // give an empty label rather than an error.
                        return presenter.getAxisText(this@GraphicHistoricFragment.context).getOrNull(value.toInt()) ?: ""
                    }
                }
                axisRight.setDrawLabels(false)
            }
        }

        chart.apply {
            // All data sets are attached at once after the loop, replacing whatever the chart
            // showed before.
            setData(LineData(dataSets))
            description.isEnabled = false
            // Keeps the axis at whole steps so each label value maps to one index of the axis
            // text.
            xAxis.granularity = 1f
            invalidate()
            animate()
        }
    }
}
