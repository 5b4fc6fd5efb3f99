/*
 * Lists FormatDate entries in a spinner, with each row showing the value of getFormat(). getView
 * and getDropDownView inflate or reuse the same text row. Only getView applies the white-on-green
 * styling, and only when the constructor flag is set. findPosition locates a given format so a
 * caller can preselect it.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.FormatDate;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerFormatDate extends ArrayAdapterBase<FormatDate> {

    boolean mViewInGreen;

    /**
     * viewInGreen fixes the styling of the closed spinner for the whole life of the adapter.
     */
    public AdapterSpinnerFormatDate(Context context, List<FormatDate> formatDateList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, formatDateList);

        mViewInGreen = viewInGreen;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Rows are reused only when tagged with this ViewHolder; otherwise a fresh row is
        // inflated, tagged and given fonts once.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FormatDate formatDate = getItem(position);
        holder.tvName.setText(formatDate.getFormat());

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FormatDate formatDate = getItem(position);
        holder.tvName.setText(formatDate.getFormat());

        // With the flag off nothing is recolored, so the layout's own colors show.
        if (mViewInGreen) {
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Compares format strings with equals, so two different FormatDate instances match when their
     * formats are equal. A null argument or a null format returns 0, as does a format absent from
     * the list, the same result as a match at index 0.
     */
    public int findPosition(FormatDate formatDate) {
        if(formatDate == null || formatDate.getFormat() == null) {
            return 0;
        } else {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                FormatDate c = getItem(i);
                if (c != null && c.getFormat().equals(formatDate.getFormat())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
