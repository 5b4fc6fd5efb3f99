package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides CreationExtras of the activity
 * @param extrasProducer The function returning CreationExtras, null by default
 * @param activity The activity whose default creation extras are used as fallback
 * @return A function that provides CreationExtras, either from the given extrasProducer
 * or from the activity's defaultViewModelCreationExtras
 */
fun CreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)? = null,
    activity: ComponentActivity,
): () -> CreationExtras =
    {
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
