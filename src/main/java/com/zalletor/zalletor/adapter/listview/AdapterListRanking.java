/*
 * Binds a list of User records to ranking rows, recycling each row through a ViewHolder kept as
 * the view's tag. Each row shows the full name, town and city, points, a position number, a trend
 * arrow and an avatar. Two switches steer the binding: isFederateRanking picks pointsRanked over
 * points, and mPositionInProvince, toggled by showPositionInProvince, swaps the national position
 * and trend for the provincial ones. The row whose user id equals mIDUserLogin gets white text on
 * a dark background; every other row has its colours set back, so a recycled row does not carry
 * that highlight.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;
import java.util.Locale;

public class AdapterListRanking extends ArrayAdapterBase<User> {
    /**
     * Set only by the first constructor; when true, the points column shows pointsRanked instead
     * of points.
     */
    boolean    isFederateRanking;
    /**
     * Id of the user whose row is highlighted, set only by the second constructor; while it is
     * null no row is highlighted.
     */
    Long       mIDUserLogin       = null;
    /**
     * When true, rows show the provincial position and trend plus an extra national position
     * label; changed through showPositionInProvince.
     */
    boolean    mPositionInProvince = false;

    public AdapterListRanking(Context context, List<User> objects, boolean isFederateRanking) {
        super(context, R.layout.item_list_tour_ranking, objects);
        this.isFederateRanking = isFederateRanking;

    }

    /**
     * Builds a non-federation ranking that highlights the given user's row, with province mode
     * off.
     */
    public AdapterListRanking(Context context, List<User> objects, Long mIDUserLogin) {
        super(context, R.layout.item_list_tour_ranking, objects);
        this.mIDUserLogin = mIDUserLogin;
        mPositionInProvince = false;
        isFederateRanking = false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View v;
        ViewHolder vh;

        // A fresh row is inflated when there is nothing to recycle or the recycled view's tag is
        // of another type; otherwise the stored holder is reused, which skips the findViewById
        // lookups.
        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_list_ranking, parent, false);
            vh = new ViewHolder();

            vh.tvRankingNational = v.findViewById(R.id.item_list_ranking_tv_ranking_national);
            vh.tvPosition = v.findViewById(R.id.item_list_ranking_tv_position);
            vh.ivTrend = v.findViewById(R.id.item_list_ranking_iv_trend);
            vh.ivAvatar = v.findViewById(R.id.item_list_ranking_iv_avatar);
            vh.tvName = v.findViewById(R.id.item_list_ranking_tv_name);
            vh.tvCity = v.findViewById(R.id.item_list_ranking_tv_city);
            vh.tvPoints = v.findViewById(R.id.item_list_ranking_tv_points);
            vh.vBackground = v.findViewById(R.id.item_list_ranking_view_background);

            v.setTag(vh);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        User user = getItem(position);

        // Name

        String name = (user.name != null ? user.name + " " : "");
        // A null name or surname drops out, and the space is added only after a present name, so
        // name "A" with surname "B" gives "A B" and a null name gives just "B".
        String surname = (user.surname != null ? user.surname : "");
        name = name + surname;
        vh.tvName.setText(name);

        // City

        String city = "";
        city = city + ((user.town != null && user.town.name != null) ? user.town.name : "");
        // The separator is added only when a town name was written, so town "T" with city "C"
        // gives "T ,C", while a missing town gives just "C".
        city = city + (city.trim().length() != 0 ? " ," : "");
        city = city + ((user.city != null && user.city.name != null) ? user.city.name : "");

        // Hidden with GONE when both names are missing, so an empty line takes no space in the
        // row.
        vh.tvCity.setVisibility(city.trim().length() != 0 ? View.VISIBLE : View.GONE);
        vh.tvCity.setText(city);

        // Points

        vh.tvPoints.setText(String.valueOf(isFederateRanking ? user.pointsRanked : user.points));

        // Position

        if (mPositionInProvince) {
            vh.tvRankingNational.setVisibility(View.VISIBLE);

            // Uses the default locale for the number, so national position 12 shows as "RN 12".
            vh.tvRankingNational.setText(String.format(Locale.getDefault(), "RN %d", user.position));
            vh.tvPosition.setText(String.valueOf(user.positionProvince));

            // Trends

            if (user.trendProvince != null) {
                // -1 marks a trend that is neither "up" nor "down"; such a value makes the arrow
                // INVISIBLE, keeping its space, while a null trend removes it with GONE.
                int imageTrend = -1;
                if (user.trendProvince.equals("up")) {
                    imageTrend = R.drawable.ic_trend_up_green_24dp;
                } else if (user.trendProvince.equals("down")) {
                    imageTrend = R.drawable.ic_trend_down_red_24dp;
                }

                if (imageTrend == -1) {
                    vh.ivTrend.setVisibility(View.INVISIBLE);
                }
                else {
                    vh.ivTrend.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(imageTrend)
                            .into(vh.ivTrend);
                }
            } else {
                vh.ivTrend.setVisibility(View.GONE);
            }

        } else {
            // Trends

            if (user.trend != null) {
                // Same mapping as the provincial branch, applied here to the national trend.
                int imageTrend = -1;
                if (user.trend.equals("up")) {
                    imageTrend = R.drawable.ic_trend_up_green_24dp;
                } else if (user.trend.equals("down")) {
                    imageTrend = R.drawable.ic_trend_down_red_24dp;
                }

                if (imageTrend == -1) {
                    vh.ivTrend.setVisibility(View.INVISIBLE);
                }
                else {
                    vh.ivTrend.setVisibility(View.VISIBLE);
                    Glide.with(getContext())
                            .load(imageTrend)
                            .into(vh.ivTrend);
                }
            } else {
                vh.ivTrend.setVisibility(View.GONE);
            }

            // The national label belongs to province mode only, so it is hidden here in case a
            // recycled row still shows it.
            vh.tvRankingNational.setVisibility(View.GONE);
            vh.tvPosition.setText(String.valueOf(user.position));
        }

        // Image

        if (user.url != null) {
            // Users without a URL get the placeholder avatar drawable instead.
            vh.ivAvatar.loadUrl(user.url, true, true, null);
        }
        else {
            vh.ivAvatar.loadResource(R.drawable.img_avatar_holder, true, null);
        }

        // Both ids are checked for null first because equals is called on user.getId().
        if (user.getId() != null && mIDUserLogin != null && user.getId().equals(mIDUserLogin)) {
            vh.tvPosition.setTextColor(getContext().getResources().getColor(R.color.white));
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            vh.tvPoints.setTextColor(getContext().getResources().getColor(R.color.white));
            vh.vBackground.setBackgroundColor(getContext().getResources().getColor(R.color.gray_dark));
        }
        else {
            vh.tvPosition.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            vh.tvName.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            vh.tvPoints.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
            vh.vBackground.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }

        return v;
    }

    /**
     * Changes which position every row shows and redraws the list through notifyDataSetChanged.
     */
    public void showPositionInProvince(boolean showFlagProvince) {
        mPositionInProvince = showFlagProvince;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's child views so they are looked up once per inflated row.
     */
    static class ViewHolder {
        TextView                  tvRankingNational;
        TextView                  tvPosition;
        ImageView                 ivTrend;
        ImageViewThumbr           ivAvatar;
        TextView                  tvName;
        TextView                  tvCity;
        TextView                  tvPoints;
        ImageView                 imvCountry;
        View                      vBackground;
    }
}
