/*
 * Requests a player's competition historic and lists it in a RecyclerView, opening tournament
 * details when a row's competition is tapped. The arguments are read in onAttach, which runs
 * before onCreateView and onViewCreated. This means playerId and uuid are already set when
 * onViewCreated wires the adapter and calls loadData. The response list goes straight into the
 * adapter, and the adapter's item count decides between showing the list and the empty view.
 */
package com.zalletor.zalletor.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.AdapterRVHistoric
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.FragmentPlayerCompetitionHistoricBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.CompetitionHistoric
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity
import retrofit2.Call
import retrofit2.Response

class PlayerCompetitionHistoricFragment: FragmentBase(), AdapterRVHistoric.OnClickSeeCompetitionListener {

    private var playerId: Long? = null
    private lateinit var binding: FragmentPlayerCompetitionHistoricBinding

    private var uuid: String = ""

    /**
     * Built on first access in onViewCreated, so it captures the context of that moment. The
     * fragment itself is passed as the click listener.
     */
    val adapter: AdapterRVHistoric by lazy {
        AdapterRVHistoric(arrayListOf(), context, this)
    }

    companion object {
        const val PLAYER_ID = "com.zalletor.zalletor.EXTRA_PLAYER_ID"
        const val EXTRA_USER_ID = "com.zalletor.zalletor.intent.EXTRA_USER_ID"

        @JvmStatic
        fun newInstance(playerId: Long, uuid: String): PlayerCompetitionHistoricFragment {
            val fragment = PlayerCompetitionHistoricFragment()
            fragment.arguments = bundleOf(
                    PLAYER_ID to playerId,
                    EXTRA_USER_ID to uuid
            )
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerCompetitionHistoricBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.historicRecyclerView.adapter = adapter
        binding.historicRecyclerView.layoutManager = LinearLayoutManager(context)

        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        playerId = arguments?.getLong(PLAYER_ID)
        // Throws if the arguments or the uuid are missing; newInstance always sets both.
        uuid = arguments?.getString(EXTRA_USER_ID)!!
    }

    override fun onStart() {
        super.onStart()
        sendScreenName("PLAYER_HISTORIC_SCREEN")
    }

    private fun loadData() {
        showProgressDialog(true, getString(R.string.generic_please_wait))

        // Player id when set, otherwise the user uuid
        val id = if (playerId != null && playerId != 0L) playerId.toString() else if (uuid.isNotEmpty()) uuid else "0"

        API.getPlayerHistoric(id, 0, 50, object : BaseCallback<List<CompetitionHistoric>>() {
            override fun onResponse(call: Call<APIResponse<List<CompetitionHistoric>>>, response: Response<APIResponse<List<CompetitionHistoric>>>) {
                super.onResponse(call, response)
                showProgressDialog(false, "")

                (response.body() as? APIResponse<*>)?.let {
                    if (it.isSuccess) {
                        // The cast is not checked at run time, so the elements are only verified
                        // as they are used.
                        adapter.setItems(it.data as List<CompetitionHistoric>)

                        // Reads the count after setItems, so an empty response hides the list and
                        // shows the empty view.
                        if (adapter.itemCount == 0) {
                            binding.historicRecyclerView.visibility = View.INVISIBLE
                            showEmptyView(true, context?.getString(R.string.historic_text_empty_historic) ?: "", R.drawable.ic_empty_230dp)
                        } else {
                            binding.historicRecyclerView.visibility = View.VISIBLE
                        }
                    } else {
                        showToastInfo(it.message)
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<List<CompetitionHistoric>>>, t: Throwable) {
                super.onFailure(call, t)
                showProgressDialog(false, "")
                showToastError()

                // A failure shows the same empty view as an empty result, in addition to the error
                // toast.
                showEmptyView(true, context?.getString(R.string.historic_text_empty_historic), R.drawable.ic_empty_230dp)
            }
        })
    }

    override fun onClickSeeCompetition(competition: Competition?) {
        // A null competition, or a null id, opens the details with id 0.
        startActivity(TournamentDetailsActivity.getIntent(requireActivity(), competition?.id ?: 0L))
    }
}
