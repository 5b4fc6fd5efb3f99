/*
 * Lists store products for one category, filtered by a brand spinner and an expiration spinner
 * that come from the store configuration. Both the category and the configuration are read from
 * the arguments in onCreate. The selection helper builds both spinner listeners: position 0 clears
 * a filter, and any selection reloads through onRefresh, which swipe-to-refresh also calls.
 * Tapping a product with a link opens that link. Toggling a product's heart sends an add or remove
 * request for the current user.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListStore
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.FragmentMainStoreBinding
import com.zalletor.zalletor.model.Brand
import com.zalletor.zalletor.model.ShopCategory
import com.zalletor.zalletor.model.ShopConfig
import com.zalletor.zalletor.model.ShopItem
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import java.util.Locale
import java.util.TimeZone

/**
 * Store products of one category (EXTRA_SHOP_CATEGORY), filtered by brand and expiration from
 * the store configuration (EXTRA_SHOP_CONFIG). A product opens its link; the heart marks it as a
 * favourite.
 */
class FragmentMainStore : FragmentBase(), SwipeRefreshLayout.OnRefreshListener, AdapterListStore.OnFavouriteClicked {

    /**
     * Null outside the onCreateView to onDestroyView span; callbacks use null-safe access.
     */
    private var _binding: FragmentMainStoreBinding? = null
    private var mAdapter: AdapterListStore? = null
    /**
     * newInstance sets no arguments, so this and mConfig stay null unless the caller supplies a
     * bundle with both keys.
     */
    private var mCategory: ShopCategory? = null
    private var mConfig: ShopConfig? = null
    /**
     * Null means all brands; otherwise it is the brand picked in the brand spinner.
     */
    private var mBrand: Brand? = null
    /**
     * Null means all expirations; otherwise it is the entry picked in the expiration spinner.
     */
    private var mExpiration: ShopConfig.Expiration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCategory = arguments?.getParcelable(EXTRA_SHOP_CATEGORY)
        mConfig = arguments?.getParcelable(EXTRA_SHOP_CONFIG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainStoreBinding.inflate(inflater, container, false)
        _binding = binding
        // The fragment itself receives the adapter's favourite toggles through onChangeFavourite.
        mAdapter = AdapterListStore(requireContext(), mutableListOf(), this)
        binding.fragmentStoreListview.adapter = mAdapter
        binding.fragmentStoreListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.link?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        binding.fragmentMainStoreSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentMainStoreSwipeRefresh.setOnRefreshListener(this)

        // With no configuration the brand spinner offers only the "all" entry.
        val brands = mConfig?.brands.orEmpty()
        binding.fragmentStoreSpinnerBrands.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.all)) + brands.map { it.name ?: "" }
        )
        // Spinner position p above 0 picks brands[p - 1]; for example, position 1 picks the first
        // brand.
        binding.fragmentStoreSpinnerBrands.onItemSelectedListener = selection { mBrand = it?.let(brands::get) }
        // Same scheme for expirations: the "all" entry is followed by each configured expiration
        // in order.
        val expirations = mConfig?.expirations.orEmpty()
        binding.fragmentStoreSpinnerExpiration.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.all)) + expirations.map { it.name ?: "" }
        )
        binding.fragmentStoreSpinnerExpiration.onItemSelectedListener = selection { mExpiration = it?.let(expirations::get) }
        return binding.root
    }

    /**
     * The first spinner entry means no filter; onSelected gets the index of the chosen value.
     */
    private fun selection(onSelected: (Int?) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The filter changes before the reload, so the request carries the new choice.
            onSelected(if (position == 0) null else position - 1)
            onRefresh()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        _binding?.fragmentMainStoreSwipeRefresh?.isRefreshing = true
        // Brand and category ids are sent as strings, while the expiration id is passed as is.
        // Offset 0 with LIMIT fetches at most 100 items.
        API.getShopItems(0, LIMIT, null, mBrand?.id?.toString(), mCategory?.id?.toString(), mExpiration?.id, null,
            TimeZone.getDefault().id, getUserHash(), Locale.getDefault().language,
            apiCallback(context, { _binding?.fragmentMainStoreSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<ShopItem>?>? ->
                _binding?.fragmentMainStoreSwipeRefresh?.isRefreshing = false
                // Both the response and its data may be null, and either case gives an empty list.
                val items = body.dataOrShowMessage(context).orEmpty()
                // Results replace the list, so a filter change doesn't mix old and new products.
                mAdapter?.clear()
                mAdapter?.addAll(items)
                // getString needs an attached fragment, so the empty view is only updated while it
                // is added.
                if (isAdded) showEmptyView(items.isEmpty(), getString(R.string.drawer_store), R.drawable.ic_empty_230dp)
            })
    }

    override fun onChangeFavourite(view: View?, state: Boolean, id: Int, position: Int) {
        // Without a user hash no request is sent. The adapter's own heart state is not touched
        // here.
        val hash = getUserHash() ?: return
        // The state chooses between "add" and "remove", and the empty callback ignores the answer.
        API.changeFavouriteState(if (state) "add" else "remove", hash, id, object : BaseCallback<Boolean>() {})
    }

    override fun getTitle(): Int = R.string.drawer_store

    companion object {
        /**
         * Argument key for the category whose products are listed.
         */
        const val EXTRA_SHOP_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_SHOP_CATEGORY"
        /**
         * Argument key for the store configuration that supplies brands and expirations.
         */
        const val EXTRA_SHOP_CONFIG = "com.zalletor.zalletor.intent.EXTRA_SHOP_CONFIG"
        /**
         * Page size of the store request.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance() = FragmentMainStore()
    }
}
