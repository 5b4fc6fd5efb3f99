/*
 * Text and point value that are fixed, plus a mutable selected flag.
 */
package com.zalletor.zalletor.v2.data.model

import java.io.Serializable

data class Question(
    val text:String,
    val points: Int,
    var selected: Boolean)
    : Serializable
