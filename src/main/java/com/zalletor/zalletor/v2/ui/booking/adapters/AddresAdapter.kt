package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.maps.model.AutocompletePrediction
import com.zalletor.zalletor.databinding.ItemAddressBinding
import com.zalletor.zalletor.utils.FontUtils

/**
 * Adapter to display address predictions in the [RecyclerView]
 */
class AddresAdapter(private val itemClickListener: (AutocompletePrediction) -> Unit) :
	ListAdapter<AutocompletePrediction, RecyclerView.ViewHolder>(
		DatesDiffCallback()
	) {


	/** Creates an new instance of the [AddresViewHolder] containing the current view */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = ItemAddressBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		return AddresViewHolder(binding)
	}

	/** Uses the current bind method of the [AddresViewHolder] */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only ever creates AddresViewHolder.
		val holder = holder as AddresViewHolder
		getItem(position).let { item ->
			holder.bind(item, position)

		}
	}

	/** Created a view holder containing the layout of an address */
	inner class AddresViewHolder(private val binding: ItemAddressBinding) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(item: AutocompletePrediction, position: Int) {
			// Fonts are applied on each bind, including recycled views.
			FontUtils.setupFonts(binding.root)

			binding.tvName.text = item.description
			// The listener is reassigned on every bind so a recycled row reports its current
			// prediction, not an earlier one.
			binding.root.setOnClickListener { itemClickListener(item) }

		}

	}

	/** Compares address predictions by equality */
	private class DatesDiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
		/**
		 * Identity and content both use equals, so any changed prediction is handled as a removal
		 * plus an insertion, never an in-place update.
		 */
		override fun areItemsTheSame(
			oldItem: AutocompletePrediction,
			newItem: AutocompletePrediction
		): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(
			oldItem: AutocompletePrediction,
			newItem: AutocompletePrediction
		): Boolean {
			return oldItem.equals(newItem)
		}

	}
}
