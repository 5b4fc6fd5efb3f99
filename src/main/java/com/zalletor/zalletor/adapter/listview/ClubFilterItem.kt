/*
 * Groupie list row that shows one club's name, distance, address, court count and image, and hands
 * taps back to the caller. Each bind attaches the generated ItemListClubSimpleBinding to the
 * existing item view and refills every field from the ClubFilterData. The click lambda receives
 * the club together with the uuid given at construction, so the caller can tell which list or
 * request the tap came from.
 */
package com.zalletor.zalletor.adapter.listview

import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListClubSimpleBinding
import com.zalletor.zalletor.model.ClubFilterData
import com.zalletor.zalletor.utils.html
import com.zalletor.zalletor.utils.toStringFormat
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ClubFilterItem(val item: ClubFilterData, val click: (ClubFilterData, String) -> Unit, val uuid: String) : Item() {

    override fun getLayout(): Int = R.layout.item_list_club_simple

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            with(itemView) {
                with(ItemListClubSimpleBinding.bind(viewHolder.itemView)) {
                    tvClubName.text = item.name
                    // The distance goes through toStringFormat and is then inserted into the
                    // localized kilometres template.
                    tvDistance.text = String.format(context.getString(R.string.club_text_distance_kilometers), item.location.distance_to_club_from_your_placement.toStringFormat())
                    tvClubAddress.text = item.location.stringAddress()
                    // The court count is the size of the courts list and is rendered as HTML so
                    // the template's markup shows; an empty list shows 0.
                    tvCourtCount.html(String.format(context.getString(R.string.num_of_court), item.courts.size))

                    // With an empty URL the network load is skipped and the default club image is
                    // shown directly; otherwise that same image serves as the placeholder while
                    // loading and as the fallback on error.
                    if (item.image_profile_url.isNotEmpty()) {
                        Glide.with(context)
                                .load(item.image_profile_url)
                                .placeholder(R.drawable.club_default_image)
                                .error(R.drawable.club_default_image)
                                .into(imvClubImg)
                    } else {
                        Glide.with(context)
                                .load(R.drawable.club_default_image)
                                .into(imvClubImg)
                    }
                    // The listener is set on the whole row view, so rebinding a recycled view
                    // replaces the previous club's listener.
                    setOnClickListener {
                        click(item, uuid)
                    }
                }
            }
        }
    }
}
