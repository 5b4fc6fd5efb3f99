/*
 * Builds RecyclerView adapters and view binders for a club screen: text chips, duration price
 * rows, court rows with a collapsible nested price list, and tournament and league cards. Each
 * adapter is a SimpleListAdapter with a bind lambda that gets the binding, the item and its
 * position. CourtAdapter puts a DurationPriceAdapter inside each court row and forwards that
 * list's clicks with the court added. Tournament and league binders color their icon card through
 * the same status helpers.
 */
package com.zalletor.zalletor.v2.ui.club

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemCourtAndDurationPricesBinding
import com.zalletor.zalletor.databinding.ItemDurationPriceBinding
import com.zalletor.zalletor.databinding.ItemLeagueBinding
import com.zalletor.zalletor.databinding.ItemTournamentBinding
import com.zalletor.zalletor.databinding.ItemWhiteChipBinding
import com.zalletor.zalletor.model.ClubCourt
import com.zalletor.zalletor.model.CompetitionV2
import com.zalletor.zalletor.model.DurationPrices
import com.zalletor.zalletor.model.getCompetitionPrice
import com.zalletor.zalletor.model.getStatusColorRes
import com.zalletor.zalletor.model.getStatusLightColorRes
import com.zalletor.zalletor.model.getStatusNameId
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.v2.util.SimpleListAdapter
import com.zalletor.zalletor.v2.util.formatWithUserConfig
import com.zalletor.zalletor.v2.util.toShortMonthNameAndYearFormat

/**
 * Items match by id, and contents are compared with equals, so a row with the same id is rebound
 * whenever equals reports a difference.
 */
val CompetitionDiffCallback = object : DiffUtil.ItemCallback<CompetitionV2>() {
    override fun areItemsTheSame(oldItem: CompetitionV2, newItem: CompetitionV2)
            = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CompetitionV2, newItem: CompetitionV2)
            = oldItem == newItem
}

fun WhiteChipAdapter(): ListAdapter<String, out RecyclerView.ViewHolder>
= SimpleListAdapter<String, ItemWhiteChipBinding>(
    inflate = ItemWhiteChipBinding::inflate
) { _, binding, item, _ ->
    binding.tvChipName.text = item
}

/**
 * Rows are matched by end_time, so two prices with the same end time count as the same item when
 * the list is diffed.
 */
fun DurationPriceAdapter(onDurationPriceClick: (DurationPrices) -> Unit): ListAdapter<DurationPrices, out RecyclerView.ViewHolder>
= SimpleListAdapter<DurationPrices, ItemDurationPriceBinding>(
    inflate = ItemDurationPriceBinding::inflate,
    areItemsTheSame = { old, prices -> old.end_time == prices.end_time },
) { _, binding, info, _ ->
    binding.tvPrice.text = info.formatted_price
    // The x_min resource is used as a format pattern, with the minutes as its only argument.
    binding.tvDuration.text = binding.root.context.getString(R.string.x_min)
        .format(info.minutes)
    // The listener is set again on every bind, so a click reports the item currently bound to this
    // recycled view.
    binding.root.setOnClickListener {
        onDurationPriceClick(info)
    }
}

fun CourtAdapter(onDurationPriceClick: (ClubCourt, DurationPrices) -> Unit): ListAdapter<CourtAndPrices, out RecyclerView.ViewHolder>
= SimpleListAdapter<CourtAndPrices, ItemCourtAndDurationPricesBinding>(
    inflate = ItemCourtAndDurationPricesBinding::inflate,
    areItemsTheSame = { old, prices -> old.court.id == prices.court.id },
) { _, binding, courtAndPrices, index ->
    val court = courtAndPrices.court
    binding.tvCourtName.text =court.name
    // Only the first court starts expanded
    val expandedState = index == 0
    binding.rvDurationPrices.apply {
        visibility = if (expandedState) View.VISIBLE else View.GONE
        itemAnimator = null
        // A new nested adapter is built on every bind, and its callback adds this row's court to
        // the clicked duration price.
        adapter = DurationPriceAdapter { durationPrices ->
            onDurationPriceClick(court, durationPrices)
        }.apply {
            submitList(courtAndPrices.durationPrices)
        }
    }
    // A scaleY of -1 flips the arrow vertically to mark the expanded state, and 1 marks the
    // collapsed state.
    binding.ivArrowExpandedState.scaleY = if (expandedState) -1f else 1f
    binding.root.setOnClickListener {
        binding.rvDurationPrices.apply {
            // The toggle reads the current visibility, so it works whichever state the bind set.
            visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The arrow is set from the visibility after the toggle, so the two stay in step.
        val isExpanded = binding.rvDurationPrices.visibility == View.VISIBLE
        binding.ivArrowExpandedState.scaleY = if (isExpanded) -1f else 1f
    }
}

fun ItemTournamentBinding.bind(competition: CompetitionV2) {
    tvTournamentName.text = competition.name
    tvClubName.text = competition.club.name
    tvCityName.text = competition.club.city.name
    // The user config picks either the day-first or the month-first pattern.
    tvDate.text = competition.startDate.formatWithUserConfig(root.context, "dd/MM", "MM/dd"
    )
    cvIcon.apply {
        strokeColor = context.getColorFromId(competition.getStatusColorRes())
        setCardBackgroundColor(context.getColorFromId(
            competition.getStatusLightColorRes()))
    }
    tvPrice.text = competition.tablePrices.getCompetitionPrice()
    tvStatus.setText(competition.getStatusNameId())
}

fun ItemLeagueBinding.bind(competition: CompetitionV2) {
    tvLeagueName.text = competition.name
    tvDate.text = run {
        val startDate = competition.startDate.toShortMonthNameAndYearFormat()
        val finishDate = competition.finishDate.toShortMonthNameAndYearFormat()
        // When both dates give the same month and year text, a single label is shown; otherwise
        // the label is a range.
        if (startDate == finishDate) startDate else "$startDate - $finishDate"
    }
    cvIcon.apply {
        strokeColor = context.getColorFromId(competition.getStatusColorRes())
        setCardBackgroundColor(context.getColorFromId(
            competition.getStatusLightColorRes()))
    }
    tvStatus.setText(competition.getStatusNameId())
}
