/*
 * Shows a tournament in an activity with four tabs, each a fragment built from the Competition
 * parcel in the launching intent. The tab buttons call showTab with indexes 0 to 3, in the order
 * info, live score, finalists, wall. showTab builds the fragment for that index, toggles a
 * green/gray icon pair per tab and replaces the content frame. The activity finishes at once when
 * the intent carries no tournament.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.View
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.databinding.ActivityTournamentDetailsBinding
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsFinalists
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsInfo
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsLiveScore
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsWall
import com.zalletor.zalletor.model.Competition

/**
 * Tournament (EXTRA_TOURNAMENT) with four tabs: information, live score, finalists and wall.
 */
class ActivityTournamentDetails : ActivityBase() {

    private lateinit var binding: ActivityTournamentDetailsBinding
    private var mTournament: Competition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTournament = intent.extras?.getParcelable(EXTRA_TOURNAMENT)
        val tournament = mTournament
        if (tournament == null) {
            finish()
            return
        }
        binding = ActivityTournamentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        supportActionBar?.title = tournament.name ?: ""

        with(binding) {
            activityTournamentDetailsBtnInfo.setOnClickListener { showTab(0) }
            activityTournamentDetailsBtnLivescore.setOnClickListener { showTab(1) }
            activityTournamentDetailsBtnFinalists.setOnClickListener { showTab(2) }
            activityTournamentDetailsBtnWall.setOnClickListener { showTab(3) }
        }
        // On recreation the fragment manager restores the previous tab, so the info tab is forced
        // only on first creation.
        if (savedInstanceState == null) showTab(0)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showTab(index: Int) {
        val tournament = mTournament ?: return
        // Index 0 and any index outside 1 to 3 fall through to the info tab.
        val fragment: FragmentBase = when (index) {
            1 -> FragmentTournamentDetailsLiveScore.newInstance(tournament)
            2 -> FragmentTournamentDetailsFinalists.newInstance(tournament)
            3 -> FragmentTournamentDetailsWall.newInstance(tournament)
            else -> FragmentTournamentDetailsInfo.newInstance(tournament)
        }
        with(binding) {
            // Both lists follow the tab index order, so position i is tab i. For index 2, the
            // finalists green icon is shown and its gray icon hidden, while the other three tabs
            // show gray.
            val green = listOf(activityTournamentDetailsIvInfoGreen, activityTournamentDetailsIvLivescoreGreen,
                activityTournamentDetailsIvFinalistsGreen, activityTournamentDetailsIvWallGreen)
            val gray = listOf(activityTournamentDetailsIvInfoGray, activityTournamentDetailsIvLivescoreGray,
                activityTournamentDetailsIvFinalistsGray, activityTournamentDetailsIvWallGray)
            green.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.GONE }
            gray.forEachIndexed { i, view -> view.visibility = if (i == index) View.GONE else View.VISIBLE }
        }
        // Each call replaces the frame with a newly built fragment, so tapping the current tab
        // reloads it; commitAllowingStateLoss does not throw once the state is saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.activityTournamentDetailsFrameContent.id, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT"
    }
}
