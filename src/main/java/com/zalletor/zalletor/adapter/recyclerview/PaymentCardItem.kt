/*
 * Groupie row for a saved PaymentCard that shows the brand, a masked number and the registration
 * time, with a delete icon that hands the card to deleteAction.
 */
package com.zalletor.zalletor.adapter.recyclerview

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.LayoutCardItemBinding
import com.zalletor.zalletor.model.PaymentCard
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class PaymentCardItem(val card: PaymentCard, val deleteAction: (card: PaymentCard)-> Unit) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            val binding = LayoutCardItemBinding.bind(viewHolder.itemView)
            binding.tvCardBrand.text = card.card_brand
            // Only the last four digits are shown; the rest is a fixed mask.
            binding.tvCardNumber.text = "XXXX XXXX XXXX ${card.last_four_digit}"
            // created_at is parsed as yyyy-MM-dd HH:mm:ss and reformatted to dd-MM-yyyy HH:mm
            // before it fills the reg_date string.
            binding.tvCardDate.text = String.format(itemView.context.getString(R.string.reg_date), card.created_at.toDate(dateFormat = "yyyy-MM-dd HH:mm:ss").formatTo( dateFormat = "dd-MM-yyyy HH:mm"))
            binding.imvDelete.setOnClickListener { deleteAction(card) }
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_card_item
    }

}
