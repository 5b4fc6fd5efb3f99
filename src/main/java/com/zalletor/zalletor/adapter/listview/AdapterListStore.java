/*
 * Fills item_list_store rows for shop items: brand and first product image through Glide, title,
 * description, current and crossed-out previous price, a favourite toggle and the remaining time.
 * Each row's holder caches its nine child views. The favourite icon keeps its current state as a
 * Boolean tag. A click reports that state, the item id and the row position to the
 * OnFavouriteClicked callback given at construction. Binding runs inside a try block, so an
 * exception while filling a row is printed and the row is still returned.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.ShopItem;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListStore extends ArrayAdapterBase<ShopItem> {

    /**
     * Implemented by the screen that owns the list; state is the favourite state the icon showed
     * before the click, not the new one.
     */
    public interface OnFavouriteClicked {
        void onChangeFavourite(View view, boolean state, int id, int position);
    }

    /**
     * Kept for Glide and resource lookups; it is the same Context passed to the base adapter.
     */
    private Context context;
    private OnFavouriteClicked onFavouriteClicked;

    static class ViewHolder {

        ImageView ivFavourite;
        ImageView ivBrand;
        ImageView ivProduct;
        TextView tvCurrentPrice;
        TextView tvPreviousPrice;
        TextView tvTitle;
        TextView tvDescription;
        TextView tvExpiration;
        LinearLayout llLayout;
    }

    public AdapterListStore(Context context, List<ShopItem> shopItems,
                            OnFavouriteClicked onFavouriteClicked) {
        super(context, R.layout.item_list_store, shopItems);

        this.context = context;
        this.onFavouriteClicked = onFavouriteClicked;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_store, parent,
                    false);
            holder = new ViewHolder();
            holder.llLayout = (LinearLayout) view.findViewById(R.id.item_list_store_ll_layout);
            holder.ivFavourite = (ImageView) view.findViewById(R.id.item_list_store_iv_favourite);
            holder.ivBrand = (ImageView) view.findViewById(R.id.item_list_store_iv_brand);
            holder.ivProduct = (ImageView) view.findViewById(R.id.item_list_store_iv_product);
            holder.tvCurrentPrice = (TextView) view.findViewById(R.id.item_list_store_tv_currentPrice);
            holder.tvPreviousPrice = (TextView) view.findViewById(R.id.item_list_store_tv_previousPrice);
            holder.tvTitle = (TextView) view.findViewById(R.id.item_list_store_tv_title);
            holder.tvDescription = (TextView) view.findViewById(R.id.item_list_store_tv_description);
            holder.tvExpiration = (TextView) view.findViewById(R.id.item_list_store_tv_expiration);

            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        try {
            ShopItem shopItem = getItem(position);

            Glide.with(context)
                    .load(shopItem.store_brand.image)
                    .into(holder.ivBrand);
            // Items without images load a null model, so Glide clears the product image instead of
            // leaving the picture from the item this recycled row showed before.
            if (shopItem.images.length > 0) {
                Glide.with(context)
                        .load(shopItem.images[0])
                        .into(holder.ivProduct);
            } else {
                Glide.with(context)
                        .load((String) null)
                        .into(holder.ivProduct);
            }
            holder.tvTitle.setText(shopItem.title);
            holder.tvDescription.setText(shopItem.description);

            // A discount is shown only when the discounted price is non-empty and differs from the
            // original. For example, discounted 9.99, original 14.99 and currency € give 9.99€ as
            // current and 14.99€ as previous; a discounted price equal to the original shows only
            // the original.
            if (shopItem.price_discounted != null && !shopItem.price_discounted.isEmpty()
                    && !shopItem.price_discounted.equals(shopItem.price_original)) {
                holder.tvCurrentPrice.setText(String.format("%s%s", shopItem.price_discounted,
                        shopItem.currency));
                holder.tvPreviousPrice.setText(String.format("%s%s", shopItem.price_original,
                        shopItem.currency));
            } else {
                holder.tvCurrentPrice.setText(String.format("%s%s", shopItem.price_original,
                        shopItem.currency));
                holder.tvPreviousPrice.setText("");
            }
            // The strike-through flag is OR-ed into the existing paint flags, keeping the others.
            // On rows without a discount the previous price text is empty, so nothing is drawn.
            holder.tvPreviousPrice.setPaintFlags(holder.tvPreviousPrice.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            // The item's link is stored as the row layout's tag, for whoever handles clicks on
            // that layout.
            holder.llLayout.setTag(shopItem.link);

            // The listener is set on every bind, replacing the one left from the row's previous
            // item. At click time it reads the item again using the captured position.
            holder.ivFavourite.setOnClickListener(v -> {
                boolean state = (boolean) v.getTag();
                ShopItem item = getItem(position);
                int shopId = item.id;
                onFavouriteClicked.onChangeFavourite(v, state, shopId, position);
            });

            // favourite equal to 0 means not favourite and gets the outline icon; any other value
            // gets the filled icon. The tag set here is what the click listener reads.
            if (shopItem.favourite == 0) {
                holder.ivFavourite.setTag(false);
                holder.ivFavourite.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_favorite_border_white_24dp));
                holder.ivFavourite.setColorFilter(context.getResources()
                        .getColor(R.color.green_dark_light));
            } else {
                holder.ivFavourite.setTag(true);
                holder.ivFavourite.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_favorite_white_24dp));
                holder.ivFavourite.setColorFilter(context.getResources()
                        .getColor(R.color.green_dark_light));
            }

            holder.tvExpiration.setText(shopItem.remaining_time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

}
