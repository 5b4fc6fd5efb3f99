/*
 * A league version of the schedule picker. It requires a league in the launching intent, fetches
 * that league's schedule, and shows it through an AdapterLeagueSchedule in an expandable list. Any
 * selection map passed in at launch is restored into the adapter. Accepting returns the result
 * under ActivitySchedule's extra keys, so callers read both screens the same way, plus the
 * selection map keyed by pairs of integers.
 */
package com.zalletor.zalletor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.recyclerview.AdapterLeagueSchedule;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.ScheduleLeague;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityScheduleLeague extends ActivityBase {

	/**
	 * Same key string as ActivitySchedule uses, but here the value is a HashMap rather than a
	 * nested list.
	 */
	public static final String EXTRA_SELECTED_HOURS = "com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS";
	private static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

	private ExpandableListView mListView;
	private AdapterLeagueSchedule adapterLeagueSchedule;
	private League mLeague;

	private final int HOUR_INTERVAL = 1;

	/**
	 * Starts empty and is replaced by the launch extra when present; kotlin.Pair is Serializable,
	 * so the map can travel as an intent extra.
	 */
	private HashMap<Pair<Integer, Integer>, Boolean> mSelectedHours = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_league);

		Bundle data = getIntent().getExtras();
		// The list lookup and fetch happen only with a league; otherwise finish is called, but
		// onCreate still runs to its end because there is no return.
		if (data != null && data.containsKey(EXTRA_LEAGUE)) {
			mLeague = data.getParcelable(EXTRA_LEAGUE);
			mListView = findViewById(R.id.activity_schedule_league_list);
			apiDoGetSchedule();
		} else {
			finish();
		}

		// The response handler reads mSelectedHours later, so assigning it after the request
		// starts still takes effect when the response arrives after onCreate returns.
		if (data != null && data.containsKey(EXTRA_SELECTED_HOURS)) {
			mSelectedHours = (HashMap<Pair<Integer, Integer>, Boolean>) data.getSerializable(EXTRA_SELECTED_HOURS);
		}
	}

	private void apiDoGetSchedule() {
		String hash = getUserHash();
		if (hash != null && mLeague != null) {
			showLoadingView(true, null);
			API.getScheduleLeague(hash, mLeague.getId(), new BaseCallback<ScheduleLeague>() {
				@Override
				public void onResponse(@NonNull Call<APIResponse<ScheduleLeague>> call,
									   @NonNull Response<APIResponse<ScheduleLeague>> response) {
					if (isFinishing()) {
						return;
					}

					APIResponse<ScheduleLeague> res = response.body();
					if (response.isSuccessful() && res != null) {
						if (res.isSuccess()) {
							ScheduleLeague schedule = res.getData();
							if (schedule != null) {
								adapterLeagueSchedule = new AdapterLeagueSchedule(ActivityScheduleLeague.this, schedule);
								// Guards against the extra holding a null map.
								if (mSelectedHours != null) {
									adapterLeagueSchedule.setSelectedHours(mSelectedHours);
								}
								if (mListView != null) {
									mListView.setAdapter(adapterLeagueSchedule);
									// When hours are not shown, the groups are expanded
									// automatically: group 0 always, and group 1 only when
									// optional days exist. The expansion is posted so it runs
									// after the adapter is attached.
									if (!schedule.showHour) {
										mListView.post(new Runnable() {
											@Override
											public void run() {
												mListView.expandGroup(0);
												if (schedule.daysOptional != null && !schedule.daysOptional.isEmpty()) {
													mListView.expandGroup(1);
												}
											}
										});
									}
								}
							} else {
								String message = res.getMessage();
								if (message != null) {
									Toast.makeText(ActivityScheduleLeague.this, message, Toast.LENGTH_LONG).show();
								}
							}
						} else {
							String message = res.getMessage();
							if (message != null) {
								Toast.makeText(ActivityScheduleLeague.this, message, Toast.LENGTH_LONG).show();
							}
						}
					}
					showLoadingView(false, null);
				}

				@Override
				public void onFailure(@NonNull Call<APIResponse<ScheduleLeague>> call, @NonNull Throwable t) {
					if (isFinishing()) {
						return;
					}
					Toast.makeText(ActivityScheduleLeague.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
					showLoadingView(false, null);
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_schedule, menu);
		// Hides the first item of the shared schedule menu on this screen.
		menu.getItem(0).setVisible(false);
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

	private void displayExplanatoryDialog() {
		String title = getResources().getString(R.string.schedule_dialog_title);
		String message = getResources().getString(R.string.schedule_dialog_message);

		AlertDialog alertDialog = new AlertDialog.Builder(this)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
			.setOnDismissListener(dialog -> {
				SharedPreferences prefs = new SharedPreferences(ActivityScheduleLeague.this);
				prefs.setExplanatoryOfScheduleShowed(true);
			})
			.create();
		alertDialog.setOnShowListener(dialog -> {
			Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
			b.setTextColor(getResources().getColor(R.color.color_text_white_background));
		});
		alertDialog.show();
	}

	/**
	 * If the schedule never loaded, the adapter is null and this returns an empty string, an empty
	 * list, and the map received at launch (or the empty one).
	 */
	private void finishAndSendSchedule() {
		String valueToReturn = "";
		ArrayList<String> listToReturn = new ArrayList<>();
		if (adapterLeagueSchedule != null) {
			valueToReturn = adapterLeagueSchedule.getScheduleSelectedAsString();
			listToReturn = adapterLeagueSchedule.getScheduleSelectedAsList();
			mSelectedHours = adapterLeagueSchedule.getSelectedHours();
		}
		Intent returnIntent = new Intent();
		returnIntent.putExtra(ActivitySchedule.EXTRA_SCHEDULE_RESULT, valueToReturn);
		returnIntent.putStringArrayListExtra(ActivitySchedule.EXTRA_SCHEDULE_STRING_RESULT, listToReturn);
		// HashMap is Serializable, so this uses the Serializable overload of putExtra.
		returnIntent.putExtra(EXTRA_SELECTED_HOURS, mSelectedHours);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

}
