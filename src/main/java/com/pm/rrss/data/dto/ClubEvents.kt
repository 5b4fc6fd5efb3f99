/*
 * Mutable club-event record with coordinates kept as strings; distance defaults to empty, country
 * and province to null.
 */
package com.pm.rrss.data.dto

data class ClubEvents (
    var id: Int = 0,
    var name: String = "",
    var address: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var distance: String? = "",
    var country: String? = null,
    var province: String? = null
)
