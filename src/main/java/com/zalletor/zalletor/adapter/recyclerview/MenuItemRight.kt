/*
 * Groupie row with the same content as the left variant, bound to the right-hand layout: title,
 * home message, an icon, and a click that passes the menu item's target to the callback.
 */
package com.zalletor.zalletor.adapter.recyclerview

import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.MenuItemRightBinding
import com.zalletor.zalletor.model.MenuItem
import com.zalletor.zalletor.utils.MenuUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class MenuItemRight(
    val click: (String) -> Unit,
    val menuItem: MenuItem) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            val binding=MenuItemRightBinding.bind(viewHolder.itemView)
            binding.tvTitle.text=menuItem.title
            binding.tvSubtitle.text=menuItem.data.homeMessage
            // Reassigned on every bind, so the handler follows the current menu item.
            itemView.setOnClickListener {
                click(menuItem.target)
            }
            if(menuItem.image.isNullOrEmpty()) {
                // Cancels any earlier Glide load into this reused view so it cannot overwrite the
                // local icon set next.
                Glide.with(itemView.context).clear(binding.imv)
                binding.imv.setImageResource(MenuUtils.resolveTargetIcon(menuItem.target))
            } else {
                Glide.with(itemView.context)
                    .load(menuItem.image)
                    .into(binding.imv)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.menu_item_right
    }
}
