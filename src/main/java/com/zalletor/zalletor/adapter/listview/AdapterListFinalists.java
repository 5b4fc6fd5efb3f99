/*
 * Renders one row per finalist entry, showing the category name plus a winner block and a loser
 * block. getView reuses a row's cached ViewHolder or inflates and caches a new one, then fills the
 * row in one of two modes. In team mode each side shows its team name and avatar and the
 * second-player slots are hidden. In player mode each side shows up to two users. The per-team
 * player limit passed to the constructor decides, in player mode, whether the second slots, cup
 * and spacer appear and which title strings are used. Taps on the category, team or user views are
 * routed to the listener classes, which start other screens.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityLeagueTeamPlayers;
import com.zalletor.zalletor.activity.ActivityMatches;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.listeners.OnClickUserListener;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Finalist;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;
import com.pm.rrss.util.ExtensionKt;

import java.util.List;

/**
 * Adapter to render the finalists.
 */
public class AdapterListFinalists extends ArrayAdapterBase<Finalist> {

    /**
     * Player limit per team, set once at construction. In player mode a value of exactly 1 hides
     * the second-player slots and switches to the singular titles; any other value, including 0,
     * shows them.
     */
    private int mMaxPlayerCountPerTeam;

    /**
     * Constructor.
     * @param context Context.
     * @param finalists Finalists.
     */
    public AdapterListFinalists(Context context, List<Finalist> finalists, int maxPlayerCountPerTeam) {
        // The base adapter receives this row layout, but getView inflates the same layout itself
        // and does not use the base class's row handling.
        super(context, R.layout.item_list_finalists, finalists);
        mMaxPlayerCountPerTeam = maxPlayerCountPerTeam;
    }

