/*
 * Header row for a Groupie ExpandableGroup that shows a court title with its type and surface, and
 * toggles its group when tapped. The owning group passes itself in through setExpandableGroup.
 * That must happen before bind, because both bind and the click handler read the group's
 * isExpanded state. The arrow icon is redrawn on every bind and again right after each toggle.
 */
package com.zalletor.zalletor.adapter.listview

import androidx.appcompat.widget.AppCompatImageView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ItemListCourtBinding
import com.zalletor.zalletor.utils.html
import com.zalletor.zalletor.utils.visible
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CourtCollapseItem(var title: String,
                        var courtAndSurfacetype: String)
    : Item(), ExpandableItem {

    /**
     * Unset until the owning group registers itself; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expandable: ExpandableGroup

    override fun getLayout(): Int = R.layout.item_list_court

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            with(itemView) {
                with(ItemListCourtBinding.bind(viewHolder.itemView)) {
                    // The title and the type-and-surface text fill the court_name_and_others
                    // template, which is rendered as HTML.
                    tvClubName.html(String.format(context.getString(R.string.court_name_and_others), title, courtAndSurfacetype))
                    bindArrow(imvCollapse)
                    setOnClickListener {
                        expandable.onToggleExpanded()
                        // The arrow is shown on bind and updated after a click, and it reads
                        // isExpanded after the toggle.
                        bindArrow(imvCollapse)
                    }
                }
            }
        }
    }

    private fun bindArrow(imvCollapse: AppCompatImageView) {
        imvCollapse.visible()
        // An expanded group shows ic_arrow_donw and a collapsed one shows ic_arrow_up.
        imvCollapse.setImageResource(if (expandable.isExpanded) R.drawable.ic_arrow_donw else R.drawable.ic_arrow_up)
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        this.expandable = onToggleListener
    }
}
