/*
 * Pairs an object type id with its alias, defaulting to zero and empty.
 */
package com.pm.rrss.data.model

data class ObjectType(
    val idObjectType: Int = 0,
    val alias: String = ""
)
