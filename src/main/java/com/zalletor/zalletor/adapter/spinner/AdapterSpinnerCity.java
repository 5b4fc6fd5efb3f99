/*
 * Supplies City rows to a spinner, showing each city's name in the same layout for the closed view
 * and the drop-down list. Each view method first tries to reuse the recycled row through the
 * ViewHolder cached in its tag. Only when that holder is absent does it inflate the layout, look
 * up the text view once, store it in the tag and set up fonts.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerCity extends ArrayAdapterBase<City> {

    public AdapterSpinnerCity(Context context, List<City> cities) {
        super(context, R.layout.item_spinner_city, cities);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        // The instanceof test guards the cast, so a recycled row tagged with some other object is
        // discarded and a new one is inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // Inflating against the parent with attachToRoot false gives the row layout parameters
            // from the spinner without adding it, because the spinner adds the returned view
            // itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        City item = getItem(position);
        vh.tvName.setText(item.name);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        City item = getItem(position);
        // The item is dereferenced directly, so every city in the list must be non-null.
        vh.tvName.setText(item.name);

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
