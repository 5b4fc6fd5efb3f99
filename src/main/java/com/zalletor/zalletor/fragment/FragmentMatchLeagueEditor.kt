/*
 * Holds the games of a three-set league match in a 3×2 grid. The grid is seeded from the Match
 * argument and then overridden by saved state after recreation. Six pairs of minus/plus buttons
 * change the grid, and two walkover switches uncheck each other. The save menu item posts the grid
 * and the walkover flags to the API. On a response with data, the hosting activity gets RESULT_OK
 * with the updated match under RESULT_MATCH and finishes. The grid lives in the fragment, not in
 * the views, so it survives view recreation and is flattened into the instance state bundle.
 */
package com.zalletor.zalletor.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityMatchLeagueEditor
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentMatchLeagueEditorBinding
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Edits the result of a league match: games per set for both teams (three sets) and a walkover
 * for either team. Saving sends the result and returns the updated match (RESULT_MATCH).
 */
class FragmentMatchLeagueEditor : FragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView; save reads it through a null check so it
     * never touches a destroyed view.
     */
    private var _binding: FragmentMatchLeagueEditorBinding? = null
    /**
     * Match from the arguments; when it is null, save does nothing and the grid stays at zero.
     */
    private var mMatch: Match? = null

    /** Games per set: [set][team], both 0-based. */
    private val mGames = Array(3) { IntArray(2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        mMatch = arguments?.getParcelable(EXTRA_MATCH)
        mMatch?.let { match ->
            listOf(match.team1Set1, match.team1Set2, match.team1Set3).forEachIndexed { set, games -> mGames[set][0] = games ?: 0 }
            listOf(match.team2Set1, match.team2Set2, match.team2Set3).forEachIndexed { set, games -> mGames[set][1] = games ?: 0 }
        }
        // Saved state wins over the argument values. The flat array is read back as index i → set
        // i / 2, team i % 2, so index 3 is the second set, second team.
        savedInstanceState?.getIntArray(STATE_GAMES)?.forEachIndexed { i, games -> mGames[i / 2][i % 2] = games }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Flattens row by row into six ints [s1t1, s1t2, s2t1, s2t2, s3t1, s3t2], the order
        // onCreate unpacks.
        outState.putIntArray(STATE_GAMES, mGames.flatMap { it.asList() }.toIntArray())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMatchLeagueEditorBinding.inflate(inflater, container, false)
        _binding = binding
        with(binding) {
            // Each call binds one cell, given as set index then team index, to the text view and
            // buttons of that set and team.
            wire(0, 0, fragmentMatchEditorBtnSet1Team1Less, fragmentMatchEditorBtnSet1Team1Plus, fragmentMatchEditorSet1Team1)
            wire(0, 1, fragmentMatchEditorBtnSet1Team2Less, fragmentMatchEditorBtnSet1Team2Plus, fragmentMatchEditorSet1Team2)
            wire(1, 0, fragmentMatchEditorBtnSet2Team1Less, fragmentMatchEditorBtnSet2Team1Plus, fragmentMatchEditorSet2Team1)
            wire(1, 1, fragmentMatchEditorBtnSet2Team2Less, fragmentMatchEditorBtnSet2Team2Plus, fragmentMatchEditorSet2Team2)
            wire(2, 0, fragmentMatchEditorBtnSet3Team1Less, fragmentMatchEditorBtnSet3Team1Plus, fragmentMatchEditorSet3Team1)
            wire(2, 1, fragmentMatchEditorBtnSet3Team2Less, fragmentMatchEditorBtnSet3Team2Plus, fragmentMatchEditorSet3Team2)
            // A team that did not show up (team presented WO) starts marked as walkover.
            fragmentMatchEditorBtnWoTeam1.isChecked = mMatch?.team1Presented == Match.TEAM_PRESENTED_WO
            fragmentMatchEditorBtnWoTeam2.isChecked = mMatch?.team2Presented == Match.TEAM_PRESENTED_WO
            // Checking one walkover unchecks the other, so after a user check only that team is
            // marked; unchecking leaves the other switch as it is.
            fragmentMatchEditorBtnWoTeam1.setOnCheckedChangeListener { _, checked -> if (checked) fragmentMatchEditorBtnWoTeam2.isChecked = false }
            fragmentMatchEditorBtnWoTeam2.setOnCheckedChangeListener { _, checked -> if (checked) fragmentMatchEditorBtnWoTeam1.isChecked = false }
        }
        return binding.root
    }

    /**
     * Shows the current count and binds both buttons to the same cell; the lambdas capture set and
     * team, so each pair only changes its own cell.
     */
    private fun wire(set: Int, team: Int, less: Button, plus: Button, value: TextView) {
        value.text = mGames[set][team].toString()
        less.setOnClickListener {
            // Lower bound 0: pressing minus at 0 keeps 0. Plus has no upper bound.
            mGames[set][team] = (mGames[set][team] - 1).coerceAtLeast(0)
            value.text = mGames[set][team].toString()
        }
        plus.setOnClickListener {
            mGames[set][team] = mGames[set][team] + 1
            value.text = mGames[set][team].toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing without a match or a live view, since the walkover flags are read from the
     * switches.
     */
    private fun save() {
        val match = mMatch ?: return
        val binding = _binding ?: return
        // wn1/wn2 flag the team that did not show up.
        val wn1 = if (binding.fragmentMatchEditorBtnWoTeam1.isChecked) 1 else 0
        val wn2 = if (binding.fragmentMatchEditorBtnWoTeam2.isChecked) 1 else 0
        showLoadingView(true, null)
        // The API receives all three sets of team 1, then all three of team 2, then the two
        // walkover flags. For example, 6-4, 3-6, 7-5 sends 6, 3, 7, 4, 6, 5.
        API.editMatchResult(getUserHash(), match.id,
            mGames[0][0], mGames[1][0], mGames[2][0], mGames[0][1], mGames[1][1], mGames[2][1], wn1, wn2,
            apiCallback(context, { showLoadingView(false, null) }) { body: APIResponse<Match> ->
                showLoadingView(false, null)
                // Only a response with data closes the screen; otherwise the editor stays open
                // with its values for another try.
                body.dataOrShowMessage(context)?.let { updated ->
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra(ActivityMatchLeagueEditor.RESULT_MATCH, updated))
                    activity?.finish()
                }
            })
    }

    companion object {
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
        private const val STATE_GAMES = "state_games"

        @JvmStatic
        fun newInstance(match: Match?) = FragmentMatchLeagueEditor().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_MATCH, match) }
        }
    }
}
