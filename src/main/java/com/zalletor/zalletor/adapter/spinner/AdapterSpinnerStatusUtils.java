/*
 * Spinner adapter for StatusUtil items that shows each item's name beside a view coloured from
 * that item's color resource. Rows come from item_spinner_status and are recycled through a
 * ViewHolder tag that holds both the text view and the colour view. The mViewInGreen flag given at
 * construction affects only the closed spinner view: getView then paints the row green with white
 * text, while drop-down rows keep their layout's default style.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerStatusUtils extends ArrayAdapterBase<StatusUtil> {

    /**
     * Set once in the constructor and read only by getView, so every closed-spinner row from one
     * adapter gets the same styling.
     */
    boolean mViewInGreen;

    public AdapterSpinnerStatusUtils(Context context, List<StatusUtil> itemsList, boolean isViewGreen) {
        super(context, R.layout.item_spinner_category, itemsList);
        mViewInGreen = isViewGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_status, parent, false);
            vh = new ViewHolder();
            // vBackground is looked up as a plain View, because only its background colour is
            // changed.
            vh.vBackground = convertView.findViewById(R.id.item_spinner_status_view_background);
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_status_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        StatusUtil item = getItem(position);
        vh.tvName.setText(item.name);
        // item.color is a colour resource id resolved through the context's resources;
        // Resources.getColor throws Resources.NotFoundException if the id does not exist.
        vh.vBackground.setBackgroundColor(getContext().getResources().getColor(item.color));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            // no existia
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_status, parent, false);
            vh = new ViewHolder();
            vh.vBackground = convertView.findViewById(R.id.item_spinner_status_view_background);
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_status_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        else {
            // si existia
            vh = (ViewHolder) convertView.getTag();
        }
        StatusUtil item = getItem(position);
        vh.tvName.setText(item.name);
        vh.vBackground.setBackgroundColor(getContext().getResources().getColor(item.color));
        // Only the row's own background and the text colour change here; vBackground keeps the
        // per-item colour set just above.
        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        View vBackground;
    }
}
