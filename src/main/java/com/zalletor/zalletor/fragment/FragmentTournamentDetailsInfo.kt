/*
 * Shows a tournament's name, club, start date, poster and description, with buttons to open the
 * club and to enrol. The competition from the arguments is bound at once in onCreateView.
 * onViewCreated then fetches the full details; when data arrives, it replaces mCompetition and
 * binds again, so both the fields and the buttons use the newer copy. bind writes only through
 * _binding, which is null after onDestroyView. A late reply therefore updates the stored
 * competition but no views. Enrolling requires a logged-in user; otherwise the login screen opens
 * instead.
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
import com.zalletor.zalletor.databinding.FragmentTournamentDetailsInfoBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.utils.DateUtils
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity

/**
 * Information tab of a tournament: name, club, date, poster and description, with the buttons
 * to open the club and to enrol.
 */
class FragmentTournamentDetailsInfo : FragmentBase() {

    private var _binding: FragmentTournamentDetailsInfoBinding? = null
    private var mCompetition: Competition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompetition = arguments?.getParcelable(EXTRA_COMPETITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTournamentDetailsInfoBinding.inflate(inflater, container, false)
        _binding = binding
        with(binding) {
            // These layout blocks are not used here; bind never makes them visible again.
            fragmentTournamentDetailsTabs.visibility = View.GONE
            fragmentTournamentDetailsTabPages.visibility = View.GONE
            fragmentTournamentDetailsInfoLlTour.visibility = View.GONE
            fragmentTournamentDetailsInfoLlPrices.visibility = View.GONE
            fragmentTournamentDetailsInfoLlInscriptions.visibility = View.GONE
            fragmentTournamentDetailsInfoBtnGoToClub.setOnClickListener {
                // mCompetition is read at tap time, so after the details reply this opens the
                // refreshed club. With no club the tap does nothing, and bind hides the button in
                // that case.
                mCompetition?.club?.let { startActivity(ClubDetailsActivity.getIntent(requireContext(), it.id)) }
            }
            fragmentTournamentDetailsInfoBtnEnroll.setOnClickListener { enroll() }
        }
        // First binding from the arguments, shown before the details request answers.
        mCompetition?.let { bind(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a competition no request is made and the first binding stays.
        val competition = mCompetition ?: return
        API.getTournamentDetails(competition, apiCallback(context) { body: APIResponse<Competition> ->
            body.dataOrShowMessage(context)?.let {
                // Kept so that enroll and the club button use the fetched copy. A reply without
                // data leaves the argument's competition in place.
                mCompetition = it
                bind(it)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bind(competition: Competition) {
        // Does nothing once the view is destroyed.
        val binding = _binding ?: return
        with(binding) {
            // Missing values become empty text, so a refreshed competition that lacks a field
            // clears what an earlier bind wrote.
            fragmentTournamentDetailsInfoTvName.text = competition.name ?: ""
            fragmentTournamentDetailsInfoTvClubName.text = competition.club?.name ?: ""
            fragmentTournamentDetailsInfoBtnGoToClub.visibility = if (competition.club == null) View.GONE else View.VISIBLE
            // Two-digit day and month with a four-digit year; no start date gives empty text.
            fragmentTournamentDetailsInfoTvDate.text = competition.startDate?.let { DateUtils.getFormatted(it, "dd/MM/yyyy") } ?: ""
            fragmentTournamentDetailsInfoTvDescription.text = competition.description ?: ""
            // The description block is hidden for both null and empty text.
            fragmentTournamentDetailsInfoLlDescription.visibility = if (competition.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            fragmentTournamentDetailsInfoIvCartel.bindImageFromUrl(competition.cartel)
            // Both buttons are hidden again on every bind.
            fragmentTournamentDetailsInfoBtnSeeCartel.visibility = View.GONE
            fragmentTournamentDetailsInfoBtnSeeNormative.visibility = View.GONE
        }
    }

    private fun enroll() {
        val competition = mCompetition ?: return
        // When the user is not logged in, only the login screen opens and the enrol screen is
        // skipped.
        if (!isUserLogin()) {
            startActivity(Intent(requireContext(), ActivityLogin::class.java))
            return
        }
        // The enrol screen receives the whole competition: the fetched copy if the details reply
        // has arrived, otherwise the one from the arguments.
        startActivity(Intent(requireContext(), ActivityEnroll::class.java).putExtra(ActivityEnroll.EXTRA_COMPETITION, competition))
    }

    override fun getTitle(): Int = R.string.tournament_detail_tab_title_info

    override fun getIcon(): Int = R.drawable.ic_info_gray_24dp

    companion object {
        const val EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION"

        @JvmStatic
        fun newInstance(competition: Competition) = FragmentTournamentDetailsInfo().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_COMPETITION, competition) }
        }
    }
}
