/*
 * Shows a list of User entries as rows with an avatar, a full name and the user's class schedule.
 * The avatar is loaded from the user's url when present and from a placeholder resource otherwise.
 * How the schedule is drawn depends on classes: exactly one class shows its days and hour inline;
 * zero or several classes show the category and fill the weekdays container with one row per class
 * from getViewFor; and null classes fall back to drawDefaultHolder.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

public class AdapterListMonitorPupil extends ArrayAdapterBase<User> {

    public AdapterListMonitorPupil(Context context,
	    List<User> availabilities) {
	super(context, R.layout.item_list_monitor_pupil, availabilities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolderAvailability mViewHolder;

	if (convertView == null || convertView.getTag() == null
		|| !(convertView.getTag() instanceof ViewHolderAvailability)) {
	    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_pupil, parent, false);
	    mViewHolder = new ViewHolderAvailability();

	    mViewHolder.ivAvatar = (ImageViewThumbr)convertView.findViewById(R.id.item_list_monitor_pupil_iv_avatar);
	    mViewHolder.tvName = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_tv_name);
	    mViewHolder.tvCategory = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_tv_category);
	    mViewHolder.tvHour = (TextView) convertView.findViewById(R.id.item_list_monitor_pupil_tv_hour);
	    mViewHolder.llWeekdays = (LinearLayout) convertView.findViewById(R.id.item_list_monitor_pupil_ll_weekdays);

	    convertView.setTag(mViewHolder);

	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolderAvailability) convertView.getTag();
	}

	final User mItem = getItem(position);

	if (mItem == null) {
	    return new View(getContext());
	}

	// Name and surname are joined with a space and then trimmed, so a user with a null name shows
	// only the surname, with no leading space.
	String text = "";
	if(mItem.name != null){
	    text = mItem.name;
	}
	if(mItem.surname!=null){
	    text+= " " + mItem.surname;
	}

	mViewHolder.tvName.setText(text.trim());			

	if(mItem.url!=null){
	    mViewHolder.ivAvatar.loadUrl(mItem.url, true, true , null);
	} else {
	    mViewHolder.ivAvatar.loadResource(R.drawable.img_avatar_holder, false, null);
	}

	if(mItem.classes!=null){
	    if(mItem.classes.size()==1){
		User.Class clase = mItem.classes.get(0);
		if(clase!=null){
		    mViewHolder.llWeekdays.setVisibility(View.GONE);

		    // The days are printed in their toString form with the square brackets stripped, so a
		    // value that prints as [Mon, Wed] shows as Mon, Wed.
		    String days = clase.days.toString();
		    text= days.replace("[", "").replace("]", "");
		    mViewHolder.tvCategory.setText(text);
		    mViewHolder.tvCategory.setVisibility(View.VISIBLE);

		    text = clase.hour;
		    mViewHolder.tvHour.setText(text);
		    mViewHolder.tvHour.setVisibility(View.VISIBLE);
		} else {
		    drawDefaultHolder(mViewHolder);
		}
	    } else {
		// With zero or several classes, the single hour label is hidden and the schedule goes into
		// the weekdays container; an empty list leaves that container visible but with no rows in
		// it.
		mViewHolder.tvHour.setVisibility(View.GONE);

		if(mItem.category!=null && mItem.category.name!=null){
		    mViewHolder.tvCategory.setText(mItem.category.name);
		    mViewHolder.tvCategory.setVisibility(View.VISIBLE);
		} else {
		    mViewHolder.tvCategory.setVisibility(View.GONE);
		}

		// Rows added for an earlier user stay in a recycled container, so they are cleared before
		// this user's classes are added.
		mViewHolder.llWeekdays.removeAllViews();
		mViewHolder.llWeekdays.setVisibility(View.VISIBLE);
		List<User.Class> classes = mItem.classes;
		for(int i=0;i<classes.size();i++){
		    View view = getViewFor(classes.get(i));
		    mViewHolder.llWeekdays.addView(view);
		}
	    }
	} else {
	    drawDefaultHolder(mViewHolder);
	}

	return convertView;
    }

    /**
     * Empties the category and hour texts and hides the weekdays container, leaving the visibility
     * of the two labels as it was.
     */
    private void drawDefaultHolder(ViewHolderAvailability mViewHolder) {
	mViewHolder.llWeekdays.setVisibility(View.GONE);
	mViewHolder.tvCategory.setText("");
	mViewHolder.tvHour.setText("");
    }

    /**
     * Builds one schedule line for a class, showing the days with brackets stripped and the hour,
     * in its own inflated layout with fonts applied. A null class gives a blank, empty View, which
     * still takes a slot in the container.
     */
    private View getViewFor(User.Class clase) {
	View view = new View(getContext());
	String text;
	if(clase!=null){
	    TextView tvWeekDay;
	    TextView tvHour;

	    String days = clase.days.toString();
	    text= days.replace("[", "").replace("]", "");
	    String hour = clase.hour;

	    // The view is inflated with no parent because the caller adds it to the weekdays container
	    // itself.
	    view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_pupil_hour, null);
	    tvWeekDay = (TextView) view.findViewById(R.id.item_list_pupil_hour_tv_days);
	    tvWeekDay.setText(text);
	    tvHour = (TextView) view.findViewById(R.id.item_list_pupil_hour_tv_hour);
	    tvHour.setText(hour);
	    FontUtils.setupFonts(view);
	}

	return view;
    }

    /**
     * Caches the row's name, avatar, category, hour and weekdays container.
     */
    static class ViewHolderAvailability {
	TextView tvName;

	ImageViewThumbr ivAvatar;

	TextView tvCategory;
	TextView tvHour;
	LinearLayout llWeekdays;
    }
}
