package com.pm.rrss.fragments

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.SetMatchEx
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.getDrawableFromId
import com.pm.rrss.util.getTowLetters
import de.hdodenhof.circleimageview.CircleImageView

// Fills the event information views (dates, times, status, player names, avatars, address and buttons)
// from the current event and hides or shows them according to the user's role.
// Members used here but declared in other parts of the class:
//   private fun loadSelectPartnerPopup(typeLocal: Boolean)
class EventInfoFragment : Fragment() {

    var eventEx: EventEx? = null
    val sets = ArrayList<SetMatchEx>()

    private var selectedDate: String? = null
    private var selectedTime: String? = null

    private fun loadInfo() {
        if(eventEx?.event?.dateMatch!=null) {
            requireView().findViewById<TextView>(R.id.txtDate).text = eventEx?.event?.dateMatch?.formatTo(dateFormat = "dd-MM-yyyy")
            requireView().findViewById<TextView>(R.id.txtTime).text = eventEx?.event?.dateMatch?.formatTo(dateFormat = "HH:mm")
            // Both values are read back from the views, so they hold the formatted text, such as
            // "14:30" for the time.
            selectedTime = requireView().findViewById<TextView>(R.id.txtTime).text.toString()
            selectedDate =  requireView().findViewById<TextView>(R.id.txtDate).text.toString()
        }

        // From here on eventEx and its event must be non-null, or the !! throws
        // NullPointerException. The date block above is the only part that allows a missing event.
        requireView().findViewById<TextView>(R.id.tvStatus).text = eventEx?.event!!.getStatusText(context)
        requireView().findViewById<TextView>(R.id.tvStatus).background = eventEx?.event!!.getStatusGeneralBackground(context)


        // Unregistered players get two-letter initials instead of an avatar. Registered ones load
        // through Glide, with ic_no_player shown while loading and on failure.
        if(eventEx?.event!!.team1.isTeam1Unregistered){
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).text = getTowLetters(eventEx?.event!!.team1.getTeam1UserName(true,requireContext()))
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).visibility = View.VISIBLE
        }else{
            requireView().findViewById<TextView>(R.id.siglaCurrentPlayer).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team1.player1Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivCurrentPlayer))
        }
        requireView().findViewById<TextView>(R.id.tvCurrentPlayer).text = eventEx?.event!!.team1.getTeam1UserName(true,requireContext())


        if(eventEx?.event!!.team1.isTeam2Unregistered){
            requireView().findViewById<TextView>(R.id.siglaPartner).text = getTowLetters(eventEx?.event!!.team1.getTeam2UserName(true,context))
            requireView().findViewById<TextView>(R.id.siglaPartner).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaPartner).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team1.player2Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivPartner))
        }
        requireView().findViewById<TextView>(R.id.tvPartner).text = eventEx?.event!!.team1.getTeam2UserName(true,requireContext())


        if(eventEx?.event!!.team2.isTeam1Unregistered){
            requireView().findViewById<TextView>(R.id.siglaChallenged).text = getTowLetters(eventEx?.event!!.team2.getTeam1UserName(true,requireContext()))
            requireView().findViewById<TextView>(R.id.siglaChallenged).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaChallenged).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team2.player1Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivChallenged))
        }
        requireView().findViewById<TextView>(R.id.tvChallenged).text = eventEx?.event!!.team2.getTeam1UserName(true,requireContext())


        if(eventEx?.event!!.team2.isTeam2Unregistered) {
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).text = getTowLetters( eventEx?.event!!.team2.getTeam2UserName(true,context))
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).visibility = View.VISIBLE
        }else {
            requireView().findViewById<TextView>(R.id.siglaPartnerChallenger).visibility = View.GONE
            Glide.with(requireContext())
                .load(eventEx?.event!!.team2.player2Avatar)
                .placeholder(R.drawable.ic_no_player)
                .error(R.drawable.ic_no_player)
                .into(requireView().findViewById<CircleImageView>(R.id.ivChallengedPartner))
        }
        requireView().findViewById<TextView>(R.id.tvChallengedPartner).text = eventEx?.event!!.team2.getTeam2UserName(true,context)




        requireView().findViewById<TextView>(R.id.tvVersus).text = eventEx?.event!!.setsToString


        requireView().findViewById<EditText>(R.id.txtAddress).setText(eventEx?.event!!.address)
        // Public matches with a club replace the event address with the club's address. Without a
        // club, the event address stays.
        if(eventEx?.event?.isPublicMatch==true){
            eventEx?.event?.club?.let {
                requireView().findViewById<EditText>(R.id.txtAddress).setText(it.address)
            }
        }

        // All four flags are cleared so that tapping, keyboard focus and text selection all stay
        // off. A null result is treated as not editable.
        if(eventEx?.canBeEdited(requireContext()) != true){
            requireView().findViewById<EditText>(R.id.txtAddress).isClickable = false
            requireView().findViewById<EditText>(R.id.txtAddress).isFocusable = false
            requireView().findViewById<EditText>(R.id.txtAddress).setTextIsSelectable(false)
            requireView().findViewById<EditText>(R.id.txtAddress).isFocusableInTouchMode=false

            requireView().findViewById<TextView>(R.id.txtDate).isClickable = false
            requireView().findViewById<TextView>(R.id.txtDate).isFocusable = false
            requireView().findViewById<TextView>(R.id.txtDate).setTextIsSelectable(false)
            requireView().findViewById<TextView>(R.id.txtDate).isFocusableInTouchMode=false

            requireView().findViewById<TextView>(R.id.txtTime).isClickable = false
            requireView().findViewById<TextView>(R.id.txtTime).isFocusable = false
            requireView().findViewById<TextView>(R.id.txtTime).setTextIsSelectable(false)
            requireView().findViewById<TextView>(R.id.txtTime).isFocusableInTouchMode=false
        }

        val logged = PlayerDevice.getLoggedUser(context)
        // The result buttons need state 2 and a logged user who is either a player or a group
        // admin. The next line repeats the same test for the add-result icon.
        requireView().findViewById<Button>(R.id.btnShowSet).visibility = if (eventEx?.event?.state==2 && (eventEx?.isMePlayer(logged) == true || eventEx?.isMeAdminOfGroup(requireContext()) == true)) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.imgAddResult).visibility = if (eventEx?.event?.state==2 && (eventEx?.isMePlayer(logged) == true || eventEx?.isMeAdminOfGroup(requireContext()) == true)) View.VISIBLE else View.GONE
        // Deleting a result needs state 3, a group admin and a non-challenger event. There is no
        // else branch, so the button keeps whatever visibility it already had.
        if (eventEx?.event?.state ==3 && eventEx?.isMeAdminOfGroup(requireContext()) == true && eventEx?.event?.isChallenger == false)
            requireView().findViewById<Button>(R.id.btnDeleteResult).visibility = View.VISIBLE
        // Hidden first so each later branch only has to decide whether to show it.
        requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
        // Validation is offered to a confirmed player who has not proposed the result yet, or to a group admin, once sets exist
        if(!(eventEx?.isMePlayerConfirmed(logged) == true && !(eventEx?.event?.sets.isNullOrEmpty()) && eventEx?.ownResultProposed(logged) == false) && ((eventEx?.event?.sets.isNullOrEmpty()) || !eventEx?.isMeAdminOfGroup(requireContext())!!)){
            requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
        }else{
            if (eventEx?.event?.state==2) {
                // This reads the delete button's visibility, so it must run after the state-3
                // block above. This method only ever makes that button visible, so its state can
                // be left over from an earlier call.
                if (requireView().findViewById<Button>(R.id.btnDeleteResult).visibility != View.VISIBLE && !eventEx!!.event!!.isChallenger) {
                    requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.VISIBLE
                }
            }else{
                requireView().findViewById<Button>(R.id.btnValidateSet).visibility = View.GONE
            }
        }

        // On challenger events, a first player whose side has no second player is asked to pick a
        // partner. The visitor side is checked first; false selects the visitor popup and true the
        // local one.
        if(eventEx!!.event!!.isChallenger && eventEx!!.isMeFirstVisitorPlayer(logged) && !eventEx!!.isSecondVisitorPlayerPresent()) {
            loadSelectPartnerPopup(false)
        } else if (eventEx!!.event!!.isChallenger && eventEx!!.isMeFirstLocalPlayer(logged) && !eventEx!!.isSecondLocalPlayerPresent()) {
            loadSelectPartnerPopup(true)
        }

        // This panel is only ever shown here, never hidden.
        if (eventEx?.event?.isPublicMatch==true) {
            requireView().findViewById<TextView>(R.id.tvCategory).text = eventEx?.event?.category?.name
            requireView().findViewById<TextView>(R.id.tvClub).text = eventEx?.event?.club?.name
            requireView().findViewById<LinearLayout>(R.id.pnlType).visibility = View.VISIBLE
            // A blockedInscription value of 1 shows the lock icon; any other value shows the open
            // icon. Both icons are tinted white.
            if (eventEx?.event?.blockedInscription == 1) {
                requireView().findViewById<ImageView>(R.id.imgMatchType)
                    .setImageDrawable(context?.getDrawableFromId(R.drawable.outline_lock_black_24)?.apply { setTint(Color.WHITE) })
            } else {
                requireView().findViewById<ImageView>(R.id.imgMatchType)
                    .setImageDrawable(context?.getDrawableFromId(R.drawable.ic_loc_opened)?.apply { setTint(Color.WHITE) })
            }
        }
    }


}
