/*
 * Supplies Brand rows to a spinner, showing each brand's name in one row layout for both the
 * closed view and the drop-down list. Each view method first tries to reuse the recycled row whose
 * tag holds this class's ViewHolder. Otherwise it inflates a new row, caches its text view in the
 * tag and applies fonts once. The green flag, fixed at construction, restyles only the closed
 * view. findPosition maps a brand back to its index so callers can preselect it.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Brand;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerBrand extends ArrayAdapterBase<Brand> {

    /**
     * When true, getView paints the selected row with white text on a green background, while
     * drop-down rows keep the layout's own colors.
     */
    boolean mViewInGreen;

    public AdapterSpinnerBrand(Context context, List<Brand> brands, boolean viewInGreen) {
        super(context, R.layout.item_spinner_city_white, brands);

        this.mViewInGreen = viewInGreen;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        // The instanceof test guards the cast, so a recycled row tagged with any other object is
        // dropped and a fresh one is inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            // Fonts are set up only when a row is first inflated; a reused row keeps the typeface
            // from its first pass.
            FontUtils.setupFonts(convertView);
        }

        Brand item = getItem(position);
        vh.tvName.setText(item.name);

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        Brand item = getItem(position);
        vh.tvName.setText(item.name);

        // The colors are set only when the flag is true, so with the flag false the row shows
        // whatever colors the layout defines.
        if (mViewInGreen) {
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.green));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * Matches by name, not by id, and returns the first index whose name equals the brand's. A
     * null brand, a null name or no match all give 0, the same value as the first row.
     */
    public int findPosition(Brand brand) {
        if (brand == null || brand.name == null) {
            return 0;
        }
        int pos = 0;
        int brandCount = getCount();
        for (int i = 0; i < brandCount; i++) {
            Brand b = getItem(i);
            if (b != null && b.name != null && b.name.equals(brand.name)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

}
