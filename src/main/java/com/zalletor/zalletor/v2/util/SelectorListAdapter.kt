package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * List adapter that keeps which items are selected. Subclasses bind rows and call
 * applySelectionLogicToItem on a click; onItemSelectedChange reports each change.
 */
abstract class SelectorListAdapter<VB : ViewBinding, T : Any>(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val allowMultiselection: Boolean = false,
    private val unselectAllowed: Boolean = true,
    private val selectAllByDefault: Boolean = false,
    private val onItemSelectedChange: (T, Boolean) -> Unit = { _, _ -> }
) : SingleItemListAdapter<VB, T>(inflate, diffCallback) {

    /**
     * Same adapter described the other way round. isAllowingMixedSelection is not used; it is
     * nullable only so this constructor differs from the primary one.
     */
    constructor(
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
        diffCallback: DiffUtil.ItemCallback<T>,
        isSelectionRequired: Boolean,
        isSingleSelection: Boolean,
        isAllowingMixedSelection: Boolean?,
        onSelectedChanged: (T, Boolean) -> Unit
    ) : this(
        bindingInflater, diffCallback,
        allowMultiselection = !isSingleSelection,
        unselectAllowed = !isSelectionRequired,
        onItemSelectedChange = onSelectedChanged
    )

    private val selectedItems = mutableSetOf<T>()
    private var areItemsSelectable = true

    override fun submitList(list: List<T>?) {
        // Selections of items that are gone are dropped.
        selectedItems.retainAll(list.orEmpty().toSet())
        if (selectAllByDefault) selectedItems.addAll(list.orEmpty())
        super.submitList(list)
    }

    fun isItemSelectedAt(position: Int): Boolean =
        getItemOrNull(position)?.let { it in selectedItems } ?: false

    fun setAreItemsSelectable(isSelectable: Boolean) {
        areItemsSelectable = isSelectable
    }

    /**
     * Selects the item (clearing others in single selection) without reporting it.
     */
    fun selectItem(item: T) {
        if (!allowMultiselection) selectedItems.clear()
        selectedItems.add(item)
        notifyDataSetChanged()
    }

    fun applySelectionLogicToItem(item: T) {
        if (!areItemsSelectable) return
        if (item in selectedItems) {
            if (!unselectAllowed) return
            selectedItems.remove(item)
            onItemSelectedChange(item, false)
        } else {
            if (!allowMultiselection) {
                val previous = selectedItems.toList()
                selectedItems.clear()
                previous.forEach { onItemSelectedChange(it, false) }
            }
            selectedItems.add(item)
            onItemSelectedChange(item, true)
        }
        notifyDataSetChanged()
    }
}
