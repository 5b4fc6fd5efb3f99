/*
 * Offers a list dialog of extra competition actions and forwards the chosen one to a listener
 * supplied through newInstance. hasNormative, also set only there, decides whether the list shows
 * one item (poster) or two (poster and normative). Taps call the listener with no arguments, so
 * implementers receive a null tournament and league. The Cancel button just dismisses, and onStart
 * recolors it once the dialog is shown.
 */
package com.zalletor.zalletor.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.zalletor.zalletor.R
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.League

class CompetitionInfoDialog : DialogFragment() {
    interface CompetitionInfoDialogListener {
        fun onClickSeeCartel(tournament: Competition? = null, league: League? = null)
        fun onClickSeeNormative(tournament: Competition? = null, league: League? = null)
        /**
         * Has an empty default body, so implementers may leave it out.
         */
        fun onClickSeeWelcomePack(tournament: Competition? = null, league: League? = null) {}
        fun onClickGoToClub(tournament: Competition? = null, league: League? = null)
    }

    /**
     * Set only through newInstance and not kept in arguments, so a dialog the system recreates has
     * a null listener and closes itself in onCreate.
     */
    private var listener: CompetitionInfoDialogListener? = null
    /**
     * Defaults to true, so the one-argument newInstance gives the two-item list.
     */
    private var hasNormative: Boolean = true

    companion object {
        fun newInstance(listener: CompetitionInfoDialogListener): CompetitionInfoDialog {
            val dialog = CompetitionInfoDialog()
            dialog.listener = listener
            return dialog
        }
        fun newInstance(listener: CompetitionInfoDialogListener, hasNormative: Boolean): CompetitionInfoDialog {
            val dialog = CompetitionInfoDialog()
            dialog.listener = listener
            dialog.hasNormative = hasNormative
            return dialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state, the dialog has lost its listener: it closes rather than
        // ignore every tap.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The list position, not the label, picks the callback below, so these labels must stay in
        // step with the when branches.
        val buttonLabels = if (hasNormative) {
            arrayOf(
                getString(R.string.league_details_info_see_poster),
                getString(R.string.league_details_info_see_normative)
            )
        } else {
            arrayOf(

                getString(R.string.league_details_info_see_poster))
        }

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("+ Info")
            .setItems(buttonLabels) { _, which ->
                when (which) {
                    0 -> listener?.onClickSeeCartel()
                    1 -> if(hasNormative){
                        listener?.onClickSeeNormative()
                    }else{
                        listener?.onClickSeeWelcomePack()
                    }
                    2 -> listener?.onClickSeeWelcomePack()
                    else -> Toast.makeText(context, getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }



        return builder.create()
    }

    /**
     * Runs after the dialog is shown, when the AlertDialog made in onCreateDialog has its buttons;
     * before it is shown, getButton returns null.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog?
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.color_text_white_background))

    }

}
