/*
 * Feeds an expandable list in which each LeagueGroup header shows a name, a schedule and a
 * completion bar, and each Match child shows both teams, a score or start time, a date, a court
 * and comment and photo counts. Child rows are shaded with R.color.enrolled when the logged-in
 * player, whose id the second constructor stores in userId, appears in either team. The score cell
 * is reset to " - " before each bind and then replaced according to match.status, with later date
 * handling able to overwrite it with a start time or "-". When a result is shown, the fonts of the
 * team names mark the winner. getChildView and getGroupView each reuse their own holder type
 * through the row tag.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.LeagueGroup;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AdapterListLeagueGroup extends AdapterExpandableBase<LeagueGroup, Match> {
    /**
     * The logged-in user's playerId. It is set only by the constructor that takes a User, and only
     * when that User is non-null, and it is compared with each player's id to decide the enrolled
     * highlight.
     */
    Long userId;

    public AdapterListLeagueGroup(final Context context, final List<LeagueGroup> listDataHeader, final HashMap<LeagueGroup, List<Match>> listDataChild) {
        super(context, listDataHeader, listDataChild);
    }
    public AdapterListLeagueGroup(final Context context, final List<LeagueGroup> listDataHeader, final HashMap<LeagueGroup, List<Match>> listDataChild, User userLogged) {
        super(context, listDataHeader, listDataChild);
        if (userLogged != null) {
            userId = userLogged.playerId;
        }}


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderMatch holder;
        // Reuses a row only when its tag is a ViewHolderMatch; a recycled group header or an
        // untagged view causes a new item_list_league_group to be inflated.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderMatch) {
            holder = (ViewHolderMatch) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_group, parent, false);
            holder = new ViewHolderMatch();

            holder.tvNumComments = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_num_comments);
            holder.tvPlayDate = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_play_date);
            holder.tvNumPhotos = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_num_photos);
            holder.tvMatchSchedule = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_schedule);
            holder.vStatus = convertView.findViewById(R.id.item_list_league_group_view_status);
            holder.tvScore = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_score);
            holder.tvCourt = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_court);
            holder.tvTeam1Player1 = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_team1_player1);
            holder.tvTeam1Player2 = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_team1_player2);
            holder.tvTeam2Player1 = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_team2_player1);
            holder.tvTeam2Player2 = (TextView) convertView.findViewById(R.id.item_list_league_group_tv_team2_player2);
            holder.llRoot= (LinearLayout) convertView.findViewById(R.id.item_list_league_group_ll_root);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        }
        // Resets the score before anything else, so a recycled row whose new status matches none
        // of the branches below shows " - " instead of the previous match's score.
        holder.tvScore.setText(" - ");
        Match match = getChild(groupPosition, childPosition);
        // A null child gets a new, untagged empty View, and none of the binding below runs.
        if (match == null) {
            return new View(getContext());
        }

        // Both outcomes set the background, so a recycled row never keeps the enrolled shading of
        // the match it showed before.
        if (userIsParcitipatingIn(match)) {
            holder.llRoot.setBackgroundColor(getContext().getResources().getColor(R.color.enrolled));
        } else {
            holder.llRoot.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.vStatus.setBackgroundColor(getContext().getResources().getColor(match.getStatusColor()));

        holder.tvNumComments.setText(String.valueOf(match.numComments));
        // A count of zero hides the badge with GONE, and any count above zero shows the number.
        holder.tvNumComments.setVisibility(match.numComments > 0 ? View.VISIBLE : View.GONE);
        holder.tvNumPhotos.setText(String.valueOf(match.numPhotos));
        holder.tvNumPhotos.setVisibility(match.numPhotos > 0 ? View.VISIBLE : View.GONE);
        // A non-blank team name replaces the player lines. Otherwise both lines are shown, and
        // each is filled as "name surname", or just "name" when the surname is null. If the player
        // list has fewer than two entries, both lines are cleared.
        if (match.team1 !=null) {
        if (match.team1.name != null && match.team1.name.trim().length()!=0) {
            holder.tvTeam1Player1.setText(match.team1.name.trim());
            holder.tvTeam1Player1.setVisibility(View.VISIBLE);
            holder.tvTeam1Player2.setVisibility(View.GONE);
        } else{
            holder.tvTeam1Player1.setVisibility(View.VISIBLE);
            holder.tvTeam1Player2.setVisibility(View.VISIBLE);
            if (match.team1.players != null && match.team1.players.size() >= 2) {
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                // An entry whose player or name is null leaves that line's text untouched, so it
                // can keep the text from a recycled row.
                if (match.team1.players.size() >= 1 && match.team1.players.get(0) != null && match.team1.players.get(0).player != null && match.team1.players.get(0).player.name != null) {
                    String fullName = match.team1.players.get(0).player.name + (match.team1.players.get(0).player.surname != null ? " " + match.team1.players.get(0).player.surname : "");
                    holder.tvTeam1Player1.setText(fullName);
                }
                if (match.team1.players.size() >= 2 && match.team1.players.get(1) != null && match.team1.players.get(1).player != null && match.team1.players.get(1).player.name != null) {
                    String fullName = match.team1.players.get(1).player.name + (match.team1.players.get(1).player.surname != null ? " " + match.team1.players.get(1).player.surname : "");
                    holder.tvTeam1Player2.setText(fullName);
                }
            } else {
                holder.tvTeam1Player1.setText("");
                holder.tvTeam1Player2.setText("");
            }
        }
    } else {
        holder.tvTeam1Player1.setText("");
        holder.tvTeam1Player2.setText("");
    }

        // Team 2 follows the same rules as team 1, applied to the second pair of name views.
        if (match.team2 != null) {
            if (match.team2.name != null && match.team2.name.trim().length()!=0) {
                holder.tvTeam2Player1.setText(match.team2.name.trim());
                holder.tvTeam2Player1.setVisibility(View.VISIBLE);
                holder.tvTeam2Player2.setVisibility(View.GONE);
            }else {
                holder.tvTeam2Player1.setVisibility(View.VISIBLE);
                holder.tvTeam2Player2.setVisibility(View.VISIBLE);
                if (match.team2.players != null && match.team2.players.size() >= 2) {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
                    if (match.team2.players.size() >= 1 && match.team2.players.get(0) != null && match.team2.players.get(0).player != null && match.team2.players.get(0).player.name != null) {
                        String fullName = match.team2.players.get(0).player.name + (match.team2.players.get(0).player.surname != null ? " " + match.team2.players.get(0).player.surname : "");
                        holder.tvTeam2Player1.setText(fullName);
                    }
                    if (match.team2.players.size() >= 2 && match.team2.players.get(1) != null && match.team2.players.get(1).player != null && match.team2.players.get(1).player.name != null) {
                        String fullName = match.team2.players.get(1).player.name + (match.team2.players.get(1).player.surname != null ? " " + match.team2.players.get(1).player.surname : "");
                        holder.tvTeam2Player2.setText(fullName);
                    }
                } else {
                    holder.tvTeam2Player1.setText("");
                    holder.tvTeam2Player2.setText("");
                }
            }
        } else {
            holder.tvTeam2Player1.setText("");
            holder.tvTeam2Player2.setText("");
        }
        // While the match is playing, the score cell shows only the current set, with team 1's
        // games first. When the current set is 1, 2 or 3 but either side's value is null, it shows
        // "0 - 0". Any other set number shows " - ".
        if (match.status == Match.STATUS_PLAYING) {
            holder.tvScore.setVisibility(View.VISIBLE);
            if (match.currentSet == 1) {
                if (match.team1Set1 != null && match.team2Set1 != null) {
                    String score = match.team1Set1 + " - " + match.team2Set1;
                    holder.tvScore.setText(score);
                } else {
                    holder.tvScore.setText("0 - 0");
                }
            } else if (match.currentSet == 2) {
                if (match.team1Set2 != null && match.team2Set2 != null) {
                    String score = match.team1Set2 + " - " + match.team2Set2;
                    holder.tvScore.setText(score);
                } else {
                    holder.tvScore.setText("0 - 0");
                }
            } else if (match.currentSet == 3) {
                if (match.team1Set3 != null && match.team2Set3 != null) {
                    String score = match.team1Set3 + " - " + match.team2Set3;
                    holder.tvScore.setText(score);
                } else {
                    holder.tvScore.setText("0 - 0");
                }
            } else {
                holder.tvScore.setText(" - ");
            }
        } else if (match.status == Match.STATUS_FINISHED || match.status == Match.STATUS_RESULT_NOT_CONFIRMED) {
            String score = "";
            if (match.r1 != null && match.r2 != null) {
                score = match.r1 + " - " + match.r2;
            }
            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScore.setText(score);
            FontUtils.setupFonts(FontUtils.Style.SEMI_BOLD, holder.tvScore);
            // A null r1 or r2 is written back into the Match object as 0 before the comparison, so
            // the model itself is changed by this bind.
            if (match.r1 == null) {
                match.r1 = 0;
            }
            if (match.r2 == null) {
                match.r2 = 0;
            }
            // The winner's names use REGULAR and the loser's use LIGHT. For example, r1 = 2 and r2
            // = 1 gives team 1 REGULAR and team 2 LIGHT, while a draw, or 0 against 0 after null
            // values, leaves both teams LIGHT.
            if (match.r1 > match.r2) {
                FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam1Player1, holder.tvTeam1Player2);
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
            } else if (match.r2 > match.r1) {
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam2Player1, holder.tvTeam2Player2);
            } else {
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
            }
            holder.tvScore.setText(score);
        } else if (match.status == Match.STATUS_POSTPONED) {
            holder.tvScore.setText("-");
        }

        // The date uses the pattern "EEEE dd MMMM" in the device locale, giving the full weekday,
        // a two-digit day and the full month name, tinted with the status colour. For a match that
        // has not started, the score cell is replaced by its start time in HH:mm.
        if (match.schedule != null) {
            holder.tvPlayDate.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
            holder.tvPlayDate.setText(sdf.format(match.schedule));
            holder.tvPlayDate.setVisibility(View.VISIBLE);
            holder.tvPlayDate.setTextColor(getContext().getResources().getColor(match.getStatusColor()));
            if (match.status == Match.STATUS_WITHOUT_STARTING) {
                SimpleDateFormat scdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String scoreHour = scdf.format(match.schedule);
                holder.tvScore.setText(scoreHour);
            }
        } else {
            // Without a schedule, the date and schedule lines are hidden. A match that has not
            // started shows "-" in the score cell, because it has no start time to show.
            holder.tvPlayDate.setVisibility(View.GONE);
            holder.tvMatchSchedule.setVisibility(View.GONE);
            if (match.status == Match.STATUS_WITHOUT_STARTING) {
                holder.tvScore.setText("-");
            }
        }
        // An explicit customCourt wins. Otherwise the zero-based courtIdx becomes a one-based
        // number, so courtIdx 0 shows as court 1. A result of 0, from customCourt 0 or courtIdx
        // -1, hides the label.
        int court = 0;
        if (match.customCourt != null) {
            court = match.customCourt;
        } else {
            court = match.courtIdx + 1;
        }
        holder.tvCourt.setVisibility(court != 0 ? View.VISIBLE : View.GONE);
        holder.tvCourt.setText(String.format(Locale.getDefault(), "%s %d", getContext().getString(R.string.generic_live_score_track), court));
        convertView.setClickable(false);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder;
        // Group headers reuse a view only when its tag is a ViewHolderGroup, and otherwise inflate
        // item_list_league_group_group.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderGroup) {
            holder = (ViewHolderGroup) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_group_group, parent, false);
            holder = new ViewHolderGroup();

            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_league_group_group_tv_name);
            holder.tvSchedule = (TextView) convertView.findViewById(R.id.item_list_league_group_group_tv_schedule);
            holder.pbProgress = (ProgressBar) convertView.findViewById(R.id.item_list_league_group_group_pb_progress);

            convertView.setTag(holder);
            FontUtils.setupFonts(convertView);
        }

        LeagueGroup leagueGroup = getGroup(groupPosition);
        // A null group returns an untagged empty View. A null name or schedule shows as an empty
        // string, and non-null values are trimmed.
        if (leagueGroup == null)  { return new View(getContext());}
        String name = (leagueGroup.name != null) ? leagueGroup.name.trim() : "";
        holder.tvName.setText(name);
        String schedule = (leagueGroup.schedule != null) ? leagueGroup.schedule.trim() : "";
        holder.tvSchedule.setText(schedule);


        // A progress value at or below zero is clamped to 0 and stored back into the LeagueGroup.
        if (leagueGroup.progress <= 0) {
            leagueGroup.progress = 0.0f;
        }
        // progress is a fraction, shown as a percentage
        int progress =  (int) (leagueGroup.progress * 100);
        // The cast truncates the percentage, so a progress of 0.5 becomes 50 and 0.999 becomes 99.
        // Only a value that truncates to exactly 100, such as 1.0, switches the bar to the red
        // drawable; every other value uses blue.
        holder.pbProgress.setProgress(progress);
        if (progress == 100) {
            holder.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_red));
        } else {
            holder.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_blue));
        }

        return convertView;
    }
    /**
     * Builds a fresh map on every call, linking each of five fixed status labels to its string
     * resource id, and returns the id mapped to the given label.
     */
    static int statusHelper(String status) {
        Map<String, Integer> statusMap = new LinkedHashMap<>();

        statusMap.put("Sin empezar", R.string.generic_match_state_noplay);
        statusMap.put("En juego", R.string.generic_match_state_playing);
        statusMap.put("Finalizado", R.string.generic_match_state_play_finished);
        statusMap.put("Aplazado", R.string.generic_match_val_deferred);
        statusMap.put("Por confirmar", R.string.generic_match_val_pending);


        return statusMap.get(status);

    }
    /**
     * Caches the child-row views so that a recycled row skips its findViewById lookups.
     * tvMatchSchedule is only ever hidden in this adapter.
     */
    static class ViewHolderMatch {
        TextView tvCourt;
        TextView tvNumComments;
        TextView tvTeam1Player1;
        TextView tvTeam1Player2;
        TextView tvTeam2Player1;
        TextView tvTeam2Player2;
        TextView tvNumPhotos;
        TextView tvMatchSchedule;
        TextView tvScore;
        TextView tvPlayDate;
        View vStatus;
        LinearLayout llRoot;

    }

    /**
     * Caches the name, the schedule and the progress bar of a group header row.
     */
    static class ViewHolderGroup {
        TextView tvName;
        TextView tvSchedule;
        ProgressBar pbProgress;
    }

    /**
     * Returns true when any player of either team has the logged-in userId. Both teams must be
     * non-null, otherwise it returns false even if the user is in the team that is present. Each
     * team's null players list is skipped. Each entry's player must be non-null.
     */
    private boolean userIsParcitipatingIn(Match match) {
        // Loops over team 1's players and then team 2's, and returns on the first player whose id
        // equals userId, as compared by Objects.equals.
        if (match != null && match.team1 != null && match.team2 != null) {
            if (match.team1.players != null) {
                for (Player player : match.team1.players) {
                    if (Objects.equals(player.player.getId(), userId)) {
                        return true;
                    }
                }
            }
            if (match.team2.players != null) {
                for (Player player: match.team2.players) {
                    if (Objects.equals(player.player.getId(), userId)) {
                        return true;
                    }
                }
            }return false;
        } else {
            return false;
        }
    }
}
