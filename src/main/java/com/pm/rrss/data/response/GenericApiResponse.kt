/*
 * Base status shared by the responses here: an error code, a message and an openPremium flag,
 * defaulting to 0, "" and 1, where success means the code is 0.
 */
package com.pm.rrss.data.response

open class GenericApiResponse (private val errorCode:Int = 0,
                          val message:String = "",
                          val openPremium:Int = 1
){

    open fun isSuccesful(): Boolean{
        return errorCode == 0
    }

    /** The same test read as a property. */
    val isSuccesful: Boolean
        @JvmName("isSuccesfulValue") get() = isSuccesful()
}
