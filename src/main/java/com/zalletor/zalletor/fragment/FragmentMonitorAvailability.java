/*
 * Loads one monitor's availability from the API and shows it as an expandable list, with one group
 * per returned entry titled by its day and the entry's hours as the children. The monitor comes
 * from the arguments, and the host activity is finished if it is missing. onViewCreated shows the
 * loading view and starts the request. While the fragment is still added, the callback draws the
 * list on success, toasts the server message on a rejected response or a generic message on
 * network failure, and then hides the loading view.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorAvailability;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Availability;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMonitorAvailability extends FragmentBase {

    private static final String TAG = "FragmentMonitorAvailability";

    private Monitor mMonitor;


    private static final String EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR";

    public static FragmentMonitorAvailability newInstance(Monitor monitor) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_MONITOR, monitor);

        final FragmentMonitorAvailability each = new FragmentMonitorAvailability();
        each.setArguments(args);

        return each;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_MONITOR)) {
            mMonitor = args.getParcelable(EXTRA_MONITOR);
        }
        // With no monitor there is nothing to load, so the host activity is closed.
        if (mMonitor == null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_monitor_availability, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showLoadingView(true, null);

        apiDoGetMonitor();
    }

    @Override
    public void onResume() {
        super.onResume();

        sendScreenName("Monitor - Disponibilidad");
    }

    private void apiDoGetMonitor() {
        // Hides the loading view and stops when no monitor is set.
        if (mMonitor == null) {
            showLoadingView(false, null);
            return;
        }

        final String hashEntity = getUserHash();
        API.monitorAvailability(hashEntity, mMonitor.id, new BaseCallback<List<Availability>>() {

            @Override
            public void onResponse(Call<APIResponse<List<Availability>>> call,
                                   Response<APIResponse<List<Availability>>> response) {
                // A response arriving after the fragment is detached is dropped, so no toast, view
                // lookup or loading change happens.
                if (!isAdded()) {
                    return;
                }

                final APIResponse<List<Availability>> body = response.body();
                if (response.isSuccessful() && body != null) {
                    // A 2xx response can still carry a failure flag or no data; in that case the
                    // server's message, if present, is shown.
                    if (body.isSuccess() && body.getData() != null) {

                        List<Availability> availabilities = body.getData();
                        if (availabilities == null)
                            availabilities = new ArrayList<>();

                        drawAvailabilitiesIntoList(availabilities);

                    } else {
                        final String message = body.getMessage();
                        if (message != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Non-2xx responses and empty bodies are only logged.
                    Log.d(TAG, response.message());
                }

                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<List<Availability>>> call, Throwable throwable) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();

                    showLoadingView(false, null);
                }
            }

        });
    }

    /**
     * Builds a header list in response order and a map from each day string to its hours for the
     * adapter. If two entries share a day, both headers are added, but the map keeps only the
     * later entry's hours for that key.
     */
    private void drawAvailabilitiesIntoList(List<Availability> availabilities) {
        final View view = getView();
        if (!isAdded() || view == null)
            return;

        HashMap<String, List<AvailabilityHour>> listDataChild = new HashMap<>();
        List<String> listDataHeader = new ArrayList<>();

        for (int i = 0; i < availabilities.size(); i++) {

            final Availability availability = availabilities.get(i);

            final String header = availability.day;
            listDataHeader.add(header);

            listDataChild.put(header, availability.availabilities);
        }

        AdapterListMonitorAvailability adapter = new AdapterListMonitorAvailability(getContext(), listDataHeader, listDataChild);
        ExpandableListView listView = view.findViewById(R.id.fragment_monitor_availability_list);
        listView.setAdapter(adapter);

        // expandir todos los grupos por defecto
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
        listView.setExpanded(true);
    }

}
