/*
 * Feeds an expandable classification table in which each group header is a plain String and each
 * child is a Team row. Group and child rows are inflated from separate layouts, and each layout
 * caches its views in its own holder type stored as the view tag. The instanceof checks on the tag
 * keep a recycled group view from being bound as a child, and the reverse. getChildView shows the
 * team either by its name or by its first two players' names, then fills in the trend arrow, the
 * colour bar and the numeric standings columns.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.HashMap;
import java.util.List;

public class AdapterListLeagueClassification extends AdapterExpandableBase<String, Team> {

    public AdapterListLeagueClassification(final Context context, final List<String> listDataHeader, final HashMap<String, List<Team>> listDataChild) {
        super(context, listDataHeader, listDataChild);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderMatch holder;
        // Only a view whose tag is a ViewHolderMatch is reused; anything else, such as a recycled
        // group header, leads to a new inflation of item_list_team_classification.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderMatch) {
            holder = (ViewHolderMatch) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_team_classification, parent, false);
            holder = new ViewHolderMatch();

            holder.vStatus = convertView.findViewById(R.id.item_list_team_classification_v_status);
            holder.tvPlayer1 = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_player1);
            holder.tvPlayer2 = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_player2);
            holder.tvPosition = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_position);
            holder.tvPoints = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_points);
            holder.tvPlayed = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_played);
            holder.tvWinner = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_winner);
            holder.tvLooser = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_looser);
            holder.tvAVG = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_avg);
            holder.tvWo = (TextView) convertView.findViewById(R.id.item_list_team_classification_tv_wo);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        }

        Team teamClassification = getChild(groupPosition, childPosition);
        // A null child returns an untagged empty View, and the rest of the binding is skipped.
        if (teamClassification == null) {
            return new View(getContext());
        }
        // A non-blank team name takes precedence: its trimmed value fills the first line and the
        // second line is GONE. A name that is null or only whitespace makes the row fall back to
        // showing two player names.
        if (teamClassification.name != null && teamClassification.name.trim().length()!=0) {
            holder.tvPlayer1.setText(teamClassification.name.trim());
            holder.tvPlayer1.setVisibility(View.VISIBLE);
            holder.tvPlayer2.setVisibility(View.GONE);

        }
        else {
        holder.tvPlayer2.setVisibility(View.VISIBLE);
        // Player names are written only when there are at least two entries; with zero or one,
        // both lines are cleared. Both lines then get the LIGHT style, and a null player name
        // shows as an empty line rather than keeping the text the recycled row had.
        if (teamClassification.players != null && teamClassification.players.size() >= 2) {
            FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvPlayer1, holder.tvPlayer2);
            if (teamClassification.players.size() >= 1) {
                if (teamClassification.players.get(0).player.name != null) {
                    holder.tvPlayer1.setText(teamClassification.players.get(0).player.name);
                } else {
                    holder.tvPlayer1.setText("");
                }
            }
            if (teamClassification.players.size() >= 2) {
                if (teamClassification.players.get(1).player.name != null) {
                    holder.tvPlayer2.setText(teamClassification.players.get(1).player.name);
                } else {
                    holder.tvPlayer2.setText("");
                }
            }
        } else {
            holder.tvPlayer1.setText("");
            holder.tvPlayer2.setText("");
        }
}

        // "up" (compared ignoring case) puts a green chevron above the position number, "down"
        // puts a red one below it, and any other value clears every compound drawable so a
        // recycled row loses its old arrow.
        if (teamClassification.trend.equalsIgnoreCase("up")) {
            holder.tvPosition.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_chevron_up_green_16dp, 0, 0);
        } else if (teamClassification.trend.equalsIgnoreCase("down")) {
            holder.tvPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_chevron_down_red_16dp);
        } else {
            holder.tvPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The colour is stored without a leading '#', so "4CAF50" is parsed as "#4CAF50". A null
        // or blank value falls back to the white colour resource.
        if (teamClassification.color != null && teamClassification.color.trim().length()!=0){
            holder.vStatus.setBackgroundColor(Color.parseColor("#"+teamClassification.color));
        }else {
            holder.vStatus.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        // Each numeric standings field is shown as its String.valueOf text, so an avg of 1.5, for
        // example, appears as "1.5".
        holder.tvPosition.setText(String.valueOf(teamClassification.position));
        holder.tvPoints.setText(String.valueOf(teamClassification.points));
        holder.tvPlayed.setText(String.valueOf(teamClassification.played));
        holder.tvWinner.setText(String.valueOf(teamClassification.wins));
        holder.tvLooser.setText(String.valueOf(teamClassification.losses));
        holder.tvAVG.setText(String.valueOf(teamClassification.avg));
        holder.tvWo.setText(String.valueOf(teamClassification.wo));
        convertView.setClickable(false);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder;
        // Headers reuse a view only if it carries a ViewHolderGroup, and otherwise inflate
        // item_list_team_classification_group.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderGroup) {
            holder = (ViewHolderGroup) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_team_classification_group, parent, false);
            holder = new ViewHolderGroup();

            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_team_classification_group_tv_name);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        }

        // The header text is the group key itself, taken straight from listDataHeader through
        // getGroup.
        String name = getGroup(groupPosition);
        holder.tvName.setText(name);

        return convertView;
    }

    static class ViewHolderMatch {
        TextView tvPlayer1;
        TextView tvPlayer2;
        TextView tvPosition;
        TextView tvPoints;
        TextView tvPlayed;
        TextView tvWinner;
        TextView tvLooser;
        TextView tvAVG;
        TextView tvWo;
        View vStatus;
    }

    static class ViewHolderGroup {
        TextView tvName;
    }
}
