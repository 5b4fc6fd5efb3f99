/*
 * Shows a tournament's live scores as an expandable list of categories, each holding its matches,
 * and refreshes them on a countdown. Data flows from apiDoGetLiveScore through the response
 * callback into prepareData, which groups the results by category and hands them to the adapter.
 * Fetches start from onResume, pull-to-refresh, a spinner selection and the countdown loop. Each
 * fetch stops the loop and its callbacks restart it, so timeRemaining and mTLUpdateResults are
 * shared between the request path and the loop. Tapping a category opens a screen chosen by its
 * phase, and tapping a match opens that match's detail.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLiguillasCategory;
import com.zalletor.zalletor.activity.ActivityLiguillasPlayoffs;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityMatches;
import com.zalletor.zalletor.adapter.listview.AdapterListLiveScore;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.LiveScore;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.utils.ThreadLoop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentTournamentDetailsLiveScore extends FragmentBase implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT";

    private static final String TAG = FragmentTournamentDetailsLiveScore.class.getSimpleName();

    /**
     * Tournament passed through newInstance; its id, status and categories drive the fetches, the
     * countdown and the group navigation.
     */
    private Competition mTournament;
    /**
     * Category chosen in the spinner; it stays null until the spinner's first selection callback.
     */
    private Category mCategory;
    /**
     * Starts as the tournament's categories and feeds the spinner once in onViewCreated;
     * prepareData later replaces it with the categories present in the latest response, which does
     * not rebuild the spinner.
     */
    private List<Category> mCategories;
    private ExpandableListView mListView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AdapterListLiveScore mAdapter;
    private Spinner mSpinnerCategory;
    /**
     * Countdown value shown in txtTimer: set to 20 when the loop restarts, decremented once per
     * loop tick, and set to 0 while a fetch is in flight.
     */
    private int timeRemaining = 20;

    /**
     * The running countdown loop, or null when none runs; startTLUpdateResult and
     * stopTLUpdateResult keep at most one of them alive.
     */
    TLUpdateResult mTLUpdateResults;

    /**
     * Packs the tournament as a parcelable argument so it is restored with the fragment; onCreate
     * reads it back under the same key.
     */
    public static FragmentTournamentDetailsLiveScore newInstance(Competition tournament) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TOURNAMENT, tournament);
        FragmentTournamentDetailsLiveScore fragment = new FragmentTournamentDetailsLiveScore();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing argument, a null tournament or an already filled mCategories all finish the
        // host activity instead of showing the list.
        if (args != null && args.containsKey(EXTRA_TOURNAMENT)) {
            mTournament = args.getParcelable(EXTRA_TOURNAMENT);
            if (mTournament != null && (mCategories == null || mCategories.isEmpty()))
                mCategories = mTournament.categories;
            else
                getActivity().finish();
        } else
            getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tournament_details_livescore, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = view.findViewById(R.id.fragment_tournament_details_livescore_list);
        // The adapter starts empty; prepareData fills it after each successful fetch.
        mAdapter = new AdapterListLiveScore(getActivity(), new ArrayList<>(), new HashMap<>(), mTournament.getMaxPlayerCountPerTeam());
        mListView.setAdapter(mAdapter);

        mSpinnerCategory = view.findViewById(R.id.fragment_tournament_details_livescore_spinner_category);
        // Runs after the spinner lookup and before the list listeners are attached; its selection
        // listener can start a fetch of its own.
        selectPositionOfCategory();

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_tournament_details_livescore_swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mListView.setOnChildClickListener(this);
        mListView.setOnGroupClickListener(this);
        // Zeroed here; the countdown only gets its start value of 20 from startTLUpdateResult
        // after a request returns.
        timeRemaining = 0;

    }

    @Override
    public void onRefresh() {
        apiDoGetLiveScore(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes a fresh fetch runs, and onPause stops the countdown so no
        // loop keeps fetching while the fragment is paused.
        apiDoGetLiveScore(null);
        sendScreenName("Torneo - Livescore");
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTLUpdateResult();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Opens the detail screen for the tapped match, passing the match and the category of its
        // group.
        Match match = mAdapter.getChild(groupPosition, childPosition);
        Category category = mAdapter.getGroup(groupPosition);
        Bundle args = new Bundle();
        args.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
        args.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", category);
        Intent intent = new Intent(getActivity(), ActivityMatchDetail.class);
        intent.putExtras(args);
        startActivity(intent);
        return true;
    }

    @Override
    public int getIcon() {
        return R.drawable.img_ic_livescore;
    }

    @Override
    public int getTitle() {
        return R.string.tournament_detail_tab_title_livescore;
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int g, long id) {
        // Returning true consumes the click, which stops the list's own expand and collapse
        // toggle, so the group is expanded explicitly to keep it open.
        parent.expandGroup(g);
        Category category = mAdapter.getGroup(g);
        ArrayList<Category> categories = new ArrayList<>();
        categories.addAll(mTournament.categories);
        Bundle args = new Bundle();
        args.putParcelableArrayList("com.zalletor.zalletor.intent.EXTRA_CATEGORIES", categories);
        args.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT", mTournament);
        args.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", category);

        Intent intent;

        // Playoff categories are checked first; for example, a category with phaseKey "LEAGUE"
        // whose isLeaguePlayoffs is false opens ActivityLiguillasCategory, and any other phase
        // opens ActivityMatches.
        if (category.isLeaguePlayoffs())
            intent = new Intent(getActivity(), ActivityLiguillasPlayoffs.class);
        else if ("league".equalsIgnoreCase(category.phaseKey))
            intent = new Intent(getActivity(), ActivityLiguillasCategory.class);
        else
            intent = new Intent(getActivity(), ActivityMatches.class);
        intent.putExtras(args);
        startActivity(intent);
        return true;
    }

    private void apiDoGetLiveScore(Integer categoryId) {
        // Shows 0 on the timer while the request runs; this happens before the guard below, so the
        // text changes even when no request is sent.
        timeRemaining = 0;
        TextView txtTimer = getActivity().findViewById(R.id.txtTimer);
        if (txtTimer != null) {
            txtTimer.setText(getString(R.string.la_patalla_se_actualizara, Integer.toString(timeRemaining)));
        }

        View v = getView();
        // No request is made without a tournament, or while the fragment has no view or is
        // detached, since the callbacks touch views.
        if (mTournament == null || v == null || !isAdded())
            return;

        mSwipeRefreshLayout.setRefreshing(true);
        // The countdown is stopped for the length of the request, so it cannot start a second
        // fetch; only the request callbacks restart it.
        stopTLUpdateResult();
        // Every caller passes null for categoryId. The category picked in the spinner, once there
        // is one, narrows every fetch.
        API.getLiveScore(getUserHash(), mTournament.getId(), mCategory != null ? mCategory.getId() : null, categoryId, new BaseCallback<List<LiveScore>>() {
            @Override
            public void onResponse(Call<APIResponse<List<LiveScore>>> call, Response<APIResponse<List<LiveScore>>> response) {
                // The countdown restarts before the isAdded check. onFailure restarts it as well.
                startTLUpdateResult();

                if (!isAdded())
                    return;

                mSwipeRefreshLayout.setRefreshing(false);
                APIResponse<List<LiveScore>> result = response.body();
                // Only an HTTP success with a parsed body is handled; an unsuccessful response or
                // an empty body leaves the list unchanged and shows no message.
                if (response.isSuccessful() && result != null) {
                    if (result.isSuccess()) {
                        List<LiveScore> liveScores = result.getData();
                        if (liveScores != null) {
                            prepareData(liveScores);
                        } else
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                    } else {
                        String message = result.getMessage();
                        if (message != null)
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    // The footer banner is shown whenever the body carries one, whether or not the
                    // API reported success.
                    Advertisement advertisement = result.getAdvertisement();
                    if (advertisement != null) {
                        if (advertisement.footer != null)
                            showBanner(advertisement.footer, null, mListView);
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<List<LiveScore>>> call, Throwable t) {
                // A detached fragment returns before the restart here, unlike onResponse, so this
                // path does not start a new countdown.
                if (!isAdded())
                    return;
                startTLUpdateResult();
                showLoadingView(false, null);
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void prepareData(List<LiveScore> data) {

        // Groups the response by category. For example, entries [A:m1, B:m2, A:m3] give groups [A,
        // B], with A mapped to [m1, m3] and B to [m2]; the lookups rely on Category's equals and
        // hashCode.
        List<Category> groupList = new ArrayList<>();
        HashMap<Category, List<Match>> childList = new HashMap<>();

        for (LiveScore liveScore : data) {
            if (!groupList.contains(liveScore.getCategory())) {
                groupList.add(liveScore.getCategory());
                // The first entry's own matches list is stored, so later entries for that category
                // are appended into that same list object.
                childList.put(liveScore.getCategory(), liveScore.matches);
            } else {
                childList.get(liveScore.getCategory()).addAll(liveScore.matches);
            }
        }
        //refresca el adapter con información reciente.
        mAdapter.addAll(groupList, childList);
        // Every group is expanded after each refresh, so all matches are visible without tapping.
        for (int i = 0; i < mAdapter.getGroupCount(); i++)
            mListView.expandGroup(i);

        mCategories = groupList;
        // With no groups the empty view replaces the list; otherwise the empty view is hidden.
        if (mAdapter.getGroupCount() == 0)
            showEmptyView(true, getContext().getString(R.string.generic_match_message_cero), R.drawable.ic_empty_230dp);
        else
            showEmptyView(false, null, 0);
    }

    /**
     * Countdown loop built on ThreadLoop with the host activity; each onLoopUiThread call drives
     * the on-screen timer and the periodic fetch.
     */
    private class TLUpdateResult extends ThreadLoop {

        public TLUpdateResult() {
            super(FragmentTournamentDetailsLiveScore.this.getActivity(), 1);
        }

        public void onLoopUiThread() {
            super.onLoopUiThread();
            timeRemaining -= 1;
            // Once the fragment has no activity, the loop cancels itself instead of touching
            // views.
            if (FragmentTournamentDetailsLiveScore.this.getActivity() != null) {
                TextView txtTimer = FragmentTournamentDetailsLiveScore.this.getActivity().findViewById(R.id.txtTimer);
                if (txtTimer != null)
                    txtTimer.setText(getString(R.string.la_patalla_se_actualizara, Integer.toString(timeRemaining)));

                // At zero a fetch starts, which cancels this loop and sets the count to 0; the
                // count is then set back to 20, and the request's callback starts a new loop from
                // 20.
                if (timeRemaining == 0) {
                    apiDoGetLiveScore(null);
                    timeRemaining = 20;
                }

            } else
                cancel();
        }

    }

    private void startTLUpdateResult() {
        try {
            // Resets the count and the timer text before any old loop is stopped, so the displayed
            // value matches the new loop's start.
            timeRemaining = 20;
            if (getActivity() != null && getActivity().findViewById(R.id.txtTimer) != null)
                ((TextView) getActivity().findViewById(R.id.txtTimer)).setText(getString(R.string.la_patalla_se_actualizara, Integer.toString(timeRemaining)));

            // Stopping first keeps at most one loop alive, even when repeated calls reach here.
            stopTLUpdateResult();

            // Automatic refresh runs only for tournaments in play.
            if (mTournament != null && mTournament.status == Competition.STATUS_PLAYING) {
                mTLUpdateResults = new TLUpdateResult();
                mTLUpdateResults.start();
            }
        } catch (Exception e) {
        }
    }

    private void stopTLUpdateResult() {
        if (mTLUpdateResults != null) {
            mTLUpdateResults.cancel();
            mTLUpdateResults = null;
        }
    }

    private void selectPositionOfCategory() {
        // Hidden only when there is no category list; an empty list leaves the spinner visible but
        // without an adapter.
        mSpinnerCategory.setVisibility(mCategories == null ? View.GONE : View.VISIBLE);
        if (mCategories == null || mCategories.isEmpty())
            return;

        final AdapterSpinnerCategory adapterSpinner = new AdapterSpinnerCategory(getApplicationBase(), mCategories, true);
        mSpinnerCategory.setAdapter(adapterSpinner);
        // Preselects the first category in the list.
        mSpinnerCategory.setSelection(adapterSpinner.findPosition(mCategories.get(0)));
        mSpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Category category = (Category) adapterSpinner.getItem(position);
                // The listener also fires for the initial selection, and mCategory starts null, so
                // the first selection triggers a fetch of the chosen category.
                if (!category.equals(mCategory)) {
                    mCategory = category;
                    apiDoGetLiveScore(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}
