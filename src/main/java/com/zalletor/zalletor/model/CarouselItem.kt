/*
 * Describes one carousel entry with optional image, link, dates, statuses and progress; Gson fills
 * inscriptions from the JSON key "data".
 */
package com.zalletor.zalletor.model

import com.google.gson.annotations.SerializedName

data class CarouselItem(
    val id: Int,
    val title: String,
    val subtitle: String,
    val target: String,
    val imageUrl: String?,
    val targetUrl: String?,
    val status: Int?,
    val inscriptionStatus: Int?,
    val startDate: String?,
    val finishDate: String?,
    val totalProgress: Int?,
    val currentProgress: Int?,
    @SerializedName("data") val inscriptions: APIInscription?,
)
