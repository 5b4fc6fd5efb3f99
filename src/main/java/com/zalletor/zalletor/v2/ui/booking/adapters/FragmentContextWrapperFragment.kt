package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.View

import androidx.fragment.app.Fragment

import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The Hilt fragment a FragmentContextWrapper was made for (null once that fragment is destroyed).
 * Hilt 2.35 keeps the wrapper's own field and getter out of reach, so the adapters reach the
 * fragment through the public view component manager, as a Hilt view inflated with this context
 * would.
 */
internal val ViewComponentManager.FragmentContextWrapper.fragment: Fragment?
    get() = runCatching { ViewComponentManager(View(this), true).maybeGetParentComponentManager() }
        .getOrNull() as? Fragment
