/*
 * Extends the live-score match list for a league clash. The parent builds each row, and getView
 * then adjusts the two player labels of each side according to four flags fixed at construction.
 * Taps on an editable side's players go to OnEditLineUpClickListener, and taps on the score go to
 * OnMatchClickListener, both with the row's match. The listeners are read at tap time, so they may
 * be set after the list is shown.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Match;

import java.util.List;

/**
 * Matches of a league clash, shown like the live-score rows (pairs of day-header flag and match).
 * Where a side may edit, a tap on that side's players opens its line-up; a side whose line-up is
 * not visible shows no player names.
 */
public class AdapterListClashMatch extends AdapterListMatch {

    public interface OnEditLineUpClickListener {
        void onEditLineUpClick(Match match);
    }

    public interface OnMatchClickListener {
        void onMatchClick(Match match);
    }

    private final boolean mLocalVisible;
    private final boolean mLocalEditable;
    private final boolean mAwayVisible;
    private final boolean mAwayEditable;
    private OnEditLineUpClickListener mOnEditLineUpClickListener;
    private OnMatchClickListener mOnMatchClickListener;

    public AdapterListClashMatch(Context context, List<Pair<Boolean, Match>> matches,
                                 boolean localVisible, boolean localEditable,
                                 boolean awayVisible, boolean awayEditable) {
        super(context, matches, 0, false);
        mLocalVisible = localVisible;
        mLocalEditable = localEditable;
        mAwayVisible = awayVisible;
        mAwayEditable = awayEditable;
    }

    public void setOnEditLineUpClickListener(OnEditLineUpClickListener listener) {
        mOnEditLineUpClickListener = listener;
    }

    public void setOnMatchClickListener(OnMatchClickListener listener) {
        mOnMatchClickListener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        Pair<Boolean, Match> item = getItem(position);
        // Rows without a match are returned exactly as the parent built them, with no label
        // changes or listeners.
        if (item == null || item.second == null) return view;
        final Match match = item.second;

        // In the row layout, the local side is team 1 and the away side is team 2.
        bindSide(view, R.id.item_list_livescore_tv_team1_player1, R.id.item_list_livescore_tv_team1_player2,
                mLocalVisible, mLocalEditable, match);
        bindSide(view, R.id.item_list_livescore_tv_team2_player1, R.id.item_list_livescore_tv_team2_player2,
                mAwayVisible, mAwayEditable, match);

        // A row layout without a score view simply gets no match-click handling.
        View score = view.findViewById(R.id.item_list_livescore_tv_score);
        if (score != null) {
            score.setOnClickListener(v -> {
                if (mOnMatchClickListener != null) mOnMatchClickListener.onMatchClick(match);
            });
        }
        return view;
    }

    private void bindSide(View row, int player1Id, int player2Id, boolean visible, boolean editable, Match match) {
        for (int id : new int[]{player1Id, player2Id}) {
            View playerView = row.findViewById(id);
            if (playerView == null) continue;
            // The cast assumes both ids are TextViews; a hidden side's names are replaced by a
            // dash.
            if (!visible) ((android.widget.TextView) playerView).setText(R.string.generic_dash);
            if (editable) {
                playerView.setOnClickListener(v -> {
                    if (mOnEditLineUpClickListener != null) mOnEditLineUpClickListener.onEditLineUpClick(match);
                });
            } else {
                // Clearing the listener alone would leave the view clickable, because
                // setOnClickListener sets that flag, so clickable is reset explicitly.
                playerView.setOnClickListener(null);
                playerView.setClickable(false);
            }
        }
    }
}
