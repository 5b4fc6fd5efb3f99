/*
 * Exposes the activity's ViewModelStore as a function that reads viewModelStore on each call.
 */
package com.pm.rrss.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class EditGroupActivityViewModelStore(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> by (activity::viewModelStore)
