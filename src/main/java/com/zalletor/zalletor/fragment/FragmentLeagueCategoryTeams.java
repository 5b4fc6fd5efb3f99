/*
 * Lists a league category's teams in an expandable list, one expanded group per server group, with
 * swipe-to-refresh. The adapter is kept in a field, so a view recreated from the back stack reuses
 * the loaded data and fetches only when the adapter is empty. A refresh gesture repeats the fetch.
 * The callback flattens the groups into names and a name-to-teams map for the adapter and toggles
 * the empty view. Tapping a team opens its profile activity or pushes an appearances fragment,
 * depending on the league type.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTeamProfile;
import com.zalletor.zalletor.adapter.listview.AdapterListLeagueTeams;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.GroupTeam;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentLeagueCategoryTeams extends FragmentBase
        implements ExpandableListView.OnChildClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = FragmentLeagueCategoryTeams.class.getSimpleName();

    /**
     * Argument keys shared by newInstance and onCreate; they hold the same strings as the results
     * fragment's keys.
     */
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    private League mLeague;
    private Category mCategory;

    /**
     * Created once per fragment instance, not per view, so its contents outlive onDestroyView.
     */
    private AdapterListLeagueTeams mAdapter;
    private ExpandableListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static FragmentLeagueCategoryTeams newInstance(League league, Category category) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LEAGUE, league);
        args.putParcelable(EXTRA_CATEGORY, category);
        FragmentLeagueCategoryTeams fr = new FragmentLeagueCategoryTeams();
        fr.setArguments(args);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null
                && bundle.containsKey(EXTRA_LEAGUE)
                && bundle.containsKey(EXTRA_CATEGORY)) {

            mLeague = bundle.getParcelable(EXTRA_LEAGUE);
            mCategory = bundle.getParcelable(EXTRA_CATEGORY);

        } else {
            // Ends the host activity when an argument is missing; the fetch method then returns on
            // its null checks.
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_category_teams, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.fragment_league_category_teams_list);

        if (mAdapter == null) {
            mAdapter = new AdapterListLeagueTeams(getActivity(), new ArrayList<>(), new HashMap<>());
        }

        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);

        mSwipeRefreshLayout = view.
                findViewById(R.id.fragment_league_category_teams_swipe_refresh);

        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        // Lets the refresh gesture follow the list's scroll position.
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Fetches only on first display; returning from the appearances fragment keeps the already
        // loaded groups.
        if (mAdapter.getAllChild().size() == 0) {
            apiDoGetLeaguesResults();
        }

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // Titles the toolbar, for example "Teams - U12" with the localized word and the
            // category name.
            toolbar.setTitle(getString(R.string.generic_text_teams) + " - " + mCategory.name);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Equipos");
    }

    @Override
    public void onRefresh() {
        apiDoGetLeaguesResults();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Team team = mAdapter.getChild(groupPosition, childPosition);

        if(5==mLeague.leagueType) { // clash league: open the team profile
            Bundle bundles = new Bundle();
            bundles.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", team);
            Intent intent = new Intent(getActivity(), ActivityTeamProfile.class);
            intent.putExtras(bundles);
            startActivity(intent);
        }else{
            // The appearances fragment is created before the check below, even when it will not be
            // added.
            FragmentTeamCompetitionAppearances fragment = FragmentTeamCompetitionAppearances.newInstance(team);

            Fragment f = getActivity().getSupportFragmentManager().
                    findFragmentById(R.id.activity_league_category_frame_content);

            // Adds only when the frame does not already hold an appearances fragment, so repeated
            // taps do not stack copies; the back-stack entry lets Back return to this list.
            if (f == null || !(f instanceof FragmentTeamCompetitionAppearances)) {
                FragmentTransaction transaction = getActivity().
                        getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(FragmentTeamCompetitionAppearances.class.getName());
                transaction.add(R.id.activity_league_category_frame_content, fragment);
                transaction.commit();
            }
        }



        // Returning true marks the child click as handled.
        return true;
    }

    private void apiDoGetLeaguesResults() {
        View view = getView();

        if (mLeague == null
                || mCategory == null
                || view == null
                || !isAdded()) return;

        // Shows both the base loader and the swipe spinner; both callbacks clear both.
        showLoadingView(true, null);
        mSwipeRefreshLayout.setRefreshing(true);

        API.getLeagueTeams(getUserHash(), mLeague.getId(), mCategory.getId(),
                new BaseCallback<List<GroupTeam>>() {

                    @Override
                    public void onResponse(Call<APIResponse<List<GroupTeam>>> call,
                                           Response<APIResponse<List<GroupTeam>>> response) {
                        if (!isAdded()) return;

                        showLoadingView(false, null);
                        mSwipeRefreshLayout.setRefreshing(false);

                        APIResponse<List<GroupTeam>> body = response.body();

                        // A non-successful HTTP status only stops the loaders, with no message or
                        // banner.
                        if (response.isSuccessful() && body != null) {

                            if (body.isSuccess()) {
                                List<GroupTeam> result = body.getData();

                                if (result != null) {
                                    prepareDataFromAPI(result);
                                } else {
                                    Toast.makeText(getActivity(), R.string.generic_something_went_wrong,
                                            Toast.LENGTH_LONG).show();
                                }

                            } else {
                                String message = body.getMessage();

                                if (message != null) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                }
                            }

                            Advertisement ad = body.getAdvertisement();

                            if (ad != null && ad.footer != null) {
                                showBanner(ad.footer, null);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<APIResponse<List<GroupTeam>>> call, Throwable t) {
                        if (!isAdded()) return;

                        showLoadingView(false, null);
                        mSwipeRefreshLayout.setRefreshing(false);

                        Toast.makeText(getActivity(), R.string.generic_trying_latter,
                                Toast.LENGTH_LONG).show();

                    }
                });
    }

    private void prepareDataFromAPI(List<GroupTeam> list) {
        // Keys keep the server's group order for the adapter; a repeated group name appears twice
        // in the keys, while the map keeps only the later team list under that name.
        HashMap<String, List<Team>> mMenu = new HashMap<>();
        List<String> mKeys = new ArrayList<>();
        for (GroupTeam leagueGroupTeam :
                list) {
            mKeys.add(leagueGroupTeam.name);
            mMenu.put(leagueGroupTeam.name, leagueGroupTeam.teams);
        }

        mAdapter.addAll(mKeys, mMenu);
        // Expands every group so all teams are visible without tapping headers.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }

        // Zero groups shows the empty message and image; any group hides it again, which also
        // clears it after a refresh.
        if (mAdapter.getGroupCount() == 0) {
            showEmptyView(true, getContext().getString(R.string.generic_team_message_cero_game),
                    R.drawable.ic_empty_230dp);
        } else {
            showEmptyView(false, null, 0);
        }
    }
}
