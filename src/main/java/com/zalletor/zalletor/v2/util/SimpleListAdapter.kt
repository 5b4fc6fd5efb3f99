/*
 * Factory functions named like a class that all end in BindingListAdapter, a private
 * SingleItemListAdapter subclass that forwards each bind to a lambda. The overloads differ only in
 * how the diff is given (a callback, an identity lambda or the default) and in whether the binder
 * also receives the adapter. The JvmName annotations keep their JVM signatures apart, since
 * several overloads erase to the same parameter types. Overloads without the adapter wrap their
 * binder in a lambda that drops it.
 */
package com.zalletor.zalletor.v2.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zalletor.zalletor.utils.DiffCallback

/**
 * ListAdapter factories for one ViewBinding item layout. Without a diff callback items are compared
 * with equals. The four-parameter binders also receive the adapter itself.
 */
@Suppress("FunctionName")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T> = DiffCallback(),
    onBindViewHolder: (VB, T, Int) -> Unit
): ListAdapter<T, out RecyclerView.ViewHolder> =
    BindingListAdapter(inflate, diffCallback) { _, binding, item, position -> onBindViewHolder(binding, item, position) }

/**
 * Turns the identity test into a DiffCallback and forwards to the first overload.
 */
@Suppress("FunctionName")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    areItemsTheSame: (T, T) -> Boolean,
    onBindViewHolder: (VB, T, Int) -> Unit
): ListAdapter<T, out RecyclerView.ViewHolder> =
    SimpleListAdapter(inflate, DiffCallback(areItemsTheSame = areItemsTheSame), onBindViewHolder)

/**
 * Identity defaults to equals here, so without an argument an edited item counts as a different
 * item and is diffed as a removal plus an insertion rather than a change.
 */
@Suppress("FunctionName")
@JvmName("SimpleListAdapterWithAdapter")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    areItemsTheSame: (T, T) -> Boolean = { oldItem, newItem -> oldItem == newItem },
    onBindViewHolder: (adapter: ListAdapter<T, *>, VB, T, Int) -> Unit
): ListAdapter<T, out RecyclerView.ViewHolder> =
    BindingListAdapter(inflate, DiffCallback(areItemsTheSame = areItemsTheSame), onBindViewHolder)

/**
 * Full form: an explicit diff callback and an adapter-aware binder, both passed straight through.
 */
@Suppress("FunctionName")
@JvmName("SimpleListAdapterWithAdapterAndDiff")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T>,
    onBindViewHolder: (adapter: ListAdapter<T, *>, VB, T, Int) -> Unit
): ListAdapter<T, out RecyclerView.ViewHolder> =
    BindingListAdapter(inflate, diffCallback, onBindViewHolder)

/**
 * Items are pairs; the binder gets both halves.
 */
@Suppress("FunctionName")
@JvmName("SimplePairListAdapter")
fun <A : Any, B : Any, VB : ViewBinding> SimpleListAdapter(
    bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    binder: (VB, A, B, Int) -> Unit
): ListAdapter<Pair<A, B>, out RecyclerView.ViewHolder> =
    BindingListAdapter(bindingInflater, DiffCallback<Pair<A, B>>()) { _, binding, item, position ->
        binder(binding, item.first, item.second, position)
    }

/**
 * Takes the binder before the diff callback and forwards to the first overload with the two
 * arguments swapped.
 */
@Suppress("FunctionName")
@JvmName("SimpleListAdapterBinder")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    binder: (VB, T, Int) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T> = DiffCallback()
): ListAdapter<T, out RecyclerView.ViewHolder> =
    SimpleListAdapter(bindingInflater, diffCallback, binder)

/**
 * Shortest form: the default DiffCallback and a binder without the adapter.
 */
@Suppress("FunctionName")
@JvmName("SimpleListAdapterBind")
fun <T : Any, VB : ViewBinding> SimpleListAdapter(
    inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    bind: (VB, T, Int) -> Unit
): ListAdapter<T, out RecyclerView.ViewHolder> =
    SimpleListAdapter(inflater, DiffCallback(), bind)

/**
 * Supplies only onBind to SingleItemListAdapter, passing itself as the first argument so that
 * four-parameter binders can use the adapter, for example to read other items.
 */
private class BindingListAdapter<T : Any, VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onBindViewHolder: (ListAdapter<T, *>, VB, T, Int) -> Unit
) : SingleItemListAdapter<VB, T>(inflate, diffCallback) {
    override fun onBind(binding: VB, position: Int, holder: RecyclerView.ViewHolder) =
        onBindViewHolder(this, binding, getItem(position), position)
}
