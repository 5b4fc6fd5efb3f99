package com.zalletor.zalletor.v2.ui.evaluation.activity

import androidx.recyclerview.widget.DiffUtil
import com.zalletor.zalletor.v2.data.model.QuestionTest

/**
 * Diff between the old and the new list of evaluation questions: same id means same question.
 */
class PagerEvaluationDiffUtil(
    private val oldList: List<QuestionTest>,
    private val newList: List<QuestionTest>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /** The new test, so that a changed page is rebound with it (EvaluationCollectionAdapter) rather than left as it was. */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = newList[newItemPosition]
}
