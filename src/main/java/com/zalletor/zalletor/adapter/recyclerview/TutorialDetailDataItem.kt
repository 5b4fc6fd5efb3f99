/*
 * Groupie row that shows a tutorial detail's name and thumbnail, and passes the TutorialDetailData
 * to the click callback on tap.
 */
package com.zalletor.zalletor.adapter.recyclerview

import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListTutorialDetailBinding
import com.zalletor.zalletor.model.TutorialDetailData
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TutorialDetailDataItem(val click: (TutorialDetailData) -> Unit, private val item: TutorialDetailData) :
    Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            val binding = ItemListTutorialDetailBinding.bind(viewHolder.itemView)
            binding.itemListShopCategoryTvName.text = item.name
            // Loads the thumbnail field, with the launcher icon as a placeholder while it loads.
            Glide.with(itemView.context)
                .load(item.thumbnail)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .into(binding.itemListShopCategoryIvImage)
            // Set on each bind, so after reuse the callback receives this row's item.
            itemView.setOnClickListener {
                click(item)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_list_tutorial_detail
    }
}
