/*
 * Supplies Category rows to a spinner, labelled by name. The closed view's text is forced to
 * white, while the drop-down keeps the layout's colors. Both view methods reuse a recycled row
 * whose tag holds this class's ViewHolder, or else inflate a new one, cache its text view and
 * apply fonts. findPosition maps a category back to its row by id.
 */
package com.zalletor.zalletor.adapter.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterSpinnerCategoryWhite extends ArrayAdapterBase<Category> {

    public AdapterSpinnerCategoryWhite(Context context, List<Category> categories) {
        super(context, R.layout.item_spinner_category, categories);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_category, null, false);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_category_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }
        // The item is used without a null check, so the list handed in must hold no null
        // categories.
        Category item = getItem(position);
        vh.tvName.setText(item.name);


        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_category, null, true);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_spinner_category_tv);
            convertView.setTag(vh);
            FontUtils.setupFonts(convertView);
        }

        Category item = getItem(position);
        vh.tvName.setText(item.name);

        // The color is applied on every call rather than only at inflation, so it holds for reused
        // rows as well as new ones.
        vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
    }

    /**
     * An id of -1 counts as no selection and returns 0 at once. Otherwise the first row with an
     * equal id is chosen, and a miss also returns 0, the same as the first row.
     */
    public int findPosition(Category category) {
        if (category == null || category.getId() == null || category.getId().longValue() == -1L) {
            return 0;
        }
        int pos = 0;
        int categoryCount = getCount();
        for (int i = 0; i < categoryCount; i++) {
            Category c = getItem(i);
            if (c != null && c.getId() != null && c.getId().equals(category.getId())) {
                pos = i;
                break;
            }
        }
        return pos;
    }
}
