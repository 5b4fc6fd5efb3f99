package com.pm.rrss.data.model

/**
 * Holds one push notification's text, its group, match or challenge ids, and two integer flags.
 */
data class NotificationPush
(
    val id: Int =0,
    val idGroup: String?,
    val idMatch: String?,
    val idChallenge: String?,
    val title: String,
    val text: String,
    val isHeader: Int,
    val isShowing: Int
){
}
