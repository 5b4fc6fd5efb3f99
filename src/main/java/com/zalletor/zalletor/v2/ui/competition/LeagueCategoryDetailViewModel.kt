/*
 * Drives the league category screen. It loads the league named by the saved args, then fetches the
 * data of the selected tab for the selected category into separate state flows. Every tab or
 * category change goes through clearData, which cancels the tracked jobs and empties the data
 * before the next fetch. Fetches run through launchFetch, which records each job, counts the
 * fetches that show loading and turns failures into messages on a rendezvous channel. On the
 * groups tab each round is a page: the first fetch builds the page list, and later fetches fill
 * single pages, triggered by the prefetch collection started in init.
 */
package com.zalletor.zalletor.v2.ui.competition

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.v2.util.UiText
import com.zhuinden.flowcombinetuplekt.combineTuple
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Null entries in the league's category list are dropped, and a missing league gives an empty
 * list.
 */
val LeagueCategoryDetailState.categories: List<Category>
    get() = league?.categories.orEmpty().filterNotNull()

/**
 * A single title gives false, so one round is not treated as paged.
 */
val LeaguePagesState.hasMoreThanOnePage: Boolean
    get() = pageTitles.size > 1

/**
 * A null or out-of-range position gives null; for example, titles ["A","B"] with position 2 gives
 * null.
 */
val LeaguePagesState.currentTitle: String?
    get() = currentPagePosition?.let(pageTitles::getOrNull)

/**
 * League category detail: groups (round pages of matches or clashes), classification and teams or
 * pairs of one category, with the list of appearances of each expanded team.
 *
 * The arguments come under "args" ([LeagueCategoryDetailArgs]); without them nothing is fetched.
 */