    /**
     * Get view.
     * @param position Position.
     * @param convertView Row view to allow to optimize inflation and scrolling.
     * @param parent Parent.
     * @return View with the rendered finalist.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // A recycled view is reused only when its tag is this ViewHolder. A null view, an untagged
        // placeholder from the null-item branch, or any other tag leads to a fresh inflation, so
        // the lookups below run once per inflated row.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_finalists, parent, false);

            vh = new ViewHolder();

            vh.tvCategory = (TextView) convertView.findViewById(R.id.item_list_finalists_tv_category);
            vh.llLooser = (LinearLayout) convertView.findViewById(R.id.item_list_finalists_ll_looser);
            vh.llWinner = (LinearLayout) convertView.findViewById(R.id.item_list_finalists_ll_winner);
            vh.tvWinnerPlayer1 = (TextView) convertView.findViewById(R.id.item_list_finalists_winner_tv_player1);
            vh.tvWinnerPlayer2 = (TextView) convertView.findViewById(R.id.item_list_finalists_winner_tv_player2);
            vh.tvLooserPlayer1 = (TextView) convertView.findViewById(R.id.item_list_finalists_looser_tv_player1);
            vh.tvLooserPlayer2 = (TextView) convertView.findViewById(R.id.item_list_finalists_looser_tv_player2);
            vh.ivWinnerPlayer1 = (ImageView) convertView.findViewById(R.id.item_list_finalists_winner_iv_player1);
            vh.ivWinnerPlayer2 = (ImageView) convertView.findViewById(R.id.item_list_finalists_winner_iv_player2);
            vh.ivLooserPlayer1 = (ImageView) convertView.findViewById(R.id.item_list_finalists_looser_iv_player1);
            vh.ivLooserPlayer2 = (ImageView) convertView.findViewById(R.id.item_list_finalists_looser_iv_player2);
            vh.llWinnerCup = (LinearLayout) convertView.findViewById(R.id.item_list_finalist_winner_ll_cup);
            vh.llWinnerPlayer2 = (LinearLayout) convertView.findViewById(R.id.item_list_finalists_winner_ll_player2);
            vh.llLooserPlayer2 = (LinearLayout) convertView.findViewById(R.id.item_list_finalists_looser_ll_player2);
            vh.vLooserSpacingCenter = convertView.findViewById(R.id.item_list_finalists_looser_v_center_spacing);
            vh.tvChampionsTitle = (TextView) convertView.findViewById(R.id.item_list_finalists_tv_champions_title);
            vh.tvSubchampionsTitle = (TextView) convertView.findViewById(R.id.item_list_finalists_tv_sub_champions_title);

            // Storing the holder as the tag is what lets the check above recognise this row when
            // the list recycles it.
            convertView.setTag(vh);

            // Fonts are applied only at inflation, so rebinding a recycled row skips this step.
            FontUtils.setupFonts(convertView);
        }

        // Item.
        Finalist item = getItem(position);
        if (item == null) {
            // A null item returns a bare, untagged View in place of the row. Because it has no
            // holder tag, the reuse check inflates a new row if this view is recycled later.
            return new View(getContext());
        }

        // Data
        Category category = item.category;
        Team winners = item.winners;
        Team loosers = item.loosers;

        // Category.
        if (category == null || category.name == null) {
            // Text and listener are both cleared because rows are recycled. Without this, a reused
            // row would keep the previous category's name and still open that category when
            // tapped.
            vh.tvCategory.setText("");
            vh.tvCategory.setOnClickListener(null);
        } else {
            vh.tvCategory.setText(category.name);
            // A new listener is created on every bind so that it captures this row's category.
            vh.tvCategory.setOnClickListener(new OnClickCategoryListener(category));
        }

        // Depending on if the league is by teams or by players display different things.
        if (category != null && category.isByTeams()) {

            // Hide things that only needs to be displayed by players.
            vh.llWinnerPlayer2.setVisibility(View.GONE);
            vh.llLooserPlayer2.setVisibility(View.GONE);
            vh.llWinnerCup.setVisibility(View.GONE);
            // All four player-mode extras are hidden on every team-mode bind. A row recycled from
            // player mode would otherwise still show them.
            vh.vLooserSpacingCenter.setVisibility(View.GONE);

            // Winner.
            if (winners == null || winners.players == null) {
                // Team mode still requires a non-null players list even though it shows only the
                // team's name and avatar. A team whose players list is null hides the whole winner
                // block.
                vh.llWinner.setVisibility(View.GONE);
            } else {

                // View.
                vh.llWinner.setVisibility(View.VISIBLE);

                // Players.
                String tvName = winners.name != null ? winners.name : "-";
                // A missing team name is shown as "-".
                vh.tvWinnerPlayer1.setText(tvName);

                if (winners.avatar != null) {
                    ExtensionKt.bindImageFromUrl(vh.ivWinnerPlayer1, winners.avatar);
                } else {
                    // The placeholder is set explicitly so that a recycled row does not keep the
                    // previous team's avatar.
                    vh.ivWinnerPlayer1.setImageResource(R.drawable.img_avatar_holder);
                }
                // Both the name and the avatar get their own listener, and both open the same team
                // screen.
                vh.tvWinnerPlayer1.setOnClickListener(new OnClickTeamListener(getContext(), winners));
                vh.ivWinnerPlayer1.setOnClickListener(new OnClickTeamListener(getContext(), winners));
            }

            // Looser.
            if (loosers == null || loosers.players == null) {
                // Same rule as the winner side: a missing loser team or players list hides the
                // loser block entirely.
                vh.llLooser.setVisibility(View.GONE);
            } else {

                // View.
                vh.llLooser.setVisibility(View.VISIBLE);

                // Players.
                String tvName = loosers.name != null ? loosers.name : "-";
                vh.tvLooserPlayer1.setText(tvName);

                if (loosers.avatar != null) {
                    ExtensionKt.bindImageFromUrl(vh.ivLooserPlayer1, loosers.avatar);
                } else {
                    vh.ivLooserPlayer1.setImageResource(R.drawable.img_avatar_holder);
                }
                vh.tvLooserPlayer1.setOnClickListener(new OnClickTeamListener(getContext(), loosers));
                vh.ivLooserPlayer1.setOnClickListener(new OnClickTeamListener(getContext(), loosers));
            }

        } else {

            // Winner
            if (winners == null || winners.players == null) {
                vh.llWinner.setVisibility(View.GONE);
            } else {

                // View.
                vh.llWinner.setVisibility(View.VISIBLE);

                // Players.
                List<Player> players = winners.players;

                // Player 1.
                if (players.size() < 1 || players.get(0) == null || players.get(0).player == null) {
                    // The first slot falls back to the placeholder image, "-" and no listeners
                    // when the list is empty, the first entry is null, or that entry has no user.
                    // The size test runs first, so get(0) is never reached on an empty list.
                    vh.ivWinnerPlayer1.setImageResource(R.drawable.img_avatar_holder);
                    vh.tvWinnerPlayer1.setText("-");
                    vh.tvWinnerPlayer1.setOnClickListener(null);
                    vh.ivWinnerPlayer1.setOnClickListener(null);
                } else {
                    User user = players.get(0).player;
                    String userName = user.name != null ? user.name : "-";
                    vh.tvWinnerPlayer1.setText(userName);
                    if (user.url != null) {
                        ExtensionKt.bindImageFromUrl(vh.ivWinnerPlayer1, user.url);
                    } else {
                        vh.ivWinnerPlayer1.setImageResource(R.drawable.img_avatar_holder);
                    }
                    // Each slot's name and avatar get a listener built from the context and that
                    // user, replacing any listener left from a previous bind.
                    vh.tvWinnerPlayer1.setOnClickListener(new OnClickUserListener(getContext(), user));
                    vh.ivWinnerPlayer1.setOnClickListener(new OnClickUserListener(getContext(), user));
                }

                // Player 2.
                if (players.size() < 2 || players.get(1) == null || players.get(1).player == null) {
                    // The second slot uses the same fallback with a size below 2. For example, a
                    // one-player list fills slot 1 and shows "-" here, and the player limit below
                    // decides whether this slot is visible at all.
                    vh.ivWinnerPlayer2.setImageResource(R.drawable.img_avatar_holder);
                    vh.tvWinnerPlayer2.setText("-");
                    vh.tvWinnerPlayer2.setOnClickListener(null);
                    vh.ivWinnerPlayer2.setOnClickListener(null);
                } else {
                    User user = players.get(1).player;
                    String userName = user.name != null ? user.name : "-";
                    vh.tvWinnerPlayer2.setText(userName);
                    if (user.url != null) {
                        ExtensionKt.bindImageFromUrl(vh.ivWinnerPlayer2, user.url);
                    } else {
                        vh.ivWinnerPlayer2.setImageResource(R.drawable.img_avatar_holder);
                    }
                    vh.tvWinnerPlayer2.setOnClickListener(new OnClickUserListener(getContext(), user));
                    vh.ivWinnerPlayer2.setOnClickListener(new OnClickUserListener(getContext(), user));
                }
            }

            // Looser.
            if (loosers == null || loosers.players == null) {
                // Same rule as the winner side: a missing loser team or players list hides the
                // loser block.
                vh.llLooser.setVisibility(View.GONE);
            } else {

                // View.
                vh.llLooser.setVisibility(View.VISIBLE);

                // Players.
                List<Player> players = loosers.players;

                // Player 1.
                if (players.size() < 1 || players.get(0) == null || players.get(0).player == null) {
                    // Same first-slot fallback as the winner side, applied to the loser views.
                    vh.ivLooserPlayer1.setImageResource(R.drawable.img_avatar_holder);
                    vh.tvLooserPlayer1.setText("-");
                    vh.tvLooserPlayer1.setOnClickListener(null);
                    vh.ivLooserPlayer1.setOnClickListener(null);
                } else {
                    User user = players.get(0).player;
                    String userName = user.name != null ? user.name : "-";
                    vh.tvLooserPlayer1.setText(userName);

                    if (user.url != null) {
                        ExtensionKt.bindImageFromUrl(vh.ivLooserPlayer1, user.url);
                    } else {
                        vh.ivLooserPlayer1.setImageResource(R.drawable.img_avatar_holder);
                    }
                    vh.tvLooserPlayer1.setOnClickListener(new OnClickUserListener(getContext(), user));
                    vh.ivLooserPlayer1.setOnClickListener(new OnClickUserListener(getContext(), user));
                }

                // Player 2.
                if (players.size() < 2 || players.get(1) == null || players.get(1).player == null) {
                    // Same second-slot fallback as the winner side, applied to the loser views.
                    vh.ivLooserPlayer2.setImageResource(R.drawable.img_avatar_holder);
                    vh.tvLooserPlayer2.setText("-");
                    vh.tvLooserPlayer2.setOnClickListener(null);
                    vh.ivLooserPlayer2.setOnClickListener(null);
                } else {
                    User user = players.get(1).player;
                    String userName = user.name != null ? user.name : "-";
                    vh.tvLooserPlayer2.setText(userName);
                    if (user.url != null) {
                        ExtensionKt.bindImageFromUrl(vh.ivLooserPlayer2, user.url);
                    } else {
                        vh.ivLooserPlayer2.setImageResource(R.drawable.img_avatar_holder);
                    }
                    vh.tvLooserPlayer2.setOnClickListener(new OnClickUserListener(getContext(), user));
                    vh.ivLooserPlayer2.setOnClickListener(new OnClickUserListener(getContext(), user));
                }
            }

            // Visibility is set on every player-mode bind, in both directions. This restores views
            // that a previous team-mode bind of the same recycled row had set to GONE. For
            // example, a limit of 2 makes all four extras VISIBLE.
            if (mMaxPlayerCountPerTeam == 1) {
                vh.llWinnerPlayer2.setVisibility(View.GONE);
                vh.llLooserPlayer2.setVisibility(View.GONE);
                vh.llWinnerCup.setVisibility(View.GONE);
                vh.vLooserSpacingCenter.setVisibility(View.GONE);
            } else {
                vh.llWinnerPlayer2.setVisibility(View.VISIBLE);
                vh.llLooserPlayer2.setVisibility(View.VISIBLE);
                vh.llWinnerCup.setVisibility(View.VISIBLE);
                vh.vLooserSpacingCenter.setVisibility(View.VISIBLE);
            }

            // The titles are set only in player mode; the team-mode branch never touches them.
            if (mMaxPlayerCountPerTeam == 1) {
                vh.tvChampionsTitle.setText(R.string.champion);
                vh.tvSubchampionsTitle.setText(R.string.subcampion);
            } else {
                vh.tvChampionsTitle.setText(R.string.item_list_finalists_champions);
                vh.tvSubchampionsTitle.setText(R.string.item_list_finalists_sub_champions);
            }
        }

        return convertView;
    }

    /**
     * View holder to boost the ListView.
     */
    static class ViewHolder {
        TextView tvCategory;
        LinearLayout llLooser;
        LinearLayout llWinner;
        LinearLayout llLooserPlayer2;
        LinearLayout llWinnerPlayer2;
        TextView tvWinnerPlayer1;
        TextView tvWinnerPlayer2;
        TextView tvLooserPlayer1;
        TextView tvLooserPlayer2;
        ImageView ivWinnerPlayer1;
        ImageView ivWinnerPlayer2;
        ImageView ivLooserPlayer1;
        ImageView ivLooserPlayer2;
        /**
         * Shown only in player mode when the player limit is not 1.
         */
        LinearLayout llWinnerCup;
        /**
         * Toggled together with the cup view by the same player-limit rule.
         */
        View vLooserSpacingCenter;
        TextView tvChampionsTitle;
        TextView tvSubchampionsTitle;
    }

