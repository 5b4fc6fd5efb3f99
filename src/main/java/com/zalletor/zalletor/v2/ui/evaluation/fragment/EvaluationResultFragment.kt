/*
 * Shows the user's category label, computed from a level value stored in SharedPreferences. The
 * value is read again on every resume, so a newer stored level appears when the screen returns to
 * the foreground. Each half-open range maps to one label that fills the category_level string.
 */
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
        if (binding != null) {
            val level = SharedPreferences(requireContext()).getCategoryTest(1f)
            // Values outside 1 to 5 fall to else and also show "5ª".
            val categoryValue = when {
                // Upper bounds are inclusive, so 1.5 gives "5ª", 2.5 gives "4ª", 2.6 gives "3ª",
                // 4.2 gives "1ª B" and 5.0 gives "1ª".
                level in 1f..1.5f -> "5ª"
                level > 1.5f && level <= 2.5f -> "4ª"
                level > 2.5f && level <= 3.5f -> "3ª"
                level > 3.5f && level <= 4f -> "2ª"
                level > 4f && level <= 4.5f -> "1ª B"
                level > 4.5f && level <= 5f -> "1ª"
                else -> "5ª"
            }
            binding?.apply {
                category = requireContext().getString(R.string.category_level, categoryValue)
                executePendingBindings()
            }
        }
    }
}
