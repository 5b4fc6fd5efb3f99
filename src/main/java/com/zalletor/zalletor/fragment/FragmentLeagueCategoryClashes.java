/*
 * Lists the clashes of one league category in an expandable list, grouped, with pull-to-refresh,
 * and opens a clash's detail screen on tap. League, category and index arrive as arguments from
 * newInstance; onCreate reads them and sets the toolbar title with the category name.
 * onViewCreated builds an empty adapter, wires the swipe layout and makes the first request. Both
 * that first load and each refresh go through apiDoGetLeagueClashes. Each successful response is
 * turned into group headers and child lists in prepareDataFromAPI, passed to the adapter, fully
 * expanded, and checked for the empty view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.adapter.listview.AdapterListGroupClash;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.GroupClash;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.LeagueGroup;
import com.zalletor.zalletor.model.LeagueGroupClash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentLeagueCategoryClashes extends FragmentBase
        implements ExpandableListView.OnChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Public so other classes can build matching bundles; EXTRA_LEAGUE is also the key for the
     * league in the detail intent.
     */
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";
    public static final String EXTRA_INDEX = "com.zalletor.zalletor.intent.EXTRA_INDEX";

    // UI
    SwipeRefreshLayout mSwipeRefreshLayout;
    ExpandableListView mListView;

    // Adapter
    AdapterListGroupClash mAdapter;

    // Data
    League mLeague;
    Category mCategory;
    /**
     * Sent unchanged as the index argument of getLeagueClashes.
     */
    int mIndex;

    /**
     * All three keys are always written here, so fragments built through this method pass
     * onCreate's key check.
     */
    public static FragmentLeagueCategoryClashes newInstance(League league, Category category, int index) {

        Bundle args = new Bundle();
        args.putInt(EXTRA_INDEX, index);
        args.putParcelable(EXTRA_LEAGUE, league);
        args.putParcelable(EXTRA_CATEGORY, category);

        FragmentLeagueCategoryClashes fragment = new FragmentLeagueCategoryClashes();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments
        Bundle b = getArguments();
        if (b != null && b.containsKey(EXTRA_LEAGUE)
                && b.containsKey(EXTRA_CATEGORY)
                && b.containsKey(EXTRA_INDEX)){
            mIndex = b.getInt(EXTRA_INDEX);
            mLeague = b.getParcelable(EXTRA_LEAGUE);
            mCategory = b.getParcelable(EXTRA_CATEGORY);
        } else {
            // If any of the three keys is missing, the host activity is closed.
            getActivity().finish();
        }

        // Change toolbar title
        Toolbar toolbar = getToolbar();
        // The base class may return no toolbar, in which case the title is left as it is.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.fragment_title_clashes_list) + " - "
                    + mCategory.name);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflation happens here; view references and the first request are set up in
        // onViewCreated once the view exists.
        return inflater.inflate(R.layout.fragment_league_category_clashes, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize references
        mListView = view.findViewById(R.id.fragment_league_category_clashes_list);

        // Set adapter to expandable list view
        mAdapter = new AdapterListGroupClash(getActivity(), new ArrayList<>(), new HashMap<>());
        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);

        // Config swipe refresh layout
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_league_category_clashes_swipe_refresh);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        // The list and the swipe layout are linked through the base-class helper before the
        // refresh listener is set.
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Make service call
        apiDoGetLeagueClashes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is reported again.
        sendScreenName("Liga por equipos - Listado de enfrentamientos");
    }

    @Override
    public void onRefresh() {

        // A refresh repeats the same request; the callbacks turn the spinner off again.
        apiDoGetLeagueClashes();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // Get child on click position
        Clash clash = mAdapter.getChild(groupPosition, childPosition);

        // Generate intent
        if (clash != null && mLeague != null) {
            // The detail activity gets the tapped clash under its own key and the league under
            // EXTRA_LEAGUE.
            Intent i = new Intent(getContext(), ActivityClashDetails.class);
            Bundle b = new Bundle();
            b.putParcelable("com.zalletor.zalletor.intent.EXTRA_CLASH", clash);
            b.putParcelable(EXTRA_LEAGUE, mLeague);
            i.putExtras(b);
            startActivity(i);
        }

        // The click is always consumed, even when no clash or league is available and nothing
        // starts.
        return true;
    }

    /**
     * Make service call in order to get league clashes and update current UI.
     */
    private void apiDoGetLeagueClashes() {

        // Verify necessary data
        View v = getView();
        // The guard comes before any indicator is turned on, so an early return leaves nothing to
        // undo.
        if (mLeague == null || mCategory == null || v == null || !isAdded()) {
            return;
        }

        // Both the loading view and the swipe spinner are switched on here, and each callback
        // below switches both off again.
        showLoadingView(true, null);
        mSwipeRefreshLayout.setRefreshing(true);

        API.getLeagueClashes(getUserHash(), mLeague.getId(), mCategory.getId(), mIndex, new BaseCallback<LeagueGroupClash>() {
            @Override
            public void onResponse(Call<APIResponse<LeagueGroupClash>> call, Response<APIResponse<LeagueGroupClash>> response) {

                // Responses arriving after the fragment is detached are dropped, because the UI
                // calls below need an attached fragment.
                if (!isAdded() || response == null) {
                    return;
                }

                showLoadingView(false, null);
                mSwipeRefreshLayout.setRefreshing(false);

                APIResponse<LeagueGroupClash> responseApi = response.body();

                // Three cases: an HTTP success whose body reports success shows data, a body
                // reporting failure shows the server message, and a non-2xx status or missing body
                // shows the HTTP status message.
                if (response.isSuccessful() && responseApi != null) {

                    if (responseApi.isSuccess()) {

                        // Handle success response
                        LeagueGroupClash league = responseApi.getData();

                        // A success flag with no data still counts as an error for the user.
                        if (league != null) {
                            prepareDataFromAPI(league);
                        } else {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    } else {

                        // Handle failure response
                        String msgResponse = responseApi.getMessage();
                        if (msgResponse != null) {
                            Toast.makeText(getActivity(), msgResponse, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {

                    // Handle error response
                    String msgResponse = response.message();
                    if (msgResponse != null) {
                        Toast.makeText(getActivity(), msgResponse, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<LeagueGroupClash>> call, Throwable t) {

                if (!isAdded()) {
                    return;
                }

                // Handle failure response
                showLoadingView(false, null);
                mSwipeRefreshLayout.setRefreshing(false);
                // Network or parsing failures show a retry-later message instead of the server's
                // text.
                Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns each GroupClash into a header built from its name, schedule and progress, and maps
     * that header to its clash list. For example, two groups with 3 and 0 clashes give two
     * headers, map entries of 3 and 0 children, and both groups expanded. The same header
     * instances serve as list entries and map keys.
     */
    private void prepareDataFromAPI(LeagueGroupClash league) {

        // List header and map children to populate list view
        List<LeagueGroup> headers = new ArrayList<>();
        HashMap<LeagueGroup, List<Clash>> children = new HashMap<>();

        for (GroupClash groupClash : league.groups) {

            // Create row
            LeagueGroup header = new LeagueGroup(groupClash.name, groupClash.schedule, groupClash.progress);

            // Populate lists
            headers.add(header);
            children.put(header, groupClash.clashes);
        }

        // Make data on adapter
        mAdapter.addAll(headers, children);

        // Expand groups on list view widget
        for (int i = 0; i < mAdapter.getGroupCount(); i++){
            // Every group is expanded after the data is set, so children show without tapping each
            // header.
            mListView.expandGroup(i);
        }

        // Verify data to show empty view
        if (mAdapter.getGroupCount() == 0) {
            // The empty view depends on the group count alone, so a group with no clashes still
            // hides it.
            showEmptyView(true, getContext().getString(R.string.generic_match_message_cero), R.drawable.ic_empty_230dp);
        } else {
            showEmptyView(false, null, 0);
        }
    }
}
