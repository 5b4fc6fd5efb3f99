/*
 * Groupie row that shows one available court slot's price and duration, and passes the slot to the
 * click lambda when the row is tapped.
 */
package com.zalletor.zalletor.adapter.listview

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListCourtTimePriceBinding
import com.zalletor.zalletor.model.Amount
import com.zalletor.zalletor.model.AvailabilityCourt
import com.zalletor.zalletor.utils.toDate
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import java.util.concurrent.TimeUnit

class CourtCarouselItem(val court: AvailabilityCourt, val amount: Amount, val click: (AvailabilityCourt) -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_list_court_time_price

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            with(itemView) {
                with(ItemListCourtTimePriceBinding.bind(viewHolder.itemView)) {
                    // The price is held in hundredths, so 1250 becomes 12.50 before going into the
                    // euros template; %.2f uses the default locale's decimal separator.
                    tvPrice.text = String.format(context.getString(R.string.euros_float_formatted), String.format("%.2f", court.amount.price.toFloat() / 100))
                    // Both dates are parsed with the pattern yyyy-MM-dd HH:mm, and abs keeps the
                    // difference positive whichever date is later.
                    val diff = Math.abs(court.start_date.toDate(null, "yyyy-MM-dd HH:mm").time - court.end_date.toDate(null, "yyyy-MM-dd HH:mm").time)
                    // Milliseconds are truncated to whole minutes: a slot from 10:00 to 11:30
                    // gives 5,400,000 ms, which is shown as 90'.
                    tvDuration.text = "${TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS).toInt()}'"
                    setOnClickListener {
                        click(court)
                    }
                }
            }
        }
    }
}
