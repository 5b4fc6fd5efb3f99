/*
 * Binds Pull items into rows showing club name, category with player spots, start day and month, a
 * status colour and label, city, time left, distance from a supplied location and an enrolled
 * marker. Each optional field is checked for null, and the row then falls back to blank text or a
 * hidden view; this matters because a recycled row would otherwise keep the previous item's
 * values. setLocation replaces the reference location, and distances change only when rows are
 * rebound.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Pull;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.utils.CategoriesUtil;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.utils.SmartLocationUtils;
import com.zalletor.zalletor.utils.TimeLeftUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterListPull extends ArrayAdapterBase<Pull> {

    Location mLocation;
    /**
     * Day of month as two digits and full month name, in the locale current at construction; a
     * start on the 5th prints as 05.
     */
    SimpleDateFormat mDayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    SimpleDateFormat mMonthFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
    private Context mContext;

    public AdapterListPull(Context context, List<Pull> competitions, Location location) {
        super(context, R.layout.item_list_tournament, competitions);
        mLocation = location;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        final ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_list_tournament, parent, false);

            holder = new ViewHolder();

            holder.vStatus = convertView.findViewById(R.id.item_list_competition_view_status);
            holder.tvClubName = convertView.findViewById(R.id.item_list_competition_tv_name);
            holder.tvCategoryInscriptions = convertView.findViewById(R.id.item_list_competition_tv_club);
            holder.tvDay = convertView.findViewById(R.id.item_list_competition_tv_day);
            holder.tvStatus = convertView.findViewById(R.id.item_list_competition_tv_status);
            holder.tvMonth = convertView.findViewById(R.id.item_list_competition_tv_month);
            holder.ivEnrolled = convertView.findViewById(R.id.item_list_competition_iv_enrolled);
            holder.tvCity = convertView.findViewById(R.id.item_list_competition_tv_city);
            holder.tvDaysLeft = convertView.findViewById(R.id.item_list_competition_tv_days_left);
            holder.tvDistance = convertView.findViewById(R.id.item_list_competition_tv_distance);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Pull pull = getItem(position);

        // Both branches set the text so a recycled row never shows the previous pull's club.
        if (pull.club != null && pull.club.name != null) {
            holder.tvClubName.setText(pull.club.name);
        } else {
            holder.tvClubName.setText("");
        }

        String categoryName = "";
        CategoriesUtil categoriesUtil = new CategoriesUtil(getContext());

        if (pull.category != null && pull.category.name != null) {
            categoryName = categoriesUtil.getInternationalCategory(pull.category.name);
        }

        // An empty category and maxPlayers 16 give " | 16 " followed by the spots string, so the
        // separator shows even without a category.
        holder.tvCategoryInscriptions.setText(String.format(Locale.getDefault(),
                "%s | %d %s", categoryName, pull.maxPlayers, getContext().getString(R.string.inscriptions_spots)));

        if (pull.startDate != null) {
            String day = mDayFormat.format(pull.startDate);
            String month = mMonthFormat.format(pull.startDate);

            holder.tvDay.setText(day);
            holder.tvMonth.setText(month);
        } else {
            holder.tvDay.setText("");
            holder.tvMonth.setText("");
        }

        // An unmatched status yields null; both status views then go INVISIBLE rather than GONE,
        // which keeps their space so the row layout does not shift.
        StatusUtil statusUtil = StatusUtil.findById(pull.status);
        if (statusUtil != null) {
            holder.vStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.vStatus.setBackgroundColor(getContext().getResources().getColor(statusUtil.color));
            holder.tvStatus.setText(getContext().getResources().getString(statusUtil.name));
            holder.tvStatus.setTextColor(getContext().getResources().getColor(statusUtil.color));
        } else {
            holder.vStatus.setVisibility(View.INVISIBLE);
            holder.tvStatus.setVisibility(View.INVISIBLE);
        }

        // A city object with a null name still shows the view with empty text; only a missing club
        // or city hides it.
        if (pull.club != null && pull.club.city != null) {
            String cityName = "";
            if (pull.club.city.name != null)
                cityName = pull.club.city.name;
            holder.tvCity.setVisibility(View.VISIBLE);
            holder.tvCity.setText(cityName);
        } else {
            holder.tvCity.setVisibility(View.GONE);
        }

        String timeLeft = pull.getTime(mContext);
        TimeLeftUtil timeLeftUtil = new TimeLeftUtil(getContext());
        // Blank time text is left as it is; otherwise the localized text gets a " | " prefix, e.g.
        // "3 days" becomes " | 3 days".
        if (timeLeft.trim().length() != 0)
            timeLeft = " | " + timeLeftUtil.getInternational(timeLeft);

        holder.tvDaysLeft.setText(timeLeft);

        // Distance needs both a known location and a club; otherwise the text is cleared.
        if (mLocation != null && pull.club != null) {
            double distance = SmartLocationUtils.getDistanceBetween(mLocation, pull.club.lat, pull.club.lon);
            // The cast drops the fraction, so 12.9 shows as "12km".
            String strDistance = (int) distance + "km";
            holder.tvDistance.setText(strDistance);
        } else {
            holder.tvDistance.setText("");
        }

        if (pull.enrolled) {
            holder.ivEnrolled.setVisibility(View.VISIBLE);
        } else {
            holder.ivEnrolled.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Stores the location only; rows already on screen keep their old distance until rebound.
     */
    public void setLocation(Location location) {
        mLocation = location;
    }

    static class ViewHolder {
        ImageView ivEnrolled;
        View vStatus;
        TextView tvClubName;
        TextView tvCategoryInscriptions;
        TextView tvDay;
        TextView tvStatus;
        TextView tvMonth;
        TextView tvCity;
        TextView tvDaysLeft;
        TextView tvDistance;
    }
}
