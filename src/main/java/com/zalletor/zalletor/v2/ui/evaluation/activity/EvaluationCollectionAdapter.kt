/*
 * Feeds ViewPager2 one EvaluationInfoFragment per question test and an EvaluationResultFragment at
 * the end. setItems diffs old against new items, then stores copies of each test and its answers,
 * so later changes in the activity's list reach the pages only through another setItems call.
 * Stable ids from test ids, together with containsItem, let FragmentStateAdapter keep existing
 * fragments across updates. A payload bind hands the new test to the already attached fragment
 * instead of rebuilding it.
 */
package com.zalletor.zalletor.v2.ui.evaluation.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.zalletor.zalletor.v2.data.model.Question
import com.zalletor.zalletor.v2.data.model.QuestionTest
import com.zalletor.zalletor.v2.ui.evaluation.fragment.EvaluationInfoFragment
import com.zalletor.zalletor.v2.ui.evaluation.fragment.EvaluationResultFragment

class EvaluationCollectionAdapter(var parent: EvaluationActivity) : FragmentStateAdapter(parent) {
    private val itemsQ = ArrayList<QuestionTest>()

    /**
     * The result page past the last test has no test id; it takes 0, which no test has (their ids
     * start at 1), so that it never shares an id with the last test's page.
     */
    override fun getItemId(position: Int): Long {
        return if (position >= itemsQ.size)
            0L
        else
            itemsQ[position].id
    }

    /**
     * Accepting 0 keeps the result page's fragment, which would otherwise count as removed and be
     * dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId == 0L || itemsQ.any { it.id == itemId }
    }
    /**
     * One page per test plus the result page.
     */
    override fun getItemCount(): Int = itemsQ.size + 1 // Total pages

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Finds the attached fragment by the "f" + item id tag that FragmentStateAdapter gives
            // its fragments.
            val fragment = parent.supportFragmentManager.findFragmentByTag("f" + holder.itemId) as EvaluationInfoFragment?
            fragment?.run {
                // Pushes the test only when it differs by equals from the one the fragment already
                // holds.
                if (itemsQ[position] != this.questionTest)
                    setQuestionTest(itemsQ[position])
            } ?: kotlin.run {
                super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun setItems(newItems: List<QuestionTest>) {
        // The diff is computed before itemsQ is cleared, because the callback holds itemsQ itself
        // and would otherwise compare the new list with itself.
        val diffCallback = PagerEvaluationDiffUtil(this.itemsQ, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        itemsQ.clear()
        newItems.forEach {
            val questions = arrayListOf<Question>()
            it.questions.forEach {it2-> questions.add(it2.copy())}
            itemsQ.add(it.copy(id= it.id, title = it.title, questions = questions))
        }
        // Dispatched after itemsQ is replaced, so the change and payload binds read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun createFragment(position: Int): Fragment {

        if (position == itemsQ.size) {
            return EvaluationResultFragment()
        } else {
            val fragment = EvaluationInfoFragment()
            fragment.arguments = Bundle().apply {
            // The argument gets its own answer copies, so the fragment never shares Question
            // objects with itemsQ.
            val questions = arrayListOf<Question>()
                itemsQ[position].questions.forEach {it2-> questions.add(it2.copy())}
            putSerializable("QUESTION_TEST", itemsQ[position].copy(
                id= itemsQ[position].id,
                title = itemsQ[position].title,
                questions = questions
            ))
            }
            return fragment
        }
    }
}
