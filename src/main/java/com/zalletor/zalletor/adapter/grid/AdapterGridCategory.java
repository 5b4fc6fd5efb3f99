/*
 * Binds Category items into grid cells that show the category name and a trailing "next" arrow.
 * Each cell's child views are looked up once and cached in a ViewHolder stored as the cell's tag.
 * A locked category gets an incidence label appended to its name, and its arrow is always hidden.
 * For every other row, an adapter-wide flag decides whether the arrow shows, and showButtonBracket
 * changes that flag and redraws the grid.
 */
package com.zalletor.zalletor.adapter.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterGridCategory extends ArrayAdapterBase<Category> {
    /**
     * Holds the child views found when a cell is first inflated, so recycled cells skip the
     * findViewById lookups.
     */
    static class ViewHolder{
        TextView tvName;
        LinearLayout llPrice;
        TextView tvPrice;
        ImageView ivNext;
    }

    /**
     * Controls the arrow only on unlocked rows; the constructor starts it as true.
     */
    boolean mShowButtonBracket;

    public AdapterGridCategory(Context context, List<Category> items) {
        super(context, R.layout.item_grid_category, items);
        mShowButtonBracket = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell is inflated when there is nothing to recycle or the recycled view's tag is
        // not this adapter's holder, because the cast below needs that type.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_category, parent, false);

            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_grid_category_tv_text);
            holder.ivNext = convertView.findViewById(R.id.item_grid_category_iv_next);
            holder.llPrice = convertView.findViewById(R.id.item_grid_category_ll_price);
            holder.tvPrice = convertView.findViewById(R.id.item_grid_category_tv_price);
            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Category category = getItem(position);

        if (category != null && category.name != null) {
            holder.tvName.setText(category.name);

            if (category.isLocked()) {
                String incidenceString = getContext().getResources().getString(R.string.generic_text_category_incidence);

                // Falls back to a literal label if the resource lookup yields null.
                if (incidenceString == null) {
                    incidenceString = "INCIDENTADA";
                }

                // Appending after setText puts the suffix after the name, e.g. a category named
                // "Senior" shows as "Senior - " followed by the incidence label.
                holder.tvName.append(" - " + incidenceString);

                holder.ivNext.setVisibility(View.GONE);
                // The early return keeps the arrow flag below from making the arrow visible again
                // on a locked row.
                return convertView;
            }
        }

        holder.ivNext.setVisibility(mShowButtonBracket ? View.VISIBLE : View.GONE);

        return convertView;
    }

    public void showButtonBracket(boolean showBracket) {
        mShowButtonBracket = showBracket;
        // Notifying forces visible cells back through getView, so the new flag takes effect at
        // once.
        notifyDataSetChanged();
    }
}
