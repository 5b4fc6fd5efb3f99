/*
 * Groupie list row that shows only a club's name from club_filter_item and passes that Club to the
 * click lambda when the row is tapped.
 */
package com.zalletor.zalletor.adapter.listview

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ClubFilterItemBinding
import com.zalletor.zalletor.model.Club
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ClubNameItemItem(val club: Club, val click: (Club) -> Unit):Item(){

    override fun getLayout(): Int = R.layout.club_filter_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            with(itemView) {
                with(ClubFilterItemBinding.bind(viewHolder.itemView)){
                    tvClubName.text = club.name
                    // The listener is set on the whole row, so a rebind replaces the one left by
                    // the previous club.
                    setOnClickListener {
                        click(club)
                    }
                }
            }
        }
    }
}
