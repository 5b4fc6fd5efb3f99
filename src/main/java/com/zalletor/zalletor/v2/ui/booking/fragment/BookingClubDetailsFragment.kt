/*
 * Renders the detail screen of one two-against-two match, optionally tied to a court booking, and
 * lets the user join it, fill empty slots, answer an invitation, add or validate a result, share
 * it, cancel the booking or open its chat. initUIContent takes a loaded match and optional booking
 * details and stores them in _match and _clubBookingDetails. It fills the four-slot arrays
 * _playersUuids and _teamGroupPlayersUuids, then calls fillUiDataWithMatch and
 * fillUiDataWithClubBookingDetails to set every view. Slots 0 and 1 are team 1 and slots 2 and 3
 * are team 2, and most visibility rules compare them with the current user's uuid. Picking a
 * player for a slot stores the slot in selectedUser before the picker starts, and onActivityResult
 * reads it back.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.FragmentBookingClubDetailsBinding
import com.zalletor.zalletor.model.ClubBookingDetails
import com.zalletor.zalletor.utils.FontUtils
import com.zalletor.zalletor.utils.addPlayerOrContact
import com.zalletor.zalletor.utils.areThereNotInvitedAndNotConfirmedPlayers
import com.zalletor.zalletor.utils.firstPlayerOfTeamOne
import com.zalletor.zalletor.utils.firstPlayerOfTeamTwo
import com.zalletor.zalletor.utils.secondPlayerOfTeamOne
import com.zalletor.zalletor.utils.secondPlayerOfTeamTwo
import com.zalletor.zalletor.utils.listOfInvitedAndNotConfirmedPlayers
import com.zalletor.zalletor.utils.listOfPlayerUuid
import com.zalletor.zalletor.utils.listOfTeamGroupPlayerUuid
import com.zalletor.zalletor.utils.getPlayer1FirstName
import com.zalletor.zalletor.utils.getPlayer2FirstName
import com.zalletor.zalletor.utils.playerUuidToTeamGroupPlayer
import com.zalletor.zalletor.utils.isFutureMatch
import com.zalletor.zalletor.utils.isMatchComplete
import com.zalletor.zalletor.utils.isPastMatch
import com.zalletor.zalletor.utils.openMapsAppOrElseInWeb
import com.zalletor.zalletor.utils.setTextAsHtml
import com.zalletor.zalletor.utils.startAlphaAnimation
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsAction
import com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity
import com.zalletor.zalletor.v2.ui.dialog.ConfirmCancelBookingFragment
import com.zalletor.zalletor.v2.ui.dialog.SomeoneWantsToAttendTheMatchBottomDialog
import com.zalletor.zalletor.v2.ui.dialog.ValidateResultBottomDialog
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.util.bindImageFromUrl
import com.pm.rrss.util.formatTo
import com.pm.rrss.viewmodels.EventsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import retrofit2.HttpException
import kotlin.properties.Delegates

@AndroidEntryPoint
class BookingClubDetailsFragment : Hilt_BookingClubDetailsFragment() {
    /**
     * Uuid of the court booking. initUIContent replaces it from the booking details, and it is
     * passed to the cancel, edit-players and add-player flows.
     */
    internal var _bookingUuid: String? = null
    /**
     * Assigned in the getMapAsync callback; read only after _areMapAndMatchInitialized has
     * confirmed it exists.
     */
    private lateinit var _map: GoogleMap
    /**
     * Stays null for a match without a booking. Date and past/future checks fall back to the match
     * itself while it is null.
     */
    internal var _clubBookingDetails: ClubBookingDetails? = null
    /**
     * Current match. initUIContent, fillSelectedPlayerUi, addSelfPlayer and the invitation
     * handlers replace it with the server's updated copy, so handlers must read it at click time
     * and not capture an older value.
     */
    internal lateinit var _match: Event
    /**
     * Scoped to this fragment; the chat button sends it the current match before navigating.
     */
    internal val viewModel by viewModels<BookingClubDetailsViewModel>()
    internal val eventsListViewModel by viewModels<EventsListViewModel>()
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; it
     * performs the booking add-player call.
     */
    private val bookingViewModel by activityViewModels<BookingViewModel>()
    internal lateinit var binding: FragmentBookingClubDetailsBinding
    /**
     * Player uuid per slot in order team 1 first, team 1 second, team 2 first, team 2 second; null
     * means the slot is empty. Callers map null to "-" before checking if all slots are filled.
     */
    internal val _playersUuids: Array<String?> = arrayOfNulls(4)
    /**
     * Team-group-player uuid per slot, kept at the same indices as _playersUuids.
     */
    internal val _teamGroupPlayersUuids: Array<String?> = arrayOfNulls(4)
    /**
     * Slot code of the last slot opened in the player picker (see the companion constants); -1
     * means none. onActivityResult and fillSelectedPlayerUi branch on it.
     */
    private var selectedUser = DEFAULT_VALUE_SELECTED_USER
    internal val _currentUser by lazy(CurrentUserLambda(this))
    /**
     * Reading this before fillUiDataWithMatch has assigned it throws IllegalStateException, so the
     * add-player methods and fillSelectedPlayerUi rely on the match having been rendered first.
     */
    internal var _isCurrentPlayerTheCreator by Delegates.notNull<Boolean>()

    /**
     * A null selectedPlayerUuid counts as the current user only when the current user's playerUuid
     * is null too.
     */
    internal fun isSelectedPlayerTheCurrentOne(selectedPlayerUuid: String?) =
        _currentUser.playerUuid == selectedPlayerUuid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate and not in onViewCreated, so these collectors use the fragment's
        // lifecycleScope and run until the fragment is destroyed, not just while a view exists.
        subscribeToEvents()

        // REMOVE Back toolbar
        (activity as? ActivityBase)?.toolbar?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the host activity was started with a "uuid_match" extra; otherwise the
        // screen stays as it is.
        val uuid = activity?.intent?.extras?.getString("uuid_match") ?: return
        val navCon = findNavController()

        // _match is lateinit, so it is compared only once the match has been loaded; before that,
        // the extra is treated as a different match.
        if (::_match.isInitialized && uuid == _match.uuid) {
            // The same-match action is used when the extra names the match already shown; a
            // different or not yet loaded match uses the general action. Both carry the uuid as
            // argument.
            navCon.navigate(
                BookingClubDetailsFragmentDirections.actionBookingDetailsFragmentToBookingDetailsFragmentSameMatch()
                    .apply { setUuidMatch(uuid) })
        } else {
            navCon.navigate(
                BookingClubDetailsFragmentDirections.actionBookingDetailsFragmentToBookingDetailsFragment()
                    .apply { setUuidMatch(uuid) })
        }

        // Dropping the intent keeps the next onResume from finding the extra again and navigating
        // a second time.
        activity?.intent = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBookingClubDetailsBinding.inflate(inflater, container, false)
        FontUtils.setupFonts(binding.root)
        // Touch the lazy view model so it is created now
        eventsListViewModel

        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        // Map and match load independently. Whichever finishes second draws the map: this callback
        // checks for the match, and fillUiDataWithMatch checks for the map.
        mapFragment.getMapAsync {
            _map = it

            if (_areMapAndMatchInitialized) {
                onMapAndMatchAreReady()
            }
        }

        // Pending bindings are flushed later in initUIContent once data has been applied.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Two callbacks are registered with this fragment as lifecycle owner. The dispatcher calls
        // the most recently added enabled callback first, so PopBackToBookingCallback takes
        // precedence whenever it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, GoBackOnBackPressedCallback(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            PopBackToBookingCallback(this)
        )
    }

    private fun initUi() {
        binding.run {
            btnBack.setOnClickListener {
                goBack()
            }

            // The click runs in a coroutine because shareAndLockClick suspends; the clicked view
            // is passed in.
            btnShare.setOnClickListener {
                lifecycleScope.launch {
                    this@BookingClubDetailsFragment.shareAndLockClick(it)
                }
            }

            btnEditPlayers.setOnClickListener { showEditPlayersDialog() }

            btnValidateResult.setOnClickListener { showValidateResult() }

            btnSettings.setOnClickListener { showSettingsPopup() }

            btnOpenChat.setOnClickListener {
                // The current match goes to the view model before navigating, so state tied to it
                // is current when the chat screen opens.
                viewModel.onAction(BookingClubDetailsAction.UpdateMatch(_match))

                // The chat gets both RSS ids, the public/private flags, the match uuid and a
                // cancelled flag derived from cancel == 1.
                findNavController().navigate(
                    R.id.action_bookingDetailsFragment_to_chatFragment,
                    bundleOf(
                        "eventId" to _match.idMatchRSS,
                        "idGroup" to _match.idGroupRssPlayer,
                        "isMatchPublic" to _match.isPublicMatch,
                        "isMatchPrivate" to _match.isPrivateMatch,
                        "uuid_match" to _match.uuid,
                        "isMatchCancelled" to (_match.cancel == 1)
                    )
                )
            }

            btnPublishMatch.setOnClickListener {
                // A confirmation sheet comes first; PublishMatchAction runs only from its accept
                // callback.
                GenericAcceptOrRejectBottomDialog.newInstance(
                    R.string.publish_match_title,
                    R.string.publish_match_message,
                    R.string.publish,
                    R.string.cancel,
                    {
                        PublishMatchAction(this@BookingClubDetailsFragment)()
                    }
                ).show(childFragmentManager, "")
            }

            btnAddResult.setOnClickListener { showAddResultDialog() }

            // The pending-requests sheet gets a copy of the match, the user hash and, for slots 1,
            // 2 and 3, one callback that hides the pending marks and one that resets the slot. The
            // last callback updates this button's visibility.
            btnShowPendingRequests.setOnClickListener {
                SomeoneWantsToAttendTheMatchBottomDialog(
                    _match.copy(),
                    getUserHash(),
                    {
                        // this@run is the view binding, so these helpers act on the slot views
                        // directly; the reset helpers also get the fragment so they can update its
                        // state.
                        HidePlayer2Team1Pending(this@run)()
                    },
                    {
                        ResetPlayer2Team1Slot(this@run, this@BookingClubDetailsFragment)()
                    },
                    {
                        HidePlayer1Team2Pending(this@run)()
                    },
                    {
                        ResetPlayer1Team2Slot(this@run, this@BookingClubDetailsFragment)()
                    },
                    {
                        HidePlayer2Team2Pending(this@run)()
                    },
                    {
                        ResetPlayer2Team2Action(this@run, this@BookingClubDetailsFragment)()
                    },
                    {
                        UpdatePendingRequestsVisibility(this@BookingClubDetailsFragment, this@run)(it)
                    },
                ).show(childFragmentManager, "")
            }
        }
    }

    /**
     * The listener and menu are set before show so the first item tap is already handled.
     */
    private fun showSettingsPopup() {
        PopupMenu(context, binding.btnSettings)
            .apply {
                setOnMenuItemClickListener { settingsItemClicked(it) }
                inflate(R.menu.menu_booking_club_details_settings)
                show()
            }
    }

    private fun settingsItemClicked(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancelBook -> {
                // The cancel dialog gets both the booking uuid, which may be null, and the match
                // uuid.
                ConfirmCancelBookingFragment.newInstance(_bookingUuid, _match.uuid)
                    .show(childFragmentManager, "")
                // True marks the item as consumed; any other item returns false and is left to
                // default handling.
                true
            }

            else -> false
        }
    }

    /**
     * Shares plain text through the system chooser; the text comes from generateMatchLink using
     * the current match and booking details.
     */
    internal fun share() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, generateMatchLink(_match, _clubBookingDetails))
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Maps the slot recorded by goToSelectPlayer to its team: slot codes 0 and 1 belong to
        // team 1 and codes 2 and 3 to team 2. Any other value, including the default -1, gives an
        // empty team uuid.
        val teamUuid = when (selectedUser) {
            0, SELECTED_PLAYER_PARTNER_1 -> {
                _match.team1.uuidTeam
            }

            SELECTED_OPONENT_PARTNER_2, SELECTED_PLAYER_OPONENT_1 -> {
                _match.team2.uuidTeam
            }

            else -> {
                ""
            }
        }

        // 12 is the request code that goToSelectPlayer starts the picker with; results for any
        // other code are ignored.
        if (requestCode == 12) {
            // The picker result goes to addPlayerOrContact with three callbacks: one for a chosen
            // registered player, one for a chosen contact, and a validator for the picked player
            // uuid.
            addPlayerOrContact(
                data,
                teamUuid,
                eventsListViewModel,
                _bookingUuid,
                getUserHash(),
                bookingViewModel,
                { match, uuidPlayer, teamGroupPlayer ->
                    SelectedPlayerHandler(this)(
                        match,
                        uuidPlayer,
                        teamGroupPlayer
                    )
                },
                { uuidTeamGroupPlayer, actionUuid, selectedPlayer ->
                    SelectedContactHandler(this)(uuidTeamGroupPlayer, actionUuid, selectedPlayer)
                },
                { PlayerUuidAddValidator(this)(it) })
        }
    }

    /**
     * Applies a player picked for the slot in selectedUser. It stores the updated match first, so
     * the publish check and the slot lookups below read the new data.
     */
    fun fillSelectedPlayerUi(player: Any?, playerUuid: String, updatedMatch: Event) {
        this._match = updatedMatch

        binding.btnPublishMatch.visibility = if (shouldShowPublishMatchButton(updatedMatch)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Registered players give their picture path and name; contacts give only a name; anything
        // else gives empty strings.
        val (profilePicUrl, playerName) = when (player) {
            is Player -> listOf(player.path, player.namePlayer)
            is Contact -> listOf("", player.name)
            else -> listOf("", "")
        }

        // Keeps the text before the first space, so "Ana María López" becomes "Ana", and a name
        // without spaces is kept whole.
        val playerFirstName = playerName.split(" ")[0]
        val selectedPlayerTheCurrentOne = isSelectedPlayerTheCurrentOne(playerUuid)

        binding.run {
            // Slot codes 1, 2 and 3 write array indices 1, 2 and 3. Any other selectedUser value
            // changes no slot view.
            when (selectedUser) {
                SELECTED_PLAYER_PARTNER_1 -> {
                    _teamGroupPlayersUuids[1] = _match.secondPlayerOfTeamOne?.uuidTeamGroupPlayer
                    _playersUuids[1] = playerUuid

                    // When someone who is not the creator fills a slot with themselves, the other
                    // two open slots lose their tap handlers and stop reacting.
                    if (_isCurrentPlayerTheCreator.not() && selectedPlayerTheCurrentOne) {
                        ivPlayer1Team2.setOnClickListener(null)
                        ivPlayer2Team2.setOnClickListener(null)
                    }

                    ivPlayer2Team1.setOnClickListener { openProfile(playerUuid) }
                    // A blank or null picture path falls back to the no-picture placeholder.
                    if (!profilePicUrl.isNullOrBlank()) {
                        bindImageFromUrl(ivPlayer2Team1, profilePicUrl)
                    } else {
                        ivPlayer2Team1.setImageResource(R.drawable.ic_no_user_image_v2)
                    }
                    tvPlayer2Team1.text = playerFirstName

                    tvPlayer2Team1Category.text = _match.secondPlayerOfTeamOne?.player?.categoryDescription

                    // Icon and border follow the same rule written two ways: both are visible only
                    // when the slot's confirmed flag is exactly 0. A null team-group player hides
                    // both.
                    ivPlayer2Team1PendingIcon.visibility = if (_match.secondPlayerOfTeamOne?.confirmed == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    ivPlayer2Team1PendingBorder.visibility = if (_match.secondPlayerOfTeamOne?.confirmed != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                SELECTED_OPONENT_PARTNER_2 -> {
                    _teamGroupPlayersUuids[2] = _match.firstPlayerOfTeamTwo?.uuidTeamGroupPlayer
                    _playersUuids[2] = playerUuid

                    if (_isCurrentPlayerTheCreator.not() && selectedPlayerTheCurrentOne) {
                        ivPlayer2Team1.setOnClickListener(null)
                        ivPlayer2Team2.setOnClickListener(null)
                    }

                    ivPlayer1Team2.setOnClickListener { openProfile(playerUuid) }
                    if (!profilePicUrl.isNullOrBlank()) {
                        bindImageFromUrl(ivPlayer1Team2, profilePicUrl)
                    } else {
                        ivPlayer1Team2.setImageResource(R.drawable.ic_no_user_image_v2)
                    }
                    tvPlayer1Team2.text = playerFirstName
                    tvPlayer1Team2Category.text =
                        _match.firstPlayerOfTeamTwo?.player?.categoryDescription

                    ivPlayer1Team2PendingIcon.visibility = if (_match.firstPlayerOfTeamTwo?.confirmed == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    ivPlayer1Team2PendingBorder.visibility = if (_match.firstPlayerOfTeamTwo?.confirmed != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                SELECTED_PLAYER_OPONENT_1 -> {
                    _teamGroupPlayersUuids[3] = _match.secondPlayerOfTeamTwo?.uuidTeamGroupPlayer
                    _playersUuids[3] = playerUuid

                    if (_isCurrentPlayerTheCreator.not() && selectedPlayerTheCurrentOne) {
                        ivPlayer2Team1.setOnClickListener(null)
                        ivPlayer1Team2.setOnClickListener(null)
                    }

                    ivPlayer2Team2.setOnClickListener { openProfile(playerUuid) }
                    if (!profilePicUrl.isNullOrBlank()) {
                        bindImageFromUrl(ivPlayer2Team2, profilePicUrl)
                    } else {
                        ivPlayer2Team2.setImageResource(R.drawable.ic_no_user_image_v2)
                    }
                    tvPlayer2Team2.text = playerFirstName
                    tvPlayer2Team2Category.text =
                        _match.secondPlayerOfTeamTwo?.player?.categoryDescription

                    ivPlayer2Team2PendingIcon.visibility = if (_match.secondPlayerOfTeamTwo?.confirmed == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    ivPlayer2Team2PendingBorder.visibility = if (_match.secondPlayerOfTeamTwo?.confirmed != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Opens the profile screen with the given uuid as the user-id extra. A null uuid is passed
     * through as is.
     */
    private fun openProfile(playerUuid: String?) {
        val intent = Intent(activity, NewProfileActivity::class.java)
        val bundle = bundleOf(NewProfileActivity.EXTRA_USER_ID to playerUuid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun subscribeToEvents() {
        lifecycleScope.launch { SubscribeToEventsLauncher(this@BookingClubDetailsFragment).run() }
        lifecycleScope.launch { collectEvents() }

        lifecycleScope.launch { collectLoadingState() }
    }

    /**
     * Entry point for a loaded match. _match and the slot uuids are set before
     * fillUiDataWithMatch, which reads both. _clubBookingDetails is stored only afterwards, so in
     * that first pass the match's own date is shown, and fillUiDataWithClubBookingDetails then
     * overwrites it with the booking's time range.
     */
    fun initUIContent(match: Event, bookingDetails: ClubBookingDetails?) {
        _match = match

        match.listOfPlayerUuid.forEachIndexed { index, uuid ->
            _playersUuids[index] = uuid
        }

        val isFutureMatch = if (bookingDetails != null) {
            // When booking details are given, their club_court_booking must be non-null, or this
            // throws; the booking's times take priority over the match's.
            bookingDetails.club_court_booking!!.isFutureMatch()
        } else {
            match.isFutureMatch()
        }

        fillUiDataWithMatch(match)
        binding.btnPublishMatch.visibility = if (shouldShowPublishMatchButton(match)) {

            View.VISIBLE
        } else {
            View.GONE
        }
        // Runs after fillUiDataWithMatch and can only switch the add-result button on. It can
        // therefore show the button in cases where fillUiDataWithMatch had hidden it.
        showAddResultButton(isFutureMatch, match.cancel == 1, match.sets)
        setAddPlayerLogic(isFutureMatch, match.cancel == 1)

        val amIPartOfTeam1 =
            _currentUser.playerUuid == _playersUuids[0] || _currentUser.playerUuid == _playersUuids[1]
        val amIPartOfTeam2 =
            _currentUser.playerUuid == _playersUuids[2] || _currentUser.playerUuid == _playersUuids[3]
        // True when team 1's confirmation flag is 0, and likewise for team 2 below. The validate
        // button uses them to show only to a member of a team whose flag is still 0.
        val isTeam1ConfirmedResult = match.confirmedResultTeam1 == 0
        val isTeam2ConfirmedResult = match.confirmedResultTeam2 == 0

        // Without sets, or for a future match, the validate button's visibility is left as it was.
        if (match.sets.isNotEmpty() && !isFutureMatch) {
            binding.btnValidateResult.visibility =
                if (((amIPartOfTeam1 && isTeam1ConfirmedResult) || (amIPartOfTeam2 && isTeam2ConfirmedResult)) && match.cancel == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // Only the user in slot 0 sees the settings menu, and only while the match is not
        // cancelled.
        binding.btnSettings.visibility =
            if (_currentUser.playerUuid == _playersUuids.first() && match.cancel == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Court info is shown only for a match with a booking uuid, and the club card only when
        // booking details were passed in.
        binding.llCourtInfo.visibility = if (match.uuidBooking == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.cvClubInfo.visibility = if (bookingDetails == null) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (bookingDetails != null) {
            this._clubBookingDetails = bookingDetails
            bookingDetails.club_court_booking?.uuid?.let { this._bookingUuid = it }

            fillUiDataWithClubBookingDetails(bookingDetails)
        }
        // Forces the binding to apply pending changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Each tap reads the slot arrays when it happens, not when this runs, so slots filled later
     * open profiles. An empty slot offers adding only for a future, not-cancelled match; otherwise
     * a tap on it does nothing. Slot 0 always opens its profile.
     */
    fun setAddPlayerLogic(isFutureMatch: Boolean, isMatchCancelled: Boolean) = binding.apply {
        ivPlayer1Team1.setOnClickListener { openProfile(_playersUuids[0]) }
        ivPlayer2Team1.setOnClickListener {
            if (_playersUuids[1] == null && isFutureMatch && isMatchCancelled.not()) {
                addPlayer2Team1()
            } else if (_playersUuids[1] != null) {
                openProfile(_playersUuids[1])
            }
        }
        ivPlayer1Team2.setOnClickListener {
            if (_playersUuids[2] == null && isFutureMatch && isMatchCancelled.not()) {
                addPlayer1Team2()
            } else if (_playersUuids[2] != null) {
                openProfile(_playersUuids[2])
            }
        }
        ivPlayer2Team2.setOnClickListener {
            if (_playersUuids[3] == null && isFutureMatch && isMatchCancelled.not()) {
                addPlayer2Team2()
            } else if (_playersUuids[3] != null) {
                openProfile(_playersUuids[3])
            }
        }
    }

    /**
     * True only for a private, future, not-cancelled match viewed by the slot-0 user while at
     * least one slot is open. The date check uses the booking when both a booking uuid and booking
     * details exist. Example: slots [A, B, null, null] viewed by A map to [A, B, "-", "-"], which
     * is not filled, so the button shows.
     */
    internal fun shouldShowPublishMatchButton(match: Event): Boolean {
        val isPrivateMatch = match.isPrivateMatch
        val isFutureMatch = if (match.uuidBooking == null || _clubBookingDetails == null) {
            match.isFutureMatch()
        } else {
            _clubBookingDetails!!.club_court_booking?.isFutureMatch() == true
        }

        return if (isPrivateMatch && isFutureMatch) {
            val areAllPlayers =
                _playersUuids.map { it ?: "-" }.isListOfPlayerFilled()
            !areAllPlayers && _currentUser.playerUuid == _playersUuids[0] && match.cancel == 0
        } else {
            false
        }
    }

    /**
     * Any of a future match, a cancelled match or existing sets returns at once. Otherwise the
     * button is made visible when all four slots are filled and the current user is in one. This
     * method never hides the button.
     */
    internal fun showAddResultButton(
        isFutureMatch: Boolean,
        isMatchCancelled: Boolean,
        matchSets: List<SetMatch>,
    ) {
        if (isFutureMatch) return
        if (isMatchCancelled) return
        if (matchSets.isNotEmpty()) return

        val uuidPlayerList = _playersUuids.map { it ?: "-" }

        if (uuidPlayerList.isListOfPlayerFilled() && _playersUuids.contains(_currentUser.playerUuid)) {
            binding.btnAddResult.visibility = View.VISIBLE
        }
    }

    /**
     * A slot counts as empty when it is blank or the "-" marker that callers put in for null;
     * ["a","b","c","-"] is not filled.
     */
    private fun List<String>.isListOfPlayerFilled(): Boolean {
        return this.all { it.isNotBlank() && it != "-" }
    }

    /**
     * Sets everything derived from the match alone. It can run again for an updated match, and it
     * assigns _isCurrentPlayerTheCreator and _teamGroupPlayersUuids at the end.
     */
    fun fillUiDataWithMatch(match: Event) = binding.run {
        cvMatchCancelledMessage.visibility = if (match.cancel == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (_areMapAndMatchInitialized) {
            onMapAndMatchAreReady()
        }

        // Here the creator is the team 1 first player as stored in the match, while
        // _isCurrentPlayerTheCreator, set at the end of this method, compares against slot 0
        // instead.
        val areThereNotInvitedAndNotConfirmedPlayers =
            match.areThereNotInvitedAndNotConfirmedPlayers

        val isCurrentPlayerTheCreator =
            _currentUser.playerUuid == match.firstPlayerOfTeamOne.player?.uuid

        val isCurrentPlayerOnTheMatch = _playersUuids.contains(_currentUser.playerUuid)

        // Uses the booking's times when the match has a booking uuid and booking details are
        // loaded, and the match date otherwise.
        val isPastMatch = if (match.uuidBooking == null || _clubBookingDetails == null) {
            match.isPastMatch()
        } else {
            _clubBookingDetails!!.club_court_booking?.isPastMatch() == true
        }

        // Invitees who have not yet answered. If the current user is among them and the match is
        // neither past nor cancelled, the inline invitation overlay opens.
        val listOfInvitedAndNotConfirmedPlayers = _match.listOfInvitedAndNotConfirmedPlayers
            .map { it?.uuid }
            .filterNotNull()
        if (listOfInvitedAndNotConfirmedPlayers.contains(_currentUser.playerUuid)
            && isPastMatch.not()
            && match.cancel != 1
        ) {
            // An empty string is used when the creator has no registered player or name.
            val matchCreatorName = this@BookingClubDetailsFragment._match
                .firstPlayerOfTeamOne
                .player
                ?.namePlayer
                ?: ""

            showInvitationDialog(matchCreatorName)
        }

        // SHOW/HIDE BUTTON: Show match pending requests
        btnShowPendingRequests.visibility = if (
            isPastMatch.not()
            && isCurrentPlayerOnTheMatch
            && areThereNotInvitedAndNotConfirmedPlayers
            && isCurrentPlayerTheCreator
            && match.cancel != 1
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // SHOW/HIDE BUTTON: Edit players
        btnEditPlayers.visibility = if (
            isPastMatch.not()
            && isCurrentPlayerOnTheMatch
            && (areThereNotInvitedAndNotConfirmedPlayers.not() || isCurrentPlayerTheCreator.not())
            && match.cancel != 1
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Slot 0 gets no pending mark. Each other slot shows one only when its team-group player
        // exists and its confirmed flag is exactly 0.
        val player2ConfirmedStatusTeam1 = match.team1.teamGroupPlayers.getOrNull(1)
        val shouldShowPlayer2Team1Status = if (player2ConfirmedStatusTeam1 != null
            && player2ConfirmedStatusTeam1.confirmed == 0
        ) {
            true
        } else {
            false
        }

        val player1ConfirmedStatusTeam2 = match.team2.teamGroupPlayers.getOrNull(0)
        val shouldShowPlayer1Team2Status = if (player1ConfirmedStatusTeam2 != null
            && player1ConfirmedStatusTeam2.confirmed == 0
        ) {
            true
        } else {
            false
        }

        val player2ConfirmedStatusTeam2 = match.team2.teamGroupPlayers.getOrNull(1)
        val shouldShowPlayer2Team2Status = if (player2ConfirmedStatusTeam2 != null
            && player2ConfirmedStatusTeam2.confirmed == 0
        ) {
            true
        } else {
            false
        }

        ivPlayer2Team1PendingIcon.visibility = if (shouldShowPlayer2Team1Status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivPlayer2Team1PendingBorder.visibility = if (shouldShowPlayer2Team1Status) {
            View.VISIBLE
        } else {
            View.GONE
        }

        ivPlayer1Team2PendingIcon.visibility = if (shouldShowPlayer1Team2Status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivPlayer1Team2PendingBorder.visibility = if (shouldShowPlayer1Team2Status) {
            View.VISIBLE
        } else {
            View.GONE
        }

        ivPlayer2Team2PendingIcon.visibility = if (shouldShowPlayer2Team2Status) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivPlayer2Team2PendingBorder.visibility = if (shouldShowPlayer2Team2Status) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Set the local date and time based on the system's default timezone
        val matchDate = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(match.dateMatch!!.time),
            ZoneId.systemDefault()
        )
        // Set the data on the view
        if (this@BookingClubDetailsFragment._clubBookingDetails == null) {
            this.tvDateAndTime.text = matchDate.formatFullMatchDate()
        }

        // Show the category if the match has one
        match.category?.name?.let {
            this.tvCategory.visibility = View.VISIBLE
            this.tvCategory.text = it
        }

        this.tvClubAddress.text = match.address
        this.tvClubNameOrAddress.text = match.address

        tvAddress.setTextAsHtml(
            R.string.address_ph_address,
            match.address
        )

        // The plain address line is shown only for matches without a booking, which get the club
        // card instead.
        tvAddress.visibility = if (match.uuidBooking == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        this.tvPlayer1Team1Category.text = match.team1.teamGroupPlayers.getOrNull(0)?.player?.categoryDescription
        this.tvPlayer2Team1Category.text = match.team1.teamGroupPlayers.getOrNull(1)?.player?.categoryDescription

        this.tvPlayer1Team2Category.text = match.team2.teamGroupPlayers.getOrNull(0)?.player?.categoryDescription
        this.tvPlayer2Team2Category.text = match.team2.teamGroupPlayers.getOrNull(1)?.player?.categoryDescription

        // Adding a result is offered to players of a past, complete match without sets
        val isCurrentPlayerInTeam1 =
            _currentUser.playerUuid == _playersUuids[0] || _currentUser.playerUuid == _playersUuids[1]
        val isCurrentPlayerInTeam2 =
            _currentUser.playerUuid == _playersUuids[2] || _currentUser.playerUuid == _playersUuids[3]
        // Needs all of: a past match that isMatchComplete accepts, no sets yet, the current user
        // in one of the four slots, and cancel == 0.
        btnAddResult.visibility =
            if (isPastMatch && match.isMatchComplete()
                && match.sets.isEmpty()
                && (isCurrentPlayerInTeam1 || isCurrentPlayerInTeam2)
                && match.cancel == 0
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Show the club name
        tvClubName.visibility = if (match.club?.name != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        this.tvClubName.text = match.club?.name ?: ""
        this.tvDateAndTime.visibility = View.VISIBLE

        // The result header, separator and table all appear together, only when the match has at
        // least one set.
        separatorAddResultTop.visibility = if (match.sets.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        llResultTop.visibility = if (match.sets.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewTableResult.root.visibility = if (match.sets.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (viewTableResult.root.visibility == View.VISIBLE) {
            // Reads the winner from _match, which initUIContent has already set to the same match.
            addTrophyIconToWinnerTeam(_match.teamWon)

            // The result counts as validated only when both teams' flags are 1.
            if (match.confirmedResultTeam1 == 1 && match.confirmedResultTeam2 == 1) {
                tvResultValidated.setText(R.string.generic_match_val_validated)
                ivResultValidated.setImageResource(R.drawable.ic_validated)
            } else {
                tvResultValidated.setText(R.string.generic_match_val_not_validated)
                ivResultValidated.setImageResource(R.drawable.ic_not_validated)
            }
        }
        // Filled even when the table is hidden, so its cells already hold values if sets appear
        // later.
        fillUiSetResults(match.sets)

        // SET PLAYERS IMAGE TO PROFILE PIC IF IT'S AVAILABLE, IF IT IS NOT, TO DEFAULT
        // OTHERWISE, TO ADD PLAYER
        bindImageFromUrl(ivPlayer1Team1, match.team1.player1Avatar)
        ivPlayer2Team1.setImageResource(R.drawable.ic_add_player_match_v2)
        ivPlayer1Team2.setImageResource(R.drawable.ic_add_player_match_v2)
        ivPlayer2Team2.setImageResource(R.drawable.ic_add_player_match_v2)

        if (match.team1.teamGroupPlayers.getOrNull(1)?.player != null
            || match.team1.teamGroupPlayers.getOrNull(1)?.playerUnregistered != null
        ) {
            ivPlayer2Team1.setImageResource(R.drawable.ic_no_user_image_v2)
        }

        if (match.team2.teamGroupPlayers.getOrNull(0)?.player != null
            || match.team2.teamGroupPlayers.getOrNull(0)?.playerUnregistered != null
        ) {
            ivPlayer1Team2.setImageResource(R.drawable.ic_no_user_image_v2)
        }

        if (match.team2.teamGroupPlayers.getOrNull(1)?.player != null
            || match.team2.teamGroupPlayers.getOrNull(1)?.playerUnregistered != null
        ) {
            ivPlayer2Team2.setImageResource(R.drawable.ic_no_user_image_v2)
        }

        bindImageFromUrl(ivPlayer2Team1, match.team1.player2Avatar)
        bindImageFromUrl(ivPlayer1Team2, match.team2.player1Avatar)
        bindImageFromUrl(ivPlayer2Team2, match.team2.player2Avatar)

        tvPlayer1Team1.text = match.team1.getPlayer1FirstName(requireContext())
        tvPlayer2Team1.text = match.team1.getPlayer2FirstName(requireContext())
        tvPlayer1Team2.text = match.team2.getPlayer1FirstName(requireContext())
        tvPlayer2Team2.text = match.team2.getPlayer2FirstName(requireContext())
        // Assigned here, after the slots are known, so the add-player and selection handlers can
        // read it.
        _isCurrentPlayerTheCreator = _currentUser.playerUuid == _playersUuids[0]

        // TeamGroupPlayerUUIds
        match.listOfTeamGroupPlayerUuid.forEachIndexed { index, uuid ->
            _teamGroupPlayersUuids[index] = uuid
        }
    }

    /**
     * Fills the club card from booking details and converts both times to the device zone.
     * club_court_booking must be non-null, and both time strings must parse as zoned date-times or
     * this throws.
     */
    fun fillUiDataWithClubBookingDetails(clubBookingDetails: ClubBookingDetails) = binding.run {
        cvClubInfo.visibility = View.VISIBLE

        val matchDateTimeFrom = ZonedDateTime.parse(clubBookingDetails.club_court_booking!!.datetime_from)
            .withZoneSameInstant(ZoneId.systemDefault())
        val matchDateTimeTo = ZonedDateTime.parse(clubBookingDetails.club_court_booking!!.datetime_to)
            .withZoneSameInstant(ZoneId.systemDefault())

        this.tvDateAndTime.text =
            matchDateTimeFrom.formatMatchDateWithEnd(matchDateTimeTo)

        this.tvClubName.text = clubBookingDetails.name
        this.tvClubNameOrAddress.text = clubBookingDetails.name

        // When courts is empty, first() throws. When courts is null, the court name is empty and
        // no type suffix is added.
        this.tvCourtName.text = clubBookingDetails.courts?.first()?.name ?: ""
        this.tvDateAndTime.visibility = View.VISIBLE

        // Builds an id-to-name lookup from the first loaded court-type group, which must exist.
        // For a court of type id 3 named "Indoor", the text becomes "<court> | Indoor".
        val listCourtsType = ApplicationBase.typesCourts.first().club_court_type.let {
            it.associate { it.id to it.name }
        }

        clubBookingDetails.courts?.first()?.club_court_type_id?.let {
            this.tvCourtName.text =
                "${this.tvCourtName.text} | ${listCourtsType[it]}"
        }

        // Uses the first gallery image; a null gallery passes null to the binder.
        bindImageFromUrl(this.ivClub, clubBookingDetails.gallery?.get(0))
        this.ivClub.scaleType = ImageView.ScaleType.CENTER_CROP
        this.tvAddress.text = clubBookingDetails.address

        cvClubInfo.setOnClickListener { goToClubDetails() }
        btnClubInfo.setOnClickListener { goToClubDetails() }

        // The map button is hidden when either coordinate is missing or parses to exactly 0.0.
        ivGoToMap.visibility = if (clubBookingDetails.lat != null
            && clubBookingDetails.lon != null
            && clubBookingDetails.lat.toDoubleOrNull() != 0.0
            && clubBookingDetails.lon.toDoubleOrNull() != 0.0
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivGoToMap.setOnClickListener {
            // Coordinates that do not parse fall back to 0.0.
            it.context.openMapsAppOrElseInWeb(
                clubBookingDetails.lat?.toDoubleOrNull() ?: 0.0,
                clubBookingDetails.lon?.toDoubleOrNull() ?: 0.0
            )
        }
    }

    /**
     * Opens club details only when the match has a club; a club without an id would be opened with
     * id 0.
     */
    private fun goToClubDetails() {
        val clubId = _match.club?.id?.toLong() ?: 0L
        _match.club?.let { startActivity(ClubDetailsActivity.getIntent(requireContext(), clubId)) }
    }

    /**
     * Winner 1 marks team A and winner 2 marks team B with a trophy at the end of the label; both
     * labels are then start-aligned. Any other value, such as 0 for no winner, centers both labels
     * and adds no icon.
     */
    internal fun addTrophyIconToWinnerTeam(teamWon: Int) {
        val teamWonTextView = when (teamWon) {
            1 -> binding.viewTableResult.tvTeamA
            2 -> binding.viewTableResult.tvTeamB
            else -> {
                binding.viewTableResult.tvTeamA.gravity = Gravity.CENTER
                binding.viewTableResult.tvTeamB.gravity = Gravity.CENTER
                null
            }
        }
        teamWonTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_trophy, 0
        )
        if (teamWonTextView != null) {
            binding.viewTableResult.tvTeamA.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding.viewTableResult.tvTeamB.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Always writes three sets and shows 0 for a set the list lacks. Two sets of 6-4 and 3-6 give
     * a third row of 0 and 0.
     */
    internal fun fillUiSetResults(sets: List<SetMatch>) {
        binding.viewTableResult.run {
            tvSet1Team1.text = (sets.getOrNull(0)?.t1Set ?: 0).toString()
            tvSet1Team2.text = (sets.getOrNull(0)?.t2Set ?: 0).toString()

            tvSet2Team1.text = (sets.getOrNull(1)?.t1Set ?: 0).toString()
            tvSet2Team2.text = (sets.getOrNull(1)?.t2Set ?: 0).toString()

            tvSet3Team1.text = (sets.getOrNull(2)?.t1Set ?: 0).toString()
            tvSet3Team2.text = (sets.getOrNull(2)?.t2Set ?: 0).toString()
        }
    }

    /**
     * Appends the end time to the full start text, for example "<start> 09:00" becomes "<start>
     * 09:00-10:30".
     */
    private fun ZonedDateTime.formatMatchDateWithEnd(endDate: ZonedDateTime): String {
        val startFormatted = this.formatFullMatchDate()
        val endHour = String.format("%02d", endDate.hour)
        val endMinute = String.format("%02d", endDate.minute)

        return "$startFormatted-$endHour:$endMinute"
    }

    /**
     * Uses the device locale, with the full weekday and short month name, and strips dots that
     * some locales add to short month names. Hour and minute are zero-padded, so 9:07 becomes
     * "09:07".
     */
    private fun ZonedDateTime.formatFullMatchDate(): String {
        val dayOfWeek = this.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val dayOfMonth = this.dayOfMonth
        val month =
            this.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()).replace(".", "")
        val hour = String.format("%02d", this.hour)
        val minute = String.format("%02d", this.minute)
        return "$dayOfWeek $dayOfMonth $month $hour:$minute"
    }

    /**
     * Zooms to level 12 on the match position, adds one marker and disables scroll, zoom and tilt
     * gestures, so the map works as a static preview. A tap leaves the app for navigation.
     */
    private fun initMap() {
        val myLatLng = LatLng(_match.latitude.toDouble(), _match.longitude.toDouble())
        with(this._map) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 12f))
            with(uiSettings) {
                isScrollGesturesEnabledDuringRotateOrZoom = false
                isScrollGesturesEnabled = false
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
                isTiltGesturesEnabled = false
            }
            val markerOptions = MarkerOptions().position(myLatLng)
            addMarker(markerOptions)
        }

        _map.setOnMapClickListener {
            goToGoogleMaps()
        }
    }

    /**
     * True only once both lateinit fields hold values; reading either earlier would throw.
     */
    private val _areMapAndMatchInitialized: Boolean
        get() = ::_map.isInitialized && ::_match.isInitialized

    private fun onMapAndMatchAreReady() {
        initMap()
    }

    /**
     * Builds a navigation URI "google.navigation:q=lat,lng" from the match and sends it only to
     * the maps app's package.
     */
    private fun goToGoogleMaps() {
        val gmmIntentUri: Uri =
            (Uri.parse("google.navigation:q=" + _match.latitude + "," + _match.longitude))
        val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun showAddResultDialog() {
        // The result sheet gets a copy of the match and is tagged with this fragment's class name.
        AddMatchResultBottomDialog.newInstance(_match.copy())
            .show(childFragmentManager, javaClass.name)
    }

    private fun showValidateResult() {
        ValidateResultBottomDialog.newInstance(_match.copy())
            .also { dialog ->
                dialog.show(childFragmentManager, javaClass.name)
                // The listener is set on the dialog after show. ValidateResultListener handles the
                // result saved under KEY_SAVE_RESULT.
                dialog.setFragmentResultListener(
                    ValidateResultBottomDialog.KEY_SAVE_RESULT,
                    { key, bundle -> ValidateResultListener(this)(key, bundle) }
                )
            }
    }

    private fun showEditPlayersDialog() = binding.apply {
        // _playersUuids is passed as the live array, the team-group uuids as a copy. The dialog
        // takes the pictures and the slot resets from this screen itself.
        EditPlayersBottomDialog.newInstance(
            _bookingUuid,
            _playersUuids,
            _teamGroupPlayersUuids.copyOf(),
            _match.copy(),
            getUserHash(),
        ).show(childFragmentManager, this@BookingClubDetailsFragment.javaClass.name)
    }

    /**
     * A screen opened with a "uuid_match" argument has no earlier destination here, so back
     * finishes the activity and starts HomeActivity; otherwise it goes up one step in the nav
     * graph.
     */
    fun goBack() {
        if (arguments?.getString("uuid_match") != null) {
            activity?.finish()
            activity?.startActivity(Intent(context, HomeActivity::class.java))
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Builds the share text one item per line: title with optional club name, date, club address
     * or match address, optional category, the four player names and an app link with the match
     * uuid and the device language. Blank items such as a missing category are dropped.
     */
    private fun generateMatchLink(
        match: Event,
        bookingDetails: ClubBookingDetails? = null,
    ): String {
        val address = match.address
        val clubName = match.club?.name.orEmpty()
        val clubAddress = match.club?.address.orEmpty()
        val category = match.category?.name.orEmpty()

        // Matches without a booking format their own date. With a booking, bookingDetails must
        // carry datetime_from, since parsing an empty string throws.
        val date =  if (match.uuidBooking == null) {
            match.dateMatch
                ?.formatTo(dateFormat = "EEEE dd, LLLL HH:mm")
        } else {
            val dateString =
                (bookingDetails?.club_court_booking?.datetime_from.orEmpty())
                    .let { ZonedDateTime.parse(it) }
                    .withZoneSameInstant(ZoneId.systemDefault())
            dateString.format(DateTimeFormatter.ofPattern("EEEE dd, LLLL HH:mm"))
        }

        val team1Player1Name =
            match.team1.getTeam1UserName(false, requireContext())
        val team1Player2Name =
            match.team1.getTeam2UserName(false, requireContext())
        val team2Player1Name =
            match.team2.getTeam1UserName(false, requireContext())
        val team2Player2Name =
            match.team2.getTeam2UserName(false, requireContext())

        return listOf(
            if (clubName.isNotEmpty()) "${getString(R.string.paddel_match)} - $clubName" else getString(
                R.string.paddel_match
            ),
            "🗓 $date",
            if (clubAddress.isNotEmpty()) "📍 $clubAddress" else "📍 $address",
            if (category.isNotEmpty()) "🏆 $category" else "",
            "🎾 $team1Player1Name",
            "🎾 $team1Player2Name",
            "🎾 $team2Player1Name",
            "🎾 $team2Player2Name",
            "https://sportsclub.example/app-link/social/match/${match.uuid}?lang=${Locale.getDefault().language}"
        )
            .filterNot { it.isNullOrBlank() }
            .joinToString("\n")
    }

    /**
     * The creator opens the player picker for this slot. Someone not yet in the match is asked to
     * confirm joining. A user already in the match gets no reaction.
     */
    fun addPlayer2Team1() {
        if (_isCurrentPlayerTheCreator) {
            goToSelectPlayer(SELECTED_PLAYER_PARTNER_1)
        } else if (_playersUuids.contains(_currentUser.playerUuid).not()) {
            GenericAcceptOrRejectBottomDialog.newInstance(
                R.string.are_you_sure_you_want_to_join_this_match,
                onAccept = { AddPlayer2Team1Action(this)() }
            ).show(childFragmentManager, "")
        }
    }

    /**
     * Same rules as addPlayer2Team1 for slot 2 and slot code 2.
     */
    fun addPlayer1Team2() {
        if (_isCurrentPlayerTheCreator) {
            goToSelectPlayer(SELECTED_OPONENT_PARTNER_2)
        } else if (_playersUuids.contains(_currentUser.playerUuid).not()) {
            GenericAcceptOrRejectBottomDialog.newInstance(
                R.string.are_you_sure_you_want_to_join_this_match,
                onAccept = { AddPlayer1Team2Action(this)() }
            ).show(childFragmentManager, "")
        }
    }

    /**
     * Same rules for slot 3. Here the accept action is a suspending coroutine started in
     * lifecycleScope.
     */
    fun addPlayer2Team2() {
        if (_isCurrentPlayerTheCreator) {
            goToSelectPlayer(SELECTED_PLAYER_OPONENT_1)
        } else if (_playersUuids.contains(_currentUser.playerUuid).not()) {
            GenericAcceptOrRejectBottomDialog.newInstance(
                R.string.are_you_sure_you_want_to_join_this_match,
                onAccept = { lifecycleScope.launch { AddPlayer2Team2Coroutine(this@BookingClubDetailsFragment).run() } }
            ).show(childFragmentManager, "")
        }
    }

    /**
     * Adds the current user to the given team through the booking endpoint when the match has a
     * booking and the public-match endpoint otherwise. The tapped view is disabled during the
     * request so repeat taps are ignored.
     */
    suspend fun addSelfPlayer(
        teamUuid: String,
        playerImageView: ImageView,
        playerTextView: TextView,
    ) {
        playerImageView.isEnabled = false
        val realMatch = if (_match.uuidBooking == null) {
            addPlayerToMatch(teamUuid)
        } else {
            addPlayerToBooking(teamUuid)
        } ?: run {
            viewModel.refresh()
            return
        }

        playerImageView.isEnabled = true
        bindImageFromUrl(playerImageView, getUser()?.url)
        playerTextView.setText(R.string.you)
        _match = realMatch

        // After joining, the open slots stop responding, the joined slot opens the user's own
        // profile and editing players becomes available.
        binding.run {
            ivPlayer2Team1.setOnClickListener(null)
            ivPlayer1Team2.setOnClickListener(null)
            ivPlayer2Team2.setOnClickListener(null)
            playerImageView.setOnClickListener {
                openProfile(_currentUser.playerUuid)
            }

            btnEditPlayers.visibility = View.VISIBLE
        }
    }

    /**
     * Needs the match's booking uuid and the user hash to be non-null, or this throws before the
     * request. Returns the updated social match, or null after a toast explaining the failure.
     */
    internal suspend fun addPlayerToBooking(teamUuid: String): Event? {
        return try {
            val getResult = bookingViewModel.addPlayer(
                _match.uuidBooking!!,
                teamUuid,
                _currentUser.playerUuid,
                getUserHash()!!
            )

            if (getResult.isSuccess) {
                getResult.data?.data_social_match
            } else {
                Toast.makeText(context, getResult.message, Toast.LENGTH_LONG)
                    .show()
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, R.string.error_couldnt_reach_server, Toast.LENGTH_LONG)
                .show()
            null
        } catch (e: HttpException) {
            e.printStackTrace()
            Toast.makeText(
                context,
                R.string.generic_something_went_wrong_trying_latter,
                Toast.LENGTH_LONG
            ).show()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_LONG)
                .show()
            null
        }
    }

    /**
     * Public-match version of addPlayerToBooking with the same error handling; returns the updated
     * match or null after a toast.
     */
    internal suspend fun addPlayerToMatch(teamUuid: String): Event? {
        return try {
            val getResult = eventsListViewModel.addPlayerPublicMatch(
                teamUuid,
                _currentUser.playerUuid,
            )

            if (getResult.isSuccesful) {
                getResult.data
            } else {
                Toast.makeText(context, getResult.message, Toast.LENGTH_LONG)
                    .show()
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, R.string.error_couldnt_reach_server, Toast.LENGTH_LONG)
                .show()
            null
        } catch (e: HttpException) {
            e.printStackTrace()
            Toast.makeText(
                context,
                R.string.generic_something_went_wrong_trying_latter,
                Toast.LENGTH_LONG
            ).show()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_LONG)
                .show()
            null
        }
    }

    /**
     * selectedUser is stored before the picker starts so onActivityResult and fillSelectedPlayerUi
     * know which slot the result belongs to.
     */
    private fun goToSelectPlayer(selectedPlayer: Int) {
        selectedUser = selectedPlayer
        val intent =
            Intent(
                context,
                PlayersPublicPrivateMatchActivity::class.java
            )
        intent.putExtra("uuid_match", _match.uuid)
        startActivityForResult(intent, 12)
    }

    /**
     * Shows an inline overlay instead of a dialog fragment. Making the dim background clickable
     * lets it take taps meant for the views underneath until interaction is enabled again.
     */
    private fun showInvitationDialog(matchCreatorName: String) {
        disableScreenInteraction()

        binding.run {
            viewDialogBackground.visibility = View.VISIBLE
            viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.visibility =
                View.VISIBLE
            llInvitationDialog.visibility = View.VISIBLE
            viewInvitationDialog.run {
                tvMessage.text = String.format(
                    getString(R.string.match_invitation_message),
                    matchCreatorName
                )
                // Accept and reject each run in a coroutine with the clicked view passed to the
                // handler.
                btnAcceptInvitation.setOnClickListener {
                    lifecycleScope.launch {
                        InvitationAcceptClick(it, this@BookingClubDetailsFragment)()
                    }
                }
                btnRejectInvitation.setOnClickListener {
                    lifecycleScope.launch {
                        InvitationRejectClick(it, this@BookingClubDetailsFragment)()
                    }
                }
                // Close hides the message and the close button in both overlay views, fades the
                // background and lets taps through again, without answering the invitation.
                ivClose.setOnClickListener {
                    it.visibility = View.GONE
                    tvMessage.visibility = View.GONE
                    backgroundFadeOutAnimation()
                    binding.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.tvMessage.visibility = View.GONE
                    binding.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.ivClose.visibility = View.GONE

                    enableScreenInteraction()
                }
            }
        }
    }

    /**
     * Interaction is restored before the views are hidden, and the fade then runs on the
     * background.
     */
    fun hideInvitationDialog() {
        enableScreenInteraction()

        binding.run {
            viewDialogBackground.visibility = View.GONE
            viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen.visibility = View.GONE
            llInvitationDialog.visibility = View.GONE
        }

        backgroundFadeOutAnimation()
    }

    /**
     * Requires the current user to have a team-group player in the match and the accept call to
     * return data; either being null throws. Slot index 0 or a missing user changes no view.
     */
    suspend fun onAcceptInvitationClick() {
        val teamGroupPlayerUuid = _match.playerUuidToTeamGroupPlayer[_currentUser.playerUuid]!!

        val result =
            eventsListViewModel.acceptPlayerFromPublicPrivateMatch(teamGroupPlayerUuid)

        _match = result.data!!

        val index = _playersUuids.indexOf(_currentUser.playerUuid)
        binding.run {
            when (index) {
                1 -> {
                    // INVISIBLE hides the marks but keeps their layout space, so the slot does not
                    // shift.
                    ivPlayer2Team1PendingBorder.visibility = View.INVISIBLE
                    ivPlayer2Team1PendingIcon.visibility = View.INVISIBLE
                }

                2 -> {
                    ivPlayer1Team2PendingBorder.visibility = View.INVISIBLE
                    ivPlayer1Team2PendingIcon.visibility = View.INVISIBLE
                }

                3 -> {
                    ivPlayer2Team2PendingBorder.visibility = View.INVISIBLE
                    ivPlayer2Team2PendingIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Rejects through the public-match endpoint or, for a booked match, the booking endpoint.
     * Either response must carry a match, or this throws.
     */
    suspend fun onRejectInvitationClick() {
        val teamGroupPlayerUuid = _match.playerUuidToTeamGroupPlayer[_currentUser.playerUuid]!!

        val data = if (_match.uuidBooking == null) {
            val result = eventsListViewModel.rejectPlayerFromPublicPrivateMatch(teamGroupPlayerUuid)
            result.data!!
        } else {
            API.rejectPlayerFromBooking(
                _currentUser.playerUuid,
                _match.uuidBooking!!,
                getUserHash(),
            ).data?.data_social_match!!
        }
        _match = data

        // The slot of the rejecting user is reset to the empty look: add-player icon, "no player"
        // label and no category.
        val index = _playersUuids.indexOf(_currentUser.playerUuid)
        binding.run {
            when (index) {
                1 -> {
                    ivPlayer2Team1PendingBorder.visibility = View.INVISIBLE
                    ivPlayer2Team1PendingIcon.visibility = View.INVISIBLE
                    ivPlayer2Team1.setImageResource(R.drawable.ic_add_player_match_v2)
                    tvPlayer2Team1.setText(R.string.no_player)
                    tvPlayer2Team1Category.text = ""
                }

                2 -> {
                    ivPlayer1Team2PendingBorder.visibility = View.INVISIBLE
                    ivPlayer1Team2PendingIcon.visibility = View.INVISIBLE
                    ivPlayer1Team2.setImageResource(R.drawable.ic_add_player_match_v2)
                    tvPlayer1Team2.setText(R.string.no_player)
                    tvPlayer1Team2Category.text = ""
                }

                3 -> {
                    ivPlayer2Team2PendingBorder.visibility = View.INVISIBLE
                    ivPlayer2Team2PendingIcon.visibility = View.INVISIBLE
                    ivPlayer2Team2.setImageResource(R.drawable.ic_add_player_match_v2)
                    tvPlayer2Team2.setText(R.string.no_player)
                    tvPlayer2Team2Category.text = ""
                }
            }
        }

        // Clears the slot array as well so later taps treat it as open. The user must be in the
        // slots, since an index of -1 would throw here.
        _playersUuids[index] = null
    }

    private fun enableScreenInteraction() {
        binding.viewDialogBackground.isClickable = false
    }

    private fun disableScreenInteraction() {
        binding.viewDialogBackground.isClickable = true
    }

    /**
     * Animates the background alpha from its current value down to 0 over 500 units and hands
     * BackgroundFadeOutAnimation to the animation as its callback.
     */
    private fun backgroundFadeOutAnimation() {
        binding.viewDialogBackground.startAlphaAnimation(
            binding.viewDialogBackground.alpha,
            0f,
            500
        ) { BackgroundFadeOutAnimation(this@BookingClubDetailsFragment)() }
    }

    /**
     * Slot codes 1, 2 and 3 match _playersUuids indices 1, 2 and 3: team 1 second, team 2 first
     * and team 2 second. -1 means no slot selected.
     */
    companion object {
        private const val SELECTED_PLAYER_PARTNER_1 = 1
        private const val SELECTED_OPONENT_PARTNER_2 = 2
        private const val SELECTED_PLAYER_OPONENT_1 = 3
        private const val DEFAULT_VALUE_SELECTED_USER = -1
    }
}
