/*
 * Shows a weekly notification schedule as an expandable list of weekdays, each holding hourly
 * slots from 9:00 to 23:00 that can be switched on or off. The incoming list of
 * NotificationDaySetting travels through the fragment arguments and is read in onCreate. In
 * onCreateView, buildSchedule and buildHours expand it into one entry per weekday and hand the
 * result to AdapterNotificationSchedule. The select-all and select-none buttons act on that
 * adapter, and getSelectedSchedule reads the edited choice back from it, so it is only usable
 * after the view exists.
 */
package com.zalletor.zalletor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterNotificationSchedule;
import com.zalletor.zalletor.model.NotificationDaySetting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class FragmentNotificationSettingSchedule extends FragmentBase {

    private static final String EXTRA_SCHEDULE = "FragmentNotificationSettingSchedule.EXTRA_SCHEDULE";

    public static final String TAG = "com.zalletor.zalletor.fragment.FragmentNotificationSettingSchedule";

    // UI
    private LinearLayout llHelp;
    private ImageButton ibClose;
    private ExpandableListView lvSchedule;
    private Button btnAllSelected, btnEmptySelection;

    // controllers
    private onNotificationScheduleSelectedListener mListener;
    /**
     * Schedule as received from the arguments; it seeds the list once, and later edits live in the
     * adapter, not here.
     */
    private ArrayList<NotificationDaySetting> selectedSchedule;
    private AdapterNotificationSchedule adapterList;

    public FragmentNotificationSettingSchedule() {
        // Required empty public constructor
    }

    public static FragmentNotificationSettingSchedule newInstance(ArrayList<NotificationDaySetting> schedule) {
        FragmentNotificationSettingSchedule fragment = new FragmentNotificationSettingSchedule();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_SCHEDULE, schedule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            selectedSchedule = getArguments().getParcelableArrayList(EXTRA_SCHEDULE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_setting_schedule, container, false);
        
        // inputs
        llHelp = (LinearLayout) view.findViewById(R.id.fragment_notification_settings_schedule_ll_help);
        ibClose =  (ImageButton) view.findViewById(R.id.fragment_notification_settings_schedule_ib_close_help);
        lvSchedule =  (ExpandableListView) view.findViewById(R.id.fragment_notification_settings_schedule_list);
        btnAllSelected =  (Button) view.findViewById(R.id.fragment_notification_settings_schedule_btn_all_selected);
        btnEmptySelection =  (Button) view.findViewById(R.id.fragment_notification_settings_schedule_btn_none_selected);

        // events
        setupEvents();

        // load data
        loadData();
        
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails on attach with a
        // RuntimeException naming the context.
        if (context instanceof onNotificationScheduleSelectedListener) {
            mListener = (onNotificationScheduleSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement onNotificationScheduleSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void setupEvents() {
        ibClose.setOnClickListener(view -> {
            llHelp.setVisibility(View.GONE);
        });

        // The lambdas read adapterList at click time, so wiring them before loadData creates the
        // adapter is fine.
        btnAllSelected.setOnClickListener(view -> {
            adapterList.setAllSelectionStatus(true);
        });

        btnEmptySelection.setOnClickListener(view -> {
            adapterList.setAllSelectionStatus(false);
        });

    }

    private void loadData() {
        // Each call to onCreateView builds a fresh adapter from selectedSchedule.
        adapterList = new AdapterNotificationSchedule(buildSchedule(selectedSchedule));
        lvSchedule.setAdapter(adapterList);
        adapterList.notifyDataSetChanged();
    }

    /**
     * Keys of the returned map follow the order of R.array.dias_semana rather than the API order,
     * and every weekday gets a full hour list. apiSchedule must not be null; newInstance supplies
     * a list.
     */
    private LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> buildSchedule(List<NotificationDaySetting> apiSchedule) {
        // default schedule
        int min = 9;
        int max = 23;

        // weekdays
        String[] daysOfWeek = getResources().getStringArray(R.array.dias_semana);

        // parse API selected schedule and order it
        LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> tempSchedule = new LinkedHashMap<>();
        for (NotificationDaySetting weekdaySchedule : apiSchedule) {
            // weekdayIndex must be a valid index into the weekday array; if two entries share a
            // weekday, the later one overwrites the earlier.
            tempSchedule.put(daysOfWeek[weekdaySchedule.weekdayIndex], weekdaySchedule.getDayForAdapter(getActivity()).second);
        }

        // add hours to each day, but check which are already on
        LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> schedule = new LinkedHashMap<>();
        for (String day : daysOfWeek) {
            // A weekday absent from the API list yields null here, which buildHours treats as all
            // hours off.
            schedule.put(day, buildHours(min, max, tempSchedule.get(day)));
        }


        return schedule;
    }

    /**
     * Builds max - min + 1 slots labelled like "9:00" or "23:00" with no leading zero, so 15 slots
     * for 9 and 23. A slot is on when any pair in daySelectedSchedule has the same label; only the
     * label is compared and the pair's Boolean is not read. For example, a day list holding
     * "10:00" turns the second slot on, while "09:00" would match nothing.
     */
    private LinkedList<Pair<String, Boolean>> buildHours (int min, int max, LinkedList<Pair<String, Boolean>> daySelectedSchedule) {
        LinkedList<Pair<String, Boolean>> hours = new LinkedList<>();

        for (int i = min; i <= max; i++) {
            Pair <String, Boolean> hour = new Pair<>(i + ":00", false);

            // check is selected
            if (daySelectedSchedule != null) {
                for (Pair<String, Boolean> apiDayHour : daySelectedSchedule) {
                    if (apiDayHour.first.equals(hour.first)) {
                        hour = new Pair<>(i + ":00", true);
                    }
                }
            }

            hours.add(hour);

        }

        return hours;
    }

    public interface onNotificationScheduleSelectedListener {
        void onNotificationScheduleSelected(ArrayList<NotificationDaySetting> selectedSchedule);
    }

    /**
     * Reads the current selection from the adapter; adapterList is null until onCreateView has
     * run.
     */
    public ArrayList<NotificationDaySetting> getSelectedSchedule() {
        return adapterList.getScheduleForAPI();
    }
}
