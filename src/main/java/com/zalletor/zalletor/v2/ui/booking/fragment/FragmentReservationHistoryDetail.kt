/*
 * Shows one booking passed in the fragment arguments: its product list, the amount paid online
 * and, when the booking carries a match id, a match panel with player borders, initials, type icon
 * and status. The booking goes from the "book" argument into BookingViewModel.bookSelected. The
 * observer that suscribeUI registers on each resume fills the adapter and fetches the match on an
 * IO coroutine, then hands it to configureColorOfPlayers on the main thread. A string returned
 * under "EVENT_CREATED_DIALOG" on the back stack entry is written into the booking's matchId and
 * reposted, which runs that observer again. Layout click listeners unlink the match, open the
 * cancellation policy, open the social dialog, toggle public inscription and open
 * EventDetailActivity.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.databinding.FragmentReservationHistoryDetailBinding
import com.zalletor.zalletor.model.BookingDetailResponse
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.ProductsAdapter
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.getTowLetters
import com.pm.rrss.util.toBoolean

import com.zalletor.zalletor.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Hilt injects viewAdapter before onCreateView uses it.
 */
@AndroidEntryPoint
class FragmentReservationHistoryDetail : Hilt_FragmentReservationHistoryDetail() {
    /**
     * Inflated in onCreateView; onViewCreated, suscribeUI and configureColorOfPlayers all use it,
     * so they must run after onCreateView.
     */
    internal lateinit var binding: FragmentReservationHistoryDetailBinding
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Hilt supplies this adapter, and the same instance backs listProducts; it only receives data
     * through submitList in suscribeUI.
     */
    @Inject
    lateinit var viewAdapter: ProductsAdapter
    /**
     * Scoped to this fragment by viewModels(), so bookSelected, publicMatch, uuidBooking and
     * isExecutingQuery last as long as the fragment.
     */
    internal val bookingViewModel: BookingViewModel by viewModels()
    /**
     * Id of the match last requested. onResume resets it to "", so the first booking seen after a
     * resume with a non-empty matchId always triggers a fetch.
     */
    private var lastIdMatch: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableFonts = false

