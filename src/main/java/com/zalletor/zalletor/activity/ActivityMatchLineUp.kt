/*
 * Loads the line-up configuration for one match from the server and fills the own team's two slots
 * from it. The user can replace either slot from a list of available players, then save. All three
 * extras must be present, or the screen closes before any layout is set. mSelected holds the two
 * chosen users and mEditingSlot records which slot the selector was opened for. A tap in the list
 * writes into that slot, hides the selector and redraws both slots through bindSlots. The opposing
 * pair is read from the match extra, not from the server answer.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.adapter.listview.AdapterListUser
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityMatchLineUpBinding
import com.zalletor.zalletor.model.APIMatchLineUpConfig
import com.zalletor.zalletor.model.Clash
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Match
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Line-up of the own team for one match of a league clash (EXTRA_MATCH, EXTRA_CLASH,
 * EXTRA_LEAGUE): two player slots filled from the team's available players. Saving sends both
 * players.
 */
class ActivityMatchLineUp : ActivityBase() {

    private lateinit var binding: ActivityMatchLineUpBinding
    private var mMatch: Match? = null
    private var mClash: Clash? = null
    private var mLeague: League? = null
    /**
     * Index 0 is the first slot and 1 the second; a null entry shows as an empty name and is sent
     * as a null player id on save.
     */
    private val mSelected = arrayOfNulls<User>(2)
    /**
     * Set by openSelector before the selector is shown, so a list tap always writes to the slot
     * last opened; it starts at 0.
     */
    private var mEditingSlot = 0
    private var mAdapter: AdapterListUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        mMatch = extras?.getParcelable(EXTRA_MATCH)
        mClash = extras?.getParcelable(EXTRA_CLASH)
        mLeague = extras?.getParcelable(EXTRA_LEAGUE)
        // Finishing here, before inflating, leaves binding uninitialised, so nothing below may run
        // when an extra is missing.
        if (mMatch == null || mClash == null || mLeague == null) {
            finish()
            return
        }
        binding = ActivityMatchLineUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        with(binding) {
            activityMatchLineUpRlComments.visibility = View.GONE
            activityMatchLineUpBtnWriteComment.visibility = View.GONE
            // The selector stays hidden until one of the edit buttons opens it.
            activityMatchLineUpLlPlayerSelector.visibility = View.GONE
            mAdapter = AdapterListUser(this@ActivityMatchLineUp, mutableListOf())
            activityMatchLineUpLvAvailablePlayers.adapter = mAdapter
            activityMatchLineUpLvAvailablePlayers.setOnItemClickListener { _, _, position, _ ->
                mAdapter?.getItem(position)?.let { user ->
                    mSelected[mEditingSlot] = user
                    activityMatchLineUpLlPlayerSelector.visibility = View.GONE
                    bindSlots()
                }
            }
            activityMatchLineUpBtnEditTeam1Player1.setOnClickListener { openSelector(0) }
            activityMatchLineUpBtnEditTeam1Player2.setOnClickListener { openSelector(1) }
            activityMatchLineUpBtnSave.setOnClickListener { save() }
        }
        loadConfig()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun openSelector(slot: Int) {
        mEditingSlot = slot
        // Shows the slot's current player as name and surname joined by a space; listOfNotNull
        // drops a null part, so a null surname leaves only the name, and an empty slot shows an
        // empty string.
        binding.activityMatchLineUpTvCurrentPlayer.text = mSelected[slot]?.let { listOfNotNull(it.name, it.surname).joinToString(" ") } ?: ""
        binding.activityMatchLineUpLlPlayerSelector.visibility = View.VISIBLE
    }

    private fun loadConfig() {
        val league = mLeague ?: return
        val clash = mClash ?: return
        val match = mMatch ?: return
        showLoadingView(true, null)
        API.getMatchLineUpConfig(userHash, league.id, clash.id, match.id,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<APIMatchLineUpConfig> ->
                showLoadingView(false, null)
                val config = body.dataOrShowMessage(this) ?: return@apiCallback
                // Only the first two participants are used; with fewer, the remaining slots keep
                // what they held, e.g. a single participant fills slot 0 and leaves slot 1 as it
                // was.
                config.participants.orEmpty().take(2).forEachIndexed { index, user -> mSelected[index] = user }
                // Clearing before adding makes a reload replace the list rather than append to it.
                mAdapter?.clear()
                mAdapter?.addAll(config.availablePlayers.orEmpty())
                binding.activityMatchLineUpTvSchedule.text = config.schedule ?: ""
                binding.activityMatchLineUpTvRound.text = config.clashMatchIndex ?: ""
                supportActionBar?.title = config.teamName ?: ""
                bindSlots()
            })
    }

    private fun bindSlots() = with(binding) {
        val first = mSelected[0]
        val second = mSelected[1]
        activityMatchLineUpTvTeam1Player1.text = first?.let { listOfNotNull(it.name, it.surname).joinToString(" ") } ?: ""
        activityMatchLineUpTvTeam1Player2.text = second?.let { listOfNotNull(it.name, it.surname).joinToString(" ") } ?: ""
        activityMatchLineUpIvTeam1Player1.bindImageFromUrl(first?.url)
        activityMatchLineUpIvTeam1Player2.bindImageFromUrl(second?.url)
        // Opponents are read by position from the match passed in; a team with a single player
        // leaves the second name empty.
        val opponents = mMatch?.team2?.players.orEmpty()
        activityMatchLineUpTvTeam2Player1.text = opponents.getOrNull(0)?.player?.name ?: ""
        activityMatchLineUpTvTeam2Player2.text = opponents.getOrNull(1)?.player?.name ?: ""
    }

    private fun save() {
        val league = mLeague ?: return
        val clash = mClash ?: return
        val match = mMatch ?: return
        showLoadingView(true, null)
        // Both slots are sent in order, and an unfilled slot goes as a null player id.
        API.updateMatchLineUp(userHash, league.id, clash.id, match.id, mSelected[0]?.playerId, mSelected[1]?.playerId,
            apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<Boolean> ->
                showLoadingView(false, null)
                if (body.dataOrShowMessage(this) != null) {
                    // When the save succeeds, the server's message, if any, is shown as a toast
                    // before the screen closes.
                    body.message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
                    finish()
                }
            })
    }

    companion object {
        const val EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH"
        const val EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH"
        const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"
    }
}
