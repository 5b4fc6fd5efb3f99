package com.pm.rrss.activities

import android.content.Intent
import android.view.View

class RankingConfigClickListener (private val activity: EditGroupActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        Intent(activity, MatchRankingConfigActivity::class.java).apply {
            // The id comes from the launching intent, defaulting to 0, not from currentGroup.
            putExtra("idGroup", activity.intent.getIntExtra("idGroup", 0))
            // Throws NullPointerException if currentGroup or its group is null.
            putExtra("rkGroup", activity.currentGroup!!.group!!.indRanking)
            activity.startActivity(this)
        }
    }
}
