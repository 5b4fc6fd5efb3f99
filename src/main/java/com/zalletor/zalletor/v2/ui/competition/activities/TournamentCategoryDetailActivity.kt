/*
 * Shows one tournament category as a paged screen of group matches, a classification table or
 * playoff brackets, chosen by the selected tab and the category type. Clicks, spinner picks and
 * page swipes are turned into TournamentCategoryDetailAction calls on the view model. Several
 * flows from the view model are collected back into the binding and into a rebuilt ViewPager2
 * adapter. The binding is inflated in onCreate before any collector starts, and onStart asks for a
 * refresh each time the screen becomes visible. The view model is the single shared state: the
 * activity writes to it only through onAction, plus SetPageTitles when a bracket adapter is built.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers
import com.zalletor.zalletor.activity.ActivityMatchDetail
import com.zalletor.zalletor.adapter.listview.AdapterListCategory
import com.zalletor.zalletor.databinding.FragmentTournamentCategoryDetailBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.utils.getBracketPhasesTitles
import com.zalletor.zalletor.utils.isEmpty
import com.zalletor.zalletor.utils.setList
import com.zalletor.zalletor.v2.ui.competition.BracketVisualizationMode
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailAction
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailArgs
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryDetailState
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryTab
import com.zalletor.zalletor.v2.ui.competition.TournamentCategoryType
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel
import com.zalletor.zalletor.v2.ui.competition.TournamentPagesState
import com.zalletor.zalletor.v2.ui.competition.adapters.DrawsPagerAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.GroupMatchAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.MatchPagerAdapter
import com.zalletor.zalletor.v2.ui.competition.adapters.TeamClassificationGroupAdapter
import com.zalletor.zalletor.v2.ui.competition.categories
import com.zalletor.zalletor.v2.ui.competition.categoryType
import com.zalletor.zalletor.v2.ui.competition.currentTitle
import com.zalletor.zalletor.v2.ui.competition.hasConsolation
import com.zalletor.zalletor.v2.ui.competition.hasTabs
import com.zalletor.zalletor.v2.ui.competition.nextTitle
import com.zalletor.zalletor.v2.ui.competition.previousTitle
import com.zalletor.zalletor.v2.util.ListPageFragment
import com.zalletor.zalletor.v2.util.ListPagerAdapter
import com.zalletor.zalletor.v2.util.asString
import com.zhuinden.flowcombinetuplekt.combineTuple
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
* This Activity is the detail of a Tournament category, it shows the matches, the classification and the positioning of the teams.
* */
class TournamentCategoryDetailActivity : ActivityBase(), ListPageFragment.Host {
   companion object {
      fun getIntent(
         context: Context?,
         args: TournamentCategoryDetailArgs,
      ): Intent {
         // The arguments travel under the bundle key "args", so any code that reads them must use
         // that same key.
         return Intent(context, TournamentCategoryDetailActivity::class.java)
            .apply {
               putExtras(
                  bundleOf(
                     "args" to args,
                  ),
               )
            }
      }
   }

   /**
    * Assigned in onCreate before subscribeToEvents and initUi run, so every collector and listener
    * below can use it; reading it earlier throws UninitializedPropertyAccessException.
    */
   internal lateinit var binding: FragmentTournamentCategoryDetailBinding

   /**
    * Scoped to this activity by viewModels(), so the same instance and its flows outlive
    * configuration changes.
    */
   internal val viewModel: TournamentDetailCategoryViewModel by viewModels()

