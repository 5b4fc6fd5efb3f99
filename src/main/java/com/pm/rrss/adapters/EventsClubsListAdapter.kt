/*
 * Lists clubs with name, city and distance, and marks the club whose id matches selectedClub.
 * onBindViewHolder passes the selection and showDelete to the holder. The holder shows the
 * selected look and the delete button only on the row with the matching id. Rows are matched by id
 * for diffing and compared with Club's equals for content. Setting selectedClub or showDelete
 * sends no notification, so visible rows change only when rebound.
 */
package com.pm.rrss.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.data.model.Club
import com.pm.rrss.databinding.ItemListClubBinding

class EventsClubsListAdapter :
    ListAdapter<Club, RecyclerView.ViewHolder>(
        ClubListDiffCallback()
    ) {
    /**
     * Matched against rows by id, not by reference, so a different Club object with the same id
     * still selects that row.
     */
    var selectedClub: Club? = null
    var showDelete = false

    // Inflates the view
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemListClubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubsViewHolder(
            binding
        )
    }

    // Binds each club in the list to a view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates ClubsViewHolder.
        val itemHolder = holder as ClubsViewHolder
        itemHolder.bind( item,
            selectedClub != null && item.id == selectedClub!!.id,
            showDelete, selectedClub
        )
    }

    private class ClubsViewHolder(private val binding: ItemListClubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Club, selected: Boolean, showDelete:Boolean, selectedClub: Club?) {
            binding.name=item.name
            binding.location=item.city?.name
            // Example: with selectedClub id 5, only the row with id 5 is marked selected, and
            // every other row gets false.
            binding.isSelected=if(selectedClub!=null && selectedClub.id==item.id) selected else false
            binding.showDeleteButton = if(selectedClub!=null && selectedClub.id==item.id) showDelete else false
            // Shown as the number followed by " Km.", for example 2.5 becomes "2.5 Km.".
            binding.distance ="${item.distanceToMe} Km."
            binding.deleteSeleccion=View.OnClickListener{
                TODO("Pendiente de implementar")
            }
            if(!showDelete) binding.selectRow=View.OnClickListener {
                TODO("Pendiente de implementar")

            }
            binding.executePendingBindings()
        }
    }

    private class ClubListDiffCallback :
        DiffUtil.ItemCallback<Club>() {
        override fun areItemsTheSame(
            oldItem: Club,
            newItem: Club
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Club,
            newItem: Club
        ): Boolean {
            // A changed field with the same id rebinds the row in place instead of replacing it.
            return oldItem == newItem
        }
    }

}
