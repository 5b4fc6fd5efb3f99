/*
 * Wraps an optional PlayerUnregistered, null by default, with the inherited status fields.
 */
package com.pm.rrss.data.response

import com.pm.rrss.data.model.PlayerUnregistered

class AddContactApiResponse(val data: PlayerUnregistered? = null):GenericApiResponse() {
}
