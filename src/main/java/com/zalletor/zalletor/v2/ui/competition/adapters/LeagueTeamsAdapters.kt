/*
 * Builds nested RecyclerView adapters for teams sorted into named groups. Each group row shows its
 * header and holds an inner list of teams. Each unnamed team row can expand to show an appearances
 * list, whose adapter comes from a caller-supplied map keyed by team id. Click and expand/contract
 * callbacks pass unchanged from the group builder down to the team builder, and each builder
 * submits its starting list when it is created.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemHeaderWithSubitemsBinding
import com.zalletor.zalletor.databinding.ItemLeagueTeamBinding
import com.zalletor.zalletor.databinding.ItemMatchBinding
import com.zalletor.zalletor.model.Appearance
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.appearanceDiffCallback

/**
 * Map entries are submitted as (group name, teams) pairs that the binder destructures, so the
 * map's iteration order sets the group order.
 */
fun LeagueTeamGroupAdapter(
    teamsByGroupName: Map<String, List<Team>> = emptyMap(),
    appearanceAdapterByTeamId: Map<Long, ListAdapter<Appearance, out RecyclerView.ViewHolder>>,
    onTeamClick: ((Team) -> Unit)? = null,
    maxPlayerCountPerTeam: Int,
    onExpandMatches: ((Team) -> Unit)? = null,
    onContractMatches: ((Team) -> Unit)? = null
) = SimpleListAdapter(
    bindingInflater = ItemHeaderWithSubitemsBinding::inflate,
    binder = { binding, groupName: String, teams: List<Team>, _ ->
        binding.tvHeader.text = groupName

        (binding.rvItems.adapter as? ListAdapter<Team, RecyclerView.ViewHolder>
            ?: LeagueTeamAdapter(
                teams = teams,
                appearanceAdapterByTeamId = appearanceAdapterByTeamId,
                maxPlayerCountPerTeam = maxPlayerCountPerTeam,
                onTeamClick = onTeamClick,
                onExpandMatches = onExpandMatches,
                onContractMatches = onContractMatches
            )).apply {
            // A recycled group row keeps its first inner adapter, and later binds only resubmit
            // that row's teams. A new LeagueTeamAdapter is built and attached only when the
            // RecyclerView has no ListAdapter yet.
            if (binding.rvItems.adapter == null) {
                binding.rvItems.adapter = this
            }
        }.submitList(teams.toList())
        binding.rvItems.itemAnimator = null
    }
).apply { submitList(teamsByGroupName.toList()) }

/**
 * Every bind hides the appearances list and sets the arrow's scaleY to -1, so a recycled row
 * always starts collapsed, whatever was clicked on it before.
 */
fun LeagueTeamAdapter(
    teams: List<Team> = emptyList(),
    appearanceAdapterByTeamId: Map<Long, ListAdapter<Appearance, out RecyclerView.ViewHolder>>,
    maxPlayerCountPerTeam: Int,
    onTeamClick: ((Team) -> Unit)? = null,
    onExpandMatches: ((Team) -> Unit)? = null,
    onContractMatches: ((Team) -> Unit)? = null
) = SimpleListAdapter<Team, ItemLeagueTeamBinding>(
    bindingInflater = ItemLeagueTeamBinding::inflate,
    binder = { binding, team, _ ->
        binding.bind(team = team, maxPlayerCountPerTeam = maxPlayerCountPerTeam)
        binding.rvAppearances.visibility = View.GONE
        binding.ivExpandStateArrow.scaleY = -1f

        // Named teams open on click; unnamed ones toggle their list of appearances instead
        when {
            !team.name.isNullOrBlank() ->
                binding.llTeamCard.setOnClickListener { onTeamClick?.invoke(team) }

            team.name.isNullOrBlank() -> {
                binding.rvAppearances.apply {
                    // A team with no entry in the map gets a null adapter, so its expanded list
                    // shows nothing.
                    adapter = appearanceAdapterByTeamId[team.id]
                    itemAnimator = null
                }
                binding.llTeamCard.setOnClickListener {
                    with(binding.ivExpandStateArrow) {
                        scaleY *= -1
                    }
                    binding.rvAppearances.visibility =
                        if (binding.rvAppearances.visibility == View.VISIBLE) View.GONE
                        else View.VISIBLE
                    // The arrow's scaleY doubles as the expand state. Bind sets it to -1, so the
                    // first click flips it to 1 and calls onExpandMatches, and the second click
                    // flips it back to -1 and calls onContractMatches.
                    when (binding.ivExpandStateArrow.scaleY) {
                        1f -> onExpandMatches?.invoke(team)
                        else -> onContractMatches?.invoke(team)
                    }
                }
            }
        }
    }
).apply { submitList(teams.toList()) }

/**
 * Unlike the team adapters, this one passes appearanceDiffCallback and submits the given list
 * directly.
 */
fun AppearancesAdapter(
    appearances: List<Appearance> = emptyList(),
    maxPlayerCountPerTeam: Int,
    onMatchClick: ((Appearance) -> Unit)? = null
) = SimpleListAdapter<Appearance, ItemMatchBinding>(
    bindingInflater = ItemMatchBinding::inflate,
    binder = { binding, appearance, _ ->
        binding.bind(appearance = appearance, maxPlayerCountPerTeam = maxPlayerCountPerTeam)
        binding.root.setOnClickListener { onMatchClick?.invoke(appearance) }
    },
    diffCallback = appearanceDiffCallback
).apply { submitList(appearances) }
