/*
 * Shows a paged list of pupils for the monitor passed in the arguments, loaded 30 at a time from
 * the API. Every load goes through apiDoGetPupils. Offset 0 clears the list and reloads from the
 * start, which happens on view creation, pull-to-refresh and an OK result from the add/edit
 * screen. Reaching the last row asks for the next page, starting at the current row count. Tapping
 * a row or the new-pupil menu item opens ActivityMonitorNewPupil, and each API callback checks
 * that the fragment is still attached before touching views.
 */
package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMonitorNewPupil;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorPupil;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.model.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMonitorPCPupil extends FragmentBase implements
        AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        ArrayAdapterBase.OnLastItemListener{

    private static final String TAG = FragmentMonitorPCPupil.class.getSimpleName();
    private static final String EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR";
    /**
     * The add and edit launches share this request code, so onActivityResult reloads after either
     * one.
     */
    private static final int REQUEST_CODE_EDIT_PUPIL = 12;

    AdapterListMonitorPupil mAdapter;
    ListView mListView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set only from the arguments in onCreate; apiDoGetPupils reads mMonitor.id, so every request
     * depends on it being non-null.
     */
    Monitor mMonitor;

    public FragmentMonitorPCPupil() {}

    public static FragmentMonitorPCPupil newInstance(final Monitor monitor) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MONITOR, monitor);

        FragmentMonitorPCPupil fragment = new FragmentMonitorPCPupil();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_MONITOR)) {
            mMonitor = bundle.getParcelable(EXTRA_MONITOR);
        }
        // Without a monitor, none of the requests below can be built, so the host activity is
        // finished.
        if (mMonitor == null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Editor monitor - Alumnos");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, so a cancelled add or edit keeps the current list. The reload
        // starts at offset 0, which replaces all pages loaded so far.
        if (requestCode == REQUEST_CODE_EDIT_PUPIL && resultCode == Activity.RESULT_OK) {
            showLoadingView(true, null);
            apiDoGetPupils(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_pc_pupil, container, false);

        mSwipeRefreshLayout = view.findViewById(R.id.fragment_monitor_pupil_swipe_refresh);
        mListView = view.findViewById(R.id.fragment_monitor_pupil_list);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An adapter that survives a view recreation is reused, but the offset-0 load further down
        // clears it anyway.
        if (mAdapter == null) {
            mAdapter = new AdapterListMonitorPupil(getContext(), new ArrayList<User>());
        }

        // The listener and adapter are attached again each time the view is created, because the
        // ListView instance is new.
        mAdapter.setOnLastItemListener(this);

        mListView.setOnItemClickListener(this);
        mListView.setAdapter(mAdapter);

        //Swipe refresh layout
        mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);
        attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

         //Do get pupils
        showLoadingView(true, null);
        apiDoGetPupils(0);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_monitor_pupil, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_monitor_pupil_new_pupil: {
                //Start activity to add a new pupil
                final Bundle bundle = new Bundle();
                bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MONITOR", this.mMonitor);
                final Intent intent = new Intent(getActivity(), ActivityMonitorNewPupil.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_EDIT_PUPIL);
                break;
            }
        }
        // The item is still passed to super, so the return value comes from super even when the
        // new-pupil item was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // The swipe layout shows its own spinner, and the callback clears it on every path that
        // runs while attached.
        apiDoGetPupils(0);
    }

    @Override
    public void onLastItem(ArrayAdapter listAdapter, int itemsOnList) {
        mSwipeRefreshLayout.setRefreshing(true);
        apiDoGetPupils(mAdapter.getCount());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // The row's User is passed to the editor, together with the monitor the pupil belongs to.
        User pupilSelected = mAdapter.getItem(position);

        Bundle params = new Bundle();
        params.putParcelable("com.zalletor.zalletor.intent.EXTRA_PUPIL", pupilSelected);
        params.putParcelable("com.zalletor.zalletor.intent.EXTRA_MONITOR", mMonitor);

        //Start activity to edit the selected pupil
        Intent intent = new Intent(getActivity(), ActivityMonitorNewPupil.class);
        intent.putExtras(params);
        startActivityForResult(intent, REQUEST_CODE_EDIT_PUPIL);
    }

    /**
     * Offset 0 clears the adapter at once, so old rows disappear while the first page is loading.
     * Any other offset keeps the loaded rows and appends the new ones.
     */
    private void apiDoGetPupils(final int offset) {

        if (offset == 0) {
            mAdapter.clear();
        }

        // The page size must match the step that onLastItem relies on, since the next offset is
        // the adapter count.
        final int itemsPerPage = 30;
        API.monitorPlayers(getUserHash(), mMonitor.id, offset, itemsPerPage, new BaseCallback<List<User>>() {

            @Override
            public void onResponse(Call<APIResponse<List<User>>> call, Response<APIResponse<List<User>>> response) {

                // Responses can arrive after the fragment is detached or its view is destroyed,
                // and touching views then would fail.
                if (!isAdded() || getView() == null || getActivity() == null) {
                    // Already dead
                    return;
                }

                APIResponse<List<User>> body = response.body();

                if (response.isSuccessful() && body != null) {

                    if (body.isSuccess() && body.getData() != null) {

                        List<User> pupilsList = body.getData();

                        if (pupilsList != null) {

                            // Clearing again just before adding makes the first page replace
                            // whatever the adapter holds when the response lands.
                            if (offset == 0) {
                                mAdapter.clear();
                            }
                            mAdapter.addAll(pupilsList);
                            mAdapter.notifyDataSetChanged();
                        }

                        // The count is checked after adding. An empty first page shows the empty
                        // view, while an empty later page keeps the existing rows and hides it.
                        if (mAdapter.getCount() == 0) {
                            showEmptyView(true, getContext().getString(R.string.generic_text_nodata), R.drawable.ic_empty_230dp);
                        }
                        else {
                            showEmptyView(false, null, 0);
                        }
                    }
                    else {
                        // The HTTP call succeeded but the API reported failure or sent no data, so
                        // a generic toast is shown.
                        Toast.makeText(getActivity(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // An HTTP error or a missing body is only logged, with no message to the user.
                    Log.d(TAG, response.message());
                }
                // Both indicators are cleared on every attached response path, including the error
                // paths above.
                showLoadingView(false, null);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<APIResponse<List<User>>> call, Throwable t) {

                if (!isAdded() || getView() == null || getActivity() == null) {
                    // Already dead
                    return;
                }

                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                mSwipeRefreshLayout.setRefreshing(false);
                showLoadingView(false, null);
            }
        });
    }
}
