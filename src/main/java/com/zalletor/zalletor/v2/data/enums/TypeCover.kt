/*
 * Cover type filter choices, with NO_FILTER declared first and SEMI last.
 */
package com.zalletor.zalletor.v2.data.enums

enum class TypeCover {
    NO_FILTER,
    INDOOR,
    OUTDOOR,
    SEMI
}
