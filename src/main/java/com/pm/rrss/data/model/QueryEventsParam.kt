/*
 * Holds the filters for an events query as one mutable, Java-serializable value. The type and
 * status lists default to empty, the other filters default to null, and the time zone is filled in
 * when the object is built.
 */
package com.pm.rrss.data.model

import java.io.Serializable

/**
 * timeZone is a val, so copy() keeps the offset captured when the original was built unless a new
 * one is passed.
 */
data class QueryEventsParam(var type: List<Int> = listOf(),
                            var status: List<Int> = listOf(),
                            var idGroup: Int? = null,
                            var idCategory: Int? = null,
                            var desCategory: String? = null,
                            var fromDate: String? = null,
                            var toDate: String? = null,
                            var idProvince: Int? = null,
                            var desProvince: String? = null,
                            var idClub: Int? = null,
                            var myMatches: Int? = null,
                            var playerName: String? = null,
                            var idCountry: Int? = null,
                            var desCountry: String? = null,
                            var day: String? = null,
                            val timeZone: String = getTimeZoneOffset()
     ) : Serializable
