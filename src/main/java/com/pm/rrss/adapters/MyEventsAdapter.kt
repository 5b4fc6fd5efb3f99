/*
 * Shows a RecyclerView list of event days in which each day header can be opened to show that
 * day's events and closed to hide them. loadComponents fills the list with one header per day,
 * sorted by date. setEventsIntoDay inserts a day's events right after the matching header and
 * marks it open, and removeEventsIntoDay takes them out and marks it closed. Each of these builds
 * a new working list and hands it to updateList, which keeps listEvent as the adapter's own list
 * and submits a separate copy for ListAdapter to diff. A header click calls the view model's load
 * or remove method for that day, and a row click goes to processEvent.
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
import com.pm.rrss.data.response.EventsDays
import com.pm.rrss.databinding.ItemEventHeaderBinding
import com.pm.rrss.databinding.RowEventSocialBinding
import com.pm.rrss.interfaces.EventActionInterface
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.getTowLetters
import com.pm.rrss.util.isSameDay
import com.pm.rrss.util.isToday
import com.pm.rrss.util.isTomorrow
import com.pm.rrss.util.toBoolean
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import java.util.Calendar
import java.util.Date

/**
 * onlyEvents and onlyChallenges only decide whether rows show their type indicator. context is
 * used for rows, for the logged-in user lookup and to start the detail screen, while holders get
 * the parent view's context for inflation and strings.
 */
