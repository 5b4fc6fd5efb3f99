/*
 * Holds a menu entry's target, title, optional image and nested option text.
 */
package com.zalletor.zalletor.model

import com.google.gson.annotations.SerializedName

data class MenuItem(
    @SerializedName("data")
    var data: OptionText = OptionText(),
    var target: String="",
    var title: String="",
    var image: String? = "",
)
