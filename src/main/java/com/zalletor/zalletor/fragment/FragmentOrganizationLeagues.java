/*
 * Shows the leagues of one organization in a pull-to-refresh list, filtered by a status spinner
 * and a toolbar search box. A spinner choice, a submitted or closed search, and a swipe each call
 * apiDoGetLeagues with 0. That call clears the list and requests the organization's leagues using
 * the status and text held in fields. The response fills the adapter, switches between the list
 * and an empty view, and may add a footer banner. Tapping a league opens its details screen.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.Organization;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link FragmentOrganizationLeagues#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentOrganizationLeagues extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {

    public static final String EXTRA_ORGANIZATION = "com.zalletor.zalletor.intent.EXTRA_ORGANIZATION";

    /**
     * Required: onCreate finishes the activity when it is missing, and later methods use it
     * without a null check.
     */
    Organization mOrganization;
    /**
     * Current search text, null when blank; it is sent only with the next load.
     */
    String mText;
    /**
     * Selected status filter, null when the spinner's no-filter entry is chosen.
     */
    StatusUtil mStatus;

    SwipeRefreshLayout mSwipeRefresh;
    AdapterSpinnerStatusUtils mAdapterSpinnerStatus;
    AdapterListLeague mAdapterList;

    Spinner mSpinnerStatus;
    ListView mListView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A mFragment instance
     */
    public static FragmentOrganizationLeagues newInstance(Organization organization) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ORGANIZATION, organization);

        FragmentOrganizationLeagues fragment = new FragmentOrganizationLeagues();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentOrganizationLeagues() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the search view is added.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if( args != null ) {
            if(args.containsKey(EXTRA_ORGANIZATION)) {
                mOrganization = args.getParcelable(EXTRA_ORGANIZATION);
            }
        }

        // A missing organization only closes the activity; onCreate itself still returns normally.
        if (mOrganization == null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this mFragment
        View view = inflater.inflate(R.layout.fragment_organization_leagues, container, false);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.fragment_organization_leagues_swipe_refresh);
        mSpinnerStatus = (Spinner) view.findViewById(R.id.fragment_organization_leagues_spinner_status);
        mListView = (ListView) view.findViewById(R.id.fragment_organization_leagues_list);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mSwipeRefresh
        mSwipeRefresh.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        mSwipeRefresh.setOnRefreshListener(FragmentOrganizationLeagues.this);

        // mListView
        mAdapterList = new AdapterListLeague(getActivity(), new ArrayList<League>());
        attachListToSwipeRefresh(mListView, mSwipeRefresh);
        mListView.setOnItemClickListener(FragmentOrganizationLeagues.this);
        mListView.setAdapter(mAdapterList);

        // mSpinnerStatus
        mAdapterSpinnerStatus = new AdapterSpinnerStatusUtils(getActivity(), StatusUtil.getAll(true, true), false);
        mSpinnerStatus.setAdapter(mAdapterSpinnerStatus);
        mSpinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StatusUtil statusUtil = mAdapterSpinnerStatus.getItem(position);
                // An entry with id -1, or no entry, means no status filter.
                if(statusUtil == null || statusUtil.id == -1) {
                    mStatus = null;
                } else {
                    mStatus = statusUtil;
                }

                // The spinner also reports its initial selection, so this handler performs the
                // first load when the view appears.
                showLoadingView(true, null);
                apiDoGetLeagues(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName(getString(R.string.onresume_text_organization) +
                " - " + mOrganization.getName() +
                " " + getString(R.string.inscriptions_type_ligue));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // addMenuSearchView can return null, and then the screen has no search.
        SearchView searchView = addMenuSearchView();
        if(searchView != null) {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting reloads with the mText that onQueryTextChange has already stored;
                    // returning true marks the submit as handled.
                    showLoadingView(true, null);
                    apiDoGetLeagues(0);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing only stores the text, without loading, and blank input is stored as
                    // null. Returning false lets the SearchView apply its default behavior.
                    if(newText != null && newText.trim().length() != 0) {
                        mText = newText;
                    } else {
                        mText = null;
                    }
                    return false;
                }
            });
            searchView.setOnCloseListener(() -> {
                // Closing the search clears the text and reloads; the status filter still applies.
                mText = null;
                showLoadingView(true, null);
                apiDoGetLeagues(0);
                return false;
            });
        }
    }

    @Override
    public void onRefresh() {
        // The pull gesture reloads from the start using the current filters.
        mSwipeRefresh.setRefreshing(true);
        apiDoGetLeagues(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens league details through the intent built from the tapped league's id.
        League league = mAdapterList.getItem(position);
        startActivity(LeagueDetailsActivity.Companion.getIntent(getActivity(), league.getId()));
    }

    private void apiDoGetLeagues(final int init) {
        // With 0 the adapter is cleared before the request, so old rows disappear while loading;
        // other values keep them.
        if(init == 0)
            mAdapterList.clear();

        // A null status sends no category; otherwise the status id is sent as the category.
        Integer cat = null;
        if(mStatus != null) {
            cat = mStatus.id;
        }

        String text = null;
        // Blank text is sent as null.
        if(mText != null && mText.trim().length() != 0) {
            text = mText;
        }

        // The callback uses init again to tell addAll whether this was a load with init 0.
        API.getLeaguesByOrganization(getUserHash(), text, cat, mOrganization.getId(), init, 30,
                new BaseCallback<List<League>>() {
                    @Override
                    public void onResponse(Call<APIResponse<List<League>>> call, Response<APIResponse<List<League>>> response) {
                        // A detached fragment or a missing response ends here without touching the
                        // views.
                        if (!isAdded() || getActivity() == null || response == null)
                            return;

                        // Both loading indicators stop before the body is examined, whatever the
                        // outcome.
                        mSwipeRefresh.setRefreshing(false);
                        showLoadingView(false, null);
                        APIResponse<List<League>> body = response.body();
                        if ( response.isSuccessful() && body != null ) {
                            if(body.isSuccess()) {
                                List<League> data = body.getData();
                                if(data != null) {
                                    mAdapterList.addAll(data, init == 0);
                                    mAdapterList.notifyDataSetChanged();

                                    // The empty view shows only when the adapter has no rows after
                                    // adding, for example when a load with init 0 returns an empty
                                    // list.
                                    if(mAdapterList.getCount() == 0) {
                                        showEmptyView(true, getContext().getString(R.string.generic_league_message_cero),
                                                R.drawable.ic_empty_230dp);
                                    } else {
                                        showEmptyView(false, null, 0);
                                    }

                                    // A footer ad, when present, is shown as a banner tied to the
                                    // list.
                                    Advertisement ad = body.getAdvertisement();
                                    if(ad != null) {
                                        if(ad.footer != null)
                                            showBanner(ad.footer, null, mListView);
                                    }
                                }
                            } else {
                                // On a server-side failure the list stays as cleared, and only the
                                // message, if any, is shown.
                                String msg = body.getMessage();
                                if(msg != null)
                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            String msg = response.message();
                            if(msg != null)
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResponse<List<League>>> call, Throwable t) {
                        if(!isAdded() || getActivity() == null)
                            return;

                        // On a network failure the list stays empty if it was cleared, and only a
                        // generic toast explains it.
                        Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                        mSwipeRefresh.setRefreshing(false);
                        showLoadingView(false, null);
                    }
                });
    }
}
