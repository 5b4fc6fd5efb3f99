/*
 * Shows one shop item screen: the item and its category come from the fragment arguments into a
 * ViewModel, which the data-bound layout reads. Back and favourite clicks are wired to the
 * binding. Each URL the ViewModel emits on openUrl opens through a view intent. On resume, a
 * "uuid_match" extra on the host activity's intent sends the user to booking details.
 */
package com.zalletor.zalletor.v2.ui.shop.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ShopItemFragmentBinding
import com.zalletor.zalletor.model.ShopItem
import com.zalletor.zalletor.utils.gone
import com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel

class ShopItemFragment : FragmentBase() {

    private lateinit var binding: ShopItemFragmentBinding
    private lateinit var navController: NavController
    private val shopViewModel : ShopItemViewModel by viewModels()

    companion object {
        fun newInstance() = ShopItemFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The "shopItem" argument must be present, since the non-null cast throws otherwise; a
        // missing "shopCategory" just leaves null.
        shopViewModel.shopItem.value = arguments?.getSerializable("shopItem") as ShopItem
        shopViewModel.shopCategory.value = arguments?.getParcelable("shopCategory")

        getToolbar()?.gone()
        navController = findNavController()

        binding = ShopItemFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = shopViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backClick = View.OnClickListener {
            clickAction()
            findNavController().popBackStack()
        }
        binding.favouriteClick = View.OnClickListener {
            clickAction()
            // With no user hash, the click only runs clickAction and the favourite state is left
            // as it is.
            getUserHash()?.let { shopViewModel.changeFavouriteState(it) }
        }
        shopViewModel.openUrl.observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            startActivity(intent)
        }
        // Applies the bindings now, so the returned view already shows the item.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val uuidMatch = activity?.intent?.extras?.getString("uuid_match")
        uuidMatch?.let { uuid ->
            findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("uuid_match" to uuid))
            // Clearing the intent stops the redirect from firing again on the next resume.
            activity?.intent = null
        }
    }
}
