/*
 * Loads a league match and its schedule proposals into a header over an otherwise empty list. It
 * forwards header events to the editor, to the validation request or to the scheduling screens.
 * Each resume calls loadMatch, and the loading view stays up through the chained loadProposals.
 * mMatch is replaced by each server copy and is what every button sends on; mLeague comes only
 * from the intent and may be null.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.MatchScheduleProposal
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.competition.activities.ScheduleMatchActivity
import com.zalletor.zalletor.v2.ui.competition.activities.ValidateDateAndClubActivity
import com.zalletor.zalletor.view.HeaderListMatchView
import android.widget.ListView
import com.zalletor.zalletor.adapter.listview.AdapterListComment

/**
 * Detail of a league match: teams, result, and the date and club proposals. From here a captain
 * edits the result, validates it, proposes a date or answers a proposal. Takes EXTRA_MATCH (at
 * least its id), and optionally EXTRA_LEAGUE and EXTRA_TITLE.
 */
class ActivityMatchDetailLeague : ActivityBase(), HeaderListMatchView.OnMatchViewEventListener {

    private var mMatch: Match? = null
    private var mLeague: League? = null
    private lateinit var mHeader: HeaderListMatchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        mMatch = extras?.getParcelable(EXTRA_MATCH)
        mLeague = extras?.getParcelable(EXTRA_LEAGUE)
        if (mMatch == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_match_detail)
        setToolbarBackVisible(true)
        extras?.getString(EXTRA_TITLE)?.let { supportActionBar?.title = it }
        mHeader = HeaderListMatchView(this).apply { id = R.id.activity_match_detail_header }
        findViewById<ListView>(R.id.activity_match_detail_list).apply {
            addHeaderView(mHeader, null, false)
            // The adapter starts empty and nothing adds to it here, so only the header shows. The
            // null stands where ActivityMatchDetail passes the player id.
            adapter = AdapterListComment(this@ActivityMatchDetailLeague, mutableListOf(), null)
        }
        mHeader.setOnMatchViewEventListener(this)
    }

    override fun onResume() {
        super.onResume()
        loadMatch()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun loadMatch() {
        val match = mMatch ?: return
        showLoadingView(true, null)
        API.getMatch(userHash, match.id, null, apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Match> ->
            val loaded = body.dataOrShowMessage(this)
            // The loading view is hidden here only when no match came back; on success it stays up
            // until loadProposals answers.
            if (loaded == null) {
                showLoadingView(false, null)
                return@apiCallback
            }
            mMatch = loaded
            mHeader.setMatch(loaded)
            loadProposals(loaded)
        })
    }

    private fun loadProposals(match: Match) {
        API.getMatchScheduleProposals(userHash ?: "", match.id,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<List<MatchScheduleProposal>> ->
                showLoadingView(false, null)
                // body.data is read directly, so null data gives an empty proposal list and
                // nothing in this lambda shows the reply's message.
                mHeader.setProposalAndLeagueAndMatch(body.data.orEmpty(), mLeague, match)
                // The comment count comes from the match's numComments, since no comments are
                // loaded on this screen.
                mHeader.setCommentCount(match.numComments)
            })
    }

    override fun onEditClickListener() {
        // On return, onResume reloads the match from the server.
        startActivity(Intent(this, ActivityMatchLeagueEditor::class.java).putExtra(EXTRA_MATCH, mMatch))
    }

    /**
     * Confirms the result stored for the match in the name of the given team.
     */
    override fun onValidateClickListener(team: Team) {
        val match = mMatch ?: return
        showLoadingView(true, null)
        // Sends the scores and presented flags of mMatch as last loaded from the server, not
        // anything edited on this screen.
        API.validateMatch(userHash, match.id, team.id,
            match.team1Set1, match.team1Set2, match.team1Set3,
            match.team2Set1, match.team2Set2, match.team2Set3,
            match.team1Presented, match.team2Presented,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Match> ->
                showLoadingView(false, null)
                body.dataOrShowMessage(this)?.let {
                    // The reply's message is toasted only when data is present; then the match and
                    // its proposals are reloaded.
                    body.message?.let { message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
                    loadMatch()
                }
            })
    }

    override fun onValidateMatchScheduleListener() {
        // Both scheduling screens get ScheduleMatchActivity's extra keys, and mLeague may be null.
        startActivity(
            Intent(this, ValidateDateAndClubActivity::class.java)
                .putExtra(ScheduleMatchActivity.EXTRA_MATCH, mMatch)
                .putExtra(ScheduleMatchActivity.EXTRA_LEAGUE, mLeague)
        )
    }

    override fun onScheduleMatchClickListener() {
        startActivity(
            Intent(this, ScheduleMatchActivity::class.java)
                .putExtra(ScheduleMatchActivity.EXTRA_MATCH, mMatch)
                .putExtra(ScheduleMatchActivity.EXTRA_LEAGUE, mLeague)
        )
    }

    companion object {
        /**
         * Same string as ActivityMatchDetail.EXTRA_MATCH, so an intent built with either constant
         * carries the match for both screens.
         */
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
        const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"
        const val EXTRA_TITLE = "com.zalletor.zalletor.intent.EXTRA_TITLE"
    }
}
