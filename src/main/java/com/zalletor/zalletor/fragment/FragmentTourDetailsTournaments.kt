package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.adapter.listview.AdapterListTournament
import com.zalletor.zalletor.databinding.FragmentTourDetailsTournamentsBinding
import com.zalletor.zalletor.model.Tour

/**
 * Tournaments tab of a tour (circuit): the tour's picture and its tournaments. The app has no
 * request that lists the tournaments of one tour, so the list stays empty and its filters hidden.
 */
class FragmentTourDetailsTournaments : FragmentBase() {

    private var mTour: Tour? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTour = arguments?.getParcelable(EXTRA_TOUR)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTourDetailsTournamentsBinding.inflate(inflater, container, false)
        binding.toolbar.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsLlNormative.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsSpinnerCity.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsSpinnerStatus.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsIvBackground.bindImageFromUrl(mTour?.url)
        binding.fragmentTourDetailsTournamentsList.adapter = AdapterListTournament(requireContext(), mutableListOf(), null)
        return binding.root
    }

    companion object {
        const val EXTRA_TOUR = "com.zalletor.zalletor.intent.EXTRA_TOUR"

        @JvmStatic
        fun newInstance(tour: Tour?) = FragmentTourDetailsTournaments().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_TOUR, tour) }
        }
    }
}
