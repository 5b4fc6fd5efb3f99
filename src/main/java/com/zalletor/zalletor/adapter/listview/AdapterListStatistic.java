/*
 * Shows each Statistic as a row of item_list_statistic, with its name and value in two text views.
 * getView follows the view-holder pattern: a recycled row is reused only when its tag is a
 * ViewHolder. Otherwise the layout is inflated, both text views are cached in a new holder stored
 * as the tag, and the app fonts are applied once.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Statistic;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

/**
 * Adapter listview para mostrar estadísticas.
 */
public class AdapterListStatistic extends ArrayAdapterBase<Statistic> {

    static class ViewHolder {

        TextView tvName;
        TextView tvValue;

    }

    public AdapterListStatistic(Context context, List<Statistic> statistics) {
        super(context, R.layout.item_list_statistic, statistics);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout
                    .item_list_statistic, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.item_list_statistic_tv_name);
            holder.tvValue = (TextView) view.findViewById(R.id.item_list_statistic_tv_value);
            view.setTag(holder);
            // Fonts are applied only when a row is inflated; a reused row keeps the fonts set when
            // it was first created.
            FontUtils.setupFonts(view);
        }

        Statistic statistic = getItem(position);

        holder.tvName.setText(statistic.name);
        holder.tvValue.setText(statistic.value);

        return view;
    }

}
