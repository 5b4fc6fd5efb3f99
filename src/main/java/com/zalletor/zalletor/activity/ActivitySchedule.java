/*
 * Lets the user pick time slots for a competition passed in the launching intent. It fetches that
 * competition's schedule from the API and expands each day into a header row plus one cell per
 * interval on a background task. The rows and a per-day grid of selection flags then go to the
 * list adapter. Accepting returns the adapter's selection three ways: as a string, as a list of
 * formatted strings, and as the raw grid, which a later launch can pass back to restore the
 * choices. Adapter callbacks for rejected or excess selections show toasts, the help dialog, or an
 * offer to phone the club.
 */
package com.zalletor.zalletor.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListSchedule;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.Schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivitySchedule extends ActivityBase {
	private final static String TAG = "ActivitySchedule";
	public static final String EXTRA_SCHEDULE_RESULT = "com.zalletor.zalletor.intent.EXTRA_SCHEDULE_RESULT";
	public static final String EXTRA_SCHEDULE_STRING_RESULT = "com.zalletor.zalletor.intent.EXTRA_SCHEDULE_STRING_RESULT";
	/**
	 * Carries the per-day grid of selection flags: it is read on launch to restore earlier choices
	 * and written back on accept.
	 */
	public static final String EXTRA_SELECTED_HOURS = "com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS";
	public static final String EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION";

	ListView mListView;
	AdapterListSchedule mAdapter;
	Competition mCompetition;
	/**
	 * Counts rejected cell taps so that every fourth one opens the full help dialog instead of a
	 * toast.
	 */
	int mIntentIncorrect = 0;
	/**
	 * Outer list is indexed by day and inner list by cell within that day; it stays null unless
	 * passed in at launch or set on accept.
	 */
	List<List<Boolean>> mSelectedHours;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule);
		setToolbarBackVisible(true);
		Bundle data = getIntent().getExtras();
		if (data != null && data.containsKey(EXTRA_COMPETITION)) {
			mCompetition = data.getParcelable(EXTRA_COMPETITION);
		}
		// Without a competition there is nothing to load, so the screen closes, and the return
		// stops the views and request from being set up.
		if (mCompetition == null) {
			finish();
			return;
		}

		if (data != null && data.containsKey(EXTRA_SELECTED_HOURS)) {
			// Unchecked cast; the extra is expected to be the grid this activity returns from
			// finishAndSendSchedule.
			mSelectedHours = (List<List<Boolean>>) data.getSerializable(EXTRA_SELECTED_HOURS);
		}

		mAdapter = new AdapterListSchedule(this, 6);
		mAdapter.setOnSelectIncorrectCellListener(() -> {
			mIntentIncorrect++;
			// For example, rejected taps 1 to 3 show a toast, tap 4 opens the dialog, taps 5 to 7
			// show toasts again, and tap 8 opens the dialog.
			if (mIntentIncorrect % 4 == 0) {
				displayExplanatoryDialog();
			} else {
				String message = getResources().getString(R.string.schedule_message_cannot_select);
				Toast.makeText(this, message, Toast.LENGTH_LONG).show();
			}
		});
		mAdapter.setOnSelectMoreCellListener(this::displayCallToClub);

		mListView = (ListView) findViewById(R.id.activity_schedule_list);
		mListView.setAdapter(mAdapter);

		// The request is asynchronous, so the list stays empty until prepareScheduleAsync finishes
		// and fills the adapter.
		apiDoGetSchedule();

		SharedPreferences prefs = new SharedPreferences(this);
		// The dialog's dismiss listener sets this flag, so the dialog opens automatically only
		// until the user has dismissed it once.
		if (!prefs.isExplanatoryOfScheduleShowed()) {
			// Display explanatory dialog of this screen
			displayExplanatoryDialog();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		sendScreenName("Inscripcion - Horario");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_schedule, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_schedule_accept) {
			finishAndSendSchedule();
			return true;
		}
		if (item.getItemId() == R.id.menu_schedule_help) {
			displayExplanatoryDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * With no user hash or competition, nothing is requested and no loading view is shown.
	 */
	private void apiDoGetSchedule() {
		String hash = getUserHash();
		if (hash != null && mCompetition != null) {
			showLoadingView(true, null);
			API.getSchedule(hash, mCompetition.getId(), new BaseCallback<Schedule>() {
				@Override
				public void onResponse(@NonNull Call<APIResponse<Schedule>> call,
									   @NonNull Response<APIResponse<Schedule>> response) {
					// The activity is closing, so no toast or view update is made.
					if (isFinishing()) {
						return;
					}
					APIResponse<Schedule> res = response.body();
					// An HTTP error or an empty body only hides the loading view, with no message
					// to the user.
					if (response.isSuccessful() && res != null) {
						if (res.isSuccess()) {
							Schedule data = res.getData();
							if (data != null) {
								prepareScheduleAsync(data);
							} else {
								// Empty data, show the server message
								String message = res.getMessage();
								if (message != null) {
									Toast.makeText(ActivitySchedule.this, message, Toast.LENGTH_LONG).show();
								}
							}
						} else {
							String message = res.getMessage();
							if (message != null) {
								Toast.makeText(ActivitySchedule.this, message, Toast.LENGTH_LONG).show();
							}
						}
					}
					showLoadingView(false, null);
				}

				@Override
				public void onFailure(@NonNull Call<APIResponse<Schedule>> call, @NonNull Throwable t) {
					if (isFinishing()) {
						return;
					}
					Toast.makeText(ActivitySchedule.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
					showLoadingView(false, null);
				}
			});
		}
	}

	private void prepareScheduleAsync(Schedule schedules) {
		showLoadingView(true, null);
		new AsyncTask<Void, Void, Boolean>() {
			// Each row pairs (day index, is-day-header) with (cell index within the day, or null
			// for a header; start time).
			List<Pair<Pair<Integer, Boolean>, Pair<Integer, Date>>> list = new ArrayList<>();
			List<List<Boolean>> listSelected = new ArrayList<>();

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					// Converts minutes to milliseconds, for example an interval of 30 becomes
					// 1,800,000.
					int interval = schedules.interval * 1000 * 60;
					int size = schedules.days.size();

					for (int i = 0; i < size; i++) {
						long timeSt = schedules.days.get(i).getStartDate().getTime();
						long timeEd = schedules.days.get(i).getEndDate().getTime();
						// Add day
						list.add(new Pair<>(new Pair<>(i, true), new Pair<>(null, new Date(timeSt))));
						// List of false for all cells
						listSelected.add(i, new ArrayList<>());
						// Loop to iterate between start and end time of the day
						Integer ii = 0;
						// The end time is inclusive. For example, 09:00 to 10:00 with a 30-minute
						// interval gives cells 0, 1 and 2 at 09:00, 09:30 and 10:00.
						while (timeSt <= timeEd) {
							// Add cell
							list.add(new Pair<>(new Pair<>(i, false), new Pair<>(ii, new Date(timeSt))));
							listSelected.get(i).add(ii, false);
							timeSt = timeSt + interval;
							ii++;
						}
					}
					// A grid passed in at launch replaces the all-false grid built above, so
					// earlier choices reappear.
					if (mSelectedHours != null) {
						// If have previous selection, recover ListSelected
						listSelected = mSelectedHours;
					}
				} catch (Exception e) {
					// The task still returns true, so onPostExecute shows whatever rows were built
					// before the exception.
					e.printStackTrace();
				}
				return true;
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				super.onPostExecute(ok);
				if (isFinishing()) {
					return;
				}
				showLoadingView(false, null);
				// The limits go to the adapter before the rows are added.
				mAdapter.setMaxIncidentSchedule(schedules.maxAvailabilityBlocks);
				mAdapter.setPenultimateIncidentSchedule(schedules.penultimateBlocks);
				mAdapter.addAll(list, listSelected);
				mAdapter.notifyDataSetChanged();
			}
		}.execute();
	}

	private void finishAndSendSchedule() {
		String valueToReturn = "";
		ArrayList<String> listToReturn = new ArrayList<>();
		if (mAdapter != null) {
			valueToReturn = mAdapter.getValuesSelectedAsString();
			listToReturn = mAdapter.getValuesSelectedAsListString("E HH:mm");
		}
		Intent returnIntent = new Intent();
		returnIntent.putExtra(EXTRA_SCHEDULE_RESULT, valueToReturn);
		returnIntent.putStringArrayListExtra(EXTRA_SCHEDULE_STRING_RESULT, listToReturn);
		// Stored and returned so the caller can pass the grid back as EXTRA_SELECTED_HOURS on the
		// next launch.
		mSelectedHours = mAdapter.getSelectedValues();
		// The cast relies on the list the adapter returns being Serializable.
		returnIntent.putExtra(EXTRA_SELECTED_HOURS, (Serializable) mSelectedHours);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	private void displayExplanatoryDialog() {
		String title = getResources().getString(R.string.schedule_dialog_title);
		String message = getResources().getString(R.string.schedule_dialog_message);

		AlertDialog alertDialog = new AlertDialog.Builder(this)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
			.setOnDismissListener(dialog -> {
				SharedPreferences prefs = new SharedPreferences(ActivitySchedule.this);
				prefs.setExplanatoryOfScheduleShowed(true);
			})
			.create();
		// The colour is set when the dialog is shown because AlertDialog buttons exist only after
		// show.
		alertDialog.setOnShowListener(dialog -> {
			Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
			b.setTextColor(getResources().getColor(R.color.color_text_white_background));
		});
		alertDialog.show();
	}

	/**
	 * The cell count from the adapter is placed between the two halves of the message.
	 */
	private void displayCallToClub(int cells) {
		boolean ifHavePhone = mCompetition != null && mCompetition.club != null
			&& mCompetition.club.phone != null;
		// When the club has a phone, the positive button dials it and a cancel button is added;
		// otherwise there is a single acknowledge button.
		String textPos = getString(ifHavePhone ? R.string.schedule_text_call_club : R.string.schedule_message_accept);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.schedule_text_dialog_title_err));
		builder.setMessage(getString(R.string.schedule_dialog_message_cant_select_one) + " "
			+ cells + " " + getString(R.string.schedule_dialog_message_cant_select_two));

		builder.setPositiveButton(textPos, (dialog, which) -> {
			// Call club function
			if (mCompetition != null && mCompetition.club != null
				&& mCompetition.club.phone != null) {
				String phone = mCompetition.club.phone;
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
				startActivity(intent);
			}
			dialog.dismiss();
		});

		if (ifHavePhone) {
			builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
				dialog.dismiss();
			});
		}

		AlertDialog dialog = builder.create();
		dialog.setOnShowListener(di -> {
			Button butNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			butNo.setTextColor(getResources().getColor(R.color.color_text_white_background));
			Button butYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			butYes.setTextColor(getResources().getColor(R.color.color_text_white_background));
		});

		dialog.show();
	}
}
