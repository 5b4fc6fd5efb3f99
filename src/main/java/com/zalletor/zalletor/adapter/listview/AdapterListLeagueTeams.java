/*
 * Feeds an expandable list whose group rows show a plain string heading and whose child rows each
 * show one team. Each row is built from a recycled view when that view's tag holds the matching
 * holder class. A team with a non-blank name is shown as that trimmed name on a single line. A
 * nameless team is shown as up to two player names on two lines, and both lines are made visible
 * again because recycled rows may have hidden the second one.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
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

public class AdapterListLeagueTeams extends AdapterExpandableBase<String, Team> {

    public AdapterListLeagueTeams(Context context, List<String> listDataHeader, HashMap<String, List<Team>> listDataChild) {
        super(context, listDataHeader, listDataChild);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderMatch holder;

        // A recycled view is reused only when its tag is a child holder; a group row or an
        // untagged placeholder view is replaced by a freshly inflated layout.
        if(convertView == null || (convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderMatch))) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_team, parent, false);
            holder = new ViewHolderMatch();
            holder.tvPlayer1 = (TextView) convertView.findViewById(R.id.item_list_league_team_tv_player1);
            holder.tvPlayer2 = (TextView) convertView.findViewById(R.id.item_list_league_team_tv_player2);
            convertView.setTag(holder);

            // Fonts are applied once per inflated view; the branches below only override the style
            // of the player lines.
            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolderMatch) convertView.getTag();
        }

        Team team = getChild(groupPosition, childPosition);

        // A null team yields a new untagged empty view, which the reuse check above will never
        // accept later.
        if (team == null) {
            return new View(getContext());
        }

        if (team.name == null || team.name.trim().length() == 0) {
            holder.tvPlayer1.setVisibility(View.VISIBLE);
            holder.tvPlayer2.setVisibility(View.VISIBLE);
            FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvPlayer1, holder.tvPlayer2);

            // Both lines stay blank unless at least two players exist, so a team with exactly one
            // player shows nothing, not even the first name.
            if (team.players == null || team.players.size() < 2) {
                holder.tvPlayer1.setText("");
                holder.tvPlayer2.setText("");
            } else {
                // Clearing first keeps a player whose name is null from showing text left over
                // from a previously bound row.
                holder.tvPlayer1.setText("");
                holder.tvPlayer2.setText("");
                if (team.players.size() >= 1 && team.players.get(0).player.name != null) {
                    holder.tvPlayer1.setText(team.players.get(0).player.name);
                }
                if (team.players.size() >= 2 && team.players.get(1).player.name != null) {
                    holder.tvPlayer2.setText(team.players.get(1).player.name);
                }
            }
        } else {
            // For example, a name of "  Lions " shows as "Lions" on the first line, and the second
            // line is removed from the layout.
            holder.tvPlayer1.setText(team.name.trim());
            holder.tvPlayer1.setVisibility(View.VISIBLE);
            holder.tvPlayer2.setVisibility(View.GONE);
        }

        convertView.setClickable(false);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AdapterListLeagueTeams.ViewHolderGroup holder;

        if(convertView == null || (convertView.getTag() == null || !(convertView.getTag() instanceof AdapterListLeagueTeams.ViewHolderGroup))) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_group_group, parent, false);
            holder = new AdapterListLeagueTeams.ViewHolderGroup();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_league_group_group_tv_name);
            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (AdapterListLeagueTeams.ViewHolderGroup) convertView.getTag();
        }

        // The group heading is the header string itself.
        String name = getGroup(groupPosition);
        holder.tvName.setText(name);

        return convertView;
    }

    static class ViewHolderGroup {
        TextView tvName;
    }

    static class ViewHolderMatch {
        TextView tvPlayer1;
        TextView tvPlayer2;
        TextView tvTeam2Player1;
        TextView tvTeam2Player2;
    }
}
