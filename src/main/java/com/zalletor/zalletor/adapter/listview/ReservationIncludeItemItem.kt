/*
 * Groupie row bound to list_item_reservation_include that holds a related product, a view-only
 * flag and a price-update callback. Its bind sets nothing on the view.
 */
package com.zalletor.zalletor.adapter.listview

import com.zalletor.zalletor.R
import com.zalletor.zalletor.model.RelatedProduct
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ReservationIncludeItemItem(val product: RelatedProduct, private val onlyView: Boolean, private val updatePrice: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.list_item_reservation_include

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

}
