/*
 * Shows a two-tab screen: upcoming matches and the user's own matches, the second with a switch
 * that adds cancelled matches to its list. initTabs builds one GenericTabAdapter per tab with a
 * bind lambda that fills each card. It wraps each adapter in a GenericMatchesTabFragment whose
 * getDataFromApi loads pages through EventsListViewModel, then hands both pages to a ViewPager
 * joined to the TabLayout. The switch state lives in a fragment field, and the switch reaches the
 * my-matches tab through a lambda assigned once that tab exists. onResume also opens booking
 * details when the host intent carries a "uuid_match" extra.
 */
package com.zalletor.zalletor.v2.ui.match.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayoutMediator
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.databinding.FragmentMatchesBinding
import com.zalletor.zalletor.databinding.ItemMyMatchesBinding
import com.zalletor.zalletor.databinding.ItemNextMatchesBinding
import com.zalletor.zalletor.databinding.SwitchCancelledMatchesBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.utils.applyTabStyle
import com.zalletor.zalletor.utils.areTherePendingRequests
import com.zalletor.zalletor.utils.calculateDistanceInKm
import com.zalletor.zalletor.utils.didMyTeamValidateTheResult
import com.zalletor.zalletor.utils.doIHaveAPendingInvitation
import com.zalletor.zalletor.utils.formatDistance
import com.zalletor.zalletor.utils.formatOrNull
import com.zalletor.zalletor.utils.availablePlaces
import com.zalletor.zalletor.utils.getColorFromId
import com.zalletor.zalletor.utils.firstPlayerNameColor
import com.zalletor.zalletor.utils.getIconStateColorRes
import com.zalletor.zalletor.utils.getPlayer1FirstName
import com.zalletor.zalletor.utils.getPlayer1FullName
import com.zalletor.zalletor.utils.getPlayer2FirstName
import com.zalletor.zalletor.utils.getPlayer2FullName
import com.zalletor.zalletor.utils.getResultColorRes
import com.zalletor.zalletor.utils.secondPlayerNameColor
import com.zalletor.zalletor.utils.getT1FromSetAsString
import com.zalletor.zalletor.utils.getT2FromSetAsString
import com.zalletor.zalletor.utils.isFutureMatch
import com.zalletor.zalletor.utils.isMatchComplete
import com.zalletor.zalletor.utils.isPastMatch
import com.zalletor.zalletor.utils.isResultSet
import com.zalletor.zalletor.utils.isResultValidated
import com.zalletor.zalletor.utils.setTextColorRes
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel
import com.zalletor.zalletor.v2.util.GenericTabAdapter
import com.zalletor.zalletor.v2.util.SimpleOnlyViewRecyclerViewAdapter
import com.zalletor.zalletor.v2.util.VpAdapter
import com.pm.rrss.data.model.Event
import com.pm.rrss.util.bindImageFromUrl
import com.pm.rrss.util.isToday
import com.pm.rrss.util.isTomorrow
import com.pm.rrss.viewmodels.EventsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

/**
 * Hilt injects this fragment through the generated Hilt_MatchesFragment base class it extends.
 */
@AndroidEntryPoint
class MatchesFragment : Hilt_MatchesFragment() {

