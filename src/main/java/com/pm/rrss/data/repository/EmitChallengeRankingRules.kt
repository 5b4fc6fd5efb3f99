package com.pm.rrss.data.repository

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.response.ChallengeRankingRulesResponse
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption

/**
 * Funcion usada para emitir la url del ranking
 */
suspend fun emitChallengeRankingRules(scope: LiveDataScope<String>, repository: EventRepository, user: PlayerDevice, context: Context) = scope.run {
    // The request sent to the service is built by PlayerDeviceRequestEncryption from user and context.
    val ncryptedRequest= PlayerDeviceRequestEncryption(user,context).ncr()
    val response: ChallengeRankingRulesResponse = repository.webservice.getChallengeRankingRules(ncryptedRequest)
    // Only the url of the response is emitted.
    scope.emit(response.url)
}
