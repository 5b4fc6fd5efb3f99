/*
 * Drives the competitions screen. User actions arrive through onAction, which rewrites the screen
 * state or the filter state and sends one-off events to the UI. On creation it loads the country
 * list, picks the user's country and fills the city options from it. Three getters build paged
 * flows for competitions, tours and leagues, and each one hands this view model to its paging
 * source. Failures while loading countries become message events, not thrown exceptions.
 */
package com.zalletor.zalletor.v2.ui.competition

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Tour
// The extension is imported under another name: Context.getUser() of the framework would hide it.
import com.zalletor.zalletor.utils.user as loggedUser
import com.zalletor.zalletor.v2.util.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * These options are put before every country's cities, so All and Nearby always lead the city
 * list.
 */
internal val TopCitySelections = listOf<CompetitionCitySelection>(
	CompetitionCitySelection.All,
	CompetitionCitySelection.Nearby
)

// Fixed set of status filters offered to the user.
internal val StatusSelections = listOf(
	CompetitionStatusSelection.All,
	CompetitionStatusSelection.Open,
	CompetitionStatusSelection.Closed,
	CompetitionStatusSelection.InGame
)

/**
 * Country is not checked, so a search with only a country chosen counts as default. A query of
 * only spaces also counts as empty, because isBlank is used.
 */
fun CompetitionsFiltersState.isDefaultFiltersState(): Boolean {
    return this.query.isBlank() &&
            this.citySelection == CompetitionCitySelection.All &&
            this.statusSelection == CompetitionStatusSelection.All
}

