/*
 * Lists one day's AvailabilityHour slots for a schedule, showing each slot's hour range and player
 * count. The date set through setDate is combined with each slot's start and finish times to
 * decide whether the slot is running now, which changes the hour label's font weight. Rows use the
 * holder pattern shared by the other adapters.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.AvailabilityHour;
import com.zalletor.zalletor.utils.DateUtils;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.Date;
import java.util.List;

public class AdapterListMonitorSchedule extends ArrayAdapterBase<AvailabilityHour> {

    /**
     * Holds the day the slots belong to, and getView reads it for every row. setDate does not
     * refresh rows, so a new date shows only once the rows are redrawn.
     */
    Date mDate;

    public AdapterListMonitorSchedule(Context context, List<AvailabilityHour> availabilities) {
        super(context, R.layout.item_list_monitor_schedule, availabilities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderAvailability mViewHolder;

        if (convertView == null || convertView.getTag() == null
                || !(convertView.getTag() instanceof ViewHolderAvailability)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_monitor_schedule, parent, false);
            mViewHolder = new ViewHolderAvailability();

            mViewHolder.tvHours = (TextView) convertView.findViewById(R.id.item_list_monitor_schedule_tv_hours);
            mViewHolder.tvPlayers = (TextView) convertView.findViewById(R.id.item_list_monitor_schedule_tv_players);

            convertView.setTag(mViewHolder);

            FontUtils.setupFonts(convertView);
        } else {
            mViewHolder = (ViewHolderAvailability) convertView.getTag();
        }

        final AvailabilityHour mItem = getItem(position);

        if (mItem == null) {
            return new View(getContext());
        }

        String text = "";

        if (mItem.startHour != null) {
            text = mItem.startHour;
        }

        // Uses the same range format as the availability lists: "09:00 - 10:00", or "09:00 - "
        // when there is no finish.
        if (text.trim().length() != 0) {
            text += " - ";
        }

        if (mItem.finishHour != null) {
            text += mItem.finishHour;
        }

        if (text.trim().length() != 0) {
            mViewHolder.tvHours.setVisibility(View.VISIBLE);
            mViewHolder.tvHours.setText(text);
        } else {
            mViewHolder.tvHours.setVisibility(View.GONE);
        }

        // Start and finish are parsed as HH:mm and each is added to mDate, and the slot counts as
        // current when now lies between them. For example, with a 09:00 to 10:00 slot on the set
        // date, 09:30 that day selects REGULAR.
        if (DateUtils.isNowBetween(DateUtils.sumDateAndTime(mDate, DateUtils.getFormatted(mItem.startHour, "HH:mm")),
                DateUtils.sumDateAndTime(mDate, DateUtils.getFormatted(mItem.finishHour, "HH:mm")))) {

            FontUtils.setupFonts(FontUtils.Style.REGULAR, mViewHolder.tvHours);
        } else {
            FontUtils.setupFonts(FontUtils.Style.LIGHT, mViewHolder.tvHours);
        }

        mViewHolder.tvPlayers.setText(String.valueOf(mItem.numPlayers));

        // The count is green when numPlayers equals assistance and blue otherwise, and it is set
        // on every bind so that recycled rows reset.
        if (mItem.numPlayers == mItem.assistance) {
            mViewHolder.tvPlayers.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            mViewHolder.tvPlayers.setTextColor(getContext().getResources().getColor(R.color.blue));
        }

        return convertView;
    }

    /**
     * Caches the hour and player labels for a row.
     */
    static class ViewHolderAvailability {
        TextView tvHours;
        TextView tvPlayers;
    }


    public void setDate(Date date) {
        this.mDate = date;
    }

    public Date getDate() {
        return this.mDate;
    }
}
