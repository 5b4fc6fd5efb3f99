/*
 * Single-row adapter. The binding is inflated once per holder and handed back, cast to VB, to the
 * subclass's onBindViewHolder together with the holder.
 */
package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Adapter with exactly one row inflated from a ViewBinding layout, e.g. a header inside a
 * ConcatAdapter.
 */
abstract class SimpleOnlyViewRecyclerViewAdapter<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<SimpleOnlyViewRecyclerViewAdapter.ViewHolder>() {

    /**
     * Stores the binding as a plain ViewBinding because this nested class is not generic;
     * onBindViewHolder casts it back to VB.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        onBindViewHolder(holder.binding as VB, position, holder)
    }

    abstract fun onBindViewHolder(binding: VB, position: Int, holder: ViewHolder)

    /**
     * Always one row, whatever the subclass binds.
     */
    override fun getItemCount(): Int = 1
}
