/*
 * Base for a paged competition tab; a subclass supplies the adapter, the PagingData flow and a tab
 * name id. onCreate starts three lifecycle-bound collectors. They push pages into the adapter,
 * refresh it on search or clean events from the parent's shared view model, and mirror load states
 * onto the progress bar and the two swipe layouts. onCreateView inflates the binding those
 * collectors write to. initUi attaches the adapter and a scroll-to-top observer, which
 * onDestroyView removes.
 */
package com.zalletor.zalletor.v2.ui.competition.fragments

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zalletor.zalletor.databinding.FragmentGenericTabListCompetitionsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.v2.ui.competition.CompetitionsEvent
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * With refresh NotLoading, the end of pagination reached and 0 items, the empty layout shows and
 * the list hides. With 3 items, the list shows instead.
 */
private fun FragmentGenericTabListCompetitionsBinding.bindTabState(loadStates: CombinedLoadStates, itemCount: Int) {
    loadStates.run {
        val isAppending = append is LoadState.Loading
        val isLoading = refresh is LoadState.Loading
        // Empty only once everything has loaded and nothing came back
        val isListEmpty = append.endOfPaginationReached && refresh is LoadState.NotLoading && itemCount == 0

        // Only a refresh shows the progress bar; appending pages does not.
        progressBar.isVisible = isLoading

        with(srlList) {
            isRefreshing = isLoading
            isVisible = !isListEmpty
        }
        with(srlIsEmpty) {
            isRefreshing = isLoading
            isVisible = isListEmpty
        }
    }
}

/**
 * TItem is bound to Any because PagingDataAdapter takes only non-null item types.
 */
abstract class CompetitionTabFragment<TItem : Any> : FragmentBase() {

    // region Variables
    protected val competitionViewModel by viewModels<CompetitionsViewModel>(ownerProducer = { requireParentFragment() })

    private val tabId: String
        get() = this::class.qualifiedName + tabNameId

    /**
     * Collectors started in onCreate write to this, but flowWithLifecycle runs them only from
     * STARTED, after onCreateView has set it.
     */
    protected lateinit var binding: FragmentGenericTabListCompetitionsBinding

    /**
     * Kept so onDestroyView can remove the observer from an adapter that outlives the view.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { states -> binding.bindTabState(states, adapter.itemCount) }
        }

        // Both filter events reload paging from scratch, so the new filters apply from the first
        // page.
        lifecycleScope.launch {
            competitionViewModel.eventFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { event ->
                    when (event) {
                        CompetitionsEvent.Filters.OnSearch -> adapter.refresh()
                        CompetitionsEvent.Filters.OnClean -> adapter.refresh()
                        else -> {}
                    }
                }
        }

        // collectLatest cancels the previous submitData when a new PagingData arrives.
        lifecycleScope.launch {
            pagingDataFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest { adapter.submitData(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGenericTabListCompetitionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Without this step, each recreated view would add another observer still holding the old
        // rvList.
        scrollToTopObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
    }
    // endregion

    // region Methods
    private fun initUi() = with(binding) {
        rvList.adapter = adapter
        // Pulling either layout reloads, so the empty state can be retried.
        srlList.setOnRefreshListener { adapter.refresh() }
        srlIsEmpty.setOnRefreshListener { adapter.refresh() }

        // Keep the list at the top when new items arrive at the start
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // A refresh inserting at 0 scrolls to the top; appends insert further down and are
                // ignored.
                if (positionStart == 0) rvList.layoutManager?.scrollToPosition(0)
            }
        }
        scrollToTopObserver = observer
        adapter.registerAdapterDataObserver(observer)
    }
    // endregion

    // region Abstract
    abstract val tabNameId: Int

    /**
     * Read again by the collectors, listeners and observer calls, so the code relies on one
     * instance for the fragment's life.
     */
    abstract val adapter: PagingDataAdapter<TItem, *>

    abstract val pagingDataFlow: Flow<PagingData<TItem>>
    // endregion
}
