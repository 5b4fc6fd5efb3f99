/*
 * Shows a league category's classification as an expandable list of groups, each opened to its
 * teams, with a captions footer and swipe-to-refresh. newInstance stores the league and category
 * as arguments, and onCreate reads them back. onViewCreated wires the list and refresh control and
 * starts the first request, and onRefresh repeats the same request. A successful reply is turned
 * by prepareDataFromAPI into group headers and a name-to-teams map for the adapter. Tapping a team
 * opens either the team profile or the team's players, depending on the league type.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers;
import com.zalletor.zalletor.activity.ActivityTeamProfile;
import com.zalletor.zalletor.adapter.listview.AdapterListLeagueClassification;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.GroupTeam;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.LeagueClassification;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.view.ViewCaptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own listener for taps on team rows and for pull-to-refresh, so no separate listener
 * objects are kept.
 */
public class FragmentLeagueCategoryClassification extends FragmentBase implements ExpandableListView.OnChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = FragmentLeagueCategoryClassification.class.getSimpleName();

    public static final String
            EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE",
            EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * Set from the arguments in onCreate; the request and the row tap both read it, and the
     * request is skipped while it or mCategory is null.
     */
    League mLeague;
    Category mCategory;
    /**
     * Created empty in onViewCreated but only attached to the list in prepareDataFromAPI, after
     * the captions footer has been added.
     */
    AdapterListLeagueClassification mAdapter;
    ExpandableListView mListView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Packs the league and category as parcelables under the two EXTRA keys; onCreate finishes the
     * host activity unless both keys are present.
     */
    public static FragmentLeagueCategoryClassification newInstance(League league, Category category) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LEAGUE, league);
        args.putParcelable(EXTRA_CATEGORY, category);

        FragmentLeagueCategoryClassification fragment = new FragmentLeagueCategoryClassification();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_LEAGUE) && args.containsKey(EXTRA_CATEGORY)) {
            mLeague = args.getParcelable(EXTRA_LEAGUE);
            mCategory = args.getParcelable(EXTRA_CATEGORY);
        } else {
            // Without both arguments there is nothing to load, so the host activity is closed.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_category_classification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.fragment_league_category_classification_list);
        // The adapter is deliberately not set on the list here; prepareDataFromAPI sets it once
        // the footer exists.
        mAdapter = new AdapterListLeagueClassification(getActivity(), new ArrayList<String>(), new HashMap<String, List<Team>>());
        mListView.setOnChildClickListener(this);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_league_category_classification_swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The first load runs here because apiDoGetLeaguesClassification returns early while
        // getView() is still null.
        apiDoGetLeaguesClassification();

        Toolbar toolbar = getToolbar();
        if (toolbar != null)
            toolbar.setTitle(getString(R.string.generic_text_results) + " - " + mCategory.name);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Clasificacion");
    }

    @Override public void onRefresh() {
        apiDoGetLeaguesClassification();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The team is looked up through the adapter by group and child position. Both branches
        // send it under the same extra key, so only the target activity differs.
        Team mTeam = mAdapter.getChild(groupPosition, childPosition);

        Bundle extras = new Bundle();
        Intent intent;
        // League type 5 opens the team profile instead of the player list
        if (mLeague.leagueType == League.LEAGUE_TYPE_TEAMS) {
            extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", mTeam);
            intent = new Intent(getActivity(), ActivityTeamProfile.class);
        } else {
            extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", mTeam);
            intent = new Intent(getActivity(), ActivityLeagueTeamPlayers.class);
        }

        intent.putExtras(extras);
        startActivity(intent);

        // Returning true marks the tap as handled.
        return true;
    }

    /**
     * Serves both the first load and pull-to-refresh. It needs the league, the category and a
     * view, and turns on the loading view and the refresh spinner, which each callback path that
     * runs turns off again.
     */
    private void apiDoGetLeaguesClassification() {
        View view = getView();

        if (mLeague != null && mCategory != null && view != null && this.isAdded()) {
            showLoadingView(true, null);
            mSwipeRefreshLayout.setRefreshing(true);

            API.getLeagueClassification(getUserHash(), mLeague.getId(), mCategory.getId(), new BaseCallback<LeagueClassification>() {
                @Override
                public void onResponse(Call<APIResponse<LeagueClassification>> call, Response<APIResponse<LeagueClassification>> response) {
                    // The reply can arrive after the fragment has been removed, so it is dropped
                    // before any view or activity is touched.
                    if (!isAdded()) return;
                    showLoadingView(false, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    APIResponse<LeagueClassification> body = response.body();
                    // An HTTP error or an empty body shows no message; only the loading indicators
                    // are cleared.
                    if (response.isSuccessful() && body != null) {
                        if (body.isSuccess()) {
                            LeagueClassification leagueClassification = body.getData();
                            if (leagueClassification != null) {
                                prepareDataFromAPI(leagueClassification);
                            } else {
                                Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A reported failure shows the server's message, or nothing when none
                            // is sent.
                            String error = body.getMessage();
                            if (error != null)
                                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }

                        // The footer banner is shown whenever a body arrived, whether or not the
                        // request reported success.
                        Advertisement advertisement = body.getAdvertisement();
                        if (advertisement != null && advertisement.footer != null)
                            showBanner(advertisement.footer, null);
                    }
                }

                @Override
                public void onFailure(Call<APIResponse<LeagueClassification>> call, Throwable t) {
                    if (!isAdded()) return;
                    showLoadingView(false, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Network or parsing failures show a generic retry message.
                    Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Headers keep the order of data.groups. The map is keyed by group name, so two groups with
     * the same name share one entry that holds the later group's teams. A reply with null groups
     * leaves the list as it was.
     */
    private void prepareDataFromAPI(LeagueClassification data) {
        if (data != null && data.groups != null) {
            HashMap<String, List<Team>> mListDataChild = new HashMap<>();
            List<String> mListDataHeader = new ArrayList<>();

            for (GroupTeam groupTeam : data.groups) {
                mListDataHeader.add(groupTeam.name);
                mListDataChild.put(groupTeam.name, groupTeam.teams);
            }

            // The footer is added only when none exists, so a refresh does not stack a second
            // captions view; later refreshes keep the captions from the first load. It is added
            // before setAdapter, the order older ListView versions require for footers.
            if (mListView.getFooterViewsCount() == 0)
                mListView.addFooterView(new ViewCaptions(getActivity(), data.captions));

            mListView.setAdapter(mAdapter);
            mAdapter.addAll(mListDataHeader, mListDataChild);

            // Every group is expanded so all teams show without tapping a header.
            for (int i = 0; i < mAdapter.getGroupCount(); i++)
                mListView.expandGroup(i);

            // With no groups, the empty view shows the no-teams message; otherwise any earlier
            // empty view is hidden.
            if (mAdapter.getGroupCount() == 0)
                showEmptyView(true, getContext().getString(R.string.generic_team_message_cero), R.drawable.ic_empty_230dp);
            else
                showEmptyView(false, null, 0);
        }
    }
}