@HiltViewModel
class CompetitionsViewModel @Inject constructor(
    internal val app: Application
) : AndroidViewModel(app) {

    // Events
    private val _eventFlow = MutableSharedFlow<CompetitionsEvent>()
    /**
     * A default MutableSharedFlow has no replay and no buffer. An event emitted while nobody
     * collects is dropped, and emit suspends until the current collectors take it, which is why
     * callers emit inside launch.
     */
    val eventFlow: SharedFlow<CompetitionsEvent> = _eventFlow.asSharedFlow()

    private val _state = MutableStateFlow(CompetitionsState())
    val state: StateFlow<CompetitionsState> = _state.asStateFlow()

    private val _filtersState = MutableStateFlow(CompetitionsFiltersState())
    val filtersState: StateFlow<CompetitionsFiltersState> = _filtersState.asStateFlow()

    private val _tournaments = MutableStateFlow(listOf<Competition>())
    val tournaments: StateFlow<List<Competition>> = _tournaments.asStateFlow()

    /**
     * Starts the country load as soon as the view model is created; onAction does not wait for it.
     */
    init {
        viewModelScope.launch {
            fetchCountries()
        }
    }

    fun onAction(action: CompetitionsAction) {
        when (action) {
            is CompetitionsAction.Filters.Search -> {
                // areFiltersApplied is set only here and on Clean, from the filters as they stand
                // at search time; editing a filter does not change it.
                val isDefaultFilterState = _filtersState.value.isDefaultFiltersState()
                _state.update { it.copy(areFiltersApplied = !isDefaultFilterState) }
                viewModelScope.launch {
                    _eventFlow.emit(CompetitionsEvent.Filters.OnSearch)
                }
            }
            is CompetitionsAction.Filters.Clean -> {
                // Clean resets the query, city and status but keeps the chosen country and the
                // loaded option lists.
                _state.update { it.copy(areFiltersApplied = false) }
                _filtersState.update {
                    it.copy(
                        query = "",
                        citySelection = CompetitionCitySelection.All,
                        statusSelection = CompetitionStatusSelection.All
                    )
                }
                viewModelScope.launch {
                    _eventFlow.emit(CompetitionsEvent.Filters.OnClean)
                }
            }
            is CompetitionsAction.Filters.Open -> {
                viewModelScope.launch {
                    _eventFlow.emit(CompetitionsEvent.OnOpenFilters)
                }
            }
            is CompetitionsAction.Filters.Close -> {
                viewModelScope.launch {
                    _eventFlow.emit(CompetitionsEvent.OnCloseFilters)
                }
            }
            is CompetitionsAction.Filters.EnterQuery -> {
                _filtersState.update {
                    it.copy(
                        query = action.query
                    )
                }
            }
            is CompetitionsAction.Filters.SelectCountry -> {
                _filtersState.update { state ->
                    val country = state.countries
                        .firstOrNull { it.id == action.countryId }
                    // An id not found among the loaded countries, or a country with no cities,
                    // leaves only the All and Nearby options.
                    val cities = country?.cities?.map { CompetitionCitySelection.City(it) } ?: listOf()
                    // City goes back to All because the previous city came from the old country's
                    // list.
                    state.copy(
                        citySelectionsOfCurrentCountry = TopCitySelections + cities,
                        citySelection = CompetitionCitySelection.All,
                        countryId = action.countryId
                    )
                }
            }
            is CompetitionsAction.Filters.SelectCity -> {
                _filtersState.update {
                    it.copy(
                        citySelection = action.citySelection
                    )
                }
            }
            is CompetitionsAction.Filters.SelectStatus -> {
                _filtersState.update {
                    it.copy(
                        statusSelection = action.statusSelection
                    )
                }
            }
            is CompetitionsAction.SelectTab -> {
                _state.update { it.copy(selectedTab = action.tab) }
            }
            else -> Unit
        }
    }

    private suspend fun fetchCountries() {
        // launch returns at once, so fetchCountries ends before the request does; the result
        // arrives later through _filtersState or an error event.
        viewModelScope.launch {
            try {
                val response = API.getCountriesV2()
                when (response.isSuccess()) {
                    true -> {
                        val countries = response.data
                        // With no logged user or no country code, "es" is matched. If no country
                        // carries that code, countryId stays null and only the top city options
                        // appear.
                        val userCountryCode = app.loggedUser?.countryCode ?: "es"
                        val userCountry = countries.firstOrNull { it.countryCode == userCountryCode }
                        val cities =
                            userCountry?.cities?.map { CompetitionCitySelection.City(it) } ?: listOf()
                        val finalCities = TopCitySelections + cities
                        _filtersState.update {
                            it.copy(
                                countries = countries,
                                citySelectionsOfCurrentCountry = finalCities,
                                countryId = userCountry?.id
                            )
                        }
                    }
                    // A reply that reports failure carries its own message, and that message is
                    // shown to the user.
                    false -> {
                        showErrorMessage(message = UiText(response.message))
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                showErrorMessage(message = UiText(R.string.error_couldnt_reach_server))
            } catch (e: HttpException) {
                e.printStackTrace()
                showErrorMessage(message = UiText(R.string.generic_something_went_wrong_trying_latter))
            } catch (cE: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally. This catch must stay
                // before the general Exception catch, which would otherwise swallow it.
                throw cE
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorMessage(message = UiText.unknownError)
            }
        }
    }

    /**
     * Every error message, including those from loading countries, goes out as the filters'
     * OnShowMessage event.
     */
    internal suspend fun showErrorMessage(message: UiText) {
        _eventFlow.emit(CompetitionsEvent.Filters.OnShowMessage(message))
    }

    /**
     * Each call builds a new Pager. cachedIn keeps its loaded pages in viewModelScope, so a
     * collector that subscribes again to the same flow gets them without a reload. An
     * initialLoadSize of 30 makes the first load one page instead of the default three pages (90
     * items).
     */
    fun getTournamentsPaginated(): Flow<PagingData<Competition>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            TournamentsPagingSource(this)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same paging setup as for tournaments, used here for tours.
     */
    fun getToursPaginated(): Flow<PagingData<Tour>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            ToursPagingSource(this)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Same paging setup again, used here for leagues.
     */
    fun getLeaguesPaginated(): Flow<PagingData<League>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 30
        ),
        pagingSourceFactory = {
            LeaguesPagingSource(this)
        }
    ).flow.cachedIn(viewModelScope)

}
