/*
 * Shows a paged ranking of users that can be narrowed by category, country, city and a typed name
 * query. The spinners and the search box only write the current choice into mCategory, mCountry,
 * mCity and mQuery. Those fields are read each time the Pager builds a new paging source, so a
 * change shows only after mAdapter.refresh() runs. That refresh comes from the filter button, a
 * swipe, the debounced search collector or closing the search bar. onCreateView must build the
 * filter spinners before onViewCreated selects the user's category in them.
 */
package com.zalletor.zalletor.fragment

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.adapter.recyclerview.AdapterListRankingRVAdapter
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCityWhite
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCountryWhite
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.FragmentMainRankingBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.paging.NoCachePagingSource
import com.zalletor.zalletor.utils.Constants
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.utils.visible
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment
import com.yalantis.contextmenu.lib.MenuObject
import com.yalantis.contextmenu.lib.MenuParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class FragmentMainRanking : FragmentCities(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: FragmentMainRankingBinding
    private lateinit var mSpinnerCountry: Spinner
    /**
     * Created once in onViewCreated and kept when the view is recreated, so its load state
     * listener is attached only once.
     */
    lateinit var mAdapter: AdapterListRankingRVAdapter
    
    var mCountry: Country? = null
    private var mAdapterCountry: AdapterSpinnerCountryWhite? = null
    
    var mCategory: Category? = null
    private var mAdapterCategory: AdapterSpinnerCategory? = null

    private lateinit var mSpinnerCategory: Spinner

    private lateinit var contextMenuDialogFragment: ContextMenuDialogFragment

    /**
     * Conflated, so only the latest query is kept; each keystroke replaces the pending value
     * instead of queueing.
     */
    val searchChannel = ConflatedBroadcastChannel<String>()
    var mQuery = ""

    /**
     * App bar elevation is 0 while this fragment is attached and is set back to 14 on detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAppBarLayout()?.elevation = 0f
    }

    override fun onDetach() {
        super.onDetach()
        removeMenuSearchView()
        getAppBarLayout()?.elevation = 14f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainRankingBinding.inflate(inflater, container, false)
        binding.fragmentMainRankingLlSeeFilters.setOnClickListener {
            // Swaps the two panels: the list takes the filter panel's old visibility, then the
            // panel flips. A visible panel gives a visible list and a gone panel.
            binding.fragmentMainRankingListview.visibility = binding.fragmentMainRankingLlFilter.root.visibility
            binding.fragmentMainRankingLlFilter.root.visibility = if (binding.fragmentMainRankingLlFilter.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        setupLLFilter()
        createContextualMenu()

        // Waits until typing pauses for 500 ms, then refreshes so a new paging source reads the
        // latest mQuery; collectLatest drops a refresh still pending when a newer query arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            searchChannel.asFlow()
                .debounce(500)
                .collectLatest { mAdapter.refresh() }
        }

        return binding.root
    }

    private fun createContextualMenu() {

        val contextualCloseMenu = MenuObject(getString(R.string.generic_close))
        contextualCloseMenu.resourceValue = R.drawable.ic_close_social
        val contextualSearch = MenuObject(getString(R.string.search_player))
        contextualSearch.resourceValue = R.drawable.ic_buscar_green
        val contextualFilter = MenuObject(getString(R.string.filtrar))
        contextualFilter.resourceValue = R.drawable.ic_filtrar_green
        val contextualPDF = MenuObject(getString(R.string.ranking_normative))
        contextualPDF.resourceValue = R.drawable.ic_normativa_green
        val menuObjects = mutableListOf(contextualCloseMenu, contextualSearch, contextualFilter,contextualPDF)
        val menuParams = MenuParams(
            actionBarSize = resources.getDimension(R.dimen.com_facebook_profilepictureview_preset_size_small).toInt(),
            menuObjects = menuObjects,
            isClosableOutside = true
        )
        contextMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams)
        // The click positions follow the order of menuObjects: 0 close, 1 search, 2 filter, and
        // anything else opens the ranking rules page.
        contextMenuDialogFragment.setMenuItemClickListener { _, position ->
            when (position) {
                0 -> contextMenuDialogFragment.dismiss()
                1 -> {
                    // The filter panel is hidden only while the list is showing, so the search bar
                    // does not stack on top of the filters.
                    if (binding.fragmentMainRankingListview.visibility == View.VISIBLE) {
                        binding.fragmentMainRankingLlFilter.root.visibility = View.GONE
                    }
                    resetMotion()
                    binding.rlSearch.visible()
                }//search
                2 -> {
                    if (binding.rlSearch.visibility == View.VISIBLE) {
                        binding.rlSearch.gone()
                    }
                    resetMotion()
                    // Toggles the filter panel after the search bar has been hidden, so only one
                    // of the two is open at a time.
                    binding.fragmentMainRankingLlFilter.root.visibility = if (binding.fragmentMainRankingLlFilter.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }//filtrar
                else -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_RANKING_RULES))
                    contextMenuDialogFragment.startActivity(browserIntent)
                }
            }
        }
    }

    /**
     * Moves the motion layout back to its start state and sets the start-to-end transition again,
     * so the search bar or filter panel is not left inside a collapsed header.
     */
    private fun resetMotion() {
        if (binding.lyMotion.progress > 0)
        {
            binding.lyMotion.progress = 0f
            binding.lyMotion.setTransition(R.id.start, R.id.end)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A load state listener added on every view creation would stack duplicate callbacks on
        // the same adapter.
        if (!this::mAdapter.isInitialized) {
            mAdapter = AdapterListRankingRVAdapter({p -> onItemClick(p) }, userLoginId, applicationBase = getApplicationBase())
            mAdapter.addLoadStateListener {
                // Any refresh state other than Loading, whether NotLoading or Error, stops both
                // spinners. It then shows the empty message when no rows were loaded.
                when(it.refresh) {
                    is LoadState.Loading -> showLoadingView(true, null)
                    else -> {
                        showLoadingView(false, null)
                        binding.fragmentMainRankingSwipeRefresh.isRefreshing = false
                        if (mAdapter.itemCount == 0) {
                            showEmptyView(true, resources.getString(R.string.ranking_text_empty_ranking), R.drawable.ic_empty_230dp)
                        }
                        else {
                            binding.fragmentMainRankingListview.scheduleLayoutAnimation()
                            showEmptyView(false, null, 0)
                        }
                    }
                }
            }
        }
        binding.fragmentMainRankingListview.adapter = mAdapter
        binding.fragmentMainRankingSwipeRefresh.setOnRefreshListener(this)
        binding.fragmentMainRankingSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        // The pull indicator stops at one and a half toolbar heights; a toolbar size of 56 gives
        // an end offset of 84.
        binding.fragmentMainRankingSwipeRefresh.setProgressViewOffset(false, 0, (toolbarSize * 1.5f).toInt())
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke stores the query and shows the loader at once. The actual refresh
                // waits for the debounce in the channel collector.
                mQuery = s.toString()
                showLoadingView(true, null)
                lifecycleScope.launch {
                    searchChannel.send(mQuery)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.imvClose.setOnClickListener {
            // Clears the query and refreshes right away, skipping the debounce, then hides the
            // search bar and the keyboard.
            mQuery = ""
            showLoadingView(true, null)
            mAdapter.refresh()
            binding.rlSearch.visibility = View.GONE
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        // The outer also returns the user, so the run branch is reached only when there is no
        // logged user. In that case the first configured category is used.
        getUser()?.also { user ->
            user.category.also {
                mCategory = it
            }?.also { category ->
                mSpinnerCategory.setSelection(mAdapterCategory!!.getPosition(category))
            }
        } ?: run {
            mCategory = getApplicationBase()!!.configApp!!.categories[0]
        }
        showLoadingView(true, null)
        // Each new PagingData is emitted after a refresh. Before it is submitted, the adapter is
        // told whether to show province positions, which happens only when a city filter is set.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val flowPaging = apiDoGetPagingRanking()
            flowPaging.collectLatest {
                mAdapter.showPositionInProvince(mCity != null)
                mAdapter.submitData(it)
            }
        }
    }

    fun onItemClick(user: User) {
        val bundle = Bundle()
        bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", user)
        Intent(activity, NewProfileActivity::class.java).also {
            it.putExtras(bundle)
            startActivity(it)
        }
    }

    override fun setCitySpinnerOnItemSelected() {
        mSpinnerCity.onItemSelectedListener = OnCitySelected()
    }

    override fun onResume() {
        super.onResume()
        sendScreenName("Ranking")
        // Opens the booking details when the launching intent carries a match id. It then drops
        // the intent so the next resume does not navigate again.
        activity?.intent?.extras?.getString("uuid_match")?.also { uuid ->
            findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("uuid_match" to uuid))
            activity?.intent = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_ranking, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> showContextMenuDialogFragment()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showContextMenuDialogFragment() {
        // The empty run keeps the elvis from firing when a dialog with this tag already exists, so
        // the menu is never shown twice.
        childFragmentManager.findFragmentByTag("ContextMenuDialogFragment")?.run {} ?: run {
            contextMenuDialogFragment.show(childFragmentManager, "ContextMenuDialogFragment")
        }
    }

    override fun onRefresh() {
        mAdapter.refresh()
    }

    suspend fun apiDoGetPagingRanking(): Flow<PagingData<User>> {
        // The hash stays empty when no user is logged in, and it is read once here rather than per
        // page.
        var userHash = ""
        if (getUser() != null) {
            userHash = getUser()!!.hash
        }
        return Pager(
            PagingConfig(pageSize = 30, enablePlaceholders = true, prefetchDistance = 10),
            pagingSourceFactory = {
                var startFromPosition : Int = if (mQuery.isNotEmpty()) 0 else userPosition()
                if (startFromPosition != 0) {
                    startFromPosition -= 1
                }
                if (startFromPosition < 0) {
                    startFromPosition = 0
                }
                object : NoCachePagingSource<User>(startFromPosition) {
                    /**
                     * Reads the filter fields each time a page is loaded, so every page of one
                     * source uses the values current at that moment; mCategory must be non-null.
                     */
                    override suspend fun queryAction(positionPage: Int, limit: Int): List<User> = API.rankingv2(userHash, mCategory!!, positionPage, limit, mCountry, mCity, mQuery).data
                    override fun getRefreshKey(state: PagingState<Int, User>): Int? {
                        // Rebuilds a key from the page nearest the anchor. With page size 30, a
                        // page whose prevKey is 30 gives 60; a first page with no prevKey and
                        // nextKey 30 gives 0.
                        return state.anchorPosition?.let { anchorPosition ->
                            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                                anchorPage.prevKey?.plus(state.config.pageSize) ?: anchorPage.nextKey?.minus(state.config.pageSize)
                            }
                        }
                    }
                }
            }
        ).flow
    }

    // Ranking position of the logged user for the selected filters, or 0 when it does not apply
    private fun userPosition(): Int {
        val user = getUser() ?: return 0
        if (user.inRanking != 1) return 0
        if (mCategory?.equals(user.category) != true) return 0
        // Starts from the world position. A selected country replaces it with the national
        // position, or 0 if it is not the user's country. A selected city then replaces that with
        // the province position, or 0 for another city, even if the country matched.
        var position = user.positionWorld
        mCountry?.let { country ->
            position = if (country.countryCode.equals(user.country.countryCode)) user.position else 0
        }
        mCity?.let { city ->
            position = if (city.equals(user.city)) user.positionProvince else 0
        }
        return position
    }

    private fun setupSpinnerCountries(parentView : View) {
        mSpinnerCountry = parentView.findViewById(R.id.view_ranking_filter_spinner_country)
        mSpinnerCountry.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)

        // The first entry is a placeholder country; choosing position 0 clears the country filter.
        val regCountry = Country.getDefaultCountry(activity, R.string.select_country)
        (getUser()?.country)?.also {
            regCountry
        }
        getApplicationBase()?.also { applicationBase ->
            applicationBase.configApp!!.countries?.also { countries ->
                val countryList : MutableList<Country> = ArrayList()
                countryList.add(regCountry)
                countryList.addAll(applicationBase.configApp!!.countries)
                // An existing adapter is reused, so the country list is built only on the first
                // setup.
                mAdapterCountry = mAdapterCountry ?: AdapterSpinnerCountryWhite(activity, countryList, true).apply {
                    ismViewInBlack = true
                }
                mSpinnerCountry.adapter = mAdapterCountry
                val pos = mAdapterCountry!!.findPosition(mCountry ?: regCountry)
                mSpinnerCountry.setSelection(pos)

                mSpinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        mCountry = if (position == 0) null else mAdapterCountry!!.getItem(position) as Country
                        // Any country change clears the city filter and rebuilds the city list
                        // from the placeholder plus that country's cities. With no country, only
                        // the placeholder is left.
                        mCity = null
                        mCountry?.let { country ->
                             mAdapterCity.apply {
                                 clear()
                                 add(City(-1, resources.getString(R.string.select_region)))
                                 addAll(country.cities)
                                 mSpinnerCity.setSelection(0)
                             }
                        } ?: run {
                            mAdapterCity.apply {
                                clear()
                                add(City(-1, resources.getString(R.string.select_region)))
                            }
                            mSpinnerCity.setSelection(0)
                        }
                    }
                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }
            }
        }
    }

    override fun setupCitiesSpinner() {
        mSpinnerCity = binding.fragmentMainRankingLlFilter.root.findViewById(R.id.view_ranking_filter_spinner_region)
        mSpinnerCity.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)

        // The placeholder city has id -1, which the listeners turn into a null mCity.
        val defaultCity = City(-1, resources.getString(R.string.select_region))
        val mCities : MutableList<City> = mutableListOf()
        mCities.add(defaultCity)
        mAdapterCity = AdapterSpinnerCityWhite(activity, mCities, true).apply {
            ismViewInBlack = true
        }
        mSpinnerCity.adapter = mAdapterCity

        // The adapter was given mCities, so changing that list and notifying updates the spinner
        // with the preselected country's cities.
        mCountry?.let { country ->
            mCities.clear()
            mCities.add(defaultCity)
            mCities.addAll(country.cities)
            mAdapterCity.notifyDataSetChanged()
        }

        mSpinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>,
                p1: View?,
                pos: Int,
                p3: Long
            ) {
                val city =  p0.getItemAtPosition(pos) as City
                mCity = if (city.id == -1L) null else city
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    private fun setupCategoriesSpinner() {
        val applicationBase = getApplicationBase()
        val config = applicationBase!!.configApp
        mSpinnerCategory = binding.fragmentMainRankingLlFilter.root.findViewById(R.id.view_ranking_filter_spinner_category)
        mSpinnerCategory.background.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        // Set up only once, and only when the app config supplies categories. A category with id
        // -1 maps to a null mCategory in OnCategorySelected.
        if (mSpinnerCategory.adapter == null && config != null && config.categories != null) {
            mSpinnerCategory.onItemSelectedListener = OnCategorySelected()
            mAdapterCategory = AdapterSpinnerCategory(activity, config.categories, true).apply {
                ismViewInBlack = true
            }
            mSpinnerCategory.adapter = mAdapterCategory
            val pos = mAdapterCategory!!.findPosition(mCategory)
            mSpinnerCategory.setSelection(pos)
        }
    }

    private fun setupLLFilter() {
        if (binding.fragmentMainRankingLlFilter != null) {
            // The cities spinner is built after the countries one because the country listener
            // fills mAdapterCity, which setupCitiesSpinner creates.
            setupCategoriesSpinner()
            setupSpinnerCountries(binding.fragmentMainRankingLlFilter.root)
            setupCitiesSpinner()
            val imvSearch = binding.fragmentMainRankingLlFilter.root.findViewById<Button>(R.id.view_ranking_filter_btn_filter)
            val imvCancel = binding.fragmentMainRankingLlFilter.root.findViewById<Button>(R.id.view_ranking_filter_btn_filter_cancel)

            imvSearch.setOnClickListener {
                // Applies whatever the spinners have already stored by building a new paging
                // source, then shows the list again.
                mAdapter.refresh()
                binding.fragmentMainRankingLlFilter.root.visibility = View.GONE
                binding.fragmentMainRankingListview.visibility = View.VISIBLE
            }
            imvCancel.setOnClickListener {
                // Cancel only hides the panel; selections already written to the filter fields
                // stay and take effect on the next refresh.
                binding.fragmentMainRankingLlFilter.root.gone()
            }
        }

    }

    inner class OnCitySelected : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            // Spinner callbacks can arrive after the view is gone, so the lookup is skipped
            // without a view.
            view ?: return
            val spin = view!!.findViewById<Spinner>(R.id.view_ranking_filter_spinner_region)
            if (spin != null && spin.adapter != null) {
                // The city filter is updated only while a category is selected; otherwise mCity
                // keeps its previous value.
                mCategory?.run {
                    val city = spin.adapter.getItem(pos) as City
                    mCity = if (city.id == -1L) null else city
                }
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}
    }

    inner class OnCategorySelected : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            view ?: return
            val spin = view!!.findViewById<Spinner>(R.id.view_ranking_filter_spinner_category)
            if (spin != null && spin.adapter != null){
                val category = spin.adapter.getItem(pos) as Category
                // An id of -1 marks the no-category entry and clears the filter.
                mCategory = if (category.id == -1L) null else category
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}
    }


    companion object {
        private const val TAG = "FragmentMainRanking"

        @JvmStatic
        fun newInstance(): FragmentMainRanking {
            return FragmentMainRanking()
        }
    }

}
