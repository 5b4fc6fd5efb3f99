/*
 * Builds RecyclerView adapters for a team classification: an outer list with one row per group,
 * each row holding a nested list of teams. The league overload turns the groups into a
 * name-to-teams map. The map overload submits that map's pairs to a SimpleListAdapter. Each group
 * row then feeds its teams to a nested TeamClassificationAdapter, which binds every team row with
 * the player cap and click callback.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemTeamClassificationBinding
import com.zalletor.zalletor.databinding.ItemTeamClassificationGroupBinding
import com.zalletor.zalletor.model.LeagueClassification
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.teamDiffCallback

/**
 * Groups that share a name collapse into one row, because associate keeps the last pair for a
 * duplicate key.
 */
@Suppress("FunctionName")
fun TeamClassificationGroupAdapter(
    leagueClassification: LeagueClassification,
    maxPlayerCountPerTeam : Int,
    onTeamClick: ((Team) -> Unit)? = null,
): RecyclerView.Adapter<*> = leagueClassification.let {
    TeamClassificationGroupAdapter(it.groups.associate { it.name to it.teams }, maxPlayerCountPerTeam, onTeamClick)
}

/**
 * Rows follow the map's iteration order, so for the league overload they keep the order of the
 * groups.
 */
@Suppress("FunctionName")
fun TeamClassificationGroupAdapter(
    teamsByGroupName : Map<String, List<Team>>,
    maxPlayerCountPerTeam : Int,
    onTeamClick: ((Team) -> Unit)? = null,
) = SimpleListAdapter(ItemTeamClassificationGroupBinding::inflate) { b, name: String, teams: List<Team>, _ ->
    b.tvGroupName.text = name
    // On every bind, the row's teams go to the nested adapter, so a recycled row shows its new
    // group without building a new adapter.
    b.rvTeamClassification.run {
        // Reuse the nested adapter when the view is rebound
        (adapter as? ListAdapter<Team, *> ?: TeamClassificationAdapter(maxPlayerCountPerTeam = maxPlayerCountPerTeam, onTeamClick = onTeamClick)).also { adapter ->
            if (this.adapter == null)
                this.adapter = adapter
        }.submitList(teams)
    }
}.also { it.submitList(teamsByGroupName.toList()) }

/**
 * Later submitList calls are diffed with teamDiffCallback, so only changed team rows rebind.
 */
@Suppress("FunctionName")
fun TeamClassificationAdapter(
    teams : List<Team> = emptyList(),
    maxPlayerCountPerTeam : Int,
    onTeamClick: ((Team) -> Unit)? = null,
) = SimpleListAdapter(ItemTeamClassificationBinding::inflate, teamDiffCallback) { b, team, _ ->
    b.bind(team,maxPlayerCountPerTeam)
    // The listener captures the team bound here, and a null onTeamClick makes the click do
    // nothing.
    b.root.setOnClickListener { onTeamClick?.invoke(team) }
}.also { it.submitList(teams) }
