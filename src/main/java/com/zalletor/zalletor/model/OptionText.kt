/*
 * Gson-mapped menu options: a home message, with enabled defaulting to true.
 */
package com.zalletor.zalletor.model

import com.google.gson.annotations.SerializedName

data class OptionText(
    @SerializedName("homeMessage")
    var homeMessage: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = true)
