/*
 * Shows a bottom sheet that lists country names and reports the accepted country to the host
 * context. newInstance puts the list into the arguments as JSON, and onCreateView decodes it and
 * applies an optional initial index. It then fills the shared picker adapter with the names.
 * Accept reports through EventCountryDialogInteface, while cancel only dismisses the sheet and
 * sends no callback.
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
import com.pm.rrss.data.model.Country
import com.pm.rrss.databinding.FragmentEventCountryBottomDialogBinding

class EventCountryBottomDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEventCountryBottomDialogBinding

    /**
     * Holds the displayed names and the current choice; its selectedIndex is read on accept.
     */
    private val adapter = EventCategoryPickerAdapter()
    var countries: ArrayList<Country> = arrayListOf()
    var selectedCountry: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEventCountryBottomDialogBinding.inflate(inflater, container, false)

        // Arguments survive fragment recreation, so the list is decoded from them rather than kept
        // only in memory; with no "countries" key the list stays empty.
        arguments?.getString("countries")?.let {
            val type = object : TypeToken<List<Country>>() {}.type
            Gson().fromJson<List<Country>>(it, type).also { list ->
                this.countries.addAll(list)
            }
        }

        binding.lifecycleOwner = this.viewLifecycleOwner

        (arguments?.get("initialCountry") as? Int)?.let {
            this.selectedCountry = it
        }
        // The bounds check keeps an out-of-range initial index from throwing: with four countries,
        // index 3 preselects the last name and index 4 preselects nothing.
        if (countries.isNotEmpty() &&  countries.size > selectedCountry) {
            adapter.selectedState = countries[selectedCountry].name
        }

        binding.setAcceptButtonListener {
            // Adapter positions match positions in countries because the names are submitted in
            // the list's order.
            this.selectedCountry = adapter.selectedIndex
            this.dismiss()

            // The host context receives the result only if it implements the interface; otherwise
            // the safe cast gives null and nothing is called.
            val delegate = context as? EventCountryDialogInteface
            delegate?.didSelectedCountry(countries[this.selectedCountry])
        }

        binding.setCancelButtonListener {
            this.dismiss()
        }

        with(binding.listCountries) {
            adapter = this@EventCountryBottomDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.submitList(countries.map { category ->
            category.name
        }.toList())

        binding.executePendingBindings()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(countries: List<Country>) = EventCountryBottomDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("countries", Gson().toJson(countries))
            arguments = bundle
        }
    }
}
