/*
 * Runs a paged evaluation that shows one page per question test, then a closing result page, in a
 * ViewPager2. The activity owns the working list `evaluations`. Answer picks come back through
 * selectQuestion, which changes that list and hands the adapter a fresh copy. On every page scroll
 * event it recomputes an average score into preferences and refreshes the finished flag that the
 * layout binds to. Finish and skip both open the login screen and close this activity.
 */
package com.zalletor.zalletor.v2.ui.evaluation.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.databinding.ActivityEvaluationBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.v2.data.model.Question
import com.zalletor.zalletor.v2.data.model.QuestionTest

class EvaluationActivity : FragmentActivity() {

    private lateinit var evaluationAdapter: EvaluationCollectionAdapter

    var evaluations = arrayListOf<QuestionTest>()
    var index  = 0

    lateinit var binding: ActivityEvaluationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluation)

        val preferences = SharedPreferences(this)
        preferences.setTutorialShowed(true)
        preferences.setTutorialLogin(true)

        // Must run before the adapter gets its items, otherwise the pager would start with only
        // the result page.
        loadQuestions()

        evaluationAdapter = EvaluationCollectionAdapter(this)
        evaluationAdapter.setItems(evaluations)

        val viewPager: ViewPager2 = binding.pager
        viewPager.adapter = evaluationAdapter

        binding.setNextListener { showNext() }
        binding.setPreviousListener { showPrevious() }
        binding.setFinishListener{ goToLogin() }
        binding.setSkipListener{ goToLogin() }

        // onPageScrolled fires many times during one swipe, so the score is rewritten repeatedly,
        // always with the same value for the current selections.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                savePoints()
                cntFinish()
            }
        });

        binding.setIsFinished(false)
        binding.executePendingBindings()
    }

    private fun goToLogin() {
        val intent = Intent(this, ActivityLogin::class.java)
        startActivity(intent)
        finish()
    }

    private fun savePoints() {

        // Averages the points of the selected answer in each test, counting 0 where none is
        // selected. For example, 3 tests with selected points 2, 0 and 4 give 6 / 3 = 2.0.
        var score = 0F
        this.evaluations.forEach {
            val selected = it.questions.firstOrNull { question -> question.selected }
            score += selected?.points ?: 0
        }
        score /= this.evaluations.size

        SharedPreferences(this).setCategoryTest(score)
    }

    private fun loadQuestions() {
        val questionTests = QuestionTest.getQuestionsTests(context = this)
        this.evaluations.clear()

        // Each answer is copied so the selected flags set here live only on the copies. Only the
        // first answer of each test starts selected, because `selected` turns false after the
        // first pass.
        questionTests.forEach { question ->
            val questions = arrayListOf<Question>()
            var selected = true
            question.questions.forEach { its ->
                val copy = its.copy()
                copy.selected = selected
                questions.add(copy)
                selected = false
            }
            this.evaluations.add(question.copy(id = question.id, title = question.title, questions = questions))
        }
    }

    private fun showNext() {
        binding.pager.currentItem = binding.pager.currentItem + 1
        cntFinish()
    }

    fun showPrevious() {
        // Keeps the pager from being asked for a negative page.
        if(binding.pager.currentItem > 0) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
        cntFinish()
    }

    /**
     * Clears every answer in the matching test and then marks the one at `index`, so one answer
     * per test stays selected. An unknown id changes nothing, but the list is still re-sent so the
     * adapter can diff it.
     */
    fun selectQuestion(questionTestId: Long, index: Int) {
        val questionTest = evaluations.firstOrNull { it.id == questionTestId }
        questionTest?.run {
            questions.forEach { it.selected = false }
            questions[index].selected = true
        }
        evaluationAdapter.setItems(evaluations)
    }

    fun selectResponse(questionTestId: Long, index: Int) {
        selectQuestion(questionTestId, index)
    }

    /**
     * The result page sits at position evaluations.count() because the adapter adds it after the
     * tests. For example, with 4 tests the result page is position 4, and the flag becomes true
     * there.
     */
    fun cntFinish() {
        binding.setIsFinished(binding.pager.currentItem == evaluations.count())
        binding.executePendingBindings()
    }

}
