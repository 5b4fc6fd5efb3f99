/*
 * Supplies ComplaintType rows to a spinner, showing each type's name in one list-item layout for
 * both the closed view and the drop-down. The rows are cached with the ViewHolder type nested in
 * AdapterSpinnerStatus, so a row is reused only when its tag is of that type. Otherwise a new row
 * is inflated, its text view is looked up and cached, and fonts are applied.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.ComplaintType;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerComplaintType extends ArrayAdapterBase<ComplaintType> {

    public AdapterSpinnerComplaintType(Context context, List<ComplaintType> complaintTypes) {
        super(context, R.layout.item_list_complaint_type, complaintTypes);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AdapterSpinnerStatus.ViewHolder vh = null;

        // A recycled row whose tag is any other type, including this class's own nested
        // ViewHolder, fails this test, and a new row is inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof AdapterSpinnerStatus.ViewHolder) {
            vh = (AdapterSpinnerStatus.ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false, so the row takes layout parameters from the parent, but the
            // spinner adds the returned view itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_complaint_type, parent, false);
            vh = new AdapterSpinnerStatus.ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_list_complaint_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        // The item is used without a null check, so the list must hold no null complaint types.
        ComplaintType item = getItem(position);
        vh.tvName.setText(item.name);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterSpinnerStatus.ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof AdapterSpinnerStatus.ViewHolder) {
            vh = (AdapterSpinnerStatus.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_complaint_type, parent, false);
            vh = new AdapterSpinnerStatus.ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_list_complaint_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        ComplaintType item = getItem(position);
        // The text is set on every bind, so a reused row always shows the name of the item at its
        // current position.
        vh.tvName.setText(item.name);

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }
}
