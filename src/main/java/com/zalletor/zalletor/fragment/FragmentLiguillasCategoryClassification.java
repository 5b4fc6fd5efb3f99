/*
 * Shows one category's classification within a competition as an expandable list: team groups as
 * headers, their teams as children, all groups expanded, and a captions footer. newInstance places
 * the competition and category Parcelables in the arguments; if either is missing, onCreate
 * finishes the host activity. apiDoGetLeaguesClassification runs on view creation, on
 * pull-to-refresh and when updateCategory switches category, and its callback passes the data to
 * prepareDataFromAPI to rebuild the list. Tapping a team opens a player screen for that team.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers;
import com.zalletor.zalletor.adapter.listview.AdapterListLeagueClassification;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.GroupTeam;
import com.zalletor.zalletor.model.LeagueClassification;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.view.ViewCaptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentLiguillasCategoryClassification extends FragmentBase implements
        ExpandableListView.OnChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = FragmentLiguillasCategoryClassification.class.getSimpleName();
    public static final String EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * Set only from the arguments. While this or mCategory is null, no request is made.
     */
    Competition mTournament;
    Category mCategory;
    ExpandableListView mListView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    AdapterListLeagueClassification mAdapter;

    public static FragmentLiguillasCategoryClassification newInstance(
            Competition mTournament,
            Category mCategory) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TOURNAMENT, mTournament);
        args.putParcelable(EXTRA_CATEGORY, mCategory);
        FragmentLiguillasCategoryClassification fragment = new FragmentLiguillasCategoryClassification();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args == null || !args.containsKey(EXTRA_TOURNAMENT)
                || !args.containsKey(EXTRA_CATEGORY)) {
            // Finishing the host activity leaves both fields null, so any later load returns early
            // instead of calling the API.
            getActivity().finish();
        } else {
            mTournament = args.getParcelable(EXTRA_TOURNAMENT);
            mCategory = args.getParcelable(EXTRA_CATEGORY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_category_classification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = (ExpandableListView) view.findViewById(R.id.fragment_league_category_classification_list);
        // The adapter starts empty and is attached only in prepareDataFromAPI, after the captions
        // footer has been added.
        mAdapter = new AdapterListLeagueClassification(
                getActivity(),
                new ArrayList<String>(),
                new HashMap<String, List<Team>>()
        );
        mListView.setOnChildClickListener(this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_league_category_classification_swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The first load happens here rather than in onCreate because the request touches the
        // swipe layout and needs getView().
        apiDoGetLeaguesClassification();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Clasificacion");
    }

    @Override
    public void onRefresh() {
        apiDoGetLeaguesClassification();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The team is passed under the same extra key string that appears in the Bundle below.
        Team team = mAdapter.getChild(groupPosition, childPosition);

        Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", team);

        Intent intent = new Intent(getActivity(), ActivityLeagueTeamPlayers.class);
        intent.putExtras(bundle);
        startActivity(intent);

        // Returning true marks the click as handled by this listener.
        return true;
    }

    /**
     * A null category is ignored. If the view does not exist yet, the reload returns early, but
     * the new category is kept for the load in onViewCreated.
     */
    public void updateCategory(Category mCategory) {
        if(mCategory == null) {
            return;
        }

        this.mCategory = mCategory;
        apiDoGetLeaguesClassification();
    }

    private void apiDoGetLeaguesClassification() {
        View view = getView();
        // Guards against incomplete arguments and against calls made before the view exists or
        // after detaching.
        if (mTournament == null || mCategory == null || view == null || !isAdded()) {
            return;
        }

        showLoadingView(true, null);
        mSwipeRefreshLayout.setRefreshing(true);
        API.getTournamentLeagueClassification(
                getUserHash(),
                mTournament.getId(),
                mCategory.getId(),
                new BaseCallback<LeagueClassification>() {
                    @Override
                    public void onResponse(Call<APIResponse<LeagueClassification>> call, Response<APIResponse<LeagueClassification>> response) {
                        // Only attachment is checked here. getActivity() is used for the toasts
                        // below without a null check.
                        if (!isAdded() || response == null) {
                            return;
                        }

                        APIResponse<LeagueClassification> mAPIResponse = response.body();
                        // This branch clears the indicators itself because it returns before the
                        // shared clearing that follows.
                        if (!response.isSuccessful() || mAPIResponse == null) {
                            showLoadingView(false, null);
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(
                                    getActivity(),
                                    R.string.generic_something_went_wrong_trying_latter,
                                    Toast.LENGTH_LONG
                            ).show();
                            return;
                        }

                        showLoadingView(false, null);
                        mSwipeRefreshLayout.setRefreshing(false);

                        // When the API reports failure, only a non-null server message is shown; a
                        // null message leaves the screen silent.
                        if (mAPIResponse.isSuccess()) {
                            LeagueClassification classification = mAPIResponse.getData();
                            if (classification != null) {
                                prepareDataFromAPI(classification);

                            } else {
                                Toast.makeText(
                                        getActivity(),
                                        R.string.generic_something_went_wrong,
                                        Toast.LENGTH_LONG
                                ).show();
                            }

                        } else {
                            String message = mAPIResponse.getMessage();
                            if (message != null) {
                                Toast.makeText(
                                        getActivity(),
                                        message,
                                        Toast.LENGTH_LONG
                                ).show();
                            }
                        }

                        // Any parsed body can carry a banner, so the banner is shown whether or
                        // not isSuccess() was true.
                        Advertisement advertisement = mAPIResponse.getAdvertisement();
                        if(advertisement != null && advertisement.footer != null) {
                            showBanner(advertisement.footer, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResponse<LeagueClassification>> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }

                        showLoadingView(false, null);
                        mSwipeRefreshLayout.setRefreshing(false);

                        Toast.makeText(
                                getActivity(),
                                R.string.generic_trying_latter,
                                Toast.LENGTH_LONG
                        ).show();
                    }
                });
    }

    private void prepareDataFromAPI(LeagueClassification classification) {
        // Missing groups leave the list and the empty view exactly as they were.
        if (classification == null || classification.groups == null) {
            return;
        }

        // Group names are the map keys. If two groups share a name, the map keeps only the later
        // group's teams while the header list holds the name twice.
        HashMap<String, List<Team>> listDataChild = new HashMap<>();
        List<String> listDataHeader = new ArrayList<>();
        for (GroupTeam groupTeam : classification.groups) {
            listDataHeader.add(groupTeam.name);
            listDataChild.put(groupTeam.name, groupTeam.teams);
        }

        // The footer is added only once, so later refreshes keep the captions from the first
        // response.
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(new ViewCaptions(getActivity(), classification.captions));
        }
        // Setting the adapter again resets each group's expansion state, which is why every group
        // is expanded afterwards.
        mListView.setAdapter(mAdapter);

        mAdapter.addAll(listDataHeader, listDataChild);

        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }

        // An empty group list shows the "no teams" message; otherwise any earlier empty view is
        // hidden.
        if (mAdapter.getGroupCount() == 0) {
            showEmptyView(
                    true,
                    getContext().getString(R.string.generic_team_message_cero),
                    R.drawable.ic_empty_230dp
            );
        } else {
            showEmptyView(false, null, 0);
        }

    }
}
