/*
 * Adapter for list views and spinners in which every row, closed or dropped down, is a fresh
 * binding that is inflated here and filled by the caller's lambda.
 */
package com.zalletor.zalletor.v2.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding

/**
 * ArrayAdapter whose closed view and drop-down rows are both inflated from one ViewBinding layout
 * and filled by onFillView.
 */
class SimpleArrayAdapter<T, VB : ViewBinding>(
    context: Context,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val onFillView: (adapter: SimpleArrayAdapter<T, VB>, VB, T, Int) -> Unit
) : ArrayAdapter<T>(context, 0) {

    /**
     * For binders that have no use for the adapter: the binder is wrapped in a lambda that drops
     * the adapter argument.
     */
    constructor(
        context: Context,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        onFillView: (VB, T, Int) -> Unit
    ) : this(context, inflate, { _, binding, item, position -> onFillView(binding, item, position) })

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createView(position, parent)

    private fun createView(position: Int, parent: ViewGroup): View {
        // A new binding is inflated on every call and convertView is ignored, so no state carries
        // over from an earlier row.
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)
        @Suppress("UNCHECKED_CAST")
        onFillView(this, binding, getItem(position) as T, position)
        // The same path serves both getView and getDropDownView, so the closed spinner shows the
        // same layout as its drop-down rows.
        return binding.root
    }
}
