/*
 * Lists cities, each with its name, a country flag loaded by Glide, and an optional delete button.
 * Clicking delete removes that city from the adapter, redraws the list, then calls the registered
 * listener. getData copies the adapter's current items into a new list, so it reflects any
 * deletions. The delete button shows only when the three-argument constructor enabled it.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.model.Country;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListCity extends ArrayAdapterBase<City> {
    /**
     * Set once by a constructor and never changed; the two-argument constructor leaves it false.
     */
    boolean mDeleteEnabled;
    /**
     * Must be set before any delete click, since the click handler calls it without a null check.
     */
    public onRemoveItemListener onRemovedItemListener;

    public AdapterListCity(Context context, List<City> cities, boolean deleteEnabled) {
        super(context, R.layout.item_list_city, cities);
        this.mDeleteEnabled = deleteEnabled;
    }

    public AdapterListCity(Context context, List<City> cities) {
        super(context, R.layout.item_list_city, cities);
        this.mDeleteEnabled = false;
    }

    public void setOnRemovedItemListener(onRemoveItemListener listener) {
        onRemovedItemListener = listener;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView ivCountryFlag;
        /**
         * Declared as ImageView while the layout view is cast to ImageButton, which works because
         * ImageButton extends ImageView.
         */
        ImageView ibDeleteRow;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_city, parent, false);

            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_city_tv_name);
            holder.ivCountryFlag = (ImageView) convertView.findViewById(R.id.item_list_city_iv_flag);
            holder.ibDeleteRow = (ImageButton) convertView.findViewById(R.id.item_list_city_ib_delete_row);
            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rebound on every call so a recycled row deletes the item it currently shows
        holder.ibDeleteRow.setOnClickListener(view -> {
            // The position is captured when the row is bound, so the item removed is the one at
            // that index at bind time.
            remove(getItem(position));
            notifyDataSetChanged();
            // Called after notifyDataSetChanged, so the listener sees the adapter with the item
            // already removed.
            onRemovedItemListener.onRemovedItem();
        });

        City city = getItem(position);

        if (city == null) {
            // A null city gets a blank placeholder view instead of the recycled row.
            return new View(getContext());
        }
        if (city.name != null) {
            holder.tvName.setText(city.name);
        } else {
            holder.tvName.setText("");
        }

        Country country = city.country;
        // The flag is hidden when there is no flag source, so a recycled row does not keep another
        // city's flag.
        if (country != null && country.flag != null) {
            holder.ivCountryFlag.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(country.flag).into(holder.ivCountryFlag);
        } else {
            holder.ivCountryFlag.setVisibility(View.GONE);
        }

        holder.ibDeleteRow.setVisibility(mDeleteEnabled ? View.VISIBLE : View.GONE);

        return convertView;
    }

    /**
     * The result is a snapshot, so later changes to it do not alter the adapter's items.
     */
    public ArrayList<City> getData() {
        ArrayList<City> cities = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            cities.add(getItem(i));
        }
        return cities;
    }

    public interface onRemoveItemListener {
        void onRemovedItem();
    }
}
