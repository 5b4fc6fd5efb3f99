package com.pm.rrss.fragments

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pm.rrss.R
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.util.getColorFromId
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.toBoolean
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignLeft
import com.skydoves.balloon.showAlignRight
import de.hdodenhof.circleimageview.CircleImageView

class EventInfoFragment : Fragment(){


    private var typeUser = 0
    private var popuPartner = false
    private var popuPartnerChallenge = false
    private var ADDING_PLAYER1: Int
    private val ADDING_PLAYER1_PARTNER: Int
    private val ADDING_OPPONENT: Int
    private val ADDING_OPPONENT_PARTNER: Int
    var eventEx: EventEx? = null





    // Popup que avisa que se pulse sobre el avatar para seleccionar el compañero
    private fun loadSelectPartnerPopup(typeCurrent: Boolean) {
        // Both flags must be false, so once the hint has shown for either side, neither side shows
        // it again for the life of this fragment instance.
        if (!popuPartner && !popuPartnerChallenge) {
            val builderPopupPartner = Balloon.Builder(requireContext())
                .setArrowSize(10)
                .setPaddingLeft(2)
                .setPaddingRight(2)
                .setPaddingBottom(2)
                .setPaddingTop(2)
                .setWidthRatio(0.40f)
                .setCornerRadius(4f)
                .setAlpha(.8f)
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setText(getString(R.string.select_partner_challenge))
                .setTextColorResource(R.color.chat_other_user_message_background)
                .setBackgroundColorResource(R.color.unread_red)
                .apply {
                    // The arrow points back toward the avatar. The current side's balloon sits to
                    // the right of ivPartner, so its arrow points left. The challenged side's
                    // balloon sits to the left of ivChallengedPartner, so its arrow points right.
                    if (typeCurrent)
                        setArrowOrientation(ArrowOrientation.LEFT)
                    else
                        setArrowOrientation(ArrowOrientation.RIGHT)
                }
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .apply { setLifecycleOwner(lifecycleOwner) }
                .setAutoDismissDuration(3000)
                .build()

            if (typeCurrent) {
                val placeViewCurrent = requireView().findViewById<CircleImageView>(R.id.ivPartner)
                placeViewCurrent.showAlignRight(builderPopupPartner)
            } else {
                val placeViewChallenged = requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner)
                placeViewChallenged.showAlignLeft(builderPopupPartner)
            }

            // The flag is set only after showing, so the next call skips the popup.
            if (typeCurrent)
                popuPartner = true
            else
                popuPartnerChallenge = true
        }
    }

    /**
     * RRSS Configura el color de los avatares de los jugadores
     */
    private fun configureColorOfPlayers() {
        // Se obtienen las listas de las parejas
        val teamPlayersTeam1List = eventEx?.teamGroupPlayer?.filter { it.idTeam == eventEx?.event?.team1?.idTeam }
        // Players are grouped by idTeam. If eventEx or its team data is null, a list is null or
        // empty and the borders for that team keep the default colour.
        val teamPlayersTeam2List = eventEx?.teamGroupPlayer?.filter { it.idTeam == eventEx?.event?.team2?.idTeam }

        // This default remains only for slots that have no player, for example a team with a
        // single member.
        var colorBorderCurrent = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderPartner = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderChallenged = requireContext().getColorFromId(R.color.match_status_pending)
        var colorBorderPartnerChallenged = requireContext().getColorFromId(R.color.match_status_pending)

        // Cargar el color del borde de los jugadores de la pareja 1
        if (teamPlayersTeam1List != null && teamPlayersTeam1List.isNotEmpty())
            // A null or false confirmed counts as unconfirmed, so the player gets the pending
            // colour.
            colorBorderCurrent = if (teamPlayersTeam1List[0].confirmed?.toBoolean() == true)
                requireContext().getColorFromId(R.color.state_playing)
            else
                requireContext().getColorFromId(R.color.state_pending)
        if (teamPlayersTeam1List != null && teamPlayersTeam1List.size > 1) {
            // When this flag is true, the partner is shown as playing whatever its confirmed
            // value.
            colorBorderPartner = if (eventEx?.event?.team1?.isTeam2Unregistered != true)
                if (teamPlayersTeam1List[1].confirmed?.toBoolean() == true)
                    requireContext().getColorFromId(R.color.state_playing)
                else
                    requireContext().getColorFromId(R.color.state_pending)
            else
                requireContext().getColorFromId(R.color.state_playing)
        }

        // Cargar el color del borde de los jugadores de la pareja 2
        if (teamPlayersTeam2List != null && teamPlayersTeam2List.isNotEmpty())
            // Either condition gives the playing colour. The unregistered flag wins even when the
            // player has not confirmed.
            colorBorderChallenged = if (eventEx?.event?.team2?.isTeam1Unregistered == true || teamPlayersTeam2List[0].confirmed?.toBoolean() == true)
                requireContext().getColorFromId(R.color.state_playing)
            else
                requireContext().getColorFromId(R.color.state_pending)
        if (teamPlayersTeam2List != null && teamPlayersTeam2List.size > 1) {
            colorBorderPartnerChallenged =
            if (eventEx?.event?.team2?.isTeam2Unregistered != true)
                if (teamPlayersTeam2List[1].confirmed?.toBoolean() == true)
                    requireContext().getColorFromId(R.color.state_playing)
                else
                    requireContext().getColorFromId(R.color.state_pending)
            else
                requireContext().getColorFromId(R.color.state_playing)
        }

        // Cargar el color del borde de los avatares
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderColor = colorBorderCurrent
        requireView().findViewById<CircleImageView>(R.id.ivPartner).borderColor = colorBorderPartner
        // The challenged partner avatar takes colorBorderPartnerChallenged, and ivChallenged takes
        // colorBorderChallenged. Keep these pairs aligned if the views are reordered.
        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderColor = colorBorderPartnerChallenged
        requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderColor = colorBorderChallenged

        // Cargar el grosor de los bordes
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderWidth = 10
        requireView().findViewById<CircleImageView>(R.id.ivPartner).borderWidth = 10
        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderWidth = 10
        requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderWidth = 10

        // This runs after the per-player borders are set, so states 3 and 4 overwrite all four
        // with the played colour. A null state falls to the pending branch.
        when (eventEx?.event?.state) {
            3,4 -> {
                // Se cambia el color de los bordes
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.played)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_played)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_played)
                requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivPartner).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)
                requireView().findViewById<CircleImageView>(R.id.ivChallenged).borderColor =
                    requireContext().getColorFromId(R.color.match_status_played)

                // INVISIBLE keeps the layout's space, so the surrounding views do not shift once
                // the event is played.
                requireView().findViewById<LinearLayout>(R.id.ly_add_calendar).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.siglaChallenged).background = requireContext().getDrawable(R.drawable.circle_text_finished)
                requireView().findViewById<TextView>(R.id.siglaPartner).background = requireContext().getDrawable(R.drawable.circle_text_finished)
                requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).background = requireContext().getDrawable(R.drawable.circle_text_finished)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.state_confirmed)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_confirm)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_confirmed)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tvStatus).text = getString(R.string.pending)
                requireView().findViewById<TextView>(R.id.tvStatus).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_status_pending)
                requireView().findViewById<RelativeLayout>(R.id.pnlPlayers).background =
                    requireContext().getDrawableFromId(R.drawable.oval_match_players_pending)
            }
        }

        // Cargar los clics
        requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer).setOnClickListener {
            // Only this avatar is gated on the event type. Every other slot below opens the
            // selector unconditionally.
            if (eventEx?.event?.type == 1) {
                typeUser = ADDING_PLAYER1
                showDismissSelectPlayers()
            }
        }

        // The initials label and the avatar of each slot set the same typeUser, so tapping either
        // one selects the same slot.
        requireView().findViewById<TextView>(R.id.siglaPartner).setOnClickListener {
            typeUser = ADDING_PLAYER1_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivPartner).setOnClickListener {
            typeUser = ADDING_PLAYER1_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<TextView>(R.id.siglaChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivChallenged).setOnClickListener {
            typeUser = ADDING_OPPONENT
            showDismissSelectPlayers()
        }

        requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }

        requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner).setOnClickListener {
            typeUser = ADDING_OPPONENT_PARTNER
            showDismissSelectPlayers()
        }
    }

}
