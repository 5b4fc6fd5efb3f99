/*
 * Lists clubs, with a spinner that limits them to one city from the stored app configuration. The
 * spinner's first entry stands for all cities, and every other entry maps to the entry one place
 * earlier in mCities. There is no explicit first load: the spinner's selection callback starts it,
 * and later loads come from a different city or from swipe-to-refresh. A tapped club opens its
 * detail screen by id.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.AdapterListClub
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentMainClubBinding
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity

/**
 * Clubs, optionally filtered by province (city of the app configuration). A tap opens the club.
 */
class FragmentMainClubs : FragmentBase(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentMainClubBinding? = null
    private var mAdapter: AdapterListClub? = null
    /**
     * Cities in spinner order minus the leading "all" entry, so spinner position p maps to
     * mCities[p - 1].
     */
    private var mCities: List<City> = emptyList()
    /**
     * Null means all cities, and is then sent to the request as a null city id.
     */
    private var mCity: City? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainClubBinding.inflate(inflater, container, false)
        _binding = binding
        mAdapter = AdapterListClub(requireContext(), mutableListOf(), null, false)
        binding.fragmentMainClubListview.adapter = mAdapter
        binding.fragmentMainClubListview.setOnItemClickListener { _, _, position, _ ->
            mAdapter?.getItem(position)?.let { startActivity(ClubDetailsActivity.getIntent(requireContext(), it.id)) }
        }
        binding.fragmentMainClubSwipeRefresh.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        binding.fragmentMainClubSwipeRefresh.setOnRefreshListener(this)

        // A missing configuration or city list leaves only the "all" entry.
        mCities = Database.readConfigApp()?.cities.orEmpty()
        // A null city name becomes an empty string, not a dropped entry, so positions stay aligned
        // with mCities.
        val names = listOf(getString(R.string.all__cities__)) + mCities.map { it.name ?: "" }
        binding.fragmentMainClubSpinnerCity.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
        binding.fragmentMainClubSpinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: position 0 gives null (all cities), and position 2 gives mCities[1].
                val city = if (position == 0) null else mCities[position - 1]
                // Android's spinner reports its first selection on its own. At that point the city
                // is still null and equals mCity, so the empty adapter is what allows the first
                // load. Picking the same city again with clubs already shown sends no request.
                if (city != mCity || mAdapter?.isEmpty == true) {
                    mCity = city
                    onRefresh()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() {
        // The indicator also turns on when the refresh comes from the spinner, not only from the
        // swipe gesture.
        _binding?.fragmentMainClubSwipeRefresh?.isRefreshing = true
        // Offset 0 and LIMIT return at most 100 clubs, filtered only by the selected city's id.
        API.getClubs(getUserHash(), null, mCity?.id, null, null, 0, LIMIT,
            apiCallback(context, { _binding?.fragmentMainClubSwipeRefresh?.isRefreshing = false }) { body: APIResponse<List<Club>> ->
                // The answer may come after the user has left this screen.
                if (!isAdded) return@apiCallback
                // The indicator is cleared only while the fragment is attached, after the check
                // above.
                _binding?.fragmentMainClubSwipeRefresh?.isRefreshing = false
                val clubs = body.dataOrShowMessage(context).orEmpty()
                // The new result replaces the list, so switching cities doesn't mix clubs from two
                // cities.
                mAdapter?.clear()
                mAdapter?.addAll(clubs)
                showEmptyView(clubs.isEmpty(), getString(R.string.drawer_clubs), R.drawable.ic_empty_230dp)
                // A footer advertisement in the response, if there is one, is shown as a banner.
                body.advertisement?.footer?.let { showBanner(it, null) }
            })
    }

    override fun getTitle(): Int = R.string.drawer_clubs

    companion object {
        /**
         * Page size of the clubs request.
         */
        private const val LIMIT = 100

        @JvmStatic
        fun newInstance() = FragmentMainClubs()
    }
}
