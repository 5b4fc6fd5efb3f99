package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Subclass this ListAdapter to create a RecyclerView Adapter that develops UIs item by item,
 * in separate ViewBinding item layouts (avoids having to use ViewTypes to unpack a single layout
 * in your app composition).
 *
 * @param inflate: the [inflate] function for your ViewBinding, a code snippet such as the following:
 *
 *    val transactionListAdapter = object : SingleItemListAdapter<ItemTransactionBinding, Pair<Double,Transaction>>(ItemTransactionBinding::inflate, diffCallback)
 *
 * ...
 *
 * @see ListAdapter
 */
abstract class SingleItemListAdapter<VB : ViewBinding, Item : Any>(
    protected val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<Item>
) : ListAdapter<Item, SingleItemListAdapter<VB,Item>.SingleItemViewHolder>(diffCallback)
{
    override fun getItem(position: Int): Item = super.getItem(position)
    /**
     * Returns null instead of throwing when the position is out of range for the current list.
     */
    protected fun getItemOrNull(position: Int): Item? = currentList.getOrNull(position)

    protected open fun onCreateViewHolder(binding: VB): SingleItemViewHolder = SingleItemViewHolder(binding)
    /**
     * viewType is ignored, so every row uses the one inflated layout. attachToParent is false
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleItemViewHolder =
        onCreateViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Only the position is passed, so onBind looks up its own item. The holder lets it read
     * positions later.
     */
    override fun onBindViewHolder(holder: SingleItemViewHolder, position: Int)
        = onBind(holder.binding, position, holder)

    protected abstract fun onBind(binding: VB, position: Int, holder: RecyclerView.ViewHolder)

    inner class SingleItemViewHolder(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)
}
