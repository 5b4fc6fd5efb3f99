/*
 * Shows a map of titled groups, each holding labelled entries with a selected flag, as an
 * expandable list where tapping an entry flips its flag, and turns the current selection into
 * three output forms. Group order is fixed at construction by copying the map's keys into mTitles,
 * and each position lookup goes title first, then map, then list index. Clicks and
 * setAllSelectionStatus replace pairs in the shared map and call notifyDataSetChanged, so the
 * getters at the bottom read whatever the user last toggled.
 */
package com.zalletor.zalletor.adapter.listview;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.NotificationDaySetting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class AdapterNotificationSchedule extends BaseExpandableListAdapter {

    private TextView groupName;
    private TextView childName;
    /**
     * Held by reference, not copied, so toggles made here also show up in the map the caller
     * passed in.
     */
    private LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> mScheduleMap;
    private ArrayList<String> mChildNewList;
    /**
     * Group titles in the map's iteration order; indexes here are the group positions the list
     * view passes in. Keys added to the map after construction are not picked up.
     */
    private ArrayList<String> mTitles;

    public AdapterNotificationSchedule(LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> schedule) {
        mScheduleMap = schedule;
        mChildNewList = new ArrayList<>();
        mTitles = new ArrayList<>();
        for (Map.Entry<String,LinkedList<Pair<String, Boolean>>> entry : schedule.entrySet())
            mTitles.add(entry.getKey());
    }

    @Override
    public int getGroupCount() {
        return mTitles.size();
    }

    @Override
    public int getChildrenCount(int listPosition) {
        String key = mTitles.get(listPosition);
        return mScheduleMap.get(key).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mTitles.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        String key = mTitles.get(groupPosition);
        // Only the label is returned; the selected flag is read separately in getChildView.
        return mScheduleMap.get(key).get(childPosition).first;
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
            convertView = inflater.inflate(R.layout.header_notification_schedule, parent, false);
        }

        String group = (String)getGroup(groupPosition);

        // groupName and childName are looked up again on every bind because a recycled view may
        // have come from any position.
        groupName = convertView.findViewById(R.id.header_list_notification_schedule_league_tv_text);
        groupName.setText(group);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_list_schedule_league, parent, false);
        }

        childName = convertView.findViewById(R.id.item_list_schedule_league_text);

        String child = (String) getChild(groupPosition, childPosition);
        String group = (String) getGroup(groupPosition);

        LinkedList<Pair<String, Boolean>> daySchedule = mScheduleMap.get(group);
        // This flag is captured by the click listener below, so each tap flips the value that was
        // shown when the row was last bound.
        boolean selected = daySchedule.get(childPosition).second;

        childName.setText(child);
        if(selected)
        {
            childName.setTextColor(parent.getContext().getResources().getColor(R.color.white));
            childName.setBackgroundColor(parent.getContext().getResources().getColor(R.color.green));
            childName.setElevation(1);
        } else {
            childName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
            childName.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
            childName.setElevation(0);
        }
        childName.setOnClickListener((view) -> {
            String groupKey = (String) getGroup(groupPosition);
            String childKey = (String) getChild(groupPosition, childPosition);

            // android.util.Pair fields are final, so the entry is replaced in the list rather than
            // edited; notifyDataSetChanged then rebinds the row with its new colours.
            Pair<String, Boolean> newPair = new Pair<>(childKey, !selected);
            mScheduleMap.get(groupKey).set(childPosition, newPair);
            notifyDataSetChanged();

        });
        return convertView;
    }

    /**
     * Builds one inner list per group in map order, holding only the selected labels wrapped in
     * double quotes; a group with nothing selected still adds an empty list. Example: group A with
     * "x" selected and group B with none give [["x"], []].
     */
    public String getScheduleSelectedAsString() {
        ArrayList<ArrayList<String>> schedule = new ArrayList<>();

        for (Map.Entry<String, LinkedList<Pair<String, Boolean>>> entry : mScheduleMap.entrySet()) {
            ArrayList<String> daySchedule = new ArrayList<>();
            for (Pair<String, Boolean> item : entry.getValue()) {
                if (item.second)
                    daySchedule.add("\"" + item.first + "\"");
            }
            schedule.add(daySchedule);
        }
        return schedule.toString();
    }

    /**
     * Flattens the selection to "title label" strings across all groups, e.g. group "Mon" with "x"
     * selected gives "Mon x".
     */
    public ArrayList<String> getScheduleSelectedAsList() {
        ArrayList<String> schedule = new ArrayList<>();

        for (Map.Entry<String, LinkedList<Pair<String, Boolean>>> entry : mScheduleMap.entrySet()) {
            for (Pair<String, Boolean> item : entry.getValue()) {
                if (item.second)
                    schedule.add(entry.getKey() + " " + item.first);
            }
        }
        return schedule;
    }

    /**
     * Group index i is passed along with the group's full list; a setting is kept only when its
     * notificationDaySchedulesSettings comes out non-empty.
     */
    public ArrayList<NotificationDaySetting> getScheduleForAPI() {
        ArrayList<NotificationDaySetting> schedule = new ArrayList<>();
        for(int i = 0; i < getGroupCount(); i++) {
            String title = mTitles.get(i);
            NotificationDaySetting daySetting = new NotificationDaySetting(i, mScheduleMap.get(title));
            if(daySetting.notificationDaySchedulesSettings.size() != 0)
                schedule.add(daySetting);
        }
        return schedule;
    }

    public void setAllSelectionStatus(boolean status) {
        for(String title : mTitles) {
            LinkedList<Pair<String, Boolean>> list = new LinkedList<>();
            LinkedList<Pair<String, Boolean>> listFromMap = mScheduleMap.get(title);
            for(Pair<String, Boolean> item : listFromMap) {
                Pair<String, Boolean> newItem = new Pair<>(item.first, status);
                list.add(newItem);
            }
            // put on an existing key keeps the LinkedHashMap's order, so mTitles stays aligned
            // with the map.
            mScheduleMap.put(title, list);
        }
        notifyDataSetChanged();
    }

    public boolean isChildSelectable(int listPosition, int expandedListPosition) { return true; }
}
