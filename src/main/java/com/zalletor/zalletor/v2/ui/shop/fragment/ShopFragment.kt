/*
 * Shows a paged list of shop products filtered by category, brand, favourite flag and search text,
 * all held in ShopViewModel. onCreate creates the three adapters and initializes the view model
 * before onCreateView binds them into the layout, so that order must be kept. In onViewCreated,
 * each observer of a filter value calls refresh, which collects a new paging flow into the product
 * adapter. Search input comes through OnQueryChange, attached to the options-menu search view, and
 * onResume forwards a "uuid_match" intent extra to the booking details screen.
 */
package com.zalletor.zalletor.v2.ui.shop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.databinding.ShopFragmentBinding
import com.zalletor.zalletor.v2.ui.shop.ShopViewModel
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopBrandAdapter
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopCategoryAdapter
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopProductAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ShopFragment : FragmentBase() {

    private val viewModel: ShopViewModel by viewModels()
    private lateinit var navController: NavController


    lateinit var binding: ShopFragmentBinding
    private lateinit var categoryAdapter: ShopCategoryAdapter
    private lateinit var brandAdapter: ShopBrandAdapter
    lateinit var adapter: ShopProductAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        binding = ShopFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // These lateinit adapters already exist here only because onCreate called
        // setupRecyclerView earlier; reading them before that throws.
        binding.adapter = adapter
        binding.categoryAdapter = categoryAdapter
        binding.brandAdapter = brandAdapter
        binding.executePendingBindings()
        binding.brandSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                clickAction()
                // Position 0 is the "all brands" entry; brands start at position 1
                if (position == 0) {
                    viewModel.shopBrand.postValue(null)
                } else {
                    // Because the spinner has the extra leading entry, selecting position 3 posts
                    // brands[2].
                    viewModel.shopBrand.postValue(viewModel.listShopConfig.value?.brands?.get(
                        position - 1
                    )!!)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // An empty selection clears the brand filter, the same as choosing the "all
                // brands" entry.
                viewModel.shopBrand.postValue(null)
            }
        }
        binding.favouriteClick = View.OnClickListener {
            clickAction()
            // Toggles the flag: a null or false value becomes true, and true becomes false.
            if (viewModel.shopFavourite.value != null && viewModel.shopFavourite.value == true)
                viewModel.shopFavourite.postValue(false)
            else
                viewModel.shopFavourite.postValue(true)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.init(getUserHash())
        setupRecyclerView()
    }

    inner class OnQueryChange : SearchView.OnQueryTextListener, SearchView.OnCloseListener,
            View.OnClickListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // A blank or whitespace-only query such as "  " clears the search filter instead of
            // searching for spaces.
            if (query.trim().isEmpty()) {
                viewModel.shopSearch.postValue(null)
            } else {
                viewModel.shopSearch.postValue(query)
            }
            hideKeyboard()
            return true
        }

        /**
         * Returning false keeps the default behaviour, so the filter changes only on submit and
         * not on every keystroke.
         */
        override fun onQueryTextChange(query: String) = false

        /**
         * Clears the search filter and shows the activity title again; returning false lets the
         * SearchView run its default close handling.
         */
        override fun onClose(): Boolean {
            viewModel.shopSearch.postValue(null)
            if (activity is HomeActivity) {
                (activity as HomeActivity).binding?.txtTitle?.visibility = View.VISIBLE
            }
            return false
        }

        /**
         * Fires when the search icon is tapped and hides the activity title while the field is
         * open; onClose makes it visible again.
         */
        override fun onClick(p0: View?) {
            if (activity is HomeActivity) {
                (activity as HomeActivity).binding?.txtTitle?.visibility = View.GONE
            }
        }
    }

    companion object {
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // When addMenuSearchView returns null, no search listeners are attached; otherwise a
        // single OnQueryChange instance handles all three listener roles.
        addMenuSearchView()?.also { searchView ->
            OnQueryChange().also {
                searchView.setOnQueryTextListener(it)
                searchView.setOnCloseListener(it)
                searchView.setOnSearchClickListener(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The extra is handled once: setting the activity intent to null stops later resumes from
        // navigating again.
        activity?.intent?.extras?.getString("uuid_match")?.let { uuidMatch ->
            findNavController().navigate(R.id.bookingDetailsFragment, bundleOf(
                "uuid_match" to uuidMatch
            ))
            activity?.intent = null
        }
    }


    fun refresh() {
        // Runs on the view's lifecycle scope; collectLatest drops work on an older PagingData when
        // a newer one arrives before it is submitted.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.apiDoGetPagingShop(getUserHash()).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each filter change, and any value already present when the observer is registered,
        // triggers a fresh paging load.
        viewModel.shopCategory.observe(viewLifecycleOwner) {
            refresh()
        }
        viewModel.shopBrand.observe(viewLifecycleOwner) {
            refresh()
        }
        viewModel.shopFavourite.observe(viewLifecycleOwner) {
            if (it) {
                binding.favIc.setImageResource(R.drawable.ic_favorite_on)
            } else {
                binding.favIc.setImageResource(R.drawable.ic_favorite_off)
            }
            refresh()
        }
        viewModel.shopSearch.observe(viewLifecycleOwner) {
            refresh()
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits on a change from either flow, pairing it with the latest value of the
            // other. For example, (empty=true, loading=false) shows the empty view, while (true,
            // true) hides it and shows the loader.
            viewModel.isEmpty.combine(viewModel.isLoading) { empty, loading ->
                Pair(empty, loading)
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { pair ->
                val (empty, loading) = pair
                binding.viewEmptyContainer.visibility =
                    if (empty && !loading)
                        View.VISIBLE
                    else
                        View.GONE
                showLoadingView(loading, null)
            }
        }

        viewModel.listShopConfig.observe(viewLifecycleOwner) {
            // Replaces the category list and rebuilds the brand spinner from scratch, so spinner
            // position n+1 keeps matching brands[n].
            categoryAdapter.submitList(it.categories)
            brandAdapter.clear()
            brandAdapter.addAll(it.brands)
        }
    }

    private fun setupRecyclerView() {
        // Tapping a product opens the item screen with the current category, so shopCategory must
        // already hold a value at that point.
        adapter = ShopProductAdapter { item ->
            findNavController().navigate(
                ShopFragmentDirections.actionFragmentShopToFragmentShopItem(
                    item, viewModel.shopCategory.value!!
                )
            )
        }
        categoryAdapter = ShopCategoryAdapter {
            viewModel.shopCategory.postValue(it)
        }
        // The brand adapter needs a Context, so this requires the fragment to be attached when
        // onCreate calls it.
        brandAdapter = context?.let {
            ShopBrandAdapter(it, R.layout.item_list_brand, arrayListOf())
        }!!

    }
}
