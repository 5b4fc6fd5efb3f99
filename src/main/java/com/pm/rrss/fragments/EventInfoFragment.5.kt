package com.pm.rrss.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.TeamGroupPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class EventInfoFragment : Fragment() {

    private var eventEx: EventEx? = null

    private var typeUser: Int

    private val ADDING_OPPONENT: Int
    private val ADDING_OPPONENT_PARTNER: Int

    companion object {
        fun newInstance() = EventInfoFragment()
    }

    private fun dismissSelectPlayers30(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        // Item 0 removes the selected player, item 1 sends an invitation and item 2 only closes
        // the dialog.
        when (i) {
            0 -> {
                di.dismiss()
                removeFromMatch(userSelect.element)
            }
            1 -> {
                invitePlayer()
                di.dismiss()
            }
            2 -> {
                di.dismiss()
            }
        }
    }

    private fun dismissSelectPlayers31(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    private fun dismissSelectPlayers33(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        // Public matches are joined by the logged user's uuid. Other matches use the caller's own
        // player in the group, and nothing happens when that player is not found.
        if (eventEx?.event?.isPublicMatch == true) {
            addToPublicMatch(PlayerDevice.getLoggedUser(context).playerUuid)

        } else {
            val pl = eventEx?.event?.group?.getMyselfPlayerGroup(requireContext())
            if(pl!=null){
                addToMatch(pl)
            }
        }


    }

    private fun dismissSelectPlayers35(
        user: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        // The progress bar is shown before the request starts. The view must still exist at that
        // point.
        view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            onRequestOpponent(true, user.element)
        }
    }

    private fun dismissSelectPlayers37(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    private fun dismissSelectPlayers39(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        confirmInMatch(userSelect.element)
    }

    private fun dismissSelectPlayers41(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        refuseMatch(userSelect.element)
    }

    private fun dismissSelectPlayers44(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    private fun dismissSelectPlayers46(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    private fun dismissSelectPlayers49(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        removeFromMatch(userSelect.element)
    }

    private fun dismissSelectPlayers52(
        userSelect: Ref.ObjectRef<TeamGroupPlayer>,
        di: DialogInterface,
        i: Int
    ) {
        // Item 0 removes the selected player and item 1 confirms them. Any other index does
        // nothing, and the dialog is closed in every case.
        if (i == 0) {
            removeFromMatch(userSelect.element)
        } else if (i == 1) {
            confirmInMatch(userSelect.element)
        }
        di.dismiss()
    }

    private fun showSelectPlayerView() {

        // This toggles the picker: when it is open, it closes together with the invite button;
        // otherwise the candidate list is rebuilt.
        if (view!!.findViewById<LinearLayout>(R.id.player_container).visibility == View.VISIBLE) {
            view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.player_container).visibility = View.GONE
        } else {
            // Group players that are active, not deleted and not yet in the match
            val list = eventEx?.event?.group?.playersGroup?.filter {
                // Players with state 1 are left out, and so is anyone already in the event's
                // player list. When that list is null, every player is left out, so the picker
                // stays empty.
                if (it.state == 1) {
                    return@filter false
                }
                val tgp = eventEx?.teamGroupPlayer

                if (tgp == null || tgp.any { t ->
                        t.idPlayer == it.idPlayer
                    }) {
                    return@filter false
                }
                if (it.deleted == 0)
                    return@filter true
                else return@filter false
            } ?: emptyList()

            if (!list.isNullOrEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {


                    if (!list.isNullOrEmpty()) {
                        // The spinner adapter is set on the main thread because views can only be
                        // touched there.
                        lifecycleScope.launch(Dispatchers.Main) {
                            this@EventInfoFragment.requireView().findViewById<Spinner>(R.id.players)
                                .adapter = object : ArrayAdapter<Int?>(
                                requireContext(), android.R.layout.simple_spinner_dropdown_item
                            ) {
                                // The adapter holds no items of its own, so the count and row
                                // texts come from the filtered list and each position indexes into
                                // it.
                                override fun getCount(): Int {
                                    return list.size
                                }

                                override fun getView(
                                    position: Int, convertView: View?, parent: ViewGroup
                                ): View {
                                    val view: View = super.getView(position, convertView, parent)
                                    (view as TextView).text = list[position].lastNameAndName
                                    return view
                                }

                                override fun getDropDownView(
                                    position: Int, convertView: View?, parent: ViewGroup
                                ): View {
                                    // The dropdown rows reuse the same view so they show names
                                    // too.
                                    return getView(position, convertView, parent)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun showDialog(msg: String) {
        // Showing the dialog on the main scope lets callers use this from IO coroutines.
        lifecycleScope.launch(Dispatchers.Main) {
            val builder1 = AlertDialog.Builder(requireContext()).setMessage(msg).setTitle(R.string.app_name)
                .setPositiveButton(R.string.aceptar) { di, i -> di.dismiss() }
            builder1.create().show()

        }
    }

    @Suppress("UNUSED")
    private fun showAlertDialog(
        title: String = "",
        msg: String,
        actionOkText: String,
        actionCancelText: String,
        actionOk: () -> Unit,
        actionCancel: () -> Unit = {},
    ) {
        val builder = AlertDialog.Builder(requireContext()).setMessage(msg)


            .setPositiveButton(actionOkText) { _, _ ->
                actionOk()

            }
            .setNegativeButton(actionCancelText) { _, _ ->
                actionCancel()
            }
        builder.create().show()

    }

    private fun addToPublicMatch(uuidPlayer: String) {
        // Without an event there is no team to join, so this returns before any view changes.
        if (eventEx?.event == null) {
            return
        }
        view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        // The player picker is closed before the join request starts.
        if (view!!.findViewById<LinearLayout>(R.id.player_container).visibility == View.VISIBLE) {
            view!!.findViewById<LinearLayout>(R.id.player_container).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.btn_invite).visibility = View.GONE
        }

        lifecycleScope.launch(Dispatchers.IO) {

            // Opponents join the second team, everyone else the first one
            val uuidTeam = when (typeUser) {
                ADDING_OPPONENT,
                ADDING_OPPONENT_PARTNER -> {
                    eventEx?.event?.team2?.uuidTeam
                }
                else -> {
                    eventEx?.event?.team1?.uuidTeam
                }
            }

            // A missing team uuid is sent as an empty string; the call is not skipped.
            viewModel.addPlayerPublicMatch(
                uuidTeam ?: "", uuidPlayer
            )

            // The completion callback runs on the main thread after the request returns.
            lifecycleScope.launch(Dispatchers.Main) {
                publicMatchAdded(this@EventInfoFragment)
            }
        }

    }



}
