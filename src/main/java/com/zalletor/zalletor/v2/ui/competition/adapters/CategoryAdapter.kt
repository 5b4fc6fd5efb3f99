/*
 * Builds list adapters whose rows show a category's name, a trailing arrow, corner rounding from
 * the row's position and a click handler. Both overloads feed the same row layout into
 * SimpleListAdapter and submit the categories at once, so the adapter comes back already filled.
 * They differ only in what decides the arrow and the clicks: access to a competition in one, and a
 * single draws-confirmed flag in the other.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemGridCategoryV2Binding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.getRoundedCornersForTopBottomOrSingle
import com.zalletor.zalletor.utils.isAccessible
import com.zalletor.zalletor.v2.util.SimpleListAdapter

/**
 * The arrow is decided for each category against the competition. With a null onClick, rows still
 * take taps but do nothing.
 */
fun CategoryAdapter(
    tournament: Competition,
    categories: List<Category>,
    onClick: ((Category) -> Unit)? = null
): ListAdapter<Category, out RecyclerView.ViewHolder> =
    SimpleListAdapter<Category, ItemGridCategoryV2Binding>(
        inflate = ItemGridCategoryV2Binding::inflate,
        onBindViewHolder = { binding, category, position ->
            with(binding) {
                // The corner shape comes from the row's position and the size of the list captured
                // here, not from any list submitted later.
                cvRoot.shapeAppearanceModel =
                    getRoundedCornersForTopBottomOrSingle(position, categories.size, root.context)
                tvName.text = category.name
                // The arrow shows only for categories accessible in `tournament`, but the row
                // click below fires for every category either way.
                ivNext.visibility = if (category.isAccessible(tournament)) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    onClick?.invoke(category)
                }
            }
        }).apply {
        submitList(categories)
    }

fun CategoryAdapter(
    areDrawsConfirmed: Boolean,
    categories: List<Category>,
    onClickValidCategory: ((Category) -> Unit)? = null,
    onClickCategory: ((Category) -> Unit)? = null
): ListAdapter<Category, out RecyclerView.ViewHolder> =
    SimpleListAdapter<Category, ItemGridCategoryV2Binding>(
        inflate = ItemGridCategoryV2Binding::inflate,
        onBindViewHolder = { binding, category, position ->
            with(binding) {
                cvRoot.shapeAppearanceModel =
                    getRoundedCornersForTopBottomOrSingle(position, categories.size, root.context)
                tvName.text = category.name
                // One flag covers every row, so the arrow shows on all categories or on none.
                ivNext.visibility = if (areDrawsConfirmed) View.VISIBLE else View.GONE
                // `onClickCategory` fires on every tap and always before `onClickValidCategory`.
                // The latter fires only when draws are confirmed, matching the arrow shown above.
                root.setOnClickListener {
                    onClickCategory?.invoke(category)
                    if (areDrawsConfirmed) onClickValidCategory?.invoke(category)
                }
            }
        }).apply {
        submitList(categories)
    }
