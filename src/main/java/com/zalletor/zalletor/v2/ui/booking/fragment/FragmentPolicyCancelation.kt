/*
 * Shows the cancellation policy text passed under the "pcd" argument. It falls back to an empty
 * string when the key is missing or holds null.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentPolicyCancelationBinding

class FragmentPolicyCancelation : FragmentBase(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableFonts = false

        val binding = FragmentPolicyCancelationBinding.inflate(layoutInflater)
        binding.cancelationText = arguments?.getString("pcd", "")
        binding.executePendingBindings()
        return binding.root
    }
}
