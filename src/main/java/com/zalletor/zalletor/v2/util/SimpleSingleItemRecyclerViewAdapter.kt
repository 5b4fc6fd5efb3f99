/*
 * Builds RecyclerView adapters that show a fixed list with one ViewBinding layout. The factory
 * functions wrap SimpleSingleItemRecyclerViewAdapter. For each row it inflates a layout through
 * inflate, then binds the item at that position through onBind. The row count goes through
 * getItemCount, which starts from the list size.
 */
package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Turns the caller's plain lambda into the class's receiver lambda, passing the adapter in as the
 * first argument.
 */
inline fun <ItemT : Any, VB : ViewBinding> SimpleRecyclerViewAdapter(
    items: List<ItemT>,
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    noinline getItemCount: (adapter: RecyclerView.Adapter<*>, defaultValue: Int) -> Int = { _, value -> value },
    crossinline onBind: (adapter: RecyclerView.Adapter<*>, VB, item: ItemT, position: Int) -> Unit
): RecyclerView.Adapter<*> = SimpleSingleItemRecyclerViewAdapter(
    items, inflate, getItemCount
) { binding, item, index ->
    onBind(this, binding, item, index)
}

/**
 * For Pair items, unpacks each item so onBind gets first and second as separate arguments.
 */
inline fun <A,B, ItemT : Pair<A,B>, VB : ViewBinding> SimpleRecyclerViewAdapter(
    items: List<ItemT>,
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    noinline getItemCount: (adapter: RecyclerView.Adapter<*>, defaultValue: Int) -> Int = { _, value -> value },
    crossinline onBind: (adapter: RecyclerView.Adapter<*>, VB, A, B, position: Int) -> Unit
): RecyclerView.Adapter<*> = SimpleSingleItemRecyclerViewAdapter(
    items, inflate, getItemCount
) { binding, item, index ->
    onBind(this, binding, item.first, item.second, index)
}

/**
 * A single row of the given layout, with nothing to bind.
 */
fun <VB : ViewBinding> SimpleRecyclerViewAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
): RecyclerView.Adapter<*> = SimpleSingleItemRecyclerViewAdapter(listOf(Unit), inflate) { _, _, _ -> }

/**
 * Fixed list adapter with one ViewBinding layout. getItemCount may change the count the list
 * reports (it gets the adapter and the list size); onBind runs with the adapter as receiver.
 */
class SimpleSingleItemRecyclerViewAdapter<ItemT : Any, VB : ViewBinding>(
    private val items: List<ItemT>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    getItemCount: (adapter: RecyclerView.Adapter<*>, defaultValue: Int) -> Int = { _, value -> value },
    private val onBind: RecyclerView.Adapter<*>.(VB, ItemT, Int) -> Unit
) : RecyclerView.Adapter<SimpleSingleItemRecyclerViewAdapter.BindingHolder>() {

    // The count returned must not exceed items.size, since onBindViewHolder indexes items by
    // position.
    private val countOf = getItemCount

    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        /**
         * The cast holds because every holder comes from onCreateViewHolder, whose binding is made
         * by inflate and so is a VB.
         */
        @Suppress("UNCHECKED_CAST")
        onBind(holder.binding as VB, items[position], position)
    }

    // With the default lambda and three items, this returns 3.
    override fun getItemCount(): Int = countOf(this, items.size)
}
