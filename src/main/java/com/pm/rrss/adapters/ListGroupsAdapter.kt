/*
 * Each row binds a GroupEx through data binding, with its image url and last-message age computed
 * on every bind from the row's context. The click listener decides at tap time between the join
 * dialog and GroupDetailActivity.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.activities.GroupDetailActivity
import com.pm.rrss.activities.MainRRSSSocialActivity
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.databinding.ItemListGroupsBinding

/**
 * My groups. A tap on a group the user is still invited to asks to join it; any other tap opens
 * the group.
 */
class ListGroupsAdapter : ListAdapter<GroupEx, RecyclerView.ViewHolder>(GroupDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GroupViewHolder(ItemListGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as GroupViewHolder).bind(getItem(position))

    class GroupViewHolder(private val binding: ItemListGroupsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupEx) {
            val context: Context = binding.root.context
            binding.group = item
            // Null when the GroupEx has no group.
            binding.imgUrl = item.group?.getImageUrl(context)
            binding.lastMessageTimeAgo = item.getLastMessageTimeAgo(context)
            binding.clickListener = View.OnClickListener {
                // Both conditions are needed: a pending group shown under any other activity opens
                // the detail screen like a joined one.
                if (item.isItMePendingOfGroup(context) && context is MainRRSSSocialActivity) {
                    context.showJoinGroupConfirmationDialog(item)
                } else {
                    val intent = Intent(context, GroupDetailActivity::class.java)
                    // A GroupEx without group still opens the screen, with idGroup and rkGroup
                    // both 0.
                    intent.putExtra("idGroup", item.group?.idGroup ?: 0)
                    intent.putExtra("rkGroup", item.group?.indRanking ?: 0)
                    context.startActivity(intent)
                }
            }
            // Applies the bindings now, so a recycled row shows this group before it is drawn.
            binding.executePendingBindings()
        }
    }
}
