/*
 * Shows a list of tours loaded from the API and narrowed by three filters: a status spinner, a
 * country filter, and, when the host is NewSectionsDetailActivity, a search box added to its
 * toolbar. The filter callbacks write the shared fields mStatus, mCountry and mText, and each
 * reload reads those fields in apiDoGetTours. A reload clears the adapter, sends the filters and
 * refills the list, or shows an empty view, a toast or a banner depending on the response. The
 * country filter must be built in onCreateView before onCreateOptionsMenu uses it. Tapping a row
 * opens the details screen for that tour.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityTourDetails
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.adapter.listview.AdapterListTour
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatusUtils
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.StatusUtil
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.view.CountryFilter
import com.pm.rrss.util.getDrawableFromId
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList

/**
 * Acts as its own pull-to-refresh listener and row click listener, so onRefresh and onItemClick
 * are the entry points for those gestures.
 */
class FragmentTours : FragmentBase(), OnRefreshListener, OnItemClickListener {
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    private var mListView: ListView? = null


    private var mAdapterList: AdapterListTour? = null
    private var mAdapterSpinnerStatus: AdapterSpinnerStatusUtils? = null
    /**
     * Null means no status filter is sent; it is set only from the spinner.
     */
    private var mStatus: StatusUtil? = null
    /**
     * Null means no country filter is sent; it is set from the saved or default preference and
     * from the country filter's change callback.
     */
    private var mCountry: Country? = null
    private var mSpinnerStatus: Spinner? = null
    private var countryFilter: CountryFilter? = null
    /**
     * Starts empty and is replaced in onCreateView with the countries from the app configuration.
     */
    private var countryList: List<Country> = ArrayList()
    /**
     * Holds the latest search text on every keystroke, but it is sent only on the next reload.
     */
    private var mText:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        configToolBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_tours, container, false)
        mSwipeRefresh = v.findViewById<View>(R.id.fragment_tours_swipe_refresh) as SwipeRefreshLayout
        mSpinnerStatus = v.findViewById<View>(R.id.fragment_tours_spinner_status) as Spinner
        mListView = v.findViewById<View>(R.id.fragment_tours_list) as ListView
        // The double-bang assumes the application configuration is already loaded when the view is
        // created.
        countryList = getApplicationBase()!!.configApp!!.countries
        // Built here because the menu callback later dereferences countryFilter with a double-bang
        // and needs it to exist.
        countryFilter = CountryFilter(activity, v, R.id.fragment_tours_ll_country_filter, countryList)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefresh!!.setColorSchemeResources(*ApplicationBase.COLORS_SWIPE_REFRESH)
        mSwipeRefresh!!.setOnRefreshListener(this)
        mAdapterList = AdapterListTour(activity, ArrayList())
        attachListToSwipeRefresh(mListView, mSwipeRefresh!!)
        mListView!!.onItemClickListener = this
        mListView!!.adapter = mAdapterList
        mAdapterSpinnerStatus = AdapterSpinnerStatusUtils(activity, StatusUtil.getAll(true, false), false)
        mSpinnerStatus!!.adapter = mAdapterSpinnerStatus
        mSpinnerStatus!!.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
                mStatus = mAdapterSpinnerStatus!!.getItem(i)
                // The condition is true only for a non-null status whose id is -1. For example, an
                // entry with id -1 becomes null, so the request carries no status, while id 3 is
                // kept and sent as 3.
                if (!(mStatus == null || mStatus!!.id != -1)) {
                    mStatus = null
                }
                showLoadingView(true, null)
                apiDoGetTours(true)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    private fun configToolBar(){
        if (activity is NewSectionsDetailActivity) {
            val editText = EditText(requireContext())
            editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
            editText.inputType = InputType.TYPE_CLASS_TEXT
            // Returns true only for the search action, so that action is consumed and starts a
            // reload, while other editor actions keep their default handling.
            editText.setOnEditorActionListener { _, actionId, _ ->
                var t = false
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    t = true
                    apiDoGetTours(true)
                }
                t
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(25,10,25,10)
            editText.layoutParams = layoutParams
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Only records the text, so typing never sends a request by itself.
                    mText = editable?.toString()
                }
            })
            editText.hint = getString(R.string.search_circuit)
            editText.background = context?.getDrawable(R.drawable.background_search_toolbar)
            val searchIcon =  getDrawableFromId(requireContext(), R.drawable.ic_search_gray_dark_24dp)
            searchIcon.setBounds(30, 0, 30, 0)
            searchIcon.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            editText.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null)
            (activity as NewSectionsDetailActivity).toolbar?.addView(editText)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_tour, menu)

        // Set country filter menu button
        val v = menu.findItem(R.id.menu_league_country).actionView
        // The menu item's action view must be an ImageView or this cast throws.
        val fab = v as ImageView
        // The button is sized at 50 by 50 raw pixels.
        val fabParams = LinearLayout.LayoutParams(50, 50)
        fab.layoutParams = fabParams
        countryFilter!!.setMenuButton(fab)
        // The defaults are applied before the change listener below is registered, so setting them
        // here does not go through that listener.
        setDefaultCountryFilters()
        countryFilter!!.setOnChangeValueListener { country ->
            mCountry = country
            // Saving the id makes setDefaultCountryFilters prefer this country the next time the
            // menu is created.
            SharedPreferences(activity).setCustomCountry(mCountry!!.id)
            apiDoGetTours(true)
        }
    }

    /**
     * Chooses the preference in this order: the saved custom country id, where -1L means none was
     * saved, then the logged-in user's country, then the first configured country. With no saved
     * id, no user and an empty list, no preference is set.
     */
    private fun setDefaultCountryFilters() {
        val id_country = SharedPreferences(activity).customCountry
        if (id_country != -1L) {
            val country = Country()
            country.setId(id_country)
            countryFilter!!.setUserCountryPreference(country)
        } else if (getUser() != null) {
            countryFilter!!.setUserCountryPreference(getUser()!!.country)
        } else {
            if (!countryList.isEmpty()) countryFilter!!.setUserCountryPreference(countryList[0])
        }
        // Reads the selection back from the filter instead of reusing the chosen country, so the
        // filter decides what is actually selected.
        mCountry = countryFilter!!.selectedCountry
    }

    override fun onRefresh() {
        // Passes false because the swipe layout already shows its own refresh indicator.
        apiDoGetTours(false)
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        // The list position maps directly to the adapter index.
        val tour = mAdapterList!!.getItem(i)
        val bundle = Bundle()
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", tour)
        val intent = Intent(activity, ActivityTourDetails::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun apiDoGetTours(showLoading: Boolean) {
        if (showLoading) showLoadingView(true, null)
        // Clears the list right away, so old results are not shown under the new filters while the
        // request runs.
        mAdapterList!!.clear()

        // The country id is handled the same way below: a null field sends null, meaning that
        // filter is not applied.
        val status: Int? = if (mStatus == null) null else mStatus!!.id
        // Blank search text is sent as no filter
        val text: String? = if (mText != null && mText!!.trim { it <= ' ' }.isNotEmpty()) mText else null
        // Whitespace-only search text such as "   " trims to empty and is sent as null.
        API.getTours(getUserHash(), text, status, if (mCountry == null) null else mCountry!!.id, object : BaseCallback<List<Tour>>() {
            override fun onResponse(call: Call<APIResponse<List<Tour>>>, response: Response<APIResponse<List<Tour>>>) {
                super.onResponse(call, response)
                // The response can arrive after the fragment is detached, and touching views or
                // the context then would fail, so all UI work is skipped in that case.
                if (isAdded && activity != null) {
                    showLoadingView(false, null)
                    mSwipeRefresh!!.isRefreshing = false
                    // Clearing again means that when two requests overlap, the later response
                    // replaces the list instead of appending to it.
                    mAdapterList!!.clear()
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        if (body.isSuccess) {
                            val data = body.data
                            // Null data leaves the list empty and leaves the empty view in its
                            // current state.
                            if (data != null) {
                                mAdapterList!!.addAll(data)
                                mAdapterList!!.notifyDataSetChanged()
                                // A successful but empty result, for example zero tours for the
                                // chosen country, shows the empty view.
                                if (mAdapterList!!.count == 0) {
                                    showEmptyView(true, context!!.getString(R.string.generic_circuits_cero), R.drawable.ic_empty_230dp)
                                } else {
                                    showEmptyView(false, null, 0)
                                }
                            }
                        } else {
                            // A failed result is shown as a toast with the server's message, and
                            // the list stays cleared.
                            val messageBody = body.message
                            if (messageBody != null) {
                                Toast.makeText(activity, messageBody, Toast.LENGTH_LONG).show()
                            }
                        }
                        val advertisement = body.advertisement
                        if (advertisement != null) {
                            // An advertisement without a footer leaves the banner untouched, while
                            // no advertisement at all calls showBanner with null.
                            if (advertisement.footer != null) {
                                showBanner(advertisement.footer, null, mListView)
                            }
                        } else {
                            showBanner(null, null, mListView)
                        }
                    } else {
                        // A non-2xx response or a missing body is only logged, and the list stays
                        // cleared with no empty view.
                        Log.d(TAG, response.message())
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<List<Tour>>>, t: Throwable) {
                super.onFailure(call, t)
                if (isAdded && activity != null) {
                    // On a network failure, the toast is shown and both loading indicators are
                    // stopped, but the cleared list is not refilled.
                    Toast.makeText(activity, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
                    showLoadingView(false, null)
                    mSwipeRefresh!!.isRefreshing = false
                }
            }
        })
    }

    companion object {
        /**
         * Used as the log tag for failed responses.
         */
        private val TAG = "FragmentTours"

        @JvmStatic
        fun newInstance(): FragmentTours {
            // Creates the fragment with no arguments, since every filter comes from preferences,
            // the configuration or user input.
            return FragmentTours()
        }
    }
}