        binding = FragmentReservationHistoryDetailBinding.inflate(inflater, container, false)
        viewManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // With no "book" argument this is null; bookSelected then holds null and the observer
        // shows an empty product list.
        val booking = arguments?.getParcelable<BookingDetailResponse>("book")
        // Setting the value directly makes the booking readable at once by the click listeners
        // below; postValue then queues the same booking for a later main-thread dispatch.
        bookingViewModel.bookSelected.value = booking
        bookingViewModel.bookSelected.postValue(booking)
        // A missing "uuid" becomes "", which createMatchClick treats as not ready and ignores.
        bookingViewModel.uuidBooking = arguments?.getString("uuid", "") ?: ""
        binding.viewModel = bookingViewModel
        // With the view's lifecycle owner, LiveData used in layout expressions stops updating once
        // the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listProducts.apply {
            hasFixedSize()
            layoutManager = viewManager
            adapter = viewAdapter
        }
        // When getUserHash returns null, unlinkMatch receives "" instead.
        binding.removeLinkMatch = View.OnClickListener {
            val userHash = getUserHash()

            bookingViewModel.unlinkMatch(userHash ?: "")
        }
        // Placeholder text with no format argument; the bookSelected observer replaces it with the
        // payOnline amount.
        binding.tvParcialPayment.text = getString(R.string.bookings_list_import_received)
        binding.cancelationClick = View.OnClickListener {
            // Navigates only when the court's cancellation policy_description is non-null;
            // otherwise the click does nothing and clickAction is not called.
            bookingViewModel.bookSelected.value?.booking?.court?.cancellation?.policy_description?.let { policy ->
                clickAction()
                findNavController().navigate(
                    FragmentReservationHistoryDetailDirections.actionFragmentNewReservationDetailsToFragmentPolicyCancelation(
                        policy
                    )
                )
            }
        }
        // Opens the social dialog only when all three are present: a non-null user hash, a
        // non-empty booking uuid and a selected booking, which is passed along as an argument.
        binding.createMatchClick = View.OnClickListener {
            val userHash = getUserHash()
            bookingViewModel.uuidBooking.let { uuid ->
                bookingViewModel.bookSelected.value?.let { book ->
                    if (userHash != null && uuid.isNotEmpty()) {
                        clickAction()
                        findNavController().navigate(FragmentReservationHistoryDetailDirections.actionFragmentNewReservationDetailsToBottomBookingSocialDialog(userHash, uuid, book))
                    }
                }
            }
        }
        // The view model needs a Context to toggle public inscription, so requireContext is passed
        // at click time.
        binding.toogleAutoInscription = View.OnClickListener {
            bookingViewModel.tooglePublicMatch(requireContext())
        }
        // Does nothing until a match with an event has been loaded into publicMatch; otherwise it
        // starts EventDetailActivity with the match id and its public flag as extras.
        binding.goToMatch = View.OnClickListener {
            bookingViewModel.publicMatch.value?.event?.let {match ->
                val intent = Intent(requireContext(), EventDetailActivity::class.java)
                intent.putExtra("eventId", match.idMatchRSS)
                intent.putExtra("isMatchPublic", match.isPublicMatch)
                startActivity(intent)
            }
        }
        // Applies the variables set above to the views now, before the root view is returned.
        binding.executePendingBindings()
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for a result stored under "EVENT_CREATED_DIALOG" on this destination's saved
        // state. The observer is tied to viewLifecycleOwner, so results arriving while the view is
        // gone are delivered when it returns.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String?>("EVENT_CREATED_DIALOG")
            ?.observe(viewLifecycleOwner) { idMatch ->
                with(bookingViewModel) {
                    bookSelected.value
                        ?.apply {
                            // A null id is stored as "", which the observer's takeIf then skips.
                            // The booking is changed in place, so repost it below to notify
                            // observers.
                            booking.matchId = idMatch ?: ""
                        }
                    // Reposting the same object makes suscribeUI's observer run again. Example: id
                    // "m7" with lastIdMatch "" leads to a fetch of "m7".
                    bookSelected.postValue(bookSelected.value)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Clearing lastIdMatch makes the match panel reload on every resume, even for an unchanged
        // booking.
        lastIdMatch = ""
        suscribeUI()
    }

    /**
     * Registers the booking and progress observers against viewLifecycleOwner; it is called from
     * onResume, after the view exists.
     */
    private fun suscribeUI() {
        bookingViewModel.bookSelected.observe(viewLifecycleOwner) {
            // A null booking or null product list shows an empty list instead of keeping the old
            // items.
            viewAdapter.submitList(it?.booking?.products ?: emptyList())
            // payOnline fills the placeholder in bookings_list_import_received; when the booking
            // or its transactions are null, null is passed as the argument.
            binding.tvParcialPayment.text = getString(
                R.string.bookings_list_import_received,
                it?.transactions?.payOnline
            )

            // Fetches only for a non-empty id different from the last one. Example: lastIdMatch ""
            // and matchId "m1" fetches and stores "m1"; a later emission still carrying "m1" is
            // skipped.
            it?.booking?.matchId?.takeIf { idMatch ->
                idMatch.isEmpty().not() && idMatch != lastIdMatch
            }?.let { idMatch ->
                lastIdMatch = idMatch
                // getMatch runs on the IO dispatcher because it is called off the main thread
                // here; its result may be null.
                lifecycleScope.launch(Dispatchers.IO) {
                    bookingViewModel.getMatch(idMatch).let { publicMach ->
                        try {
                            // LiveData values and view changes need the main thread, so the result
                            // is applied inside a Main coroutine.
                            lifecycleScope.launch(Dispatchers.Main) {
                                bookingViewModel.publicMatch.value = publicMach
                                bookingViewModel.publicMatch.postValue(publicMach)
                                // Player colours and initials are set only when a match came back;
                                // a null result leaves the panel as it was.
                                publicMach?.apply {
                                    configureColorOfPlayers(this)
                                }
                                binding.executePendingBindings()
                            }
                        } catch (e: Exception) {
                            Log.e("javaClass", "Error", e)
                        }
                    }
                }
            }
        }
        // isExecutingQuery drives the progress dialog: true shows it with the please-wait text,
        // false hides it with an empty message.
        bookingViewModel.isExecutingQuery.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(true, resources.getString(R.string.generic_please_wait))
            } else {
                showProgressDialog(false, "")
            }
        }
    }

    /**
     * Fills the match panel from an EventEx: border colours from each team's confirmed flags,
     * initials for unregistered players, a type icon, status styling, and the four player names. A
     * state of 3 or 4 overrides all four borders afterwards.
     */
    internal fun configureColorOfPlayers(item: EventEx) {
        var colorPlayerOwed: Int
        var colorPlayerOwedPartner: Int
        var colorChallenger: Int
        var colorChallengerPartner: Int
        val CONTEXT = requireContext()

        // All four borders start as match_status_pending, which stays for any slot with no
        // matching player.
        colorPlayerOwed = getColorFromId(CONTEXT, R.color.match_status_pending)
        colorPlayerOwedPartner = getColorFromId(CONTEXT, R.color.match_status_pending)
        colorChallenger = getColorFromId(CONTEXT, R.color.match_status_pending)
        colorChallengerPartner = getColorFromId(CONTEXT, R.color.match_status_pending)

        // --------- Owed Player Border Color
        val lisGroupPlayerTeamOwed = java.util.ArrayList<TeamGroupPlayer>()
        // Players are split by idTeam: those matching team1 go to the first list, those matching
        // team2 to the second; players matching neither team are ignored.
        for (item_teamGroupPlayer in item.teamGroupPlayer) {
            if (item_teamGroupPlayer.idTeam == item.event?.team1?.idTeam) {
                lisGroupPlayerTeamOwed.add(item_teamGroupPlayer)
            }
        }

        // --------- Challenger Player Border Color
        val lisGroupPlayerTeamChallenger = java.util.ArrayList<TeamGroupPlayer>()
        for (item_teamGroupPlayer in item.teamGroupPlayer) {
            if (item_teamGroupPlayer.idTeam == item.event?.team2?.idTeam) {
                lisGroupPlayerTeamChallenger.add(item_teamGroupPlayer)
            }
        }

        // Only the first two players of each team are used. Example: team1 with one confirmed
        // player gives ivCurrentPlayer state_playing, while ivPartner stays match_status_pending.
        if (lisGroupPlayerTeamOwed.isNotEmpty()) {
            colorPlayerOwed = if (lisGroupPlayerTeamOwed[0].confirmed.toBoolean()) getColorFromId(
                CONTEXT,
                R.color.state_playing
            ) else getColorFromId(CONTEXT, R.color.state_pending)
        }
        if (lisGroupPlayerTeamOwed.size > 1) {
            colorPlayerOwedPartner = if (lisGroupPlayerTeamOwed[1].confirmed.toBoolean()) getColorFromId(
                CONTEXT,
                R.color.state_playing
            ) else getColorFromId(CONTEXT, R.color.state_pending)
        }

        if (lisGroupPlayerTeamChallenger.isNotEmpty()) {
            colorChallenger = if (lisGroupPlayerTeamChallenger[0].confirmed.toBoolean()) getColorFromId(
                CONTEXT,
                R.color.state_playing
            ) else getColorFromId(CONTEXT, R.color.state_pending)
        }
        if (lisGroupPlayerTeamChallenger.size > 1) {
            colorChallengerPartner = if (lisGroupPlayerTeamChallenger[1].confirmed.toBoolean()) getColorFromId(
                CONTEXT,
                R.color.state_playing
            ) else getColorFromId(CONTEXT, R.color.state_pending)
        }

        // The first team2 player maps to ivChallenged and the second to ivChallengedPartner.
        binding.pnlMatch.ivCurrentPlayer.setBorderColor(colorPlayerOwed)
        binding.pnlMatch.ivPartner.setBorderColor(colorPlayerOwedPartner)
        binding.pnlMatch.ivChallengedPartner.setBorderColor(colorChallengerPartner)
        binding.pnlMatch.ivChallenged.setBorderColor(colorChallenger)
        // Initials are shown only for unregistered players; otherwise the text is "". Each slot
        // reads its own team and position, here team1's second player.
        binding.setSiglaPartnerText(
            if (item.event?.team1?.isTeam2Unregistered == true) getTowLetters(
                item.event?.team1?.getTeam2UserName(
                    true,
                    requireContext()
                ) ?: ""
            ) else ""
        )
        binding.setSiglaCurrentPlayerText(
            if (item.event?.team1?.isTeam1Unregistered == true)
                getTowLetters(
                    item.event?.team1?.getTeam1UserName(
                        true,
                        requireContext()
                    ) ?: ""
                )
            else ""
        )
        binding.setSiglaChallengedText(
            if (item.event?.team2?.isTeam1Unregistered == true) getTowLetters(
                item.event?.team2?.getTeam1UserName(
                    true,
                    requireContext()
                ) ?: ""
            ) else ""
        )
        binding.setSiglaPartnerChallengerText(
            if (item.event?.team2?.isTeam2Unregistered == true) getTowLetters(
                item.event?.team2?.getTeam2UserName(
                    true,
                    requireContext()
                ) ?: ""
            ) else ""
        )

        // --------- Icono por tipo de partido
        when (item.event?.type) {
            // Types 1 and 3 share the chat icon and type 2 gets the challenge icon; any other or
            // null type leaves the current image unchanged.
            1 -> binding.pnlMatch.imgMatchType.setImageDrawable(
                getDrawableFromId(
                    CONTEXT,
                    R.drawable.ic_match_chat
                )
            )
            3 -> binding.pnlMatch.imgMatchType.setImageDrawable(
                getDrawableFromId(
                    CONTEXT,
                    R.drawable.ic_match_chat
                )
            )
            2 -> binding.pnlMatch.imgMatchType.setImageDrawable(
                getDrawableFromId(
                    CONTEXT,
                    R.drawable.ic_challenge_chat
                )
            )
        }

        when (item.event?.state) {
            // States 4 and 3 are styled the same way: "played" text and backgrounds, all four
            // borders forced to match_status_played over the confirmation colours, and finished
            // circles behind the initials.
            4 -> {
                binding.pnlMatch.tvStatus.text = CONTEXT.getString(R.string.played)
                binding.pnlMatch.tvStatus.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_status_played)
                binding.pnlMatch.pnlPlayers.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_players_played)

                binding.pnlMatch.ivCurrentPlayer.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivPartner.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivChallengedPartner.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivChallenged.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.siglaCurrentPlayer.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaChallenged.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaPartner.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaPartnerChallenger.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
            }
            // State 2 changes only the status text and backgrounds, keeping the confirmation
            // border colours computed above.
            2 -> {
                binding.pnlMatch.tvStatus.text = CONTEXT.getString(R.string.state_confirmed)
                binding.pnlMatch.tvStatus.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_status_confirm)
                binding.pnlMatch.pnlPlayers.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_players_confirmed)
            }
            3 -> {
                binding.pnlMatch.tvStatus.text = CONTEXT.getString(R.string.played)
                binding.pnlMatch.tvStatus.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_status_played)
                binding.pnlMatch.pnlPlayers.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_players_played)

                binding.pnlMatch.ivCurrentPlayer.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivPartner.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivChallengedPartner.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.ivChallenged.setBorderColor(
                    getColorFromId(
                        CONTEXT,
                        R.color.match_status_played
                    )
                )
                binding.pnlMatch.siglaCurrentPlayer.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaChallenged.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaPartner.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
                binding.pnlMatch.siglaPartnerChallenger.background =
                    CONTEXT.getDrawable(R.drawable.circle_text_finished)
            }
            else -> {
                // Every other state, including a null event, is shown as pending.
                binding.pnlMatch.tvStatus.text = CONTEXT.getString(R.string.pending)
                binding.pnlMatch.tvStatus.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_status_pending)
                binding.pnlMatch.pnlPlayers.background =
                    getDrawableFromId(CONTEXT, R.drawable.oval_match_players_pending)
            }
        }

        // When event is null, these three bindings receive null.
        binding.setStatusGeneralBackground(item.event?.getStatusGeneralBackground(requireContext()))
        binding.setStatusText(item.event?.getStatusText(requireContext()))
        binding.setStatusBorder(item.event?.getStatusBorder(requireContext()))

        binding.setTeam1FirstPlayerName(item.getTeam1FirstPlayerName(requireContext()))
        binding.setTeam1SecondPlayerName(item.getTeam1SecondPlayerName(requireContext()))
        binding.setTeam2FirstPlayerName(item.getTeam2FirstPlayerName(requireContext()))
        binding.setTeam2SecondPlayerName(item.getTeam2SecondPlayerName(requireContext()))

        // Pushes all the binding variables set above to the views at once.
        binding.executePendingBindings()
    }
}
