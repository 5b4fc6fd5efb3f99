package com.pm.rrss.data.model

import java.util.Date

/**
 * typeList is always header; idList is not in equals or hashCode because it is not a constructor
 * property.
 */
data class EventListHeader (
    var title: String,
    var isHeaderOpen: Boolean,
    var dateOfMatch: Date?
) : EventList(TypeListEvent.header) {
    // fixed at construction, later title changes don't affect it
    private val idList: String = title

    override fun getIdList(): String {
        return idList
    }
}
