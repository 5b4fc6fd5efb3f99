/*
 * Backs an expandable list where each group is a key of an insertion-ordered map and each child is
 * an hour string paired with a selected flag. Group titles are copied once in the constructor, so
 * group positions follow the map's insertion order, while children are read straight from the
 * map's lists. Tapping a child replaces its pair with one holding the opposite flag and refreshes
 * the list. The two getScheduleSelected methods read the chosen hours back, either nested per key
 * or flattened into key-plus-hour strings.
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
import java.util.List;
import java.util.Map;

public class AdapterListNotificationSchedule extends BaseExpandableListAdapter {

  /**
   * Snapshot of the map's keys taken at construction; a key added to the map later gets no group.
   */
  private ArrayList<String> mTitles;
  private ArrayList<String> mChildNewList;
  /**
   * The caller's map itself, not a copy: toggles write into these same lists, so the caller sees
   * the selections.
   */
  private LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> mScheduleMap;
  /**
   * Hold only the most recently bound views; each bind finds them again, so they carry no state
   * between calls.
   */
  private TextView groupName;
  private TextView childName;

  public AdapterListNotificationSchedule(
      LinkedHashMap<String, LinkedList<Pair<String, Boolean>>> result) {
    this.mScheduleMap = result;
    mChildNewList = new ArrayList<>();
    mTitles = new ArrayList<>();
    for (Map.Entry<String, LinkedList<Pair<String, Boolean>>> title : result.entrySet()) {
      mTitles.add(title.getKey());
    }
  }

  @Override
  public int getGroupCount() {
    return mTitles.size();
  }

  @Override
  public int getChildrenCount(int listPosition) {
    String dayOfTheWeek = mTitles.get(listPosition);
    // Relies on every title still being a key in the map; a removed entry would make get return
    // null here.
    return this.mScheduleMap.get(dayOfTheWeek).size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // The id is the bare child position, so it is unique only within one group.
    return childPosition;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return this.mTitles.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    String day = mTitles.get(groupPosition);
    // Returns only the hour text; the selection flag is read separately from the pair's second.
    return mScheduleMap.get(day).get(childPosition).first;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.header_notification_schedule, parent, false);
    }

    final String group = (String) getGroup(groupPosition);
    groupName = convertView
        .findViewById(R.id.header_list_notification_schedule_league_tv_text);
    groupName.setText(group);

    return convertView;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
      View convertView, final ViewGroup parent) {

    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_list_schedule_league, parent, false);
    }
    childName = convertView.findViewById(R.id.item_list_schedule_league_text);
    final String expandedListText = (String) getChild(groupPosition, childPosition);
    final String group = (String) getGroup(groupPosition);
    // Captured at bind time for the click listener below; the toggle stays correct because
    // notifyDataSetChanged rebinds the row, which installs a new listener with the updated flag.
    final boolean isSelected = mScheduleMap.get(group).get(childPosition).second;

    childName.setText(expandedListText);

    // Selected hours get white text on green with elevation 1; the else branch resets all three
    // values so a recycled row drops the previous styling.
    if (isSelected) {
      childName.setTextColor(parent.getContext().getResources().getColor(R.color.white));
      childName.setBackgroundColor(parent.getContext().getResources().getColor(R.color.green));
      childName.setElevation(1);
    } else {
      childName.setTextColor(parent.getContext().getResources().getColor(R.color.black));
      childName.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
      childName.setElevation(0);
    }

    childName.setOnClickListener(view -> {
      String day = (String) getGroup(groupPosition);
      String hour = (String) getChild(groupPosition, childPosition);
      Pair<String, Boolean> selectedGame;
      // Pair is immutable, so the toggle builds a new pair with the flipped flag and set replaces
      // it at the same index, keeping the hour order.
      if (isSelected) {
        selectedGame = new Pair<>(hour, false);

      } else {
        selectedGame = new Pair<>(hour, true);
      }

      mScheduleMap.get(day).set(childPosition, selectedGame);

      notifyDataSetChanged();
    });
    return convertView;
  }

  public String getScheduleSelectedAsString() {

    // Builds one inner list per key in map order, left empty when nothing is picked; each hour is
    // wrapped in double quotes, so toString gives text like [["10:00"], [], ["18:00", "20:00"]].
    ArrayList<ArrayList<String>> selectedSchedule = new ArrayList<>();
    for (Map.Entry<String, LinkedList<Pair<String, Boolean>>> entry : mScheduleMap.entrySet()) {
      ArrayList<String> daySchedule = new ArrayList<>();
      for (Pair<String, Boolean> scheduleDay : entry.getValue()) {
        if (scheduleDay.second) {
          daySchedule.add('\"' + scheduleDay.first + '\"');
        }
      }

      selectedSchedule.add(daySchedule);
    }

    return selectedSchedule.toString();
  }

  public ArrayList<String> getScheduleSelectedAsList() {

    // Flattens selections into key-space-hour strings, e.g. key Monday with hour 10:00 gives
    // "Monday 10:00"; keys with no selection add nothing.
    ArrayList<String> selectedSchedule = new ArrayList<>();
    for (Map.Entry<String, LinkedList<Pair<String, Boolean>>> entry : mScheduleMap.entrySet()) {
      for (Pair<String, Boolean> scheduleDay : entry.getValue()) {
        if (scheduleDay.second) {
          selectedSchedule.add(entry.getKey() + " " + scheduleDay.first);
        }
      }
    }
    return selectedSchedule;
  }

  public void setSchedule(List<NotificationDaySetting> schedule) {
    // Triggers a rebind of the visible rows from the current map contents.
    this.notifyDataSetChanged();
  }

  /**
   * Stops at the first unselected hour; a key with no hours counts as all selected.
   */
  private boolean allChildSelected(int groupPosition) {
    String day = mTitles.get(groupPosition);
    boolean allSelected = true;
    for (Pair<String, Boolean> scheduleDay : mScheduleMap.get(day)) {
      if (!scheduleDay.second) {
        allSelected = false;
        break;
      }
    }
    return allSelected;
  }

  /**
   * Rebuilds the key's list with every hour set to the given flag and puts it back under the same
   * key; putting an existing key does not move it in a LinkedHashMap, so group order is unchanged.
   */
  private void allChildWithSelection(int groupPosition, boolean selection) {
    String day = mTitles.get(groupPosition);
    LinkedList<Pair<String, Boolean>> dayChilds = mScheduleMap.get(day);
    LinkedList<Pair<String, Boolean>> dayChildsNew = new LinkedList<>();

    for (Pair<String, Boolean> scheduleDay : dayChilds) {
      dayChildsNew.add(new Pair<>(scheduleDay.first, selection));
    }

    mScheduleMap.put(mTitles.get(groupPosition), dayChildsNew);
    notifyDataSetChanged();
  }
}
