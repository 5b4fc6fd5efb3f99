/*
 * Shows one team's profile in an activity that hosts two switchable tabs: the team tab and a
 * competition-appearances tab, each built from the Team parcel in the launching intent. onCreate
 * reads that parcel, finishes at once when it is absent, and wires two buttons to showTab. showTab
 * swaps the fragment in the content frame and marks the matching button selected. The nested
 * TeamFragment gets the same Team in its arguments, draws it straight away, then asks the server
 * for the full profile and redraws when the reply carries a team.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.adapter.listview.AdapterListTeamPlayers
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.ActivityTeamProfileBinding
import com.zalletor.zalletor.databinding.FragmentTeamProfileBinding
import com.zalletor.zalletor.fragment.FragmentTeamCompetitionAppearances
import com.zalletor.zalletor.model.Team
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Profile of a league team (EXTRA_TEAM) with two tabs: the team (name, captain, players) and its
 * matches.
 */
class ActivityTeamProfile : ActivityBase() {

    private lateinit var binding: ActivityTeamProfileBinding
    private var mTeam: Team? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a team the early finish skips inflating the layout, so binding is never
        // initialised on that path.
        mTeam = intent.extras?.getParcelable(EXTRA_TEAM)
        val team = mTeam
        if (team == null) {
            finish()
            return
        }
        binding = ActivityTeamProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        supportActionBar?.title = team.name ?: ""

        // Each click builds a new fragment instance, so tapping the tab already shown reloads it.
        binding.activityTeamProfileBtnProfile.setOnClickListener { showTab(TeamFragment.newInstance(team)) }
        binding.activityTeamProfileBtnMatches.setOnClickListener { showTab(FragmentTeamCompetitionAppearances.newInstance(team)) }
        // On recreation the fragment manager restores the tab that was showing, so a fresh team
        // tab is added only on first creation instead of resetting the screen.
        if (savedInstanceState == null) showTab(TeamFragment.newInstance(team))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun showTab(fragment: FragmentBase) {
        // Selection follows the fragment's type: any fragment other than TeamFragment marks the
        // matches button selected.
        val isProfile = fragment is TeamFragment
        binding.activityTeamProfileBtnProfile.isSelected = isProfile
        binding.activityTeamProfileBtnMatches.isSelected = !isProfile
        // replace drops whatever tab fragment is in the frame, and commitAllowingStateLoss does
        // not throw when called after the activity state is saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.activityTeamProfileFrameContent.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The team tab: avatar, name, captain and players, loaded from the server.
     */
    class TeamFragment : FragmentBase() {

        private var _binding: FragmentTeamProfileBinding? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentTeamProfileBinding.inflate(inflater, container, false)
            _binding = binding
            // Draws the team known from the arguments immediately, before the server reply
            // requested in onViewCreated arrives.
            arguments?.getParcelable<Team>(EXTRA_TEAM)?.let { bindTeam(it) }
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val team = arguments?.getParcelable<Team>(EXTRA_TEAM) ?: return
            // Refreshes by team.id, and bindTeam runs only when dataOrShowMessage returns a
            // non-null team.
            API.getTeamProfile(getUserHash(), team.id, apiCallback(context) { body: APIResponse<Team> ->
                body.dataOrShowMessage(context)?.let { bindTeam(it) }
            })
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Cleared so that bindTeam, which returns early when it is null, ignores a reply that
            // arrives after the view is gone.
            _binding = null
        }

        private fun bindTeam(team: Team) {
            val binding = _binding ?: return
            binding.fragmentTeamProfileTvName.text = team.name ?: ""
            binding.fragmentTeamProfileIvAvatar.bindImageFromUrl(team.avatar)
            val captain = team.captain
            binding.fragmentTeamProfileLlCaptainInfo.visibility = if (captain == null) View.GONE else View.VISIBLE
            // Joins only the parts present: name "X" with surname null gives "X", and both present
            // give "X Y". With no captain the text is empty, and the block above is hidden anyway.
            binding.fragmentTeamProfileCaptainTvName.text = listOfNotNull(captain?.name, captain?.surname).joinToString(" ")
            binding.fragmentTeamProfileCaptainTvCategory.text = captain?.category?.name ?: ""
            binding.fragmentTeamProfileCaptainIvAvatar.bindImageFromUrl(captain?.url)
            val players = team.players.orEmpty()
            // A null player list is treated as empty. That shows the empty-team label and still
            // sets an adapter with no rows.
            binding.fragmentTeamProfileTvEmptyTeam.visibility = if (players.isEmpty()) View.VISIBLE else View.GONE
            binding.fragmentTeamProfileLvTeamComponents.adapter = AdapterListTeamPlayers(requireContext(), players)
        }

        companion object {
            fun newInstance(team: Team) = TeamFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_TEAM, team) }
            }
        }
    }

    companion object {
        const val EXTRA_TEAM = "com.zalletor.zalletor.intent.EXTRA_TEAM"
    }
}
