/*
 * Groupie row for one weather entry that shows an icon, the high temperature and a date. The type
 * string decides what goes in the two date fields: daily forecasts show the weekday where other
 * types show the hour.
 */
package com.zalletor.zalletor.adapter.listview

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ListItemWeatherBinding
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class WeatherItem (
        val icon: String,
        val highTemp: Double,
        val datetime: String,
        val type: String
) : Item() {

    override fun getLayout(): Int = R.layout.list_item_weather

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder ) {
            with(itemView) {
                with(ListItemWeatherBinding.bind(itemView)) {
                    // The icon string is looked up by name among the app's drawables;
                    // getIdentifier returns 0 when no drawable has that name.
                    imvIcon.setImageResource(resources.getIdentifier(icon, "drawable", context.packageName))
                    tvTemp.text = String.format(context.getString(R.string.celcuis, highTemp.toString()))
                    // For forecast/daily, datetime is read as yyyy-MM-dd, so a date that falls on
                    // a Monday shows Monday on the hour line and its dd-MM-yy form on the date
                    // line.
                    if (type == "forecast/daily") {
                        tvHour.text = datetime.toDate(dateFormat = "yyyy-MM-dd").formatTo(dateFormat = "EEEE").capitalize()
                        tvDate.text = datetime.toDate(dateFormat = "yyyy-MM-dd").formatTo(dateFormat = "dd-MM-yy").capitalize()
                    } else {
                        tvDate.text = datetime.toDate(dateFormat = "yyyy-MM-dd").formatTo(dateFormat = "dd-MM-yy").capitalize()
                        // Other types parse datetime again with a literal T and a time part to get
                        // HH:mm, so their datetime must include the time.
                        tvHour.text = datetime.toDate(dateFormat = "yyyy-MM-dd'T'HH:mm:ss").formatTo(dateFormat = "HH:mm").capitalize()
                    }
                }
            }
        }
    }
}
