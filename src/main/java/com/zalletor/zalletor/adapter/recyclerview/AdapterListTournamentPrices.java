/*
 * Shows a list of CompetitionInscriptionsInfo entries as rows with a date and four price strings:
 * cash and card, each in a regular and a membership form. onCreateViewHolder inflates the row and
 * the holder caches its five text views once, then onBindViewHolder copies one entry's values into
 * them by position. The list is held by reference, so a caller that changes it must notify the
 * adapter itself.
 */
package com.zalletor.zalletor.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo;
import com.zalletor.zalletor.model.CompetitionInscriptionsInfoPrices;
import com.zalletor.zalletor.utils.ExtentionsKt;

import java.util.ArrayList;

public class AdapterListTournamentPrices extends RecyclerView.Adapter<AdapterListTournamentPrices.TournamentPricesViewHolder> {
    private ArrayList<CompetitionInscriptionsInfo> mInscriptionPriceList;
    private Context mContext;

    /**
     * Looks up each TextView once per inflated row, so rebinding only sets text.
     */
    static class TournamentPricesViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvCashRegular;
        TextView tvCashMembership;
        TextView tvCardRegular;
        TextView tvCardMembership;

        TournamentPricesViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.date);
            tvCashRegular = itemView.findViewById(R.id.cash_regular);
            tvCashMembership = itemView.findViewById(R.id.cash_membership);
            tvCardRegular = itemView.findViewById(R.id.card_regular);
            tvCardMembership = itemView.findViewById(R.id.card_membership);
        }
    }

    public AdapterListTournamentPrices(Context context, ArrayList<CompetitionInscriptionsInfo> inscriptionPriceList) {
        mContext = context;
        mInscriptionPriceList = inscriptionPriceList;
    }

    @NonNull
    @Override
    public TournamentPricesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_tournament_details_info_prices_item, parent, false);
        return new AdapterListTournamentPrices.TournamentPricesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TournamentPricesViewHolder viewHolder, int position) {
        CompetitionInscriptionsInfo item = mInscriptionPriceList.get(position);
        CompetitionInscriptionsInfoPrices prices = item.getPrices();
        // The date goes through the formatTo extension with the dd/MM/yyyy pattern; the price
        // strings below are shown exactly as given.
        viewHolder.tvDate.setText(ExtentionsKt.formatTo(item.getDate(), mContext, null, "dd/MM/yyyy"));

        String cashRegular = prices.getCashRegular();
        viewHolder.tvCashRegular.setText(cashRegular);

        String cashMembership = prices.getCashMembership();
        viewHolder.tvCashMembership.setText(cashMembership);

        String cardRegular = prices.getCardRegular();
        viewHolder.tvCardRegular.setText(cardRegular);

        String cardMembership = prices.getCardMembership();
        viewHolder.tvCardMembership.setText(cardMembership);
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size at the moment of the call.
        return mInscriptionPriceList.size();
    }
}
