/*
 * Shows competitions in three tab pages with a country spinner and a filter drawer, all driven by
 * CompetitionsViewModel. User input becomes actions sent through viewModel.onAction. The fragment
 * collects eventFlow for toasts and drawer open/close, state for the selected page, and
 * filtersState for the spinner list, its selection and the flag image. Collection starts in
 * onCreate on the fragment lifecycle, and flowWithLifecycle holds it until STARTED, by which time
 * onCreateView has set binding.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentCompetitionsBinding
import com.zalletor.zalletor.databinding.ItemSpinnerBlueTextBinding
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.utils.applyTabStyle
import com.zalletor.zalletor.utils.setList
import com.zalletor.zalletor.v2.ui.competition.CompetitionTab
import com.zalletor.zalletor.v2.ui.competition.CompetitionsAction
import com.zalletor.zalletor.v2.ui.competition.CompetitionsEvent
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel
import com.zalletor.zalletor.v2.util.SimpleArrayAdapter
import com.zalletor.zalletor.v2.util.VpAdapter
import com.pm.rrss.util.bindImageFromUrl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FragmentCompetitions : FragmentBase() {

    private lateinit var binding: FragmentCompetitionsBinding
    private val viewModel: CompetitionsViewModel by viewModels()

    /**
     * Lazy, so requireContext is first called from initUI while the fragment is attached; each row
     * shows only the country name.
     */
    private val countryArrayAdapter: ArrayAdapter<Country> by lazy {
        SimpleArrayAdapter<Country, ItemSpinnerBlueTextBinding>(
            requireContext(), ItemSpinnerBlueTextBinding::inflate
        ) { itemBinding, country, _ ->
            itemBinding.root.text = country.name
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing here ties the collectors to the fragment lifecycle, not the view's, so they
        // are launched once per fragment instance.
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCompetitionsBinding.inflate(inflater, container, false).apply {
        // binding is assigned only here; touching it earlier throws because it is lateinit.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUI() {
        initTabs()

        // A missing key reads as 0, the first CompetitionTab value; an out-of-range position such
        // as 5 falls back to TOURNAMENTS.
        arguments?.let {
            val tabPosition = it.getInt(TAB_POSITION_EXTRA)
            val tab = CompetitionTab.values().getOrElse(tabPosition) { CompetitionTab.TOURNAMENTS }
            viewModel.onAction(CompetitionsAction.SelectTab(tab))
        }

        getToolbar()?.visibility = View.GONE

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnFilter.setOnClickListener {
            viewModel.onAction(CompetitionsAction.Filters.Open)
        }

        // Tapping the flag image opens the spinner's dropdown.
        binding.ivCountrySelector.setOnClickListener { binding.spCountries.performClick() }
        binding.spCountries.adapter = countryArrayAdapter
        binding.spCountries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // SelectCountry is sent before Search, so the search is requested after the
                // country changes. Calls to setSelection from the filtersState collector also
                // reach this listener when the position changes.
                val country = parent.getItemAtPosition(position) as Country
                viewModel.onAction(CompetitionsAction.Filters.SelectCountry(country.id))
                viewModel.onAction(CompetitionsAction.Filters.Search)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // Closing the filter drawer hides the keyboard.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                hideKeyboard()
            }
        })
    }

    private fun initTabs() {
        // The list order sets page indexes, and the state collector moves the pager by
        // CompetitionTab ordinal, so both orders must agree.
        val tabs = listOf<CompetitionTabFragment<*>>(TournamentsTabFragment(), ToursTabFragment(), LeaguesTabFragment())

        binding.vpTabs.adapter = VpAdapter(this, tabs)
        // Swiping is off; pages change only by tapping a tab or through selectedTab in the view
        // model state.
        binding.vpTabs.isUserInputEnabled = false
        // The limit equals the tab count, so every page stays loaded.
        binding.vpTabs.offscreenPageLimit = CompetitionTab.values().size

        // Each tab's label comes from its fragment's tabNameId.
        TabLayoutMediator(binding.tabs, binding.vpTabs) { tab, position ->
            tab.text = getString(tabs[position].tabNameId)
        }.attach()
        binding.tabs.applyTabStyle()
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an event when a newer one arrives; other event
            // types are ignored by the else branch.
            viewModel.eventFlow.flowWithLifecycle(lifecycle).collectLatest { event ->
                when (event) {
                    is CompetitionsEvent.Filters.OnShowMessage -> {
                        Toast
                            .makeText(context, event.message.asString(context), Toast.LENGTH_SHORT)
                            .show()
                    }
                    is CompetitionsEvent.OnOpenFilters -> {
                        binding.drawerLayout.openDrawer(Gravity.END)
                    }
                    is CompetitionsEvent.OnCloseFilters -> {
                        binding.drawerLayout.closeDrawer(Gravity.END)
                    }
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // distinctUntilChanged moves the pager only when the selected tab differs, and false
            // skips the scroll animation.
            viewModel.state.flowWithLifecycle(lifecycle).map { state ->
                state.selectedTab
            }.distinctUntilChanged().collectLatest { tab ->
                binding.vpTabs.setCurrentItem(tab.ordinal, false)
            }
        }

        lifecycleScope.launch {
            // Empty country lists are skipped; if countryId is not in the list, indexOfFirst gives
            // -1 and that index is passed to setSelection.
            viewModel.filtersState.flowWithLifecycle(lifecycle).filterNot { state ->
                state.countries.isEmpty()
            }.collectLatest { state ->
                val index = state.countries.indexOfFirst { it.id == state.countryId }
                binding.spCountries.setSelection(index)
            }
        }

        lifecycleScope.launch {
            // The adapter is refilled only when the country list itself changes.
            viewModel.filtersState.flowWithLifecycle(lifecycle).map { state ->
                state.countries
            }.distinctUntilChanged().collectLatest { countries ->
                countryArrayAdapter.setList(countries)
            }
        }

        lifecycleScope.launch {
            // The flag loads only when countryId matches a country in the list; a missing match
            // yields null and is dropped.
            viewModel.filtersState.flowWithLifecycle(lifecycle).map { state ->
                state.countries.firstOrNull { it.id == state.countryId }
            }.filterNotNull().distinctUntilChanged().collectLatest { country ->
                binding.ivCountrySelector.bindImageFromUrl(country.flag)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A "uuid_match" extra on the activity intent opens booking details; clearing the intent
        // stops the same navigation on the next resume.
        val uuid: String? = activity?.intent?.extras?.getString("uuid_match")

        if (uuid != null) {
            findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("uuid_match" to uuid))
            activity?.intent = null
        }
    }

    companion object {
        /** Integer value. **/
        const val TAB_POSITION_EXTRA = "com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION"

        @JvmField
        val tournamentsTabPosition = CompetitionTab.TOURNAMENTS.ordinal
        @JvmField
        val toursTabPosition = CompetitionTab.TOURS.ordinal
        @JvmField
        val leaguesTabPosition = CompetitionTab.LEAGUES.ordinal

        /**
         * tabPosition is stored under TAB_POSITION_EXTRA and read back in initUI.
         */
        fun newInstance(tabPosition: Int) = FragmentCompetitions().apply {
            arguments = Bundle().apply {
                putInt(TAB_POSITION_EXTRA, tabPosition)
            }
        }
    }
}
