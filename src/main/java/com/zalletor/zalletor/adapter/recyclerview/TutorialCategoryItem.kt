/*
 * Groupie row that shows a tutorial category's name and image, and passes the whole TutorialData
 * to the click callback when tapped.
 */
package com.zalletor.zalletor.adapter.recyclerview

import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ListItemTutorialCategoryBinding
import com.zalletor.zalletor.model.TutorialData
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TutorialCategoryItem(val click: (TutorialData) -> Unit, private val tutorial: TutorialData) :
    Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            val binding = ListItemTutorialCategoryBinding.bind(viewHolder.itemView)
            binding.itemListShopCategoryTvName.text = tutorial.name
            // The launcher icon shows as a placeholder until the image loads, so a reused view
            // does not show the previous category's picture meanwhile.
            Glide.with(itemView.context)
                .load(tutorial.image)
                .placeholder(R.mipmap.ic_launcher_foreground)
                .into(binding.itemListShopCategoryIvImage)
            // Reassigned on each bind, so the callback receives this row's tutorial.
            itemView.setOnClickListener {
                click(tutorial)
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.list_item_tutorial_category
    }

}
