/*
 * Drives a screen where a team sets the date, time, club and court for a match, and either creates
 * a schedule proposal or edits an existing one. On creation it reads the match and league from the
 * saved state and preselects a league's only club. It then loads the latest proposal from the API
 * to prefill the fields. UI input arrives through onAction, which replaces the immutable state
 * held in a StateFlow. Proposing validates the fields first and then posts the schedule. One-off
 * results and error messages go out through a channel exposed as a flow.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.utils.destructDateAndTimeString
import com.zalletor.zalletor.utils.getTeamPlayerIdFromCurrentUser
// The extension is imported under another name: Context.getUser() of the framework would hide it.
import com.zalletor.zalletor.utils.user as loggedUser
import com.zalletor.zalletor.v2.util.UiText
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ScheduleMatchViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {
    /**
     * Read once at construction; with no logged-in user it is null, and both network methods then
     * return before calling the API.
     */
    private val _hash = app.applicationContext.loggedUser?.hash

    private val _state = MutableStateFlow(ScheduleMatchState())
    val state: StateFlow<ScheduleMatchState> = _state.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it, and
     * each event reaches only one collector.
     */
    private val _eventChannel = Channel<ScheduleMatchEvent>()
    val eventFlow: Flow<ScheduleMatchEvent> = _eventChannel.receiveAsFlow()

    /**
     * Either extra may be absent: a null league is treated as having no clubs, and a null match
     * means there is no proposal to load.
     */
    val match = savedStateHandle.get<Match>("EXTRA_MATCH")
    val league = savedStateHandle.get<League>("EXTRA_LEAGUE")

    /**
     * Computed once; when it is null, proposing stops without sending a request.
     */
    private val teamPlayerIdOfCurrentUser = match?.let {
        it.getTeamPlayerIdFromCurrentUser(getApplication())
    }

    /**
     * initialize runs synchronously, so a preselected club exists before the proposal load, which
     * runs in a coroutine and may overwrite it later.
     */
    init {
        initialize()
        checkIfCurrentTeamCreatedProposalAndFillFields()
    }

    fun onAction(action: ScheduleMatchAction) {
        when (action) {
            is ScheduleMatchAction.SelectMatchDate -> {
                // Picking a date clears any earlier validation error for it.
                _state.value = _state.value.copy(
                    matchYear = action.year,
                    matchMonth = action.month,
                    matchDayOfMonth = action.dayOfMonth,
                    matchDateError = null
                )
            }

            is ScheduleMatchAction.SelectMatchTime -> {
                _state.value = _state.value.copy(
                    matchHourOfDay = action.hourOfDay,
                    matchMinute = action.minute,
                    matchTimeError = null
                )
            }

            is ScheduleMatchAction.SelectClub -> {
                // A club with N courts offers courts 1..N: 3 courts gives [1, 2, 3], and 0 courts
                // or no club gives an empty list.
                val selectedClub = action.club
                val courts = selectedClub?.let { origin ->
                    (1..origin.courts).toList()
                } ?: emptyList()

                val prevSelectedClub = _state.value.selectedClub
                val prevSelectableCourts = _state.value.courts

                // Picking the same club again returns here, so an already chosen court is kept.
                if (prevSelectedClub == selectedClub && prevSelectableCourts == courts) return

                _state.value = _state.value.copy(
                    courts = courts,
                    selectedClub = selectedClub,
                    clubError = null
                )

                // Once a court list has been set, the old court is cleared, because its number may
                // not exist at the new club.
                if (prevSelectableCourts != null) {
                    _state.update { it.copy(selectedCourt = null) }
                }

                // A club with exactly one court gets court 1 selected, so the user does not have
                // to pick it.
                if (selectedClub?.courts == 1) {
                    _state.update {
                        it.copy(
                            selectedCourt = 1
                        )
                    }
                }
            }

            is ScheduleMatchAction.SelectCourt -> {
                val prevSelectedCourt = _state.value.selectedCourt
                // Choosing the same court again leaves the state, including any court error,
                // untouched.
                if (prevSelectedCourt == action.court) return
                _state.value = _state.value.copy(
                    selectedCourt = action.court,
                    courtError = null
                )
            }

            is ScheduleMatchAction.ProposeMatchSchedule -> {
                // Validation runs first; proposeMatchSchedule then launches its own coroutine for
                // the request.
                viewModelScope.launch {
                    if (!validateFields()) return@launch
                    proposeMatchSchedule()
                }
            }
        }
    }

    /**
     * Each check reads the snapshot taken at the start and sets its error on the live state. The
     * result comes from the state after these updates and is true only when all four errors are
     * null. The date check looks only at matchYear and the time check only at matchHourOfDay. A
     * court is required only when the club offers at least one.
     */
    private fun validateFields(): Boolean {
        val currentState = _state.value
        if (currentState.matchYear == null) {
            _state.update {
                it.copy(
                    matchDateError = UiText(R.string.error_you_have_to_select_a_date)
                )
            }
        }
        if (currentState.matchHourOfDay == null) {
            _state.update {
                it.copy(
                    matchTimeError = UiText(R.string.error_you_have_to_select_a_time)
                )
            }
        }
        if (currentState.selectedClub == null) {
            _state.update {
                it.copy(
                    clubError = UiText(R.string.error_you_have_to_select_a_club)
                )
            }
        }
        if (currentState.selectedCourt == null && !currentState.courts.isNullOrEmpty()) {
            _state.update {
                it.copy(
                    courtError = UiText(R.string.error_you_have_to_select_a_court)
                )
            }
        }

        val currentStateAfterUpdates = _state.value

        return !checkIfError(
            currentStateAfterUpdates.matchDateError,
            currentStateAfterUpdates.matchTimeError,
            currentStateAfterUpdates.clubError,
            currentStateAfterUpdates.courtError
        )
    }

    /**
     * When the league has exactly one club, that club is selected with its courts, and a single
     * court is preselected, as in SelectClub.
     */
    private fun initialize() {
        val clubs = league?.clubs ?: emptyList()
        _state.update { it.copy(clubs = clubs) }
        if (clubs.size == 1) {
            val firstClub = clubs.first()
            _state.value = _state.value.copy(
                courts = (1..firstClub.courts).toList(),
                selectedClub = firstClub
            )
            if (firstClub.courts == 1) {
                _state.update {
                    it.copy(
                        selectedCourt = 1
                    )
                }
            }
        }
    }

    private fun proposeMatchSchedule() {
        viewModelScope.launch {
            try {
                val currentState = _state.value
                // Courts are shown 1-based but sent 0-based; clubs without courts send -1
                val courtIdx = if (currentState.selectedClub?.courts == 0) {
                    -1
                } else {
                    // Court 2 on screen is sent as index 1; no selection stays null.
                    currentState.selectedCourt?.minus(1)
                }
                // Each part is zero-padded to two digits, so month 3 and minute 5 become "03" and
                // "05", giving the form yyyy-MM-dd HH:mm:00.
                val matchDate = with(currentState) {
                    matchYear?.let {
                        val month = String.format("%02d", matchMonth)
                        val day = String.format("%02d", matchDayOfMonth)
                        val hour = String.format("%02d", matchHourOfDay)
                        val minute = String.format("%02d", matchMinute)
                        "$matchYear-${month}-${day} $hour:${minute}:00"
                    }
                }
                // A missing hash or team player id ends the coroutine without a request or any
                // event.
                val hash = _hash ?: return@launch
                val matchId = match?.id
                val clubId = currentState.selectedClub?.id
                val teamPlayerId = teamPlayerIdOfCurrentUser ?: return@launch

                // matchDate is non-null here, because the only caller runs after validation has
                // required matchYear.
                val response = API.proposeMatchSchedule(
                    hash,
                    matchId,
                    matchDate!!,
                    clubId,
                    teamPlayerId,
                    courtIdx
                )
                // No loaded proposal means a new one was created; otherwise the existing one was
                // edited.
                if (response.isSuccess) {
                    if (currentState.scheduleProposal == null) {
                        _eventChannel.send(ScheduleMatchEvent.OnMatchScheduleProposed)
                    } else {
                        _eventChannel.send(ScheduleMatchEvent.OnMatchScheduleEdited)
                    }
                } else {
                    showErrorMessage(UiText(response.message))
                }
            } catch (e: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: Exception) {
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the last proposal returned for the match as the current one and stores it even when
     * there is none. It fills the form fields from it before the success flag is checked.
     */
    private fun checkIfCurrentTeamCreatedProposalAndFillFields() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(isLoading = true)
                }
                val hash = _hash ?: return@launch
                val matchId = match?.id ?: return@launch
                val response = API.getMatchScheduleProposalsV2(hash, matchId)
                val proposals = response.data ?: emptyList()
                val proposal = proposals.lastOrNull()
                _state.update {
                    it.copy(
                        scheduleProposal = proposal
                    )
                }
                proposal?.let { scheduleProposal ->
                    val destructedDate = destructDateAndTimeString(scheduleProposal.schedule)!!
                    val (year, month, dayOfMonth, hourOfDay, minute) = destructedDate
                    val currentState = _state.value
                    // The club is looked up in the league by id; if it is not found, the club and
                    // its court list become null.
                    val selectedClub =
                        league?.clubs?.firstOrNull { it.id == scheduleProposal.club_id }
                    // Court indexes from the server are 0-based and are shown 1-based, the reverse
                    // of what proposeMatchSchedule sends.
                    _state.value = currentState.copy(
                        matchYear = year,
                        matchMonth = month,
                        matchDayOfMonth = dayOfMonth,
                        matchHourOfDay = hourOfDay,
                        matchMinute = minute,
                        courts = selectedClub?.let { club -> (1..club.courts).toList() },
                        selectedClub = selectedClub,
                        selectedCourt = scheduleProposal.court_idx?.plus(1)
                    )
                }
                if (!response.isSuccess) {
                    showErrorMessage(UiText(response.message))
                    _state.update { it.copy(isLoading = false) }
                    return@launch
                }
            } catch (e: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: Exception) {
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            }
            // Reached after a successful load or any caught exception; it clears the loading flag.
            _state.update {
                it.copy(isLoading = false)
            }
        }
    }

    /**
     * Suspends until the UI collects the event.
     */
    private suspend fun showErrorMessage(message: UiText) {
        _eventChannel.send(ScheduleMatchEvent.OnShowErrorMessage(message))
    }

    /**
     * True when at least one argument is non-null.
     */
    private fun checkIfError(vararg errors: UiText?): Boolean {
        return errors.any { it != null }
    }
}
