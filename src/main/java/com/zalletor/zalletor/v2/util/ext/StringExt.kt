/*
 * Titlecases a lowercase first character using the default locale; any other string, including an
 * empty one, comes back unchanged.
 */
package com.zalletor.zalletor.v2.util.ext

import java.util.Locale

fun String.capitalizeWithLocale(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
