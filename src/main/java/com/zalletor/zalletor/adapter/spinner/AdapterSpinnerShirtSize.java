/*
 * Shows a list of shirt-size strings in a spinner, using one text row for both the closed spinner
 * and the dropdown. Both views build and recognize rows with AdapterSpinnerLanguage.ViewHolder, so
 * a row can be reused between them. getView alone adds white-on-green styling when the constructor
 * flag is set. findPosition searches the stored list to preselect a size.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerShirtSize extends ArrayAdapterBase<String> {
    /**
     * Holds the list reference passed to the constructor; findPosition searches it directly
     * instead of going through getItem.
     */
    private List<String> shirtSizes;

    private boolean mViewInGreen;

    public AdapterSpinnerShirtSize(Context context, List<String> shirtSizeList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, shirtSizeList);

        mViewInGreen = viewInGreen;
        shirtSizes = shirtSizeList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        AdapterSpinnerLanguage.ViewHolder holder;

        // Reuses a view only when it is tagged with AdapterSpinnerLanguage.ViewHolder; otherwise
        // it inflates a new row and applies fonts once.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof AdapterSpinnerLanguage.ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new AdapterSpinnerLanguage.ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (AdapterSpinnerLanguage.ViewHolder) convertView.getTag();
        }

        String shirtSize = getItem(position);
        holder.tvName.setText(shirtSize);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterSpinnerLanguage.ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof AdapterSpinnerLanguage.ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new AdapterSpinnerLanguage.ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (AdapterSpinnerLanguage.ViewHolder) convertView.getTag();
        }

        String shirtSize = getItem(position);
        holder.tvName.setText(shirtSize);

        // Colors are applied only to the closed view and only when the flag is on.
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
     * indexOf compares with String.equals, so matching is exact and case-sensitive, and a
     * duplicate size resolves to its first occurrence. For example, with S, M, L, the size "M"
     * gives 1, while "XL" or null gives 0.
     */
    public int findPosition(String def) {
        if(def == null) {
            return 0;
        } else {
            if(shirtSizes.indexOf(def) != -1) {
                return shirtSizes.indexOf(def);
            } else {
                return 0;
            }
        }
    }
}
