/*
 * An Android screen for reporting a match or a clash to the club. onCreate reads a Match and/or
 * Clash from the intent extras and closes the screen if both are missing. It then fills the team
 * and player labels and wires the type spinner and the publish button. getComplaintTypes loads the
 * allowed types from the API into the spinner adapter, and an empty list or an error closes the
 * screen. Choosing the date-proposal type shows a date/time row whose picker dialogs store their
 * picked Date in the fields' tags. On publish, correctProposal merges those tags into
 * myDateProposal, and sendComplaint then posts the comment together with mSelectedType.
 */
package com.zalletor.zalletor.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerComplaintType;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.ComplaintType;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.ActivityPickupImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityComplaint extends ActivityPickupImage {
    private static final String TAG = "ActivityComplaint";
    public static final String EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH";
    public static final String EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH";
    /**
     * Either may be null, but after the check in onCreate at least one of the two is set; both are
     * passed on to the API calls.
     */
    Match mMatch;
    Clash mClash;

    TextView tvTeam1Player1, tvTeam1Player2, tvTeam2Player1, tvTeam2Player2;
    LinearLayout llDateProposal;
    EditText etDateProposal;
    EditText etHourProposal;
    ImageButton ibDateProposal;
    ImageButton ibHourProposal;

    Spinner spComplaintTypes;
    AdapterSpinnerComplaintType mAdapterComplaintTypes;

    /**
     * Proposed date and time sent with the complaint. It stays null unless the date-proposal type
     * is selected and correctProposal succeeded; it is reset when another type is picked or
     * validation fails.
     */
    Date myDateProposal;

    /**
     * Set by the publish click just before sendComplaint, which reads its id.
     */
    ComplaintType mSelectedType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaint);
        setToolbarBackVisible(true);

        Bundle bundle = getIntent().getExtras();
        // Nothing can be reported without a match or a clash, and returning after finish keeps the
        // rest of onCreate from touching the views.
        if(bundle == null || (!bundle.containsKey(EXTRA_MATCH) && !bundle.containsKey(EXTRA_CLASH))){
            finish();
            return;
        }

        mMatch = bundle.containsKey(EXTRA_MATCH) ? (Match)bundle.getParcelable(EXTRA_MATCH) : null;
        mClash = bundle.containsKey(EXTRA_CLASH) ? (Clash)bundle.getParcelable(EXTRA_CLASH) : null;

        tvTeam1Player1 = (TextView)findViewById(R.id.activity_complaint_tv_team1_player1);
        tvTeam1Player2 = (TextView)findViewById(R.id.activity_complaint_tv_team1_player2);
        tvTeam2Player1 = (TextView)findViewById(R.id.activity_complaint_tv_team2_player1);
        tvTeam2Player2 = (TextView)findViewById(R.id.activity_complaint_tv_team2_player2);

        // Must run before the spinner listener is set, because that listener toggles
        // llDateProposal.
        setupDateView();

        spComplaintTypes = (Spinner) findViewById(R.id.activity_complaint_sp_complaint_types);
        // The adapter starts empty and is filled by updateComplaintTypes once the API answers, so
        // until then the spinner has no selection.
        mAdapterComplaintTypes = new AdapterSpinnerComplaintType(this, new ArrayList<ComplaintType>());
        spComplaintTypes.setAdapter(mAdapterComplaintTypes);
        spComplaintTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ComplaintType type = (ComplaintType) parent.getItemAtPosition(position);
                // Only the date-proposal type shows the date row. Any other type hides it and
                // clears myDateProposal, so a date picked earlier is not sent with an unrelated
                // complaint.
                if(type.id == ComplaintType.DATE_PROPOSAL_TYPE) llDateProposal.setVisibility(View.VISIBLE);
                else {
                    llDateProposal.setVisibility(View.GONE);
                    myDateProposal = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        findViewById(R.id.activity_complaint_btn_publish).setOnClickListener(v -> {
            ComplaintType type = null;
            // While the types are still loading, getSelectedItem is null, so the click is ignored.
            if(spComplaintTypes != null && spComplaintTypes.getSelectedItem() != null) type = (ComplaintType) spComplaintTypes.getSelectedItem();
            if(type == null) return;

            mSelectedType = type;
            if(type.id == ComplaintType.DATE_PROPOSAL_TYPE) { // Hay que proponer una fecha nueva para el partido por eso hay validar campos
                if(correctProposal()) {
                    sendComplaint();
                }
            }
            else sendComplaint();
        });

        //TEAM 1
        if (mMatch != null && mMatch.team1 != null) {
            Team team = mMatch.team1;
            // The size checks guard get(0) and get(1). A team with a single player leaves the
            // second label with its layout text.
            if (team.players != null && team.players.size() >= 1) {
                Player player = team.players.get(0);
                if (player.player != null) tvTeam1Player1.setText(String.valueOf(player.player.name));
            }
            if (team.players != null && team.players.size() >= 2) {
                Player player = team.players.get(1);
                if (player.player != null) tvTeam1Player2.setText(String.valueOf(player.player.name));
            }
        }

        //TEAM 2
        if (mMatch != null && mMatch.team2 != null) {
            Team team = mMatch.team2;
            if (team.players != null && team.players.size() >= 1) {
                Player player = team.players.get(0);
                if (player.player != null) tvTeam2Player1.setText(String.valueOf(player.player.name));
            }
            if (team.players != null && team.players.size() >= 2) {
                Player player = team.players.get(1);
                if (player.player != null) tvTeam2Player2.setText(String.valueOf(player.player.name));
            }
        }

        //TEAM 1
        if (mClash != null && mClash.localTeam != null) {
            // Clash team names override any match player names set above. A clash shows one name
            // per side, so the second label is hidden.
            tvTeam1Player1.setText(mClash.localTeam.name);
            tvTeam1Player2.setVisibility(View.GONE);
        }
        else if (mMatch == null) {
            tvTeam1Player1.setText(getString(R.string.generic_text_local));
            tvTeam1Player2.setVisibility(View.GONE);
        }

        //TEAM 2
        if (mClash != null && mClash.awayTeam != null) {
            tvTeam2Player1.setText(mClash.awayTeam.name);
            tvTeam2Player2.setVisibility(View.GONE);
        }
        else if (mMatch == null) {
            tvTeam2Player1.setText(getString(R.string.generic_text_away));
            tvTeam2Player2.setVisibility(View.GONE);
        }

        // Cargamos los tipos de reporte
        getComplaintTypes();

        setTitle(getResources().getString(R.string.report_to_club));
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Reporte de partido");
    }

    /**
     * Se obtiene el listado de reportes disponibles que el usuario puede realizar
     */
    private void getComplaintTypes(){
        // Without a user nothing is requested, and the spinner stays empty.
        final User user = getUser(false);
        if(user == null) return;

        // Whichever of match or clash is absent is sent as a null id.
        Long idMatch = null, idClash = null;
        if(mMatch != null) idMatch = mMatch.id;
        if(mClash != null) idClash = mClash.id;

        showProgressDialog(true, null);

        API.getComplaintTypes(user.hash, idMatch, idClash, new
                BaseCallback<List<ComplaintType>>() {
                    @Override
                    public void onResponse(Call<APIResponse<List<ComplaintType>>> call, final Response<APIResponse<List<ComplaintType>>> response) {
                        // The activity may be closing by the time the answer arrives, so the UI is
                        // left alone.
                        if(isFinishing()) return;

                        APIResponse<List<ComplaintType>> body = response.body();
                        if(response.isSuccessful() && body != null){
                            if(body.isSuccess()){
                                List<ComplaintType> types = body.getData();
                                // With no types there is nothing to report, so the user gets a
                                // retry-later toast and the screen closes.
                                if(types != null && !types.isEmpty()) updateComplaintTypes(types);
                                else{
                                    Toast.makeText(ActivityComplaint.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                                    showProgressDialog(false, null);
                                    finish();
                                }
                            }
                            else{
                                // A failure reported by the server shows its message and closes
                                // the screen.
                                Toast.makeText(ActivityComplaint.this, body.getMessage(), Toast.LENGTH_LONG).show();
                                finish();
                            }
                        }
                        // Reached by every path except the finishing check. After an HTTP error or
                        // a null body it only hides the progress dialog and leaves the screen open
                        // with an empty spinner.
                        showProgressDialog(false, null);
                    }

                    @Override
                    public void onFailure(Call<APIResponse<List<ComplaintType>>> call, Throwable t) {
                        if(isFinishing()) return;
                        // A network or parsing failure shows the throwable's message and closes
                        // the screen.
                        Toast.makeText(ActivityComplaint.this, t.getMessage(), Toast.LENGTH_LONG).show();
                        showProgressDialog(false, null);
                        finish();
                    }
                });

    }

    private void sendComplaint(){
        EditText etMessage = (EditText) findViewById(R.id.activity_complaint_et_comment);
        // Every type needs a reason. Trimming makes a comment of only spaces count as empty.
        String comment = etMessage.getText().toString().trim();
        if(comment.length() == 0){
            Toast.makeText(this, getString(R.string.alert_report_add_reason), Toast.LENGTH_LONG).show();
            return;
        }

        final User user = getUser(false);
        if(user == null) return;

        showProgressDialog(true, null);

        // Passes the Match and Clash objects themselves, either possibly null, and myDateProposal,
        // which is null for every type except a validated date proposal.
        API.sendComplaint(user.hash, mMatch, mClash, comment, myDateProposal, mSelectedType.id, new
                BaseCallback<Boolean>() {
                    @Override
                    public void onResponse(Call<APIResponse<Boolean>> call, final Response<APIResponse<Boolean>> response) {
                        if(isFinishing()) return;

                        APIResponse<Boolean> body = response.body();
                        if(response.isSuccessful() && body != null){
                            if(body.isSuccess()){
                                // Success shows the server's message and closes the screen;
                                // returning skips the shared dialog dismissal below.
                                Toast.makeText(ActivityComplaint.this, body.getMessage(), Toast.LENGTH_LONG).show();
                                showProgressDialog(false, null);
                                finish();
                                return;
                            }
                            else{
                                // A refused complaint keeps the screen open so the user can edit
                                // and resend; a toast is shown only when the server gave a
                                // message.
                                String alert = body.getMessage();
                                if(alert != null) Toast.makeText(ActivityComplaint.this, alert, Toast.LENGTH_LONG).show();
                            }
                        }
                        showProgressDialog(false, null);
                    }

                    @Override
                    public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
                        if(isFinishing()) return;
                        // Unlike the type load, a send failure keeps the screen open with a
                        // generic retry-later toast.
                        Toast.makeText(ActivityComplaint.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                        showProgressDialog(false, null);
                    }
                });

    }

    private void setupDateView(){
        llDateProposal = (LinearLayout)findViewById(R.id.activity_complaint_ll_date_proposal);
        etDateProposal = (EditText)findViewById(R.id.activity_complaint_et_date_proposal);
        etHourProposal = (EditText)findViewById(R.id.activity_complaint_et_hour_proposal);
        ibDateProposal = (ImageButton)findViewById(R.id.activity_complaint_ib_date_proposal);
        ibHourProposal = (ImageButton)findViewById(R.id.activity_complaint_ib_hour_proposal);

        // The image buttons forward to the text fields' click listeners, so both open the same
        // picker.
        ibHourProposal.setOnClickListener(v -> etHourProposal.performClick());
        ibDateProposal.setOnClickListener(v -> etDateProposal.performClick());

        // The tag holds the last Date picked; it is null on first open, so the dialog then starts
        // from the current date or time.
        etDateProposal.setOnClickListener(v -> showDialogDate((Date)etDateProposal.getTag()));
        etHourProposal.setOnClickListener(v -> showDialogHour((Date)etHourProposal.getTag()));
    }

    private void updateComplaintTypes(List<ComplaintType> types){
        // Replaces the adapter contents with the server list; notifyDataSetChanged redraws the
        // spinner.
        mAdapterComplaintTypes.clear();
        mAdapterComplaintTypes.addAll(types);
        mAdapterComplaintTypes.notifyDataSetChanged();
    }

    private void showDialogDate(Date dateSelected) {
        if (dateSelected == null) dateSelected = new Date();

        // Only year, month and day of this Calendar seed the picker.
        Calendar c = Calendar.getInstance();
        c.setTime(dateSelected);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                (view1, year1, monthOfYear, dayOfMonth) -> {
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        // The picker's month is zero-based, hence +1. Parsing "dd/MM/yyyy" yields
                        // midnight local time on that day. For example, day 5 and monthOfYear 2
                        // give "5/3/…", which is shown as "05/03/…".
                        Date newDate = dateFormat.parse(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year1);
                        etDateProposal.setText(dateFormat.format(newDate));
                        // The tag keeps the parsed Date so that reopening the dialog and
                        // correctProposal can read it.
                        etDateProposal.setTag(newDate);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showDialogHour(Date dateSelected){
        Calendar mcurrentTime = Calendar.getInstance();
        TimePickerDialog mTimePicker;

        // Hour and minute are read after dateSelected is applied, or from the current time.
        if(dateSelected != null) mcurrentTime.setTime(dateSelected);

        // 24-hour values, matching the true flag passed to the dialog.
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        mTimePicker = new TimePickerDialog(ActivityComplaint.this, AlertDialog.THEME_HOLO_LIGHT,
                (timePicker, selectedHour, selectedMinute) -> {

                    // Only the minute is zero-padded, so hour 9 and minute 5 display as "9:05".
                    String minutesString = selectedMinute < 10 ? "0" + selectedMinute : String.valueOf(selectedMinute);
                    String timeSelected = String.format("%s:%s", selectedHour, minutesString);
                    etHourProposal.setText(timeSelected);

                    // The tag Date is today with the chosen hour and minute. correctProposal later
                    // reads only those two fields from it.
                    Date date = new Date();
                    Calendar c = Calendar.getInstance();
                    c.set(Calendar.HOUR_OF_DAY, selectedHour);
                    c.set(Calendar.MINUTE, selectedMinute);
                    date.setTime(c.getTimeInMillis());
                    etHourProposal.setTag(date);

                },
                hour,
                minute,
                true);

        mTimePicker.show();
    }

    private boolean correctProposal(){
        // Checks the visible text, which the picker callbacks set together with the tags.
        if(etDateProposal.getText() == null || etDateProposal.getText().toString().equals("")){
            Toast.makeText(this, getString(R.string.warning_must_provide_date), Toast.LENGTH_SHORT).show();
            myDateProposal = null;
            return false;
        }

        if(etHourProposal.getText() == null || etHourProposal.getText().toString().equals("")){
            Toast.makeText(this, getString(R.string.warning_must_provide_hour), Toast.LENGTH_SHORT).show();
            myDateProposal = null;
            return false;
        }

        Calendar calendarDate = Calendar.getInstance();
        // myDateProposal is the same Date object held in the date tag, so the setTime below also
        // changes that tag.
        myDateProposal = (Date)etDateProposal.getTag();
        calendarDate.setTime(myDateProposal);
        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTime((Date)etHourProposal.getTag());
        // Takes the day from the date tag and the hour and minute from the time tag. Seconds stay
        // as parsed, which is zero for a picked date. For example, 05/03 at 00:00 combined with
        // 18:30 becomes 05/03 18:30:00.
        calendarDate.set(calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH),
                calendarTime.get(Calendar.HOUR_OF_DAY), calendarTime.get(Calendar.MINUTE));
        myDateProposal.setTime(calendarDate.getTimeInMillis());

        return true;

    }

}
