/*
 * Lists reservation history entries. A single cancelable flag, given to the constructor, decides
 * for every row whether cancelling is offered. Each bind sets the History item and builds a styled
 * date-and-court line with SpanUtils. It also wires cancel and select listeners that look up the
 * FragmentReservations host through the view's fragment context wrapper. These call
 * cancelReservation with the item's uuid or loadBookDetail with the item. The diff callback
 * matches rows by uuid and compares their contents with equals.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListReservationBinding
import com.zalletor.zalletor.model.History
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservations
import com.zalletor.zalletor.utils.formatTo
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Singleton

/**
 * Adapter to display reservations in the [RecyclerView]
 */
@Singleton
class BookListAdapter(private val cancelable : Boolean) : ListAdapter<History, RecyclerView.ViewHolder>(
	BookListDiffCallback()
) {

	/** Creates an new instance of the [HistorioViewHolder] containing the current view */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = ItemListReservationBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)

		// Every holder receives the same cancelable value, which is fixed when the adapter is
		// built.
		return HistorioViewHolder(binding,cancelable)
	}

	/** Uses the current bind method of the [HistorioViewHolder] */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		getItem(position).let { item ->
			(holder as HistorioViewHolder).bind(item)

		}
	}

	/** Created a view holder containing the layout of a reservation */
	class HistorioViewHolder(private val binding: ItemListReservationBinding,private val cancelable:Boolean) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(item: History) {
			binding.history= item
			binding.isCancelable=cancelable
			val context = binding.txtDate.context
			// If the context is not a fragment wrapper or the host is not FragmentReservations,
			// reservations is null and both calls are skipped.
			binding.cancelBookListener = View.OnClickListener{ v ->
				val reservations = (v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentReservations
				reservations?.clickAction()
				reservations?.cancelReservation(item.uuid)
			}
			// The line reads: the "the" text, the start date as dd/MM/yyyy, "from", the start
			// time, "to", the end time and the court name. Each setForegroundColor colours the
			// segment appended just before it, so only the "from" and "to" words are gray.
			binding.time = SpanUtils.with(binding.txtDate)
				.append(context.getString(R.string.generic_text_the))
				.append(" " + item.from.formatTo(context, null, "dd/MM/yyyy") + " ")
				.append(context.getString(R.string.generic_text_from))
				.setForegroundColor(ContextCompat.getColor(context, R.color.gray))
				.append(" " + item.from.formatTo(context, null, "HH:mm") + " h ")
				.append(context.getString(R.string.generic_text_to))
				.setForegroundColor(ContextCompat.getColor(context, R.color.gray))
				.append(" " + item.to.formatTo(context, null, "HH:mm") + " h. ")
				.append(item.court_name).create()
			// The host fragment is found the same way as in the cancel listener: it runs
			// clickAction and then opens the detail for this reservation.
			binding.selectListener = View.OnClickListener{ v ->
				((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentReservations)?.clickAction()
				((v.context as? ViewComponentManager.FragmentContextWrapper)?.fragment as? FragmentReservations)?.loadBookDetail(item)
			}
			// The bound values are applied at once, so a recycled row does not briefly show the
			// previous reservation.
			binding.executePendingBindings()
		}

	}

	private class BookListDiffCallback : DiffUtil.ItemCallback<History>() {
		override fun areItemsTheSame(
			oldItem: History,
			newItem: History
		): Boolean {
			// Rows are matched by uuid, and their contents are compared with History's equals to
			// decide whether a row must be rebound.
			return oldItem.uuid == newItem.uuid
		}

		override fun areContentsTheSame(
			oldItem: History,
			newItem: History
		): Boolean {
			return oldItem == newItem
		}

	}
}
