/*
 * Shows a tour ranking, one User per row of item_list_tour_ranking: position, trend arrow, avatar,
 * full name, location and points. The row of the user whose id equals the one given at
 * construction is highlighted with white text on a dark gray background. Every other row is reset
 * to dark gray text on a transparent background, so recycled rows lose the highlight.
 * showPositionInProvince switches all rows between the general and the province position by
 * setting a flag and calling notifyDataSetChanged, which makes the list rebind its visible rows.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

/**
 * Adapter para mostrar el ranking del circuito.
 */
public class AdapterListTourRanking extends ArrayAdapterBase<User> {

    static class ViewHolder {

        TextView tvPosition;
        ImageView ivTrend;
        ImageViewThumbr ivAvatar;
        TextView tvName;
        TextView tvCity;
        TextView tvPoints;
        View vBackground;

    }

    /**
     * Id of the logged-in user; when null, no row is highlighted.
     */
    Long mIDUserLogin;

    /**
     * Read on every bind to choose which position number is shown.
     */
    boolean mPositionInProvince = false;

    public AdapterListTourRanking(Context context, List<User> players, Long idUserLogin) {
        super(context, R.layout.item_list_tour_ranking, players);
        this.mIDUserLogin = idUserLogin;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout
                    .item_list_tour_ranking, parent, false);
            holder = new ViewHolder();
            holder.tvPosition = (TextView) view.findViewById(R.id.item_list_tour_ranking_tv_position);
            holder.ivTrend = (ImageView) view.findViewById(R.id.item_list_tour_ranking_iv_trend);
            holder.ivAvatar = (ImageViewThumbr) view.findViewById(R.id.item_list_tour_ranking_iv_avatar);
            holder.tvName = (TextView) view.findViewById(R.id.item_list_tour_ranking_tv_name);
            holder.tvCity = (TextView) view.findViewById(R.id.item_list_tour_ranking_tv_city);
            holder.tvPoints = (TextView) view.findViewById(R.id.item_list_tour_ranking_tv_points);
            holder.vBackground = view.findViewById(R.id.item_list_tour_ranking_view_background);
            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        User item = getItem(position);


        // Name and surname are joined without trimming: name Ana and surname Ruiz give Ana Ruiz,
        // while a null surname leaves Ana with its trailing space.
        String name = "";
        if (item.name != null) {
            name += item.name + " ";
        }
        if (item.surname != null) {
            name += item.surname;
        }
        holder.tvName.setText(name);

        // The town name comes first, and the separator is added only if some town text was
        // written. Town A and city B give A ,B; a town alone gives A , and a city alone gives B.
        String city = "";
        if (item.town != null && item.town.name != null) {
            city += item.town.name;
        }
        if (city.trim().length() != 0) {
            city += " ,";
        }
        if (item.city != null && item.city.name != null) {
            city += item.city.name;
        }

        // The city line is hidden when it holds nothing but spaces, which also removes it from the
        // layout.
        holder.tvCity.setVisibility(city.trim().length() != 0 ? View.VISIBLE : View.GONE);
        holder.tvCity.setText(city);

        // The province position is shown only once showPositionInProvince(true) asks for it.
        holder.tvPosition.setText(String.valueOf(mPositionInProvince ? item.positionProvince : item.position));
        holder.tvPoints.setText(String.valueOf(item.points));

        // -1 marks an unknown trend. Only the values up and down pick an arrow; anything else
        // hides the arrow but keeps its space with INVISIBLE.
        int drawableTrend = -1;
        if (item.trend.equals("up")) {
            drawableTrend = R.drawable.ic_trend_up_green_24dp;
        } else if (item.trend.equals("down")) {
            drawableTrend = R.drawable.ic_trend_down_red_24dp;
        }
        if (drawableTrend == -1) {
            holder.ivTrend.setVisibility(View.INVISIBLE);
        } else {
            holder.ivTrend.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(drawableTrend).into(holder.ivTrend);
        }

        // Users without an avatar url get the placeholder drawable, so a recycled row doesn't keep
        // another user's avatar.
        if (item.url != null) {
            holder.ivAvatar.loadUrl(item.url, true, true, null);
        } else {
            holder.ivAvatar.loadResource(R.drawable.img_avatar_holder, true, null);
        }

        // Both ids must be non-null for a match, so a user without an id is never highlighted, and
        // neither is any row when the login id is missing.
        if (item.getId() != null && mIDUserLogin != null && item.getId().equals(mIDUserLogin)) {
            holder.tvPosition.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.tvPoints.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.tvCity.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.vBackground.setBackgroundColor(getContext().getResources().getColor(R.color.gray_dark));
        } else {
            holder.tvPosition.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            holder.tvName.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            holder.tvPoints.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            holder.tvCity.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            holder.vBackground.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }

        return view;
    }

    /**
     * Sets the flag and asks for a rebind; as with any adapter change notification, it must be
     * called on the main thread.
     */
    public void showPositionInProvince(boolean showed) {
        this.mPositionInProvince = showed;
        notifyDataSetChanged();
    }

}
