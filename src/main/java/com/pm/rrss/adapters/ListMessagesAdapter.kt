/*
 * Shows a paged chat list of Message items in a RecyclerView, using one of seven row layouts for
 * each item. getItemViewType sorts each item by its type field and by whether the logged user sent
 * it. onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder passes
 * the item to that holder's bind. Every holder works out the sender's profile from the group
 * membership. Every holder also decides whether to show a date label by comparing the item's day
 * with the previous item in currentList. The group and user fields are shared state, and group
 * must be set before rows are created because each holder keeps the value it received at creation.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.activities.GroupDetailActivity
import com.pm.rrss.activities.ImageViewerActivity
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.data.model.Message
import com.pm.rrss.databinding.ItemCurrentUserMatchBinding
import com.pm.rrss.databinding.ItemCurrentUserMessageBinding
import com.pm.rrss.databinding.ItemCurrentUserPhotoBinding
import com.pm.rrss.databinding.ItemHeadingTextBinding
import com.pm.rrss.databinding.ItemOtherUserMatchBinding
import com.pm.rrss.databinding.ItemOtherUserMessageBinding
import com.pm.rrss.databinding.ItemOtherUserPhotoBinding
import com.pm.rrss.util.formatTo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter whose item equality comes from MessageDiffCallback; canGoToDetail only sets the starting
 * value of canGoDetailEvent.
 */
