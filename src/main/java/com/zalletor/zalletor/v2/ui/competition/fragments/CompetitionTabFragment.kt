package com.zalletor.zalletor.v2.ui.competition.fragments

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zalletor.zalletor.databinding.FragmentGenericTabListCompetitionsBinding

private fun FragmentGenericTabListCompetitionsBinding.bindTabState(loadStates: CombinedLoadStates, itemCount: Int) {
    loadStates.run {
        val isAppending = append is LoadState.Loading
        val isLoading = refresh is LoadState.Loading
        // Empty only once everything has loaded and nothing came back
        val isListEmpty = append.endOfPaginationReached && refresh is LoadState.NotLoading && itemCount == 0

        progressBar.isVisible = isLoading

        // Both swipe layouts mirror the refresh state, so the spinner shows on whichever is
        // visible; exactly one is visible at a time.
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
