/*
 * Lists sports so the user can pick one and return it to the previous navigation destination. Rows
 * are inflated and bound through SportsViewHolder. A tap runs the host fragment's clickAction when
 * that fragment is a FragmentBase, then stores the chosen Sport under "SPORT" in the previous back
 * stack entry's SavedStateHandle. It then pops the back stack so that destination can read the
 * value. The adapter is injected as a Hilt @Singleton, so one instance is shared within its
 * component.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.ItemListSportsBinding
import com.zalletor.zalletor.v2.data.model.Sport

import dagger.hilt.android.internal.managers.ViewComponentManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SportsAdapter @Inject constructor(): ListAdapter<Sport, RecyclerView.ViewHolder>(SportsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SportsViewHolder(
            ItemListSportsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as SportsAdapter.SportsViewHolder).bind(item)
    }

    class SportsViewHolder(private val binding: ItemListSportsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Sport) {
            binding.sport = item
            // The host fragment is found through the view's Hilt FragmentContextWrapper; with any
            // other context all three steps are skipped.
            binding.clickListener = View.OnClickListener { view ->
                (view.context as? ViewComponentManager.FragmentContextWrapper).apply {
                    (this?.fragment as? FragmentBase)?.clickAction()
                }
                (view.context as? ViewComponentManager.FragmentContextWrapper).apply {
                    // The result is written before popBackStack because after the pop,
                    // previousBackStackEntry would point at a different entry. When there is no
                    // previous entry the write is skipped, but the pop still runs.
                    this?.fragment?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set("SPORT", item)
                }
                (view.context as? ViewComponentManager.FragmentContextWrapper).apply {
                    this?.fragment?.findNavController()?.popBackStack()
                }
            }
            binding.executePendingBindings()
        }
    }

    private class SportsDiffCallback : DiffUtil.ItemCallback<Sport>() {

        /**
         * Rows match by id and are rebound only when desSport or icon changes.
         */
        override fun areItemsTheSame(oldItem: Sport, newItem: Sport): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Sport, newItem: Sport): Boolean {
            return oldItem.desSport == newItem.desSport && oldItem.icon == newItem.icon
        }

    }
}
