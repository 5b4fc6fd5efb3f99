/*
 * Shows a searchable list of leagues loaded from the API and filtered by free text, country and
 * status. The status spinner, a search submit or close, a country change and pull-to-refresh all
 * call apiDoGetLeagues(0). That call clears the adapter and requests the first 30 rows, and its
 * callback refills the list and toggles the empty view and footer banner. The filters live in
 * mText, mCountry and mStatus, which the request reads at call time. onCreateOptionsMenu relies on
 * countryFilter, which onCreateView builds, and it applies the stored or user default country.
 * Tapping a row opens the details screen for that league's id.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListLeague;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerStatusUtils;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Country;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;
import com.zalletor.zalletor.view.CountryFilter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentLeagues extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    private static final String TAG = FragmentLeagues.class.getSimpleName();

    private SwipeRefreshLayout mSwipeRefresh;
    private ListView mListView;
    private AdapterListLeague mAdapterList;
    /**
     * Replaced in onCreateView by the countries from the app config, so this empty list only holds
     * before the view exists.
     */
    private List<Country> countryList = new ArrayList<>();
    /**
     * Country sent as a filter, or null to send none; it is seeded from setDefaultCountryFilters
     * and then follows the country picker.
     */
    private Country mCountry = null;
    /**
     * Holds the search text, or null when it is blank. Typing only updates it; a request uses it
     * on submit, refresh or another filter change.
     */
    private String mText;
    private CountryFilter countryFilter;
    private Spinner mSpinnerStatus;
    private AdapterSpinnerStatusUtils mAdapterSpinnerStatus;
    /**
     * Stays null when the spinner entry with id -1 is chosen, so no status filter is sent.
     */
    private StatusUtil mStatus;

    public static FragmentLeagues newInstance() {
        FragmentLeagues fragment = new FragmentLeagues();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu never runs, and the search view and country filter are
        // never wired.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leagues, container, false);

        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.fragment_leagues_swipe_refresh);
        mSpinnerStatus = (Spinner) view.findViewById(R.id.fragment_league_spinner_status);
        mListView = (ListView) view.findViewById(R.id.fragment_leagues_list);

        countryList = getApplicationBase().getConfigApp().countries;
        countryFilter = new CountryFilter(
                getActivity(),
                view,
                R.id.fragment_leagues_ll_country_filter,
                countryList
                );

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefresh.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        mSwipeRefresh.setOnRefreshListener(this);

        mAdapterList = new AdapterListLeague(
                getActivity(),
                new ArrayList<League>()
        );
        attachListToSwipeRefresh(mListView, mSwipeRefresh);
        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapterList);

        mAdapterSpinnerStatus = new AdapterSpinnerStatusUtils(getActivity(), StatusUtil.getAll(true, true), false);
        mSpinnerStatus.setAdapter(mAdapterSpinnerStatus);
        // A Spinner reports its initial selection once laid out, so this listener also makes the
        // first load; nothing else in onViewCreated requests leagues.
        mSpinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StatusUtil status = mAdapterSpinnerStatus.getItem(position);
                // An entry with id -1 means "all statuses" and clears the filter instead of
                // storing it.
                if(status != null && status.id != -1) {
                    mStatus = status;
                } else {
                    mStatus = null;
                }

                showLoadingView(true, null);
                apiDoGetLeagues(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The loader stays visible until the first response arrives from the spinner-triggered
        // request.
        showLoadingView(true, null);

    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Ligas");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_league, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuItemSearch = menu.findItem(R.id.menu_league_searchview);
        menuItemSearch.setIcon(R.drawable.ic_search_white_24dp);
        menuItemSearch.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        SearchView searchView = new SearchView(getActivity());
        menuItemSearch.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                showLoadingView(true, null);
                apiDoGetLeagues(0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Whitespace-only input such as "   " is treated as no search, the same as an
                // empty box.
                if (newText == null || newText.length() == 0 || newText.trim().length() == 0) {
                    mText = null;
                } else {
                    mText = newText;
                }
                // Returning false leaves default handling to the SearchView; no request is made
                // while typing.
                return false;
            }
        });
        // Closing the search clears the text and reloads the unfiltered list. Returning false
        // keeps the SearchView's default close behaviour.
        searchView.setOnCloseListener(() -> {
            mText = null;
            showLoadingView(true, null);
            apiDoGetLeagues(0);
            return false;
        });

        ImageView menuItemCountry = (ImageView) menu.findItem(R.id.menu_league_country).getActionView();
        // The 60 by 60 size is in pixels, since LayoutParams take raw pixel values.
        menuItemCountry.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
        countryFilter.setMenuButton(menuItemCountry);
        // The default country is applied and read into mCountry before the change listener is
        // registered below.
        setDefaultCountryFilters();

        // The lambda parameter shadows the field, hence this.mCountry. The chosen id is saved as
        // the custom country, so setDefaultCountryFilters prefers it next time.
        countryFilter.setOnChangeValueListener(mCountry -> {
            this.mCountry = mCountry;
            showLoadingView(true, null);
            SharedPreferences mSharedPreferences = new SharedPreferences(getActivity());
            mSharedPreferences.setCustomCountry(mCountry.getId());
            apiDoGetLeagues(0);
        });
    }

    /**
     * Picks the starting country in order: a stored custom id (anything but -1), then the
     * signed-in user's country, then the first configured country. If none applies, the filter is
     * left as it is. For a stored id such as 5, the preference is a Country carrying only that id.
     */
    private void setDefaultCountryFilters() {
        SharedPreferences mSharedPreferences = new SharedPreferences(getActivity());
        long customCountryId = mSharedPreferences.getCustomCountry();
        if(customCountryId != -1) {
            Country countryDummy = new Country();
            countryDummy.setId(customCountryId);
            countryFilter.setUserCountryPreference(countryDummy);

        } else if (getUser() != null) {
            User user = getUser();
            countryFilter.setUserCountryPreference(user.country);

        } else if (!countryList.isEmpty()) {
            countryFilter.setUserCountryPreference(countryList.get(0));
        }

        mCountry = countryFilter.getSelectedCountry();
    }

    @Override
    public void onRefresh() {
        // The spinner is set on explicitly so that it also shows when the refresh is not started
        // by a swipe.
        mSwipeRefresh.setRefreshing(true);

        apiDoGetLeagues(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        League league = mAdapterList.getItem(position);
        startActivity(LeagueDetailsActivity.Companion.getIntent(
                getActivity(),
                league.getId()
        ));
    }

    /**
     * init is the start offset sent to the API, with a page size of 30. Every call shown passes 0,
     * which also clears the adapter and replaces rows on arrival.
     */
    private void apiDoGetLeagues(final int init) {
        showLoadingView(true, null);

        // Clearing before the request removes rows from the old filters while the new ones load.
        if (init == 0) {
            mAdapterList.clear();
        }

        // Each unset filter is passed as null. The text is checked for blanks again because mText
        // may hold a value typed before the current rules applied.
        API.getLeagues(
                getUserHash(),
                mText != null && mText.trim().length() != 0 ? mText : null,
                mCountry != null ? mCountry.getId() : null,
                mStatus == null ? null : mStatus.id,
                init,
                30,
                new BaseCallback<List<League>>() {
                    @Override
                    public void onResponse(Call<APIResponse<List<League>>> call, Response<APIResponse<List<League>>> response) {
                        // The response can arrive after the fragment is detached, when there is no
                        // activity for toasts or views.
                        if (!isAdded() || getActivity() == null) {
                            return;
                        }

                        // Both indicators are cleared before the checks, so every return path
                        // below leaves the screen idle.
                        showLoadingView(false, null);
                        mSwipeRefresh.setRefreshing(false);

                        APIResponse<List<League>> mAPIResponse = response.body();

                        // HTTP errors and missing bodies share one toast with the API's own
                        // failure flag; the list stays cleared in both cases.
                        if (!response.isSuccessful() || mAPIResponse == null) {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                            return;

                        } else if (!mAPIResponse.isSuccess()) {
                            Toast.makeText(
                                    getActivity(),
                                    R.string.generic_something_went_wrong_trying_latter,
                                    Toast.LENGTH_LONG
                            ).show();
                            return;
                        }

                        List<League> leagueList = mAPIResponse.getData();
                        if (leagueList != null) {
                            // The second argument replaces the contents on a first page and would
                            // append for a later offset.
                            mAdapterList.addAll(leagueList, init == 0);
                            mAdapterList.notifyDataSetChanged();

                            // The empty message depends on the adapter's total after adding. A
                            // null data list leaves both the list and the empty view untouched.
                            if (mAdapterList.getCount() == 0) {
                                showEmptyView(
                                        true,
                                        getContext().getString(R.string.generic_league_message_cero),
                                        R.drawable.ic_empty_230dp
                                );
                            } else {
                                showEmptyView(false, null, 0);
                            }
                        }

                        // The footer banner is shown only after a successful response, because
                        // every error path has already returned.
                        Advertisement advertisement = mAPIResponse.getAdvertisement();
                        if (advertisement != null && advertisement.footer != null) {
                            showBanner(advertisement.footer, null, mListView);
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResponse<List<League>>> call, Throwable t) {
                        if (!isAdded() || getActivity() == null) {
                            return;
                        }

                        // Network or parse failures use a different message string from the
                        // server-error toast above.
                        Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                        mSwipeRefresh.setRefreshing(false);
                        showLoadingView(false, null);
                    }
                });
    }
}
