/*
 * Shows Nationality items in a spinner by getName(), with a plain text row for both the closed
 * spinner and the dropdown. getView adds white-on-green styling when the constructor flag is set.
 * findPosition maps a nationality back to its list index by id for preselection.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Nationality;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerNationality extends ArrayAdapterBase<Nationality> {

    boolean mViewInGreen;

    public AdapterSpinnerNationality(Context context, List<Nationality> nationalityList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, nationalityList);

        mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Reuses only views tagged with this class's ViewHolder; any other view is inflated anew
        // and given fonts once.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Nationality nationality = getItem(position);
        holder.tvName.setText(nationality.getName());

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView tags rows with AdapterSpinnerLanguage.ViewHolder, while getDropDownView uses
        // this class's ViewHolder. A row made by one method therefore fails the other's instanceof
        // check and is inflated anew instead of being reused.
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

        Nationality nationality = getItem(position);
        holder.tvName.setText(nationality.getName());

        // Only the closed view is recolored, and only when the flag is on.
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
     * Returns the first index whose id equals the argument's id. A null argument, a null id or no
     * match returns 0, which looks the same as a match on the first entry.
     */
    public int findPosition(Nationality defNationality) {

        if (defNationality == null || defNationality.getId() == null) {

            return 0;

        } else {

            int count = getCount();
            for (int i = 0; i < count; i++) {
                Nationality c = getItem(i);
                if (c != null && c.getId() != null && c.getId().equals(defNationality.getId())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
