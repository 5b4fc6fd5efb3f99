/*
 * Shows ShopConfig.Expiration entries in a spinner by their name field, inflating one text-row
 * layout for both the closed spinner and the dropdown. Only getView applies the green styling;
 * dropdown rows keep the layout's colors. findPosition turns a stored expiration name back into a
 * list index for preselection.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.ShopConfig;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerExpirationStore extends ArrayAdapterBase<ShopConfig.Expiration> {

    /**
     * Fixed at construction; read only by getView, so the dropdown is never recolored.
     */
    boolean mViewInGreen;

    public AdapterSpinnerExpirationStore(Context context, List<ShopConfig.Expiration> formatDateList, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, formatDateList);

        mViewInGreen = viewInGreen;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A view is reused only if it is tagged with this ViewHolder; otherwise a new row is
        // inflated and tagged, so the else branch only casts ViewHolder tags.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);

            // Applied once per inflated row; a reused row keeps its fonts.
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopConfig.Expiration expires = getItem(position);
        holder.tvName.setText(expires.name);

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

        ShopConfig.Expiration expires = getItem(position);
        holder.tvName.setText(expires.name);

        // Colors are set only when the flag is on and are never reset, so with the flag off the
        // layout's colors stay.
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
     * Matches by name using String.equals, so the comparison is exact and case-sensitive. A null
     * argument, or a name matching no entry, returns 0, which cannot be told apart from a match at
     * index 0. For example, a name held by the third entry returns 2.
     */
    public int findPosition(String findExpiration) {
        if (findExpiration == null)
            return 0;
        
        int count = getCount();
        for (int i = 0; i < count; i++) {
            ShopConfig.Expiration expires = getItem(i);
            if (expires != null && expires.name.equals(findExpiration)) {
                return i;
            }
        }
        return 0;
    }
}
