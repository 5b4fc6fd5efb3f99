/*
 * Lists the finalists of a competition, split between the main and consolation draws by two toggle
 * buttons. onViewCreated calls onRefresh, which fetches every finalist once into mFinalists.
 * showDraw then filters that cached list for the chosen draw, so switching draws sends no new
 * request. mShowConsolation keeps the chosen draw across refreshes. The binding exists only
 * between onCreateView and onDestroyView, and all view access goes through _binding, so a reply
 * arriving after the view is gone changes no view.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListFinalists
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentTournamentDetailsFinalistsBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.Finalist
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Champions and runners-up of each category of a finished tournament, for the main draw or the
 * consolation draw.
 */
class FragmentTournamentDetailsFinalists : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null outside the view's lifetime; callbacks reach views only through it.
     */
    private var _binding: FragmentTournamentDetailsFinalistsBinding? = null
    private var mCompetition: Competition? = null
    /**
     * Finalists of both draws, as last received; showDraw only filters this list.
     */
    private var mFinalists: List<Finalist> = emptyList()
    /**
     * False, so the main draw is shown first.
     */
    private var mShowConsolation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompetition = arguments?.getParcelable(EXTRA_COMPETITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTournamentDetailsFinalistsBinding.inflate(inflater, container, false)
        _binding = binding
        binding.fragmentTournamentDetailsFinalistsSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentTournamentDetailsFinalistsSwipeRefresh.setOnRefreshListener(this)
        // Each toggle redraws from the cached list without a request.
        binding.fragmentTournamentDetailsFinalistsTbEliminatory.setOnClickListener { showDraw(consolation = false) }
        binding.fragmentTournamentDetailsFinalistsTbConsolation.setOnClickListener { showDraw(consolation = true) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load; the swipe gesture calls the same method later.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        // With no competition no request is sent and the spinner is not started.
        val competition = mCompetition ?: return
        _binding?.fragmentTournamentDetailsFinalistsSwipeRefresh?.isRefreshing = true
        // Both lambdas stop the refresh spinner; only the second one receives a body.
        API.getFinalists(getUserHash(), competition.id,
            apiCallback(context, { _binding?.fragmentTournamentDetailsFinalistsSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Finalist>> ->
                _binding?.fragmentTournamentDetailsFinalistsSwipeRefresh?.isRefreshing = false
                // A reply without data gives an empty list, which clears both draws and shows the
                // empty view.
                mFinalists = body.dataOrShowMessage(context).orEmpty()
                // Redraws the draw chosen before the refresh, not always the main one.
                showDraw(mShowConsolation)
            })
    }

    private fun showDraw(consolation: Boolean) {
        // Returns early once the view is destroyed, leaving mFinalists updated for the next view.
        val binding = _binding ?: return
        // Stored so that a later refresh keeps the same draw.
        mShowConsolation = consolation
        // Both toggles are set explicitly so that exactly one looks checked, even when the tapped
        // one toggled itself off.
        binding.fragmentTournamentDetailsFinalistsTbEliminatory.isChecked = !consolation
        binding.fragmentTournamentDetailsFinalistsTbConsolation.isChecked = consolation
        // A finalist with no category, or a null flag, counts as main draw: null becomes false, so
        // it appears only when consolation is false.
        val finalists = mFinalists.filter { (it.category?.isConsolation ?: false) == consolation }
        // Players per team for each row. Null or 0 falls back to 2, so a competition with 0 gives
        // 2 and one with 4 gives 4.
        val maxPlayers = mCompetition?.maxPlayerCountPerTeam?.takeIf { it != 0 } ?: 2
        // A new adapter is built on every call instead of the old one being updated.
        binding.fragmentTournamentDetailsFinalistsList.adapter = AdapterListFinalists(requireContext(), finalists, maxPlayers)
        showEmptyView(finalists.isEmpty(), getString(R.string.tournament_detail_tab_title_finalists), R.drawable.img_ic_list)
    }

    override fun getTitle(): Int = R.string.tournament_detail_tab_title_finalists

    override fun getIcon(): Int = R.drawable.img_ic_list

    companion object {
        const val EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION"

        @JvmStatic
        fun newInstance(competition: Competition) = FragmentTournamentDetailsFinalists().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_COMPETITION, competition) }
        }
    }
}
