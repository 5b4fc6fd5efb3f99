/*
 * Shows the list of federations as clubs in a grid that switches between a one-column list and a
 * two-column grid. The chosen mode is stored in SharedPreferences and read back when the view is
 * built, when the menu is built and on resume. The options menu toggles the mode and saves it.
 * apiDoGetFederations fetches the federations into AdapterListClub on first view creation and on
 * pull-to-refresh, and its callback updates the adapter, the empty view, a footer banner and the
 * loading indicators. A tapped club opens ClubDetailsActivity.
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListClub;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.utils.ViewUtils;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.view.GridViewScrollChange;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentFederationsInfo extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    private static final String TAG = "FragmentFederationsInfo";

    /**
     * Each mode value is also the column count passed to setNumColumns in changeViewMode: list
     * mode gives one column and grid mode gives two.
     */
    public static final int VIEW_MODE_LIST = 1;
    public static final int VIEW_MODE_GRID = 2;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private GridViewScrollChange mGridView;

    private AdapterListClub mAdapterListClub;

    private SharedPreferences mSharedPreferences;

    private CoordinatorLayout mCoordinatorLayout;

    protected String mText = null;
    private Club mClub = null;
    /**
     * Holds the same clubs as the adapter; both are cleared together at each fetch and filled
     * together on a successful reply.
     */
    private ArrayList<Club> mClubs = new ArrayList<>();

    public static FragmentFederationsInfo newInstance() {
        return new FragmentFederationsInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_federations_info, container, false);

        mGridView = (GridViewScrollChange) rootView.findViewById(R.id.fragment_federations_info_listview);
        mSwipeRefreshLayout = rootView.findViewById(R.id.fragment_federations_info_swipe_refresh);
        mCoordinatorLayout = rootView.findViewById(R.id.fragment_federations_info_coordinator);

        Toolbar tlbGeneral2 = getToolbar();
        if (tlbGeneral2 != null) {
            tlbGeneral2.setTitle(getResources().getString(R.string.league_details_info));
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created and the first fetch made only while it is still null, so a view
        // rebuilt for the same fragment instance reuses the loaded rows without a new request.
        if(mAdapterListClub == null) {
            mAdapterListClub = new AdapterListClub(getActivity(), new ArrayList<>(), null, true);

            apiDoGetFederations(0);
        }

        // Several entry points create the preferences helper lazily, so whichever of them runs
        // first has it.
        if(mSharedPreferences == null)
            mSharedPreferences = new SharedPreferences(getActivity());

        mGridView.setAdapter(mAdapterListClub);
        // This must follow the adapter assignment, because changeViewMode returns early while the
        // grid or the adapter is null.
        changeViewMode(mSharedPreferences.getClubsViewMode());

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mGridView.setOnItemClickListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        // The spinner's resting offset is 1.5 times getToolbarSize(); for example, a 56-pixel
        // toolbar gives 84 pixels.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) (getToolbarSize() * 1.5f));

        attachListToSwipeRefresh(mGridView, mSwipeRefreshLayout);
        AppBarLayout appBarLayout = getAppBarLayout();
        // The app bar stays flat while this screen is shown, and onStop sets its elevation back to
        // 14.
        if (appBarLayout != null)
            appBarLayout.setElevation(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        Toolbar tlbGeneral2 = getToolbar();
        if (tlbGeneral2 != null) {
            tlbGeneral2.setTitle(getResources().getString(R.string.league_details_info));
        }

        if(mSharedPreferences == null)
            mSharedPreferences = new SharedPreferences(getActivity());

        int viewMode = mSharedPreferences.getClubsViewMode();

        // The screen name reported depends on the stored mode; a value other than 1 or 2 reports
        // nothing.
        if(viewMode == 1)
            sendScreenName("Clubes - Listado");
        else if(viewMode == 2)
            sendScreenName("Clubes - Grid");

        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null)
            appBarLayout.setElevation(0);
    }

    @Override
    public void onStop() {
        super.onStop();

        AppBarLayout appBarLayout = getAppBarLayout();
        // Undoes the zero elevation set in onViewCreated and onResume before another screen uses
        // the app bar.
        if (appBarLayout != null)
            appBarLayout.setElevation(14);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        inflater.inflate(R.menu.menu_main_club, menu);

        super.onCreateOptionsMenu(menu, inflater);

        if(mSharedPreferences == null)
            mSharedPreferences = new SharedPreferences(getActivity());

        // Hides the item for the mode already active, so the menu offers only the switch to the
        // other mode.
        if(mSharedPreferences.getClubsViewMode() == VIEW_MODE_LIST) {
            MenuItem menuItem = getMenuItem(R.id.menu_main_club_list);
            if(menuItem != null) {
                menuItem.setVisible(false);
            }
        } else {
            MenuItem menuItem = getMenuItem(R.id.menu_main_club_grid);
            if(menuItem != null) {
                menuItem.setVisible(false);
            }
        }

        // The map action from the shared club menu is hidden on this screen.
        MenuItem menuItem = getMenuItem(R.id.menu_main_club_map);
        menuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Switches the layout, swaps which toggle item is visible, and saves the mode so that
        // later view creation, menu creation and resume use it.
        if (item.getItemId() == R.id.menu_main_club_grid) {
            changeViewMode(VIEW_MODE_GRID);
            item.setVisible(false);
            MenuItem menuItem = getMenuItem(R.id.menu_main_club_list);
            if(menuItem != null) {
                menuItem.setVisible(true);
            }

            if(mSharedPreferences == null)
                mSharedPreferences = new SharedPreferences(getActivity());

            mSharedPreferences.setClubsViewMode(VIEW_MODE_GRID);

            return true;
        }

        if (item.getItemId() == R.id.menu_main_club_list) {
            changeViewMode(VIEW_MODE_LIST);
            item.setVisible(false);
            MenuItem menuItem = getMenuItem(R.id.menu_main_club_grid);
            if(menuItem != null) {
                menuItem.setVisible(true);
            }

            if(mSharedPreferences == null)
                mSharedPreferences = new SharedPreferences(getActivity());

            mSharedPreferences.setClubsViewMode(VIEW_MODE_LIST);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly here; the fetch callback turns it off on both success and
        // failure.
        mSwipeRefreshLayout.setRefreshing(true);
        apiDoGetFederations(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight to an adapter item, whose id is all the details screen
        // receives.
        Club club = mAdapterListClub.getItem(position);
        startActivity(ClubDetailsActivity.getIntent(requireContext(), club.getId()));
    }

    private void changeViewMode(int viewMode) {
        // Returns quietly if called before onViewCreated has set up the grid and the adapter.
        if(mGridView == null || mAdapterListClub == null)
            return;

        mGridView.setNumColumns(viewMode);

        mAdapterListClub.setViewMode(viewMode);

        int padding = mGridView.getPaddingTop();

        // Grid mode keeps the current top padding and puts small_x padding on the other three
        // sides with no row spacing. List mode keeps the top padding, clears the other sides and
        // uses a 1dp gap between rows.
        if (viewMode == VIEW_MODE_GRID) {
            int padding2 = (int) getResources().getDimension(R.dimen.small_x);
            mGridView.setPadding(padding2, padding, padding2, padding2);
            mGridView.setVerticalSpacing(0);
        } else if (viewMode == VIEW_MODE_LIST) {
            mGridView.setPadding(0, padding, 0, 0);
            mGridView.setVerticalSpacing((int) ViewUtils.convertDpToPixel(1));
        }
    }

    // API
    private void apiDoGetFederations(final int init) {
        // The old rows are cleared before the request is sent, so the list stays empty until the
        // reply arrives.
        mAdapterListClub.clear();
        mClubs.clear();
        mText = null;
        mText = mClub != null && mClub != Club.getDefault(getActivity()) ? mClub.getId().toString() : null;
        // Asks for up to 50 federations from offset 0 for the current user hash.
        API.getFederations(getUserHash(), 0, 50, new BaseCallback<List<Club>>() {
            @Override
            public void onResponse(Call<APIResponse<List<Club>>> call, Response<APIResponse<List<Club>>> response) {
                // The reply can arrive after the fragment is detached; returning here avoids
                // touching resources and views that are no longer attached.
                if (!isAdded())
                    return;

                APIResponse<List<Club>> r = response.body();
                if (response.isSuccessful() && (r != null)) {
                    if (r.isSuccess()) {
                        List<Club> clubs = r.getData();
                        // A null data list leaves the adapter and the empty view as they were;
                        // only a non-null list updates them.
                        if (clubs != null) {
                            mClubs.addAll(clubs);
                            mAdapterListClub.addAll(clubs);
                            mAdapterListClub.setFavoriteVisible(false);
                            mAdapterListClub.notifyDataSetChanged();
                            // An empty list from the server shows the empty-federations message
                            // and image instead of the grid.
                            if (mAdapterListClub.getCount() == 0) {
                                showEmptyView(true, getResources().getString(R.string.federation_text_empty_federations), R.drawable.ic_empty_230dp);
                            } else {
                                showEmptyView(false, null, 0);
                            }
                        }
                    } else {
                        // A reply marked unsuccessful shows the server's message if it has one;
                        // the advertisement below is still read.
                        String message = r.getMessage();
                        if (message != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }

                    Advertisement ad = r.getAdvertisement();
                    if (ad != null) {
                        if (ad.footer != null)
                            showBanner(ad.footer, null);
                    }
                }
                // The refresh spinner and the loading view are cleared for every reply that
                // reaches this point, including HTTP errors and null bodies.
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<List<Club>>> call, Throwable t) {
                if (!isAdded())
                    return;

                // A network or parsing failure shows a generic retry message and clears both
                // indicators, leaving the list empty.
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }
        });
    }
}