class LeagueCategoryDetailViewModel @Inject constructor(
    private val savedState: SavedStateHandle
) : ViewModel() {

    // Read once at construction; the write in onAction changes only the saved state, so every
    // later copy starts from these original args.
    private val args: LeagueCategoryDetailArgs? = savedState["args"]

    // The channel is a rendezvous channel, so send suspends until a collector of messageFlow takes
    // the message, and each message reaches only one collector.
    private val _messageChannel = Channel<UiText>()
    val messageFlow = _messageChannel.receiveAsFlow()

    private val _state = MutableStateFlow(LeagueCategoryDetailState())
    val state = _state.asStateFlow()

    // Page titles, page count, current position and the smooth-scroll flag are shared by all three
    // tabs; the classification and teams fetches reset them to a single page.
    private val _pagesState = MutableStateFlow(LeaguePagesState())
    val pagesState = _pagesState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // Counts the running fetches that asked for loading; for example, two start (2), one ends (1,
    // still loading), the other ends (0, not loading).
    private var loadingFetchCount = 0

    // Holds one entry per round page, with default placeholder entries for pages not fetched yet;
    // an empty list means the groups have not been loaded.
    private val _leagueGroupPerPage = MutableStateFlow<List<LeagueGroupsPageState>>(emptyList())
    val leagueGroupPerPage = _leagueGroupPerPage.asStateFlow()

    private val _leagueClassification = MutableStateFlow<LeagueClassification?>(null)
    val leagueClassification = _leagueClassification.asStateFlow()

    private val _teamsByGroupName = MutableStateFlow<Map<String, List<Team>>>(emptyMap())
    val teamsByGroupName = _teamsByGroupName.asStateFlow()

    private val _teamMatches = MutableStateFlow<Map<Long, List<Appearance>>>(emptyMap())

    // A team has an entry only while its request runs, because the finally block removes it.
    private val _isMatchesLoadingByTeamId = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    val isMatchesLoadingByTeamId = _isMatchesLoadingByTeamId.asStateFlow()

    /**
     * True when the selected tab has nothing to show: no group pages, no classification, no teams.
     */
    val isCurrentListEmpty: Flow<Boolean> =
        EmptyStateFlow(combineTuple(_leagueGroupPerPage, _leagueClassification, _teamsByGroupName))

    // Holds every job started by launchFetch until clearData cancels and drops them all.
    private val _jobs = mutableListOf<Job>()

    init {
        fetchLeague()
        prefetchGroupPages()
    }

    fun onAction(action: LeagueCategoryDetailAction) {
        when (action) {
            is LeagueCategoryDetailAction.OnRefresh -> {
                // Retries the league when it never loaded, since that fetch also loads the tab;
                // otherwise it refetches the current tab without clearing, so the shown data stays
                // until replaced.
                if (_state.value.league == null) fetchLeague() else fetchByTab(_state.value.selectedTab)
            }
            is LeagueCategoryDetailAction.SelectCategory -> {
                // Reselecting the same category returns before clearData, so the loaded data is
                // kept.
                if (action.category == _state.value.selectedCategory) return
                _state.update { it.copy(selectedCategory = action.category) }
                // Cancelling and emptying first keeps responses of the old category from being
                // written next to the new one.
                clearData()
                fetchByTab(_state.value.selectedTab)
                // Saves the new category id so a recreated ViewModel selects it in fetchLeague.
                savedState["args"] = args?.copy(categoryId = action.category?.id)
            }
            is LeagueCategoryDetailAction.SelectPage -> selectPage { action.position }
            is LeagueCategoryDetailAction.SelectNextPage -> selectPage { it + 1 }
            is LeagueCategoryDetailAction.SelectPreviousPage -> selectPage { it - 1 }
            is LeagueCategoryDetailAction.OnPause -> _pagesState.update { it.copy(isSmoothScroll = false) }
            is LeagueCategoryDetailAction.Tab -> {
                val tab = when (action) {
                    LeagueCategoryDetailAction.Tab.PressGroups -> LeagueCategoryTab.GROUPS
                    LeagueCategoryDetailAction.Tab.PressClassification -> LeagueCategoryTab.CLASSIFICATION
                    LeagueCategoryDetailAction.Tab.PressTeamsOrPairs -> LeagueCategoryTab.TEAMS_OR_PAIRS
                }
                _state.update { it.copy(selectedTab = tab) }
                clearData()
                fetchByTab(tab)
            }
        }
    }

    /**
     * Loads the league (GET v3/competitions/league/{id}) and selects the category of the args,
     * or the first one.
     */
    fun fetchLeague() {
        launchFetch {
            val leagueId = args?.leagueId ?: return@launchFetch
            val response = API.getLeagueV3(leagueId)
            // showErrorMessage suspends until the message is received, so the loading flag stays
            // on until then.
            if (!response.isSuccess) return@launchFetch showErrorMessage(UiText(response.message))
            val league = response.data
            val categories = league?.categories.orEmpty().filterNotNull()
            // Example: with categories [3, 7], categoryId 7 picks 7 and categoryId 9 falls back to
            // 3; no categories gives null, and the tab fetch then returns early.
            val selectedCategory = categories.firstOrNull { it.id == args.categoryId } ?: categories.firstOrNull()
            _state.update { it.copy(league = league, selectedCategory = selectedCategory) }
            // This reads the tab after the update and starts a second, separate tracked job.
            fetchByTab(_state.value.selectedTab)
        }
    }

    private fun fetchByTab(tab: LeagueCategoryTab) {
        when (tab) {
            LeagueCategoryTab.GROUPS -> fetchLeagueResultsByIndex()
            LeagueCategoryTab.CLASSIFICATION -> fetchLeagueClassification()
            LeagueCategoryTab.TEAMS_OR_PAIRS -> fetchLeagueTeams()
        }
    }

    /**
     * Loads one round of the groups: clashes for team leagues (type 5), matches otherwise. Without
     * an index the current round is loaded, all pages are created and that round is selected.
     */
    fun fetchLeagueResultsByIndex(pageIndex: Int? = null) {
        // League and category are read before launching, so the request uses the selection at call
        // time; if either is missing, nothing is fetched.
        val leagueId = _state.value.league?.id ?: return
        val categoryId = _state.value.selectedCategory?.id ?: return
        val isClashLeague = _state.value.league?.leagueType == League.LEAGUE_TYPE_TEAMS
        // The full-screen loading shows only when no page exists yet; later page loads use each
        // page's own isLoading flag instead.
        launchFetch(showLoading = _leagueGroupPerPage.value.isEmpty()) {
            // With a null index (the first load or a refresh) setPageLoading does nothing.
            setPageLoading(pageIndex, true)
            try {
                val page: LeagueGroupsPageState
                val rounds: List<String>
                val currentRound: Int
                if (isClashLeague) {
                    val response = API.getLeagueClashesV2(leagueId, categoryId, pageIndex)
                    if (!response.isSuccess) return@launchFetch showErrorMessage(UiText(response.message))
                    page = LeagueGroupsPageState(leagueGroupClash = response.data)
                    rounds = response.data?.rounds.orEmpty()
                    currentRound = response.data?.currentRound ?: 0
                } else {
                    val response = API.getLeagueResultV2(leagueId, categoryId, pageIndex)
                    if (!response.isSuccess) return@launchFetch showErrorMessage(UiText(response.message))
                    page = LeagueGroupsPageState(leagueGroupMatch = response.data)
                    rounds = response.data?.rounds.orEmpty()
                    currentRound = response.data?.currentRound ?: 0
                }
                // Example: without pageIndex and with currentRound 3 the index is 3; with
                // pageIndex 5 it is 5.
                val index = pageIndex ?: currentRound
                if (_leagueGroupPerPage.value.isEmpty() || pageIndex == null) {
                    // The list gets one entry per round and at least one, so rounds
                    // ["R1","R2","R3"] with currentRound 1 give [empty, page, empty]. With no
                    // rounds the single entry holds the page only when the index is 0, while
                    // pageCount stays 0.
                    _leagueGroupPerPage.value = List(rounds.size.coerceAtLeast(1)) { i ->
                        if (i == index) page else LeagueGroupsPageState()
                    }
                    _pagesState.update {
                        it.copy(pageTitles = rounds, pageCount = rounds.size, currentPagePosition = index)
                    }
                } else {
                    // Only the slot at the index is replaced; an index outside the list leaves it
                    // unchanged.
                    _leagueGroupPerPage.update { pages -> pages.mapIndexed { i, s -> if (i == index) page else s } }
                }
            } finally {
                // This runs after early returns, errors and cancellation too, so the page's
                // spinner is always cleared.
                setPageLoading(pageIndex, false)
            }
        }
    }

    private fun setPageLoading(pageIndex: Int?, isLoading: Boolean) {
        if (pageIndex == null) return
        _leagueGroupPerPage.update { pages ->
            pages.mapIndexed { i, s -> if (i == pageIndex) s.copy(isLoading = isLoading) else s }
        }
    }

    private fun fetchLeagueClassification() {
        val leagueId = _state.value.league?.id ?: return
        val categoryId = _state.value.selectedCategory?.id ?: return
        launchFetch {
            // Classification is shown as a single untitled page, set before the request.
            _pagesState.update { it.copy(pageCount = 1, pageTitles = emptyList(), currentPagePosition = 0) }
            val response = API.getLeagueClassificationV2(leagueId, categoryId)
            if (!response.isSuccess) return@launchFetch showErrorMessage(UiText(response.message))
            _leagueClassification.value = response.data
        }
    }

    private fun fetchLeagueTeams() {
        val leagueId = _state.value.league?.id ?: return
        val categoryId = _state.value.selectedCategory?.id ?: return
        launchFetch {
            _pagesState.update { it.copy(pageCount = 1, pageTitles = emptyList(), currentPagePosition = 0) }
            val response = API.getLeagueTeamsV2(leagueId, categoryId)
            if (!response.isSuccess) return@launchFetch showErrorMessage(UiText(response.message))
            // Groups are keyed by name with null names as an empty key; on duplicate names
            // associate keeps the last group's teams.
            _teamsByGroupName.value = response.data.orEmpty().associate { it.name.orEmpty() to it.teams.orEmpty() }
        }
    }

    /**
     * Loads the appearances (matches) of one team, shown when its row is expanded.
     */
    fun fetchTeamAppearances(teamId: Long) {
        // Launched directly, not through launchFetch, so it is not in _jobs, clearData does not
        // cancel it, and it uses only the per-team loading flag.
        viewModelScope.launch {
            _isMatchesLoadingByTeamId.update { it + (teamId to true) }
            try {
                val response = API.getTeamAppearancesV2(teamId)
                if (response.isSuccess) _teamMatches.update { it + (teamId to response.data.orEmpty()) }
                else showErrorMessage(UiText(response.message))
            } catch (e: CancellationException) {
                // Rethrown because CancellationException would otherwise be caught by the
                // Exception branch and shown as an unknown error.
                throw e
            } catch (e: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
            } catch (e: Exception) {
                showErrorMessage(UiText.unknownError)
            } finally {
                _isMatchesLoadingByTeamId.update { it - teamId }
            }
        }
    }

    fun clearTeamMatches(teamId: Long) {
        // Only the cached appearances of this team are dropped; a later fetchTeamAppearances
        // stores them again.
        _teamMatches.update { it - teamId }
    }

    fun getLeagueGroupPageFlow(pageIndex: Int): Flow<LeagueGroupsPageState?> =
        LeagueGroupPageFlow(_leagueGroupPerPage, pageIndex)

    fun getTeamMatchesFlow(teamId: Long): Flow<List<Appearance>?> =
        LeagueTeamMatchesFlow(_teamMatches, teamId)

    /**
     * On the groups tab, loads the shown page and its neighbours when they have no data yet.
     */
    private fun prefetchGroupPages() {
        viewModelScope.launch {
            // combineTuple emits whenever position, state or pages change, and
            // PagePositionAndGroupsFlow drops the state, leaving (position, pages). The collection
            // lives for the whole ViewModel scope and is not in _jobs, so clearData does not stop
            // it.
            PagePositionAndGroupsFlow(
                GroupsTabFilterFlow(combineTuple(CurrentPagePositionFlow(_pagesState), _state, _leagueGroupPerPage))
            ).distinctUntilChanged(LeagueGroupPageCountComparator)
                .collect { LeagueGroupPagePrefetch(this@LeagueCategoryDetailViewModel).invoke(it) }
        }
    }

    private inline fun selectPage(getNextPagePosition: (Int) -> Int) {
        // Example: pageCount 4 gives maxIndex 3, and "next" from 3 stays at 3; pageCount 0 gives
        // 0, and a null position counts as 0.
        val maxIndex = (_pagesState.value.pageCount - 1).coerceAtLeast(0)
        val newPosition = getNextPagePosition(_pagesState.value.currentPagePosition ?: 0)
        // User-driven page changes scroll smoothly; OnPause turns the flag off again.
        _pagesState.update { it.copy(isSmoothScroll = true, currentPagePosition = newPosition.coerceIn(0, maxIndex)) }
    }

    private fun clearData() {
        // Cancelling before emptying stops old responses at their next suspension instead of
        // writing into the reset state.
        _jobs.forEach { it.cancel() }
        _jobs.clear()
        _leagueGroupPerPage.value = emptyList()
        _leagueClassification.value = null
        _teamsByGroupName.value = emptyMap()
        _teamMatches.value = emptyMap()
        // pageCount is left as is here; the next tab fetch sets it again.
        _pagesState.update { it.copy(currentPagePosition = 0, pageTitles = emptyList(), isSmoothScroll = false) }
    }

    /**
     * Runs one API call with the shared error handling; the loading flag is shown when asked.
     */
    private fun launchFetch(showLoading: Boolean = true, block: suspend () -> Unit) {
        // The job is recorded when launch returns, before the body runs, so clearData can cancel
        // it. A job cancelled before starting runs neither the increment nor the decrement, which
        // keeps the counter balanced.
        _jobs += viewModelScope.launch {
            try {
                if (showLoading) {
                    loadingFetchCount++
                    _isLoading.value = true
                }
                // A return@launchFetch inside the block ends only the block, and the finally block
                // still runs.
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                showErrorMessage(UiText(R.string.error_couldnt_reach_server))
                e.printStackTrace()
            } catch (e: HttpException) {
                showErrorMessage(UiText(R.string.generic_something_went_wrong_trying_latter))
                e.printStackTrace()
            } catch (e: Exception) {
                showErrorMessage(UiText.unknownError)
                e.printStackTrace()
            } finally {
                // This runs on success, failure and cancellation, so each increment is matched.
                if (showLoading) {
                    loadingFetchCount--
                    _isLoading.value = loadingFetchCount > 0
                }
            }
        }
    }

    private suspend fun showErrorMessage(message: UiText) {
        _messageChannel.send(message)
    }
}
