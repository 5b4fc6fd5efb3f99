/*
 * Lists a monitor's weekly availability as an expandable list grouped by day and lets the user
 * add, edit or delete time slots. After the view is created it fetches the slots from the API,
 * splits the response into ordered day names plus a day-to-hours map, and expands every group. The
 * menu item and the dialog's edit button both open the edit activity for a result, and a RESULT_OK
 * return triggers a refetch, as does a confirmed delete that succeeds. The loading view and
 * progress dialog are both cleared whenever a fetch callback runs while the fragment is still
 * added.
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
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMonitorEditAvailability;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorAvailability;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Availability;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.model.Monitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMonitorPCAvailability extends FragmentBase implements ExpandableListView.OnChildClickListener {


    private static final String TAG  = "FragmentMonitorPCAvailability";

    /**
     * Same key the edit activity receives the monitor under, so the string must match on both
     * sides.
     */
    private static final String EXTRA_MONITOR                   = "com.zalletor.zalletor.intent.EXTRA_MONITOR";
    /**
     * Tags launches of the edit activity so onActivityResult can recognise their results.
     */
    private static final int    REQUEST_CODE_EDIT_AVAILABILITY  = 456;


    private Monitor mMonitor;


    public static FragmentMonitorPCAvailability newInstance(final Monitor monitor) {

        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_MONITOR, monitor);

        FragmentMonitorPCAvailability fragment = new FragmentMonitorPCAvailability();
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is never invoked and the add button does not
        // appear.
        setHasOptionsMenu(true);

        Bundle extras = getArguments();
        if (extras != null && extras.containsKey(EXTRA_MONITOR)) {
            mMonitor = extras.getParcelable(EXTRA_MONITOR);
        }

        if (mMonitor == null) {
            getActivity().finish();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_monitor_pc_availability, container, false);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Full-screen loading view for the first load; the callbacks in apiDoGetAvailability hide
        // it.
        showLoadingView(true, null);

        apiDoGetAvailability();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful edit refetches; a cancelled edit leaves the list as it is. A progress
        // dialog is used here because the list is already on screen.
        if (requestCode == REQUEST_CODE_EDIT_AVAILABILITY && resultCode == Activity.RESULT_OK) {

            showProgressDialog(true, getContext().getString(R.string.generic_text_update_availability));
            apiDoGetAvailability();

        }

    }


    @Override
    public void onResume() {

        super.onResume();

        sendScreenName("Editor monitor - Disponibilidad");

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_monitor_availability, menu);

        super.onCreateOptionsMenu(menu, inflater);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No availability extra is added, so the edit activity opens for a new slot, unlike the
        // edit button in onChildClick.
        if (item.getItemId() == R.id.menu_monitor_availability_new) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_MONITOR, mMonitor);
            Intent intent = new Intent(getActivity(), ActivityMonitorEditAvailability.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_EDIT_AVAILABILITY);
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {

        // Returning true reports the click as handled without doing anything when there is no
        // adapter to read from.
        if (listView == null || listView.getExpandableListAdapter() == null) {
            return true;
        }

        // The cast relies on drawAvailabilitiesIntoList being the only place the list's adapter is
        // set.
        final AdapterListMonitorAvailability adapter = (AdapterListMonitorAvailability) listView.getExpandableListAdapter();
        final AvailabilityHour availabilityHour = adapter.getChild(groupPosition, childPosition);

        if (availabilityHour == null) {
            return true;
        }

        String hour = availabilityHour.startHour + " - " + availabilityHour.finishHour;
        // Three choices: the positive button deletes after a second confirmation, the neutral one
        // closes the dialog, and the negative one opens the edit activity with this slot passed
        // in.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
            .setTitle(hour)
            .setPositiveButton(getContext().getString(R.string.generic_text_delete_schedule), (dialog, index) -> {
                apiDoRemoveAvailability(availabilityHour);
            })
            .setNeutralButton(android.R.string.cancel, (dialog, index) -> {
                dialog.dismiss();
            })
            .setNegativeButton(getContext().getString(R.string.generic_text_edit_schedule), (dialog, index) -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_MONITOR, mMonitor);
                bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_AVAILABILITY", availabilityHour);
                Intent intent = new Intent(getActivity(), ActivityMonitorEditAvailability.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_EDIT_AVAILABILITY);
            });
        alertDialog.show();

        return false;

    }


    private void apiDoGetAvailability() {

        // Without a monitor there is no id to request, so both indicators are cleared and no call
        // is made.
        if (mMonitor == null) {
            showLoadingView(false, null);
            showProgressDialog(false, null);
            return;
        }

        API.monitorAvailability(getUserHash(), mMonitor.id, new BaseCallback<List<Availability>>() {
            @Override
            public void onResponse(Call<APIResponse<List<Availability>>> call, Response<APIResponse<List<Availability>>> response) {
                // The response can arrive after the fragment has been detached; returning early
                // avoids touching a null activity or view.
                if (!isAdded()) {
                    return;
                }
                APIResponse<List<Availability>> apiResponse = response.body();
                if (response.isSuccessful() && apiResponse != null) {
                    if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                        List<Availability> availabilities = apiResponse.getData();
                        if (availabilities == null) {
                            availabilities = new ArrayList<>();
                        }
                        drawAvailabilitiesIntoList(availabilities);
                    } else {
                        // A server-side failure shows the server's message when one is given; an
                        // HTTP error or empty body falls to the generic message below.
                        String message = apiResponse.getMessage();
                        if (message != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                }
                // Both indicators are cleared because this method serves the first load, which
                // uses the loading view, and refreshes, which use the progress dialog.
                showLoadingView(false, null);
                showProgressDialog(false, null);
            }
            @Override
            public void onFailure(Call<APIResponse<List<Availability>>> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
                showProgressDialog(false, null);
            }
        });

    }


    private void apiDoRemoveAvailability(final AvailabilityHour availabilityHour) {

        // Asks for confirmation before deleting; the API call runs only when OK is pressed.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle(availabilityHour.startHour + " - " + availabilityHour.finishHour);
        alertBuilder.setMessage(getContext().getString(R.string.generic_text_remove_confirm));
        alertBuilder.setPositiveButton(android.R.string.ok, (dialogInterface, positiveButton) -> {

            showProgressDialog(true, null);
            // mMonitor is non-null here because slots to click on appear only after a fetch, and
            // fetches run only with a monitor.
            API.monitorDeleteAvailability(getUserHash(), mMonitor.id, availabilityHour.id,
                new BaseCallback<Boolean>() {
                    @Override
                    public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
                        if (!isAdded() || response == null) {
                            return;
                        }
                        APIResponse<Boolean> apiResponse = response.body();
                        if (response.isSuccessful() && apiResponse != null) {
                            if (apiResponse.isSuccess()) {
                                // A refetch redraws the list without the deleted slot; the
                                // progress dialog below is dismissed as soon as this call starts,
                                // before the refetch returns.
                                apiDoGetAvailability();
                            } else {
                                String message = apiResponse.getMessage();
                                if (message != null) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                        }
                        showProgressDialog(false, null);
                    }
                    @Override
                    public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                        showProgressDialog(false, null);
                    }
                });

        });
        alertBuilder.setNegativeButton(android.R.string.cancel, (dialogInterface, cancelButton) -> {
            dialogInterface.dismiss();
        });
        alertBuilder.show();

    }


    private void drawAvailabilitiesIntoList(List<Availability> availabilities) {

        final View view = getView();
        if (!isAdded() || view == null) {
            return;
        }

        // groups keeps the server's day order while the map is keyed by day name, so two entries
        // with the same name produce two groups that both show the later entry's hours.
        List<String> groups = new ArrayList<>();
        HashMap<String, List<AvailabilityHour>> availabilitiesWrapper = new HashMap<>();
        for (int i = 0; i < availabilities.size(); i++) {
            Availability availability = availabilities.get(i);
            String day = availability.day;
            groups.add(day);
            List<AvailabilityHour> hours = new ArrayList<>();
            for (AvailabilityHour hour : availability.availabilities) {
                // Copies the parent day's id onto each hour object, so a slot passed to the edit
                // activity carries its day with it.
                hour.dayId = availability.dayId;
                hours.add(hour);
            }
            availabilitiesWrapper.put(day, hours);
        }

        AdapterListMonitorAvailability adapter = new AdapterListMonitorAvailability(getContext(), groups, availabilitiesWrapper);
        ExpandableListView listView = (ExpandableListView) view.findViewById(R.id.fragment_monitor_availability_list);
        // This fragment handles child taps through onChildClick.
        listView.setOnChildClickListener(this);
        listView.setAdapter(adapter);

        // Every day is expanded so all slots are visible without tapping a group.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

    }

}
