/*
 * Requests the shop configuration for the device language and the current user, then fills the
 * header image and the category list from it. The request starts in onViewCreated behind a loading
 * view. The callback stores the result in mConfig, which the list's click handler later reads to
 * choose a category by position. The handler passes that category and the whole config to
 * NewSectionsDetailActivity. The binding exists only between onCreateView and onDestroyView, so
 * the callback checks it before touching views.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.adapter.listview.AdapterListShopCategory
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentCategoriesStoreBinding
import com.zalletor.zalletor.model.ShopConfig
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import java.util.Locale

/**
 * Store entry: header picture and the product categories. A category opens the store list
 * (FragmentMainStore) filtered by it.
 */
class FragmentCategoriesStore : FragmentBase() {

    private var _binding: FragmentCategoriesStoreBinding? = null
    /**
     * Null until the request succeeds; a tap before then finds no category and does nothing.
     */
    private var mConfig: ShopConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCategoriesStoreBinding.inflate(inflater, container, false)
        _binding = binding
        binding.fragmentCategoriesStoreList.setOnItemClickListener { _, _, position, _ ->
            val category = mConfig?.categories?.getOrNull(position) ?: return@setOnItemClickListener
            startActivity(
                Intent(requireContext(), NewSectionsDetailActivity::class.java)
                    .putExtra(NewSectionsDetailActivity.targetSelectedKey, FragmentMainStore::class.simpleName)
                    .putExtra(FragmentMainStore.EXTRA_SHOP_CONFIG, mConfig)
                    .putExtra(FragmentMainStore.EXTRA_SHOP_CATEGORY, category)
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingView(true, null)
        API.getShopConfig(Locale.getDefault().language, getUserHash(),
            apiCallback(context, { showLoadingView(false, null) }) { body: APIResponse<ShopConfig?>? ->
                showLoadingView(false, null)
                // When no config comes back, the callback stops here with the loading view already
                // hidden.
                val config = body.dataOrShowMessage(context) ?: return@apiCallback
                mConfig = config
                // The view may have been destroyed while the request ran; the config is still
                // kept, but no view is touched.
                val binding = _binding ?: return@apiCallback
                binding.fragmentCategoriesStoreIvHeaderImage.bindImageFromUrl(config.headerImage)
                binding.fragmentCategoriesStoreList.adapter =
                    AdapterListShopCategory(requireContext(), config.categories.orEmpty())
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views and makes a late callback skip the view updates.
        _binding = null
    }

    override fun getTitle(): Int = R.string.drawer_store

    companion object {
        @JvmStatic
        fun newInstance() = FragmentCategoriesStore()
    }
}
