/*
 * Shared date formats, built once with the default locale at first access. For example, hour24
 * renders 9:05 PM as 21:05.
 */
package com.zalletor.zalletor.utils

import java.text.SimpleDateFormat
import java.util.Locale

object PmDateFormat {
    val shortDateAndTime = SimpleDateFormat("EEE dd MMM - HH:mm", Locale.getDefault())
    val date = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    val dateWithSlashes = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val hour24 = SimpleDateFormat("HH:mm", Locale.getDefault())
}
