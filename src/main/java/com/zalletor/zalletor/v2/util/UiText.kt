package com.zalletor.zalletor.v2.util

import android.content.Context
import androidx.annotation.StringRes
import com.zalletor.zalletor.R

/**
 * A message for the user given either as plain text (e.g. from the server) or as a string
 * resource, resolved only when shown.
 */
class UiText private constructor(
    private val text: String?,
    @StringRes private val resId: Int?
) {
    constructor(text: String?) : this(text, null)
    constructor(@StringRes resId: Int) : this(null, resId)

    /**
     * A null text falls back to the unknown error message.
     */
    fun asString(context: Context?): String = when {
        resId != null -> context?.getString(resId) ?: ""
        text != null -> text
        else -> context?.getString(R.string.unknown_error) ?: ""
    }

    companion object {
        val unknownError = UiText(R.string.unknown_error)
    }
}

fun UiText?.asString(context: Context?): String? = this?.asString(context)
