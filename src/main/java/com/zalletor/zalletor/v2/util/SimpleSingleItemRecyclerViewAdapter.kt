package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Wraps onBind so it also receives the adapter being built. getItemCount is noinline because it is
 * passed on as a value; by default it returns the count unchanged.
 */
inline fun <ItemT : Any, VB : ViewBinding> SimpleRecyclerViewAdapter(
    items: List<ItemT>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    noinline getItemCount: (adapter: RecyclerView.Adapter<*>, defaultValue: Int) -> Int = { _, value -> value },
    crossinline onBind: (adapter: RecyclerView.Adapter<*>, VB, item: ItemT, position: Int) -> Unit
): RecyclerView.Adapter<*> = SimpleSingleItemRecyclerViewAdapter(
    items, inflate, getItemCount
) { binding, item, index ->
    onBind(this, binding, item, index)
}

/**
 * Variant for lists of pairs: each item is split into first and second before onBind runs.
 */
inline fun <A,B, ItemT : Pair<A,B>, VB : ViewBinding> SimpleRecyclerViewAdapter(
    items: List<ItemT>,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    noinline getItemCount: (adapter: RecyclerView.Adapter<*>, defaultValue: Int) -> Int = { _, value -> value },
    crossinline onBind: (adapter: RecyclerView.Adapter<*>, VB, A, B, position: Int) -> Unit
): RecyclerView.Adapter<*> = SimpleSingleItemRecyclerViewAdapter(
    items, inflate, getItemCount
) { binding, item, index ->
    onBind(this, binding, item.first, item.second, index)
}
