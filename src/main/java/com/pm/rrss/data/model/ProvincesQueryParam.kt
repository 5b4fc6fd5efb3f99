/*
 * Holds one country id and implements Serializable for Java object serialization.
 */
package com.pm.rrss.data.model

import java.io.Serializable

data class ProvincesQueryParam(
    var idCountry: Int
) : Serializable
