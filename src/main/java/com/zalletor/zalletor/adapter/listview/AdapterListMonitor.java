/*
 * Shows monitors as rows with an avatar, full name, first club with a distance, the number of
 * extra clubs, and that club's city. The current user's row is highlighted. getView reuses the
 * tagged ViewHolder or inflates item_list_monitor. It prefers the club's stored distance and
 * otherwise computes one from mLocation. setLocation only replaces mLocation, so rows change only
 * when they are next bound.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.Monitor;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.utils.SmartLocationUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

public class AdapterListMonitor extends ArrayAdapterBase<Monitor> {

    static class ViewHolder {
        LinearLayout llContent;
        TextView tvName;
        TextView tvCity;
        ImageViewThumbr ivAvatar;
    }

    /**
     * May be null. It is consulted only when a club has no stored distance.
     */
    Location mLocation;

    public AdapterListMonitor(Context context, List<Monitor> monitors, Location location) {
        super(context, R.layout.item_list_monitor, monitors);
        mLocation = location;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;
        if(v != null
                && v.getTag()!=null
                && v.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder)v.getTag();
        } else {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.item_list_monitor, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.llContent = (LinearLayout) v.findViewById(R.id.item_list_monitor_ll_content);
            viewHolder.tvName = (TextView) v.findViewById(R.id.item_list_monitor_tv_name);
            viewHolder.ivAvatar = (ImageViewThumbr) v.findViewById(R.id.item_list_monitor_iv_avatar);
            viewHolder.tvCity = (TextView) v.findViewById(R.id.item_list_monitor_tv_city);
            v.setTag(viewHolder);
            FontUtils.setupFonts(v);
        }
        Monitor item = getItem(position);
        if (item != null){
            // Each name part is optional. trim drops the leading space when only the surname
            // exists, and an item with neither shows an empty name.
            String fullName = "";
            if (item.name != null){
                fullName += item.name;
            }
            if (item.surname != null){
                fullName += " " + item.surname;
            }
            viewHolder.tvName.setText(fullName.trim());

            // Only the first club is shown. With no clubs the city line is removed.
            if(item.clubs!=null && item.clubs.size()>=1){
                viewHolder.tvCity.setVisibility(View.VISIBLE);
                Club club = item.clubs.get(0);
                String distanceToMe;
                // A stored distanceToMe of -1 means none was given. In that case it is computed
                // from mLocation and the club's lat and lon, converted with Double.valueOf and
                // truncated to whole units. For example, 12.8 gives "12km". A result of -1 means
                // no distance is shown.
                if (club.distanceToMe != -1) {
                    distanceToMe = club.distanceToMe + "km";
                } else if (mLocation != null) {
                    int distance = (int) SmartLocationUtils.getDistanceBetween(mLocation, Double.valueOf(club.lat), Double.valueOf(club.lon));
                    distanceToMe = distance != -1 ? distance + "km" : null;
                } else {
                    distanceToMe = null;
                }

                String clubName = club.name != null ? club.name : "";
                // Produces the club name with the distance in parentheses, e.g. "Club(12km)", or
                // just the name.
                String message = clubName + (distanceToMe!=null ? "("+distanceToMe+")" : "");
                String more = null;
                // Counts the clubs beyond the shown one. For example, numClubs 3 appends the count
                // 2 between two resource strings. Otherwise a comma separates the name from the
                // city, and the city name, or an empty string, is appended in both cases.
                if(item.numClubs - 1 > 0){
                    more = message + getContext().getString(R.string.generic_message_sendmail_two) + (item.numClubs - 1) + getContext().getString(R.string.generic_more_com);
                } else {
                    more = message + ",";
                }
                String cityName = club.city!=null && club.city.name!=null ? club.city.name : "";
                more+=cityName;
                viewHolder.tvCity.setText(more);
            } else {
                viewHolder.tvCity.setVisibility(View.GONE);
            }

            if (item.url != null){
                viewHolder.ivAvatar.loadUrl(item.url, true, true, null);
            } else {
                viewHolder.ivAvatar.loadResource(R.drawable.img_avatar_holder, true, null);
            }
            // The current user's row gets a gray background with lighter city text. Both branches
            // set the colours so that reused rows are reset.
            if(item.me){
                viewHolder.llContent.setBackgroundColor(getContext().getResources().getColor(R.color.gray));
                viewHolder.tvCity.setTextColor(getContext().getResources().getColor(R.color.gray_light));
            } else {
                viewHolder.llContent.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                viewHolder.tvCity.setTextColor(getContext().getResources().getColor(R.color.gray));
            }
        } else {
            // A null item gets an untagged empty View, which the holder check never reuses.
            v = new View(getContext());
        }
        return v;
    }

    /**
     * Does not refresh the list; the new location applies only to rows bound afterwards.
     */
    public void setLocation(Location location){
        this.mLocation = location;
    }
}
