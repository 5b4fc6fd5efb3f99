/*
 * Shows the competition filter panel and keeps it in two-way sync with a CompetitionsViewModel
 * shared with the parent fragment. User input from the close icon, the query field, the city and
 * status spinners, and the search and clean buttons becomes CompetitionsAction.Filters actions
 * sent through onAction. Four coroutines started in onCreate collect filtersState. One pushes the
 * query and the selected positions into the widgets, and the other three refill the country, city
 * and status adapters only when their source data changes. The collectors write to binding, so
 * they rely on flowWithLifecycle to hold collection until the lifecycle reaches STARTED, which is
 * after onViewCreated.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentPanelCompetitionsFiltersBinding
import com.zalletor.zalletor.databinding.ItemSpinnerBlueTextBinding
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.utils.setList
import com.zalletor.zalletor.utils.setTextIfDistinct
import com.zalletor.zalletor.v2.ui.competition.CompetitionCitySelection
import com.zalletor.zalletor.v2.ui.competition.CompetitionStatusSelection
import com.zalletor.zalletor.v2.ui.competition.CompetitionsAction
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel
import com.zalletor.zalletor.v2.util.SimpleArrayAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PanelCompetitionsFiltersFragment : FragmentBase() {

    lateinit var binding:FragmentPanelCompetitionsFiltersBinding
    /**
     * Passing requireParentFragment as ownerProducer scopes the ViewModel to the parent fragment,
     * so this panel and its parent share one filtersState and one action handler.
     */
    private val competitionsViewModel: CompetitionsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The adapter is lazy because requireContext only works once the fragment is attached, so it
     * is built on first use.
     */
    private val countryArrayAdapter by lazy {
        SimpleArrayAdapter<Country, ItemSpinnerBlueTextBinding>(
            requireContext(),
            ItemSpinnerBlueTextBinding::inflate,
            onFillView = { _, view, item, _ -> view.root.text = item.name }
        )
    }

    /**
     * Labels each city entry: All and Nearby use string resources, and City shows the city's own
     * name.
     */
    private val cityArrayAdapter by lazy {
        SimpleArrayAdapter<CompetitionCitySelection, ItemSpinnerBlueTextBinding>(
            requireContext(),
            ItemSpinnerBlueTextBinding::inflate,
            onFillView = { adapter, view, item, _ ->
                val text = when (item) {
                    is CompetitionCitySelection.All -> adapter.context.getString(R.string.all__cities__)
                    is CompetitionCitySelection.City -> item.city.name
                    is CompetitionCitySelection.Nearby -> adapter.context.getString(R.string.nearby)
                }
                view.root.text = text
            }
        )
    }

    /**
     * Maps each status to a string resource id. The when is exhaustive, so a new
     * CompetitionStatusSelection case needs a label here before this compiles.
     */
    private val statusArrayAdapter by lazy {
        SimpleArrayAdapter<CompetitionStatusSelection, ItemSpinnerBlueTextBinding>(
            requireContext(),
            ItemSpinnerBlueTextBinding::inflate,
            onFillView = { _, view, item, _ ->
                val text = when (item) {
                    CompetitionStatusSelection.All -> R.string.all
                    CompetitionStatusSelection.Closed -> R.string.closed
                    CompetitionStatusSelection.InGame -> R.string.in_game
                    CompetitionStatusSelection.Open -> R.string.open
                }
                view.root.setText(text)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeToEvents()
    }

    /**
     * Stores the binding before returning its root, because initUi and the state collectors read
     * binding afterwards.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPanelCompetitionsFiltersBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi(){
        binding.sivClose.setOnClickListener {
            competitionsViewModel.onAction(CompetitionsAction.Filters.Close)
        }

        binding.etSearchForCompetition.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends the full current text on every edit, including text written programmatically
            // by the state collector.
            override fun afterTextChanged(s: Editable?) {
                competitionsViewModel.onAction(CompetitionsAction.Filters.EnterQuery(s.toString()))
            }

        })

        binding.spCities.adapter = cityArrayAdapter
        // Android spinners also call onItemSelected after a programmatic setSelection changes the
        // position, so selections driven by state come back here as SelectCity actions.
        binding.spCities.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected( parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The cast holds because spCities is only given cityArrayAdapter.
                val item = parent.getItemAtPosition(position) as CompetitionCitySelection
                competitionsViewModel.onAction(CompetitionsAction.Filters.SelectCity(item))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        binding.spStatus.adapter = statusArrayAdapter
        binding.spStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected( parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = parent.getItemAtPosition(position) as CompetitionStatusSelection
                competitionsViewModel.onAction(CompetitionsAction.Filters.SelectStatus(item))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // Search is sent before Close, so the search runs with the current filters and then the
        // panel is dismissed.
        binding.btnSearch.setOnClickListener {
            competitionsViewModel.onAction(CompetitionsAction.Filters.Search)
            competitionsViewModel.onAction(CompetitionsAction.Filters.Close)
        }

        binding.btnCleanFilters.setOnClickListener {
            competitionsViewModel.onAction(CompetitionsAction.Filters.Clean)
            competitionsViewModel.onAction(CompetitionsAction.Filters.Close)
        }

    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            competitionsViewModel.filtersState
                .flowWithLifecycle(lifecycle)
                .filterNot { it.countries.isEmpty() }
                .collectLatest { state ->
                    val cityPosition =
                        state.citySelectionsOfCurrentCountry.indexOfFirst { it.id == state.citySelection.id }
                    // indexOf uses equals, so a selected status that is not in statusSelections
                    // yields -1.
                    val statusPosition = state.statusSelections.indexOf(state.statusSelection)

                    // Runs after the adapters may have been refilled by the other collectors.
                    // Those collectors are separate coroutines, so their relative order is not
                    // guaranteed.
                    binding.etSearchForCompetition.setTextIfDistinct(state.query)
                    binding.spCities.setSelection(cityPosition)
                    binding.spStatus.setSelection(statusPosition)
                }
        }

        lifecycleScope.launch {
            competitionsViewModel.filtersState
                .flowWithLifecycle(lifecycle)
                .map { it.countries }
                .distinctUntilChanged()
                .collectLatest { countries ->
                    countryArrayAdapter.setList(countries) }
        }

        lifecycleScope.launch {
            competitionsViewModel.filtersState
                .flowWithLifecycle(lifecycle)
                .distinctUntilChanged { old, new -> old.countryId == new.countryId  }
                .collectLatest { state ->
                    cityArrayAdapter.setList(state.citySelectionsOfCurrentCountry)
                }
        }

        lifecycleScope.launch {
            competitionsViewModel.filtersState
                .flowWithLifecycle(lifecycle)
                .map { it.statusSelections }
                .distinctUntilChanged()
                .collectLatest { states ->
                    statusArrayAdapter.setList(states)
                }
        }
    }
}
