/*
 * Shows welcome packs in a RecyclerView through a ListAdapter that diffs rows by pack id. The
 * adapter and its inner view holder share two pieces of state: the selected pack id and the
 * largest item count seen. submitList updates that count, and each bound row receives it as its
 * item-slot count. Tapping a row stores that pack's id as selected, redraws every row, and then
 * hands the pack to the click callback.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.databinding.ItemListWellcomePackBinding
import com.zalletor.zalletor.model.WellcomePackResponse
import com.zalletor.zalletor.utils.FontUtils

class WellcomePackAdapter(
    private val onItemClick: (WellcomePackResponse) -> Unit,
    private var selectedWelcomePackId: Long? = null
) : ListAdapter<WellcomePackResponse, WellcomePackAdapter.WellcomePackViewHolder>(UserDiffCallback()) {

    /**
     * Starts at 1 and only grows. Lists whose packs hold 2, 4 and 3 items leave it at 4, and a
     * later, shorter list does not lower it.
     */
    private var numMaxItems = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WellcomePackViewHolder {

        val binding = ItemListWellcomePackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        FontUtils.setupFonts(binding.root)
        return WellcomePackViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: WellcomePackViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun submitList(list: List<WellcomePackResponse>?) {
        super.submitList(list)
        // Keep the largest item count so every row reserves the same number of item slots.
        list?.forEach {
            if((it.welcome_pack_items?.size?:0) > numMaxItems){
                // The non-null assertion holds because the size was just compared as larger than
                // numMaxItems, so the list cannot be null here.
                numMaxItems = it.welcome_pack_items?.size!!
            }
        }
    }

    inner class WellcomePackViewHolder(
        private val itemBinding: ItemListWellcomePackBinding,
        private val itemClickListener: (WellcomePackResponse) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(wellcomePack: WellcomePackResponse, position: Int) {
            itemBinding.wellcomepack = wellcomePack
            // Validation if selected.
            itemBinding.selected = wellcomePack.welcome_pack?.id == selectedWelcomePackId
            // A pack with a null item list binds an empty title list.
            itemBinding.items = wellcomePack.welcome_pack_items?.map { it.title }?: arrayListOf()
            itemBinding.numItems = numMaxItems

            itemBinding.root.setOnClickListener {
                selectedWelcomePackId = wellcomePack.welcome_pack?.id
                // Every row is rebound so the previously selected row loses its highlight; the
                // callback runs only after the selection is stored.
                notifyDataSetChanged()
                itemClickListener(wellcomePack)
            }
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<WellcomePackResponse>() {
        override fun areItemsTheSame(
            oldItem: WellcomePackResponse,
            newItem: WellcomePackResponse
        ): Boolean {
            // Packs with a null welcome_pack or a null id all count as the same item.
            return oldItem.welcome_pack?.id == newItem.welcome_pack?.id
        }

        override fun areContentsTheSame(
            oldItem: WellcomePackResponse,
            newItem: WellcomePackResponse
        ): Boolean {
            // Relies on WellcomePackResponse's equals to decide whether a row needs rebinding.
            return oldItem == newItem
        }

    }


}
