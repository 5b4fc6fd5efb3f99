/*
 * Binds ReservationDate entries to rows showing a time range, the number of free courts and a
 * price in euros. Start and end times arrive as strings; each bind tries to parse them as HH:mm:ss
 * and show them as HH:mm, falling back to the raw strings on any failure. Rows are recycled
 * through a ViewHolderList kept as the view's tag, with fonts set up only when a row is first
 * inflated.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.ReservationDate;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterListReservationDate extends ArrayAdapterBase<ReservationDate> {
    /**
     * Pattern the stored start and end times are parsed with.
     */
    SimpleDateFormat mDateFormatWithSeconds = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Display pattern; seconds are dropped.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public AdapterListReservationDate(Context context, List<ReservationDate> objects) {
        super(context, R.layout.item_list_reservation_date, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        ReservationDate reservationDate = getItem(position);
        // A null item yields an empty placeholder View instead of a bound row.
        if (reservationDate == null) {
            return new View(getContext());
        }

        View previousView = convertView;

        View v;
        ViewHolderList vh;

        if (previousView == null || previousView.getTag() == null || !(previousView.getTag() instanceof ViewHolderList)) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_list_reservation_date, parent, false);
            vh = new ViewHolderList();

            vh.tvName = v.findViewById(R.id.item_list_reservation_date_tv_name);
            vh.tvPrice = v.findViewById(R.id.item_list_reservation_date_tv_price);
            vh.tvCourts = v.findViewById(R.id.item_list_reservation_date_tv_courts);

            v.setTag(vh);

            FontUtils.setupFonts(v);
        } else {
            v = previousView;
            vh = (ViewHolderList) v.getTag();
        }

        String startDateString = reservationDate.startDate;
        String endDateString = reservationDate.endDate;
        // The raw text is built first so the row still shows something when parsing fails, e.g.
        // "10:00" and "11:30" lack seconds and are shown as given.
        String nameString = startDateString + " - " + endDateString;

        // Text is replaced only once both times parse, so "09:00:00" and "10:30:00" give "09:00 -
        // 10:30".
        try {
            Date startDate  = mDateFormatWithSeconds.parse(reservationDate.startDate);
            Date endDate    = mDateFormatWithSeconds.parse(reservationDate.endDate);
            startDateString = mDateFormat.format(startDate);
            endDateString   = mDateFormat.format(endDate);
            nameString = startDateString + " - " + endDateString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        vh.tvName.setText(nameString);

        // The variable named price first holds the courts text: 3 courts give "3 " followed by the
        // localized available-tracks string.
        String price = String.format(Locale.getDefault(),"%d %s", reservationDate.courts, getContext().getString(R.string.club_message_tracks_available));
        vh.tvCourts.setText(price);

        // Rounds to two decimals with the device locale, so 12.5 shows as "12.50" or "12,50"
        // depending on the decimal separator, then the euro sign is appended.
        price = String.format(Locale.getDefault(),"%.2f", reservationDate.price);
        price = String.format("%s€", price);
        vh.tvPrice.setText(price);

        return v;
    }

    static class ViewHolderList {
        TextView tvName;
        TextView tvCourts;
        TextView tvPrice;
    }
}
