/*
 * Shows paged competitions in a list, with a tournament or league row for each item and taps
 * routed to the matching callback. getItemViewType turns each item's competition type into a
 * layout resource id. onCreateViewHolder inflates the binding for that id, or an empty binding for
 * anything else. onBindViewHolder then casts the binding back using the same type check, so the
 * two methods must stay in step or the casts fail.
 */
package com.zalletor.zalletor.v2.ui.club

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.EmptyBinding
import com.zalletor.zalletor.databinding.ItemLeagueBinding
import com.zalletor.zalletor.databinding.ItemTournamentBinding
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.model.getCompetitionType

class CompetitionAdapter(
    private val onTournamentClick: (competition: CompetitionV2) -> Unit,
    private val onLeagueClick: (competition: CompetitionV2) -> Unit
) : PagingDataAdapter<CompetitionV2, CompetitionAdapter.ViewHolder>(
    CompetitionDiffCallback
) {

    /**
     * The binding's concrete class depends on the view type chosen for the position.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when(viewType) {
            R.layout.item_league -> ItemLeagueBinding.inflate(inflater, parent, false)
            R.layout.item_tournament -> ItemTournamentBinding.inflate(inflater, parent, false)
            else -> EmptyBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // Placeholder items that are not yet loaded come back null and stay unbound, matching the
        // empty binding they received.
        item ?: return

        when(item.getCompetitionType()) {
            is CompetitionV2.Type.Tournament -> {
                // The cast holds because getItemViewType returned item_tournament for this same
                // type.
                bindTournament(binding as ItemTournamentBinding, item)
                binding.root.setOnClickListener { onTournamentClick.invoke(item) }
            }
            is CompetitionV2.Type.League -> {
                bindLeague(binding as ItemLeagueBinding, item)
                binding.root.setOnClickListener { onLeagueClick.invoke(item) }
            }
            // Items with no competition type were given the empty binding, so there is nothing to
            // bind.
            null -> Unit
        }
    }

    private fun bindTournament(binding: ItemTournamentBinding, competition: CompetitionV2) {
        binding.bind(competition)
    }

    private fun bindLeague(binding: ItemLeagueBinding, competition: CompetitionV2) {
        binding.bind(competition)
    }


    /**
     * The layout id serves as the view type. A null item or a null type gives -1, which
     * onCreateViewHolder turns into the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return -1
        return when(item.getCompetitionType()) {
            is CompetitionV2.Type.Tournament -> R.layout.item_tournament
            is CompetitionV2.Type.League -> R.layout.item_league
            null -> -1
        }
    }

}
