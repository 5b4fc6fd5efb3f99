/*
 * Shows one test's questions as a vertical list of data-bound rows. Each row, when tapped, asks
 * the hosting EvaluationActivity to select a response for the adapter's test id and that row's
 * position. ListAdapter diffs new lists on its own: rows with the same text are treated as the
 * same item and are redrawn when the questions are no longer equal.
 */
package com.zalletor.zalletor.v2.ui.evaluation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.ItemQuestionEvaluatorBinding
import com.zalletor.zalletor.v2.data.model.Question
import com.zalletor.zalletor.v2.ui.evaluation.activity.EvaluationActivity

import javax.inject.Singleton

@Singleton
class EvaluationInfoListAdapter(private val questionTestId: Long) :
    ListAdapter<Question, RecyclerView.ViewHolder>(QuestionListDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ItemQuestionEvaluatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same test id that was passed to the adapter's constructor.
        return QuestionInfoViewHolder(itemBinding, questionTestId)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = getItem(position)
        (holder as QuestionInfoViewHolder).bind(question, position)
    }


    class QuestionInfoViewHolder(
        private val binding: ItemQuestionEvaluatorBinding,
        private val questionTestId: Long
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Question, index: Int) {
            binding.question = item
            // The index is captured when the row is bound. If the row's context is not an
            // EvaluationActivity, the safe cast gives null and the tap does nothing.
            binding.clickListener = View.OnClickListener { view ->
                (view.context as? EvaluationActivity)?.selectResponse(questionTestId, index)
            }
            // Applies the new question to the views right away, so a recycled row does not briefly
            // show its previous question.
            binding.executePendingBindings()
        }
    }


    private class QuestionListDiffCallback : DiffUtil.ItemCallback<Question>() {

        /**
         * Two questions with identical text count as the same item even if their other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: Question, newItem: Question) = oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: Question, newItem: Question) = oldItem == newItem
    }
}
