/*
 * Shows a list of facilities as rounded labels, one name per row. A facility id of -1 draws white
 * text on a red background, and every other id draws dark gray text on a white background.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Facility;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListLabel extends ArrayAdapterBase<Facility> {

    public AdapterListLabel(Context context, List<Facility> labels) {
        super(context, R.layout.item_list_label, labels);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // A recycled row is reused only when it carries this holder; otherwise a new row is
        // inflated and tagged.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_label, parent, false);

            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_list_label_tv_name);
            vh.llContent = (LinearLayout) convertView.findViewById(R.id.item_list_label_ll_content);

            convertView.setTag(vh);

            FontUtils.setupFonts(convertView);
        }

        // Facility.
        Facility item = getItem(position);

        // The item is dereferenced without a null check, so every list entry must be non-null.
        vh.tvName.setText(item.name);
        // Both the colour and the background are set in each branch, so a recycled row never keeps
        // the other style.
        if (item.id == -1) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            vh.llContent.setBackgroundResource(R.drawable.background_rounded_red);
        } else {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            vh.llContent.setBackgroundResource(R.drawable.background_rounded_white);
        }

        return convertView;
    }

    /**
     * View holder to boost the ListView.
     */
    static class ViewHolder {
        TextView tvName;
        LinearLayout llContent;
    }
}
