/*
 * Shows a paged user ranking filtered by federation, category, gender and an optional search text.
 * onViewCreated defaults the filters to the first configured federation and its first category
 * with gender "m", then loads the first page. The filter button opens ActivityRankingFilters with
 * the current filters, and onActivityResult reads the chosen ones back and reloads. Search submit,
 * search close and pull-to-refresh reload from offset 0. Reaching the last row requests the next
 * page, using the adapter's row count as the offset. Every load goes through apiDoGetRanking,
 * whose callback replaces or appends rows and updates the empty view, a footer banner and the
 * loading indicators.
 */
package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityRankingFilters;
import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.adapter.listview.AdapterListRanking;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.view.ListViewScrollChange;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentFederationsRanking extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener, ArrayAdapterBase.OnLastItemListener, AdapterView.OnItemClickListener {

    private ListViewScrollChange mListView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private AdapterListRanking mAdapter;

    /**
     * The gender, category and federation filters are sent with every ranking request and replaced
     * as a group by onActivityResult.
     */
    private String mGender;
    private Category mCategory;
    private Club mFederation;

    private ImageButton ibEnableFilters;

    /**
     * Holds the search text; it is null when the search box is blank.
     */
    private String mQuery;

    public static FragmentFederationsRanking newInstance() {
        return new FragmentFederationsRanking();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_federations_ranking, container, false);

        mListView = (ListViewScrollChange) rootView.findViewById(R.id.fragment_federations_ranking_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_federations_ranking_swipe_refresh);
        ibEnableFilters = (ImageButton) rootView.findViewById(R.id.fragment_federations_ranking_btn_enable);

        Toolbar tlbGeneral2 = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (tlbGeneral2 != null) {
            tlbGeneral2.setTitle(getResources().getString(R.string.drawer_ranking));
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created only once per fragment instance, and the fragment registers
        // itself for last-row events to drive paging.
        if(mAdapter == null) {
            mAdapter = new AdapterListRanking(getActivity(), new ArrayList<User>(), true);
            mAdapter.setOnLastItemListener(this);
        }

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollChangeListener(new OnListViewScrollListener());

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Sends the current filters so the filter screen starts from them. Request code 1 is the
        // one onActivityResult checks for.
        ibEnableFilters.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityRankingFilters.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_FEDERATION", mFederation);
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_CATEGORY", mCategory);
            bundle.putString("com.zalletor.zalletor.EXTRA_GENDER", mGender);
            intent.putExtras(bundle);
            startActivityForResult(intent,1);
        });

        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) (getToolbarSize() * 1.5f));

        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);

        // Expects the app configuration to hold at least one federation with at least one
        // category. These defaults are applied on every view creation, so a rebuilt view starts
        // again from the first federation, even if other filters had been chosen.
        mCategory = getApplicationBase().getConfigApp().federations.get(0).categories.get(0);
        mFederation = getApplicationBase().getConfigApp().federations.get(0);
        mGender = "m";

        apiDoGetRanking(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        User user = mAdapter.getItem(position);

        // A null row is ignored; otherwise the whole user object is passed to the profile screen
        // as a parcelable extra.
        if (user != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", user);
            Intent intent = new Intent(getActivity(), NewProfileActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getToolbar() != null) {
            String title = getResources().getString(R.string.drawer_ranking);
            getToolbar().setTitle(title);
        }

        sendScreenName("Ranking federativo");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);

        SearchView sw = addMenuSearchView();
        if(sw != null) {
            sw.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    ((ActivityBase)getActivity()).hideKeyboard();
                    showLoadingView(true, null);
                    apiDoGetRanking(0);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Blank or whitespace-only text becomes null, so the request carries no search
                    // filter instead of an empty one. Returning false leaves the SearchView's
                    // default handling in place.
                    if(newText == null || newText.trim().length() == 0)
                        mQuery = null;
                    else
                        mQuery = newText;
                    return false;
                }
            });

            sw.setOnCloseListener(() -> {
                // Closing the search clears the query and reloads the unfiltered first page.
                mQuery = null;
                ((ActivityBase)getActivity()).hideKeyboard();
                showLoadingView(true, null);
                apiDoGetRanking(0);
                return false;
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLastItem(final ArrayAdapter adapter, final int count) {
        mSwipeRefreshLayout.setRefreshing(true);
        // The current row count is the next offset. For example, after one full page of 30 rows,
        // this requests rows from offset 30.
        apiDoGetRanking(adapter.getCount());
    }

    private void apiDoGetRanking(final int init) {
        // Nothing is fetched only when both the category and the federation are null; a single
        // null value is still sent.
        if(mCategory == null && mFederation == null)
            return;

        // The list is cleared right away on a fresh load, so the old ranking disappears while the
        // request runs.
        if(init == 0)
            mAdapter.clear();

        showLoadingView(true, null);
        // Requests up to 30 users starting at offset init, with the current filters and query; the
        // fourth argument is always null here.
        API.getFederationRanking(mCategory, mFederation, mGender, null, mQuery, init, 30, new BaseCallback<List<User>>() {
            @Override
            public void onResponse(Call<APIResponse<List<User>>> call, Response<APIResponse<List<User>>> response) {
                // A reply that arrives after the fragment is detached is dropped before it touches
                // the views or resources.
                if(!isAdded()) {
                    return;
                }

                APIResponse<List<User>> r = response.body();
                if(response.isSuccessful() && (r != null)) {
                    if(r.isSuccess()) {
                        List<User> users = r.getData();

                        if(users != null) {
                            // Clearing again on a fresh load means the first page replaces
                            // whatever the adapter holds when the reply arrives. Later pages are
                            // appended.
                            if (init == 0) {
                                mAdapter.clear();
                            }

                            mAdapter.addAll(users);

                            // The empty message appears only when the adapter has no rows after
                            // the update, so an empty later page keeps the existing rows.
                            if(mAdapter.getCount() == 0) {
                                String message = getResources().getString(R.string.ranking_text_empty_ranking);
                                showEmptyView(true, message, R.drawable.ic_empty_230dp);
                            } else {
                                showEmptyView(false, null, 0);
                            }
                        }
                    } else {
                        String message = r.getMessage();
                        if(message != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }

                    // A footer advertisement is shown whenever the body carries one, even if the
                    // reply was marked unsuccessful.
                    Advertisement ad = r.getAdvertisement();
                    if (ad != null) {
                        if (ad.footer != null)
                            showBanner(ad.footer, null);
                    }
                }

                // Both indicators are reset for every reply that reaches this point, including
                // HTTP errors and null bodies.
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<List<User>>> call, Throwable t) {
                if(!isAdded()) {
                    return;
                }

                // A network failure keeps whatever rows are already loaded, shows a generic retry
                // message and clears both indicators.
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }
        });
    }


    // OnRefreshListener
    @Override
    public void onRefresh() {
        apiDoGetRanking(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 1){
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                Bundle args = data.getExtras();
                // Replaces all three filters with the values returned by the filter screen, then
                // reloads from the first page.
                mGender = args.getString("com.zalletor.zalletor.EXTRA_GENDER");
                mCategory = (Category)args.get("com.zalletor.zalletor.EXTRA_CATEGORY");
                mFederation = (Club) args.get("com.zalletor.zalletor.EXTRA_FEDERATION");
                apiDoGetRanking(0);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records the first visible row position, ignores negative positions, and uses -1 as the
     * marker for no position recorded yet.
     */
    private static class OnListViewScrollListener implements ListViewScrollChange.OnScrollChangeListener {

        int oldPosition = -1;

        @Override
        public void onScrollChange(AbsListView view, View firstVisibleChild, int firstVisibleItemPosition) {
            if (firstVisibleItemPosition < 0) return;
            if (oldPosition == -1) {
                oldPosition = firstVisibleItemPosition;
                return;
            }

            oldPosition = firstVisibleItemPosition;
        }
    }
}
