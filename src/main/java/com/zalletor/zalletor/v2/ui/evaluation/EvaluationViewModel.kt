/*
 * Android view model exposing one observable question test, kept across configuration changes for
 * whatever code fills and observes it.
 */
package com.zalletor.zalletor.v2.ui.evaluation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import com.zalletor.zalletor.v2.data.model.QuestionTest

class EvaluationViewModel(app: Application) : AndroidViewModel(app) {

    val questionTest = MediatorLiveData<QuestionTest>()

}
