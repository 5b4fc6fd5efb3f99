package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides ViewModelStore of the activity
 * @param activity The activity from which the viewModelStore is extracted
 * @return The activity's viewModelStore
 */
fun ViewModelStoreProvider(
    activity: ComponentActivity,
): () -> ViewModelStore = {
    activity.viewModelStore
}
