/*
 * Presents a ScheduleLeague as an expandable list of selectable slots and tracks which ones the
 * user picked, keyed by (group, child) position. With showHour false there are at most two fixed
 * groups, the days and, when present, the optional days, and each child is a whole day; with
 * showHour true each day is a group and its hours are the children. getChildView reads and writes
 * mSelected, countDayWeekIncidence enforces maxAvailabilityBlocks on taps, and the two getters
 * rebuild the picked slots by walking the schedule positions and checking mSelected.
 */
package com.zalletor.zalletor.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ScheduleLeague;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Pair;

public class AdapterLeagueSchedule extends BaseExpandableListAdapter {

    /**
     * Size of the outer list built by getScheduleSelectedAsString, which is indexed by each day's
     * dayWeek.
     */
    private static int WEED_NUM_DAYS = 7;
    private final Context mContext;
    private ScheduleLeague mSchedule;
    /**
     * Only entries toggled at least once are present; a missing key means not selected. Keys are
     * positions, so they stay meaningful only while the schedule's lists keep their order.
     */
    private HashMap<Pair<Integer, Integer>, Boolean> mSelected = new LinkedHashMap<>();


    public AdapterLeagueSchedule(Context context, ScheduleLeague schedule) {
        mSchedule = schedule;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        // Group 1 exists only when daysOptional has entries, so a null or empty list never reaches
        // getChildrenCount or getChild with position 1.
        if(!mSchedule.showHour) {
            if(mSchedule.daysOptional==null || mSchedule.daysOptional.isEmpty()) {
                return 1;
            }
            return 2;
        } else {
            return mSchedule.days.size();
        }
    }

    @Override
    public int getChildrenCount(int listPosition) {
        if(!mSchedule.showHour) {
            if(listPosition == 0) {
                return mSchedule.days.size();
            } else {
                return mSchedule.daysOptional.size();
            }
        } else {
            return mSchedule.days.get(listPosition).hours().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (!mSchedule.showHour) {
            if (groupPosition == 0) {
                // The first header string takes maxAvailabilityBlocks as a format argument.
                return mContext.getString(R.string.day_week_incidence_title0, mSchedule.maxAvailabilityBlocks);
            } else {
                return mContext.getString(R.string.day_week_incidence_title1);
            }
        } else {
            return mSchedule.days.get(groupPosition).title;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(!mSchedule.showHour) {
            if(groupPosition==0) {
                return mSchedule.days.get(childPosition).title;
            } else {
                return mSchedule.daysOptional.get(childPosition).title;
            }
        } else {
            return mSchedule.days.get(groupPosition).hours().get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.header_list_schedule_league, parent, false);
        }

        String group = (String) getGroup(groupPosition);
        TextView group_tv = convertView.findViewById(R.id.header_list_schedule_league_text);
        group_tv.setText(group);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_list_schedule_league, parent, false);
        }

        TextView child_tv = convertView.findViewById(R.id.item_list_schedule_league_text);

        String child = (String) getChild(groupPosition, childPosition);

        child_tv.setText(child);

        // Read once per bind and captured by the listener, so a tap flips the state shown at bind
        // time.
        boolean checked = isPositionSelected(groupPosition, childPosition);

        if(checked) {
            child_tv.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            child_tv.setBackgroundColor(parent.getContext().getResources().getColor(R.color.red));
            child_tv.setElevation(1);
        } else {
            child_tv.setTextColor(parent.getContext().getResources().getColor(R.color.black));
            child_tv.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            child_tv.setElevation(0);
        }

        child_tv.setOnClickListener((view) -> {
            if(!mSchedule.showHour){
                // The limit only blocks new selections in group 0: deselecting (checked true) and
                // any tap in group 1 pass through, and -1 means no limit. Example: with a limit of
                // 2 and two days already picked in group 0, tapping a third day shows the toast
                // and mSelected is left unchanged.
                if(groupPosition!=1 && !checked && mSchedule.maxAvailabilityBlocks != -1
                        && countDayWeekIncidence() >= mSchedule.maxAvailabilityBlocks) {
                    Toast.makeText(parent.getContext(), R.string.max_day_week_incidence, Toast.LENGTH_SHORT).show();
                } else {
                    mSelected.put(new Pair<>(groupPosition, childPosition), !checked);
                }
            } else {
                // In hour mode taps are never limited.
                mSelected.put(new Pair<>(groupPosition, childPosition), !checked);
            }
            // Runs even after the toast, which just rebinds rows whose state did not change.
            notifyDataSetChanged();
        });

