/*
 * Displays a QuestionTest, taken from the fragment arguments under "QUESTION_TEST", as a bound
 * header plus a vertical list of its questions. The test is read in onCreateView, and loadInfo
 * then builds a fresh EvaluationInfoListAdapter for the test's id and submits its questions.
 * setQuestionTest swaps in another test and repeats that rebuild. loadInfo dereferences
 * questionTest with !! and uses the lateinit binding, so a test must be present and the view must
 * have been created first.
 */
package com.zalletor.zalletor.v2.ui.evaluation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.FragmentEvaluationInfoBinding
import com.zalletor.zalletor.v2.data.model.QuestionTest
import com.zalletor.zalletor.v2.ui.evaluation.adapters.EvaluationInfoListAdapter

class EvaluationInfoFragment : FragmentBase() {

    private lateinit var binding: FragmentEvaluationInfoBinding
    internal var questionTest: QuestionTest? = null
    private var adapterEvaluation: EvaluationInfoListAdapter? = null


    fun getQuestionTest(): QuestionTest? {
        return questionTest
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableFonts = false
        binding = FragmentEvaluationInfoBinding.inflate(inflater, container, false)

        if (arguments != null) {
            // The as? cast yields null both when the key is missing and when the stored value is
            // not a QuestionTest.
            questionTest = arguments?.getSerializable("QUESTION_TEST") as? QuestionTest
            if (questionTest != null) {
                adapterEvaluation = EvaluationInfoListAdapter(questionTest!!.id)
            }
        }


        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.apply {
            lifecycleOwner = this@EvaluationInfoFragment.viewLifecycleOwner
            questionTestModel = questionTest


            listQuestions.apply {
                hasFixedSize()
                this.layoutManager = layoutManager
                adapter = adapterEvaluation
            }
        }
        // Replaces the adapter just attached above with a new one that also has its question list
        // submitted.
        loadInfo()

        return binding.root
    }

    private fun loadInfo() {
        // A new adapter is created on every call, so each test gets its own list and the
        // questionTestId is captured by each row's click handler.
        adapterEvaluation = EvaluationInfoListAdapter(
            questionTest!!.id
        )

        binding.apply {
            this.questionTestModel = questionTest
            listQuestions.adapter = adapterEvaluation
            // Submitting null clears the list. Otherwise ListAdapter diffs the list against an
            // empty one, because the adapter is new.
            adapterEvaluation?.submitList(questionTest?.questions)
            adapterEvaluation?.notifyDataSetChanged()
            executePendingBindings()

        }
    }

    fun setQuestionTest(questionTest: QuestionTest) {
        this.questionTest = questionTest
        loadInfo()
    }
}
