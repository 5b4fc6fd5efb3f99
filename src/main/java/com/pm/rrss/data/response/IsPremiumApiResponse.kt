/*
 * Holds three nullable Ints, isPremium, groupsLeft and maxMessageLength, plus status fields.
 */
package com.pm.rrss.data.response

class IsPremiumApiResponse(
    val isPremium: Int?,
    val groupsLeft: Int?,
    val maxMessageLength: Int?
) : GenericApiResponse() {

}