    /**
     * Click listener for categories.
     */
    class OnClickCategoryListener implements View.OnClickListener {
        /**
         * Category captured when the row is bound, so a tap uses the category that row showed.
         */
        Category mCategory;

        /**
         * Constructor.
         * @param category Category.
         */
        OnClickCategoryListener(Category category) {
            mCategory = category;
        }

        /**
         * Opens the matches of the category.
         * @param v View.
         */
        @Override public void onClick(View v) {
            // Because this is an inner class, getContext() is the adapter's context. When that
            // context is null, the tap does nothing.
            if (getContext() == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // Sends the captured category to the matches screen as a Parcelable extra under this
            // key.
            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", mCategory);
            Intent intent = new Intent(getContext(), ActivityMatches.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }

    /**
     * OnClickListener for teams.
     */
    static class OnClickTeamListener implements View.OnClickListener {

        /**
         * As a static class, the listener holds its own context rather than reaching the
         * adapter's.
         */
        Context mContext;
        Team mTeam;

        /**
         * Constructor.
         * @param context Context.
         * @param team Team.
         */
        public OnClickTeamListener(Context context, Team team) {
            mContext = context;
            mTeam = team;
        }

        @Override public void onClick(View v) {
            // A null team or context makes the tap a no-op.
            if (mTeam == null || mContext == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // Sends the team as a Parcelable extra under this key to the team players screen.
            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", mTeam);
            Intent intent = new Intent(mContext, ActivityLeagueTeamPlayers.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }
}
