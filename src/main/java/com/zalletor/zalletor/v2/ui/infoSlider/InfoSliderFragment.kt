/*
 * Shows an info slider whose two buttons only forward to the view model, and closes the whole host
 * activity when the view model's finished flow emits. That flow is collected from onCreate, and
 * only while the lifecycle is at least started. When the fragment is destroyed, a stored
 * preference flag records that the slider was shown.
 */
package com.zalletor.zalletor.v2.ui.infoSlider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentInfoSliderBinding
import com.zalletor.zalletor.manager.SharedPreferences
import kotlinx.coroutines.launch

class InfoSliderFragment : FragmentBase() {
    private lateinit var binding: FragmentInfoSliderBinding
    private val viewModel: SliderInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Any emission, whatever its value, ends the host activity rather than just this
            // fragment, and emissions are not collected while the fragment is stopped.
            viewModel.onFinishedFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    requireActivity().finish()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInfoSliderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener {
            viewModel.continueInApp()
        }

        binding.btnDownload.setOnClickListener {
            viewModel.goToPlayStore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The flag is set on every destroy, even when neither button was pressed.
        checkSawSlider()
    }

    private fun checkSawSlider() {
        SharedPreferences(context).setSliderShowed(true)
    }
}
