/*
 * Lists the pupils of one monitor's session on a given date and start time, and a tap on a pupil
 * toggles their attendance through the API. onCreate requires the monitor, date, start and finish
 * times from the intent, shows the formatted date and time range, then loads the pupils. The
 * loaded session record is kept in mAssistance, and its editable flag decides whether taps are
 * sent. Each accepted toggle is written back into the tapped User and its row.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListMonitorAssistance;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.APIMonitorAssistance;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.DateUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityMonitorAssistance extends ActivityBase implements AdapterView.OnItemClickListener {

    public static final String EXTRA_DATE = "com.zalletor.zalletor.intent.EXTRA_DATE";
    public static final String EXTRA_START_TIME = "com.zalletor.zalletor.intent.EXTRA_START_TIME";
    public static final String EXTRA_FINISH_TIME = "com.zalletor.zalletor.intent.EXTRA_FINISH_TIME";
    public static final String EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR";

    private final static String TAG = ActivityMonitorAssistance.class.getSimpleName();

    /**
     * Session identity from the intent; all four must be present or the activity finishes.
     */
    Monitor mMonitor;
    String mDate;
    String mStartTime;
    String mFinishTime;

    /**
     * Last loaded session data; it is null until a successful load, so taps before then are
     * refused as not editable.
     */
    APIMonitorAssistance mAssistance;

    AdapterListMonitorAssistance mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_assistance);
        setToolbarBackVisible(true);

        if (!getExtras()) {
            finish();
            return;
        }

        // Date
        String date = DateUtils.getFormatted(DateUtils.getFormatted(mDate, "yyyy-MM-dd"), "EEEE dd MMM");
        TextView tvDate = findViewById(R.id.activity_monitor_assistance_tv_date);
        if (tvDate != null && date != null) {
            tvDate.setText(date);
        }

        // Time
        String time = mStartTime + " - " + mFinishTime;
        TextView tvTime = findViewById(R.id.activity_monitor_assistance_tv_hour);
        if (tvTime != null) {
            tvTime.setText(time);
        }

        // List
        mAdapter = new AdapterListMonitorAssistance(this, new ArrayList<User>());
        ListView mListView = findViewById(R.id.activity_monitor_assistance_list);
        // Without the list view, the method returns before any loading view is shown or any
        // request is made.
        if (mListView == null) {
            return;
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        showLoadingView(true, null);

        apiDoGetPupils();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported on every resume, not only the first.
        sendScreenName("Editor monitor - Asistencia alumnos");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAssistance != null && mAssistance.editable) {
            apiDoConfirmAssistance(mAdapter.getItem(position));
        } else {
            Toast.makeText(this, getString(R.string.generic_message_assistance_cant_edit), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fills the session fields only when EXTRA_MONITOR is present; the other extras default to
     * null when absent. Returns true only when all four are non-null, so a missing date or time
     * fails the same way as a missing monitor.
     */
    public boolean getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ActivityMonitorAssistance.EXTRA_MONITOR)) {
            mFinishTime = extras.getString(ActivityMonitorAssistance.EXTRA_FINISH_TIME, null);
            mStartTime = extras.getString(ActivityMonitorAssistance.EXTRA_START_TIME, null);
            mMonitor = extras.getParcelable(ActivityMonitorAssistance.EXTRA_MONITOR);
            mDate = extras.getString(ActivityMonitorAssistance.EXTRA_DATE, null);
        }

        return mMonitor != null && mDate != null && mStartTime != null && mFinishTime != null;
    }

    private void apiDoGetPupils() {
        // The list is cleared before the request, and the response clears it again before adding,
        // so repeated loads never duplicate rows.
        mAdapter.clear();

        API.monitorAssistance(getUserHash(), mMonitor.id, mDate, mStartTime, new BaseCallback<APIMonitorAssistance>() {
            @Override
            public void onResponse(Call<APIResponse<APIMonitorAssistance>> call, Response<APIResponse<APIMonitorAssistance>> response) {
                if (isFinishing() || response == null) return;

                APIResponse<APIMonitorAssistance> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(ActivityMonitorAssistance.this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                    showLoadingView(false, null);
                    return;
                }
                // A null players list leaves the adapter empty, which shows the no-students view
                // just as an empty list would.
                if (body.isSuccess() && body.getData() != null) {
                    mAssistance = body.getData();
                    if (mAssistance != null && mAssistance.players != null) {
                        mAdapter.clear();
                        mAdapter.addAll(mAssistance.players);
                    }

                    if (mAdapter.getCount() == 0) {
                        showEmptyView(true, getString(R.string.generic_message_no_students), R.drawable.ic_empty_230dp);
                    } else {
                        showEmptyView(false, null, 0);
                    }
                } else {
                    // A reported failure keeps whatever mAssistance held before, which is null on
                    // the first load.
                    Toast.makeText(ActivityMonitorAssistance.this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                }
                // Reached on both branches, so the loading view hides once any readable response
                // is handled.
                showLoadingView(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<APIMonitorAssistance>> call, Throwable t) {
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(ActivityMonitorAssistance.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
            }
        });
    }

    /**
     * Sends the opposite of the player's current attendance and applies it locally only after the
     * server accepts it; a failure leaves the row as it was. The progress dialog is hidden on
     * every path except when the activity is finishing.
     */
    private void apiDoConfirmAssistance(final User player) {
        if (player == null) {
            return;
        }

        // Only 1 counts as attended: 1 becomes 0, while 0 or any other value becomes 1.
        final int assisted = player.assisted == 1 ? 0 : 1;

        showProgressDialog(true, null);

        API.confirmAssistance(getUserHash(), mMonitor.id, player.assistanceId, assisted, new BaseCallback<Boolean>() {
            @Override
            public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
                if (isFinishing() || response == null) return;

                APIResponse<Boolean> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(ActivityMonitorAssistance.this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                    showProgressDialog(false, null);
                    return;
                }

                if (body.isSuccess()) {
                    // The new value goes into the tapped User before updateItem refreshes its row,
                    // so a second tap flips it back.
                    player.assisted = assisted;
                    mAdapter.updateItem(player);
                    if (assisted == 1) {
                        // The toast text is the string resource followed directly by the pupil's
                        // name, with no separator added here.
                        Toast.makeText(ActivityMonitorAssistance.this, getString(R.string.generic_message_assistance_confirmed) + player.name, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ActivityMonitorAssistance.this, getString(R.string.generic_message_assistance_canceled) + player.name, Toast.LENGTH_LONG).show();
                    }
                } else {
                    String error = body.getMessage();
                    if (error != null) {
                        Toast.makeText(ActivityMonitorAssistance.this, error, Toast.LENGTH_LONG).show();
                    }
                }
                showProgressDialog(false, null);
            }

            @Override
            public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(ActivityMonitorAssistance.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showProgressDialog(false, null);
            }
        });
    }
}
