/*
 * Shows the match results of one league category as an expandable list of groups, each opened to
 * its matches, with swipe-to-refresh. newInstance stores the league, the category, an index and a
 * liguilla flag as arguments, and onCreate reads them back. For the first load and for every
 * refresh, the flag chooses between the regular and the tournament results endpoint, and the index
 * is sent with either one. Both endpoints reply with the same LeagueGroupMatch shape, which
 * prepareDataFromAPI turns into LeagueGroup headers mapped to their matches. Tapping a match opens
 * its detail screen, titled from the match's category and group.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.adapter.listview.AdapterListLeagueGroup;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.GroupMatch;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.LeagueGroup;
import com.zalletor.zalletor.model.LeagueGroupMatch;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own child-click and refresh listener.
 */
public class FragmentLeagueCategoryResult extends FragmentBase implements ExpandableListView.OnChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = FragmentLeagueCategoryResult.class.getSimpleName();

    public static final String
            EXTRA_INDEX = "com.zalletor.zalletor.intent.EXTRA_INDEX",
            EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE",
            EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY",
            EXTRA_IS_LIGUILLA = "com.zalletor.zalletor.intent.EXTRA_IS_LIGUILLA";

    /**
     * Sent unchanged as the index argument of both results requests.
     */
    private int mIndex;
    private League mLeague;
    private Category mCategory;
    /**
     * Chooses which results request runs. onCreate does not require this argument, so a missing
     * value reads as false and selects the regular league results.
     */
    private boolean mIsLiguilla;

    private AdapterListLeagueGroup mAdapter;
    private ExpandableListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Packs all four values under the EXTRA keys; onCreate finishes the host activity unless the
     * league, category and index keys are all present.
     */
    public static FragmentLeagueCategoryResult newInstance(League league, Category category, int index, boolean isLiguilla) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_INDEX, index);
        args.putParcelable(EXTRA_LEAGUE, league);
        args.putParcelable(EXTRA_CATEGORY, category);
        args.putBoolean(EXTRA_IS_LIGUILLA, isLiguilla);

        FragmentLeagueCategoryResult fragment = new FragmentLeagueCategoryResult();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_LEAGUE) && args.containsKey(EXTRA_CATEGORY) && args.containsKey(EXTRA_INDEX)) {
            mIndex = args.getInt(EXTRA_INDEX);
            mLeague = args.getParcelable(EXTRA_LEAGUE);
            mCategory = args.getParcelable(EXTRA_CATEGORY);
            mIsLiguilla = args.getBoolean(EXTRA_IS_LIGUILLA);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_category_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.fragment_league_category_result_list);

        User mUser = getUser();
        // The adapter starts empty, holds the current user from getUser(), and is attached right
        // away. There is no footer here, so later data is pushed with addAll rather than by
        // setting the adapter again.
        mAdapter = new AdapterListLeagueGroup(getActivity(), new ArrayList<LeagueGroup>(), new HashMap<LeagueGroup, List<Match>>(), mUser);
        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_league_category_result_swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The first load runs once the view exists, because both request methods return early
        // while getView() is null.
        if (mIsLiguilla) {
            apiDoGetLiguillaResults();
        } else {
            apiDoGetLeaguesResults();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Resultados");
    }

    /**
     * A refresh repeats whichever request the first load used.
     */
    @Override public void onRefresh() {
        if (mIsLiguilla) {
            apiDoGetLiguillaResults();
        } else {
            apiDoGetLeaguesResults();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Match match = mAdapter.getChild(groupPosition, childPosition);

        // A null child consumes the tap without opening anything.
        if (match == null) return true;

        // The title joins the trimmed category name and group. For example, category "Libre " and
        // group " A" give "Libre - A". With no category name, " - A" trims to "- A", and with
        // neither value the title is empty.
        String strGroup = match.category != null && match.category.name != null ? match.category.name.trim() : "";
        String strSubgroup = match.group != null ? " - " + match.group.trim() : "";
        String title = strGroup + strSubgroup;
        title = title.trim();

        Bundle bundle = new Bundle();
        bundle.putString("com.zalletor.zalletor.intent.EXTRA_TITLE", title);
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
        // Besides the title and match, the detail screen also receives the league taken from the
        // arguments.
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", mLeague);

        Intent intent = new Intent(getActivity(), ActivityMatchDetailLeague.class);
        intent.putExtras(bundle);
        startActivity(intent);

        // Returning true marks the tap as handled.
        return true;
    }

    /**
     * Loads the regular league results for mIndex. It turns on the loading view and the refresh
     * spinner, which each callback path that runs turns off again.
     */
    private void apiDoGetLeaguesResults() {
        View view = getView();

        if (mLeague != null && mCategory != null && view != null && isAdded()) {
            showLoadingView(true, null);
            mSwipeRefreshLayout.setRefreshing(true);

            API.getLeagueResult(getUserHash(), mLeague.getId(), mCategory.getId(), mIndex, new BaseCallback<LeagueGroupMatch>() {
                @Override
                public void onResponse(Call<APIResponse<LeagueGroupMatch>> call, Response<APIResponse<LeagueGroupMatch>> response) {
                    // A reply that arrives after the fragment is detached is dropped before any
                    // view or activity is touched.
                    if (!isAdded()) return;
                    showLoadingView(false, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    APIResponse<LeagueGroupMatch> body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.isSuccess()) {
                            LeagueGroupMatch leagueGroupMatch = body.getData();
                            if (leagueGroupMatch != null) {
                                prepareDataFromAPI(leagueGroupMatch);
                            } else {
                                // A successful reply that carries no data is reported as a generic
                                // error.
                                Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A reported failure shows the server's message when one is present.
                            String error = body.getMessage();
                            if (error != null)
                               Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // HTTP errors and empty bodies are only logged under TAG, with no message
                        // shown to the user.
                        Log.d(TAG, response.message());
                    }
                }

                @Override
                public void onFailure(Call<APIResponse<LeagueGroupMatch>> call, Throwable t) {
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
     * Follows the same flow as apiDoGetLeaguesResults and differs only in calling the tournament
     * results endpoint, so any change to response handling has to be made in both.
     */
    private void apiDoGetLiguillaResults() {
        View view = getView();

        if (mLeague != null && mCategory != null && view != null && isAdded()) {
            showLoadingView(true, null);
            mSwipeRefreshLayout.setRefreshing(true);

            API.getTournamentLeagueResult(getUserHash(), mLeague.getId(), mCategory.getId(), mIndex, new BaseCallback<LeagueGroupMatch>() {
                @Override
                public void onResponse(Call<APIResponse<LeagueGroupMatch>> call, Response<APIResponse<LeagueGroupMatch>> response) {
                    if (!isAdded()) return;
                    showLoadingView(false, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    APIResponse<LeagueGroupMatch> body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.isSuccess()) {
                            LeagueGroupMatch leagueGroupMatch = body.getData();
                            if (leagueGroupMatch != null) {
                                prepareDataFromAPI(leagueGroupMatch);
                            } else {
                                Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            String error = body.getMessage();
                            if (error != null)
                                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // As in the league request, HTTP errors and empty bodies are only logged.
                        Log.d(TAG, response.message());
                    }
                }

                @Override
                public void onFailure(Call<APIResponse<LeagueGroupMatch>> call, Throwable t) {
                    if (!isAdded()) return;
                    showLoadingView(false, null);
                    mSwipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Each GroupMatch becomes a new LeagueGroup carrying its name, schedule and progress. That
     * same instance is both the list entry and the key for its matches, so headers keep the reply
     * order and each one finds its own matches.
     */
    private void prepareDataFromAPI(LeagueGroupMatch data) {
        List<LeagueGroup> groups = new ArrayList<>();
        HashMap<LeagueGroup, List<Match>> mListDataChild = new HashMap<>();

        for (GroupMatch groupMatch : data.groups) {
            LeagueGroup leagueGroup = new LeagueGroup(groupMatch.name, groupMatch.schedule, groupMatch.progress);
            groups.add(leagueGroup);
            mListDataChild.put(leagueGroup, groupMatch.matches);
        }

        mAdapter.addAll(groups, mListDataChild);

        // Every group is expanded so all matches are visible without tapping a header.
        for (int i = 0; i < mAdapter.getGroupCount(); i++)
            mListView.expandGroup(i);

        // With no groups, the empty view shows the no-matches message; otherwise any earlier empty
        // view is hidden.
        if (mAdapter.getGroupCount() == 0)
            showEmptyView(true, getContext().getString(R.string.generic_match_message_cero), R.drawable.ic_empty_230dp);
        else
            showEmptyView(false, null, 0);
    }
}