    private lateinit var binding: FragmentMatchesBinding
    private val viewModel : MatchesViewModel by activityViewModels()
    /**
     * Kept on the fragment instance rather than in the view, so when the view and its tabs are
     * rebuilt the switch row is restored to its last value through setChecked.
     */
    private var isCancelledMatchesSwitchChecked: Boolean = false
    /**
     * Used for day labels other than today and tomorrow; dots in the formatted text are removed
     * before display.
     */
    private val dateFormat = SimpleDateFormat("EEE d MMM")
    private val hourFormat = SimpleDateFormat("HH:mm")
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Loaded on first use and then shared by every empty player slot that bindPlayersImages fills.
     */
    private val addPlayerDrawable by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.ic_add_player_match_v2, null)
    }
    /**
     * Fragment-scoped ViewModel that supplies the pages for both tabs through getNextMatches and
     * getMyMatches.
     */
    private val eventListViewModel : EventsListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The safe call leaves the toolbar alone when getToolbar returns null.
        getToolbar()?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // A match id passed to the host activity's intent opens booking details directly; the
            // intent is then set to null so later resumes do not navigate to the same match again.
            val uuidMatch = it.intent?.extras?.getString("uuid_match")

            if (uuidMatch != null) {
                findNavController().navigate(
                    MatchesFragmentDirections.actionMatchesFragmentToBookingDetailsFragment().apply {
                        this.uuidMatch = uuidMatch
                    }
                )
                it.intent = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchesBinding.inflate(layoutInflater, container, false)
        // The drawer is locked closed and the activity's navView hidden while this screen is
        // shown; the cast requires the host to be HomeActivity.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        (activity as HomeActivity).navView.visibility = View.GONE
        // Reading the delegated property creates the lazily provided ViewModel now, before the tab
        // lambdas call it.
        eventListViewModel

        // Runs on each onCreateView, so a recreated view gets new adapters and new tab fragments.
        initTabs()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the booking flow for creating a new match.
        binding.btnAddMatch.setOnClickListener {
            findNavController().navigate(R.id.action_matchesFragment_to_bookingContainterFragment)
        }
        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initTabs() {
        // Declared before the switch adapter because that adapter's callback must call it, while
        // the value needs myMatchesTabFragment, which is built later; the callback reads the
        // variable at call time, so it sees the value assigned below.
        var onSwitchChanged: ((Boolean) -> Unit)? = null

        //next matches
        val nextMatchesAdapter = GenericTabAdapter(
            {
                // Tapping a card passes the whole Event to booking details as its match argument.
                val directions = MatchesFragmentDirections.actionMatchesFragmentToBookingDetailsFragment()
                directions.match = it

                findNavController()
                    .navigate(directions)
            },
            bindingInflate = ItemNextMatchesBinding::inflate,
            onBindItemListener = { binding, item ->
                bindPlayersImages(
                    item,
                    binding.ivPlayer1Team1,
                    binding.ivPlayer2Team1,
                    binding.ivPlayer1Team2,
                    binding.ivPlayer2Team2
                )

                binding.tvCategory.text = item.category?.name

                val nameOfTheDay = item.dateMatch?.let {
                    // Day label: the today or tomorrow string when it applies, otherwise the day
                    // formatted as "EEE d MMM" with dots removed. With an end time the line reads
                    // "<day> - " plus fromHour_to_toHour filled with both hours, and without one
                    // it reads "<day> - <start hour>".
                    when {
                        it.isToday -> getString(R.string.today)
                        it.isTomorrow -> getString(R.string.tomorrow)
                        else -> dateFormat.formatOrNull(it)?.replace(".", "")
                    }
                }

                val fromHour = hourFormat.formatOrNull(item.dateMatch)
                val untilHour = item.dateEndMatch?.let { hourFormat.formatOrNull(it) }

                binding.tvDateAndTime.text = if (untilHour != null) {
                    "$nameOfTheDay - ${
                        String.format(
                            getString(R.string.fromHour_to_toHour),
                            fromHour,
                            untilHour
                        )
                    }"
                } else
                    "$nameOfTheDay - $fromHour"

                val nAvailablePlaces = item.availablePlaces
                binding.tvNumberOfAvailablePlaces.text = when (nAvailablePlaces) {
                    // 0 free places shows the complete-match text, 1 the singular text, and any
                    // other count is put into n_places_available.
                    0 -> getString(R.string.complete_match)
                    1 -> getString(R.string.one_place_available)
                    else -> String.format(getString(R.string.n_places_available), nAvailablePlaces)
                }

                if (SharedPreferences(context).currentLatitude?.toDoubleOrNull() != null) {
                    // Distance is shown only when a stored latitude parses as a number; the
                    // longitude is then read with !!, on the assumption that it is stored together
                    // with the latitude. The distance and the dot separator are shown or hidden
                    // together. After this, a blank club name falls back to the address.
                    val distance = calculateDistanceInKm(
                        SharedPreferences(context).currentLatitude!!.toDouble(),
                        SharedPreferences(context).currentLongitude!!.toDouble(),
                        item.latitude.toDouble(),
                        item.longitude.toDouble()
                    )

                    binding.tvDistance.text = "${formatDistance(distance)} km"
                    binding.tvDistance.visibility = View.VISIBLE
                    binding.tvDotBetweenDistanceAndClubName.visibility = View.VISIBLE
                } else {
                    binding.tvDotBetweenDistanceAndClubName.visibility = View.GONE
                    binding.tvDistance.visibility = View.GONE
                }

                binding.tvClubName.text = item.club?.name?.takeIf { it.isNotBlank() } ?: item.address
            },
            diffUtilItemCallback = object : DiffUtil.ItemCallback<Event>() {
                // Cards are matched by idMatchRSS, and a card is redrawn when the Event's equals
                // reports a change.
                override fun areItemsTheSame(oldItem: Event, newItem: Event) =
                    oldItem.idMatchRSS == newItem.idMatchRSS

                override fun areContentsTheSame(oldItem: Event, newItem: Event) =
                    oldItem == newItem
            }
        )

        // The cancelled flag from the tab fragment is not used here. Missing or unparsable stored
        // coordinates are sent as 0.0. Cancelled events are filtered out after the page is
        // fetched, so a returned page can hold fewer than pageSize events.
        val nextMatchesTabFragment = GenericMatchesTabFragment(
            tabNameId = R.string.matches_tab_next_matches_name,
            itemAdapter = nextMatchesAdapter,
            getDataFromApi = { offset, pageSize, cancelled ->
                val lat = SharedPreferences(requireContext()).currentLatitude?.toDoubleOrNull() ?: 0.0
                val long = SharedPreferences(requireContext()).currentLongitude?.toDoubleOrNull() ?: 0.0

                eventListViewModel.getNextMatches(
                    offset,
                    pageSize,
                    lat,
                    long
                ).filter {
                    it.cancel == 0
                }
            }
        )

        //my matches
        val myMatchesAdapter = GenericTabAdapter(
            {
                // Same navigation as the next-matches cards: the tapped Event goes to booking
                // details.
                val directions = MatchesFragmentDirections.actionMatchesFragmentToBookingDetailsFragment()
                directions.match = it

                findNavController()
                    .navigate(directions)
            },
            bindingInflate = ItemMyMatchesBinding::inflate,
            onBindItemListener = { binding, item ->
                // whether the match is waiting for an action from the user
                val isPendingAction =
                    if (item.cancel != 0)
                        false
                    else if (item.areTherePendingRequests(requireContext()) && item.isFutureMatch())
                        true
                    else if ((item.doIHaveAPendingInvitation(requireContext()) && item.isFutureMatch()) ||
                        (!item.isResultSet &&
                                item.isPastMatch() &&
                                item.isMatchComplete())
                    )
                        true
                    else if (item.isResultValidated)
                        false
                    else
                        !item.didMyTeamValidateTheResult(requireContext()) &&
                                item.isPastMatch() &&
                                item.isMatchComplete()

                //date/hour
                val nameOfTheDay = item.dateMatch?.let {
                    // Same day and hour text as the next-matches cards.
                    when {
                        it.isToday -> getString(R.string.today)
                        it.isTomorrow -> getString(R.string.tomorrow)
                        else -> dateFormat.formatOrNull(it)?.replace(".", "")
                    }
                }

                val fromHour = hourFormat.formatOrNull(item.dateMatch)
                val untilHour = item.dateEndMatch?.let { hourFormat.formatOrNull(it) }

                binding.tvDateAndTime.text = if (untilHour != null) {
                    "$nameOfTheDay - ${
                        String.format(
                            getString(R.string.fromHour_to_toHour),
                            fromHour,
                            untilHour
                        )
                    }"
                } else
                    "$nameOfTheDay - $fromHour"


                binding.ivIconState.setImageResource(item.getIconStateColorRes(requireContext()))

                //future match
                binding.viewFutureMatch.apply {
                    // This subview is visible only for future matches that are not cancelled, as
                    // set at the end of the bind lambda, so a cancelled future match is drawn with
                    // the past layout and its cancelled badge.
                    bindPlayersImages(
                        item,
                        ivPlayer1Team1,
                        ivPlayer2Team1,
                        ivPlayer1Team2,
                        ivPlayer2Team2
                    )

                    // Only a null club name falls back to the address here; unlike the
                    // next-matches card, a blank name is shown as it is.
                    tvClubNameOrAddress.text =
                        item.club?.name ?: item.address

                    //players first name
                    tvPlayer1Team1Name.text = item.team1.getPlayer1FirstName(context)
                    // Future cards show first names, while the past layout uses full names.
                    tvPlayer2Team1Name.text = item.team1.getPlayer2FirstName(context)
                    tvPlayer1Team2Name.text = item.team2.getPlayer1FirstName(context)
                    tvPlayer2Team2Name.text = item.team2.getPlayer2FirstName(context)

                    // Name colours come from per-team helpers on team1 and team2.
                    tvPlayer2Team1Name.setTextColorRes(item.team1.secondPlayerNameColor)
                    tvPlayer1Team2Name.setTextColorRes(item.team2.firstPlayerNameColor)
                    tvPlayer2Team2Name.setTextColorRes(item.team2.secondPlayerNameColor)

                    // The chat screen gets the event id, the group id and the privacy flags;
                    // isMatchCancelled is true only when cancel equals 1.
                    btnOpenChat.setOnClickListener {
                        findNavController().navigate(
                            R.id.action_matchesFragment_to_chatFragment,
                            bundleOf(
                                "eventId" to item.idMatchRSS,
                                "idGroup" to item.idGroupRssPlayer,
                                "isMatchPublic" to item.isPublicMatch,
                                "isMatchPrivate" to item.isPrivateMatch,
                                "isMatchCancelled" to (item.cancel == 1)
                            )
                        )
                    }
                    when {
                        // Requests are checked before invitations, so when both apply, only the
                        // pending-requests text is shown.
                        item.areTherePendingRequests(requireContext()) -> {
                            tvPendingRequestsOrInvitation.apply {
                                setText(R.string.pending_requests)
                                visibility = View.VISIBLE
                            }
                        }
                        item.doIHaveAPendingInvitation(requireContext()) -> {
                            tvPendingRequestsOrInvitation.apply {
                                setText(R.string.pending_invitation)
                                visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            tvPendingRequestsOrInvitation.visibility = View.GONE
                        }
                    }
                }

                //past match
                binding.viewPastMatch.apply {
                    // Visible for past matches and for any match with cancel equal to 1, whatever
                    // its date.
                    bindPlayersImages(
                        item,
                        ivPlayer1Team1,
                        ivPlayer2Team1,
                        ivPlayer1Team2,
                        ivPlayer2Team2
                    )

                    // Full names are used in the past layout.
                    tvPlayer1Team1Name.text = item.team1.getPlayer1FullName(context)
                    tvPlayer2Team1Name.text = item.team1.getPlayer2FullName(context)
                    tvPlayer1Team2Name.text = item.team2.getPlayer1FullName(context)
                    tvPlayer2Team2Name.text = item.team2.getPlayer2FullName(context)

                    tvPlayer2Team1Name.setTextColorRes(item.team1.secondPlayerNameColor)
                    tvPlayer1Team2Name.setTextColorRes(item.team2.firstPlayerNameColor)
                    tvPlayer2Team2Name.setTextColorRes(item.team2.secondPlayerNameColor)


                    // The branches are checked in priority order: cancelled, then a complete match
                    // with no result, then a complete match whose result is not validated, and
                    // otherwise all three badge views are hidden.
                    when {
                        // A cancelled match shows a gray-tinted badge with the cancelled text,
                        // whether it is past or future.
                        item.cancel == 1 -> {
                            tvPendingValidation.visibility = View.GONE
                            tvPendingAction.apply {
                                setText(R.string.cancelled)
                                setTextColorRes(R.color.secondary)
                                visibility = View.VISIBLE
                            }
                            cvPendingAction.apply {
                                backgroundTintList = ColorStateList.valueOf(
                                    requireContext().getColorFromId(
                                        R.color.gray_alpha_10
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        // A complete match with no result asks the user to add one, tinted red.
                        !item.isResultSet && item.isMatchComplete() -> {
                            tvPendingAction.apply {
                                setText(R.string.add_result2)
                                setTextColorRes(R.color.red_v3)
                                visibility = View.VISIBLE
                            }
                            tvPendingValidation.visibility = View.GONE
                            cvPendingAction.apply {
                                backgroundTintList = ColorStateList.valueOf(
                                    requireContext().getColorFromId(
                                        R.color.red_v3_alpha10
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        !item.isResultValidated && item.isMatchComplete() -> {
                            tvPendingAction.apply {
                                setText(R.string.validate_result2)
                                setTextColorRes(R.color.red_v3)
                                // isPendingAction is false for cancelled matches, true for future
                                // matches with pending requests or invitations, and true for past
                                // complete matches with no result. Otherwise it is false once the
                                // result is validated, and true only when the match is past and
                                // complete and the user's team has not validated. So here the red
                                // validate text appears when the user still has to validate;
                                // otherwise tvPendingValidation is shown in its place.
                                visibility = if (isPendingAction) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                            tvPendingValidation.visibility =
                                if (isPendingAction) View.GONE else View.VISIBLE
                            cvPendingAction.apply {
                                backgroundTintList = ColorStateList.valueOf(
                                    requireContext().getColorFromId(
                                        R.color.red_v3_alpha10
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            tvPendingValidation.visibility = View.GONE
                            tvPendingAction.visibility = View.GONE
                            cvPendingAction.visibility = View.GONE
                        }
                    }

                    // One colour, from getResultColorRes, is applied to all six score cells;
                    // indices 0 to 2 are sets one to three for each team.
                    val colorResultInt = requireContext().getColorFromId(item.getResultColorRes())
                    tvTeam1Set1.apply {
                        text = item.getT1FromSetAsString(0)
                        setTextColor(colorResultInt)
                    }
                    tvTeam1Set2.apply {
                        text = item.getT1FromSetAsString(1)
                        setTextColor(colorResultInt)
                    }
                    tvTeam1Set3.apply {
                        text = item.getT1FromSetAsString(2)
                        setTextColor(colorResultInt)
                    }
                    tvTeam2Set1.apply {
                        text = item.getT2FromSetAsString(0)
                        setTextColor(colorResultInt)
                    }
                    tvTeam2Set2.apply {
                        text = item.getT2FromSetAsString(1)
                        setTextColor(colorResultInt)
                    }
                    tvTeam2Set3.apply {
                        text = item.getT2FromSetAsString(2)
                        setTextColor(colorResultInt)
                    }
                }

                //show/hide future/past match
                binding.viewFutureMatch.root.visibility =
                    if (item.isFutureMatch() && item.cancel == 0) View.VISIBLE else View.GONE
                binding.viewPastMatch.root.visibility =
                    if (item.isPastMatch() || item.cancel == 1) View.VISIBLE else View.GONE
                binding.cvPendingActionCircle.visibility =
                    if (isPendingAction && item.cancel == 0) View.VISIBLE else View.GONE
            },
            diffUtilItemCallback = object : DiffUtil.ItemCallback<Event>() {
                // Same identity and content rules as the next-matches list.
                override fun areItemsTheSame(oldItem: Event, newItem: Event) =
                    oldItem.idMatchRSS == newItem.idMatchRSS

                override fun areContentsTheSame(oldItem: Event, newItem: Event) =
                    oldItem == newItem
            }
        )

        // A single-row adapter holding the cancelled-matches switch. Its callback stores the value
        // in the fragment field first, then forwards it to onSwitchChanged, which stays null until
        // it is assigned after the tab fragment is built.
        val extraAdapter = CancelledMatchCheckBoxAdapter {
            isCancelledMatchesSwitchChecked = it
            onSwitchChanged?.invoke(it)
        }
            .apply {
                // Restores the stored switch state when the tabs are rebuilt.
                setChecked(isCancelledMatchesSwitchChecked)
            }

        // layoutAdapter puts the switch row above the match list through a ConcatAdapter, while
        // itemAdapter is still the match adapter that the tab fills with data. The cancelled flag
        // is passed straight to getMyMatches, so the server decides whether cancelled matches are
        // included.
        val myMatchesTabFragment = GenericMatchesTabFragment(
            tabNameId = R.string.my_matches,
            itemAdapter = myMatchesAdapter,
            layoutAdapter = ConcatAdapter(
                extraAdapter,
                myMatchesAdapter
            ),
            getDataFromApi = { offset, pageSize, cancelled ->
                eventListViewModel.getMyMatches(
                    offset,
                    pageSize,
                    cancelled
                )
            }
        )

        // the list is reloaded when the cancelled matches switch changes
        onSwitchChanged = {
            myMatchesTabFragment.setCancelledMatchesEnabled(it)
            myMatchesTabFragment.reload()
        }

        // The list order sets the tab positions: next matches at 0 and my matches at 1.
        val pages = listOf(
            nextMatchesTabFragment,
            myMatchesTabFragment,
        )

        binding.vpTabs.adapter = VpAdapter(this, pages)
        // Swiping between pages is turned off, so pages change only through the tabs.
        binding.vpTabs.isUserInputEnabled = false

        // Each tab's title is read from the tabNameId of the page at the same position.
        TabLayoutMediator(
            binding.tabs,
            binding.vpTabs
        ) { tab, position ->
            tab.text = getString(pages[position].tabNameId)
        }.attach()

        binding.tabs.applyTabStyle(0)
    }

    /**
     * Fills the four avatar slots of a card. Player one of team one is always bound from its
     * avatar URL. Each of the other three slots first gets the generic user image when its
     * teamGroupPlayers entry holds a registered or unregistered player, then is bound from the
     * avatar URL. Last, it gets the add-player icon when that entry has no player path and no
     * unregistered player. getOrNull treats a missing entry as empty, so for team two with no
     * entries, both team-two slots end on the add-player icon.
     */
    private fun bindPlayersImages(
        match: Event,
        firstPlayerOfTeamOne: ImageView,
        secondPlayerOfTeamOne: ImageView,
        firstPlayerOfTeamTwo: ImageView,
        secondPlayerOfTeamTwo: ImageView
    ) {
        firstPlayerOfTeamOne.bindImageFromUrl(match.team1.player1Avatar)
        // Team one's second player is at index 1, and team two's players are at indices 0 and 1.
        if (match.team1.teamGroupPlayers.getOrNull(1)?.player != null) // registered player
            secondPlayerOfTeamOne.setImageResource(R.drawable.ic_no_user_image_v2)
        else if (match.team1.teamGroupPlayers.getOrNull(1)?.playerUnregistered != null) // unregistered player
            secondPlayerOfTeamOne.setImageResource(R.drawable.ic_no_user_image_v2)

        if (match.team2.teamGroupPlayers.getOrNull(0)?.player != null) // registered player
            firstPlayerOfTeamTwo.setImageResource(R.drawable.ic_no_user_image_v2)
        else if (match.team2.teamGroupPlayers.getOrNull(0)?.playerUnregistered != null) // unregistered player
            firstPlayerOfTeamTwo.setImageResource(R.drawable.ic_no_user_image_v2)

        if (match.team2.teamGroupPlayers.getOrNull(1)?.player != null) // registered player
            secondPlayerOfTeamTwo.setImageResource(R.drawable.ic_no_user_image_v2)
        else if (match.team2.teamGroupPlayers.getOrNull(1)?.playerUnregistered != null) // unregistered player
            secondPlayerOfTeamTwo.setImageResource(R.drawable.ic_no_user_image_v2)

        // URL binding runs after the placeholders and before the add-player checks.
        secondPlayerOfTeamOne.bindImageFromUrl(match.team1.player2Avatar)
        firstPlayerOfTeamTwo.bindImageFromUrl(match.team2.player1Avatar)
        secondPlayerOfTeamTwo.bindImageFromUrl(match.team2.player2Avatar)

        // A registered player whose path is blank also gets the add-player icon, because only the
        // path and the unregistered player are checked here.
        if (match.team1.teamGroupPlayers.getOrNull(1)?.player?.path.isNullOrBlank() && match.team1.teamGroupPlayers.getOrNull(1)?.playerUnregistered == null) {
            secondPlayerOfTeamOne.setImageDrawable(addPlayerDrawable)
        }
        if (match.team2.teamGroupPlayers.getOrNull(0)?.player?.path.isNullOrBlank() && match.team2.teamGroupPlayers.getOrNull(0)?.playerUnregistered == null) {
            firstPlayerOfTeamTwo.setImageDrawable(addPlayerDrawable)
        }
        if (match.team2.teamGroupPlayers.getOrNull(1)?.player?.path.isNullOrBlank() && match.team2.teamGroupPlayers.getOrNull(1)?.playerUnregistered == null) {
            secondPlayerOfTeamTwo.setImageDrawable(addPlayerDrawable)
        }
    }

    /**
     * Draws one row with the cancelled-matches switch. The checked state is kept in the adapter so
     * each rebind shows the last value.
     */
    private class CancelledMatchCheckBoxAdapter(
        private val onSwitchChanged: ((Boolean) -> Unit)? = null
    ) : SimpleOnlyViewRecyclerViewAdapter<SwitchCancelledMatchesBinding>(SwitchCancelledMatchesBinding::inflate) {
        /**
         * Set both by user toggles and by setChecked from the fragment.
         */
        private var isChecked = false

        override fun onBindViewHolder(
            binding: SwitchCancelledMatchesBinding,
            position: Int,
            holder: ViewHolder
        ) {
            binding.swCancelledMatches.apply {
                // The stored state is applied to the switch before the new listener is attached.
                this.isChecked = this@CancelledMatchCheckBoxAdapter.isChecked

                setOnCheckedChangeListener { _, isChecked ->
                    this@CancelledMatchCheckBoxAdapter.isChecked = isChecked
                    onSwitchChanged?.invoke(isChecked)
                }
            }
        }

        /**
         * Stores the value and calls notifyDataSetChanged so the row is rebound and the switch
         * shows it.
         */
        fun setChecked(isChecked: Boolean) {
            this.isChecked = isChecked
            notifyDataSetChanged()
        }
    }
}
