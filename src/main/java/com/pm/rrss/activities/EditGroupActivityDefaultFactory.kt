/*
 * Supplies the activity's default ViewModel factory as a function; each call reads the bound
 * property again.
 */
package com.pm.rrss.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class EditGroupActivityDefaultFactory(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> by (activity::defaultViewModelProviderFactory)
