/*
 * A Groupie list row that shows the time of day of one Date as HH:mm and styles it by its selected
 * flag. When selected, it shows white text on the lime rounded-line drawable; otherwise it shows
 * black text on the black one. A click does not change selected. The row only passes itself to the
 * click callback, so the owner must set selected and rebind the row for the style to change.
 */
package com.zalletor.zalletor.model

import android.os.Build
import androidx.core.content.ContextCompat
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.AvailabilityTimeItemBinding
import com.pm.rrss.util.formatTo
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.util.Date

class AvailabilityTimeItem(val date: Date,
                           var selected:Boolean = false,
                           val click: (AvailabilityTimeItem) -> Unit):Item(){
    override fun getLayout(): Int {
        return R.layout.availability_time_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        val itemView = viewHolder.itemView
        // The binding is rebuilt from the item view on every bind, so no view references are kept
        // between binds.
        val availabilityTimeItemBinding = AvailabilityTimeItemBinding.bind(viewHolder.itemView)

        if(selected){
            availabilityTimeItemBinding.tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            // On API 23 and above, the getDrawable overload that takes a theme is used, with null
            // for the theme. Older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                availabilityTimeItemBinding.tvTime.background = itemView.resources.getDrawable(R.drawable.background_rounded_line_lime, null)
            } else {
                availabilityTimeItemBinding.tvTime.background = itemView.resources.getDrawable(R.drawable.background_rounded_line_lime)
            }
        }else{
            availabilityTimeItemBinding.tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                availabilityTimeItemBinding.tvTime.background = itemView.resources.getDrawable(R.drawable.background_rounded_line_black, null)
            } else {
                availabilityTimeItemBinding.tvTime.background = itemView.resources.getDrawable(R.drawable.background_rounded_line_black)
            }
        }

        availabilityTimeItemBinding.tvTime.text = date.formatTo(dateFormat = "HH:mm")
        // The listener is replaced on each bind, so a recycled view always calls back with the
        // item that is currently bound to it.
        itemView.setOnClickListener{click.invoke(this)}
    }
}