   /**
    * Starts with an empty list and is refilled from state.categories by bindState on every state
    * emission.
    */
   private val _categoryArrayAdapter by lazy { AdapterListCategory(this, arrayListOf()) }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Inflation has to come before subscribeToEvents, because the empty-view collector is not
      // lifecycle-gated and may touch binding as soon as it is launched.
      binding = FragmentTournamentCategoryDetailBinding.inflate(layoutInflater)
      setContentView(binding.root)
      subscribeToEvents()
      initUi()
   }

   override fun onStart() {
      super.onStart()
      // Runs on every start, including a return from the match detail or team players screens, so
      // the shown results are fetched again.
      viewModel.onAction(TournamentCategoryDetailAction.Refresh)
   }

   override fun onPause() {
      super.onPause()
      viewModel.onAction(TournamentCategoryDetailAction.OnPause)
   }

   /*
   * This function initializes the UI of the screen.
   * */
   private fun initUi() {
      binding.apply {
         btnBack.setOnClickListener { finish() }
         spCategories.adapter = _categoryArrayAdapter
         spCategories.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
               override fun onItemSelected(
                  parent: AdapterView<*>,
                  view: View?,
                  position: Int,
                  id: Long,
               ) {
                  // The cast only holds while the adapter contains Category items. The listener
                  // can also fire after bindState calls setSelection, so the view model gets
                  // SelectCategory for selections it made itself.
                  val selectedCategory = parent.getItemAtPosition(position) as Category
                  viewModel.onAction(
                     TournamentCategoryDetailAction.SelectCategory(selectedCategory),
                  )
               }

               override fun onNothingSelected(parent: AdapterView<*>?) {
                  // no-op
               }
            }
         btnShowConsolationOrPlayoff.setOnClickListener {
            viewModel.onAction(TournamentCategoryDetailAction.ToggleConsolationOrPlayoff)
         }
         btnGroups.setOnClickListener {
            viewModel.onAction(
               TournamentCategoryDetailAction.PressTab(TournamentCategoryTab.GROUPS),
            )
         }
         btnClassification.setOnClickListener {
            viewModel.onAction(
               TournamentCategoryDetailAction.PressTab(TournamentCategoryTab.CLASSIFICATION),
            )
         }
         btnPositioning.setOnClickListener {
            viewModel.onAction(
               TournamentCategoryDetailAction.PressTab(TournamentCategoryTab.POSITIONING),
            )
         }
         btnPrevious.setOnClickListener {
            viewModel.onAction(
               TournamentCategoryDetailAction.PressTab(TournamentCategoryTab.PREVIOUS),
            )
         }
         btnPlayoffs.setOnClickListener {
            viewModel.onAction(
               TournamentCategoryDetailAction.PressTab(TournamentCategoryTab.PLAYOFFS),
            )
         }
         rlShowDrawsContainer.setOnClickListener {
            viewModel.onAction(TournamentCategoryDetailAction.VisualizationMode.Draws)
         }
         rlShowListContainer.setOnClickListener {
            viewModel.onAction(TournamentCategoryDetailAction.VisualizationMode.List)
         }
         llPreviousPage.setOnClickListener {
            viewModel.onAction(TournamentCategoryDetailAction.SelectPreviousPage)
         }
         llNextPage.setOnClickListener {
            viewModel.onAction(TournamentCategoryDetailAction.SelectNextPage)
         }
         // Local flag captured by the callback below; it is true from SCROLL_STATE_SETTLING until
         // SCROLL_STATE_IDLE, while the pager animates toward a page.
         var isSettlingPage = false

         vpPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
               override fun onPageSelected(position: Int) {
                  super.onPageSelected(position)
                  // Every selection is reported, whether it came from a swipe or from the
                  // setCurrentItem call in the pagesState collector. Once the view model matches
                  // the pager, that collector's guard stops any further jump.
                  viewModel.onAction(TournamentCategoryDetailAction.SelectPage(position))
                  if (!isSettlingPage) {
                     // The indicator repair runs only for a selection made while no settle
                     // animation is in progress.
                     this@TournamentCategoryDetailActivity.fixSelectedDotInPageIndicator()
                  }
               }

               override fun onPageScrollStateChanged(state: Int) {
                  super.onPageScrollStateChanged(state)
                  when (state) {
                     ViewPager2.SCROLL_STATE_SETTLING -> {
                        isSettlingPage = true
                     }

                     ViewPager2.SCROLL_STATE_IDLE -> {
                        isSettlingPage = false
                     }
                  }
               }
            },
         )

         // Keeps two pages on each side of the current one alive, so nearby group or bracket pages
         // are not rebuilt on every swipe.
         vpPager.offscreenPageLimit = 2
      }
   }

   /*
   * This function subscribes to the events of the screen.
   * It will update the UI when the state of the view model changes
   * and show messages when an error occurs
   * */
   private fun subscribeToEvents() {
      lifecycleScope.launch {
         // Not gated by flowWithLifecycle, so every message is shown as a toast while the activity
         // exists, even when it is stopped.
         viewModel.messageFlow.collectLatest {
            Toast.makeText(
               this@TournamentCategoryDetailActivity,
               it.asString(this@TournamentCategoryDetailActivity),
               Toast.LENGTH_SHORT,
            ).show()
         }
      }

      lifecycleScope.launch {
         // Emits once both flows have a value and again whenever either changes; collectLatest
         // drops an unfinished bind when newer data arrives.
         combineTuple(viewModel.state, viewModel.isLoading)
            .flowWithLifecycle(lifecycle)
            .collectLatest { (state, isLoading) -> binding.bindState(state, isLoading) }
      }

      // Drives the pager from the view model's page position. The guard skips setCurrentItem when
      // the pager is already on that page, for example right after a swipe that SelectPage echoed
      // back.
      lifecycleScope.launch {
         viewModel.pagesState
            .flowWithLifecycle(lifecycle)
            .collectLatest { pagesState ->
               if (binding.vpPager.currentItem != pagesState.currentPagePosition) {
                  binding.vpPager.setCurrentItem(pagesState.currentPagePosition, true)
               }
            }
      }

      // Not bound to the lifecycle, so it runs from creation until destruction. The empty view is
      // held back while loading so it does not flash before data arrives. An error also shows
      // this view, so bindState only ever makes it visible.
      lifecycleScope.launch {
         combineTuple(viewModel.isCurrentListEmpty, viewModel.isLoading, viewModel.state)
            .collectLatest { (isEmpty, isLoading, state) ->
               binding.viewNoMatches.root.visibility =
                  if (state.errorMessage != null || (isEmpty && !isLoading)) View.VISIBLE else View.GONE
            }
      }

      lifecycleScope.launch {
         // State and isLoading are ignored in the lambda, but they make bindPagesState run again
         // when the tab changes, because it reads selectedTab from viewModel.state.value.
         combineTuple(viewModel.state, viewModel.pagesState, viewModel.isLoading)
            .flowWithLifecycle(lifecycle)
            .collectLatest { (_, pagesState, _) ->
               binding.bindPagesState(pagesState)
            }
      }

      lifecycleScope.launch {
         viewModel.visualizationMode
            .flowWithLifecycle(lifecycle)
            .collectLatest {
               // Exactly one of the two toggle containers is marked selected, matching the current
               // mode.
               binding.rlShowDrawsContainer.isSelected = it == BracketVisualizationMode.DRAWS
               binding.rlShowListContainer.isSelected = it == BracketVisualizationMode.LIST
            }
      }

      lifecycleScope.launch {
         // Replaces the pager adapter only when one of these six values changes. Page title
         // changes alone do not rebuild it, because pagesState is reduced to pageCount. Setting a
         // new adapter drops the old pages.
         combineTuple(
            viewModel.state.map { it.selectedTab },
            viewModel.leagueGroupPerPage,
            viewModel.leagueClassification,
            viewModel.stages,
            viewModel.visualizationMode,
            viewModel.pagesState.map { it.pageCount },
         ).distinctUntilChanged { old, new -> old == new }
            .collectLatest { (selectedTab, leagueGroupPerPage, leagueClassification, stages, visualizationMode, pageCount) ->
               binding.vpPager.adapter =
                  when (selectedTab) {
                     TournamentCategoryTab.CLASSIFICATION ->
                        getTeamClassificationPagerAdapter(leagueClassification)

                     // A null tab is treated like PLAYOFFS, so a category without a selected tab
                     // shows its brackets.
                     TournamentCategoryTab.PLAYOFFS, null ->
                        getBracketPagerAdapter(stages, visualizationMode, pageCount)

                     else ->
                        object : FragmentStateAdapter(this@TournamentCategoryDetailActivity) {
                           // One page per entry of leagueGroupPerPage. GROUPS, POSITIONING and
                           // PREVIOUS all use this same groups page factory.
                           override fun getItemCount(): Int = leagueGroupPerPage.size

                           override fun createFragment(position: Int) = createGroupsPageFragment(position)
                        }
                  }
            }
      }
   }

   /**
    * Host callback from ListPageFragment; it builds the same kind of page as the groups pager
    * adapter.
    */
   override fun createPageFragment(position: Int) = createGroupsPageFragment(position)

   /*
   * This function is used to create the fragment that will display the groups page.
   * We use the position received in the getAdapter and we go to the viewModel to retrieve the flow that will emit the data.
   * Then, when we have the data we update the adapter.
   * */
   internal fun createGroupsPageFragment(position: Int): ListPageFragment {
      // Read once, when the page fragment is created, from the current state. It falls back to 2
      // when no tournament is loaded, and later tournament changes do not reach this page.
      val maxPlayerCountPerTeam =
         with(viewModel.state.value) { tournament?.maxPlayerCountPerTeam } ?: 2
      // Each page gets its own adapter. The same instance is returned by onGetAdapter and passed
      // to bindGroupsPage, so collected data lands in the list the fragment displays.
      val groupMatchPagerAdapter =
         GroupMatchAdapter(
            maxPlayerCountPerTeam = maxPlayerCountPerTeam,
         ) { navigateToActivityMatchDetail(it) }

      // The page index doubles as the league results index, both for pull-to-refresh and for
      // choosing which page flow to collect.
      return ListPageFragment.newInstance(
         pageIndex = position,
         onRefresh = { viewModel.fetchTournamentLeagueResultsByIndex(position) },
         onGetAdapter = { groupMatchPagerAdapter },
         onSubscribeToEvents = { fragment ->
            viewModel.getLeagueGroupPageFlow(position).flowWithLifecycle(fragment.lifecycle)
               .collectLatest { bindGroupsPage(fragment, groupMatchPagerAdapter, it) }
         },
      )
   }

   /*
   * This function is used to fix the selected dot in the page indicator.
   * It re-applies the pager's current horizontal scroll so the indicator is redrawn.
   * */
   internal fun fixSelectedDotInPageIndicator() {
      lifecycleScope.launch { binding.vpPager.scrollX = binding.vpPager.scrollX }
   }

   /**
    * Applies the whole screen state to the views; it runs for every combined emission of state and
    * isLoading.
    */
   internal fun FragmentTournamentCategoryDetailBinding.bindState(
      state: TournamentCategoryDetailState,
      isLoading: Boolean,
   ) {
      val error = state.errorMessage
      val categoryType = state.categoryType
      val isLeague = categoryType == TournamentCategoryType.LEAGUE

      // When there is no tournament or no name, the previous title stays in place.
      state.tournament?.name?.let { tvTitle.text = it }

      pbIsLoading.visibility = if (isLoading) View.VISIBLE else View.GONE

      _categoryArrayAdapter.setList(state.categories)

      // indexOf gives -1 when selectedCategory is null or not in the list.
      val position = state.categories.indexOf(state.selectedCategory)

      spCategories.setSelection(position)

      btnShowConsolationOrPlayoff.isEnabled = !isLoading
      btnShowConsolationOrPlayoff.visibility =
         if (state.hasConsolation) View.VISIBLE else View.GONE
      // Only isConsolation == true switches the label to show_playoff; false and null both offer
      // the consolation view.
      btnShowConsolationOrPlayoff.setText(
         if (state.isConsolation == true) {
            R.string.show_playoff
         } else {
            R.string.generic_text_show_cons
         },
      )

      btgTabs.visibility = if (categoryType.hasTabs) View.VISIBLE else View.GONE
      // Clearing first means at most one tab button ends up checked. With a null or unmatched tab,
      // none is checked.
      btgTabs.clearChecked()
      when (state.selectedTab) {
         TournamentCategoryTab.GROUPS -> {
            btgTabs.check(btnGroups.id)
         }
         TournamentCategoryTab.CLASSIFICATION -> {
            btgTabs.check(btnClassification.id)
         }
         TournamentCategoryTab.POSITIONING -> {
            btgTabs.check(btnPositioning.id)
         }
         TournamentCategoryTab.PREVIOUS -> {
            btgTabs.check(btnPrevious.id)
         }
         TournamentCategoryTab.PLAYOFFS -> {
            btgTabs.check(btnPlayoffs.id)
         }

         else -> Unit
      }

      // The groups and classification buttons exist only for LEAGUE and LEAGUE_AND_PLAYOFFS.
      // Positioning and previous are shown only for AMERICAN.
      val isGroupsTab =
         categoryType == TournamentCategoryType.LEAGUE ||
            categoryType == TournamentCategoryType.LEAGUE_AND_PLAYOFFS

      btnGroups.visibility = if (isGroupsTab) View.VISIBLE else View.GONE
      btnClassification.visibility = if (isGroupsTab) View.VISIBLE else View.GONE

      val isAmerican = categoryType == TournamentCategoryType.AMERICAN

      btnPositioning.visibility = if (isAmerican) View.VISIBLE else View.GONE
      btnPrevious.visibility = if (isAmerican) View.VISIBLE else View.GONE

      btnGroups.isClickable = !isLoading
      btnClassification.isClickable = !isLoading
      (btnClassification.layoutParams as LinearLayout.LayoutParams).apply {
         // Classification gets weight 1 for a pure league and 3 otherwise. Reassigning
         // layoutParams makes the view apply the changed weight.
         weight = if (isLeague) 1f else 3f
         btnClassification.layoutParams = this
      }
      btnPlayoffs.apply {
         isClickable = !isLoading
         // A pure league has no playoffs, so that button is hidden for LEAGUE and shown for every
         // other type.
         visibility = if (isLeague) View.GONE else View.VISIBLE
      }
      val playoffOrConso =
         when (state.isConsolation) {
            true -> getString(R.string.consolation)
            false -> getString(R.string.playoff)
            else -> getString(R.string.const_EMPTY)
         }
      // A null isConsolation resolves R.string.const_EMPTY. Whenever the resolved label is blank,
      // the text is left empty instead of showing bare parentheses.
      tvPlayoffOrConsolation.text = if (playoffOrConso.isBlank()) "" else "($playoffOrConso)"

      vpPager.visibility = if (error == null && !isLoading) View.VISIBLE else View.GONE
      if (error != null) viewNoMatches.root.visibility = View.VISIBLE
      viewNoMatches.tvNoDataMessage.text = error.asString(applicationContext)
   }

   /**
    * Shows page navigation, phase titles and the page counter for the current page. The tab comes
    * from viewModel.state.value, not from the parameter.
    */
   internal fun FragmentTournamentCategoryDetailBinding.bindPagesState(pagesState: TournamentPagesState) {
      val selectedTab = viewModel.state.value.selectedTab
      val isPlayoffsOrNone = selectedTab == null || selectedTab == TournamentCategoryTab.PLAYOFFS
      val isOtherTab =
         (
            selectedTab == TournamentCategoryTab.GROUPS ||
               selectedTab == TournamentCategoryTab.POSITIONING ||
               selectedTab == TournamentCategoryTab.PREVIOUS
            )
      val currentPagePosition = pagesState.currentPagePosition
      val pageCount = pagesState.pageCount
      // With a single page, both arrows are hidden and swiping is disabled at the end. Example:
      // pageCount 3 at position 0 shows only the next arrow, and position 2 shows only the
      // previous one.
      val hasPages = pageCount > 1
      ivPreviousPageArrow.visibility =
         if (currentPagePosition > 0 && hasPages) View.VISIBLE else View.GONE

      ivNextPageArrow.visibility =
         if (currentPagePosition < pageCount - 1 && hasPages) View.VISIBLE else View.GONE

      tvCurrentPhase.text = pagesState.currentTitle

      // Previous, current and next phase titles belong to brackets, meaning PLAYOFFS or no tab.
      // The day label and the counter belong to GROUPS, POSITIONING and PREVIOUS. CLASSIFICATION
      // shows neither set.
      tvPreviousPhase.visibility = if (isPlayoffsOrNone) View.VISIBLE else View.GONE
      tvPreviousPhase.text = pagesState.previousTitle

      tvNextPhase.visibility = if (isPlayoffsOrNone) View.VISIBLE else View.GONE
      tvNextPhase.text = pagesState.nextTitle

      tvCurrentDay.visibility = if (isOtherTab) View.VISIBLE else View.GONE
      tvCurrentDay.text = pagesState.currentTitle

      tvCurrentPageFraction.visibility = if (isOtherTab) View.VISIBLE else View.GONE
      // One-based counter, so position 0 of 4 pages reads "1/4".
      tvCurrentPageFraction.text = "${currentPagePosition + 1}/$pageCount"

      vpPager.isUserInputEnabled = hasPages
   }

   /*
* This function returns an adapter that will display the classification of the league.
* */
   internal fun getTeamClassificationPagerAdapter(leagueClassification: LeagueClassification?): RecyclerView.Adapter<*>? {
      // Same fallback as for group pages: 2 players per team when no tournament is loaded.
      val maxPlayerCountPerTeam =
         with(viewModel.state.value.tournament) { this?.maxPlayerCountPerTeam }
            ?: 2

      // A null classification yields a null adapter, which leaves the pager empty.
      return leagueClassification?.let {
         // the adapter which holds all the groups
         val teamClassificationGroupAdapter =
            TeamClassificationGroupAdapter(
               leagueClassification = it,
               maxPlayerCountPerTeam = maxPlayerCountPerTeam,
            ) { team ->
               startActivity(
                  Intent(this@TournamentCategoryDetailActivity, ActivityLeagueTeamPlayers::class.java)
                     .putExtras(
                        bundleOf(
                           "com.zalletor.zalletor.intent.EXTRA_TEAM" to team,
                        ),
                     ),
               )
            }

         // The group adapter is wrapped in a ConcatAdapter. When the classification has groups,
         // notifyDataSetChanged is issued from a coroutine on lifecycleScope.
         val concatAdapter =
            ConcatAdapter(teamClassificationGroupAdapter).apply {
               if (it.groups.isNotEmpty()) {
                  lifecycleScope.launch {
                     this@apply.notifyDataSetChanged()
                  }
               }
            }

         // The whole classification is a single pager page holding the concatenated list.
         ListPagerAdapter(listOf(concatAdapter))
      }
   }

   /*
   * This function is used to get the pager adapter which holds all the available Brackets.
   * */
   internal fun getBracketPagerAdapter(
      stages: List<Stage>,
      visualizationMode: BracketVisualizationMode,
      pageCount: Int,
   ): RecyclerView.Adapter<*>? {
      val maxPlayerCountPerTeam =
         with(viewModel.state.value.tournament) { this?.maxPlayerCountPerTeam }
            ?: 2

      // Without stages there is no adapter, and SetPageTitles is not sent, so the view model keeps
      // its earlier titles.
      return if (stages.isNotEmpty()) {
         val bracketAdapter =
            when (visualizationMode) {
               BracketVisualizationMode.DRAWS ->
                  DrawsPagerAdapter(
                     stages = stages,
                     maxPlayerCountPerTeam = maxPlayerCountPerTeam,
                  ) {
                     navigateToActivityMatchDetail(it)
                  }

               BracketVisualizationMode.LIST ->
                  MatchPagerAdapter(
                     stages = stages,
                     maxPlayerCountPerTeam = maxPlayerCountPerTeam,
                  ) { navigateToActivityMatchDetail(it) }
            }

         // Building the adapter also pushes the bracket page titles into the view model. Because
         // this runs inside the adapter collector, the titles are recomputed whenever stages, mode
         // or pageCount change. Example: stages with indexes 0, 1 and 2 give hasPreliminary =
         // true, and one stage holding exactly one match gives hasOnlyOneMatch = true.
         viewModel.onAction(
            TournamentCategoryDetailAction.SetPageTitles(
               getBracketPhasesTitles(
                  context = this,
                  hasPreliminary = stages.any { it.index == 0 },
                  pagesCount = pageCount,
                  hasOnlyOneMatch = stages.size == 1 && (stages.singleOrNull()?.matches?.size == 1),
                  isListMode = visualizationMode == BracketVisualizationMode.LIST,
               ),
            ),
         )

         bracketAdapter
      } else {
         null
      }
   }

   /*
   * This function is used to navigate to the ActivityMatchDetail
   * when the user clicks on a match.
   * */
   private fun navigateToActivityMatchDetail(match: Match) {
      // Matches for which isEmpty() returns true open nothing. Otherwise the match and the
      // currently selected category are passed under the two extra keys below.
      val category = viewModel.state.value.selectedCategory
      if (match.isEmpty()) return
      startActivity(
         Intent(this, ActivityMatchDetail::class.java)
            .putExtras(
               bundleOf(
                  "com.zalletor.zalletor.intent.EXTRA_MATCH" to match,
                  "com.zalletor.zalletor.intent.EXTRA_CATEGORY" to category,
               ),
            ),
      )
   }
}
