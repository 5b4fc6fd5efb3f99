package com.zalletor.zalletor.v2.data.model

import android.content.Context
import com.zalletor.zalletor.R
import java.io.Serializable

/**
 * One question of the level test with its possible answers; an answer's points grow with its
 * position, from 1 for the first.
 */
data class QuestionTest(
    val id: Long,
    val title: String,
    val questions: List<Question>
) : Serializable {

    companion object {
        /**
         * The level test as defined in the resources (level_test_questions and the answer arrays
         * of level_test_answers), with no answer selected.
         */
        fun getQuestionsTests(context: Context): List<QuestionTest> {
            val resources = context.resources
            val titles = resources.getStringArray(R.array.level_test_questions)
            val answers = resources.obtainTypedArray(R.array.level_test_answers)
            try {
                return titles.mapIndexed { index, title ->
                    val options = resources.getStringArray(answers.getResourceId(index, 0))
                    QuestionTest(
                        id = index + 1L,
                        title = title,
                        questions = options.mapIndexed { position, text ->
                            Question(text, position + 1, false)
                        }
                    )
                }
            } finally {
                answers.recycle()
            }
        }
    }
}
