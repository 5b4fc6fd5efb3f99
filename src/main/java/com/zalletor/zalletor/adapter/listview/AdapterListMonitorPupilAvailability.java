/*
 * Renders an expandable list of days and their AvailabilityHour slots as seen for a pupil. Each
 * child row shows the start hour, age, level, the filled and maximum players, and an enrolled
 * marker. Groups and children come from AdapterExpandableBase through getGroup and getChild, and
 * group rows reuse the same day-header layout as the monitor availability list. Both view methods
 * reuse a recycled row only when its tag is the matching holder type, and otherwise they inflate
 * the row and apply fonts.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.HashMap;
import java.util.List;

public class AdapterListMonitorPupilAvailability extends AdapterExpandableBase<String, AvailabilityHour> {

    public AdapterListMonitorPupilAvailability(Context context, List<String> listDataHeader,
	    HashMap<String, List<AvailabilityHour>> listChildData) {
	super(context, listDataHeader, listChildData);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
	    boolean isLastChild, View convertView, ViewGroup parent) {

	ViewHolderAvailability mViewHolder;

	// The instanceof test stops group and child rows from being cast to each other's holder when
	// the list recycles views.
	if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderAvailability)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_pupil_availbility, parent, false);

	    mViewHolder = new ViewHolderAvailability();

	    mViewHolder.tvHours = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_availbility_tv_hour);
	    mViewHolder.tvAge = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_availbility_tv_age);
	    mViewHolder.tvLevel = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_availbility_tv_level);
	    mViewHolder.tvPupils = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_availbility_tv_players);
	    
	    mViewHolder.ivEnrolled= (ImageView) convertView.findViewById(R.id.item_list_monitor_pupil_availbility_iv_enrolled);

	    convertView.setTag(mViewHolder);

	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolderAvailability) convertView.getTag();
	}

	final AvailabilityHour mItem = getChild(groupPosition, childPosition);

	if (mItem == null) {
	    return new View(getContext());
	}

	String text = "";

	// Only the start hour is shown here and finishHour is not read; a null or blank start hides
	// the hour label.
	if (mItem.startHour != null) {
	    text = mItem.startHour;
	}

	if (text.trim().length() != 0) {
	    mViewHolder.tvHours.setVisibility(View.VISIBLE);
	    mViewHolder.tvHours.setText(text);
	} else {
	    mViewHolder.tvHours.setVisibility(View.GONE);
	}

	// Age and level are hidden when null or blank, and visibility is set on both paths so that
	// recycled rows do not keep old values.
	if (mItem.age == null || mItem.age.trim().length() == 0) {
	    mViewHolder.tvAge.setVisibility(View.GONE);
	} else {
	    mViewHolder.tvAge.setVisibility(View.VISIBLE);
	    mViewHolder.tvAge.setText(String.valueOf(mItem.age));
	}

	if (mItem.level == null || mItem.level.trim().length() == 0) {
	    mViewHolder.tvLevel.setVisibility(View.GONE);
	} else {
	    mViewHolder.tvLevel.setVisibility(View.VISIBLE);
	    mViewHolder.tvLevel.setText(String.valueOf(mItem.level));
	}

	// Shows plain count text such as "3/8", with no progress bar or colour change.
	text = mItem.numPlayers + "/" + mItem.maxPlayers;
	mViewHolder.tvPupils.setText(text);
	
	// The marker is shown only for slots whose enrolled flag is true, and it is hidden otherwise
	// so that recycled rows reset.
	if(mItem.enrolled){
	    mViewHolder.ivEnrolled.setVisibility(View.VISIBLE);
	} else {
	    mViewHolder.ivEnrolled.setVisibility(View.GONE);
	}

	return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
	    View convertView, ViewGroup parent) {

	ViewHolderDay mViewHolder;

	if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderDay)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_availability_group, parent, false);
	    mViewHolder = new ViewHolderDay();

	    mViewHolder.tvDay = (TextView) convertView.findViewById(R.id.item_list_monitor_availability_group_tv_day);

	    convertView.setTag(mViewHolder);
	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolderDay) convertView.getTag();
	}

	final String mItem = getGroup(groupPosition);

	mViewHolder.tvDay.setText(mItem);

	return convertView;
    }

    /**
     * Caches the group row's day label.
     */
    static class ViewHolderDay {
	TextView tvDay;
    }

    /**
     * Caches the child row's labels and the enrolled marker, and is stored as the row's tag.
     */
    static class ViewHolderAvailability {
	TextView tvHours;
	TextView tvPupils;
	TextView tvAge;
	TextView tvLevel;
	
	ImageView ivEnrolled;
    }
}
