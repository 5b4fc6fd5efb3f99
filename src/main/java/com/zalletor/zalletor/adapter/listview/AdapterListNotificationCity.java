/*
 * Adapts a list of City items into rows that show each city's name on a switch-style text view,
 * marking a row selected when its city appears in a separately held selection list. Rows are
 * recycled through a ViewHolder kept in the view tag, and the selection list is read again on
 * every bind.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListNotificationCity extends ArrayAdapterBase<City> {

    /**
     * Must be non-null before any row binds, since getView calls contains on it; City equality
     * decides which rows appear selected.
     */
    List<City> mCitiesSelected;

    public AdapterListNotificationCity(Context context, List<City> cities, List<City> citiesSelected) {
        super(context, R.layout.item_list_notification_city, cities);
        mCitiesSelected = citiesSelected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A fresh row is inflated when there is nothing to recycle or the recycled view carries
        // some other tag; otherwise the cached holder spares the findViewById calls.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_notification_city, parent, false);
            holder = new ViewHolder();

            holder.switchCity = convertView.findViewById(R.id.item_list_notification_city_switch);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final City city = getItem(position);

        holder.switchCity.setText(city.name);
        holder.switchCity.setSelected(mCitiesSelected.contains(city));

        return convertView;
    }

    /**
     * Swaps in a new selection list, using an empty list for null so later contains checks have a
     * list to query; rows already on screen keep their state until they are rebound.
     */
    private void updateCitiesSelected(List<City> citiesSelected) {

        if (citiesSelected == null) {
            citiesSelected = new ArrayList<>();
        }

        mCitiesSelected = citiesSelected;
    }

    static class ViewHolder {
        TextView switchCity;
    }
}
