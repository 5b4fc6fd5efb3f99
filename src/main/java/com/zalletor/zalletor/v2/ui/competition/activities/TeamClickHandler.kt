/*
 * Opens ActivityLeagueTeamPlayers for a clicked team, passing the team as an intent extra under a
 * fixed key.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.content.Intent
import androidx.core.os.bundleOf
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers
import com.zalletor.zalletor.model.Team

class TeamClickHandler(private val activity: LeagueCategoryDetailActivity) : (Team) -> Unit {

    override fun invoke(team: Team) {
        val intent = Intent(activity.applicationContext, ActivityLeagueTeamPlayers::class.java)
        // bundleOf throws for values a Bundle cannot hold, so Team must be Parcelable or
        // Serializable.
        intent.putExtras(bundleOf("com.zalletor.zalletor.intent.EXTRA_TEAM" to team))
        activity.startActivity(intent)
    }
}
