package com.zalletor.zalletor.v2.ui.evaluation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentEvaluationResultBinding
import com.zalletor.zalletor.manager.SharedPreferences

class EvaluationResultFragment : Fragment() {
    var binding: FragmentEvaluationResultBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEvaluationResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // binding stays null until onCreateView has inflated it.
        if (binding != null) {
            // A level of 1f is used when nothing is stored, which shows "5ª".
            val level = SharedPreferences(requireContext()).getCategoryTest(1f)
            // Values between the ranges, such as 1.55f, and values outside 1 to 5 fall to else and
            // also show "5ª".
            val categoryValue = when (level) {
                in 1f..1.5f -> "5ª"
                in 1.6f..2.5f -> "4ª"
                in 2.6f..3.5f -> "3ª"
                in 3.6f..4f -> "2ª"
                in 4.1f..4.5f -> "1ª B"
                in 4.6f..5f -> "1ª"
                else -> "5ª"
            }
            binding?.apply {
                category = requireContext().getString(R.string.category_level, categoryValue)
                executePendingBindings()
            }
        }
    }
}
