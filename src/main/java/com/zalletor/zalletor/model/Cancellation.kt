/*
 * Holds a cancellation policy's text as a Parcelable, defaulting to empty.
 */
package com.zalletor.zalletor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cancellation(
    var policy_description: String = ""
) : Parcelable