class ListMessagesAdapter(val context: Context, canGoToDetail: Boolean) : PagedListAdapter<Message, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    /**
     * When null, senders are matched by idPlayer taken from message.player. When set, senders are
     * matched by uuid through the group membership. Holders take a copy at creation, so changing
     * this later does not reach rows that already exist.
     */
    var group: GroupEx? = null
    var event: EventEx? = null
    /**
     * Read once at construction, so a later login or logout does not change which messages count
     * as own.
     */
    val user  = PlayerDevice.getLoggedUser(context)
    /**
     * Mutable, so navigation from match rows can be switched on or off after the adapter is built.
     */
    var canGoDetailEvent = canGoToDetail
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder matches; they must stay
     * distinct. None of them is 0, which is the default that RecyclerView.Adapter returns.
     */
    private val OWN_MESSAGE = 1
    private val OTHER_USER_MESSAGE = 2
    private val OWN_PICTURE = 3
    private val OTHER_USER_PICTURE = 4
    private val HEAD = 5
    private val OTHER_USER_MATCH = 6
    private val OWN_MATCH = 7

    /**
     * Each layout is inflated with attachToParent false because RecyclerView attaches the row
     * itself. Any code not listed, including 0 from the logged-out path in getItemViewType, falls
     * to the last branch and gets the own-message layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OTHER_USER_MESSAGE) {
            val binding: ItemOtherUserMessageBinding = ItemOtherUserMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageOtherViewHolder(this, binding, group)
        } else if (viewType == HEAD) {
            val binding: ItemHeadingTextBinding = ItemHeadingTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageHeaderViewHolder(this, binding, group)
        } else if (viewType == OTHER_USER_PICTURE) {
            val binding: ItemOtherUserPhotoBinding = ItemOtherUserPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageOtherImageViewHolder(this, binding, group)
        } else if (viewType == OWN_PICTURE) {
            val binding: ItemCurrentUserPhotoBinding = ItemCurrentUserPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageImageViewHolder(this, binding, group)
        } else if (viewType == OWN_MATCH) {
            val binding: ItemCurrentUserMatchBinding = ItemCurrentUserMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MatchViewHolder(this, binding, group)
        } else if (viewType == OTHER_USER_MATCH) {
            val binding: ItemOtherUserMatchBinding = ItemOtherUserMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Only the other-user match holder receives the adapter's context, which it uses for
            // match date, time and event text.
            return MatchOtherViewHolder(this, binding, group, context)
        } else if (viewType == OWN_MESSAGE) {
            val binding: ItemCurrentUserMessageBinding = ItemCurrentUserMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageViewHolder(this, binding, group)
        }else{
            val binding: ItemCurrentUserMessageBinding = ItemCurrentUserMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageViewHolder(this, binding, group)
        }
    }

    /**
     * Dispatches on the holder's runtime class. The holder classes do not inherit from one
     * another, so the order of the checks does not matter. Image holders also get the adapter's
     * context to build image URLs and to start the viewer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // On a PagedListAdapter, getItem also prompts the paged list to load around this position,
        // and it can return null for a placeholder that has not loaded yet.
        val item = getItem(position)
        if (holder is MessageViewHolder) {
            holder.bind(item)
        } else if (holder is MessageOtherViewHolder) {
            holder.bind(item)
        } else if (holder is MessageImageViewHolder) {
            holder.bind(item, context)
        } else if (holder is MessageOtherImageViewHolder) {
            holder.bind(item, context)
        } else if (holder is MatchViewHolder) {
            holder.bind(item)
        } else if (holder is MatchOtherViewHolder) {
            holder.bind(item)
        } else if (holder is MessageHeaderViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Worked cases: type 3 gives HEAD (5) whoever sent it; type 2 from the logged user gives
     * OWN_PICTURE (3); type 4 from someone else gives OTHER_USER_MATCH (6); any other type gives a
     * message layout. When no user is logged in, every non-heading item gets the default type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Headings are checked before login, so they keep their own layout even when nobody is
        // logged in.
        if (item?.type == 3) { return HEAD }
        if (PlayerDevice.isUserLogged(context)) {
            if (group == null) {
                // The sender's numeric id is turned into a string before comparison. If the item
                // or its player is null, the value is null, and it counts as own only when the
                // user's idPlayer is also null.
                val idPlayer: String? = item?.player?.idPlayer?.toString()
                if (idPlayer == user?.idPlayer) {
                    return if (item?.type == 2) {
                        OWN_PICTURE
                    } else if(item?.type  == 4){
                        OWN_MATCH
                    }else{
                        OWN_MESSAGE
                    }
                } else {
                    return if (item?.type == 2) {
                        OTHER_USER_PICTURE
                    } else if(item?.type == 4) {
                        OTHER_USER_MATCH
                    }else{
                        OTHER_USER_MESSAGE
                    }
                }
            } else {
                // Resolve the sender through the group membership to compare by uuid
                val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
                // This is a two-step lookup: the message's idgroupPlayer finds a membership row,
                // and that row's idPlayer finds the player whose uuid is compared. If either step
                // finds nothing, the uuid is null and the message is treated as another user's
                // unless the user's playerUuid is also null.
                val players = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
                val idPlayer: String? = players?.uuid
                if (idPlayer == user?.playerUuid) {
                    return if (item?.type  == 2) {
                        OWN_PICTURE
                    } else if(item?.type  == 4){
                        OWN_MATCH
                    }else{
                        OWN_MESSAGE
                    }
                } else {
                    return if (item?.type == 2) {
                        OTHER_USER_PICTURE
                    } else if(item?.type  == 4) {
                        OTHER_USER_MATCH
                    }else{
                        OTHER_USER_MESSAGE
                    }
                }
            }
        } else {
            // The default type is 0, which matches no code above, so onCreateViewHolder builds an
            // own-message row for it.
            return super.getItemViewType(position)
        }
    }

    /**
     * Does nothing unless the context is a GroupDetailActivity and canGoDetailEvent is true. The
     * match holders' click listeners call it.
     */
    private fun goToEvent(event: Event) {
        if(context is GroupDetailActivity && canGoDetailEvent) {
            (context as GroupDetailActivity).goToEvent(event)
        }
    }

    /**
     * Row for the logged user's own text message; it keeps the group value it received at creation
     * for profile lookup.
     */
    class MessageViewHolder(
        private val adapter: ListMessagesAdapter,
        private val binding: ItemCurrentUserMessageBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            var profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            // A sender attached to the message takes priority over the group lookup, which is the
            // same order the other holders get with the elvis operator.
            if (item?.player != null) {
                profile = item!!.player
            }
            binding.player = (profile)
            binding.message = (item)
            // The pattern has day granularity, so two messages are compared by calendar day in the
            // default time zone, not by exact time.
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // createAt must be non-null here; the !! throws otherwise.
            val data = sdf.format(item?.createAt!!)
            // Show the date on the first item and whenever the day changes from the previous one
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                // indexOf depends on Message equality, so if two equal items are in the list, the
                // neighbour of the first one is used. A null currentList gives -1, and the check
                // is skipped.
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    // A previous message with no createAt formats to empty text, which never
                    // equals a real date, so this row shows its date.
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = data
            // Applies the bound values immediately, so a recycled row is measured with this item's
            // data and not the data it showed before.
            binding.executePendingBindings()
        }
    }

    /**
     * Row for another user's text message. Unlike the own-message row, a null createAt here gives
     * an empty date instead of throwing.
     */
    class MessageOtherViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemOtherUserMessageBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            val profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = item?.player ?: profile
            binding.message = (item)
            // When both this item and the previous one lack createAt, both format to empty text
            // and match, so the date stays hidden unless this is the first item.
            val data = if (item?.createAt != null) SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(item?.createAt) else ""
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(message?.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = data
            binding.executePendingBindings()
        }
    }


    /**
     * Row for another user's photo. It builds the image URL with the given context and opens a
     * full-screen viewer on tap.
     */
    class MessageOtherImageViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemOtherUserPhotoBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?, context: Context) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            val profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = (item?.player ?: profile)
            binding.message = item
            // Reads from binding.message, which was set from item on the line above.
            binding.imgUrl =  binding.message?.getImageUrl(context)
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val data = sdf.format(item?.createAt!!)
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = data
            // The URL is read again from binding.message at tap time, so after the row is rebound
            // a tap opens the newer message's image.
            binding.clickListener = View.OnClickListener  { view ->
                val intent = Intent(context, ImageViewerActivity::class.java)
                intent.putExtra("path", binding.message?.getImageUrl(context))
                context.startActivity(intent)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Row for the logged user's photo; it uses the same date-label logic and opens
     * ImageViewerActivity with the "path" extra on tap.
     */
    class MessageImageViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemCurrentUserPhotoBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?, context: Context) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            val profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = (item?.player ?: profile)
            binding.message = (item)


            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val data = sdf.format(item?.createAt!!)
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = (dateExists)
            binding.dateMessage = (data)
            binding.clickListener = (View.OnClickListener { view ->
                val intent = Intent(context, ImageViewerActivity::class.java)
                intent.putExtra("path", binding.message?.getImageUrl(context))
                context.startActivity(intent)
            })
            binding.executePendingBindings()
        }
    }



    /**
     * Row for type-3 heading items; it binds the sender, the message and the same conditional date
     * label as the chat rows.
     */
    class MessageHeaderViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemHeadingTextBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?) {
            var playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            var profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = (item?.player ?: profile)
            binding.message = (item)


            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val data = sdf.format(item?.createAt!!)
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = data
            binding.executePendingBindings()
        }
    }

    /**
     * Row for a match message from the logged user. A tap goes to the event only when getEvent
     * returns one with a non-zero idMatchRSS. Any exception from getEvent or from navigation is
     * swallowed, so the tap then does nothing.
     */
    class MatchViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemCurrentUserMatchBinding, private val group: GroupEx?
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            val profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = (item?.player ?: profile)
            binding.message = (item)
            binding.clickListener = (View.OnClickListener { view ->
                try {
                    // Uses the item captured by this bind, so the listener must be replaced on
                    // every rebind to follow the current message.
                    val event = item?.getEvent()
                    if(event != null && event.idMatchRSS != 0){
                        adapter.goToEvent(event)
                    }
                } catch (ignored: Exception) {
                }
            })
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val data = sdf.format(item?.createAt!!)
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.itemCount > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = data
            binding.executePendingBindings()
        }
    }

    /**
     * Row for another user's match message. It also fills in the match type text, date and time,
     * and puts the match hour into the message text.
     */
    class MatchOtherViewHolder(
        private val adapter: ListMessagesAdapter, private val binding: ItemOtherUserMatchBinding, private val group: GroupEx?, private val context: Context
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: Message?) {
            val playersGroup = group?.playersGroup?.firstOrNull { it.idGroupRSSPlayer == item?.idgroupPlayer }
            val profile = group?.players?.firstOrNull { playersGroup?.idPlayer == it!!.idPlayer }
            binding.player = (item?.player ?: profile)
            binding.typeEventText = binding.message?.getTyeEventText(context)
            binding.matchDate = binding.message?.getMatchDate(context)
            binding.matchTime = binding.message?.getMatchTime(context)
            binding.message = item

            binding.clickListener = (View.OnClickListener { view ->
                try {
                    val event = item?.getEvent()
                    if(event != null && event.idMatchRSS != 0){
                        adapter.goToEvent(event)
                    }
                } catch (ignored: Exception) {
                }
            })

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val data = sdf.format(item?.createAt!!)
            var dateExists = adapter.getItem(0) == item
            if (!dateExists && adapter.getItemCount() > 1) {
                val index = adapter.currentList?.indexOf(item) ?: -1
                if (index > 0) {
                    val message = adapter.currentList?.get(index - 1)
                    val dateText = if (message?.createAt != null) sdf.format(message.createAt) else ""
                    if (dateText != data) {
                        dateExists = true
                    }
                }
            }
            binding.visitiblityDate = dateExists
            binding.dateMessage = (data)

            // These values are computed again here because binding.message now holds this item.
            binding.typeEventText = binding.message?.getTyeEventText(context)
            binding.matchDate = (binding.message?.getMatchDate(context))
            binding.matchTime = (binding.message?.getMatchTime(context))

            // Replace the "{{hour}}" placeholder with the match time
            var hourInserted =
                if ((item)?.textmessage == null || (item)?.textmessage!!.isEmpty() || !(item)?.textmessage!!.contains("{{hour}}")) { (item)?.textmessage
                } else { (item)?.textmessage?.replace("{{hour}}", item.getEvent().dateMatch?.formatTo(dateFormat = "HH:mm") ?: "")!!
            }
            // Text that is null, empty or lacks the placeholder passes through unchanged.
            // Otherwise "{{hour}}" is replaced by the event's dateMatch formatted with the pattern
            // HH:mm, or by empty text when dateMatch is null. For example, "Starts at {{hour}}"
            // becomes "Starts at " when dateMatch is null.
            binding.matchHour = hourInserted
            binding.executePendingBindings()
        }
    }
}
