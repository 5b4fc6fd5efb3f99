/*
 * Every field has a default, so an instance can be built without arguments.
 */
package com.pm.rrss.data.model

data class Province(var id: Int = 0, var name: String = "", var isDefault: Int = 0)
