/*
 * Feeds a live-score expandable list whose group rows name a category and whose child rows each
 * show one match. A match row shows a status colour, the round, the court, comment and photo
 * counts, the two sides, and a score area chosen by match status. The whole list runs in one of
 * two modes. When any category passed to addAll is by teams, each side is a single team-name line;
 * otherwise each side lists up to two player names. In player mode, a maximum of one player per
 * team hides the second lines.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class AdapterListLiveScore extends AdapterExpandableBase<Category, Match> {

    /**
     * Fixed at construction; a value of 1 hides the second player line of both teams in player
     * mode.
     */
    private int mMaxPlayerCountPerTeam;
    /**
     * Assigned only in the addAll override, and applied to every row of the list rather than per
     * category.
     */
    private boolean mByTeams;
    /**
     * Passed to Match.getTime when building the time text of live rows.
     */
    private Context mContext;

    public AdapterListLiveScore(Context context, List<Category> listDataHeader,
                                HashMap<Category, List<Match>> listDataChild, int maxPlayerCountPerTeam) {
        super(context, listDataHeader, listDataChild);

        mContext = context;
        mMaxPlayerCountPerTeam = maxPlayerCountPerTeam;
    }

    @Override
    public void addAll(List<Category> listData, HashMap<Category, List<Match>> listDataChild) {
        super.addAll(listData, listDataChild);

        mByTeams = isByTeams(listData);
    }

    /**
     * Stops at the first by-teams category; an empty list gives false, which means player mode.
     */
    private boolean isByTeams(List<Category> listData) {
        for(Category category:listData) {
            if (category.isByTeams()) return true;
        }

        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderMatch holder;

        if(convertView == null || (convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderMatch))) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_livescore, parent, false);
            holder = new ViewHolderMatch();
            holder.tvLastUpdated = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_last_update);
            holder.tvCourt = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_court);
            holder.tvPhase = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_phase);
            holder.tvSet = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_set);
            holder.ivSet = (GifImageView) convertView.findViewById(R.id.item_list_livescore_gif_set);
            holder.tvScore = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_score);

            holder.tvTeam1Player1 = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_team1_player1);
            holder.tvTeam1Player2 = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_team1_player2);
            holder.tvTeam2Player1 = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_team2_player1);
            holder.tvTeam2Player2 = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_team2_player2);

            holder.tvNumComments = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_num_comments);
            holder.tvNumPhotos = (TextView) convertView.findViewById(R.id.item_list_livescore_tv_num_photos);

            holder.vStatus = convertView.findViewById(R.id.item_list_livescore_view_status);
            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (AdapterListLiveScore.ViewHolderMatch) convertView.getTag();
        }

        // The category is read here only for its phase key.
        Category category = getGroup(groupPosition);
        Match item = getChild(groupPosition, childPosition);

        if(item == null) {
            return new View(getContext());
        }

        // The status strip's colour comes from the colour resource the match reports for its own
        // status.
        holder.vStatus.setBackgroundColor(getContext().getResources().getColor(item.getStatusColor()));

        // League phases pass the round through as it is, while other phases turn a null round into
        // an empty string.
        if ("league".equalsIgnoreCase(category.phaseKey)) {
            holder.tvPhase.setText(item.round);
        } else {
            holder.tvPhase.setText(item.round != null ? item.round : "");
        }

        // Each count is written even when it is zero, but its view is shown only for a positive
        // count.
        holder.tvNumComments.setText(String.valueOf(item.numComments));
        holder.tvNumComments.setVisibility(item.numComments > 0 ? View.VISIBLE : View.GONE);

        holder.tvNumPhotos.setText(String.valueOf(item.numPhotos));
        holder.tvNumPhotos.setVisibility(item.numPhotos > 0 ? View.VISIBLE : View.GONE);

        // In team mode each side uses one light-style line, and both second player lines are
        // hidden.
        if (mByTeams) {
            FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam2Player1);

            holder.tvTeam1Player2.setVisibility(View.GONE);
            holder.tvTeam2Player2.setVisibility(View.GONE);

            // A custom name is used only when the team, its players list and its name are all
            // non-null, so a team named "Lions" with a null players list still shows the generic
            // team-1 label.
            boolean isCustomTeamName1 = item.team1 != null && item.team1.players != null && item.team1.name != null;
            holder.tvTeam1Player1.setText(isCustomTeamName1 ? item.team1.name : getContext().getString(R.string.generic_text_team1));

            boolean isCustomTeamName2 = item.team2 != null && item.team2.players != null && item.team2.name != null;
            holder.tvTeam2Player1.setText(isCustomTeamName2 ? item.team2.name : getContext().getString(R.string.generic_text_team2));
        } else {
            // The font is set only for a team with at least one player. A player whose name is
            // null leaves that line's text untouched; a team of one player blanks its second line.
            if (item.team1 != null && item.team1.players != null && item.team1.players.size() >= 1) {
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                if (item.team1.players.size() >= 1 && item.team1.players.get(0).player.name != null) {
                    String surname = item.team1.players.get(0).player.surname;
                    // The surname gets a leading space only when present: name "X" with surname
                    // "Y" shows "X Y", and with a null or empty surname it shows just "X".
                    surname = surname == null || surname.isEmpty()?"":" " + surname;
                    holder.tvTeam1Player1.setText(String.format("%s%s", item.team1.players.get(0).player.name, surname));
                }
                if (item.team1.players.size() >= 2 && item.team1.players.get(1).player.name != null) {
                    String surname = item.team1.players.get(1).player.surname;
                    surname = surname == null || surname.isEmpty()?"":" " + surname;
                    holder.tvTeam1Player2.setText(String.format("%s%s", item.team1.players.get(1).player.name, surname));
                } else if (item.team1.players.size() < 2) {
                    holder.tvTeam1Player2.setText("");
                }
            }

            if (item.team2 != null && item.team2.players != null && item.team2.players.size() >= 1) {
                FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
                if (item.team2.players.size() >= 1 && item.team2.players.get(0).player.name != null) {
                    String surname = item.team2.players.get(0).player.surname;
                    surname = surname == null || surname.isEmpty()?"":" " + surname;
                    holder.tvTeam2Player1.setText(String.format("%s%s", item.team2.players.get(0).player.name, surname));
                }
                if (item.team2.players.size() >= 2 && item.team2.players.get(1).player.name != null) {
                    String surname = item.team2.players.get(1).player.surname;
                    surname = surname == null || surname.isEmpty()?"":" " + surname;
                    holder.tvTeam2Player2.setText(String.format("%s%s", item.team2.players.get(1).player.name, surname));
                } else if (item.team2.players.size() < 2) {
                    holder.tvTeam2Player2.setText("");
                }
            }

            // A maximum of one player per team hides both second lines, however many players were
            // bound above.
            if (mMaxPlayerCountPerTeam == 1) {
                holder.tvTeam1Player2.setVisibility(View.GONE);
                holder.tvTeam2Player2.setVisibility(View.GONE);
            } else {
                // A row reused from a by-teams list has its second player lines hidden.
                holder.tvTeam1Player2.setVisibility(View.VISIBLE);
                holder.tvTeam2Player2.setVisibility(View.VISIBLE);
            }
        }

        // A custom court overrides the index, which is zero-based: courtIdx 2 gives court 3, while
        // customCourt 0 or courtIdx -1 gives 0. A court of 0 hides the court view, though its text
        // is still set.
        int courtNumber = item.customCourt != null ? item.customCourt : item.courtIdx + 1;

        holder.tvCourt.setVisibility(courtNumber == 0 ? View.GONE : View.VISIBLE);
        holder.tvCourt.setText(String.format(Locale.getDefault(), "%s %d", getContext().getString(R.string.generic_live_score_track), courtNumber));

        // Only the playing, finished and not-started statuses update the score area; any other
        // status leaves it as the recycled row showed it.
        if (item.status == Match.STATUS_PLAYING) {
            if (mByTeams) {
                // INVISIBLE rather than GONE keeps the set image's space in the layout.
                holder.ivSet.setVisibility(View.INVISIBLE);

                // Results may still be missing while the match is live
                int matchNumber = (item.r1 != null ? item.r1 : 0) + (item.r2 != null ? item.r2 : 0);

                holder.tvSet.setVisibility(View.VISIBLE);
                // The number shown is the count of results so far plus one: results 2 and 1 show
                // match 4, and two missing results show match 1.
                holder.tvSet.setText(String.format(Locale.getDefault(), "%s %d", getContext().getString(R.string.generic_text_match), matchNumber + 1));

                // getTime must return a non-null string because the result is trimmed. A blank
                // time clears the label; otherwise the localized "since" text and the time are
                // joined with a space.
                String time = item.getTime(mContext);

                time = time.trim().length() != 0?getContext().getString(R.string.generic_live_score_message_since) + " " + time:"";

                holder.tvLastUpdated.setText(time);
                holder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));

                holder.tvScore.setVisibility(View.VISIBLE);

                // The running result is shown only when both sides have one; otherwise it reads 0
                // - 0.
                String score = item.r1 != null && item.r2 != null ? item.r1 + " - " + item.r2 : "0 - 0";

                holder.tvScore.setText(score);
            } else {
                // Sets 1 to 3 choose the set image; any other set number keeps the image from the
                // previous bind.
                int currentSet = item.currentSet;

                if (currentSet == 1) {
                    holder.ivSet.setImageResource(R.drawable.img_livescore_score_1set);
                } else if (currentSet == 2) {
                    holder.ivSet.setImageResource(R.drawable.img_livescore_score_2set);
                } else if (currentSet == 3) {
                    holder.ivSet.setImageResource(R.drawable.img_livescore_score_3set);
                }

                holder.tvSet.setVisibility(View.VISIBLE);
                holder.tvSet.setText(String.format(Locale.getDefault(), "%s %d", getContext().getString(R.string.generic_live_score_set), currentSet));

                String time = item.getTime(mContext);

                time = time.trim().length() != 0?getContext().getString(R.string.generic_live_score_message_since) + " " + time:"";

                holder.tvLastUpdated.setText(time);
                holder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));

                holder.tvScore.setVisibility(View.VISIBLE);

                // The score shown is that of the current set, so set 2 with values 4 and 6 shows
                // "4 - 6". A set whose two values are not both present reads 0 - 0, and a set
                // number outside 1 to 3 reads " - ".
                if (item.currentSet == 1) {
                    if (item.team1Set1 != null && item.team2Set1 != null) {
                        holder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", item.team1Set1, item.team2Set1));
                    } else {
                        holder.tvScore.setText("0 - 0");
                    }
                } else if (item.currentSet == 2) {
                    if (item.team1Set2 != null && item.team2Set2 != null) {
                        holder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", item.team1Set2, item.team2Set2));
                    } else {
                        holder.tvScore.setText("0 - 0");
                    }
                } else if (item.currentSet == 3) {
                    if (item.team1Set3 != null && item.team2Set3 != null) {
                        holder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", item.team1Set3, item.team2Set3));
                    } else {
                        holder.tvScore.setText("0 - 0");
                    }
                } else {
                    holder.tvScore.setText(" - ");
                }
            }
        } else if (item.status == Match.STATUS_FINISHED) {
            // A row reused from a by-teams live match has its set image hidden.
            holder.ivSet.setVisibility(View.VISIBLE);
            // The finished image replaces whatever set image the recycled row carried.
            holder.ivSet.setImageResource(R.drawable.img_livescore_score_finished);

            holder.tvSet.setVisibility(View.GONE);

            holder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.red));
            holder.tvLastUpdated.setText(getContext().getString(R.string.generic_live_score_message_finished));

            // A finished match with either result missing shows an empty score.
            String score = item.r1 != null && item.r2 != null ? item.r1 + " - " + item.r2 : "";

            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScore.setText(score);

            // The final score of a finished match is set in semi-bold.
            FontUtils.setupFonts(FontUtils.Style.SEMI_BOLD, holder.tvScore);

            // Missing results count as 0 when picking the winner, and these zeros are stored on
            // the match object itself.
            if (item.r1 == null) item.r1 = 0;
            if (item.r2 == null) item.r2 = 0;

            // The winning side's lines get the regular style and the losing side's lines the light
            // one; a draw, such as 1 - 1 or two missing results, leaves both light.
            if (item.r1 > item.r2) {
                if (mByTeams) {
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam1Player1);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1);
                } else {
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam1Player1, holder.tvTeam1Player2);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
                }
            } else if (item.r2 > item.r1) {
                if (mByTeams) {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1);
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam2Player1);
                } else {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, holder.tvTeam2Player1, holder.tvTeam2Player2);
                }
            } else {
                if (mByTeams) {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1);
                } else {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam1Player1, holder.tvTeam1Player2);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, holder.tvTeam2Player1, holder.tvTeam2Player2);
                }
            }
        } else if (item.status == Match.STATUS_WITHOUT_STARTING) {
            holder.tvSet.setVisibility(View.GONE);

            holder.ivSet.setVisibility(View.VISIBLE);
            holder.ivSet.setImageResource(R.drawable.img_livescore_score_whitout_playing);

            // The schedule fills the score with a 24-hour time, so half past six in the evening
            // shows 18:30. The label below gets the weekday name and day of month, both in the
            // default locale. Without a schedule, both are blanked.
            if (item.schedule != null) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

                holder.tvScore.setVisibility(View.VISIBLE);
                holder.tvScore.setText(format.format(item.schedule));

                format = new SimpleDateFormat("EEEE dd", Locale.getDefault());
                holder.tvLastUpdated.setText(format.format(item.schedule));
                holder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));
            } else {
                holder.tvScore.setText("");

                holder.tvLastUpdated.setText("");
            }
        }

        convertView.setClickable(false);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderCategory holder;

        // Only a view tagged with a category holder is reused; match rows are replaced by a
        // freshly inflated header layout.
        if(convertView == null || (convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolderCategory))) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_livescore_group, parent, false);
            holder = new ViewHolderCategory();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_list_livescore_group_tv_name);
            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (AdapterListLiveScore.ViewHolderCategory) convertView.getTag();
        }

        // The header is the category name, followed by " - " and the localized consolation text
        // when isConsolation is set.
        Category category = getGroup(groupPosition);
        String text = "";
        text += category.name;
        text += category.isConsolation?" - " + getContext().getString(R.string.generic_live_score_message_consolation):"";

        holder.tvName.setText(text);

        return convertView;
    }

    static class ViewHolderCategory {
        TextView tvName;
    }

    /**
     * Holds the child row's views, looked up once at inflation and kept with the view while it is
     * recycled.
     */
    static class ViewHolderMatch {
        TextView tvScore;
        TextView tvSet;
        TextView tvLastUpdated;
        TextView tvPhase;
        TextView tvCourt;

        TextView tvTeam1Player1;
        TextView tvTeam1Player2;
        TextView tvTeam2Player1;
        TextView tvTeam2Player2;

        TextView tvNumComments;
        TextView tvNumPhotos;

        /**
         * Set image shown through the GIF library's image view, so it can display animated
         * drawables.
         */
        GifImageView ivSet;

        View vStatus;
    }
}
