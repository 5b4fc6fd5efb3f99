/*
 * Shows PhoneCode entries in a spinner as the code followed by a plus sign and the id, in both the
 * closed spinner and the dropdown. Each method inflates or reuses one text row cached through
 * ViewHolder, and getView alone adds white-on-green styling when the constructor flag is set.
 * findPosition maps an entry back to its list index by id.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.PhoneCode;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AdapterSpinnerPhoneCode extends ArrayAdapterBase<PhoneCode> {

    boolean mViewInGreen;

    public AdapterSpinnerPhoneCode(Context context, List<PhoneCode> phoneCodeList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, phoneCodeList);

        mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is reused only when tagged with this ViewHolder; otherwise a new row is inflated,
        // tagged and given fonts once.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvPhoneCode = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PhoneCode phoneCode = getItem(position);
        // For example, code "AB" with id 12 becomes "AB +12". The %d conversion requires getId to
        // return an integral value, and Locale.getDefault makes the digits follow the device
        // locale.
        holder.tvPhoneCode.setText(String.format(Locale.getDefault(), "%s +%d", phoneCode.getCode(),phoneCode.getId()));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvPhoneCode = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PhoneCode phoneCode = getItem(position);
        holder.tvPhoneCode.setText(String.format(Locale.getDefault(), "%s +%d", phoneCode.getCode(),phoneCode.getId()));

        // The text color is set only when the flag is on and is never reset.
        if (mViewInGreen) {
            holder.tvPhoneCode.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvPhoneCode;
    }


    /**
     * Matches on id alone, using Objects.equals. Because the id is the number shown after the plus
     * sign, two entries sharing that number resolve to the first one. A null argument, a null id
     * or no match returns 0.
     */
    public int findPosition(PhoneCode defPhoneCode) {

        if (defPhoneCode == null || defPhoneCode.getId() == null) {

            return 0;

        } else {

            int count = getCount();
            for (int i = 0; i < count; i++) {
                PhoneCode c = getItem(i);
                if (c != null && c.getId() != null && Objects.equals(c.getId(), defPhoneCode.getId())) {
                    return i;
                }
            }
        }
        return 0;
    }
}
