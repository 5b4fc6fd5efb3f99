/*
 * Loads the latest schedule proposal for a match, shows its date, time, club and court, and lets
 * the user accept or reject it. Construction starts fetchProposal, which fills the state flow and
 * caches the proposal in _proposal. Accept and reject read that cached proposal, so they do
 * nothing until a fetch has stored one. Display data lives in the state flow, while outcomes and
 * errors go out as one-shot events through a channel. Each of the three network calls maps
 * IOException, HttpException and any other exception to its own error message.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.MatchScheduleProposal
import com.zalletor.zalletor.utils.getDateStringFrom
import com.zalletor.zalletor.utils.getTeamPlayerIdFromCurrentUser
// The extension is imported under another name: Context.getUser() of the framework would hide it.
import com.zalletor.zalletor.utils.user as loggedUser
import com.zalletor.zalletor.v2.util.UiText
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ValidateDateAndClubViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * Read once at construction; with no logged user this is null, and every request returns early
     * without sending an error event.
     */
    private val _hash = app.applicationContext.loggedUser?.hash
    /**
     * Set only by fetchProposal, and null until a fetch returns at least one proposal.
     */
    private var _proposal: MatchScheduleProposal? = null

    /**
     * Taken from the saved-state bundle under these keys; when absent, every request exits before
     * calling the API.
     */
    val match: Match? = savedStateHandle["EXTRA_MATCH"]
    val league: League? = savedStateHandle["EXTRA_LEAGUE"]

    private val _state = MutableStateFlow(ValidateDateAndClubState())
    val state = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until the UI collects the event, and
     * each event is delivered once.
     */
    private val _eventChannel = Channel<ValidateDateAndClubEvent>()
    val eventFlow = _eventChannel.receiveAsFlow()

    fun onAction(action: ValidateDateAndClubAction) {
        when (action) {
            ValidateDateAndClubAction.AcceptProposal -> {
                acceptProposal()
            }
            ValidateDateAndClubAction.RejectProposal -> {
                rejectProposal()
            }
        }
    }

    init {
        fetchProposal()
    }

    private fun fetchProposal() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }

                // An early return here still runs the finally block, so loading ends with no error
                // shown.
                val hash = _hash ?: return@launch
                val matchId = match?.id ?: return@launch
                val response = API.getMatchScheduleProposalsV2(hash, matchId)
                val data = response.data ?: emptyList()

                // Only the last proposal in the list is used; a null or empty list leaves
                // _proposal null and the shown fields unchanged.
                _proposal = data.lastOrNull()
                _proposal?.also { proposal ->
                    val clubs = league?.clubs
                    // Prefers the league club whose id equals proposal.club_id and falls back to
                    // the match's club. For example, club_id 7 with no league club 7 yields
                    // match.club.name.
                    val clubName = if (!clubs.isNullOrEmpty()) {
                        clubs.firstOrNull { it.id == proposal.club_id }?.name ?: match?.club?.name
                    } else {
                        match?.club?.name
                    }

                    // Periods are stripped from the formatted date, so a month abbreviation such
                    // as "feb." shows as "feb".
                    _state.value = _state.value.copy(
                        date = getDateStringFrom(proposal.schedule, targetFormat = "EEEE dd MMM")?.replace(".", ""),
                        time = getDateStringFrom(proposal.schedule, targetFormat = "HH:mm"),
                        clubName = clubName
                    )
                    // The court index is zero-based while the shown court number starts at 1, so
                    // index 0 shows as court 1; a null index leaves court unchanged.
                    proposal.court_idx?.also { index ->
                        _state.update { it.copy(court = index + 1) }
                    }
                }

                // This check runs after any returned data has been applied, so a failed response
                // can still fill the state before its message is sent.
                if (!response.isSuccess) return@launch showErrorMessage(UiText(response.message))
            } catch (exception: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                exception.printStackTrace()
            } catch (exception: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                exception.printStackTrace()
            } catch (exception: Exception) {
                showErrorMessage(UiText.unknownError)
                exception.printStackTrace()
            } finally {
                // Clears loading after success, an early return or a caught exception alike.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun acceptProposal() {
        viewModelScope.launch {
            try {
                val hash = _hash ?: return@launch
                val matchId = match?.id ?: return@launch
                // Tapping accept before the fetch has stored a proposal does nothing and shows
                // nothing.
                val proposal = _proposal ?: return@launch
                val playerId = teamPlayerId ?: return@launch
                val response = API.acceptMatchProposal(hash, matchId, proposal.id, playerId)
                if (response.isSuccess) {
                    _eventChannel.send(ValidateDateAndClubEvent.OnProposalAccepted)
                } else {
                    showErrorMessage(UiText(response.message))
                }
            } catch (exception: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                exception.printStackTrace()
            } catch (exception: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                exception.printStackTrace()
            } catch (exception: Exception) {
                showErrorMessage(UiText.unknownError)
                exception.printStackTrace()
            }
        }
    }

    private fun rejectProposal() {
        viewModelScope.launch {
            try {
                val hash = _hash ?: return@launch
                val matchId = match?.id ?: return@launch
                val proposal = _proposal ?: return@launch
                val playerId = teamPlayerId ?: return@launch
                // Rejection goes through the cancel endpoint; success emits OnProposalRejected for
                // the UI to handle.
                val response = API.cancelMatchProposal(hash, matchId, proposal.id, playerId)
                if (response.isSuccess) {
                    _eventChannel.send(ValidateDateAndClubEvent.OnProposalRejected)
                } else {
                    showErrorMessage(UiText(response.message))
                }
            } catch (exception: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                exception.printStackTrace()
            } catch (exception: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                exception.printStackTrace()
            } catch (exception: Exception) {
                showErrorMessage(UiText.unknownError)
                exception.printStackTrace()
            }
        }
    }

    /**
     * Suspends the calling coroutine until the UI receives the event.
     */
    private suspend fun showErrorMessage(message: UiText) {
        _eventChannel.send(ValidateDateAndClubEvent.OnShowErrorMessage(message))
    }

    /**
     * Recomputed on each access from match and the application context; null when there is no
     * match or no player id for the current user.
     */
    private val teamPlayerId: Long?
        get() {
            return match?.getTeamPlayerIdFromCurrentUser((getApplication() as ApplicationBase).applicationContext)
        }
}
