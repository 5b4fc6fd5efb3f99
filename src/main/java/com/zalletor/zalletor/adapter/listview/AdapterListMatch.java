/*
 * Binds each (flag, Match) pair of a live-score list to a row that shows an optional date header,
 * a status colour bar, the teams, the court and a score area that depends on the match status.
 * getView reuses the ViewHolderMatch cached in a recycled row's tag, or inflates
 * item_list_livescore and caches its views. It then fills the fields shared by every status.
 * mByTeams selects between team names and up to two player names per side, and it also selects how
 * a playing match is scored. Because rows are recycled, any view that a branch leaves unset keeps
 * whatever the previous item put there.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.utils.DateUtils;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

public class AdapterListMatch extends ArrayAdapterBase<Pair<Boolean,Match>>{

    /**
     * Built once per adapter with the default locale at construction time: abbreviated weekday,
     * day of month, full month name. It is used only for the optional header above a row.
     */
    SimpleDateFormat sdfHeader = new SimpleDateFormat("EEE dd MMMM", Locale.getDefault());

    /**
     * Holds the row's views after one findViewById pass. It is stored as the row's tag so that
     * reused rows skip the lookups.
     */
    static class ViewHolderMatch {
        TextView tvHeader;
        TextView tvLastUpdated;
        TextView tvCourt;
        TextView tvScore;
        TextView tvTeam1Player1;
        TextView tvTeam1Player2;
        TextView tvTeam2Player1;
        TextView tvTeam2Player2;
        TextView tvSet;
        TextView tvPhase;
        TextView tvNumComments;
        TextView tvNumPhotos;
        View vStatus;
        GifImageView ivSet;
    }

    /**
     * Fixed at construction. When true, each side shows one team name and a playing match shows a
     * match counter with results. When false, each side shows two player names and a playing match
     * shows the current set's games.
     */
    boolean mByTeams;

    /**
     * Read only when a by-teams playing match asks Match.getTime for its elapsed time.
     */
    private Context mContext;

    /**
     * Hands the layout and list to the base adapter. Only byTeams and context are kept.
     */
    public AdapterListMatch(Context context, List<Pair<Boolean, Match>> matches, long idPlayerLogin, boolean byTeams) {
        super(context, R.layout.item_list_livescore, matches);
        mByTeams = byTeams;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolderMatch viewHolder;
        // A convertView whose tag is not a ViewHolderMatch, such as the untagged fallback View
        // built below, is not reused, so a fresh row is inflated.
        if(v != null
                && v.getTag()!=null
                && v.getTag() instanceof ViewHolderMatch) {
            viewHolder = (ViewHolderMatch)v.getTag();
        } else {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.item_list_livescore, parent, false);
            viewHolder = new ViewHolderMatch();
            viewHolder.tvHeader = (TextView) v.findViewById(R.id.item_list_livescore_tv_header);
            viewHolder.tvLastUpdated = (TextView) v.findViewById(R.id.item_list_livescore_tv_last_update);
            viewHolder.tvCourt = (TextView) v.findViewById(R.id.item_list_livescore_tv_court);
            viewHolder.tvPhase = (TextView) v.findViewById(R.id.item_list_livescore_tv_phase);
            viewHolder.tvSet = (TextView) v.findViewById(R.id.item_list_livescore_tv_set);
            viewHolder.ivSet = (GifImageView) v.findViewById(R.id.item_list_livescore_gif_set);
            viewHolder.tvScore = (TextView) v.findViewById(R.id.item_list_livescore_tv_score);
            viewHolder.tvTeam1Player1 = (TextView) v.findViewById(R.id.item_list_livescore_tv_team1_player1);
            viewHolder.tvTeam1Player2 = (TextView) v.findViewById(R.id.item_list_livescore_tv_team1_player2);
            viewHolder.tvTeam2Player1 = (TextView) v.findViewById(R.id.item_list_livescore_tv_team2_player1);
            viewHolder.tvTeam2Player2 = (TextView) v.findViewById(R.id.item_list_livescore_tv_team2_player2);
            viewHolder.tvNumComments = (TextView) v.findViewById(R.id.item_list_livescore_tv_num_comments);
            viewHolder.tvNumPhotos = (TextView) v.findViewById(R.id.item_list_livescore_tv_num_photos);
            viewHolder.vStatus = v.findViewById(R.id.item_list_livescore_view_status);
            v.setTag(viewHolder);
            // Runs only on inflation, so fonts changed later for one item carry over when the row
            // is reused.
            FontUtils.setupFonts(v);
        }
        Pair<Boolean, Match> item = getItem(position);
        // A null pair or null Match gets an empty untagged View instead of a row.
        if (item!=null && item.second!=null){
            Match m =  item.second;
            // The Boolean is checked for null before it is unboxed. The header shows only when the
            // flag is true and a schedule exists; otherwise it is removed from the layout.
            if(item.first!=null && item.first && m.schedule!=null) {
                viewHolder.tvHeader.setVisibility(View.VISIBLE);
                viewHolder.tvHeader.setText(sdfHeader.format(m.schedule));
            } else {
                viewHolder.tvHeader.setVisibility(View.GONE);
            }
            // getStatusColor returns a colour resource id, which is resolved here to an actual
            // colour.
            viewHolder.vStatus.setBackgroundColor(getContext().getResources().getColor(m.getStatusColor()));

            viewHolder.tvPhase.setText(m.phase != null ? m.phase : "");
            viewHolder.tvNumComments.setText(String.valueOf(m.numComments));
            // The comment and photo counters are hidden when zero or below, so only positive
            // counts appear.
            viewHolder.tvNumComments.setVisibility(m.numComments > 0 ? View.VISIBLE : View.GONE);
            viewHolder.tvNumPhotos.setText(String.valueOf(m.numPhotos));
            viewHolder.tvNumPhotos.setVisibility(m.numPhotos > 0 ? View.VISIBLE : View.GONE);

            // Team mode uses only the first line of each side, so each side's second player line
            // is hidden.
            if(mByTeams){

                FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1,viewHolder.tvTeam2Player1);

                viewHolder.tvTeam1Player2.setVisibility(View.GONE);
                viewHolder.tvTeam2Player2.setVisibility(View.GONE);

                // The team name is used only when the team, its players list and its name are all
                // non-null. An empty players list still counts. Otherwise a generic "team 1" or
                // "team 2" label is shown.
                boolean team1HasPlayers = m.team1!=null && m.team1.players!=null && m.team1.name!=null;
                viewHolder.tvTeam1Player1.setText(team1HasPlayers ? m.team1.name
                        : getContext().getString(R.string.generic_text_team1));

                boolean team2HasPlayers = m.team2!=null && m.team2.players!=null && m.team2.name!=null;
                viewHolder.tvTeam2Player1.setText(team2HasPlayers ? m.team2.name
                        : getContext().getString(R.string.generic_text_team2));

            } else {
                // Names are filled only when team 1 has at least two players. A found name is
                // drawn in gray_dark. A null name falls back to the placeholder in gray, slot by
                // slot.
                if (m.team1 != null && m.team1.players != null && m.team1.players.size() >= 2) {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1, viewHolder.tvTeam1Player2);
                    if (m.team1.players.size() >= 1 && m.team1.players.get(0).player.name != null) {
                        viewHolder.tvTeam1Player1.setText(m.team1.players.get(0).player.name);
                        viewHolder.tvTeam1Player1.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
                    } else {
                        viewHolder.tvTeam1Player1.setText(getContext().getString(R.string.bracket_text_without_player));
                        viewHolder.tvTeam1Player1.setTextColor(getContext().getResources().getColor(R.color.gray));
                    }
                    if (m.team1.players.size() >= 2 && m.team1.players.get(1).player.name != null) {
                        viewHolder.tvTeam1Player2.setText(m.team1.players.get(1).player.name);
                        viewHolder.tvTeam1Player2.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
                    } else {
                        viewHolder.tvTeam1Player2.setText(getContext().getString(R.string.bracket_text_without_player));
                        viewHolder.tvTeam1Player2.setTextColor(getContext().getResources().getColor(R.color.gray));
                    }
                } else {
                    // Handles a missing team, a null list or fewer than two players. For example,
                    // with one player, both lines show the placeholder, even though a first player
                    // exists.
                    viewHolder.tvTeam1Player1.setTextColor(getContext().getResources().getColor(R.color.gray));
                    viewHolder.tvTeam1Player2.setTextColor(getContext().getResources().getColor(R.color.gray));
                    viewHolder.tvTeam1Player1.setText(getContext().getString(R.string.bracket_text_without_player));
                    viewHolder.tvTeam1Player2.setText(getContext().getString(R.string.bracket_text_without_player));
                }

                // Same rules as team 1: at least two players are needed, and each slot falls back
                // to the gray placeholder on a null name.
                if (m.team2 != null && m.team2.players != null && m.team2.players.size() >= 2) {

                    FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam2Player1, viewHolder.tvTeam2Player2);
                    if (m.team2.players.size() >= 1 && m.team2.players.get(0).player.name != null) {
                        viewHolder.tvTeam2Player1.setText(m.team2.players.get(0).player.name);
                        viewHolder.tvTeam2Player1.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
                    } else {
                        viewHolder.tvTeam2Player1.setText(getContext().getString(R.string.bracket_text_without_player));
                        viewHolder.tvTeam2Player1.setTextColor(getContext().getResources().getColor(R.color.gray));
                    }
                    if (m.team2.players.size() >= 2 && m.team2.players.get(1).player.name != null) {
                        viewHolder.tvTeam2Player2.setText(m.team2.players.get(1).player.name);
                        viewHolder.tvTeam2Player2.setTextColor(getContext().getResources().getColor(R.color.gray_dark));
                    } else {
                        viewHolder.tvTeam2Player2.setText(getContext().getString(R.string.bracket_text_without_player));
                        viewHolder.tvTeam2Player2.setTextColor(getContext().getResources().getColor(R.color.gray));
                    }
                } else {
                    viewHolder.tvTeam2Player1.setText(getContext().getString(R.string.bracket_text_without_player));
                    viewHolder.tvTeam2Player2.setText(getContext().getString(R.string.bracket_text_without_player));
                    viewHolder.tvTeam2Player1.setTextColor(getContext().getResources().getColor(R.color.gray));
                    viewHolder.tvTeam2Player2.setTextColor(getContext().getResources().getColor(R.color.gray));
                }
            }
            // customCourt wins when set; otherwise courtIdx is treated as zero-based. For example,
            // courtIdx 2 gives court 3. The court line hides when the result is 0, either from
            // customCourt 0 or from courtIdx -1.
            int courtNumber = m.customCourt!=null ? m.customCourt : m.courtIdx+1;
            viewHolder.tvCourt.setVisibility(courtNumber == 0 ? View.GONE : View.VISIBLE);
            // Shown as the court label, a space, then the number.
            viewHolder.tvCourt.setText(String.format("%s %s", getContext().getString(R.string.generic_live_score_track), String.valueOf(courtNumber)));
            // playing
            if(m.status == Match.STATUS_PLAYING){
                // Team mode hides the set image but keeps its space, and it counts matches played
                // from the two results.
                if(mByTeams){
                    viewHolder.ivSet.setVisibility(View.INVISIBLE);
                    // Null results count as 0, and the next match is the count plus one. For
                    // example, r1 = 2 and r2 = 1 show match 4. With no results, it shows match 1.
                    int matchNumber = (m.r1 != null ? m.r1 : 0) + (m.r2 != null ? m.r2 : 0);
                    viewHolder.tvSet.setVisibility(View.VISIBLE);
                    viewHolder.tvSet.setText(String.format("%s %s", getContext().getString(R.string.generic_text_match), String.valueOf(matchNumber+1)));

                    // A blank or whitespace-only elapsed time empties the last-updated line.
                    // Otherwise the line reads "since" label, a space, then the time.
                    String timeElapsed = m.getTime(mContext);
                    String value = timeElapsed.trim().length()!=0
                            ? getContext().getString(R.string.generic_live_score_message_since) + " " + timeElapsed
                            : "";

                    viewHolder.tvLastUpdated.setText(value);
                    viewHolder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));
                    viewHolder.tvScore.setVisibility(View.VISIBLE);
                    // Shows "0 - 0" unless both results are present.
                    viewHolder.tvScore.setText(m.r1!=null && m.r2!=null ? m.r1 + " - " + m.r2 : "0 - 0");

                } else {

                    // Only sets 1 to 3 have an image. Any other currentSet leaves the image the
                    // row already had.
                    if(m.currentSet == 1){
                        viewHolder.ivSet.setImageResource(R.drawable.img_livescore_score_1set);
                    } else if(m.currentSet == 2){
                        viewHolder.ivSet.setImageResource(R.drawable.img_livescore_score_2set);
                    } else if(m.currentSet == 3){
                        viewHolder.ivSet.setImageResource(R.drawable.img_livescore_score_3set);
                    }
                    viewHolder.tvSet.setVisibility(View.VISIBLE);
                    viewHolder.tvSet.setText(String.format("%s %s", getContext().getString(R.string.generic_live_score_set), String.valueOf(m.currentSet)));
                    // The label is followed directly by DateUtils.Elapsed's single value for
                    // updatedAt, with no separator added here.
                    String value = String.format("%s%s",
                            getContext().getString(R.string.generic_live_score_message_since),
                            new DateUtils.Elapsed(getContext(), m.updatedAt).getSingleValue());
                    viewHolder.tvLastUpdated.setText(value);
                    viewHolder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));
                    viewHolder.tvScore.setVisibility(View.VISIBLE);
                    // Shows the games of the current set only, and shows "0 - 0" when either
                    // side's count for that set is null. For example, set 2 with team1Set2 = 4 and
                    // team2Set2 = 3 shows "4 - 3". A set number outside 1 to 3 shows " - ".
                    if(m.currentSet==1){
                        if(m.team1Set1 != null && m.team2Set1 != null)
                            viewHolder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", m.team1Set1, m.team2Set1));
                        else
                            viewHolder.tvScore.setText("0 - 0");
                    } else if(m.currentSet == 2){
                        if(m.team1Set2 != null && m.team2Set2 != null)
                            viewHolder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", m.team1Set2, m.team2Set2));
                        else
                            viewHolder.tvScore.setText("0 - 0");
                    } else if(m.currentSet == 3) {
                        if (m.team1Set3 != null && m.team2Set3 != null)
                            viewHolder.tvScore.setText(String.format(Locale.getDefault(), "%d - %d", m.team1Set3, m.team2Set3));
                        else
                            viewHolder.tvScore.setText("0 - 0");
                    } else {
                        viewHolder.tvScore.setText(" - ");
                    }
                }

            // finished
            } else if (m.status == Match.STATUS_FINISHED){
                // A row reused from a by-teams playing match has its set icon hidden.
                viewHolder.ivSet.setVisibility(View.VISIBLE);
                // A finished row swaps the set label for the finished image and shows the finished
                // message in red.
                viewHolder.ivSet.setImageResource(R.drawable.img_livescore_score_finished);
                viewHolder.tvSet.setVisibility(View.GONE);
                viewHolder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.red));
                viewHolder.tvLastUpdated.setText(getContext().getString(R.string.generic_live_score_message_finished));
                // The score is left blank when either result is missing. The null check has to
                // come before the defaults below are written.
                String score = m.r1!=null && m.r2!=null ? m.r1+" - "+m.r2 : "";
                viewHolder.tvScore.setVisibility(View.VISIBLE);
                viewHolder.tvScore.setText(score);
                // The final score is made semi-bold, which stays on the reused row until another
                // call changes it.
                FontUtils.setupFonts(FontUtils.Style.SEMI_BOLD, viewHolder.tvScore);

                // Writes 0 back into the shared Match so the comparisons below can unbox safely. A
                // later bind of the same Match then shows "0 - 0" instead of a blank score.
                if (m.r1==null){
                    m.r1=0;
                }

                if (m.r2==null){
                    m.r2=0;
                }

                // The winning side gets REGULAR and the losing side gets LIGHT; a draw leaves both
                // LIGHT. For example, r1 = 2 and r2 = 0 make team 1 regular. Team mode restyles
                // only the first line of each side.
                if(m.r1 > m.r2){
                    if(mByTeams){
                        FontUtils.setupFonts(FontUtils.Style.REGULAR, viewHolder.tvTeam1Player1);
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam2Player1);
                    } else {
                        FontUtils.setupFonts(FontUtils.Style.REGULAR, viewHolder.tvTeam1Player1, viewHolder.tvTeam1Player2);
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam2Player1, viewHolder.tvTeam2Player2);
                    }
                } else if(m.r2 > m.r1) {
                    if(mByTeams){
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1);
                        FontUtils.setupFonts(FontUtils.Style.REGULAR, viewHolder.tvTeam2Player1);
                    } else {
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1, viewHolder.tvTeam1Player2);
                        FontUtils.setupFonts(FontUtils.Style.REGULAR, viewHolder.tvTeam2Player1, viewHolder.tvTeam2Player2);
                    }
                } else {
                    if(mByTeams){
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1);
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam2Player1);
                    } else {
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam1Player1, viewHolder.tvTeam1Player2);
                        FontUtils.setupFonts(FontUtils.Style.LIGHT, viewHolder.tvTeam2Player1, viewHolder.tvTeam2Player2);
                    }
                }

            // not started
            } else if (m.status == Match.STATUS_WITHOUT_STARTING){
                // Statuses other than playing, finished and not started get no status-specific
                // update. This branch shows the not-started image instead of the set label.
                viewHolder.tvSet.setVisibility(View.GONE);
                viewHolder.ivSet.setVisibility(View.VISIBLE);
                viewHolder.ivSet.setImageResource(R.drawable.img_livescore_score_whitout_playing);
                // With a schedule, the score area shows the start time as HH:mm, and the
                // last-updated line shows the full weekday and day of month. New formatters are
                // built on each bind.
                if(m.schedule != null){
                    SimpleDateFormat sdfformat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    viewHolder.tvScore.setVisibility(View.VISIBLE);
                    viewHolder.tvScore.setText(sdfformat.format(m.schedule));

                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd", Locale.getDefault());
                    viewHolder.tvLastUpdated.setText(sdf.format(m.schedule));
                    viewHolder.tvLastUpdated.setTextColor(getContext().getResources().getColor(R.color.gray));
                }else {
                    // Without a schedule, the score is blanked and a no-date message is shown. The
                    // text colour is left as it was.
                    viewHolder.tvScore.setText("");
                    viewHolder.tvLastUpdated.setText(getContext().getString(R.string.generic_match_without_date));
                }
            }

            // Keeps the row from handling clicks itself, so taps reach the list's item click
            // handling.
            v.setClickable(false);
            return v;
        } else {
            // Has no tag, so it is never picked up for reuse by the holder check above.
            return new View(getContext());
        }
    }
}
