/*
 * Binds each CompetitionHistoric entry to a card in a RecyclerView. onBindViewHolder first
 * collapses the recycled holder. An entry with a non-empty penalization list is drawn by
 * showAsPenalty; any other entry gets its title, trend arrow and colour, points and statistic
 * rows. Statistic rows come from AdapterListStatistic views, copied into the holder's LinearLayout
 * with dividers, and tapping the toolbar expands or collapses them. The holder keeps the bound
 * Competition so its see-competition text can pass it to the listener given at construction.
 */
package com.zalletor.zalletor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListStatistic;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.CompetitionHistoric;
import com.zalletor.zalletor.model.Statistic;
import com.zalletor.zalletor.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterRVHistoric extends RecyclerView.Adapter<AdapterRVHistoric.HistoricHolder> {

    /**
     * This is the list object the caller passed in; setItems clears and refills it in place, so it
     * must be mutable.
     */
    private List<CompetitionHistoric> mData;
    private Context mContext;
    private OnClickSeeCompetitionListener listener;

    public AdapterRVHistoric(List<CompetitionHistoric> mData, Context context, OnClickSeeCompetitionListener listener)
    {
        this.mData = mData;
        this.mContext = context;
        this.listener = listener;
    }



    @NonNull
    @Override
    public HistoricHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_card_player_historic, parent, false);
        return new HistoricHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricHolder holder, int position) {

        CompetitionHistoric currentData = mData.get(position);

        // A null entry returns before anything is reset, so the recycled holder keeps showing
        // whatever it was last bound to.
        if (currentData == null)
            return;

        // A recycled holder may still be expanded from an earlier row, so every bind starts
        // collapsed, with statistics and the see-competition link hidden.
        holder.isToggle = false;
        holder.cntVisibility();

        // Penalty entries return here, so holder.competition is not updated for them;
        // showAsPenalty hides the see-competition link instead.
        if (currentData.penalization != null && !currentData.penalization.isEmpty()) {

            showAsPenalty(holder, currentData);
            return;
        }

        // Nombre del torneo
        if (currentData.competition != null)
            holder.tvTitle.setText(currentData.competition.name);
        else
            holder.tvTitle.setText("");

        // A null trend is passed as an empty string because switching on a null String throws; the
        // empty string reaches setTrend's default branch.
        if (currentData.trendPoints != null)
            setTrend(holder, currentData.trendPoints);
        else
            setTrend(holder, "");

        // Puntos
        if (currentData.points != null)
            holder.tvPoints.setText(currentData.points);
        else
            holder.tvPoints.setText("");

        // And finally set Statistics
        if (currentData.stadistics != null)
            setStatistics(holder, currentData.stadistics);
        else
            setStatistics(holder, new ArrayList<>());


        // The see-competition click listener reads this field when clicked, so it always sends the
        // competition of the latest non-penalty bind.
        holder.competition = currentData.competition;
    }

    /**
     * Method used to show the given statistics and make the toolbar toggle them.
     * @param holder in which these statistics will be set
     * @param statistics that will be shown as current statistic
     *                   through the add to out LinearLayout.
     */
    private void setStatistics(final HistoricHolder holder, List<Statistic> statistics) {

        // The statistics adapter is used only to build row views through getView with no
        // convertView and no parent; its rows are then added to the card's own layout.
        AdapterListStatistic statisticAdapter = new AdapterListStatistic(mContext, statistics);

        // The rows already in the layout are always removed, and only a non-empty list adds new ones.
        holder.llStadistics.removeAllViews();
        if (statisticAdapter.getCount() != 0) {

            // Remove all the current statistics to add the new ones.
            holder.llStadistics.removeAllViews();
            for (int i = 0; i < statisticAdapter.getCount(); i++) {

                View item = statisticAdapter.getView(i, null, null);

                // Add the current statistic on the LinearLayout
                holder.llStadistics.addView(item);

                // Add a divider to separate them so we can see
                holder.llStadistics.addView(ViewUtils.getDivider(mContext, ViewUtils.Orientation.VERTICAL));
            }
        }

        // The listener is replaced on every bind, so a toolbar listener left by showAsPenalty on
        // this recycled holder is overwritten.
        holder.llBar.setOnClickListener(view -> holder.changeToggle());
    }

    /**
     * "up" shows the up arrow and paints title and points green, "down" shows the down arrow in
     * red, and any other value, including the empty string, hides both arrows and paints both
     * texts black.
     */
    private void setTrend(HistoricHolder holder, String trend) {

        switch (trend) {

            case "up":
                holder.ivUp.setVisibility(View.VISIBLE);
                holder.ivDown.setVisibility(View.GONE);

                holder.tvPoints.setTextColor(mContext.getResources().getColor(R.color.green));
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case "down":
                holder.ivUp.setVisibility(View.GONE);
                holder.ivDown.setVisibility(View.VISIBLE);

                holder.tvPoints.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
                break;
            default:

                holder.ivUp.setVisibility(View.GONE);
                holder.ivDown.setVisibility(View.GONE);

                holder.tvPoints.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
        }

    }


    @Override
    public int getItemCount() {

        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Caches the card's child views once per inflated item; isToggle records whether the
     * statistics and see-competition link are currently shown.
     */
    public static class HistoricHolder extends RecyclerView.ViewHolder {

        CardView cvHistoric;
        LinearLayout llBar;
        TextView tvTitle;
        TextView tvPoints;
        ImageView ivUp;
        ImageView ivDown;
        LinearLayout llStadistics;
        LinearLayout llSeeCompetition;
        TextView tvSeeCompetition;
        Boolean isToggle = false;

        private Competition competition;

        private OnClickSeeCompetitionListener listener;

        public HistoricHolder(View itemView, final OnClickSeeCompetitionListener listener) {
            super(itemView);

            this.cvHistoric = itemView.findViewById(R.id.item_list_card_player_historic);
            this.llBar = itemView.findViewById(R.id.item_list_card_player_historic_ll_toolbar);
            this.tvTitle = itemView.findViewById(R.id.item_list_card_player_historic_tv_title);
            this.tvPoints = itemView.findViewById(R.id.item_list_card_player_historic_tv_points);
            this.ivUp = itemView.findViewById(R.id.item_list_card_player_historic_iv_up);
            this.ivDown = itemView.findViewById(R.id.item_list_card_player_historic_iv_down);
            this.llStadistics = itemView.findViewById(R.id.item_list_card_player_historic_ll_stadistics);
            this.tvSeeCompetition = itemView.findViewById(R.id.item_list_card_player_historic_tv_view_tournament);
            this.listener = listener;

            // The lambda reads the competition field when clicked, not when the holder is built,
            // so it picks up whatever onBindViewHolder last stored.
            this.tvSeeCompetition.setOnClickListener(view -> listener.onClickSeeCompetition(competition));

            cntVisibility();
        }

        /**
         * Visible and GONE are applied together to statistics and link, so a collapsed card takes
         * no space for either.
         */
        void cntVisibility () {

            if (isToggle) {

                llStadistics.setVisibility(View.VISIBLE);
                tvSeeCompetition.setVisibility(View.VISIBLE);

            } else {

                llStadistics.setVisibility(View.GONE);
                tvSeeCompetition.setVisibility(View.GONE);
            }
        }

        /**
         * Called from the toolbar listener set in setStatistics; each tap flips the state and
         * applies it immediately.
         */
        public void changeToggle () {

            isToggle= !isToggle;

            cntVisibility();
        }
    }


    /**
     * Replaces the contents of the shared list and redraws every row, since notifyDataSetChanged
     * gives no item-level change information.
     */
    public void setItems(List<CompetitionHistoric> data) {

        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnClickSeeCompetitionListener {
        void onClickSeeCompetition(Competition competition);
    }

    /**
     * Penalty cards show a red title from resources, a blank points field and the down arrow, and
     * list the penalization entries as rows.
     */
    private void showAsPenalty(HistoricHolder holder, CompetitionHistoric currentData) {

        holder.tvTitle.setText(mContext.getResources().getString(R.string.general_penalties));
        holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red));
        holder.tvPoints.setText("");
        holder.ivDown.setVisibility(View.VISIBLE);
        holder.ivUp.setVisibility(View.GONE);

        AdapterListStatistic adapter = new AdapterListStatistic(mContext, currentData.penalization);

        // Old rows are removed only when the penalty adapter has rows to add; otherwise the rows
        // already in the layout stay.
        if (adapter.getCount() != 0) {

            holder.llStadistics.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {

                View item = adapter.getView(i, null, null);

                holder.llStadistics.addView(item);
                holder.llStadistics.addView(ViewUtils.getDivider(mContext, ViewUtils.Orientation.VERTICAL));

            }
        }

        // This toggle flips the statistics visibility directly and never changes isToggle, so the
        // see-competition link stays hidden; the next bind collapses the card again through the
        // isToggle reset.
        holder.llBar.setOnClickListener(view -> {

            if (holder.llStadistics.getVisibility() == View.VISIBLE)
                holder.llStadistics.setVisibility(View.GONE);
            else
                holder.llStadistics.setVisibility(View.VISIBLE);
        });

        // Hidden because a penalty card has no competition bound to send to the listener.
        holder.tvSeeCompetition.setVisibility(View.GONE);
    }
}
