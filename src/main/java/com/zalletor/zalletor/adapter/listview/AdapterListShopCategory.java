/*
 * Binds each ShopCategory in the list to a row from item_list_shop_category, showing its name and
 * loading its image through the custom image view. getView reuses a recycled row when its tag
 * already holds a view holder. Otherwise it inflates a row and caches its two child views in a new
 * holder, so findViewById runs only once per inflated row.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.ShopCategory;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

/**
 * Adapter listview para mostrar categorías de una tienda.
 */
public class AdapterListShopCategory extends ArrayAdapterBase<ShopCategory> {

    /**
     * Caches the row's name text view and image view. It is stored as the row's tag so a recycled
     * row can be rebound without searching its view tree again.
     */
    static class ShopCategoryViewHolder {

        TextView shopCategoryNameTexView;
        ImageViewThumbr shopCategoryImageView;

    }

    public AdapterListShopCategory(Context context, List<ShopCategory> shopCategories) {
        super(context, R.layout.item_list_shop_category, shopCategories);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View view;

        ShopCategoryViewHolder holder;

        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ShopCategoryViewHolder) {
            view = convertView;
            holder = (ShopCategoryViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false: the parent only supplies layout parameters, and the list adds
            // the returned row itself.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_shop_category,
                    parent, false);

            holder = new ShopCategoryViewHolder();
            holder.shopCategoryNameTexView = (TextView) view.findViewById(R.id.item_list_shop_category_tv_name);
            holder.shopCategoryImageView = (ImageViewThumbr) view.findViewById(R.id.item_list_shop_category_iv_image);

            view.setTag(holder);
        }

        ShopCategory shopCategory = getItem(position);

        holder.shopCategoryNameTexView.setText(shopCategory.name);

        holder.shopCategoryImageView.loadUrl(shopCategory.image, false, false, null);

        return view;
    }

}
