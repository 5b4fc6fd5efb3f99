/*
 * Builds a RecyclerView list of public events grouped under date headers, with one row layout for
 * headers and another for events. getItemViewType picks the layout from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to the
 * type its holder expects. Tapping a header asks the hosting context, through
 * EventActionInterface, to open or close that date's events. An event row hides itself when its
 * item is not open, shows unread counts, player initials and confirmation colours, and on tap
 * opens the detail screen, a confirm dialog or a no-access message.
 */
package com.pm.rrss.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.EventList
import com.pm.rrss.data.model.EventListHeader
import com.pm.rrss.databinding.ItemEventHeaderBinding
import com.pm.rrss.databinding.RowEventSocialBinding
import com.pm.rrss.interfaces.EventActionInterface
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.getTowLetters
import com.pm.rrss.util.isToday
import com.pm.rrss.util.isTomorrow
import com.pm.rrss.util.toBoolean
import com.pm.rrss.util.toDate

/**
 * View type codes: getItemViewType returns them and onCreateViewHolder switches on them, so both
 * must use the same values.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_TYPE_ITEM = 1

/**
 * ListAdapter diffs each submitted list with PublicEventsDiffCallback. The context given here is
 * the one passed to every event row's bind for resources and player-name lookups.
 */
class PublicEventsAdapter(val context: Context) :
    ListAdapter<EventList, RecyclerView.ViewHolder>(PublicEventsDiffCallback()) {
    var listEvent: ArrayList<EventList> = ArrayList()


    /**
     * Get the type of a view that will be created by [.onCreateViewHolder] for the given position.
     *
     * The type of the view defines the layout to be used to show the data at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // getItem reads the adapter's current list. Any item that is not an EventEx, not just an
        // EventListHeader, gets the header layout.
        return when (getItem(position)) {
            is EventEx -> ITEM_VIEW_TYPE_ITEM
            is EventListHeader -> ITEM_VIEW_TYPE_HEADER
            else -> ITEM_VIEW_TYPE_HEADER
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent Creating [RecyclerView.ViewHolder] requires [Context], which [ViewGroup.getContext]
     * can provide, to perform inflation. See [LayoutInflater.from].
     * @param viewType The view type of the new View.
     *
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both bindings are inflated with attachToParent false, because RecyclerView attaches the
        // row view itself. Any view type other than the two constants throws.
        return when (viewType) {
            ITEM_VIEW_TYPE_ITEM -> {
                val binding: RowEventSocialBinding =
                    RowEventSocialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EventsViewHolder(binding, parent.context)
            }
            ITEM_VIEW_TYPE_HEADER -> {
                val binding: ItemEventHeaderBinding = ItemEventHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                EventHeaderViewHolder(binding, parent.context)
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewType: the holder was created for this position's
        // item class, so an EventsViewHolder always receives an EventEx here.
        val events = getItem(position)
        if (holder is EventsViewHolder) {
            holder.bind(events as EventEx, context)
        } else if (holder is EventHeaderViewHolder) {
            holder.bind(events as EventListHeader)
        }
    }

    /**
     * Date header row. Its click listener is set once per holder and reads the values that the
     * latest bind stored in the binding, so one listener serves every date the holder is recycled
     * for.
     */
    private class EventHeaderViewHolder(
        private val binding: ItemEventHeaderBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            //Binding Event Handler as Lambda
            binding.clickListener = View.OnClickListener {
                // dateMatch is null until bind runs, and then the tap does nothing. isOpen is
                // compared with true because the binding variable is nullable.
                val dateMatch = binding.dateMatch
                dateMatch?.let {
                    // If the root view's context does not implement EventActionInterface, the as?
                    // cast yields null and the tap is ignored.
                    if (binding.isOpen == true) {
                        (binding.root.context as? EventActionInterface)?.closeEvents(it,
                            withNotify = true
                        )
                    } else {
                        (binding.root.context as? EventActionInterface)?.openEvents(it,
                            withNotify = true
                        )
                    }
                }
            }
        }

        fun bind(item: EventListHeader) {
            // The header title must be a day/month/year string with slashes, because it is parsed
            // with that pattern.
            val dateTitle = item.title.toDate(dateFormat = "dd/MM/yyyy")

            binding.isOpen = item.isHeaderOpen
            binding.dateMatch = dateTitle
            // Today and tomorrow use localized strings. Any other day is shown as full weekday
            // name, day number and standalone month name.
            binding.title = when {
                dateTitle.isToday() -> context.getString(R.string.today)
                dateTitle.isTomorrow() -> {
                    context.getString(R.string.tomorrow)
                }
                else -> dateTitle.formatTo(dateFormat = "EEEE dd, LLLL")
            }
            // Applies the bound values now rather than on the next frame, so the row is measured
            // with its final text.
            binding.executePendingBindings()
        }
    }

    /**
     * ViewHolder for a single event row
     */
    private class EventsViewHolder(
        private val binding: RowEventSocialBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The tap chooses one of three actions. If the logged user plays in the event and has not
         * confirmed, the host shows a confirm dialog. If the event is type 2 and the user does not
         * play in it, a short no-access toast appears. Otherwise EventDetailActivity opens with
         * the event id and the public flag as extras.
         */
        init {
            //Binding Event Handler as Lambda
            binding.clickListener = View.OnClickListener {
                val eventEx = binding.eventEx
                eventEx?.let { parentEventEx ->
                    parentEventEx.event?.let { event ->
                        val parentPlayer = PlayerDevice.getLoggedUser(context)
                        if (parentEventEx.isMePlayer(parentPlayer) && !parentEventEx.isMePlayerConfirmed(
                                parentPlayer
                            )
                        ) {
                            (context as? EventActionInterface)?.showConfirmEventDialog(parentEventEx)
                        } else if (parentEventEx.event?.type == 2 && !parentEventEx.isMePlayer(
                                parentPlayer
                            )
                        ) {
                            Toast.makeText(context, R.string.no_tiene_acceso, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // The extra keys "eventId" and "isMatchPublic" must match what
                            // EventDetailActivity reads.
                            val intent = Intent(context, EventDetailActivity::class.java)
                            intent.putExtra("eventId", event.idMatchRSS)
                            intent.putExtra("isMatchPublic", event.isPublicMatch)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }

        fun bind(item: EventEx, activityContext: Context) {

            // Events under a closed header stay in the list but take no space, because the row is
            // set to GONE.
            binding.root.visibility = if (item.isOpen) View.VISIBLE else View.GONE
            binding.background = item.event?.getStatusGeneralBackground(activityContext)
            binding.statusText = item.event?.getStatusText(activityContext)
            binding.statusBorder = item.event?.getStatusBorder(activityContext)
            binding.team1FirstPlayerName = item.getTeam1FirstPlayerName(activityContext)
            binding.team1SecondPlayerName = item.getTeam1SecondPlayerName(activityContext)
            binding.team2FirstPlayerName = item.getTeam2FirstPlayerName(activityContext)
            binding.team2SecondPlayerName = item.getTeam2SecondPlayerName(activityContext)
            item.loadPlayerIntoTeamEvent()
            binding.eventEx = item
            // For public matches the unread count comes from the event's unreadMessages, or 0 when
            // it is null. Otherwise it counts the item's messages whose read flag is 0.
            val messageGlobal = if (item.event?.isPublicMatch == true) {
                item.event?.unreadMessages ?: 0
            } else {
                item.messages.filter { it.read == 0 }.count()
            }
            // The count is turned into the badge text. 0 gives an empty string, so no number is
            // shown. 42 gives "42", 99 gives "99", and 100 or more gives "+99".
            binding.unreadMessages = when {
                messageGlobal == 0 -> ""
                (messageGlobal) > 99 -> "+99"
                else -> "${messageGlobal}"
            }
            binding.showType = 0
            // Initials are filled in only when that team slot is unregistered, and are otherwise
            // empty. These four lines read binding.eventEx, which was set to item just above. Team
            // 1 supplies the current player and partner, and team 2 the challenged player and
            // their partner.
            binding.siglaPartnerText = if(binding.eventEx?.event?.team1?.isTeam2Unregistered==true) binding.eventEx?.event!!.team1?.getTeam2UserName(showMe = true,context = activityContext)?.getTowLetters() else "" // Pareja
            binding.siglaCurrentPlayerText = if(binding.eventEx?.event?.team1?.isTeam1Unregistered==true) binding.eventEx?.event!!.team1?.getTeam1UserName(showMe = true,context = activityContext)?.getTowLetters() else ""
            binding.siglaChallengedText = if(binding.eventEx?.event?.team2?.isTeam1Unregistered==true) binding.eventEx?.event!!.team2?.getTeam1UserName(showMe = true,context = activityContext)?.getTowLetters() else ""
            binding.siglaPartnerChallengerText = if(binding.eventEx?.event?.team2?.isTeam2Unregistered==true) binding.eventEx?.event!!.team2.getTeam2UserName(showMe = true,context = activityContext).getTowLetters() else "" //Pareja del reto

            // Runs the pending binding pass before configureColorOfPlayers, so the direct view
            // changes that follow are applied after it.
            binding.executePendingBindings()

            configureColorOfPlayers(binding, item)

        }

        /**
         * Sets each avatar's border colour from that player's confirmation. It also sets the
         * match-type icon, resets the initials circles and styles the status label and player
         * panel from the event state. The state styling runs last and can override the border
         * colours.
         */
        private fun configureColorOfPlayers(
            binding: RowEventSocialBinding,
            item: EventEx
        ) {
            // Every border starts with the pending colour and keeps it when the team has no
            // matching player entry in that position.
            var pCurrentPlayer = context.getColorFromId(R.color.match_status_pending)
            var pPartnerCurrentPlayer = context.getColorFromId(R.color.match_status_pending)
            var pPlayerChallenged = context.getColorFromId(R.color.match_status_pending)
            var pPartnerChallenged = context.getColorFromId(R.color.match_status_pending)

            val team1Tmp = item.event?.team1
            // Players are matched to teams by idTeam. If the event has no team1, the comparison is
            // against null, so entries with a null idTeam match instead.
            val team1 =
                item.teamGroupPlayer.filter { it.idTeam == team1Tmp?.idTeam }

            val team2Tmp = item.event?.team2
            val team2 =
                item.teamGroupPlayer.filter { it.idTeam == team2Tmp?.idTeam }

            // The first entry of a team is the main player and the second is the partner. A
            // confirmed flag that maps to true gives the playing colour, and anything else gives
            // state_pending. For example, team1 with one confirmed entry gives the current player
            // state_playing while the partner stays match_status_pending.
            if (team1.isNotEmpty()) {
                pCurrentPlayer =
                    if (team1.first().confirmed?.toBoolean() == true) {
                        context.getColorFromId(R.color.state_playing)
                    } else {
                        context.getColorFromId(R.color.state_pending)
                    }
            }
            if (team1.size > 1) {
                pPartnerCurrentPlayer =
                    if (team1[1].confirmed?.toBoolean() == true) {
                        context.getColorFromId(R.color.state_playing)
                    } else {
                        context.getColorFromId(R.color.state_pending)
                    }

            }

            if (team2.isNotEmpty()) {
                pPlayerChallenged =
                    if (team2.first().confirmed?.toBoolean() == true) {
                        context.getColorFromId(R.color.state_playing)
                    } else {
                        context.getColorFromId(R.color.state_pending)
                    }
            }
            if (team2.size > 1) {

                pPartnerChallenged =
                    if (team2[1].confirmed?.toBoolean() == true) {
                        context.getColorFromId(R.color.state_playing)
                    } else {
                        context.getColorFromId(R.color.state_pending)
                    }
            }

            binding.ivCurrentPlayer.borderColor = pCurrentPlayer
            binding.ivPartner.borderColor = pPartnerCurrentPlayer
            binding.ivChallengedPartner.borderColor = pPartnerChallenged
            binding.ivChallenged.borderColor = pPlayerChallenged

            // Type 2 shows the challenge icon and types 1 and 3 the match icon. Types 4 and 5 show
            // a lock, closed when blockedInscription is 1 and open otherwise, tinted white. Any
            // other type leaves the image as it was.
            when (item.event?.type) {
                2 -> binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.ic_challenge_chat)) //challenge
                1,3 -> binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.ic_match_chat)) //match

                4,5 -> {
                    val lock = if (item.event?.blockedInscription == 1) {
                        context.getDrawableFromId(R.drawable.outline_lock_black_24)
                    } else {
                        context.getDrawableFromId(R.drawable.outline_lock_open_black_24)
                    }

                    lock.setTint(Color.WHITE)
                    binding.imgMatchType.setImageDrawable(lock) //tournament
                }
            }

            // The four initials circles are reset to the confirmed background on every bind. A
            // recycled row may still carry the finished background from a played or cancelled
            // event.
            binding.siglaCurrentPlayer.background =
                context.getDrawable(R.drawable.circle_text_confirmed)

            binding.siglaChallenged.background =
                context.getDrawable(R.drawable.circle_text_confirmed)

            binding.siglaPartner.background =
                context.getDrawable(R.drawable.circle_text_confirmed)

            binding.siglaPartnerChallenger.background =
                context.getDrawable(R.drawable.circle_text_confirmed)

            // State 3 shows "played" and state 4 "canceled". Both grey out the label, the panel
            // and all four borders, replacing the confirmation colours set above. State 2 shows
            // confirmed styling. Any other state, including a null event, shows pending styling.
            when (item.event?.state) {
                4, 3 -> {
                    if (item.event?.state == 4) {
                        binding.tvStatus.text = context.getString(R.string.canceled)
                    } else {
                        binding.tvStatus.text = context.getString(R.string.played)
                    }

                    binding.tvStatus.background =
                        context.getDrawableFromId(R.drawable.oval_match_status_played)

                    binding.pnlPlayers.background =
                        context.getDrawableFromId(R.drawable.oval_match_players_played)

                    binding.ivCurrentPlayer.borderColor =
                        context.getColorFromId(R.color.match_status_played)

                    binding.ivPartner.borderColor = context.getColorFromId(R.color.match_status_played)

                    binding.ivChallengedPartner.borderColor =
                        context.getColorFromId(R.color.match_status_played)

                    binding.ivChallenged.borderColor =
                        context.getColorFromId(R.color.match_status_played)

                    binding.siglaCurrentPlayer.background =
                        context.getDrawable(R.drawable.circle_text_finished)

                    binding.siglaChallenged.background =
                        context.getDrawable(R.drawable.circle_text_finished)

                    binding.siglaPartner.background =
                        context.getDrawable(R.drawable.circle_text_finished)

                    binding.siglaPartnerChallenger.background =
                        context.getDrawable(R.drawable.circle_text_finished)

                }

                2 -> {
                    binding.tvStatus.text = context.getString(R.string.state_confirmed)
                    binding.tvStatus.background =
                        context.getDrawableFromId(R.drawable.oval_match_status_confirm)

                    binding.pnlPlayers.background =
                        context.getDrawableFromId(R.drawable.oval_match_players_confirmed)


                }
                else -> {
                    binding.tvStatus.text = context.getString(R.string.pending)
                    binding.tvStatus.background =
                        context.getDrawableFromId(R.drawable.oval_match_status_pending)

                    binding.pnlPlayers.background =
                        context.getDrawableFromId(R.drawable.oval_match_players_pending)
                }
            }
        }
    }
}
