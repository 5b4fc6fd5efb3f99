package com.zalletor.zalletor.v2.util

import android.os.Parcelable

/**
 * A fragment that takes its arguments as one Parcelable (Args, under "TypedFragment.EXTRA_ARGS")
 * and reports events as fragment results keyed by fragmentId (under "TypedFragment.EXTRA_EVENT").
 */
interface TypedFragment<Args : Parcelable, Event : Parcelable> {
    val fragmentId: String?
}
