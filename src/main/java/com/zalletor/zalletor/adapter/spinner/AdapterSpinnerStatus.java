/*
 * Binds a list of Status items to a spinner, showing each item's name in a row inflated from
 * item_spinner_status for both the closed spinner and its drop-down list. Both view methods follow
 * one recycling pattern: they reuse a row whose tag is a ViewHolder, otherwise inflate a new row,
 * cache its TextView in a holder stored as the tag, and apply fonts once.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Status;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerStatus extends ArrayAdapterBase<Status> {

    public AdapterSpinnerStatus(Context context, List<Status> itemsList) {
        // The base class receives item_spinner_category, but both overrides below inflate
        // item_spinner_status themselves, so the rows on screen come from that layout instead.
        super(context, R.layout.item_spinner_category, itemsList);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A recycled view is reused only when its tag is a ViewHolder; a null view, a missing tag
        // or a tag of another type all lead to a fresh inflation.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_status, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_status_tv);
            convertView.setTag(vh);
            // Fonts are applied only to newly inflated rows, and recycled rows keep the fonts set
            // when they were created.
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        Status item = getItem(position);
        vh.tvName.setText(item.name);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_status, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_status_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        // The same binding as the drop-down, so the closed spinner shows the selected status name
        // in the same row layout.
        Status item = getItem(position);
        vh.tvName.setText(item.name);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
