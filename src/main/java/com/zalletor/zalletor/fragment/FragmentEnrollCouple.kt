/*
 * Lets the user find an enrolment partner by typing a name and picking one result from a list.
 * Once the trimmed text is long enough, each text change starts a user search. Only the answer
 * that still matches the current text fills the list, and earlier answers arriving late are
 * dropped. A tapped user is handed to the host activity through OnCoupleSelectedListener.
 */
package com.zalletor.zalletor.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.adapter.listview.AdapterListUser
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentEnrollCoupleBinding
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * First enrolment step of a pair competition: search the partner by name and pick one. The
 * choice goes to the activity through OnCoupleSelectedListener.
 */
class FragmentEnrollCouple : FragmentBase() {

    /**
     * The host activity implements this to receive the partner the user tapped.
     */
    interface OnCoupleSelectedListener {
        fun onCoupleSelected(couple: User)
    }

    private var _binding: FragmentEnrollCoupleBinding? = null
    private var mListener: OnCoupleSelectedListener? = null
    private var mAdapter: AdapterListUser? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: if the activity doesn't implement the listener, this stays null and taps on
        // results do nothing.
        mListener = context as? OnCoupleSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEnrollCoupleBinding.inflate(inflater, container, false)
        _binding = binding
        // The selected-partner view starts hidden, and nothing in this class shows it again.
        binding.fragmentEnrollCoupleViewSelectedCouple.visibility = View.GONE
        mAdapter = AdapterListUser(requireContext(), mutableListOf())
        binding.fragmentEnrollCoupleListview.adapter = mAdapter
        binding.fragmentEnrollCoupleListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let { mListener?.onCoupleSelected(it) }
        }
        // Every edit runs this check. For example, "ab " trims to "ab" and sends nothing, while
        // "abc" starts a search. Shorter text leaves the previous results on screen.
        binding.fragmentEnrollCoupleEtCoupleName.doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            if (query.length >= MIN_QUERY_LENGTH) search(query)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sends the search with offset 0, so only the first page of matches is shown.
     */
    private fun search(query: String) {
        API.searchUser(getUserHash(), query, 0, apiCallback(context) { body: APIResponse<List<User>> ->
            if (_binding?.fragmentEnrollCoupleEtCoupleName?.text?.toString()?.trim() != query) return@apiCallback
            val users = body.dataOrShowMessage(context).orEmpty()
            // Results replace the list instead of being added to it.
            mAdapter?.clear()
            mAdapter?.addAll(users)
        })
    }

    companion object {
        const val EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION"
        /**
         * Fewest trimmed characters that start a search.
         */
        private const val MIN_QUERY_LENGTH = 3

        @JvmStatic
        fun newInstance(competition: Competition?) = FragmentEnrollCouple().apply {
            // The competition is stored in the arguments bundle under EXTRA_COMPETITION.
            arguments = Bundle().apply { putParcelable(EXTRA_COMPETITION, competition) }
        }
    }
}
