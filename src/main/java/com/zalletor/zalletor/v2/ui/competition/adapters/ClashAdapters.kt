/*
 * Builds a two-level clash list. The outer adapter has one row per ClashGroup showing its name and
 * date range, and its nested RecyclerView gets a fresh ClashAdapter on every bind. The inner
 * adapter binds each Clash to a clickable card, and the same click callback is passed down to
 * every nested adapter.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemMatchBinding
import com.zalletor.zalletor.databinding.ItemMatchesByGroupNameBinding
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.getClashDiffCallback

/**
 * Groups count as the same item when both name and date range match, so two groups that share
 * these are treated as one even if their clashes differ.
 */
fun GroupClashAdapter(
    clashesByGroupName: List<ClashGroup> = emptyList(),
    onClashClick: ((Clash) -> Unit)? = null
): ListAdapter<ClashGroup, out RecyclerView.ViewHolder> =
    SimpleListAdapter<ClashGroup, ItemMatchesByGroupNameBinding>(
        inflate = ItemMatchesByGroupNameBinding::inflate,
        areItemsTheSame = { old: ClashGroup, new: ClashGroup ->
            old.name == new.name && old.dateRange == new.dateRange
        },
        onBindViewHolder = { binding, clashGroup, _ ->
            binding.tvGroupName.text = clashGroup.name
            binding.tvDateRange.text = clashGroup.dateRange
            binding.rvItems.adapter = ClashAdapter(clashGroup.clashes, onClashClick)

        }).apply {
        submitList(clashesByGroupName)
    }

fun ClashAdapter(
    clashes: List<Clash> = emptyList(),
    onClashClick: ((Clash) -> Unit)? = null
): ListAdapter<Clash, out RecyclerView.ViewHolder> =
    SimpleListAdapter<Clash, ItemMatchBinding>(
        inflate = ItemMatchBinding::inflate,
        getClashDiffCallback(),
        onBindViewHolder = { binding, clash, _ ->
            binding.bind(clash)
            binding.cvRoot.setOnClickListener {
                onClashClick?.invoke(clash)
            }
        }).apply {
        submitList(clashes)
    }
