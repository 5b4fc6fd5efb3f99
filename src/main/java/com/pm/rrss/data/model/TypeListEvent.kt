/*
 * Lists two entry kinds, header and event.
 */
package com.pm.rrss.data.model

enum class TypeListEvent() {
    header,
    event
}
