/*
 * Court type filter choices, with NO_FILTER declared first.
 */
package com.zalletor.zalletor.v2.data.enums

enum class TypeCourt {
    NO_FILTER,
    GLASS,
    CONCRETE
}
