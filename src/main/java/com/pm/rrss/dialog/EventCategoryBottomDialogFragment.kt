/*
 * Shows a bottom sheet that lists category names and reports the accepted category to the host
 * context. newInstance stores the list as JSON in the arguments. onCreateView decodes that list,
 * applies an optional initial index, fills the picker adapter with the names, and wires accept and
 * cancel to the EventCategoryDialogInteface callback.
 */
package com.pm.rrss.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pm.rrss.adapters.EventCategoryPickerAdapter
import com.pm.rrss.data.model.Category
import com.pm.rrss.databinding.FragmentEventCategoryBottomDialogBinding

class EventCategoryBottomDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEventCategoryBottomDialogBinding

    /**
     * Holds the displayed names and the user's current choice; the accept handler reads
     * selectedIndex from it.
     */
    private val adapter = EventCategoryPickerAdapter()
    var categories: ArrayList<Category> = arrayListOf()
    var selectedCategory: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEventCategoryBottomDialogBinding.inflate(inflater, container, false)

        // Reading from arguments keeps the list available when the fragment is recreated, because
        // arguments are saved with it; a missing key leaves the list empty.
        arguments?.getString("categories")?.let {
            val type = object : TypeToken<List<Category>>() {}.type
            Gson().fromJson<List<Category>>(it, type).also { list ->
                this.categories.addAll(list)
            }
        }

        binding.lifecycleOwner = this.viewLifecycleOwner

        (arguments?.get("initialCategory") as? Int)?.let {
            this.selectedCategory = it
        }

        // Preselects only when the index is in range: with three categories, an initial index of 2
        // marks the third name, while 5 marks nothing. newInstance stores no initial index, so 0
        // applies unless the caller adds one.
        if (categories.isNotEmpty() && categories.size > selectedCategory) {
            adapter.selectedState = categories[selectedCategory].name
        }

        binding.setAcceptButtonListener {
            // Adapter positions match positions in categories because the submitted names keep the
            // list's order.
            this.selectedCategory = adapter.selectedIndex
            this.dismiss()

            // The result goes to the host context; if it does not implement the interface, the
            // safe cast yields null and no call is made.
            val delegate = context as? EventCategoryDialogInteface
            delegate?.didSelectedCategory(categories[this.selectedCategory])
        }

        binding.setCancelButtonListener {
            val delegate = context as? EventCategoryDialogInteface
            // A null category tells the host that the picker was cancelled.
            delegate?.didSelectedCategory(null)
            this.dismiss()
        }

        with(binding.listCategories) {
            adapter = this@EventCategoryBottomDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.submitList(categories.map { category ->
            category.name
        }.toList())

        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(categories: List<Category>) = EventCategoryBottomDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("categories", Gson().toJson(categories))
            arguments = bundle
        }
    }
}
