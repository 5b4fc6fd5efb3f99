package com.zalletor.zalletor.utils

import android.content.Context

/**
 * Holds the application context for code that has no other access to one.
 */
class ContextLocator {
    companion object {
        /**
         * Stays null until something assigns it, so callers must handle null.
         */
        var applicationContext: Context? = null
    }
}