        return convertView;
    }

    private boolean isPositionSelected(int groupPosition, int childPosition) {
        boolean response = false;
        try {
            // A missing key makes get return null, and unboxing that to boolean throws; the catch
            // turns it into false.
            response = mSelected.get(new Pair<>(groupPosition, childPosition));
        } catch(Exception e) {
        }
        return response;
    }

    /**
     * In day mode only true entries in group 0 count, so optional days never count toward the
     * limit; in hour mode every true entry across all groups counts. Entries set back to false
     * stay in the map but are skipped.
     */
    public int countDayWeekIncidence() {
        int res = 0;
        if(!mSchedule.showHour) {
            for (Pair<Integer, Integer> key : mSelected.keySet()) {
                if (key.getFirst().equals(0) && mSelected.get(key) == true)
                    res++;
            }
        } else {
            for (Pair<Integer, Integer> key : mSelected.keySet()) {
                if(mSelected.get(key))
                    res++;
            }
        }
        return res;
    }

    /**
     * Returns the live map, so changes made through it affect rendering and counting directly.
     */
    public HashMap<Pair<Integer, Integer>, Boolean> getSelectedHours() {
        return mSelected;
    }

    /**
     * Replaces the map without notifyDataSetChanged, so visible rows keep their old look until the
     * next rebind. Keys must use the same (group, child) positions this adapter produces.
     */
    public void setSelectedHours(HashMap<Pair<Integer, Integer>, Boolean> schedule) {
        mSelected = schedule;
    }

    /**
     * Builds WEED_NUM_DAYS lists and files quoted hours under each day's dayWeek, which must lie
     * between 0 and 6; days sharing a dayWeek merge into one list. A selected whole day adds all
     * of its hoursWithQuotes.
     */
    public String getScheduleSelectedAsString() {
        ArrayList<ArrayList<String>> schedule = new ArrayList<>();

        for (int i = 0; i < WEED_NUM_DAYS; i++) {
            ArrayList<String> list = new ArrayList<>();
            schedule.add(list);
        }

        if(!mSchedule.showHour) {
            for(int i=0; i<mSchedule.days.size(); i++) {
                if(isPositionSelected(0, i)) {
                    schedule.get(mSchedule.days.get(i).dayWeek).addAll(mSchedule.days.get(i).hoursWithQuotes());
                }
            }
            if(mSchedule.daysOptional != null) { //Not null to be 100% sure
                for(int i=0; i<mSchedule.daysOptional.size(); i++) {
                    if(isPositionSelected(1, i)) {
                        schedule.get(mSchedule.daysOptional.get(i).dayWeek).addAll(mSchedule.daysOptional.get(i).hoursWithQuotes());
                    }
                }
            }
        } else {
            for(int i=0; i<mSchedule.days.size(); i++) {
                for(int j=0; j<mSchedule.days.get(i).hours().size(); j++) {
                    if(isPositionSelected(i, j)) {
                        // hoursWithQuotes() is read at index j, the same index used with hours(),
                        // so the two lists must line up.
                        schedule.get(mSchedule.days.get(i).dayWeek).add(mSchedule.days.get(i).hoursWithQuotes().get(j));
                    }
                }
            }
        }

        return schedule.toString();
    }

    /**
     * In day mode yields selected day titles; in hour mode yields "title\nhour" for each selected
     * hour, in schedule order rather than tap order.
     */
    public ArrayList<String> getScheduleSelectedAsList() {
        ArrayList<String> schedule = new ArrayList<>();

        if(!mSchedule.showHour) {
            for(int i=0; i<mSchedule.days.size(); i++) {
                if(isPositionSelected(0, i)) {
                    schedule.add(mSchedule.days.get(i).title);
                }
            }
            if(mSchedule.daysOptional != null) { //Not null to be 100% sure
                for(int i=0; i<mSchedule.daysOptional.size(); i++) {
                    if(isPositionSelected(1, i)) {
                        schedule.add(mSchedule.daysOptional.get(i).title);
                    }
                }
            }
        } else {
            for(int i=0; i<mSchedule.days.size(); i++) {
                for (int j = 0; j < mSchedule.days.get(i).hours().size(); j++) {
                    if (isPositionSelected(i, j)) {
                        schedule.add(mSchedule.days.get(i).title + "\n" + mSchedule.days.get(i).hours().get(j));
                    }
                }
            }
        }

        return schedule;
    }

    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }




}
