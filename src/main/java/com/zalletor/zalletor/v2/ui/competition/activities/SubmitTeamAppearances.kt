package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.model.Appearance

/**
 * Submits the appearances of a team to its corresponding adapter.
 *
 * @param appearanceAdapterByTeamId Map of team id to appearance adapter instance
 * @param teamId Id of the team whose adapter receives the list
 * @param appearancesTriees Appearances list to submit
 */
fun submitTeamAppearances(
    appearanceAdapterByTeamId: Map<Long, ListAdapter<Appearance, out RecyclerView.ViewHolder>>,
    teamId: Long,
    appearancesTriees: List<Appearance>,
) {
    // A team id with no adapter in the map is silently ignored; the list is submitted as given.
    appearanceAdapterByTeamId[teamId]?.submitList(appearancesTriees)
}
