/*
 * Pairs a day String with a matches String, both nullable and mutable, compared by value.
 */
package com.pm.rrss.data.response

data class EventsDays(var day:String?, var matches:String?)
