/*
 * Uses the id unchanged as the parameter string ncr() encodes.
 */
package com.pm.rrss.util.ncr

class IdEncryption : RequestEncryption {

    val id: String

    constructor(id: String) {
        this.id = id
    }

    override fun getParameters() = id
}
