/*
 * Shows a league's information tab: its poster, its description, the cities of its clubs and an
 * enrol button. The league from the arguments is bound at once, then fetched again by id, and the
 * server's copy replaces it and is bound again. bindLeague is the single place that copies league
 * fields into views, so both passes look the same. The enrol button sends users who are not logged
 * in to the login screen and sends the rest to enrolment with the current league.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityEnroll
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.databinding.FragmentLeagueDetailsInfoBinding
import com.zalletor.zalletor.model.League

/**
 * Information tab of a league: poster, description, clubs' cities and the enrol button.
 */
class FragmentLeagueDetailsInfo : FragmentBase() {

    /**
     * Starts as the argument league and is replaced by the server copy when the fetch returns
     * data.
     */
    private var mLeague: League? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLeague = arguments?.getParcelable(EXTRA_LEAGUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeagueDetailsInfoBinding.inflate(inflater, container, false)
        with(binding) {
            // This layout also holds tabs, pages, a price block and a more-info button that this
            // tab doesn't use, so they are hidden.
            fragmentTournamentDetailsTabs.visibility = View.GONE
            fragmentTournamentDetailsTabPages.visibility = View.GONE
            fragmentTournamentDetailsInfoLlPrices.visibility = View.GONE
            fragmentLeagueDetailsInfoBtnMoreInfo.visibility = View.GONE
            fragmentLeagueDetailsInfoBtnEnroll.setOnClickListener {
                // Reads the field at click time, so a tap after the fetch passes the fuller server
                // copy to enrolment.
                val current = mLeague ?: return@setOnClickListener
                // A user who is not logged in goes to login first; otherwise enrolment opens with
                // the league as an extra.
                if (!isUserLogin()) startActivity(Intent(requireContext(), ActivityLogin::class.java))
                else startActivity(Intent(requireContext(), ActivityEnroll::class.java).putExtra(ActivityEnroll.EXTRA_LEAGUE, current))
            }
        }
        // The first bind uses the argument copy, so the screen isn't blank while the request runs.
        bindLeague(binding)
        // The league handed in may hold only its id and name: its details are read from the server.
        mLeague?.let { league ->
            API.getLeague(getUserHash(), league.id, apiCallback(context) { body: APIResponse<League> ->
                body.dataOrShowMessage(context)?.let {
                    // Replaces the league only when data came back; a null result keeps the
                    // earlier copy on screen.
                    mLeague = it
                    bindLeague(binding)
                }
            })
        }
        return binding.root
    }

    /**
     * Handles a null league without failing: the description is empty and hidden, the poster gets
     * null and the cities text is empty.
     */
    private fun bindLeague(binding: FragmentLeagueDetailsInfoBinding) {
        val league = mLeague
        with(binding) {
            fragmentLeagueDetailsInfoTvDescription.text = league?.description ?: ""
            // A null or empty description hides its whole block instead of leaving a blank
            // section.
            fragmentLeagueDetailsInfoLlDescription.visibility = if (league?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            fragmentLeagueDetailsInfoIvCartel.bindImageFromUrl(league?.cartel)
            // Skips null clubs and clubs with no city name, then drops repeated names and keeps
            // the order of first appearance. For example, clubs in Madrid, Madrid and Toledo give
            // "Madrid, Toledo".
            fragmentLeagueDetailsInfoTvClubsCities.text =
                league?.clubs.orEmpty().mapNotNull { it?.city?.name }.distinct().joinToString(", ")
        }
    }

    /**
     * String resource used as this tab's title.
     */
    override fun getTitle(): Int = R.string.league_details_info

    companion object {
        const val EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"

        @JvmStatic
        fun newInstance(league: League) = FragmentLeagueDetailsInfo().apply {
            // The league is put in the arguments bundle, and onCreate reads it back from there.
            arguments = Bundle().apply { putParcelable(EXTRA_LEAGUE, league) }
        }
    }
}
