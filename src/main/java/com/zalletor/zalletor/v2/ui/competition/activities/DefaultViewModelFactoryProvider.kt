package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default Factory of the activity.
 * @param activity The activity from which the viewModelFactory is extracted
 * @return The activity's default viewModelFactory
 */
fun DefaultViewModelFactoryProvider(
    activity: ComponentActivity,
): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
