/*
 * Shows a bottom sheet where the logged user can remove players from the three non-creator slots
 * of a two-team match. It copies the slot pictures from the host match screen and shows a close
 * mark on each slot the user may clear. Tapping a picture asks for confirmation, then calls either
 * the public/private match removal or the booking removal, depending on whether a booking id was
 * given. A successful removal clears the sheet's slot, runs the host's slot reset action and
 * passes the returned event to a match update on the host. Array indexes 0 to 3 stand for team1
 * player1, team1 player2, team2 player1 and team2 player2.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.DialogBottomEditPlayersBinding
import com.zalletor.zalletor.utils.getPlayer1FirstName
import com.zalletor.zalletor.utils.getPlayer2FirstName
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.util.BaseBottomSheetDialogFragment
import com.zalletor.zalletor.v2.util.GenericAcceptOrRejectBottomDialog
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Event
import com.pm.rrss.viewmodels.EventsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditPlayersBottomDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Packs everything into the fragment arguments so a recreated sheet can read it back. Both
         * arrays are later read at indexes 0 to 3, so each needs at least four entries, with null
         * marking an empty slot.
         */
        fun newInstance(
            bookingUuid: String?,
            playersUuids: Array<String?>,
            teamGroupsUuids: Array<String?>,
            match: Event,
            userHash: String?,
        ) = EditPlayersBottomDialog().apply {
            arguments = bundleOf(
                "bookingUuid" to bookingUuid,
                "playersUuids" to playersUuids,
                "teamGroupsUuids" to teamGroupsUuids,
                "match" to match,
                "userHash" to userHash,
            )
        }
    }

    private val bookingUuid: String? get() = requireArguments().getString("bookingUuid")
    /**
     * Each read unpacks the bundle again, and the !! throws at first use if the array was never
     * put in the arguments.
     */
    private val playersUuids: Array<String?> get() = requireArguments().getStringArray("playersUuids")!!
    private val teamGroupsUuids: Array<String?> get() = requireArguments().getStringArray("teamGroupsUuids")!!
    /**
     * Lazy, so the parcel is unpacked once and the same Event instance is reused by every later
     * read.
     */
    private val match: Event by lazy { requireArguments().getParcelable<Event>("match")!! }
    private val userHash: String? get() = requireArguments().getString("userHash")

    /**
     * The match screen that shows this sheet gives the players' pictures and takes the removals.
     * It is looked up rather than passed in, so a sheet the system makes again still reaches it;
     * once found it is kept, as a removal can end after the sheet is closed.
     */
    private val host by lazy { parentFragment as BookingClubDetailsFragment }
    private val player1Team1Drawable: Drawable? get() = host.binding.ivPlayer1Team1.drawable
    private val player2Team1Drawable: Drawable? get() = host.binding.ivPlayer2Team1.drawable
    private val player1Team2Drawable: Drawable? get() = host.binding.ivPlayer1Team2.drawable
    private val player2Team2Drawable: Drawable? get() = host.binding.ivPlayer2Team2.drawable
    /**
     * Each read calls the reset action with the host's current binding, so a removal that finishes
     * late still acts on the host's views at that moment, not the ones from when the sheet opened.
     */
    private val onPlayer2Team1Deleted: () -> Unit get() = ResetPlayerSlot1Action(host.binding, host)
    private val onPlayer1Team2Deleted: () -> Unit get() = ResetPlayerSlot2Action(host.binding, host)
    private val onPlayer2Team2Deleted: () -> Unit get() = ResetPlayerSlot3Action(host.binding, host)
    /**
     * Receives the event returned by the removal call and the uuid of the removed player.
     */
    private val onAnyPlayerDeleted: (Event, playerUuid: String) -> Unit get() = MatchPlayersUpdate(host, host.binding)

    private lateinit var binding: DialogBottomEditPlayersBinding

    private val eventListViewModel: EventsListViewModel by viewModels()
    private val bookingViewModel: BookingViewModel by activityViewModels()

    /**
     * Needs an attached context on first read, which holds here because it is first used from
     * onViewCreated.
     */
    private val loggedUser: PlayerDevice by lazy { PlayerDevice.getLoggedUser(context) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomEditPlayersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        // The UI is set up before the base class runs its own onViewCreated.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUi() {
        with(binding) {
            ivClose.setOnClickListener {
                dismiss()
            }

            // Takes whatever the host's image views show right now; a null drawable leaves the
            // picture blank.
            ivPlayer1Team1.setImageDrawable(player1Team1Drawable)
            ivPlayer2Team1.setImageDrawable(player2Team1Drawable)
            ivPlayer1Team2.setImageDrawable(player1Team2Drawable)
            ivPlayer2Team2.setImageDrawable(player2Team2Drawable)

            // The creator, at index 0, sees a close mark on every filled slot. Empty slots are
            // INVISIBLE, so they keep their layout space. Any other player sees a mark only on
            // their own slot, found by indexOf; for example, a user at index 2 gets
            // ivPlayer1Team2Close.
            if (loggedUser.playerUuid == playersUuids.first()) {
                ivPlayer2Team1Close.visibility = if (playersUuids[1] == null) View.INVISIBLE else View.VISIBLE
                ivPlayer1Team2Close.visibility = if (playersUuids[2] == null) View.INVISIBLE else View.VISIBLE
                ivPlayer2Team2Close.visibility = if (playersUuids[3] == null) View.INVISIBLE else View.VISIBLE

            } else if (playersUuids.contains(loggedUser.playerUuid)) {
                when (playersUuids.indexOf(loggedUser.playerUuid)) {
                    1 -> {
                        ivPlayer2Team1Close.visibility = View.VISIBLE
                    }
                    2 -> {
                        ivPlayer1Team2Close.visibility = View.VISIBLE
                    }
                    3 -> {
                        ivPlayer2Team2Close.visibility = View.VISIBLE
                    }
                }
            }

            tvPlayer1Team1.text = match.team1.getPlayer1FirstName(requireContext())
            tvPlayer2Team1.text = match.team1.getPlayer2FirstName(requireContext())

            // When team2's first slot is empty but its second is filled, the two team2 names are
            // swapped. For example, uuids [a, b, null, d] put team2's getPlayer2FirstName under
            // the first team2 picture.
            if (playersUuids[2] == null && playersUuids[3] != null) {
                tvPlayer1Team2.text = match.team2.getPlayer2FirstName(requireContext())
                tvPlayer2Team2.text = match.team2.getPlayer1FirstName(requireContext())
            } else {
                tvPlayer1Team2.text = match.team2.getPlayer1FirstName(requireContext())
                tvPlayer2Team2.text = match.team2.getPlayer2FirstName(requireContext())
            }

            // Only slots 1 to 3 get a tap handler, so the picture at index 0 can never start a
            // removal.
            setPlayerImageLogic(
                playerUuid = playersUuids[1],
                teamGroupUuid = teamGroupsUuids[1],
                playerImageView = ivPlayer2Team1,
                onPlayerDeleted = {
                    tvPlayer2Team1.setText(R.string.no_player)
                    ivPlayer2Team1Close.visibility = View.INVISIBLE
                    onPlayer2Team1Deleted.invoke()
                }
            )

            setPlayerImageLogic(
                playerUuid = playersUuids[2],
                teamGroupUuid = teamGroupsUuids[2],
                playerImageView = ivPlayer1Team2,
                onPlayerDeleted = {
                    tvPlayer1Team2.setText(R.string.no_player)
                    ivPlayer1Team2Close.visibility = View.INVISIBLE
                    onPlayer1Team2Deleted.invoke()
                }
            )

            setPlayerImageLogic(
                playerUuid = playersUuids[3],
                teamGroupUuid = teamGroupsUuids[3],
                playerImageView = ivPlayer2Team2,
                onPlayerDeleted = {
                    tvPlayer2Team2.setText(R.string.no_player)
                    ivPlayer2Team2Close.visibility = View.INVISIBLE
                    onPlayer2Team2Deleted.invoke()
                }
            )
        }
    }

    /**
     * The permission check runs on every tap, not once at setup. A slot with a null player or team
     * group uuid, or a user who is neither that player nor team1's first player, ignores the tap.
     */
    private fun setPlayerImageLogic(
        playerUuid: String?,
        teamGroupUuid: String?,
        playerImageView: ImageView,
        onPlayerDeleted: () -> Unit,
    ) {
        playerImageView.setOnClickListener {
            if (playerUuid != null && teamGroupUuid != null && isTheCreatorOrTheSelectedPlayer(playerUuid)) {
                GenericAcceptOrRejectBottomDialog.newInstance(
                    titleRes = R.string.are_you_sure_you_want_to_delete_this_player,
                    onAccept = {
                        playerImageView.isEnabled = false
                        // The parent's scope: closing this sheet neither aborts a confirmed removal
                        // nor keeps its callbacks past the match screen.
                        (parentFragment ?: this@EditPlayersBottomDialog).lifecycleScope.launch(Dispatchers.Main.immediate) {
                            // Without a booking id, the removal goes through the match by team
                            // group uuid; with one, it goes through the booking using the player
                            // uuid and user hash. The userHash!! throws if a booking id comes
                            // without a hash. In both branches, null data shows the result's
                            // message as a long toast and leaves the event null.
                            val event = if (bookingUuid == null) {
                                with(eventListViewModel.removePlayerFromPublicPrivateMatch(teamGroupUuid)) {
                                    data
                                        .also {
                                            if (it == null) {
                                                Toast.makeText(playerImageView.context, message, Toast.LENGTH_LONG).show()
                                            }
                                        }
                                }
                            } else {
                                // For bookings, the returned data wraps the match, so the event is
                                // taken from its data_social_match field.
                                with(bookingViewModel.removePlayerFromBooking(playerUuid, bookingUuid!!, userHash!!)) {
                                    data
                                        .also {
                                            if (it == null) {
                                                Toast.makeText(playerImageView.context, message, Toast.LENGTH_LONG).show()
                                            }
                                        }
                                        ?.data_social_match
                                }
                            }
                            playerImageView.isEnabled = true
                            // Only a non-null event counts as success. Dropping the click listener
                            // afterwards keeps the now-empty slot from offering another removal.
                            event?.let {
                                onPlayerDeleted()
                                onAnyPlayerDeleted(it, playerUuid)
                                playerImageView.setImageResource(R.drawable.ic_add_player_match_v2)
                                playerImageView.setOnClickListener(null)
                            }
                        }
                    }
                ).show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    /**
     * Allows the action when the tapped slot is the logged user's own, or when the logged user is
     * the player of team1's first team group entry. The creator check reads match data rather than
     * playersUuids[0].
     */
    private fun isTheCreatorOrTheSelectedPlayer(selectedPlayerUuid: String): Boolean =
        selectedPlayerUuid == loggedUser.playerUuid ||
                match.team1.teamGroupPlayers.first()?.player?.uuid == loggedUser.playerUuid
}
