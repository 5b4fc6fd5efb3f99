/*
 * Shows the rival's proposed time for a clash and lets the user validate it or propose their own
 * date and hour. onCreate reads the Clash from the intent, wires views and listeners, then fetches
 * the proposals. prepareDataFromApi fills the labels, the allowed date range and any earlier own
 * proposal. The date and hour fields each keep a picked Date in their tags, and correctProposal
 * merges the two into myProposal. apiDoUpdateScheduleProposals then sends that proposal together
 * with isValidated, and a successful update leaves the screen.
 */
package com.zalletor.zalletor.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.APIClashSchedule;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.Team;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityClashSchedule extends ActivityBase {
	public static final String EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH";
	Clash mClash;
	private TextView tvRivalProposal;
	private Button btnPropose;
	private Button btnValidate;
	private EditText etDateProposal;
	private EditText etHourProposal;
	private ImageButton ibDateProposal;
	private ImageButton ibHourProposal;
	private TextView tvGroup;
	private TextView tvRound;
	private TextView tvDataRange;
	/**
	 * Null means no validation is being sent; only the validate button sets it to true, and a
	 * rejected or failed update puts it back to null so a later proposal does not carry it.
	 */
	Boolean isValidated = null;
	Date maxDate;
	Date minDate;
	/**
	 * Set by correctProposal and null when a field is empty; it is the same Date object as the
	 * date field's tag, so changing one changes the other.
	 */
	Date myProposal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clash_schedule);

		// Finishing before setupViews and the API call keeps every later use of mClash.id from
		// running without a clash.
		if(!getDataFromExtras()){
			finish();
			return;
		}

		setupViews();
		apiDoGetScheduleProposals();

		Toolbar toolbar = getToolbar();
		if (toolbar != null) {
			toolbar.setTitle(R.string.title_clash_schedule);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		sendScreenName("Enfrentamiento - Elección de hora");
	}

	private boolean getDataFromExtras(){
		Bundle extras = getIntent().getExtras();

		// The clash comes either as a parcelable under EXTRA_CLASH or, when the extras hold a
		// "custom" key, through the base helper getModel with key "clash"; with neither, mClash
		// stays null and the method returns false.
		if(extras != null && extras.containsKey(EXTRA_CLASH)){
			mClash = extras.getParcelable(EXTRA_CLASH);
		}else if(extras != null && extras.containsKey("custom")){
			mClash = getModel("clash", Clash.class, extras);
		}
		return mClash != null;
	}

	private void setupViews(){
		tvGroup = findViewById(R.id.activity_clash_schedule_tv_group_name);
		tvRound = findViewById(R.id.activity_clash_schedule_tv_round_name);
		tvDataRange = findViewById(R.id.activity_clash_schedule_tv_range_data);
		tvRivalProposal = findViewById(R.id.activity_clash_schedule_tv_rival_proposal);
		btnValidate = findViewById(R.id.activity_clash_schedule_btn_schedule_validate);
		etDateProposal = findViewById(R.id.activity_clash_schedule_et_date_proposal);
		etHourProposal = findViewById(R.id.activity_clash_schedule_et_hour_proposal);
		ibDateProposal = findViewById(R.id.activity_clash_schedule_ib_date_proposal);
		ibHourProposal = findViewById(R.id.activity_clash_schedule_ib_hour_proposal);
		btnPropose = findViewById(R.id.activity_clash_schedule_btn_schedule_proposal);

		setupEvents();
	}

	private void setupEvents(){
		// The validate request sends whatever myProposal was last set by correctProposal, which is
		// null if propose was never accepted.
		btnValidate.setOnClickListener((v) -> {
			isValidated = true;
			apiDoUpdateScheduleProposals();
		});

		// The image buttons forward to the edit texts, so both routes open the same picker.
		ibHourProposal.setOnClickListener(v -> etHourProposal.performClick());
		ibDateProposal.setOnClickListener(v -> etDateProposal.performClick());

		// A date already held in the tag seeds the picker; with no tag the picker starts at today.
		etDateProposal.setOnClickListener(v -> showDialogDate((Date) etDateProposal.getTag()));
		etHourProposal.setOnClickListener(v -> {
			Date datePicked = (Date) etHourProposal.getTag();
			showDialogHour();
		});

		//Esto lo que hace es hacer aparecer el botón de proponer solo cuando han introducido tanto la fecha como la hora
		ActivityClashSchedule.TextChange textChange = new ActivityClashSchedule.TextChange();
		etDateProposal.addTextChangedListener(textChange);
		etHourProposal.addTextChangedListener(textChange);

		btnPropose.setOnClickListener(v -> {
			// The request goes out only when both fields are filled and myProposal has been built.
			if(correctProposal()){
				apiDoUpdateScheduleProposals();
			}
		});
	}

	//Compruebo que la fecha y hora propuestas están rellenas y es correcta (primero intenta evitarse que esto ocurra)
	private boolean correctProposal(){
		boolean isOk = false;
		// Only the text is checked, but the tags are what get combined, so each path that sets
		// text also sets the matching tag.
		if(etDateProposal.getText() == null || etDateProposal.getText().toString().equals("")){
			Toast.makeText(this, getString(R.string.warning_must_provide_date), Toast.LENGTH_SHORT).show();
			myProposal = null;
		}else if(etHourProposal.getText() == null || etHourProposal.getText().toString().equals("")){
			Toast.makeText(this, getString(R.string.warning_must_provide_hour), Toast.LENGTH_SHORT).show();
			myProposal = null;
		}else{
			isOk = true;
			Calendar date = Calendar.getInstance();
			date.setTime((Date)etDateProposal.getTag());
			Calendar hour = Calendar.getInstance();
			hour.setTime((Date)etHourProposal.getTag());

			// The day comes from the date tag and the hour and minute from the hour tag. For
			// example, a date tag at 00:00 on day D and an hour tag of today at 18:30 give day D
			// at 18:30. Seconds and milliseconds stay as they were in the date tag.
			date.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
					hour.get(Calendar.HOUR_OF_DAY), hour.get(Calendar.MINUTE));

			// The combined time is written into the date tag's own Date, so that tag now holds the
			// full proposal as well.
			myProposal = (Date)etDateProposal.getTag();
			myProposal.setTime(date.getTimeInMillis());
		}

		return isOk;
	}

	private void apiDoGetScheduleProposals(){
		// The progress dialog is hidden again at the start of both callbacks.
		showProgressDialog(true, null);
		API.getClashScheduleProposals(getUserHash(), mClash.id, new BaseCallback<APIClashSchedule>() {
			@Override
			public void onResponse(Call<APIResponse<APIClashSchedule>> call, Response<APIResponse<APIClashSchedule>> response) {
				showProgressDialog(false, null);
				// Once the activity is finishing, the response is ignored.
				if(!isFinishing() && response != null){
					APIResponse<APIClashSchedule> body = response.body();
					if(response.isSuccessful() && body != null) {
						if (body.isSuccess()) {
							APIClashSchedule data = body.getData();
							prepareDataFromApi(data);
						} else {
							String message = body.getMessage();
							// A refusal with a message closes the screen; without a message the
							// screen stays open and nothing is shown.
							if (message != null) {
								Toast.makeText(ActivityClashSchedule.this, message, Toast.LENGTH_SHORT).show();
								finish();
							}
						}
					}else{
						// An HTTP error or an empty body leaves the screen open with a generic
						// warning.
						Toast.makeText(ActivityClashSchedule.this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFailure(Call<APIResponse<APIClashSchedule>> call, Throwable t) {
				showProgressDialog(false, null);
				if(!isFinishing()) {
					Toast.makeText(ActivityClashSchedule.this, ActivityClashSchedule.this.getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	private void prepareDataFromApi(APIClashSchedule apiClashSchedule){
		SimpleDateFormat formatter = new SimpleDateFormat("EEE dd MMM yyyy HH:mm", Locale.getDefault());

		// The validate button is shown only when there is a rival proposal to validate.
		if(apiClashSchedule.rivalScheduleProposal != null){
			tvRivalProposal.setText(formatter.format(apiClashSchedule.rivalScheduleProposal));
			btnValidate.setVisibility(View.VISIBLE);
		}

		maxDate = apiClashSchedule.maxDate;
		minDate = apiClashSchedule.minDate;
		Team myTeam = apiClashSchedule.myTeam;
		Team rivalTeam = apiClashSchedule.rivalTeam;
		// Both teams are read without a null check; the title gets the names only when both are
		// present.
		if(myTeam.name != null && rivalTeam.name != null){
			Toolbar toolbar = getToolbar();
			if(toolbar != null){
				toolbar.setTitle(getString(R.string.title_clash_schedule) + " " + myTeam.name + " - " + rivalTeam.name);
			}
		}

		tvGroup.setText(apiClashSchedule.group);
		tvRound.setText(apiClashSchedule.round);
		// The range label needs both bounds; otherwise it is cleared and hidden.
		if(minDate != null && maxDate != null){
			SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
			tvDataRange.setText(String.format(getString(R.string.generic_text_between) + " %s - %s", sdf.format(minDate), sdf.format(maxDate)));
			tvDataRange.setVisibility(View.VISIBLE);
		}else{
			tvDataRange.setText("");
			tvDataRange.setVisibility(View.GONE);
		}

		// An earlier own proposal fills both fields and both tags with the same Date. The propose
		// button is hidden after both setText calls because the watcher shows it as soon as both
		// fields have text.
		if(apiClashSchedule.myScheduleProposal != null) {
			try {
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
				etDateProposal.setText(sdf.format(apiClashSchedule.myScheduleProposal));
				etDateProposal.setTag(apiClashSchedule.myScheduleProposal);

				sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
				etHourProposal.setText(sdf.format(apiClashSchedule.myScheduleProposal));
				etHourProposal.setTag(apiClashSchedule.myScheduleProposal);

				btnPropose.setVisibility(View.GONE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void apiDoUpdateScheduleProposals(){
		showProgressDialog(true, null);

		final SimpleDateFormat sdfProposal = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		// The proposal is sent as "yyyy-MM-dd HH:mm" text, or as null when none was built.
		final String proposal = myProposal != null ? sdfProposal.format(myProposal) : null;

		API.updateClashScheduleProposals(getUserHash(), mClash.id, proposal, isValidated, new BaseCallback<Boolean>() {
			@Override
			public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
				showProgressDialog(false, null);
				// On success the toast shows the server message, or a generic text if there is
				// none, and then the screen is left.
				if(response != null && !isFinishing()) {
					APIResponse<Boolean> body = response.body();
					if (response.isSuccessful() && body != null) {
						if (body.isSuccess()) {
							String message = body.getMessage() != null ? body.getMessage() : getString(R.string.generic_trying_latter);
							Toast.makeText(ActivityClashSchedule.this, message, Toast.LENGTH_SHORT).show();
							onBackPressed();
						} else {
							String message = body.getMessage() != null ? body.getMessage() : getString(R.string.generic_trying_latter);
							Toast.makeText(ActivityClashSchedule.this, message, Toast.LENGTH_SHORT).show();
							// Resetting here keeps a later plain proposal from resending the
							// validation.
							isValidated = null;
						}
					} else {
						// An HTTP error shows the response's status message and keeps isValidated
						// unchanged.
						String message = response.message() != null ? response.message() : getString(R.string.generic_trying_latter);
						Toast.makeText(ActivityClashSchedule.this, message, Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override
			public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
					// Unlike onResponse, this path does not check isFinishing.
					showProgressDialog(false, null);
					String message = getString(R.string.generic_trying_latter);
					Toast.makeText(ActivityClashSchedule.this, message, Toast.LENGTH_SHORT).show();
					isValidated = null;
			}
		});
	}

	private void showDialogDate(Date date){
		if(date == null){
			date = new Date();
		}

		Calendar c = Calendar.getInstance();
		c.setTime(date);

		DatePickerDialog dpd = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, (view, year, month, dayOfMonth)-> {
			try{
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
				// The picker's month is zero-based, so 1 is added. For example, day 5 of month
				// index 2 gives "5/3/" plus the year, which parsing and formatting turn into
				// "05/03/" plus the year. The tag becomes midnight of that day.
				String dateText = dayOfMonth + "/" + (month+1) + "/" + year;
				Date dateToSet = sdf.parse(dateText);
				etDateProposal.setText(sdf.format(dateToSet));
				etDateProposal.setTag(dateToSet);
			}catch (Exception e){
				e.printStackTrace();
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		if(minDate != null){
			// The picker throws for a minimum later in the day than its selected date, so the
			// minimum is the start of its day.
			Calendar min = Calendar.getInstance();
			min.setTime(minDate);
			min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
			min.set(Calendar.MILLISECOND, 0);
			dpd.getDatePicker().setMinDate(min.getTimeInMillis());
		}
		if(maxDate != null){
			// The maximum is applied as given, without moving it to the start of its day.
			dpd.getDatePicker().setMaxDate(maxDate.getTime());
		}
		dpd.show();
	}

	private void showDialogHour(){
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);

		// The picker always starts at the current time in 24-hour mode, whatever the tag holds.
		TimePickerDialog hpd = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minuteOfHour) ->{
			// Only minutes are padded, so 9 hours and 5 minutes show as "9:05".
			etHourProposal.setText(String.format("%s:%s", String.valueOf(hourOfDay), minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour));
			// The tag is today's date with the chosen hour and minute; correctProposal uses only
			// its hour and minute.
			Date date = new Date();
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
			calendar.set(Calendar.MINUTE, minuteOfHour);
			date.setTime(calendar.getTimeInMillis());
			etHourProposal.setTag(date);
		}, hour, minute, true);
		hpd.show();
	}

	/**
	 * The watcher only ever makes the propose button visible; clearing a field does not hide it
	 * again.
	 */
	class TextChange implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			//Nothing to do here
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if(etDateProposal.getText() != null && !etDateProposal.getText().toString().equals("") &&
					etHourProposal.getText() != null && !etHourProposal.getText().toString().equals("")){
				if(btnPropose.getVisibility() == View.GONE){
					btnPropose.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			//Nothing to do here
		}
	}
}
