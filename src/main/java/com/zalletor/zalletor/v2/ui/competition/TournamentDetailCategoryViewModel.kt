package com.zalletor.zalletor.v2.ui.competition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.utils.drawsPageCount
import com.zalletor.zalletor.utils.listPageCount
import com.zalletor.zalletor.v2.util.UiText
import com.zhuinden.flowcombinetuplekt.combineTuple
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Tournament category detail ViewModel handling everything related to:
 * - Arguments decoding
 * - TabRow navigation (internal logic)
 * - TabRow and pageIndex synchronization (internal logic)
 * - Error display.
 * - API calls (competition, brackets, classification etc.)
 *
 * Action coming with buttons from parent layout:
 * - Previous
 * - Next
 * - Refresh
 * - Selected page
 *
 * Parent is assumed to be responsible for arranging elements and display each element one by one,
 * and to route user actions to viewModel calling [onAction] method.
 *
 * Main state consumed by parent layout:
 * - [state] correspond to the shared state between parent and child composables.
 * - [pagesState] correspond to the state updated to change which page is displayed in the pager.
 * - [isLoading] correspond to the loading state of the screen.
 * - [messageFlow] correspond to the messages (error or info) to be displayed to the user.
 */
class TournamentDetailCategoryViewModel @Inject constructor(
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Without the "args" entry, every id below is null, and init() stops before calling the API.
     */
    private val args: TournamentCategoryDetailArgs? = savedState["args"]
    private val _tournamentIdArg = args?.tournamentId
    private val _categoryIdArg = args?.categoryId
    private val _stagePositionArg = args?.stagePosition

    /**
     * Default Channel capacity is rendezvous, so each send suspends until a collector takes the
     * message, and with receiveAsFlow each message reaches only one collector.
     */
    private val _messageChannel = Channel<UiText>()
    val messageFlow = _messageChannel.receiveAsFlow()

    private val _state = MutableStateFlow(TournamentCategoryDetailState())
    val state = _state.asStateFlow()

    private val _pagesState = MutableStateFlow(TournamentPagesState())
    val pagesState = _pagesState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    internal val _visualizationMode = MutableStateFlow(BracketVisualizationMode.DRAWS)
    val visualizationMode = _visualizationMode.asStateFlow()

    private val _leagueGroupPerPage = MutableStateFlow<List<TournamentGroupsPageState?>>(emptyList())
    val leagueGroupPerPage = _leagueGroupPerPage.asStateFlow()

    private val _leagueClassification = MutableStateFlow<LeagueClassification?>(null)
    val leagueClassification = _leagueClassification.asStateFlow()

    private val _stages = MutableStateFlow<List<Stage>>(emptyList())
    val stages = _stages.asStateFlow()

    /**
     * True only when groups, classification and stages are all empty, which happens before any
     * fetch succeeds or after a category change.
     */
    val isCurrentListEmpty =
        combineTuple(_leagueGroupPerPage, _leagueClassification, _stages)
            .map { (groups, classification, brackets) ->
                groups.isEmpty() && classification == null && brackets.isEmpty()
            }

    private var _fetchBrackets: Job? = null
    private var _fetchClassificationJob: Job? = null
    /**
     * Keyed by requested page index; the null key holds the load of the server's current round.
     */
    private var _fetchGroupsByPagePositionJob = mutableMapOf<Int?, Job>()

    init {
        init()
        loadLeagueGroupMatchPageWhenNeeded()
    }

    fun onAction(action: TournamentCategoryDetailAction) {
        when (action) {
            is TournamentCategoryDetailAction.VisualizationMode.Draws -> {
                // Page count is recomputed from the stages already loaded, so switching mode needs
                // no refetch. Smooth scroll is off so the pager jumps, and resetSmoothScroll turns
                // it back on after one second.
                _pagesState.update { it.copy(isSmoothScroll = false, pageCount = _stages.value.drawsPageCount) }
                _visualizationMode.value = BracketVisualizationMode.DRAWS
                resetSmoothScroll()
            }
            is TournamentCategoryDetailAction.VisualizationMode.List -> {
                _pagesState.update { it.copy(isSmoothScroll = false, pageCount = _stages.value.listPageCount) }
                _visualizationMode.value = BracketVisualizationMode.LIST
                resetSmoothScroll()
            }
            is TournamentCategoryDetailAction.PressTab -> {
                // The tab is stored before jobs are cancelled and pages reset, so the fetch below
                // reads the new tab with page position 0.
                _state.update { it.copy(selectedTab = action.tab) }
                _pagesState.update { it.copy(isSmoothScroll = false) }
                clearJobs()
                resetPagesState()
                when (action.tab) {
                    TournamentCategoryTab.GROUPS -> {
                        // No index: loads the server's current round and selects it.
                        fetchTournamentLeagueResultsByIndex()
                    }
                    TournamentCategoryTab.PLAYOFFS -> {
                        // Playoffs always open on the main bracket; fetchPlayoffsBrackets reads
                        // this flag.
                        _state.update { it.copy(isConsolation = false) }
                        fetchByTab(action.tab)
                    }
                    else -> {
                        fetchByTab(action.tab)
                    }
                }
            }
            is TournamentCategoryDetailAction.ToggleConsolationOrPlayoff -> {
                // A null isConsolation means the category has no consolation bracket, so nothing
                // toggles, though playoffs are still refetched.
                _state.value.isConsolation?.let { isConsolation ->
                    _state.update { it.copy(isConsolation = !isConsolation) }
                    resetPagesState()
                }
                clearJobs()
                fetchPlayoffsBrackets()
            }
            is TournamentCategoryDetailAction.SelectCategory -> {
                // Clear current category data
                _state.value = _state.value.copy(
                    selectedCategory = action.category
                )
                // Emptying these before the fetch makes the Groups tab build its page list from
                // scratch.
                _stages.value = emptyList()
                _leagueClassification.value = null
                _leagueGroupPerPage.value = emptyList()

                // Update/reset UI state before fetching
                val s = _state.value
                // s already holds the new category, so consolation and first tab are derived from
                // it.
                _state.value = _state.value.copy(
                    isConsolation = if (s.hasConsolation) false else null,
                    selectedTab = s.categoryType?.firstTab,
                )
                resetPagesState()
                clearJobs()
                // For Groups this requests round 0, because the page position was just reset.
                fetchByTab(_state.value.selectedTab)

                // Keep the saved arguments in sync with the selected category
                savedState["args"] = args?.copy(categoryId = action.category.id)
            }
            is TournamentCategoryDetailAction.SelectPage -> {
                selectPage { action.position }
            }
            is TournamentCategoryDetailAction.SelectPreviousPage -> {
                selectPage { it - 1 }
            }
            is TournamentCategoryDetailAction.SelectNextPage -> {
                selectPage { it + 1 }
            }
            is TournamentCategoryDetailAction.SetPageTitles -> {
                // Keeps the position valid when titles change. For example, position 5 with 3
                // titles becomes 2, and with no titles becomes 0.
                _pagesState.update { it.copy(pageTitles = action.titles, currentPagePosition = it.currentPagePosition.coerceIn(0, action.titles.lastIndex.coerceAtLeast(0))) }
            }
            is TournamentCategoryDetailAction.OnPause -> {
                _pagesState.update { it.copy(isSmoothScroll = false) }
            }
            is TournamentCategoryDetailAction.Refresh -> {
                viewModelScope.launch {
                    _pagesState.update { it.copy(isSmoothScroll = false) }
                    fetchByTab(_state.value.selectedTab)
                }
            }
        }
    }

    /**
     * Call the API according to the passed [tab].
     */
    private fun fetchByTab(tab: TournamentCategoryTab?) {
        when (tab) {
            // Uses the displayed page, so a refresh reloads the round being viewed.
            TournamentCategoryTab.GROUPS -> fetchTournamentLeagueResultsByIndex(_pagesState.value.currentPagePosition)
            TournamentCategoryTab.PLAYOFFS -> fetchPlayoffsBrackets()
            TournamentCategoryTab.CLASSIFICATION -> fetchLeagueClassification()
            TournamentCategoryTab.POSITIONING -> fetchPositioningBrackets()
            TournamentCategoryTab.PREVIOUS -> fetchPreviousBrackets()
            else -> {}
        }
    }

    /**
     * Returns a flow emitting the page state based on [pageIndex].
     */
    fun getLeagueGroupPageFlow(pageIndex: Int): Flow<TournamentGroupsPageState> =
        _leagueGroupPerPage.map { it.getOrNull(pageIndex) }.distinctUntilChanged().filterNotNull()

    /**
     * Reset the current page position to the first page, and remove page titles.
     */
    private fun resetPagesState() {
        _pagesState.value = _pagesState.value.copy(currentPagePosition = 0, pageTitles = emptyList())
    }

    /**
     * Selects the next page based on the provided [getNextPagePosition] function
     * and applies a smooth scroll animation for the transition.
     */
    private inline fun selectPage(getNextPagePosition: (Int) -> Int) {
        _pagesState.value.run {
            // Example: with 4 titles at position 3, Next gives 4 and is clamped to 3; Previous
            // from 0 gives -1 and is clamped to 0. With no titles the position stays 0.
            val maxIndex = pageTitles.lastIndex.coerceAtLeast(0)
            val currentPosition = currentPagePosition
            maxIndex to currentPosition
        }.let { (maxIndex, currentPosition) ->
            val newPosition = getNextPagePosition(currentPosition)
            _pagesState.value = _pagesState.value.copy(isSmoothScroll = true, currentPagePosition = newPosition.coerceIn(0, maxIndex))
        }
    }

    /**
     * Fetch the league matches of a round.
     *
     * If [pageIndex] is null, the current round is loaded and selected, else only the round at [pageIndex] is loaded.
     */
    fun fetchTournamentLeagueResultsByIndex(pageIndex: Int? = null) {
        _fetchGroupsByPagePositionJob[pageIndex] = viewModelScope.launch {
            try {
                val categoryId = _state.value.selectedCategory?.id
                // Once pages exist, only the requested entry shows a loading flag and the global
                // spinner stays off. With a null pageIndex no entry matches, so nothing is
                // flagged.
                if (_leagueGroupPerPage.value.isNotEmpty()) _leagueGroupPerPage.update { it.mapIndexed { index, s -> if (pageIndex?.equals(index) == true) s?.copy(isLoading = true) else s } }
                else _isLoading.value = true
                val response = API.getTournamentLeagueResultsV2(idLeague = _tournamentIdArg, idCategory = categoryId, index = pageIndex)
                if (response.isSuccess) {
                    // Reset state
                    _state.value = _state.value.copy(errorMessage = null)
                    // Update data with the result
                    val data = response.data
                    // With no requested index, the server's currentRound becomes the selected
                    // page.
                    val realPageIndex = pageIndex ?: data.currentRound
                    val roundsCount = data.rounds.orEmpty().size
                    _pagesState.update { it.copy(pageCount = roundsCount) }
                    _pagesState.value = _pagesState.value.copy(pageTitles = data.rounds.orEmpty())
                    if (pageIndex == null) _pagesState.value = _pagesState.value.copy(currentPagePosition = realPageIndex)
                    // Fill all the pages on first load, otherwise replace only the requested page
                    if (_leagueGroupPerPage.value.isEmpty()) _leagueGroupPerPage.value = List(roundsCount.coerceAtLeast(1)) { i -> if (i == realPageIndex) TournamentGroupsPageState(leagueGroupMatch = data) else TournamentGroupsPageState() }
                    else _leagueGroupPerPage.update { it.mapIndexed { index, s -> if (pageIndex?.equals(index) == true) TournamentGroupsPageState(isLoading = false, leagueGroupMatch = data) else s }  }
                    // Clears other tabs' data so isCurrentListEmpty reflects only the groups.
                    _stages.value = emptyList()
                    _leagueClassification.value = null
                } else {
                    showErrorMessage(UiText(response.message))
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                // On the JVM, coroutine cancellation throws this same java.util.concurrent type.
                // This catch must stay above the generic Exception catch, or a cancelled fetch
                // would show an unknown-error message.
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _leagueGroupPerPage.update { it.mapIndexed { index, s -> if (pageIndex?.equals(index) == true) s?.copy(isLoading = false) else s } }
                _isLoading.value = false
            }
        }
    }

    /**
     * Fetch the league classification of the selected category.
     */
    private fun fetchLeagueClassification() {
        _fetchClassificationJob = viewModelScope.launch {
            try {
                // Nothing is fetched without a selected category; finally still clears isLoading.
                val categoryId = _state.value.selectedCategory?.id ?: return@launch
                val tournamentId = _state.value.tournament?.id
                _isLoading.value = true
                // The classification is always shown on a single page.
                _pagesState.update { it.copy(pageCount = 1) }
                val response = API.getTournamentLeagueClassificationV2(idLeague = tournamentId, idCategory = categoryId)
                if (response.isSuccess) {
                    // Reset state
                    _state.value = _state.value.copy(errorMessage = null)
                    // Update data with the result
                    _leagueClassification.value = response.data
                    _stages.value = emptyList()
                    _leagueGroupPerPage.value = emptyList()
                    resetSmoothScroll()
                } else {
                    showErrorMessage(UiText(response.message))
                    resetPagesState()
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Fetch the playoffs brackets.
     */
    private fun fetchPlayoffsBrackets() {
        _fetchBrackets = viewModelScope.launch {
            try {
                val state = _state.value
                _isLoading.value = true
                val response = API.getPlayoffsBracketV2(categoryId = state.selectedCategory?.id, isConsolation = state.isConsolation)
                if (response.isSuccess) {
                    // Update data with the result
                    val data = response.data.orEmpty()
                    // The page count depends on the visualization mode; a mode switch recomputes
                    // it from the stored stages.
                    val pageCount = when (_visualizationMode.value) {
                        BracketVisualizationMode.LIST -> data.listPageCount
                        BracketVisualizationMode.DRAWS -> data.drawsPageCount
                    }
                    _pagesState.update { it.copy(pageCount = pageCount) }
                    _state.value = _state.value.copy(errorMessage = null)
                    _stages.value = data
                    _leagueClassification.value = null
                    _leagueGroupPerPage.value = emptyList()
                    resetSmoothScroll()
                } else {
                    // Unlike the other fetches, a failed response is stored in state instead of
                    // being sent to the channel, so it stays until the next success clears it.
                    val message = response.message.orEmpty()
                    _state.update { it.copy(errorMessage = UiText(message)) }
                    resetPagesState()
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Fetch the positioning brackets.
     */
    private fun fetchPositioningBrackets() {
        _fetchBrackets = viewModelScope.launch {
            try {
                val state = _state.value
                _isLoading.value = true
                val response = API.getPositioningBracketV2(categoryId = state.selectedCategory?.id)
                if (response.isSuccess) {
                    // Update data with the result
                    val data = response.data.orEmpty()
                    // Positioning brackets always use the list page count, whatever the
                    // visualization mode.
                    _pagesState.update { it.copy(pageCount = data.listPageCount) }
                    _state.value = _state.value.copy(errorMessage = null)
                    _stages.value = data
                    _leagueClassification.value = null
                    _leagueGroupPerPage.value = emptyList()
                    resetSmoothScroll()
                } else {
                    val message = response.message.orEmpty()
                    _state.update { it.copy(errorMessage = UiText(message)) }
                    resetPagesState()
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Fetch the previous brackets.
     */
    private fun fetchPreviousBrackets() {
        _fetchBrackets = viewModelScope.launch {
            try {
                val state = _state.value
                _isLoading.value = true
                val response = API.getPreviousBracketV2(categoryId = state.selectedCategory?.id)
                if (response.isSuccess) {
                    // Update data with the result
                    val data = response.data.orEmpty()
                    _pagesState.update { it.copy(pageCount = data.listPageCount) }
                    _state.value = _state.value.copy(errorMessage = null)
                    _stages.value = data
                    _leagueClassification.value = null
                    _leagueGroupPerPage.value = emptyList()
                    resetSmoothScroll()
                } else {
                    val message = response.message.orEmpty()
                    _state.update { it.copy(errorMessage = UiText(message)) }
                    resetPagesState()
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Initialization of the view model.
     *
     * Fetch initial data to create the initial state based on [_tournamentIdArg] and [_categoryIdArg] arguments.
     */
    private fun init() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                // Returning inside try still runs finally, so the spinner is cleared.
                val tournamentId = _tournamentIdArg ?: return@launch
                val response = API.getTournamentDetailsV4(tournamentId)
                if (response.isSuccess) {
                    val tournament = response.data
                    // If no main category matches the argument id, selectedCategory stays null.
                    val selectedCategory = tournament.mainCategories().filterNotNull().firstOrNull { it.id == _categoryIdArg }
                    // Restores the page position passed in the args; defaults to 0.
                    _pagesState.update { it.copy(currentPagePosition = _stagePositionArg ?: 0) }
                    val loadedState = _state.value.copy(tournament = tournament, selectedCategory = selectedCategory)
                    _state.value = loadedState.categoryType.let {
                        // For categories without tabs, selectedTab stays null and fetchByTab does
                        // nothing.
                        if (it.hasTabs) {
                            // Init tab on the first available, when user get to the detail screen
                            loadedState.copy(selectedTab = it?.firstTab)
                        } else loadedState
                    }
                } else {
                    showErrorMessage(UiText(response.message))
                    resetPagesState()
                }
            } catch (e: IOException) {
                // IOException means network failure (offline mode, etc...)
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                // HttpException means response is not in the range [200;300[ thus an error
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: CancellationException) {
                throw e // Rethrow CancellationException to ensure proper cancellation propagation
            } catch (e: Exception) {
                // Any other exception
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                _isLoading.value = false
            }
        }
        // Fetches the selected tab each time a new non-null tournament arrives.
        // distinctUntilChanged keeps other state updates (tab, page, message) from fetching again.
        viewModelScope.launch {
            // Load the selected tab once the tournament is known
            _state.map { it.tournament }.distinctUntilChanged().collectLatest {
                if (it != null) {
                    fetchByTab(_state.value.selectedTab)
                }
            }
        }
    }

    /**
     * Loads the group matches of the displayed page when the groups tab is selected
     * and that page has not been loaded yet.
     */
    private fun loadLeagueGroupMatchPageWhenNeeded() {
        viewModelScope.launch {
            // Lazily loads a round when the Groups tab shows a page whose entry is still a
            // placeholder. For example, swiping to page 2 of 5 fetches round 2 only if that entry
            // has no data and is not already loading.
            combineTuple(_pagesState.map { it.currentPagePosition }, _state, _leagueGroupPerPage)
                .filter { (positioningPage, tournamentState, groupsState) ->
                    tournamentState.selectedTab == TournamentCategoryTab.GROUPS && positioningPage in groupsState.indices
                }
                .map { (positioningPage, _, groupsState) -> positioningPage to groupsState }
                // A change in a page's loading flag alone is not passed on, so a failed fetch is
                // retried when the page or the pages with data change, not at once in a loop.
                .distinctUntilChanged { old, new -> old.first == new.first && old.second.map { it?.leagueGroupMatch == null } == new.second.map { it?.leagueGroupMatch == null } }
                .collectLatest { (positioningPage, groupsState) ->
                    val groupState = groupsState.getOrNull(positioningPage) ?: return@collectLatest
                    // The isLoading check relies on fetchTournamentLeagueResultsByIndex marking
                    // the entry as loading first, which keeps a second request for the same page
                    // from starting.
                    if (groupState.leagueGroupMatch == null && !groupState.isLoading) fetchTournamentLeagueResultsByIndex(positioningPage)
                }
        }
    }

    /**
     * Suspends until the message is collected, so the caller's finally block (clearing isLoading)
     * runs only after the message has been consumed.
     */
    private suspend fun showErrorMessage(message: UiText) {
        _messageChannel.send(message)
    }

    /**
     * Each call launches its own delay, and clearJobs does not cancel it, so smooth scroll always
     * comes back on about one second later.
     */
    private fun resetSmoothScroll() {
        viewModelScope.launch {
            delay(1_000)
            _pagesState.update { it.copy(isSmoothScroll = true) }
        }
    }

    /**
     * Cancelling keeps late responses from a previous tab or category from overwriting the new
     * state. Cancelling a finished job has no effect, and map entries are not removed.
     */
    private fun clearJobs() {
        _fetchBrackets?.cancel()
        _fetchClassificationJob?.cancel()
        _fetchGroupsByPagePositionJob.values.forEach { it.cancel() }
    }
}
