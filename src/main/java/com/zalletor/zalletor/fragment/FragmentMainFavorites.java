/*
 * Lists the user's favourite clubs, taken from the settings API, in a list with swipe-to-refresh.
 * A tap on a row opens that club's details. onViewCreated wires the list and refresh layout, then
 * calls onRefresh for the first load. Every refresh empties the adapter, requests the settings,
 * and fills it again from the clubs they contain, showing an empty-state message when there are
 * none.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListClubCard;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Settings;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.view.ListViewScrollChange;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @file:   FragmentMainFavorites.java.
 * @brief:  Fragment que muestra los clubs favoritos del usuario. Además de los métodos
 *          OnRefreshListener, OnItemClickListener se define:
 *              - apiDoGetSettings(): devuelve la lista de clubs del usuario.
 */

public class FragmentMainFavorites extends FragmentBase implements
    SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener
{
    private final static String TAG = "FragmentMainFavorites";

    /**
     * Bound in onCreateView; onViewCreated then attaches the adapter and this fragment as the
     * click and refresh listener.
     */
    private ListViewScrollChange mListView;
    private AdapterListClubCard  mAdapter;
    private SwipeRefreshLayout   mSwipeRefreshLayout;

//  -------------------------------------------------------------------------------------------------

    public static FragmentMainFavorites newInstance()
    {
        return new FragmentMainFavorites();
    }

//  -------------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup container, Bundle sis)
    {
        View v = li.inflate(R.layout.fragment_main_favorites, container, false);
        mListView = (ListViewScrollChange) v.findViewById(
                        R.id.fragment_main_favorites_listview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(
                        R.id.fragment_main_favorites_swipe_refresh);
        return v;
    }

//  -------------------------------------------------------------------------------------------------

    @Override public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        // The adapter survives view recreation as long as the fragment instance does; it is only
        // created the first time.
        if (mAdapter == null) {
            mAdapter = new AdapterListClubCard(getActivity(), new ArrayList<>());
        }

        // ListView, OnItemClickListener, SwipeReferesh & ProgressBar setup.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        // The spinner's end position is 1.5 toolbar heights, so a toolbar size of 56 gives 84.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) (getToolbarSize() * 1.5f));
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        showLoadingView(true, null);

        // Primera carga de datos.
        onRefresh();
    }

//  -------------------------------------------------------------------------------------------------

    @Override public void onResume()
    {
        super.onResume();
        sendScreenName("Favoritos");
    }

//  -------------------------------------------------------------------------------------------------

    @Override
    public void onItemClick(AdapterView<?> parent,View v,int position,long id)
    {
        // The row position is used directly as the adapter index.
        Club clicked = mAdapter.getItem(position);
        startActivity(ClubDetailsActivity.getIntent(requireContext(), clicked.getId().longValue()));
    }

//  -------------------------------------------------------------------------------------------------

    @Override public void onRefresh() { apiDoGetSettings(0); }

//  -------------------------------------------------------------------------------------------------

    private void apiDoGetSettings(final int init)
    {
        // Reset list
        if (init == 0) mAdapter.clear();
        // Every caller shown passes init 0, so the list is emptied before the request and again
        // when the response arrives.
        showLoadingView(true, null);
        BaseCallback<Settings> callback = new BaseCallback<Settings>() {
            @Override public void onResponse(Call<APIResponse<Settings>> call,
                                             Response<APIResponse<Settings>> resp) {
                // The callback can arrive after the fragment is detached or the activity is
                // finishing, when UI updates would fail.
                if (!isAdded() || getActivity().isFinishing()) return;
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
                APIResponse<Settings> r = resp.body();
                // When the HTTP call failed or the body is null, the only change is that the
                // refresh and loading indicators are hidden.
                if (resp.isSuccessful() && r != null) {
                    if (r.isSuccess()) {
                        Settings s = r.getData();
                        if (s != null && s.clubs != null) {
                            // Clearing again here stops two overlapping refreshes from each
                            // appending the same clubs.
                            if (init == 0) mAdapter.clear();
                            mAdapter.addAll(s.clubs);
                            mAdapter.notifyDataSetChanged();
                            // Empty message ?
                            if(mAdapter.getCount() == 0) {
                                // An empty list counts as a valid result and shows the
                                // add-favourites hint instead of an error.
                                String message = FragmentMainFavorites.this.getContext().getString(R.string.club_text_add_fav);
                                showEmptyView(true, message, R.drawable.ic_empty_230dp);
                            } else {
                                showEmptyView(false, null, 0);
                            }
                        } else {
                            // A successful response without settings or a clubs list is shown as
                            // an error toast, not as an empty list.
                            String message = getResources().getString(R.string.generic_trying_latter);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String message = r.getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                }
            }
            // On network failure the current list is left as it was, already cleared at the start
            // of the request.
            @Override public void onFailure(Call<APIResponse<Settings>> c, Throwable t) {
                if (!isAdded()) return;
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter),
                               Toast.LENGTH_LONG).show();
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }
        };

        // The user hash is the only parameter; the favourites come back inside the settings
        // object.
        API.settings(getUserHash(), callback);
    }
}
