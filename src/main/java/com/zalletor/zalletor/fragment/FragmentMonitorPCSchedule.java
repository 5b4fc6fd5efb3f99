/*
 * Lists a monitor's availability hours for one day, chosen with three toggles: today, tomorrow, or
 * a date picked in a dialog. Each choice updates the date label and calls apiDoGetSchedule, which
 * clears the list and requests that day's hours as yyyy-MM-dd. The mScheduleRequest counter lets
 * only the latest request change the screen. Tapping an hour opens ActivityMonitorAssistance with
 * that slot's start and finish times, the adapter's date and the monitor, and setting up the view
 * clicks the today toggle so the first load is for today.
 */
package com.zalletor.zalletor.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityMonitorAssistance;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorSchedule;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentMonitorPCSchedule extends FragmentBase
    implements AdapterView.OnItemClickListener {

    private static final String EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR";
    private static final String TAG = FragmentMonitorPCSchedule.class.getSimpleName();

    private AdapterListMonitorSchedule mAdapter;
    private TextView mTvDate;
    private ToggleButton mTbOther;
    private ToggleButton mTbTomorrow, mTbToday;
    private Monitor mMonitor;
    /**
     * Incremented once per request, and each callback compares its captured value with it. For
     * example, tapping today (1) then tomorrow (2) makes a late response for today see 1 != 2 and
     * be dropped.
     */
    private int mScheduleRequest;

    public FragmentMonitorPCSchedule() {}

    public static FragmentMonitorPCSchedule newInstance(final Monitor monitor) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MONITOR, monitor);

        FragmentMonitorPCSchedule fragment = new FragmentMonitorPCSchedule();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_MONITOR)) {
            mMonitor = bundle.getParcelable(EXTRA_MONITOR);
        }
        // Every request reads mMonitor.id, so with no monitor the host activity is finished.
        if (mMonitor == null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monitor_pc_schedule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListView list = view.findViewById(R.id.fragment_monitor_schedule_list);

        // Without the list, the method returns before the adapter and toggles are set up, and no
        // schedule is loaded.
        if (list == null) {
            return;
        }

        mAdapter = new AdapterListMonitorSchedule(getActivity(), new ArrayList<AvailabilityHour>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);

        mTvDate = view.findViewById(R.id.fragment_monitor_schedule_tv_date);
        mTbTomorrow = view.findViewById(R.id.fragment_monitor_schedule_tb_date_tomorrow);
        mTbOther = view.findViewById(R.id.fragment_monitor_schedule_tb_date_other);
        mTbToday = view.findViewById(R.id.fragment_monitor_schedule_tb_date_today);

        // Each toggle gets its own listener instance, but all of them branch on the clicked view's
        // id.
        mTbTomorrow.setOnClickListener(new OnClickDateListener());
        mTbOther.setOnClickListener(new OnClickDateListener());
        mTbToday.setOnClickListener(new OnClickDateListener());

        //Select today
        mTbToday.performClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Editor monitor - Agenda");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        //Open monitor assistance activity
        AvailabilityHour availabilityHour = mAdapter.getItem(position);
        // The date comes from the adapter, which stores it together with the hours it received, so
        // it matches the listed slots rather than whichever toggle is checked.
        String date = DateUtils.getFormatted(mAdapter.getDate(), "yyyy-MM-dd");
        String endTime = availabilityHour.finishHour;
        String startTime = availabilityHour.startHour;

        Bundle params = new Bundle();
        params.putString("com.zalletor.zalletor.intent.EXTRA_FINISH_TIME", endTime);
        params.putString("com.zalletor.zalletor.intent.EXTRA_START_TIME", startTime);
        params.putParcelable("com.zalletor.zalletor.intent.EXTRA_MONITOR", mMonitor);
        params.putString("com.zalletor.zalletor.intent.EXTRA_DATE", date);

        final Intent intent = new Intent(getActivity(), ActivityMonitorAssistance.class);
        intent.putExtras(params);
        startActivity(intent);
    }

    /**
     * A null date returns before anything is cleared or requested.
     */
    private void apiDoGetSchedule(final Date date) {

        if (date == null) {
            return;
        }

        //Get date formatted
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Locale.US keeps the request date in ASCII digits whatever the device locale is, unlike
        // the label format used in OnClickDateListener.
        String dateFormatted = format.format(date);

        //Do get schedule
        showLoadingView(true, null);
        // Clearing first means the previous day's hours cannot be tapped while the new day loads.
        mAdapter.clear();
        // The incremented value is captured in a final local, so each callback knows which request
        // it belongs to.
        final int request = ++mScheduleRequest;

        API.monitorSchedule(getUserHash(), mMonitor.id, dateFormatted, new BaseCallback<List<AvailabilityHour>>() {

            @Override
            public void onResponse(Call<APIResponse<List<AvailabilityHour>>> call, Response<APIResponse<List<AvailabilityHour>>> response) {

                // A dropped response leaves the loading view for the newer request's callback to
                // hide.
                if (request != mScheduleRequest) {
                    // A newer day was requested after this one
                    return;
                }

                if (!isAdded() || getView() == null || getActivity() == null) {
                    // Already dead
                    return;
                }

                APIResponse<List<AvailabilityHour>> body = response.body();

                if (response.isSuccessful() && body != null) {

                    if (body.isSuccess() && body.getData() != null) {

                        List<AvailabilityHour> hourList = body.getData();
                        if (hourList != null) {
                            // The date is set before the rows are added, so the adapter's date
                            // always belongs to the hours it holds.
                            mAdapter.clear();
                            mAdapter.setDate(date);
                            mAdapter.addAll(hourList);
                        }

                        // An empty day shows the empty view; otherwise it is hidden.
                        if (mAdapter.getCount() == 0) {
                            showEmptyView(true, getContext().getString(R.string.generic_text_nodata), R.drawable.ic_empty_230dp);
                        }
                        else {
                            showEmptyView(false, null, 0);
                        }
                    }
                    else {
                        // When the API reports failure, its own message is toasted if there is
                        // one. An HTTP error falls through with no message and only hides the
                        // loading view.
                        String msg = body.getMessage();
                        if (msg != null) {
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<List<AvailabilityHour>>> call, Throwable t) {

                if (request != mScheduleRequest) {
                    // A newer day was requested after this one
                    return;
                }

                if (!isAdded() || getView() == null || getActivity() == null) {
                    // Already dead
                    return;
                }

                // Only the latest request shows this toast and hides the loading view.
                Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
            }
        });
    }

    /**
     * A non-static inner class, so it reads and changes the fragment's toggles, label and request
     * state directly.
     */
    private class OnClickDateListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {

            if (!isAdded() || getView() == null || getActivity() == null || view == null) {
                // Already dead
                return;
            }

            // The default locale is used here because this text is shown to the user, not sent to
            // the API.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMM", Locale.getDefault());

            if (view.getId() == R.id.fragment_monitor_schedule_tb_date_today) {

                Date today = new Date();
                mTbToday.setChecked(true);
                mTbTomorrow.setChecked(false);
                mTbOther.setChecked(false);
                mTvDate.setText(dateFormat.format(new Date()));

                apiDoGetSchedule(today);
            }
            else if (view.getId() == R.id.fragment_monitor_schedule_tb_date_tomorrow) {

                // Tomorrow is counted from the current moment, and both the label and the request
                // use the same value.
                Date tomorrow = DateUtils.addDays(new Date(), 1);
                mTbTomorrow.setChecked(true);
                mTbToday.setChecked(false);
                mTbOther.setChecked(false);
                mTvDate.setText(dateFormat.format(tomorrow));

                apiDoGetSchedule(tomorrow);

            }
            else if (view.getId() == R.id.fragment_monitor_schedule_tb_date_other) {

                // A ToggleButton flips its own state on click, so it is unchecked here and checked
                // again only once a date is actually picked.
                mTbOther.setChecked(false);

                final Calendar calendar = Calendar.getInstance();
                // The tag holds the last picked date, so the dialog reopens on it; with no tag it
                // opens on today.
                Object tag = view.getTag();
                if (tag == null) {
                    calendar.setTime(new Date());
                }
                else {
                    Date selectedDate = (Date)view.getTag();
                    calendar.setTime(selectedDate);
                }

                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, and the dialog takes it in the same form.
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                //Initialize picker dialog
                DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), (datePicker, year1, month1, day1) -> {

                    if (!isAdded() || getView() == null || getActivity() == null) {
                        // Already dead
                        return;
                    }

                    // The picker reports a zero-based month, which is shifted by one before being
                    // passed on, for example picker month 0 becomes 1. A null result changes
                    // nothing.
                    Date date = DateUtils.getDateFromDateValues(year1, month1 + 1, day1);
                    if (date != null) {

                        mTvDate.setText(dateFormat.format(date));

                        mTbOther.setChecked(true);
                        mTbOther.setTag(date);
                        mTbTomorrow.setChecked(false);
                        mTbToday.setChecked(false);

                        apiDoGetSchedule(date);
                    }

                }, year, month, day);

                // Because the other toggle was unchecked on opening, cancelling after a custom
                // date leaves no toggle checked, and the screen falls back to today and reloads
                // it.
                pickerDialog.setOnCancelListener(dialogInterface -> {

                    // Fall back to today when no day toggle is selected
                    if (!mTbToday.isChecked() && !mTbTomorrow.isChecked()) {
                        // performClick goes through the today branch above, which sets the toggles
                        // and the label and requests today's hours.
                        mTbToday.performClick();
                    }
                });

                //Open calendar dialog
                pickerDialog.show();
            }
        }
    }
}
