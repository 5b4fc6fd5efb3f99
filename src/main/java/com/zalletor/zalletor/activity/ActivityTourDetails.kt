/*
 * Shows one tour passed in through the intent, with a bottom navigation that swaps a tournaments
 * fragment and a ranking fragment in the same frame, plus a share action. onCreate reads the tour,
 * finishes at once if it is absent, wires the navigation, starts the details request and shows the
 * tournaments tab by default. The request's result is kept in tourDetails, and the ranking tab
 * hands that value to its fragment only when the fragment is created.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.LinkGenerate
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.ActivityTourDetailsBinding
import com.zalletor.zalletor.fragment.FragmentTourDetailsRanking
import com.zalletor.zalletor.fragment.FragmentTourDetailsTournaments
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.model.TourDetails
import retrofit2.Call
import retrofit2.Response

class ActivityTourDetails : ActivityBase() {

    private lateinit var binding: ActivityTourDetailsBinding

    private var mTour: Tour? = null

    var menu: Menu? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTourDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.toolbar
        setToolbarBackVisible(true)

        // Extras may be missing entirely. A tour without a name gives an empty toolbar title.
        intent.extras?.let {
            if (it.containsKey(EXTRA_TOUR)) {
                mTour = it.getParcelable(EXTRA_TOUR)
                toolbar?.title = mTour?.name ?: ""
            }
        }

        // Later code dereferences mTour with !!, so without a tour the activity closes. The return
        // keeps the rest of setup from running.
        if (mTour == null) {
            finish()
            return
        }

        // Only navigation_tests selects tournaments, and every other item selects ranking.
        // Returning true marks the tapped item as selected.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_tests -> {
                    enableTabTournaments()
                }
                else -> {
                    enableTabRanking()
                }
            }
            true
        }

        apiDoGetTour()
        enableTabTournaments()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        // The inflated menu is kept in a public field so it stays reachable after creation.
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_share -> {
            // The tour is non-null here because onCreate finishes the activity when it is missing.
            LinkGenerate.generator(LinkGenerate.LinkType.TOUR, mTour!!.id.toString(),this)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun enableTabTournaments() {
        // Skips fragment transactions once the activity is closing.
        if (isFinishing) return

        val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_tour_details_frame)
        // The fragment is replaced only when the frame does not already hold this type, so
        // reselecting the tab keeps the existing instance.
        if (currentFragment == null || currentFragment !is FragmentTourDetailsTournaments) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.activity_tour_details_frame, FragmentTourDetailsTournaments.newInstance(mTour), "FragmentTourDetailsTournaments")
                commit()
            }
        }
    }

    private fun enableTabRanking() {
        if (isFinishing) return

        val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_tour_details_frame)
        if (currentFragment == null || currentFragment !is FragmentTourDetailsRanking) {
            with(supportFragmentManager.beginTransaction()) {
                // The ranking fragment receives tourDetails as it is at this moment, which is null
                // until apiDoGetTour's response stores it.
                replace(R.id.activity_tour_details_frame, FragmentTourDetailsRanking.newInstance(tourDetails), "FragmentTourDetailsRanking")
                commit()
            }
        }
    }

    /**
     * Set only by a successful response that carries data, and null otherwise.
     */
    private var tourDetails: TourDetails? = null
    private fun apiDoGetTour() {
        // The loading view is hidden again in both onResponse and onFailure.
        showLoadingView(true, null)
        API.getTour(userHash, mTour!!.id, null, object : BaseCallback<TourDetails>() {
            override fun onResponse(call: Call<APIResponse<TourDetails>>, response: Response<APIResponse<TourDetails>>) {
                showLoadingView(false, null)

                val body = response.body()
                // An HTTP error or an empty body only hides the loading view and shows no message.
                if (response.isSuccessful && body != null) {
                    when {
                        body.isSuccess() -> {
                            body.data?.let {
                                tourDetails = it
                            }
                        }
                        else -> {
                            // On an unsuccessful result, the server's message is shown only if one
                            // is present.
                            body.message?.let {
                                Toast.makeText(this@ActivityTourDetails, it, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // The footer banner is shown whether or not the result succeeded.
                    body.advertisement?.let {
                        if (it.footer != null) {
                            showBanner(it.footer, null)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<TourDetails>>, throwable: Throwable) {
                showLoadingView(false, null)

                // Network or parsing failures show a generic retry message.
                Toast.makeText(this@ActivityTourDetails, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {

        private val TAG = "ActivityTourDetails"

        /**
         * Key for the Tour parcelable that onCreate reads.
         */
        const val EXTRA_TOUR = "com.zalletor.zalletor.intent.EXTRA_TOUR"

    }

}
