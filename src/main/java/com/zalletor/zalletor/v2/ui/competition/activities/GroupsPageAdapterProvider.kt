/*
 * Wraps one groups-page ListAdapter as a zero-argument function, so any caller that expects an
 * adapter factory gets the same instance on every call.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.v2.ui.competition.adapters.MatchGroup

internal class GroupsPageAdapterProvider(
    private val pageAdapter: ListAdapter<MatchGroup, out RecyclerView.ViewHolder>,
) : () -> RecyclerView.Adapter<out RecyclerView.ViewHolder> {
    override fun invoke(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = pageAdapter
}
