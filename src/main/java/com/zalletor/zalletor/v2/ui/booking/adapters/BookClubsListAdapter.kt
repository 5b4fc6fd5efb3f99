/*
 * Lists clubs in a RecyclerView and highlights the one whose id matches selectedClub.
 * onBindViewHolder passes each club, its selection state and the showDelete flag to the holder.
 * The holder binds the name, city and distance, along with click listeners that reach the hosting
 * fragment through the view's fragment context wrapper. Those listeners call selectClub or
 * deleteSelectedClub on FragmentNewReservationMap. selectedClub and showDelete are read only at
 * bind time, so rows must be rebound after either one changes.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.ItemListBookingClubBinding
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationMap
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Adapter to display clubs in the [RecyclerView]
 */
class BookClubsListAdapter : ListAdapter<Club, RecyclerView.ViewHolder>(
	BookClubListDiffCallback()
) {

	/**
	 * A row is drawn as selected when its club id equals this club's id; null means no row is
	 * selected.
	 */
	var selectedClub:Club? = null
	/**
	 * When true, only the selected row shows the delete button, and tapping any row no longer
	 * selects it.
	 */
	var showDelete=false
	/** Creates an new instance of the [ClubsBookingViewHolder] containing the current view */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = ItemListBookingClubBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		return ClubsBookingViewHolder(binding)
	}

	/** Uses the current bind method of the [ClubsBookingViewHolder] */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		getItem(position).let { item ->
			(holder as ClubsBookingViewHolder).bind(item,item.id==selectedClub?.id,showDelete,selectedClub)

		}
	}

	/** Created a view holder containing the layout of a club */
	class ClubsBookingViewHolder(private val binding: ItemListBookingClubBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(
			item: Club,
			selected: Boolean,
			showDelete: Boolean,
			selectedClub: Club?
		) {
			binding.name = item.name
			binding.location = item.city.name
			// Both flags apply only to the row whose id matches, e.g. with showDelete true every
			// other row hides its delete button.
			binding.isSelected = if(selectedClub?.id == item.id) { selected } else {false}
			binding.showDeleteButton =if(selectedClub?.id == item.id) { showDelete } else {false}
			binding.distance = "${item.distanceToMe} Km."
			// The as? casts give null unless the view's context is a FragmentContextWrapper, and
			// then the tap does nothing; clickAction runs for any FragmentBase host.
			binding.deleteSeleccion = View.OnClickListener { v ->
				((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentBase)?.clickAction()
				((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentNewReservationMap)?.deleteSelectedClub()
			}
			// Setting selectRow to null in delete mode also clears a listener left over from an
			// earlier bind of this recycled holder.
			if(!showDelete){
				binding.selectRow= View.OnClickListener { v ->
					((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentBase)?.clickAction()
					((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentNewReservationMap)?.selectClub(item)
				}
			} else {
				binding.selectRow = null
			}


			// The bound values are applied at once, so a recycled row does not briefly show the
			// previous club.
			binding.executePendingBindings()
		}

	}

	private class BookClubListDiffCallback : DiffUtil.ItemCallback<Club>() {
		override fun areItemsTheSame(
			oldItem: Club,
			newItem: Club
		): Boolean {
			// Rows are matched by club id, so a club whose fields change is updated in place
			// rather than removed and reinserted.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(
			oldItem: Club,
			newItem: Club
		): Boolean {
			return oldItem == newItem
		}

	}
}
