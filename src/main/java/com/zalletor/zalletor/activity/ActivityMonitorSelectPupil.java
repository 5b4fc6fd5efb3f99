/*
 * Lets the user search a monitor's pupils by name, page through the matches and return the chosen
 * pupil to the calling screen. The activity closes at once unless its extras carry a Monitor. A
 * text watcher starts a fresh search from offset 0 once at least three non-blank characters are
 * typed. Reaching the last list row fetches the next page of 30, starting at the current row
 * count. Tapping a row returns that User under RESULT_PUPIL with RESULT_OK. mPupilName is shared
 * by the watcher, the paging callback and the request, and null in it turns paging off.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.adapter.listview.AdapterListUser;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.model.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityMonitorSelectPupil extends ActivityBase implements ArrayAdapterBase.OnLastItemListener, AdapterView.OnItemClickListener {

    private static final String TAG = ActivityMonitorSelectPupil.class.getSimpleName();

    public static final String EXTRA_MONITOR = "com.zalletor.zalletor.intent.EXTRA_MONITOR";

    public static final String RESULT_PUPIL = "com.zalletor.zalletor.intent.RESULT_PUPIL";

    private AdapterListUser mAdapter;

    /**
     * Holds the trimmed search term. The watcher sets it to null for input shorter than three
     * characters. It starts as an empty string rather than null, so paging is not blocked before
     * any typing.
     */
    private String mPupilName = "";

    private Monitor mMonitor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_select_pupil);
        setToolbarBackVisible(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMonitor = bundle.getParcelable(EXTRA_MONITOR);
        }

        // Without a monitor there is no id to search under, so the screen closes. The return stops
        // the list and text-field setup from running.
        if(mMonitor == null){
            finish();
            return;
        }

        ListView lvPupils = (ListView) findViewById(R.id.activity_monitor_select_pupil_list);
        if (lvPupils != null) {
            mAdapter = new AdapterListUser(this, new ArrayList<User>());
            lvPupils.setOnItemClickListener(this);
            mAdapter.setOnLastItemListener(this);
            lvPupils.setAdapter(mAdapter);
        }

        EditText etName = (EditText) findViewById(R.id.activity_monitor_select_pupil_et_name);
        if (etName != null) {
            etName.addTextChangedListener(new TextWatcherCouple());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Editor monitor - Buscar  alumno");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's loaded rows, so the result is the User shown in the
        // tapped row.
        User user = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(RESULT_PUPIL, user);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLastItem(ArrayAdapter adapter, int positionLast) {
        // Null means the current text is under three characters, so the list shown is not extended
        // with further pages.
        if (mPupilName == null) return;
        // The row count becomes the offset of the next page. For example, with 30 rows loaded the
        // request asks for rows starting at 30.
        apiDoGetUsers(mAdapter.getCount());
    }

    /**
     * init is the row offset: 0 starts a new search and any other value requests a later page. The
     * page size is fixed at 30.
     */
    private void apiDoGetUsers(final int init) {
        showLoadingView(true, null);
        API.monitorSearchPupil(getUserHash(), mMonitor.id, mPupilName, init, 30, new BaseCallback<List<User>>() {
            @Override
            public void onResponse(Call<APIResponse<List<User>>> call, Response<APIResponse<List<User>>> response) {
                // A response can arrive after the screen has started finishing, and this return
                // keeps it from touching the views.
                if (isFinishing()) return;

                showLoadingView(false, null);
                APIResponse<List<User>> APIResponse = response.body();

                if (response.isSuccessful() && APIResponse != null) {
                    if (APIResponse.isSuccess()) {
                        List<User> list = APIResponse.getData();
                        if (list == null) list = new ArrayList<User>();
                        // Only a new search clears the old rows. Later pages are appended after
                        // the rows already loaded.
                        if (init == 0) mAdapter.clear();
                        mAdapter.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        // An empty view appears only when nothing at all is loaded, and its
                        // message ends with the search term.
                        if (mAdapter.getCount() == 0) {
                            showEmptyView(true, getString(R.string.generic_sel_pupil_no_results) + "\n" + mPupilName, R.drawable.ic_empty_230dp);
                        } else {
                            showEmptyView(false, null, 0);
                        }
                    } else {
                        // When the server reports failure, a toast appears only if it sent a
                        // message. An unsuccessful HTTP status or an empty body just hides the
                        // loading view.
                        String message = APIResponse.getMessage();
                        if (message != null) {
                            Toast.makeText(ActivityMonitorSelectPupil.this, message, Toast.LENGTH_LONG).show();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<APIResponse<List<User>>> call, Throwable t) {
                if (isFinishing()) return;
                Toast.makeText(ActivityMonitorSelectPupil.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
            }
        });
    }

    private class TextWatcherCouple implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();

            // The check uses the trimmed length. For example, "  ab " trims to 2 characters, so no
            // search runs and paging is turned off, while "abc" searches from offset 0. Every
            // qualifying edit sends a new request.
            if (name.trim().length() >= 3) {
                mPupilName = name.trim();
                apiDoGetUsers(0);
            } else {
                mPupilName = null;
            }

        }
    }
}
