/*
 * Binds League items into list rows built from item_list_league, and reuses each row's child views
 * through a ViewHolder stored as the row's tag. For each item, getView loads the thumbnail and
 * sets the name, a status colour bar and label, a date range and an enrolled highlight. Every
 * branch sets both the visible and the hidden state of the views it touches, so a recycled row
 * never keeps values from the league it showed before.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.StatusUtil;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

public class AdapterListLeague extends ArrayAdapterBase<League> {

    public AdapterListLeague(final Context context, final List<League> tours) {
        super(context, R.layout.item_list_league, tours);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses convertView only when its tag is this adapter's ViewHolder; any other view, or a
        // view with no tag, is replaced by a freshly inflated row whose lookups are cached in a
        // new holder.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league, parent, false);
            holder = new ViewHolder();
            holder.ivImage = (ImageViewThumbr) convertView.findViewById(R.id.item_list_league_iv_image);
            holder.ivEnrolled= (ImageView) convertView.findViewById(R.id.item_list_league_iv_enrolled);
            holder.llRoot= (RelativeLayout) convertView.findViewById(R.id.item_list_league_ll_root);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.item_list_league_tv_status);
            holder.tvMonths = (TextView) convertView.findViewById(R.id.item_list_league_tv_months);
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_league_tv_name);
            holder.vStatus = convertView.findViewById(R.id.item_list_league_v_status);

            convertView.setTag(holder);
            // Fonts are applied once, when the row is inflated, because recycled rows keep the
            // typefaces set here.
            FontUtils.setupFonts(convertView);
        }
        League league = getItem(position);
        // A null item gets a bare, empty View that is not tagged, so the list cannot reuse it as a
        // league row later.
        if (league == null) {
            return new View(getContext());
        }
        holder.ivImage.loadUrl(league.url, false, false,null);

        String name = "";
        if (league.name != null) {
            name = league.name;
        }
        holder.tvName.setText(name);

        // The colour from league.getStatusColor() is only a first value: when StatusUtil knows the
        // status, the block below overwrites it with that status's own colour.
        int color = getContext().getResources().getColor(league.getStatusColor());
        holder.vStatus.setBackgroundColor(color);

        // When the status id matches a StatusUtil entry, the bar and the label both take that
        // entry's colour and the label shows its name. When it does not match, both views become
        // INVISIBLE, so the space they take in the row layout is kept.
        StatusUtil statusUtil = StatusUtil.findById(league.status);
        if (statusUtil != null)
        {   holder.vStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.vStatus.setBackgroundColor(getContext().getResources().getColor(statusUtil.color));
            holder.tvStatus.setText(getContext().getResources().getString(statusUtil.name));
            holder.tvStatus.setTextColor(getContext().getResources().getColor(statusUtil.color));
        }
        else
        {
            holder.vStatus.setVisibility(View.INVISIBLE);
            holder.tvStatus.setVisibility(View.INVISIBLE);
        }

        String datesLbl = "";
        // Start "A" and finish "a" compare equal ignoring case, so the label is just "A". Start
        // "A" and finish "B" give "A - B". If either value is null, the label is the empty string.
        if (league.startDate != null && league.finishDate != null) {
            if (league.startDate.equalsIgnoreCase(league.finishDate)) {
                datesLbl = league.startDate;
            } else {
                datesLbl = league.startDate + " - " + league.finishDate;
            }
        }
        holder.tvMonths.setText(datesLbl);

        // Both branches set the background and the enrolled icon, so a recycled row never keeps
        // the other state. Enrolled rows use R.color.enrolled; all others use white, and their
        // icon is GONE.
        if (league.enrolled){
            holder.llRoot.setBackgroundColor(getContext().getResources().getColor(R.color.enrolled));
            holder.ivEnrolled.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.ivEnrolled.setVisibility(View.GONE);
            holder.llRoot.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

    static class ViewHolder {
        RelativeLayout llRoot;
        ImageViewThumbr ivImage;
        TextView tvStatus;
        TextView tvMonths;
        TextView tvName;
        View vStatus;
        ImageView ivEnrolled;
    }
}
