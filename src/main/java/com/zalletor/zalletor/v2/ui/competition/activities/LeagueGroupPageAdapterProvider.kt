package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns the RecyclerView.Adapter for a league group page using
 * the provided [ListAdapter] instance.
 *
 * @param pageAdapter ListAdapter instance for match/clash items
 * @return RecyclerView.Adapter<*> to be assigned to ListPageFragment
 */
fun LeagueGroupPageAdapterProvider(
    pageAdapter: ListAdapter<*, *>,
): () -> RecyclerView.Adapter<*> = {
    pageAdapter
}
