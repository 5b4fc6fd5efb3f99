/*
 * Pairs a nullable update Int with a nullable path String, plus status fields.
 */
package com.pm.rrss.data.response

class EditGroupImageApiResponse(
    val update: Int?, val path:String?
) : GenericApiResponse() {

}
