/*
 * Shows a bottom sheet that lists province names and reports the accepted province to the host
 * context. newInstance stores the list as JSON in the arguments. onCreateView decodes it, reads an
 * optional initial index, and submits the names to the shared picker adapter. Accept passes the
 * chosen province through EventProvinceDialogInteface, and cancel passes null.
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
import com.pm.rrss.data.model.Province
import com.pm.rrss.databinding.FragmentEventProvinceBottomDialogBinding

class EventProvinceBottomDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEventProvinceBottomDialogBinding

    /**
     * Keeps the displayed names and the current choice; accept reads its selectedIndex.
     */
    private val adapter = EventCategoryPickerAdapter()
    var provinces: ArrayList<Province> = arrayListOf()
    var selectedProvince: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEventProvinceBottomDialogBinding.inflate(inflater, container, false)

        // Decoding from arguments lets the list survive fragment recreation; without the
        // "provinces" key nothing is added.
        arguments?.getString("provinces")?.let {
            val type = object : TypeToken<List<Province>>() {}.type
            Gson().fromJson<List<Province>>(it, type).also { list ->
                this.provinces.addAll(list)
            }
        }

        binding.lifecycleOwner = this.viewLifecycleOwner

        (arguments?.get("initialCountry") as? Int)?.let {
            // The initial index comes from the "initialCountry" argument key, and 0 is kept when
            // that key is absent or not an Int.
            this.selectedProvince = it
        }

        // Preselects only an index inside the list: with two provinces, index 1 marks the second
        // name, while index 2 is skipped.
        if (provinces.isNotEmpty() && provinces.size > selectedProvince) {
            adapter.selectedState = provinces[selectedProvince].name
        }

        binding.setAcceptButtonListener {
            // Adapter positions line up with provinces because the names are submitted in list
            // order.
            this.selectedProvince = adapter.selectedIndex
            this.dismiss()

            // The safe cast means a host that does not implement the interface gets no call.
            val delegate = context as? EventProvinceDialogInteface
            delegate?.didSelectedProvince(provinces[this.selectedProvince])
        }

        binding.setCancelButtonListener {
            val delegate = context as? EventProvinceDialogInteface
            // Null tells the host that the user cancelled without choosing a province.
            delegate?.didSelectedProvince(null)
            this.dismiss()
        }

        with(binding.listProvinces) {
            adapter = this@EventProvinceBottomDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.submitList(provinces.map { country ->
            country.name
        }.toList())

        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(countries: List<Province>) = EventProvinceBottomDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("provinces", Gson().toJson(countries))
            arguments = bundle
        }
    }
}
