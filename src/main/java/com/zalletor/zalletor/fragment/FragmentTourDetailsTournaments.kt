/*
 * Shows a tour's picture and its tournaments, grouped by status, fetched once when the view is
 * built. The tour is read from the arguments in onCreate. Without a tour, no request is made and
 * the list stays empty. The server reply fills the status spinner, and each selection replaces the
 * list's contents with that status's tournaments. A tap on a row opens the tournament by its id.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.adapter.listview.AdapterListTournament
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatus
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentTourDetailsTournamentsBinding
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.model.TourDetails
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity

/**
 * Tournaments tab of a tour (circuit): the tour's picture and its tournaments, read from the tour's
 * details grouped by status; the status spinner picks the group shown. A tap opens the tournament.
 */
class FragmentTourDetailsTournaments : FragmentBase() {

    private var mTour: Tour? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the fragment was built without EXTRA_TOUR, or through newInstance(null).
        mTour = arguments?.getParcelable(EXTRA_TOUR)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTourDetailsTournamentsBinding.inflate(inflater, container, false)
        // The toolbar, normative block and city spinner in this layout are not used by this tab
        // and stay hidden.
        binding.toolbar.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsLlNormative.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsSpinnerCity.visibility = View.GONE
        binding.fragmentTourDetailsTournamentsIvBackground.bindImageFromUrl(mTour?.url)
        // The list starts empty; only the status spinner's listener fills it.
        val adapter = AdapterListTournament(requireContext(), mutableListOf(), null)
        binding.fragmentTourDetailsTournamentsList.adapter = adapter
        binding.fragmentTourDetailsTournamentsList.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { startActivity(TournamentDetailsActivity.getIntent(requireContext(), it.id)) }
        }
        // With no tour there is nothing to request, so the view is returned with its empty list.
        val tour = mTour ?: return binding.root
        API.getTour(getUserHash(), tour.id, null, apiCallback(context, {}) { body: APIResponse<TourDetails> ->
            val status = body.dataOrShowMessage(context)?.status.orEmpty()
            // orEmpty above guarantees a list: a reply without data gives a spinner with no
            // entries and a list that stays empty.
            binding.fragmentTourDetailsTournamentsSpinnerStatus.adapter = AdapterSpinnerStatus(binding.root.context, status)
            binding.fragmentTourDetailsTournamentsSpinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Clearing first makes each selection replace the list rather than append to
                    // it. For example, picking the second status after the first shows only
                    // status[1]'s tournaments.
                    adapter.clear()
                    // position indexes the same status list that was handed to the spinner
                    // adapter; a status with no tournaments shows an empty list.
                    adapter.addAll(status[position].tournaments.orEmpty())
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        })
        return binding.root
    }

    companion object {
        const val EXTRA_TOUR = "com.zalletor.zalletor.intent.EXTRA_TOUR"

        @JvmStatic
        fun newInstance(tour: Tour?) = FragmentTourDetailsTournaments().apply {
            // The tour is stored even when null, so onCreate then reads null.
            arguments = Bundle().apply { putParcelable(EXTRA_TOUR, tour) }
        }
    }
}