open class MyEventsAdapter(
    val viewModel: EventsListViewModel, private val onlyEvents: Boolean = false,
    private val onlyChallenges: Boolean = false, private val context: Context
) : ListAdapter<EventList, RecyclerView.ViewHolder>(MyEventsDiffCallback()) {

    //#region private field
    private var listEvent = arrayListOf<EventList>()

    //#endregion

    //#region private method

    private fun updateList(newEvents: MutableList<EventList>) {
        // listEvent is the base that the next insert or removal starts from, so it is replaced
        // completely on every update.
        listEvent.clear()
        listEvent.addAll(newEvents)
        // A new ArrayList is submitted because ListAdapter skips a submitList call that passes the
        // same list instance it already holds, so reusing listEvent would show no change.
        submitList(ArrayList(listEvent))
    }

    //#endregion

    //#region fun methods

    override fun getItemViewType(position: Int): Int {
        // The view types 0 and 1 must match the branches in onCreateViewHolder, which throws for
        // any other value.
        val obj = getItem(position)

        return when (obj) {
            is EventListHeader -> 0
            is EventEx -> 1
            else -> 0
        }
    }

    /*Method that remove all events of a day*/
    fun removeEventsIntoDay(date: Date?) {
        // Work is done on the items returned by clone_2, and the result is only published through
        // updateList.
        val cloneList =
            ArrayList(listEvent.map { it.clone_2() })

        /*If date is null I will remove all the elements without date*/
        if (date == null) {
            // With a null date, only event rows whose event or dateMatch is null are removed, and
            // headers are always kept.
            val removeList = cloneList.filter {
                when (it) {
                    is EventEx -> it.event?.dateMatch == null
                    else -> false
                }
            }
            cloneList.removeAll(removeList)

            // Only the first header without a date is closed, which is the one loadComponents
            // places first when sorting.
            val eventHeader =
                cloneList.firstOrNull { if (it is EventListHeader) it.dateOfMatch == null else false }
            if (eventHeader is EventListHeader)
                eventHeader.isHeaderOpen = false
        }/*Else I will remove the elements with the respective date*/
        else {
            // Event rows that have a dateMatch on the same day as date are removed, and rows with
            // no date are kept.
            val removeList = cloneList.filter {
                when (it) {
                    is EventEx -> if (it.event?.dateMatch != null) it.event?.dateMatch!!.isSameDay(
                        date
                    ) else false
                    else -> false
                }
            }
            cloneList.removeAll(removeList)

            // The header is matched by day and not by exact time, because loadComponents sets
            // header times to midnight while event dates can have any time of day.
            val eventHeader = cloneList.firstOrNull {
                when (it) {
                    is EventListHeader -> if (it.dateOfMatch != null) it.dateOfMatch!!.isSameDay(
                        date
                    ) else false
                    else -> false
                }
            }
            if (eventHeader is EventListHeader)
                eventHeader.isHeaderOpen = false
        }

        // If nothing matched, the list is resubmitted with the same content and no header changes.
        updateList(cloneList)
    }

    /*Method that set all events into a day*/
    fun setEventsIntoDay(list: List<EventEx>) {
        // The events are not checked for sharing one day, because the day of the first event
        // decides where the whole batch goes.
        val cloneList =
            ArrayList(listEvent.map { it.clone_2() })

        // The position stays 0 when the current list is empty, so the events then form the whole
        // list.
        var indexPosition = 0
        // An empty list also gives a null date, so it goes to the no-date branch and inserts
        // nothing.
        val dateOfMatch = list.firstOrNull()?.event?.dateMatch

        /*Case that the current list does not have elements, insert at begin of list*/
        if (cloneList.isNotEmpty()) {
            /*Case that find if exist the date*/
            if (dateOfMatch != null) {
                // indexOfFirst returns -1 when no header has this day, so the position becomes 0
                // and the events go to the front without opening any header.
                val itemHeader = cloneList.indexOfFirst {
                    when (it) {
                        is EventListHeader -> if (it.dateOfMatch != null) it.dateOfMatch!!.isSameDay(
                            dateOfMatch
                        ) else false
                        else -> false
                    }
                }

                // For example, with headers [Mon, Tue] and Tue events, the header index is 1 and
                // the events are inserted from index 2 on.
                indexPosition = itemHeader + 1
            }
            /*Case when the date is null*/
            else
                indexPosition = 1
        }
        /*If exist elements in list, I will set the indexPosition just after the header*/

        cloneList.addAll(indexPosition, list)

        // The item just before the insert point is opened only if it is a header, so an insert at
        // 0 opens nothing.
        if (indexPosition > 0) (cloneList[indexPosition - 1] as? EventListHeader)?.isHeaderOpen = true

        updateList(cloneList)
    }

    /**
     * Only headers are built here, and a day's events are added later through setEventsIntoDay.
     */
    fun loadComponents(events: List<EventsDays>) {
        val newEvents = arrayListOf<EventList>()

        // map is used only to walk the days, and its result list is ignored.
        events.map {
            // A missing or unparsable day gives a null date, and that header later shows the
            // no-date title.
            var initialDay = it.day?.toDate(dateFormat = "yyyy-MM-dd")?.let {
                // Calendar.getInstance uses the default time zone, so midnight here means local
                // midnight.
                val calendar = Calendar.getInstance()
                calendar.time = it
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.time
            }

            // The raw day string is kept as the title, and each header starts closed.
            newEvents.add(
                EventListHeader(
                    it.day ?: "",
                    false,
                    initialDay
                )
            )
        }

        // Sorting a list of zero or one item would not change it, so it is skipped.
        if (newEvents.size > 1)
            newEvents.sortWith { p0, p1 ->
                val date1 = if (p0 is EventListHeader) p0.dateOfMatch else (p0 as EventEx).event?.dateMatch
                // The EventEx cast is never reached here, because this list holds only headers.
                val date2 = if (p1 is EventListHeader) p1.dateOfMatch else (p1 as EventEx).event?.dateMatch
                // compareValues puts null before any date, so the no-date header comes first,
                // which is why setEventsIntoDay inserts at 1 when the date is null.
                compareValues(date1, date2)
            }

        updateList(newEvents)
    }

    //#endregion

    //#region override method

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The header holder gets the view model because its click loads or removes that
                // day's events.
                EventHeaderViewHolder(
                    ItemEventHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), parent.context, viewModel
                )
            }
            1 -> {
                // The row holder gets this adapter so its click can call processEvent, which
                // subclasses may override.
                EventsViewHolder(
                    RowEventSocialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), parent.context, this
                )
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = getItem(position)
        // The type indicator is shown only when neither onlyEvents nor onlyChallenges is set, and
        // both branches otherwise bind the same way.
        when (true) {
            (!onlyEvents && !onlyChallenges) -> {
                // Each cast follows from the view type that getItemViewType chose for this
                // position.
                when (holder) {
                    is EventsViewHolder -> holder.bind(obj as EventEx, true, context)
                    is EventHeaderViewHolder -> holder.bind(obj as EventListHeader)
                }
            }
            else -> {
                when (holder) {
                    is EventsViewHolder -> holder.bind(obj as EventEx, false, context)
                    is EventHeaderViewHolder -> holder.bind(obj as EventListHeader)
                }
            }
        }
    }

    //#endregion

    //#region private part
    private class EventHeaderViewHolder(
        private val binding: ItemEventHeaderBinding,
        private val context: Context,
        private val viewModel: EventsListViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventListHeader) {
            binding.isOpen = item.isHeaderOpen
            // The listener reads isHeaderOpen when it is clicked, so it acts on the state at that
            // moment, not on the state at bind time.
            binding.clickListener = View.OnClickListener {
                // Clicks are ignored while loading, and also while isLoading has no value yet,
                // because null is not equal to false.
                if (viewModel.isLoading.value == false) {
                    if (item.isHeaderOpen)
                        viewModel.removeEventsOfDay(item.dateOfMatch)
                    else
                        viewModel.loadEventsOfDay(item.dateOfMatch?.formatTo())
                }
            }
            // The title is the day string set by loadComponents, and an empty title means the
            // header has no date.
            if (item.title.isNotEmpty()) {
                val dateMatch = item.title.toDate(dateFormat = "yyyy-MM-dd")
                binding.dateMatch = dateMatch
                // Today and tomorrow get fixed strings, and any other day shows the weekday name,
                // a two-digit day, the month name and the year.
                binding.title = when (true) {
                    dateMatch.isToday() -> context.getString(R.string.today)
                    dateMatch.isTomorrow() -> context.getString(R.string.tomorrow)
                    else -> dateMatch.formatTo(dateFormat = "EEEE dd, LLLL yyyy")
                }
            } else {
                binding.title = context.getString(R.string.no_date)
            }
            // Bindings are applied now and not on the next frame, so a reused holder never shows
            // the previous item's data.
            binding.executePendingBindings()
        }
    }

    private class EventsViewHolder(
        private val binding: RowEventSocialBinding,
        private val context: Context,
        private val adapter: MyEventsAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The original sigla backgrounds are kept so each bind can restore them, because finished
         * events replace them and a reused holder would otherwise keep the finished look.
         */
        private val siglaChallengedBackground = binding.siglaChallenged.background
        private val siglaPartnerBackground = binding.siglaPartner.background
        private val siglaPartnerChallengerBackground = binding.siglaPartnerChallenger.background

        init {
            // The listener is set once and reads binding.eventEx when clicked, so it always uses
            // the item bound most recently.
            binding.clickListener = View.OnClickListener {
                binding.eventEx?.let { it1 -> adapter.processEvent(it1) }
            }
        }

        fun bind(item: EventEx, indShowType: Boolean, context: Context) {
            // This runs before any team or player name is read from the item.
            item.loadPlayerIntoTeamEvent()

            binding.eventEx = item
            binding.background = item.event?.getStatusGeneralBackground(context)
            binding.statusText = item.event?.getStatusText(context)
            binding.statusBorder = item.event?.getStatusBorder(context)
            binding.team1FirstPlayerName = item.getTeam1FirstPlayerName(context)
            binding.team1SecondPlayerName = item.getTeam1SecondPlayerName(context)
            binding.team2FirstPlayerName = item.getTeam2FirstPlayerName(context)
            binding.team2SecondPlayerName = item.getTeam2SecondPlayerName(context)

            // Public matches use the event's own unread counter, and other matches count the
            // messages whose read flag is 0.
            val countMessages = if (item.event?.isPublicMatch == true) {
                item.event?.unreadMessages ?: 0
            } else {
                item.messages.count { it.read == 0 }
            }
            // For example, 0 shows nothing, 7 shows "7" and 150 shows "+99".
            binding.unreadMessages =
                if (countMessages == 0) "" else if (countMessages > 99) "+99" else "$countMessages"
            binding.showType = if (indShowType) View.VISIBLE else View.GONE

            // The two letters are shown only for unregistered players, and registered ones get an
            // empty string.
            binding.siglaPartnerText = if (binding.eventEx?.event?.team1?.isTeam2Unregistered == true) {
                binding.eventEx?.event?.team1?.getTeam2UserName(true, context)?.getTowLetters()
            } else {
                ""
            }

            binding.siglaCurrentPlayerText =  if (binding.eventEx?.event?.team1?.isTeam1Unregistered == true) {
                binding.eventEx?.event?.team1?.getTeam1UserName(true, context)?.getTowLetters()
            } else {
                ""
            }

            binding.siglaChallengedText =  if (binding.eventEx?.event?.team2?.isTeam1Unregistered == true) {
                binding.eventEx?.event?.team2?.getTeam1UserName(true, context)?.getTowLetters()
            } else {
                ""
            }

            binding.siglaPartnerChallengerText =  if (binding.eventEx?.event?.team2?.isTeam2Unregistered == true) {
                binding.eventEx?.event?.team2?.getTeam2UserName(true, context)?.getTowLetters()
            } else {
                ""
            }
            // Bindings are applied before configureColorOfPlayers, which then sets view properties
            // directly.
            binding.executePendingBindings()

            configureColorOfPlayers(this.binding, item)
        }

        //Method that set the colors of players, of event icon and icon status
        private fun configureColorOfPlayers(
            binding: RowEventSocialBinding,
            item: EventEx
        ) {
            // Every border starts as match_status_pending, so a missing team or player keeps that
            // color.
            val defaultColor = context.getColorFromId(R.color.match_status_pending)
            var colorCP = defaultColor
            var colorP1 = context.getColorFromId(R.color.match_status_pending)

            var colorP2 = context.getColorFromId(R.color.match_status_pending)
            var colorCHP = context.getColorFromId(R.color.match_status_pending)

            //#region Players of team 1 and team 2
            val team1Element=item.event?.team1
            val team2Element=item.event?.team2
            // Players are grouped by team id, and a null team gives an empty list.
            val playerTeam1 = item.teamGroupPlayer.filter { x->team1Element!=null && x.idTeam ==team1Element.idTeam }
            val playerTeam2 = item.teamGroupPlayer.filter { x->team2Element!=null && x.idTeam ==team2Element.idTeam }
            //endregion

            //#region Validate color of team 1(Current player, Partner)
            if (playerTeam1.isNotEmpty()) {
                // The first team 1 player colors the current player icon, the second colors the
                // partner, and any players after these are ignored.
                val firtPlayerTeam1 = playerTeam1.first()

                // A confirmed player gets state_playing, and otherwise state_pending.
                val firtPlayerTeam1Status = firtPlayerTeam1.confirmed.toBoolean()

                colorCP = if (firtPlayerTeam1Status)
                    context.getColorFromId(R.color.state_playing)
                else
                    context.getColorFromId(R.color.state_pending)
            }

            if (playerTeam1.size > 1) {
                val secondPlayerTeam1 = playerTeam1[1]

                val secondPlayerTeam1Status = secondPlayerTeam1.confirmed.toBoolean()

                colorP1 = if (secondPlayerTeam1Status)
                    context.getColorFromId(R.color.state_playing)
                else
                    context.getColorFromId(R.color.state_pending)
            }
            //endregion

            //Region for team 2( partner challenge and current player of challenged)
            if (playerTeam2.isNotEmpty()) {
                // The first team 2 player colors the challenged icon, and the second colors the
                // challenged partner icon.
                val firtPlayerTeam2 = playerTeam2.first()

                val firtPlayerTeam2Status = firtPlayerTeam2.confirmed.toBoolean()

                colorP2 = if (firtPlayerTeam2Status)
                    context.getColorFromId(R.color.state_playing)
                else
                    context.getColorFromId(R.color.state_pending)
            }

            if (playerTeam2.size > 1) {
                val secondPlayerTeam2 = playerTeam2[1]

                val secondPlayerTeam1Status = secondPlayerTeam2.confirmed.toBoolean()

                colorCHP = if (secondPlayerTeam1Status)
                    context.getColorFromId(R.color.state_playing)
                else
                    context.getColorFromId(R.color.state_pending)
            }

            //Assign the color to current player icon
            binding.ivCurrentPlayer.borderColor = colorCP

            //Assign the color to partner icon
            binding.ivPartner.borderColor = colorP1

            //Assign the color to the partner challenged icon
            binding.ivChallengedPartner.borderColor = colorCHP

            //Assign the color to challenged icon
            binding.ivChallenged.borderColor = colorP2
            //endregion

            //Assign the icon to event type
            when (item.event?.type) {
                // The icon is chosen by event type, and types 2, 4 and 5 are handled in the
                // branches below.
                1, 3 -> {
                    binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.ic_match_chat))
                }
                2 -> {
                    binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.ic_challenge_chat))
                }
                4, 5 -> {
                    // For types 4 and 5, a blockedInscription value of exactly 1 shows the lock
                    // icon, and any other value shows the open icon, both tinted white.
                    if (item.event?.blockedInscription == 1) {
                        binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.outline_lock_black_24).apply {
                            setTint(Color.WHITE)
                        })
                    } else {
                        binding.imgMatchType.setImageDrawable(context.getDrawableFromId(R.drawable.ic_loc_opened)
                            .apply {
                                setTint(Color.WHITE)
                            })
                    }
                }
            }

            // The saved backgrounds are put back before the state check, so only the finished
            // branch below replaces them.
            binding.siglaChallenged.background = siglaChallengedBackground
            binding.siglaPartner.background = siglaPartnerBackground
            binding.siglaPartnerChallenger.background = siglaPartnerChallengerBackground

            // States 3 and 4 use the played style, 2 uses the confirmed style, and any other
            // value, including null, uses the pending style.
            when (item.event?.state) {
                //Finish event
                4, 3 -> {
                    // Only this branch leaves tvStatus text to the binding, because it sets just
                    // its background.
                    binding.tvStatus.background = context.getDrawableFromId(R.drawable.oval_match_status_played)
                    binding.pnlPlayers.background =
                        context.getDrawableFromId(R.drawable.oval_match_players_played)

                    //Assign the color to players icon
                    binding.ivCurrentPlayer.borderColor = context.getColorFromId(R.color.match_status_played)
                    binding.ivPartner.borderColor = context.getColorFromId(R.color.match_status_played)
                    binding.ivChallengedPartner.borderColor = context.getColorFromId(R.color.match_status_played)
                    binding.ivChallenged.borderColor = context.getColorFromId(R.color.match_status_played)

                    //Assign the color to challenged short name
                    binding.siglaChallenged.background = context.getDrawableFromId(R.drawable.circle_text_finished)
                    binding.siglaPartner.background = context.getDrawableFromId(R.drawable.circle_text_finished)
                    binding.siglaPartnerChallenger.background = context.getDrawableFromId(R.drawable.circle_text_finished)
                }
                //Confirmed event
                2 -> {
                    // Here and in the pending branch the status text is set directly after the
                    // binding has run, so it replaces the text from binding.statusText.
                    binding.tvStatus.text = context.getString(R.string.state_confirmed)
                    binding.tvStatus.background =
                        context.getDrawableFromId(R.drawable.oval_match_status_confirm)
                    binding.pnlPlayers.background =
                        context.getDrawableFromId( R.drawable.oval_match_players_confirmed)
                }
                //Pending event
                else -> {
                    binding.tvStatus.text = context.getString(R.string.pending)
                    binding.tvStatus.background = context.getDrawableFromId(R.drawable.oval_match_status_pending)
                    binding.pnlPlayers.background =
                        context.getDrawableFromId( R.drawable.oval_match_players_pending)
                }
            }
        }
    }

    //#endregion

    protected open fun processEvent(eventEx: EventEx) {
        // Nothing happens when the row has no event.
        eventEx.event?.let { currentEvent ->
            val loggedUser = PlayerDevice.getLoggedUser(context)
            // A player who has not confirmed yet is sent to confirmation before any other check.
            if (eventEx.isMePlayer(loggedUser) && !eventEx.isMePlayerConfirmed(loggedUser)) {
                // The dialog is used only when the adapter's context implements
                // EventActionInterface, and the detail screen is opened otherwise.
                if (context is EventActionInterface) {
                    context.showConfirmEventDialog(eventEx)
                } else {
                    val intent = Intent(context, EventDetailActivity::class.java)
                    // The detail screen gets the match id and the public flag as extras.
                    intent.putExtra("eventId", currentEvent.idMatchRSS)
                    intent.putExtra("isMatchPublic", currentEvent.isPublicMatch)
                    context.startActivity(intent)
                }

                // return@let leaves only the lambda, which here also ends the method.
                return@let
            }

            // Type 2 events open only for their own players, and everyone else sees a no-access
            // message.
            if (eventEx.event?.type == 2 && !eventEx.isMePlayer(PlayerDevice.getLoggedUser(context))) {
                Toast.makeText(context, R.string.no_tiene_acceso, Toast.LENGTH_SHORT).show()

            } else {
                // This opens the same detail screen with the same extras as the confirmation
                // fallback above.
                val intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("eventId", currentEvent.idMatchRSS)
                intent.putExtra("isMatchPublic", currentEvent.isPublicMatch)
                context.startActivity(intent)
            }
        }
    }

}
