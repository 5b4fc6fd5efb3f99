/*
 * Renders an expandable list in which each group row shows a day label and each child row shows
 * one AvailabilityHour: the hour range, age, level, and the filled and maximum player count with a
 * progress bar. The header strings and the map from each header to its hours go to
 * AdapterExpandableBase, which supplies getGroup and getChild to the two view methods here. Both
 * view methods reuse a recycled row only when its tag holds the matching holder type. Otherwise
 * they inflate a fresh row, cache its widgets in a holder and apply fonts once.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.HashMap;
import java.util.List;

public class AdapterListMonitorAvailability extends AdapterExpandableBase<String, AvailabilityHour> {

    public AdapterListMonitorAvailability(Context context, List<String> listDataHeader,
	    HashMap<String, List<AvailabilityHour>> listChildData) {
	super(context, listDataHeader, listChildData);
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
	    boolean isLastChild, View convertView, ViewGroup parent) {

	ViewHolderAvailability mViewHolder;

	// The instanceof check matters because the list may hand back a row built for the other row
	// type, and casting that tag blindly would throw ClassCastException.
	if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderAvailability)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_availability, parent, false);

	    mViewHolder = new ViewHolderAvailability();

	    mViewHolder.tvHours = (TextView) convertView.findViewById(R.id.item_list_monitor_availability_tv_hours);
	    mViewHolder.tvAge = (TextView) convertView.findViewById(R.id.item_list_monitor_availability_tv_age);
	    mViewHolder.tvLevel = (TextView) convertView.findViewById(R.id.item_list_monitor_availability_tv_level);
	    mViewHolder.pbPupils = (ProgressBar) convertView.findViewById(R.id.item_list_monitor_availability_pb_pupils);
	    mViewHolder.tvPupils = (TextView) convertView.findViewById(R.id.item_list_monitor_availability_tv_pupils);

	    convertView.setTag(mViewHolder);

	    // Fonts are applied only when a row is inflated, because recycled rows keep the typefaces
	    // already set on them.
	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolderAvailability) convertView.getTag();
	}

	final AvailabilityHour mItem = getChild(groupPosition, childPosition);

	// A missing child is drawn as a blank, empty View instead of a bound row.
	if (mItem == null) {
	    return new View(getContext());
	}

	String text = "";

	if (mItem.startHour != null) {
	    text = mItem.startHour;
	}

	// The separator is added only after a non-blank start, so start 09:00 and finish 10:00 give
	// "09:00 - 10:00", a lone finish gives "10:00", and a lone start gives "09:00 - ".
	if (text.trim().length() != 0) {
	    text += " - ";
	}

	if (mItem.finishHour != null) {
	    text += mItem.finishHour;
	}

	// Each field sets both its visibility and its text, because a recycled row may still show
	// values from an earlier item.
	if (text.trim().length() != 0) {
	    mViewHolder.tvHours.setVisibility(View.VISIBLE);
	    mViewHolder.tvHours.setText(text);
	} else {
	    mViewHolder.tvHours.setVisibility(View.GONE);
	}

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

	text = mItem.numPlayers + "/" + mItem.maxPlayers;
	mViewHolder.tvPupils.setText(text);

	// Max is set before progress so the progress is measured against this item's capacity; for
	// example, 3 of 8 fills three eighths of the bar.
	mViewHolder.pbPupils.setMax(mItem.maxPlayers);
	mViewHolder.pbPupils.setProgress(mItem.numPlayers);

	// A full slot, where numPlayers equals maxPlayers, switches the bar to the red drawable, and
	// any other count uses blue.
	if (mItem.numPlayers == mItem.maxPlayers) {
	    mViewHolder.pbPupils.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_red));
	} else {
	    mViewHolder.pbPupils.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_blue));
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
     * Caches the group row's day label so that recycled group rows skip findViewById.
     */
    static class ViewHolderDay {
	TextView tvDay;
    }

    /**
     * Caches the child row's widgets and is stored as the row's tag when the row is first
     * inflated.
     */
    static class ViewHolderAvailability {
	TextView tvHours;
	TextView tvPupils;
	TextView tvAge;
	TextView tvLevel;

	ProgressBar pbPupils;
    }
}
