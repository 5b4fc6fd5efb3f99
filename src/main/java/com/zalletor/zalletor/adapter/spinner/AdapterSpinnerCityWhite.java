/*
 * Supplies City rows to a spinner, showing each name in one row layout for both the closed view
 * and the drop-down. Each bind reuses a tagged recycled row or inflates one, then sets the text
 * and applies the two styling flags in a fixed order. Green comes first and black-on-white second,
 * so black wins when both are set. findPosition maps a city back to its index by id so callers can
 * preselect it.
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

public class AdapterSpinnerCityWhite extends ArrayAdapterBase<City> {

    /**
     * Fixed at construction. When true, both the closed view and every drop-down row get white
     * text on a green background.
     */
    boolean mViewInGreen;
    /**
     * Public and read on every bind, so changing it after construction restyles rows the next time
     * they are bound.
     */
    public boolean ismViewInBlack = false;


    public AdapterSpinnerCityWhite(Context context, List<City> cities, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, cities);
        mViewInGreen = viewInGreen;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        City item = getItem(position);
        vh.tvName.setText(item.name);

        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        // Checked after the green branch, so it overrides both the text and background colors that
        // branch set.
        if (ismViewInBlack) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        City item = getItem(position);
        vh.tvName.setText(item.name);

        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        if (ismViewInBlack) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.black));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Only a null city or a null id returns 0 at once. Otherwise the first row whose id equals the
     * given one is returned, and a miss also gives 0, the same as the first row.
     */
    public int findPosition(City city) {
        if (city == null || city.getId() == null) {
            return 0;
        }
        int pos = 0;
        int cityCount = getCount();
        for (int i = 0; i < cityCount; i++) {
            City c = getItem(i);
            if (c != null && c.getId() != null && c.getId().equals(city.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }
}
