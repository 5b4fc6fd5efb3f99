/*
 * Binds RankingPro entries to rows showing a title, position, points and an optional federation
 * name. Items are read straight from the list given to the constructor, and rows are recycled
 * through a ViewHolder kept as the view's tag, with fonts set up only when a row is first
 * inflated.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.RankingPro;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.List;

public class AdapterListRankingPro extends ArrayAdapterBase<RankingPro> {
    /**
     * The same list handed to the base adapter; getView reads from it by position rather than
     * through getItem.
     */
    private List<RankingPro> rankings;

    public AdapterListRankingPro(Context context, List<RankingPro> objects) {
        super(context, R.layout.item_list_tour_ranking, objects);
        rankings = objects;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        View v;
        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof AdapterListRanking.ViewHolder)) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_list_pro_ranking, parent, false);
            vh = new ViewHolder();

            vh.tvTitle = v.findViewById(R.id.item_list_pro_ranking_tv_title);
            vh.tvPosition = v.findViewById(R.id.item_list_pro_ranking_tv_position);
            vh.tvPoints = v.findViewById(R.id.item_list_pro_ranking_tv_points);
            vh.tvFederation = v.findViewById(R.id.item_list_pro_ranking_tv_federation);

            v.setTag(vh);

            // Fonts are applied only on inflation; a recycled row keeps the fonts it got when it
            // was created.
            FontUtils.setupFonts(v);
        } else {
            v = convertView;
            vh = (ViewHolder) v.getTag();
        }

        // Position must lie within the rankings list, or get throws IndexOutOfBoundsException.
        RankingPro ranking = rankings.get(position);
        vh.tvTitle.setText(ranking.title);
        // Position and points are turned into text with String.valueOf, since setText with a bare
        // int would be read as a resource id.
        vh.tvPosition.setText(String.valueOf(ranking.position));
        vh.tvPoints.setText(String.valueOf(ranking.points));
        // With a null federation, the view's visibility and text are left as they already were.
        if (ranking.federation != null) {
            vh.tvFederation.setVisibility(View.VISIBLE);
            vh.tvFederation.setText(ranking.federation);
        }

        return v;
    }

    static class ViewHolder {
        TextView                  tvTitle;
        TextView                  tvPosition;
        TextView                  tvPoints;
        TextView                  tvTournamentsPlayed;
        TextView                  tvFederation;
    }
}
