/*
 * Feeds an ExpandableListView with the user's inscriptions: mHeaders holds the group keys in
 * display order, and mItems maps each key to its inscriptions. Group rows turn the key into a
 * title. Child rows show name, category, time and a payment label, and route taps to two listener
 * interfaces: one for opening an inscription, one for cancelling or paying. setDeleteMode toggles
 * the cancel buttons and refreshes the list, while addAll replaces the contents without
 * refreshing.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.databinding.ItemListInscriptionPullBinding;
import com.zalletor.zalletor.databinding.ItemListTitleBinding;
import com.zalletor.zalletor.model.Inscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My inscriptions grouped by kind ("tournament", "pull", "league"). A row opens the inscription;
 * in delete mode editable rows show a cancel button; rows that can be paid offer the payment.
 */
public class AdapterListInscriptions extends BaseExpandableListAdapter {

    public interface OnClickCancelInscriptionListener {
        void onClickCancelTournament(Inscription inscription);

        void onClickCancelPull(Inscription inscription);

        void onPaymentClick(Inscription inscription, boolean isCreditCard);
    }

    public interface onClickInscriptionListener {
        void onClickInscription(Inscription inscription);
    }

    private final Context mContext;
    /**
     * The list and the map are the same instances the caller passed in, so addAll rewrites the
     * caller's collections too.
     */
    private final List<String> mHeaders;
    private final Map<String, List<Inscription>> mItems;
    private OnClickCancelInscriptionListener mCancelListener;
    private onClickInscriptionListener mInscriptionListener;
    private boolean mDeleteMode = false;

    public AdapterListInscriptions(Context context, List<String> headers,
                                   HashMap<String, List<Inscription>> items, Object unused) {
        mContext = context;
        mHeaders = headers;
        mItems = items;
    }

    public void setOnClickCancelInscriptionListener(OnClickCancelInscriptionListener listener) {
        mCancelListener = listener;
    }

    public void setOnClickInscriptionListener(onClickInscriptionListener listener) {
        mInscriptionListener = listener;
    }

    public void setDeleteMode(boolean deleteMode) {
        mDeleteMode = deleteMode;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the list redraws with the new data only at a later
     * refresh such as setDeleteMode.
     */
    public void addAll(List<String> headers, Map<String, List<Inscription>> items) {
        mHeaders.clear();
        mItems.clear();
        mHeaders.addAll(headers);
        mItems.putAll(items);
    }

    /**
     * Number of inscriptions in all groups.
     */
    public int getCount() {
        int count = 0;
        // For groups holding 2 and 3 inscriptions the result is 5. Map keys missing from mHeaders
        // still count here, although they are never shown as groups.
        for (List<Inscription> list : mItems.values()) count += list.size();
        return count;
    }

    @Override
    public int getGroupCount() {
        return mHeaders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Inscription> list = mItems.get(mHeaders.get(groupPosition));
        // A header without an entry in the map yields an empty group instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mHeaders.get(groupPosition);
    }

    @Override
    public Inscription getChild(int groupPosition, int childPosition) {
        return mItems.get(mHeaders.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions that shift when the data changes, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemListTitleBinding binding = ItemListTitleBinding.inflate(LayoutInflater.from(mContext), parent, false);
        String header = getGroup(groupPosition);
        int title;
        // Only "league" and "pull" are matched; "tournament" and any other key get the tournament
        // title.
        if ("league".equals(header)) title = R.string.inscriptions_type_ligue;
        else if ("pull".equals(header)) title = R.string.drawer_pulls;
        else title = R.string.inscriptions_type_tournement;
        binding.itemListTitleTvText.setText(title);
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemListInscriptionPullBinding binding = ItemListInscriptionPullBinding.inflate(LayoutInflater.from(mContext), parent, false);
        final Inscription inscription = getChild(groupPosition, childPosition);
        final boolean isPull = "pull".equals(getGroup(groupPosition));

        // The name comes from the first of competition, league and club that is present, else an
        // empty string.
        String name = null;
        if (inscription.competition != null) name = inscription.competition.name;
        else if (inscription.league != null) name = inscription.league.name;
        else if (inscription.club != null) name = inscription.club.name;
        binding.itemListInscriptionPullTvClub.setText(name != null ? name : "");
        binding.itemListInscriptionPullTvCategoryPlayers.setText(inscription.category != null ? inscription.category.name : "");
        binding.itemListInscriptionPullTvTime.setText(inscription.getTime(mContext));
        // The payment label appears only when the inscription can be paid and is not yet paid.
        binding.itemListInscriptionPullTvPaymentStatus.setVisibility(inscription.isAbleToPay() && !inscription.isPayed() ? View.VISIBLE : View.GONE);
        // The payment modes of the competition: 0 cash at the club, 1 card, 2 either (the player chooses).
        int paymentMode = inscription.competition != null ? inscription.competition.payment_mode
                : inscription.league != null ? inscription.league.payment_mode : 1;
        // With neither competition nor league the mode defaults to 1, so a tap goes straight to
        // card payment.
        binding.itemListInscriptionPullTvPaymentStatus.setOnClickListener(v -> {
            // With no listener set, taps on the payment label do nothing.
            if (mCancelListener == null) return;
            // Mode 2 lets the player choose: item 0 is the card option and passes true, item 1 is
            // the club option and passes false.
            if (paymentMode == 2) {
                CharSequence[] methods = {mContext.getString(R.string.with_credit_card), mContext.getString(R.string.in_the_club)};
                new AlertDialog.Builder(mContext)
                        .setItems(methods, (dialog, which) -> mCancelListener.onPaymentClick(inscription, which == 0))
                        .show();
            } else {
                // Mode 0 passes false (pay at the club); mode 1, and any value other than 0 or 2,
                // passes true.
                mCancelListener.onPaymentClick(inscription, paymentMode != 0);
            }
        });

        // The cancel button shows only in delete mode and only for editable inscriptions.
        binding.itemListInscriptionPullLlCancel.setVisibility(mDeleteMode && inscription.editable ? View.VISIBLE : View.GONE);
        binding.itemListInscriptionPullLlCancel.setOnClickListener(v -> {
            if (mCancelListener == null) return;
            // Only the "pull" group goes to onClickCancelPull; league and tournament rows both go
            // to onClickCancelTournament.
            if (isPull) mCancelListener.onClickCancelPull(inscription);
            else mCancelListener.onClickCancelTournament(inscription);
        });
        binding.getRoot().setOnClickListener(v -> {
            if (mInscriptionListener != null) mInscriptionListener.onClickInscription(inscription);
        });
        return binding.getRoot();
    }
}
