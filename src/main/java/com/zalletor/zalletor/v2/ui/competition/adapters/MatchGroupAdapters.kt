/*
 * Builds RecyclerView adapters for match lists: a pager with one match page per list derived from
 * the stages, a grouped list whose rows each host a nested match list, and a flat match list. All
 * three render match rows through MatchAdapter, which binds each match and forwards taps to the
 * optional callback. Each adapter gets its initial list submitted as soon as it is created.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemMatchBinding
import com.zalletor.zalletor.databinding.ItemMatchesByGroupNameBinding
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.Stage
import com.zalletor.zalletor.utils.getListMatchesSortedByDatePerPage
import com.zalletor.zalletor.v2.util.ListPagerAdapter
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.getMatchDiffCallback

fun MatchPagerAdapter(
    stages: List<Stage>,
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null,
): RecyclerView.Adapter<*> {
    // Each list returned here becomes one page, and a match adapter is built for every page up
    // front.
    val matchLists = stages.getListMatchesSortedByDatePerPage()
    val adapters = matchLists.map { matches ->
        MatchAdapter(
            matches = matches,
            maxPlayerCountPerTeam = maxPlayerCountPerTeam,
            onMatchClick = onMatchClick,
        )
    }
    return ListPagerAdapter(adapters)
}

fun GroupMatchAdapter(
    matchesGroupByHeader: List<MatchGroup> = emptyList(),
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null,
): ListAdapter<MatchGroup, *> {
    return SimpleListAdapter<MatchGroup, ItemMatchesByGroupNameBinding>(
        ItemMatchesByGroupNameBinding::inflate,
        { old, new -> old.name == new.name && old.dateRange == new.dateRange },
    ) { binding, matchGroup, position ->
        binding.tvGroupName.text = matchGroup.name
        binding.tvDateRange.text = matchGroup.dateRange

        val rvMatches = binding.rvItems
        val matches = matchGroup.matches
        // Reuse the nested adapter when the recycled view already has one
        val adapter = rvMatches.adapter as? ListAdapter<Match, *>
            ?: MatchAdapter(
                maxPlayerCountPerTeam = maxPlayerCountPerTeam,
                onMatchClick = onMatchClick,
            )

        // The adapter is attached only when the view has none, so a recycled row keeps its nested
        // adapter and just receives the new list.
        if (rvMatches.adapter == null) rvMatches.adapter = adapter

        adapter.submitList(matches)
    }.also {
        it.submitList(matchesGroupByHeader)
    }
}

fun MatchAdapter(
    matches: List<Match> = emptyList(),
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Match) -> Unit)? = null,
): ListAdapter<Match, *> {
    return SimpleListAdapter(ItemMatchBinding::inflate, getMatchDiffCallback()) { binding, match, _ ->
        binding.bind(match, maxPlayerCountPerTeam)

        binding.cvRoot.setOnClickListener {
            // With a null callback, a tap does nothing.
            onMatchClick?.invoke(match)
        }
    }.also {
        it.submitList(matches)
    }
}
