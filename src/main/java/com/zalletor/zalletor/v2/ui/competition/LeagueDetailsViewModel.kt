/*
 * Loads one league through the API into a state flow that also holds the selected tab and a
 * loading flag. Errors skip the state and go out through a channel exposed as a flow, so each
 * message reaches a collector once instead of being replayed.
 */
package com.zalletor.zalletor.v2.ui.competition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.v2.util.UiText
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LeagueDetailsViewModel : ViewModel() {
    /**
     * Rendezvous channel: send suspends until the UI collects, so messages wait instead of being
     * dropped when nobody is listening.
     */
    private val _messageChannel = Channel<UiText>()
    val messageFlow = _messageChannel.receiveAsFlow()

    private val _state = MutableStateFlow(
        LeagueDetailsState()
    )
    val state = _state.asStateFlow()

    fun fetchLeague(leagueId: Long?) {
        viewModelScope.launch {
            // A null id returns before isLoading is set, so no loading state is shown for it.
            if (leagueId == null) {
                showErrorMessage(UiText(R.string.couldnt_find_any_league))
                return@launch
            }

            _state.update { it.copy(isLoading = true) }
            try {
                val result = API.getLeagueV3(leagueId)

                if (!result.isSuccess) {
                    showErrorMessage(UiText(result.message))
                } else {
                    _state.update { it.copy(league = result.data) }
                }
            } catch (e: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates; otherwise the generic Exception
                // branch below would report it as an unknown error.
                throw e
            } catch (e: Exception) {
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                // Runs after success, failure and cancellation alike, so the loading flag is not
                // left on.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun selectTab(tab: LeagueDetailsTab) {
        _state.update { it.copy(currentTab = tab) }
    }

    private suspend fun showErrorMessage(message: UiText) {
        _messageChannel.send(message)
    }
}
