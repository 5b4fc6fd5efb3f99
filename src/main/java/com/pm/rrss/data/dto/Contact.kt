/*
 * Immutable contact details, passable between Android components as a Parcelable generated by
 * @Parcelize or as a Serializable.
 */
package com.pm.rrss.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class Contact(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val thumbnail: String = ""
) : Serializable, Parcelable
