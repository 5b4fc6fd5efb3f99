/*
 * Lists NotificationItem entries with an image, a message and a date, tinting the background of
 * rows marked as read. updateItemRead lets callers change the read state of a matching item in
 * place and redraw the list. getNotifications copies out the current non-null items. Rows use the
 * holder pattern shared by the other adapters.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.NotificationItem;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListNotification extends
	ArrayAdapterBase<NotificationItem> {

    public AdapterListNotification(Context context,
	    List<NotificationItem> notifications) {
	super(context, R.layout.item_list_notification, notifications);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder mViewHolder;

	if (convertView == null || convertView.getTag() == null
		|| !(convertView.getTag() instanceof ViewHolder)) {
	    convertView = LayoutInflater.from(getContext()).inflate(
		    R.layout.item_list_notification, parent, false);
	    mViewHolder = new ViewHolder();

	    mViewHolder.ivImage = (ImageView) convertView
		    .findViewById(R.id.item_list_notification_iv_image);
	    mViewHolder.tvName = (TextView) convertView
		    .findViewById(R.id.item_list_notification_tv_text);
	    mViewHolder.tvDate = (TextView) convertView
		    .findViewById(R.id.item_list_notification_tv_date);

	    convertView.setTag(mViewHolder);

	    FontUtils.setupFonts(convertView);
	} else {
	    mViewHolder = (ViewHolder) convertView.getTag();
	}

	final NotificationItem mItem = getItem(position);

	if (mItem == null) {
	    return new View(getContext());
	}

	// A null message or date clears the label so that a recycled row does not show the previous
	// notification's text.
	if (mItem.getMessage() != null) {
	    mViewHolder.tvName.setText(mItem.getMessage());
	} else {
	    mViewHolder.tvName.setText("");
	}

	if (mItem.getDate() != null) {
	    mViewHolder.tvDate.setText(mItem.getDate());
	} else {
	    mViewHolder.tvDate.setText("");
	}

	int colorId;

	// Read items get a light gray background and unread ones are transparent, and the colour is
	// set every time because recycled rows keep their background.
	if (mItem.isRead()) {
	    colorId = R.color.gray_light;
	} else {
	    colorId = R.color.transparent;
	}

	convertView.setBackgroundColor(getContext().getResources().getColor(
		colorId));
	// Glide loads the item's image resource into the icon, replacing whatever a recycled row held.
	Glide.with(getContext()).load(mItem.getImageResource())
		.into(mViewHolder.ivImage);
	mViewHolder.ivImage.setVisibility(View.VISIBLE);

	return convertView;
    }

    static class ViewHolder {
	TextView tvName;
	TextView tvDate;
	ImageView ivImage;
    }

    /**
     * Finds the first stored item equal to the argument, copies the argument's read flag onto it
     * and refreshes the list. It returns false for null input or when nothing matches. Matching
     * uses NotificationItem.equals, so the argument may be a different instance from the stored
     * one.
     */
    public boolean updateItemRead(NotificationItem item) {
	if (item == null) {
	    return false;
	}

	for (int i = 0; i < getCount(); i++) {
	    NotificationItem temp = getItem(i);

	    if (temp == null) {
		continue;
	    }

	    if (temp.equals(item)) {
		temp.setRead(item.isRead());

		notifyDataSetChanged();
		return true;
	    }
	}

	return false;
    }

    /**
     * Builds a new list of the current items in adapter order, skipping nulls. Changes to the
     * returned list do not alter the adapter, but the items themselves are shared.
     */
    public ArrayList<NotificationItem> getNotifications() {
	ArrayList<NotificationItem> notifications = new ArrayList<NotificationItem>();

	for (int i = 0; i < getCount(); i++) {
	    NotificationItem temp = getItem(i);

	    if (temp == null) {
		continue;
	    }

	    notifications.add(temp);
	}

	return notifications;
    }
}
