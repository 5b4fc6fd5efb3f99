/*
 * Shows Town names in a spinner, inflating item_spinner_town rows for both the selected-item view
 * and the drop-down list. The name TextView is cached in a ViewHolder stored as the row's tag, and
 * a recycled row is reused only when its tag is that holder. When the adapter is created with
 * viewInGreen set, the closed view is drawn with white text on a green background, and drop-down
 * rows keep the layout's default style.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Town;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerTown extends ArrayAdapterBase<Town> {

    boolean mViewInGreen;

    public AdapterSpinnerTown(Context context, List<Town> itemsList, boolean viewInGreen) {
        // The base class receives item_spinner_city_white, but both overrides inflate
        // item_spinner_town, so the rows on screen come from that layout.
        super(context, R.layout.item_spinner_city_white, itemsList);
        mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // Reuse requires a ViewHolder tag; a null view, an untagged view or one tagged with
        // another type is replaced by a newly inflated row.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_town, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_town_tv_name);
            convertView.setTag(vh);
            // Fonts are applied once, when the row is created, not on every rebind.
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        Town item = getItem(position);
        vh.tvName.setText(item.name);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_town, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_town_tv_name);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        Town item = getItem(position);
        vh.tvName.setText(item.name);

        // The flag is fixed at construction, so within one adapter every closed-view row gets this
        // styling or none does.
        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
