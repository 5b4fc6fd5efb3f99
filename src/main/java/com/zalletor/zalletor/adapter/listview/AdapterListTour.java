/*
 * Shows each Tour as a row of item_list_tour with its image, name, a played/total text and a
 * progress bar. Rows are reused when their tag is a ViewHolder, or else inflated with their views
 * cached and fonts applied. A null tour produces an empty View without a holder tag, which is
 * therefore never reused as a row.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Tour;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

/**
 * Adapter para mostrar los circuitos.
 */
public class AdapterListTour extends ArrayAdapterBase<Tour> {

    static class ViewHolder {

        TextView tvName;
        TextView tvProgress;
        ImageViewThumbr ivImage;
        ProgressBar pbProgress;
    }

    public AdapterListTour(Context context, List<Tour> tours) {
        super(context, R.layout.item_list_tour, tours);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_tour, parent,
                    false);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.item_list_tour_tv_name);
            holder.tvProgress = (TextView) view.findViewById(R.id.item_list_tour_tv_progress);
            holder.ivImage = (ImageViewThumbr) view.findViewById(R.id.item_list_tour_iv_image);
            holder.pbProgress = (ProgressBar) view.findViewById(R.id.item_list_tour_progress);

            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        Tour tour = getItem(position);
        if (tour == null) {
            return new View(getContext());
        }

        holder.ivImage.loadUrl(tour.url);

        // A null name becomes an empty text, so a recycled row doesn't keep the previous tour's
        // name.
        String name = "";
        if (tour.name != null) {
            name = name + tour.name;
        }
        holder.tvName.setText(name);

        // Played 3 of 8 tournaments shows 3/8 and a bar with max 8 and progress 3, using the blue
        // drawable; 8 of 8 switches to the red drawable.
        String progress = tour.playedTournaments + "/" + tour.numTournaments;
        holder.tvProgress.setText(progress);

        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum.
        holder.pbProgress.setMax(tour.numTournaments);
        holder.pbProgress.setProgress(tour.playedTournaments);

        // A tour with no tournaments would leave a bar whose maximum is 0, so the maximum is reset
        // to 10 with progress 0 to draw an empty bar.
        if (tour.numTournaments == 0 && tour.playedTournaments == 0) {
            holder.pbProgress.setMax(10);
            holder.pbProgress.setProgress(0);
        } else {
            if (tour.numTournaments == tour.playedTournaments) {
                holder.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_red));
            } else {
                holder.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_blue));
            }
        }

        return view;
    }

}
