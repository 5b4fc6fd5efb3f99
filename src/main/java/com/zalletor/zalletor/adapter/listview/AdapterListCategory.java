/*
 * Shows categories as single text rows for a spinner. The closed spinner and its open dropdown use
 * the same white city-spinner layout. Each name is passed through CategoriesUtil to get its
 * international display text. findPosition maps a category back to its row index by id, for
 * preselecting the spinner.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.utils.CategoriesUtil;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListCategory extends ArrayAdapterBase<Category> {
    static class ViewHolder {
        TextView tvName;
    }

    public AdapterListCategory(Context context, List<Category> items) {
        super(context, R.layout.item_spinner_city_white, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_city_white, parent, false);

            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_spinner_city_tv);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new CategoriesUtil is built on every getView call to translate the category name.
        CategoriesUtil categoriesUtil = new CategoriesUtil(getContext());
        Category category = getItem(position);
        holder.tvName.setText(categoriesUtil.getInternationalCategory(category.name));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Reusing getView makes the dropdown entries look the same as the selected item.
        return getView(position, convertView, parent);
    }

    /**
     * Returns the index of the first item whose id equals the given category's id. A null
     * category, a null id, an id of -1, or no match all give 0. For example, with item ids 3, 7
     * and 9, looking up 7 returns 1 and looking up 5 returns 0.
     */
    public int findPosition(Category category) {
        if (category == null || category.getId() == null || category.getId() == -1) {
            return 0;
        }

        for (int i = 0; i < getCount(); i++) {
            Category cat = getItem(i);
            // getId can return null, so the id is a boxed number and equals is needed to compare
            // values rather than references.
            if (cat != null && cat.getId() != null && cat.getId().equals(category.getId())) {
                return i;
            }
        }

        return 0;
    }
}
