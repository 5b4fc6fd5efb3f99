/*
 * Feeds a list where each row shows up to three bracket matches, taken from one Match[] of the
 * list given to the constructor. getView inflates a row or reuses one, caches its views in a
 * ViewHolder, hides the slots whose match is missing and hands each present match to drawMatch1,
 * drawMatch2 or drawMatch3. Each of those either fills player names, per-set scores and winner
 * colours, or, when mByTeams is set, passes the work to its ByTeams twin, which shows team names
 * and the r1/r2 values instead. Both paths give a slot a green-tinted background when the player
 * id passed to the constructor is found among its players, and they send taps on the slot to the
 * listener set through setOnMatchClickListener.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Player;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each item is an array of up to three matches; the row layout has three fixed match slots, and
 * slot n is always bound to index n - 1 of the array.
 */
public class AdapterListBracket extends ArrayAdapterBase<Match[]> {

    /**
     * Receives the Match behind a tapped slot; it is called from the click handler that each draw
     * method puts on the slot's root layout.
     */
    public interface OnMatchClickListener {
        void onMatchClick(Match match);
    }

    /**
     * Read when a slot is tapped, not when it is bound, so a listener set after the rows are drawn
     * still takes effect; while it is null, taps do nothing.
     */
    private OnMatchClickListener mOnMatchClickListener;
    public void setOnMatchClickListener(OnMatchClickListener onMatchClickListener) { mOnMatchClickListener = onMatchClickListener; }

    /**
     * Used to inflate rows and to look up colours and strings while binding; the draw methods call
     * getResources on it without a null check, so rows can only be drawn with a non-null context.
     */
    Context mContext;
    /**
     * Placeholder text for an empty player position; stays empty when the adapter is built without
     * a context.
     */
    String mWithoutPlayer = "";
    /**
     * Id compared against the players of each match to choose the highlighted background.
     */
    long mPlayerId;

    /**
     * Fallback winner and loser colours; the constructor replaces both with resource colours
     * whenever it gets a context.
     */
    int mColorGreen = 0xFF00FF00;
    int mColorRed = 0xFFFF0000;

    /**
     * Day of month and abbreviated month, with the month name in the device's default locale, so
     * its text follows the device language.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    /**
     * 24-hour time formatted with Locale.ROOT, so the digits and layout of the hour do not change
     * with the device language.
     */
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);

    /**
     * When true, every slot is drawn by its ByTeams variant: one team name per side and the r1/r2
     * values in the middle score field.
     */
    boolean mByTeams;

    /**
     * phaseA becomes the base adapter's item list; no method in this class changes idPlayer or
     * byTeamsMode after construction, so a different highlight or mode needs a new adapter.
     */
    public AdapterListBracket(Context context, List<Match[]> phaseA, long idPlayer, boolean byTeamsMode) {
        super(context, R.layout.item_list_bracket, phaseA);
        mContext = context;
        mPlayerId = idPlayer;
        // Resources are read only when there is a context; without one the field initialisers
        // above stay in effect.
        if (context != null) {
            mWithoutPlayer = context.getResources().getString(R.string.bracket_text_without_player);
            mColorGreen = mContext.getResources().getColor(R.color.color_open_tour);
            mColorRed = mContext.getResources().getColor(R.color.red);
        }
        mByTeams = byTeamsMode;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // The instanceof check means a passed view with no tag, or a tag of another type, is not
        // cast; a fresh row is inflated instead.
        if (view != null && view.getTag() != null && (view.getTag() instanceof ViewHolder))
        {
            holder = (ViewHolder) view.getTag();
        }
        else
        {
            holder = new ViewHolder();
            // Inflating with the parent and attachToRoot false gives the row the parent's layout
            // parameters without adding it; the list adds the returned view itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_bracket, parent, false);

            // Slot 1 lookups: for each side two name fields, three score fields and the walkover,
            // bye and result containers, then the slot root, the two schedule fields and the
            // slot's connector line.
            holder.tvMatch1Team1P1 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team1_p1);
            holder.tvMatch1Team1P2 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team1_p2);
            holder.tvMatch1Team1Set1 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team1_set1);
            holder.tvMatch1Team1Set2 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team1_set2);
            holder.tvMatch1Team1Set3 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team1_set3);
            holder.llMatch1Team1Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team1_wow);
            holder.llMatch1Team1Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team1_bye);
            holder.llMatch1Team1Results = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team1_result);
            holder.tvMatch1Team2P1 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team2_p1);
            holder.tvMatch1Team2P2 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team2_p2);
            holder.tvMatch1Team2Set1 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team2_set1);
            holder.tvMatch1Team2Set2 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team2_set2);
            holder.tvMatch1Team2Set3 = (TextView) view.findViewById(R.id.item_list_bracket1_tv_team2_set3);
            holder.llMatch1Team2Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team2_wow);
            holder.llMatch1Team2Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team2_bye);
            holder.llMatch1Team2Results = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_team2_result);
            holder.llMatch1Root = (LinearLayout) view.findViewById(R.id.item_list_bracket1_ll_root);
            holder.tvMatch1Hour = (TextView) view.findViewById(R.id.item_list_bracket1_tv_hour);
            holder.tvMatch1Date = (TextView) view.findViewById(R.id.item_list_bracket1_tv_date);
            // The connector lines are kept as plain View because only their visibility is ever
            // changed.
            holder.llLine1 = view.findViewById(R.id.item_list_bracket_ll_line1);

            // Slot 2 uses the same set of ids with the bracket2 prefix, so its fields line up one
            // to one with slot 1.
            holder.tvMatch2Team1P1 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team1_p1);
            holder.tvMatch2Team1P2 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team1_p2);
            holder.tvMatch2Team1Set1 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team1_set1);
            holder.tvMatch2Team1Set2 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team1_set2);
            holder.tvMatch2Team1Set3 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team1_set3);
            holder.llMatch2Team1Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team1_wow);
            holder.llMatch2Team1Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team1_bye);
            holder.llMatch2Team1Results = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team1_result);
            holder.tvMatch2Team2P1 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team2_p1);
            holder.tvMatch2Team2P2 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team2_p2);
            holder.tvMatch2Team2Set1 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team2_set1);
            holder.tvMatch2Team2Set2 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team2_set2);
            holder.tvMatch2Team2Set3 = (TextView) view.findViewById(R.id.item_list_bracket2_tv_team2_set3);
            holder.llMatch2Team2Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team2_wow);
            holder.llMatch2Team2Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team2_bye);
            holder.llMatch2Team2Results = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_team2_result);
            holder.llMatch2Root = (LinearLayout) view.findViewById(R.id.item_list_bracket2_ll_root);
            holder.tvMatch2Hour = (TextView) view.findViewById(R.id.item_list_bracket2_tv_hour);
            holder.tvMatch2Date = (TextView) view.findViewById(R.id.item_list_bracket2_tv_date);
            holder.llLine2 = view.findViewById(R.id.item_list_bracket_ll_line2);

            // Slot 3 uses the bracket3 prefix; its connector line gets a different visibility rule
            // in the bind below.
            holder.tvMatch3Team1P1 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team1_p1);
            holder.tvMatch3Team1P2 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team1_p2);
            holder.tvMatch3Team1Set1 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team1_set1);
            holder.tvMatch3Team1Set2 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team1_set2);
            holder.tvMatch3Team1Set3 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team1_set3);
            holder.llMatch3Team1Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team1_wow);
            holder.llMatch3Team1Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team1_bye);
            holder.llMatch3Team1Results = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team1_result);
            holder.tvMatch3Team2P1 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team2_p1);
            holder.tvMatch3Team2P2 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team2_p2);
            holder.tvMatch3Team2Set1 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team2_set1);
            holder.tvMatch3Team2Set2 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team2_set2);
            holder.tvMatch3Team2Set3 = (TextView) view.findViewById(R.id.item_list_bracket3_tv_team2_set3);
            holder.llMatch3Team2Wow = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team2_wow);
            holder.llMatch3Team2Bye = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team2_bye);
            holder.llMatch3Team2Results = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_team2_result);
            holder.llMatch3Root = (LinearLayout) view.findViewById(R.id.item_list_bracket3_ll_root);
            holder.tvMatch3Hour = (TextView) view.findViewById(R.id.item_list_bracket3_tv_hour);
            holder.tvMatch3Date = (TextView) view.findViewById(R.id.item_list_bracket3_tv_date);
            holder.llLine3 = view.findViewById(R.id.item_list_bracket_ll_line3);

            // Storing the holder as the tag lets later binds of this view skip all of these
            // lookups.
            view.setTag(holder);
        }

        // An array shorter than three leaves the trailing slots empty, and entries past index 2
        // are never drawn.
        Match[] item = getItem(position);

        // For example, an array of length 2 gives match1 and match2 and a null match3, so slot 3
        // and its line are hidden below; a null entry inside the array is handled the same as a
        // missing one.
        Match match1 = item.length >= 1 ? item[0] : null;
        Match match2 = item.length >= 2 ? item[1] : null;
        Match match3 = item.length >= 3 ? item[2] : null;

        if (match1 != null){
            // Visibility is set before drawing because a reused row may have had this slot hidden
            // for an earlier, shorter item.
            holder.llMatch1Root.setVisibility(View.VISIBLE);
            holder.llLine1.setVisibility(View.VISIBLE);
            drawMatch1(holder, match1);
        }else{
            // INVISIBLE rather than GONE keeps the empty slot's space, so the three slots stay in
            // the same positions in every row.
            holder.llMatch1Root.setVisibility(View.INVISIBLE);
            holder.llLine1.setVisibility(View.INVISIBLE);
        }

        if(match2 != null) {
            holder.llMatch2Root.setVisibility(View.VISIBLE);
            holder.llLine2.setVisibility(View.VISIBLE);
            drawMatch2(holder, match2);
        }else{
            holder.llMatch2Root.setVisibility(View.INVISIBLE);
            holder.llLine2.setVisibility(View.INVISIBLE);
        }

        if(match3 != null) {
            holder.llMatch3Root.setVisibility(View.VISIBLE);
            // Slot 3's line is shown only when at least one of the first two slots holds a match;
            // with slots 1 and 2 both empty, the third match is drawn without its line.
            if(match1 != null || match2 != null){
                holder.llLine3.setVisibility(View.VISIBLE);
            }else{
                holder.llLine3.setVisibility(View.INVISIBLE);
            }
            drawMatch3(holder, match3);
        }else{
            holder.llMatch3Root.setVisibility(View.INVISIBLE);
            holder.llLine3.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Binds slot 1 in player mode: schedule, per-set colours and scores, four player names, the
     * background and the click handler. The null return repeats getView's own check, and with
     * mByTeams set the whole bind goes to drawMatch1ByTeams instead.
     */
    private void drawMatch1(ViewHolder holder, final Match match1) {
        if(match1 == null) return;

        if (mByTeams) {
            drawMatch1ByTeams(holder, match1);
        }else {

            // Without a schedule the hour field shows a question mark and the date field a dash.
            if(match1.schedule != null){
                holder.tvMatch1Hour.setText(hourFormat.format(match1.schedule));
                holder.tvMatch1Date.setText(dateFormat.format(match1.schedule));
            }else{
                holder.tvMatch1Hour.setText("?");
                holder.tvMatch1Date.setText("-");
            }

            // -1 stands in for a null value, so a side with a number wins the comparisons below
            // against a side without one; for example r1 = 2 and r2 = null gives 2 > -1, which
            // bolds team 1's names.
            int totalTeam1 = -1;
            int totalTeam2 = -1;
            
            if (match1.r1 != null) totalTeam1 = match1.r1;
            if (match1.r2 != null) totalTeam2 = match1.r2;

            // Each set also defaults to -1, so the comparisons below never unbox a null Integer.
            int set1Team1 = -1;
            int set2Team1 = -1;
            int set3Team1 = -1;
            int set1Team2 = -1;
            int set2Team2 = -1;
            int set3Team2 = -1;

            if(match1.team1Set1 != null) set1Team1 = match1.team1Set1;
            if(match1.team1Set2 != null) set2Team1 = match1.team1Set2;
            if(match1.team1Set3 != null) set3Team1 = match1.team1Set3;

            if(match1.team2Set1 != null) set1Team2 = match1.team2Set1;
            if(match1.team2Set2 != null) set2Team2 = match1.team2Set2;
            if(match1.team2Set3 != null) set3Team2 = match1.team2Set3;

            //Marcador Team1
            holder.tvMatch1Team1Set1.setTextColor(set1Team1 > set1Team2 ? mColorGreen : mColorRed);
            // A set is green only for the strictly higher score: 6 against 4 makes team 1 green
            // and team 2 red, while a tie, or two missing sets at -1 each, leaves both sides red.
            holder.tvMatch1Team1Set2.setTextColor(set2Team1 > set2Team2 ? mColorGreen : mColorRed);
            holder.tvMatch1Team1Set3.setTextColor(set3Team1 > set3Team2 ? mColorGreen : mColorRed);

            //Marcador Team2
            holder.tvMatch1Team2Set1.setTextColor(set1Team2 > set1Team1 ? mColorGreen : mColorRed);
            // Team 2's colours mirror team 1's with the comparison reversed, so at most one side
            // of a set is green.
            holder.tvMatch1Team2Set2.setTextColor(set2Team2 > set2Team1 ? mColorGreen : mColorRed);
            holder.tvMatch1Team2Set3.setTextColor(set3Team2 > set3Team1 ? mColorGreen : mColorRed);

            // A side whose status is neither the walkover nor the bye constant counts as present
            // and gets its result row.
            boolean walkoverTeam1 = match1.team1Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam1 = match1.team1Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

            boolean walkoverTeam2 = match1.team2Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam2 = match1.team2Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

            //WOW o BYE o RESULTADOS
            if(!showTeam1Score){
                // The marker that matches the side's status is shown and the result row is
                // removed, so no scores appear for that side.
                holder.llMatch1Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch1Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch1Team1Results.setVisibility(View.GONE);
            }else{
                holder.llMatch1Team1Wow.setVisibility(View.GONE);
                holder.llMatch1Team1Bye.setVisibility(View.GONE);
                holder.llMatch1Team1Results.setVisibility(View.VISIBLE);
                // Scores are written only when both sides are present; if the opponent had a
                // walkover or bye, this side shows an empty result row. Example: team 1 present
                // and team 2 in walkover gives team 1 blank score fields and team 2 its walkover
                // marker.
                if(showTeam2Score){
                    holder.tvMatch1Team1Set1.setText(match1.team1Set1 != null ? String.valueOf(match1.team1Set1) : "");
                    holder.tvMatch1Team1Set2.setText(match1.team1Set2 != null ? String.valueOf(match1.team1Set2) : "");
                    holder.tvMatch1Team1Set3.setText(match1.team1Set3 != null ? String.valueOf(match1.team1Set3) : "");
                }else{
                    // Blank texts are needed here because a reused row may still hold scores from
                    // another match.
                    holder.tvMatch1Team1Set1.setText("");
                    holder.tvMatch1Team1Set2.setText("");
                    holder.tvMatch1Team1Set3.setText("");
                }
            }
            
            // Team 2 follows the same rules with the roles of the two sides swapped.
            if(!showTeam2Score){
                holder.llMatch1Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch1Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch1Team2Results.setVisibility(View.GONE);
            }else{
                holder.llMatch1Team2Wow.setVisibility(View.GONE);
                holder.llMatch1Team2Bye.setVisibility(View.GONE);
                holder.llMatch1Team2Results.setVisibility(View.VISIBLE);
                if(showTeam1Score){
                    holder.tvMatch1Team2Set1.setText(match1.team2Set1 != null ? String.valueOf(match1.team2Set1) : "");
                    holder.tvMatch1Team2Set2.setText(match1.team2Set2 != null ? String.valueOf(match1.team2Set2) : "");
                    holder.tvMatch1Team2Set3.setText(match1.team2Set3 != null ? String.valueOf(match1.team2Set3) : "");
                }else{
                    holder.tvMatch1Team2Set1.setText("");
                    holder.tvMatch1Team2Set2.setText("");
                    holder.tvMatch1Team2Set3.setText("");
                }
            }

            // Only the first two players of each team are shown; a missing team, a null player
            // list or a list shorter than two leaves the matching positions at the placeholder.
            List<Player> players1 = match1.team1 != null ? match1.team1.players : null;
            Player team1P1 = players1 != null && players1.size() >= 1 ? players1.get(0) : null;
            Player team1P2 = players1 != null && players1.size() >= 2  ?players1.get(1) : null;

            // The display name is name and surname joined by a space, with each part dropped when
            // null; a player with only a surname shows just the surname.
            if(team1P1 != null && team1P1.player != null){

                String name = team1P1.player.name != null ? (team1P1.player.name  + " ") : "";
                name = name + (team1P1.player.surname != null ? (team1P1.player.surname) : "");

                holder.tvMatch1Team1P1.setText(name);
                // Both names of the side with the strictly higher r1/r2 value are bold; a tie, or
                // both values null, leaves both sides in the normal typeface.
                holder.tvMatch1Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch1Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                // An empty position shows mWithoutPlayer in the lighter gray instead of the dark
                // gray used for real names.
                holder.tvMatch1Team1P1.setText(mWithoutPlayer);
                holder.tvMatch1Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team1P2 != null && team1P2.player != null){

                String lastName = team1P2.player.name != null ? (team1P2.player.name  + " ") : "";
                lastName = lastName + (team1P2.player.surname != null ? (team1P2.player.surname) : "");

                holder.tvMatch1Team1P2.setText(lastName);
                holder.tvMatch1Team1P2.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch1Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch1Team1P2.setText(mWithoutPlayer);
                holder.tvMatch1Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            // Team 2's names are built the same way, with the bold test reversed.
            List<Player> players2 = match1.team2 != null ? match1.team2.players : null;

            Player team2P1 = players2 != null && players2.size() >= 1 ? players2.get(0) : null;
            Player team2P2 = players2 != null && players2.size() >= 2 ? players2.get(1) : null;

            if(team2P1 != null && team2P1.player != null) {
                String team2P1Name = team2P1.player.name != null ? (team2P1.player.name + " ") : "";
                team2P1Name = team2P1Name + (team2P1.player.surname != null ? (team2P1.player.surname) : "");

                holder.tvMatch1Team2P1.setText(team2P1Name);
                holder.tvMatch1Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch1Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch1Team2P1.setText(mWithoutPlayer);
                holder.tvMatch1Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team2P2 != null && team2P2.player != null){

                String team2PN2Name = team2P2.player.name != null ? (team2P2.player.name  + " ") : "";
                team2PN2Name = team2PN2Name + (team2P2.player.surname != null ? (team2P2.player.surname) : "");

                holder.tvMatch1Team2P2.setText(team2PN2Name);
                holder.tvMatch1Team2P2.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch1Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch1Team2P2.setText(mWithoutPlayer);
                holder.tvMatch1Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }


            // The highlight needs all four positions filled, so a slot with any missing player
            // gets the plain background. An exception from a null inner player or id lands in the
            // catch, which logs it and sets the plain background so the rest of the bind still
            // runs.
            try {
                if (team1P1 != null && team1P2 != null && team2P1 != null && team2P2 != null  &&
                        (team1P1.player.getId().equals(mPlayerId) || team1P2.player.getId().equals(mPlayerId) || team2P1.player.getId().equals(mPlayerId) || team2P2.player.getId().equals(mPlayerId))) {
                    holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
                } else {
                    holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray);
                }
            }catch(Exception e){
                Log.w("AdapterListBracket", ""+e.getMessage());
                holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray);
            }

            // The handler is replaced on every bind because a reused root would otherwise keep the
            // handler for an earlier match; the lambda captures match1, so a tap reports the match
            // drawn last in this slot.
            holder.llMatch1Root.setOnClickListener(v -> {
                if(mOnMatchClickListener != null){
                    mOnMatchClickListener.onMatchClick(match1);
                }
            });
        }
    }

    /**
     * Slot 2 counterpart of drawMatch1, writing to the holder's Match2 views with the same rules;
     * a change to one of the three player-mode draw methods usually has to be made in the other
     * two as well.
     */
    private void drawMatch2(ViewHolder holder, final Match match2) {
        if(match2 == null) return;

        if (mByTeams) {
            drawMatch2ByTeams(holder, match2);
        }else {
            // Missing schedule gives the same question mark and dash as in slot 1.
            if(match2.schedule != null){
                holder.tvMatch2Hour.setText(hourFormat.format(match2.schedule));
                holder.tvMatch2Date.setText(dateFormat.format(match2.schedule));
            }else{
                holder.tvMatch2Hour.setText("?");
                holder.tvMatch2Date.setText("-");
            }

            // The -1 defaults work as in drawMatch1: a recorded number beats a missing one and two
            // missing values tie.
            int totalTeam1 = -1;
            int totalTeam2 = -1;

            if (match2.r1 != null) totalTeam1 = match2.r1;
            if (match2.r2 != null) totalTeam2 = match2.r2;

            int set1Team1 = -1;
            int set2Team1 = -1;
            int set3Team1 = -1;
            int set1Team2 = -1;
            int set2Team2 = -1;
            int set3Team2 = -1;

            if(match2.team1Set1 != null) set1Team1 = match2.team1Set1;
            if(match2.team1Set2 != null) set2Team1 = match2.team1Set2;
            if(match2.team1Set3 != null) set3Team1 = match2.team1Set3;

            if(match2.team2Set1 != null) set1Team2 = match2.team2Set1;
            if(match2.team2Set2 != null) set2Team2 = match2.team2Set2;
            if(match2.team2Set3 != null) set3Team2 = match2.team2Set3;

            //Marcador Team1
            holder.tvMatch2Team1Set1.setTextColor(set1Team1 > set1Team2 ? mColorGreen : mColorRed);
            // Set colours follow drawMatch1: the strictly higher score is green, while ties and
            // pairs of missing sets leave both fields red.
            holder.tvMatch2Team1Set2.setTextColor(set2Team1 > set2Team2 ? mColorGreen : mColorRed);
            holder.tvMatch2Team1Set3.setTextColor(set3Team1 > set3Team2 ? mColorGreen : mColorRed);

            //Marcador Team2
            holder.tvMatch2Team2Set1.setTextColor(set1Team2 > set1Team1 ? mColorGreen : mColorRed);
            holder.tvMatch2Team2Set2.setTextColor(set2Team2 > set2Team1 ? mColorGreen : mColorRed);
            holder.tvMatch2Team2Set3.setTextColor(set3Team2 > set3Team1 ? mColorGreen : mColorRed);

            // The walkover and bye flags decide, per side, between the status marker and the
            // result row.
            boolean walkoverTeam1 = match2.team1Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam1 = match2.team1Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

            boolean walkoverTeam2 = match2.team2Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam2 = match2.team2Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

            //WOW o BYE o RESULTADOS
            if(!showTeam1Score){
                holder.llMatch2Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch2Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch2Team1Results.setVisibility(View.GONE);
            }else{
                holder.llMatch2Team1Wow.setVisibility(View.GONE);
                holder.llMatch2Team1Bye.setVisibility(View.GONE);
                holder.llMatch2Team1Results.setVisibility(View.VISIBLE);
                // Set scores are written only when the opponent is present too; otherwise this
                // side's fields are cleared.
                if(showTeam2Score){
                    holder.tvMatch2Team1Set1.setText(match2.team1Set1 != null ? String.valueOf(match2.team1Set1) : "");
                    holder.tvMatch2Team1Set2.setText(match2.team1Set2 != null ? String.valueOf(match2.team1Set2) : "");
                    holder.tvMatch2Team1Set3.setText(match2.team1Set3 != null ? String.valueOf(match2.team1Set3) : "");
                }else{
                    holder.tvMatch2Team1Set1.setText("");
                    holder.tvMatch2Team1Set2.setText("");
                    holder.tvMatch2Team1Set3.setText("");
                }
            }

            // Team 2's block mirrors team 1's, writing scores only when team 1 is present.
            if(!showTeam2Score){
                holder.llMatch2Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch2Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch2Team2Results.setVisibility(View.GONE);
            }else{
                holder.llMatch2Team2Wow.setVisibility(View.GONE);
                holder.llMatch2Team2Bye.setVisibility(View.GONE);
                holder.llMatch2Team2Results.setVisibility(View.VISIBLE);
                if(showTeam1Score){
                    holder.tvMatch2Team2Set1.setText(match2.team2Set1 != null ? String.valueOf(match2.team2Set1) : "");
                    holder.tvMatch2Team2Set2.setText(match2.team2Set2 != null ? String.valueOf(match2.team2Set2) : "");
                    holder.tvMatch2Team2Set3.setText(match2.team2Set3 != null ? String.valueOf(match2.team2Set3) : "");
                }else{
                    holder.tvMatch2Team2Set1.setText("");
                    holder.tvMatch2Team2Set2.setText("");
                    holder.tvMatch2Team2Set3.setText("");
                }
            }

            // The player lookup tolerates a null team, a null list or fewer than two players by
            // falling back to null.
            List<Player> players1 = match2.team1 != null ? match2.team1.players : null;
            Player team1P1 = players1 != null && players1.size() >= 1 ? players1.get(0) : null;
            Player team1P2 = players1 != null && players1.size() >= 2 ? players1.get(1) : null;

            //Jugadores en negrita si su equipo tiene mayor total
            if(team1P1 != null && team1P1.player != null){

                // Name and surname are joined with a space, and a null part is dropped.
                String name = team1P1.player.name != null ? (team1P1.player.name + " ") : "";
                name = name + (team1P1.player.surname != null ? (team1P1.player.surname) : "");

                holder.tvMatch2Team1P1.setText(name);
                holder.tvMatch2Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch2Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

            }else{
                // An empty position gets the placeholder text in the lighter gray.
                holder.tvMatch2Team1P1.setText(mWithoutPlayer);
                holder.tvMatch2Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team1P2 != null && team1P2.player != null){

                String lastName = team1P2.player.name != null ? (team1P2.player.name + " ") : "";
                lastName = lastName + (team1P2.player.surname != null ? (team1P2.player.surname) : "");

                holder.tvMatch2Team1P2.setText(lastName);
                holder.tvMatch2Team1P2.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch2Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch2Team1P2.setText(mWithoutPlayer);
                holder.tvMatch2Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }


            // Team 2's first two players are picked the same way as team 1's.
            List<Player> players2 = match2.team2 != null ? match2.team2.players : null;

            Player team2P1 = players2 != null && players2.size() >= 1 ? players2.get(0) : null;
            Player team2P2 = players2 != null && players2.size() >= 2 ?  players2.get(1) : null;

            //Jugadores en negrita si su equipo tiene mayor total
            if(team2P1 != null && team2P1.player != null){

                String name = team2P1.player.name != null ? (team2P1.player.name  + " ") : "";
                name = name + (team2P1.player.surname != null ? (team2P1.player.surname) : "");

                holder.tvMatch2Team2P1.setText(name);
                holder.tvMatch2Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch2Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch2Team2P1.setText(mWithoutPlayer);
                holder.tvMatch2Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team2P2 != null && team2P2.player != null){

                String lastName = team2P2.player.name != null ? (team2P2.player.name  + " ") : "";
                lastName = lastName + (team2P2.player.surname != null ? (team2P2.player.surname) : "");

                holder.tvMatch2Team2P2.setText(lastName);
                holder.tvMatch2Team2P2.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch2Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch2Team2P2.setText(mWithoutPlayer);
                holder.tvMatch2Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            // Same highlight rule as slot 1: all four players must exist and one of them must
            // carry mPlayerId, and any exception falls back to the plain background.
            try {
                if (team1P1 != null && team1P2 != null && team2P1 != null && team2P2 != null &&
                        (team1P1.player.getId().equals(mPlayerId) || team1P2.player.getId().equals(mPlayerId) || team2P1.player.getId().equals(mPlayerId) || team2P2.player.getId().equals(mPlayerId))) {
                    holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
                } else {
                    holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray);
                }
            }catch (Exception e){
                Log.w("AdapterListBracket", ""+e.getMessage());
                holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray);
            }

            // Setting the handler on every bind keeps it pointing at the match now shown in slot
            // 2.
            holder.llMatch2Root.setOnClickListener(v -> {
                if(mOnMatchClickListener != null){
                    mOnMatchClickListener.onMatchClick(match2);
                }
            });
        }
    }

    /**
     * Slot 3 counterpart of drawMatch1; getView sets this slot's connector line before calling it,
     * so this method touches only the slot's own views.
     */
    private void drawMatch3(ViewHolder holder, final Match match3) {
        if(match3 == null) return;

        if (mByTeams) {
            drawMatch3ByTeams(holder, match3);
        } else {

            // The schedule fields follow the same question mark and dash fallback as the other
            // slots.
            if(match3.schedule != null){
                holder.tvMatch3Hour.setText(hourFormat.format(match3.schedule));
                holder.tvMatch3Date.setText(dateFormat.format(match3.schedule));
            }else{
                holder.tvMatch3Hour.setText("?");
                holder.tvMatch3Date.setText("-");
            }

            // The r1/r2 values default to -1, so a null value loses to any recorded one.
            int totalTeam1 = -1;
            int totalTeam2 = -1;

            if (match3.r1 != null) totalTeam1 = match3.r1;
            if (match3.r2 != null) totalTeam2 = match3.r2;

            // Each of the six set values defaults to -1 before the nullable fields are read.
            int set1Team1 = -1;
            int set2Team1 = -1;
            int set3Team1 = -1;
            int set1Team2 = -1;
            int set2Team2 = -1;
            int set3Team2 = -1;

            if(match3.team1Set1 != null) set1Team1 = match3.team1Set1;
            if(match3.team1Set2 != null) set2Team1 = match3.team1Set2;
            if(match3.team1Set3 != null) set3Team1 = match3.team1Set3;

            if(match3.team2Set1 != null) set1Team2 = match3.team2Set1;
            if(match3.team2Set2 != null) set2Team2 = match3.team2Set2;
            if(match3.team2Set3 != null) set3Team2 = match3.team2Set3;

            //Marcador Team1
            holder.tvMatch3Team1Set1.setTextColor(set1Team1 > set1Team2 ? mColorGreen : mColorRed);
            // A set is green only for the strictly higher score; equal scores colour both sides
            // red.
            holder.tvMatch3Team1Set2.setTextColor(set2Team1 > set2Team2 ? mColorGreen : mColorRed);
            holder.tvMatch3Team1Set3.setTextColor(set3Team1 > set3Team2 ? mColorGreen : mColorRed);

            //Marcador Team2
            holder.tvMatch3Team2Set1.setTextColor(set1Team2 > set1Team1 ? mColorGreen : mColorRed);
            holder.tvMatch3Team2Set2.setTextColor(set2Team2 > set2Team1 ? mColorGreen : mColorRed);
            holder.tvMatch3Team2Set3.setTextColor(set3Team2 > set3Team1 ? mColorGreen : mColorRed);

            // Walkover and bye status are read per side from the team presence fields.
            boolean walkoverTeam1 = match3.team1Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam1 = match3.team1Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

            boolean walkoverTeam2 = match3.team2Presented == Match.TEAM_PRESENTED_WO;
            boolean byeTeam2 = match3.team2Presented == Match.TEAM_PRESENTED_BYE;
            boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

            //WOW o BYE o RESULTADOS
            if(!showTeam1Score){
                holder.llMatch3Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch3Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
                holder.llMatch3Team1Results.setVisibility(View.GONE);
            }else{
                holder.llMatch3Team1Wow.setVisibility(View.GONE);
                holder.llMatch3Team1Bye.setVisibility(View.GONE);
                holder.llMatch3Team1Results.setVisibility(View.VISIBLE);
                // Scores are shown only when both sides are present; otherwise this side's fields
                // are blanked.
                if(showTeam2Score){
                    holder.tvMatch3Team1Set1.setText(match3.team1Set1 != null ? String.valueOf(match3.team1Set1) : "");
                    holder.tvMatch3Team1Set2.setText(match3.team1Set2 != null ? String.valueOf(match3.team1Set2) : "");
                    holder.tvMatch3Team1Set3.setText(match3.team1Set3 != null ? String.valueOf(match3.team1Set3) : "");
                }else{
                    holder.tvMatch3Team1Set1.setText("");
                    holder.tvMatch3Team1Set2.setText("");
                    holder.tvMatch3Team1Set3.setText("");
                }
            }

            // The second side repeats the marker or result choice with the roles reversed.
            if(!showTeam2Score){
                holder.llMatch3Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch3Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
                holder.llMatch3Team2Results.setVisibility(View.GONE);
            }else{
                holder.llMatch3Team2Wow.setVisibility(View.GONE);
                holder.llMatch3Team2Bye.setVisibility(View.GONE);
                holder.llMatch3Team2Results.setVisibility(View.VISIBLE);
                if(showTeam1Score){
                    holder.tvMatch3Team2Set1.setText(match3.team2Set1 != null ? String.valueOf(match3.team2Set1) : "");
                    holder.tvMatch3Team2Set2.setText(match3.team2Set2 != null ? String.valueOf(match3.team2Set2) : "");
                    holder.tvMatch3Team2Set3.setText(match3.team2Set3 != null ? String.valueOf(match3.team2Set3) : "");
                }else{
                    holder.tvMatch3Team2Set1.setText("");
                    holder.tvMatch3Team2Set2.setText("");
                    holder.tvMatch3Team2Set3.setText("");
                }
            }

            // Names come from the first two players of each team, with placeholders for missing
            // positions.
            List<Player> players1 = match3.team1 != null ? match3.team1.players : null;
            Player team1P1 = players1 != null && players1.size() >= 1 ? players1.get(0) : null;
            Player team1P2 = players1 != null && players1.size() >= 2  ?players1.get(1) : null;

            //Jugadores en negrita si su equipo tiene mayor total
            if(team1P1 != null && team1P1.player != null){

                // The display name joins name and surname with a space and drops null parts.
                String name = team1P1.player.name != null ? (team1P1.player.name  + " ") : "";
                name = name + (team1P1.player.surname != null ? (team1P1.player.surname) : "");

                holder.tvMatch3Team1P1.setText(name);
                holder.tvMatch3Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch3Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch3Team1P1.setText(mWithoutPlayer);
                holder.tvMatch3Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team1P2 != null && team1P2.player != null){

                String lastName = team1P2.player.name != null ? (team1P2.player.name  + " ") : "";
                lastName = lastName + (team1P2.player.surname != null ? (team1P2.player.surname) : "");

                holder.tvMatch3Team1P2.setText(lastName);
                holder.tvMatch3Team1P2.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch3Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch3Team1P2.setText(mWithoutPlayer);
                holder.tvMatch3Team1P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            // Team 2's players go through the same null and size checks as team 1's.
            List<Player> players2 = match3.team2 != null ? match3.team2.players : null;
            Player team2P1 = players2 != null && players2.size() >= 1 ?  players2.get(0) : null;
            Player team2P2 = players2 != null && players2.size() >= 2 ?  players2.get(1) : null;

            //Jugadores en negrita si su equipo tiene mayor total
            if(team2P1 != null && team2P1.player != null){

                String name = team2P1.player.name != null ? (team2P1.player.name  + " ") : "";
                name = name + (team2P1.player.surname != null ? (team2P1.player.surname) : "");

                holder.tvMatch3Team2P1.setText(name);
                holder.tvMatch3Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch3Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch3Team2P1.setText(mWithoutPlayer);
                holder.tvMatch3Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            if(team2P2 != null && team2P2.player != null){

                String lastName = team2P2.player.name != null ? (team2P2.player.name  + " ") : "";
                lastName = lastName + (team2P2.player.surname != null ? (team2P2.player.surname) : "");

                holder.tvMatch3Team2P2.setText(lastName);
                holder.tvMatch3Team2P2.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                holder.tvMatch3Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray_dark));
            }else{
                holder.tvMatch3Team2P2.setText(mWithoutPlayer);
                holder.tvMatch3Team2P2.setTextColor(mContext.getResources().getColor(R.color.gray));
            }

            // The background is highlighted only when all four players exist and one has
            // mPlayerId; exceptions fall back to the plain background.
            try {
                if (team1P1 != null && team1P2 != null && team2P1 != null && team2P2 != null &&
                        (team1P1.player.getId().equals(mPlayerId) || team1P2.player.getId().equals(mPlayerId) || team2P1.player.getId().equals(mPlayerId) || team2P2.player.getId().equals(mPlayerId))) {
                    holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
                } else {
                    holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray);
                }
            }catch (Exception e){
                Log.w("AdapterListBracket", ""+e.getMessage());
                holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray);
            }

            // The handler reports match3 and is replaced on every bind of this row.
            holder.llMatch3Root.setOnClickListener(v -> {
                if(mOnMatchClickListener != null){
                    mOnMatchClickListener.onMatchClick(match3);
                }
            });
        }
    }

    /**
     * Team-mode bind for slot 1: one team name per side, the r1 and r2 values in the middle score
     * field, the walkover and bye markers, the background and the click handler.
     */
    private void drawMatch1ByTeams(ViewHolder holder, final Match match1) {

        // only the team name is shown, so the second player fields are hidden
        holder.tvMatch1Team1P2.setVisibility(View.GONE);
        holder.tvMatch1Team2P2.setVisibility(View.GONE);

        // The schedule is handled the same as in player mode.
        if (match1.schedule != null) {
            holder.tvMatch1Hour.setText(hourFormat.format(match1.schedule));
            holder.tvMatch1Date.setText(dateFormat.format(match1.schedule));
        } else {
            holder.tvMatch1Hour.setText("?");
            holder.tvMatch1Date.setText("-");
        }

        // With both defaults at -1, a side whose value is null loses to a side that has one, and
        // two null values leave both sides red.
        int totalTeam1 = -1;
        int totalTeam2 = -1;

        // team totals are shown in the Set2 fields
        if (match1.r1 != null) totalTeam1 = match1.r1;
        if (match1.r2 != null) totalTeam2 = match1.r2;

        // Only the middle field gets a winner colour; the outer two score fields are blanked
        // below, so their colour is not visible.
        holder.tvMatch1Team1Set2.setTextColor(totalTeam1 > totalTeam2 ? mColorGreen : mColorRed);
        holder.tvMatch1Team2Set2.setTextColor(totalTeam2 > totalTeam1 ? mColorGreen : mColorRed);

        // Walkover and bye status decide per side between the marker and the result row, as in
        // player mode.
        boolean walkoverTeam1 = match1.team1Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam1 = match1.team1Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

        boolean walkoverTeam2 = match1.team2Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam2 = match1.team2Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

        //WOW o BYE o RESULTADOS
        if (!showTeam1Score) {
            holder.llMatch1Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch1Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch1Team1Results.setVisibility(View.GONE);
        }else{
            holder.llMatch1Team1Wow.setVisibility(View.GONE);
            holder.llMatch1Team1Bye.setVisibility(View.GONE);
            holder.llMatch1Team1Results.setVisibility(View.VISIBLE);
            // The value appears only when both sides are present, and the outer fields are always
            // cleared, so a row reused from player mode shows no stale set scores. Example: r1 = 3
            // and r2 = 1 shows 3 in green for team 1 and 1 in red for team 2.
            if(showTeam2Score){
                holder.tvMatch1Team1Set1.setText("");
                holder.tvMatch1Team1Set2.setText( match1.r1 != null ? String.valueOf(match1.r1) : "");
                holder.tvMatch1Team1Set3.setText("");
            }else{
                holder.tvMatch1Team1Set1.setText("");
                holder.tvMatch1Team1Set2.setText("");
                holder.tvMatch1Team1Set3.setText("");
            }
        }

        // Team 2 shows its r2 value under the same rules, only when team 1 is present.
        if(!showTeam2Score){
            holder.llMatch1Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch1Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch1Team2Results.setVisibility(View.GONE);
        }else{
            holder.llMatch1Team2Wow.setVisibility(View.GONE);
            holder.llMatch1Team2Bye.setVisibility(View.GONE);
            holder.llMatch1Team2Results.setVisibility(View.VISIBLE);
            if(showTeam1Score){
                holder.tvMatch1Team2Set1.setText("");
                holder.tvMatch1Team2Set2.setText( match1.r2 != null ? String.valueOf(match1.r2) : "");
                holder.tvMatch1Team2Set3.setText("");
            }else{
                holder.tvMatch1Team2Set1.setText("");
                holder.tvMatch1Team2Set2.setText("");
                holder.tvMatch1Team2Set3.setText("");
            }
        }

        // --------------- Team1 ------------------

        if (match1.team1 != null && match1.team1.players != null) {

            // A team counts as present only with a non-null player list; a present team without a
            // name shows the generic team text, and a missing team shows the without-team text.
            String teamName = match1.team1.name != null ? match1.team1.name : mContext.getResources().getString(R.string.generic_text_team);
            holder.tvMatch1Team1P1.setText(teamName);
            // The side with the strictly higher value is bold, as in player mode.
            holder.tvMatch1Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch1Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            // A missing team is drawn in the lighter gray, the same as an empty player position.
            holder.tvMatch1Team1P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch1Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // --------------- Team2 ------------------

        if (match1.team2 != null && match1.team2.players != null) {

            // Team 2 gets its name, generic text or without-team text by the same rule as team 1.
            String teamNameS = match1.team2.name != null ? match1.team2.name : mContext.getResources().getString(R.string.generic_text_team);
            holder.tvMatch1Team2P1.setText(teamNameS);
            holder.tvMatch1Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch1Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            holder.tvMatch1Team2P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch1Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }


        // Unlike player mode, a single player of either team is enough for the highlight, and
        // players are compared by their own id in playerInThisTeam. Copying dereferences both
        // teams and their player lists, so a missing team or list throws and the catch applies the
        // plain background.
        try {
            // A new ArrayList joins both rosters so one search covers the whole match; addAll
            // changes only this copy, not the teams' own lists.
            List<Player> allMatchPlayers = new ArrayList<>(match1.team1.players);
            allMatchPlayers.addAll(match1.team2.players);
            if (match1.team1.players != null && match1.team2.players != null &&
                    playerInThisTeam(allMatchPlayers, mPlayerId)) {
                holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
            } else {
                holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray);
            }
        }catch(Exception e){
            Log.w("AdapterListBracket", ""+e.getMessage());
            holder.llMatch1Root.setBackgroundResource(R.drawable.background_line_gray);
        }

        // The handler is replaced on every bind so a tap reports the match shown now.
        holder.llMatch1Root.setOnClickListener(v -> {
            if(mOnMatchClickListener != null){
                mOnMatchClickListener.onMatchClick(match1);
            }
        });


    }

    /**
     * Checks whether a player with the given id is in the list of players.
     */
    private boolean playerInThisTeam(List<Player> currentTeamPlayers, long idPlayer) {
        // Linear scan that returns true at the first id equal to idPlayer; an empty list returns
        // false, and a null element would throw, which the callers' catch turns into the plain
        // background.
        for (Player player : currentTeamPlayers) {
            if (player.id == idPlayer)
                return true;
        }
        return false;
    }

    /**
     * Slot 2 version of drawMatch1ByTeams, applying the same rules to the Match2 views.
     */
    private void drawMatch2ByTeams(ViewHolder holder, final Match match2) {

        // only the team name is shown, so the second player fields are hidden
        holder.tvMatch2Team1P2.setVisibility(View.GONE);
        holder.tvMatch2Team2P2.setVisibility(View.GONE);

        // The schedule falls back to the question mark and dash when it is null.
        if(match2.schedule != null){
            holder.tvMatch2Hour.setText(hourFormat.format(match2.schedule));
            holder.tvMatch2Date.setText(dateFormat.format(match2.schedule));
        }else{
            holder.tvMatch2Hour.setText("?");
            holder.tvMatch2Date.setText("-");
        }

        // Null r1/r2 values become -1, so they lose to any recorded value.
        int totalTeam1 = -1;
        int totalTeam2 = -1;

        // team totals are shown in the Set2 fields
        if (match2.r1 != null) totalTeam1 = match2.r1;
        if (match2.r2 != null) totalTeam2 = match2.r2;

        // Only the middle score field is coloured, green for the strictly higher value and red
        // otherwise.
        holder.tvMatch2Team1Set2.setTextColor(totalTeam1 > totalTeam2 ? mColorGreen : mColorRed);
        holder.tvMatch2Team2Set2.setTextColor(totalTeam2 > totalTeam1 ? mColorGreen : mColorRed);

        // Each side's status picks either the walkover or bye marker or the result row.
        boolean walkoverTeam1 = match2.team1Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam1 = match2.team1Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

        boolean walkoverTeam2 = match2.team2Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam2 = match2.team2Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

        //WOW o BYE o RESULTADOS
        if (!showTeam1Score) {
            holder.llMatch2Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch2Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch2Team1Results.setVisibility(View.GONE);
        }else{
            holder.llMatch2Team1Wow.setVisibility(View.GONE);
            holder.llMatch2Team1Bye.setVisibility(View.GONE);
            holder.llMatch2Team1Results.setVisibility(View.VISIBLE);
            // The r1 value is written only when both sides are present, and the outer fields are
            // cleared each time.
            if(showTeam2Score){
                holder.tvMatch2Team1Set1.setText("");
                holder.tvMatch2Team1Set2.setText( match2.r1 != null ? String.valueOf(match2.r1) : "");
                holder.tvMatch2Team1Set3.setText("");
            }else{
                holder.tvMatch2Team1Set1.setText("");
                holder.tvMatch2Team1Set2.setText("");
                holder.tvMatch2Team1Set3.setText("");
            }
        }

        // Team 2 mirrors team 1 and shows r2 only when team 1 is present.
        if(!showTeam2Score){
            holder.llMatch2Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch2Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch2Team2Results.setVisibility(View.GONE);
        }else{
            holder.llMatch2Team2Wow.setVisibility(View.GONE);
            holder.llMatch2Team2Bye.setVisibility(View.GONE);
            holder.llMatch2Team2Results.setVisibility(View.VISIBLE);
            if(showTeam1Score){
                holder.tvMatch2Team2Set1.setText("");
                holder.tvMatch2Team2Set2.setText( match2.r2 != null ? String.valueOf(match2.r2) : "");
                holder.tvMatch2Team2Set3.setText("");
            }else{
                holder.tvMatch2Team2Set1.setText("");
                holder.tvMatch2Team2Set2.setText("");
                holder.tvMatch2Team2Set3.setText("");
            }
        }

        // --------------- Team1 ------------------

        if (match2.team1 != null && match2.team1.players != null) {

            // use the team name if available, a generic text if not
            String name = match2.team1.name != null ? match2.team1.name : mContext.getResources().getString(R.string.generic_text_team);

            holder.tvMatch2Team1P1.setText(name);
            // The team with the strictly higher value is bold; ties leave both normal.
            holder.tvMatch2Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch2Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            // A team without a player list shows the without-team text in the lighter gray.
            holder.tvMatch2Team1P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch2Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // --------------- Team2 ------------------

        if (match2.team2 != null && match2.team2.players != null) {

            // use the team name if available, a generic text if not
            String name = match2.team2.name != null ? match2.team2.name : mContext.getResources().getString(R.string.generic_text_team);

            holder.tvMatch2Team2P1.setText(name);
            // Team 2's name is bold only when its value is strictly higher than team 1's.
            holder.tvMatch2Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch2Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            holder.tvMatch2Team2P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch2Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // Both rosters are merged and searched for mPlayerId; a missing team or list ends in the
        // catch with the plain background.
        try {
            List<Player> allMatchPlayers = new ArrayList<>(match2.team1.players);
            allMatchPlayers.addAll(match2.team2.players);
            if (match2.team1.players != null && match2.team2.players != null &&
                    playerInThisTeam(allMatchPlayers, mPlayerId)) {
                holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
            } else {
                holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray);
            }
        }catch(Exception e) {
            Log.w("AdapterListBracket", "" + e.getMessage());
            holder.llMatch2Root.setBackgroundResource(R.drawable.background_line_gray);
        }

        // The handler reports match2 and replaces whatever a reused row had.
        holder.llMatch2Root.setOnClickListener(v -> {
            if(mOnMatchClickListener != null){
                mOnMatchClickListener.onMatchClick(match2);
            }
        });
    }

    /**
     * Slot 3 version of drawMatch1ByTeams; getView has already set slot 3's connector line.
     */
    private void drawMatch3ByTeams(ViewHolder holder, final Match match3) {

        // only the team name is shown, so the second player fields are hidden
        holder.tvMatch3Team1P2.setVisibility(View.GONE);
        holder.tvMatch3Team2P2.setVisibility(View.GONE);

        // The schedule uses the same formats and fallbacks as the other slots.
        if(match3.schedule != null){
            holder.tvMatch3Hour.setText(hourFormat.format(match3.schedule));
            holder.tvMatch3Date.setText(dateFormat.format(match3.schedule));
        }else{
            holder.tvMatch3Hour.setText("?");
            holder.tvMatch3Date.setText("-");
        }

        // The -1 defaults make a null r1/r2 value lose to any recorded one.
        int totalTeam1 = -1;
        int totalTeam2 = -1;

        // team totals are shown in the Set2 fields
        if (match3.r1 != null) totalTeam1 = match3.r1;
        if (match3.r2 != null) totalTeam2 = match3.r2;

        // Winner colour goes only to the middle field, by strict comparison.
        holder.tvMatch3Team1Set2.setTextColor(totalTeam1 > totalTeam2 ? mColorGreen : mColorRed);
        holder.tvMatch3Team2Set2.setTextColor(totalTeam2 > totalTeam1 ? mColorGreen : mColorRed);

        // Walkover and bye status decide the marker or result row per side.
        boolean walkoverTeam1 = match3.team1Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam1 = match3.team1Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam1Score = !walkoverTeam1 && !byeTeam1;

        boolean walkoverTeam2 = match3.team2Presented == Match.TEAM_PRESENTED_WO;
        boolean byeTeam2 = match3.team2Presented == Match.TEAM_PRESENTED_BYE;
        boolean showTeam2Score = !walkoverTeam2 && !byeTeam2;

        //WOW o BYE o RESULTADOS
        if (!showTeam1Score) {
            holder.llMatch3Team1Wow.setVisibility(walkoverTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch3Team1Bye.setVisibility(byeTeam1 ? View.VISIBLE : View.GONE);
            holder.llMatch3Team1Results.setVisibility(View.GONE);
        }else{
            holder.llMatch3Team1Wow.setVisibility(View.GONE);
            holder.llMatch3Team1Bye.setVisibility(View.GONE);
            holder.llMatch3Team1Results.setVisibility(View.VISIBLE);
            // r1 is shown only when both sides are present; the outer fields are always cleared.
            if(showTeam2Score){
                holder.tvMatch3Team1Set1.setText("");
                holder.tvMatch3Team1Set2.setText( match3.r1 != null ? String.valueOf(match3.r1) : "");
                holder.tvMatch3Team1Set3.setText("");
            }else{
                holder.tvMatch3Team1Set1.setText("");
                holder.tvMatch3Team1Set2.setText("");
                holder.tvMatch3Team1Set3.setText("");
            }
        }

        // Team 2 shows r2 under the mirrored rule.
        if(!showTeam2Score){
            holder.llMatch3Team2Wow.setVisibility(walkoverTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch3Team2Bye.setVisibility(byeTeam2 ? View.VISIBLE : View.GONE);
            holder.llMatch3Team2Results.setVisibility(View.GONE);
        }else{
            holder.llMatch3Team2Wow.setVisibility(View.GONE);
            holder.llMatch3Team2Bye.setVisibility(View.GONE);
            holder.llMatch3Team2Results.setVisibility(View.VISIBLE);
            if(showTeam1Score){
                holder.tvMatch3Team2Set1.setText("");
                holder.tvMatch3Team2Set2.setText( match3.r2 != null ? String.valueOf(match3.r2) : "");
                holder.tvMatch3Team2Set3.setText("");
            }else{
                holder.tvMatch3Team2Set1.setText("");
                holder.tvMatch3Team2Set2.setText("");
                holder.tvMatch3Team2Set3.setText("");
            }
        }

        // --------------- Team1 ------------------

        if (match3.team1 != null && match3.team1.players != null) {

            // use the team name if available, a generic text if not
            String name = match3.team1.name != null ? match3.team1.name : mContext.getResources().getString(R.string.generic_text_team);

            holder.tvMatch3Team1P1.setText(name);
            // Bold marks the team with the strictly higher value.
            holder.tvMatch3Team1P1.setTypeface(totalTeam1 > totalTeam2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch3Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            holder.tvMatch3Team1P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch3Team1P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // --------------- Team2 ------------------

        if (match3.team2 != null && match3.team2.players != null) {

            // use the team name if available, a generic text if not
            String name = match3.team2.name != null ? match3.team2.name : mContext.getResources().getString(R.string.generic_text_team);

            holder.tvMatch3Team2P1.setText(name);
            // Team 2's name uses the reversed bold test.
            holder.tvMatch3Team2P1.setTypeface(totalTeam2 > totalTeam1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            holder.tvMatch3Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray_dark));

        } else {

            holder.tvMatch3Team2P1.setText(mContext.getResources().getString(R.string.generic_text_without_team));
            holder.tvMatch3Team2P1.setTextColor(mContext.getResources().getColor(R.color.gray));
        }

        // Any player of either team carrying mPlayerId highlights the slot; exceptions from
        // missing teams or lists give the plain background.
        try {
            List<Player> allMatchPlayers = new ArrayList<>(match3.team1.players);
            allMatchPlayers.addAll(match3.team2.players);
            if (match3.team1.players != null && match3.team2.players != null &&
                    playerInThisTeam(allMatchPlayers, mPlayerId)) {
                holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray_back_green_light);
            } else {
                holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray);
            }
        }catch(Exception e){
            Log.w("AdapterListBracket", ""+e.getMessage());
            holder.llMatch3Root.setBackgroundResource(R.drawable.background_line_gray);
        }

        // The handler is set anew on every bind and reports match3.
        holder.llMatch3Root.setOnClickListener(v -> {
            if(mOnMatchClickListener != null){
                mOnMatchClickListener.onMatchClick(match3);
            }
        });
    }

    /**
     * Cache of one row's views, filled once when the row is inflated and kept as its tag; the
     * three groups of fields map one to one onto the bracket1, bracket2 and bracket3 ids.
     */
    static class ViewHolder {

        /**
         * The slot root takes the slot's visibility, background and click handler.
         */
        LinearLayout llMatch1Root;
        /**
         * The first name field holds a player's name in player mode and the team name in team
         * mode; the second name field is used only in player mode.
         */
        TextView tvMatch1Team1P1;
        TextView tvMatch1Team1P2;
        /**
         * Three score fields per side: player mode fills all three with set scores, while team
         * mode writes only the middle one and clears the others.
         */
        TextView tvMatch1Team1Set1;
        TextView tvMatch1Team1Set2;
        TextView tvMatch1Team1Set3;
        /**
         * For each side, the draw methods show either the status marker that matches its walkover
         * or bye flag or the result row, never the result row together with a marker.
         */
        LinearLayout llMatch1Team1Wow;
        LinearLayout llMatch1Team1Bye;
        LinearLayout llMatch1Team1Results;
        TextView tvMatch1Team2P1;
        TextView tvMatch1Team2P2;
        TextView tvMatch1Team2Set1;
        TextView tvMatch1Team2Set2;
        TextView tvMatch1Team2Set3;
        LinearLayout llMatch1Team2Wow;
        LinearLayout llMatch1Team2Bye;
        LinearLayout llMatch1Team2Results;
        /**
         * Hour and date fields, filled from the match schedule or its fallbacks.
         */
        TextView tvMatch1Hour;
        TextView tvMatch1Date;
        View llLine1;

        /**
         * Slot 2 fields, with the same roles as slot 1.
         */
        LinearLayout llMatch2Root;
        TextView tvMatch2Team1P1;
        TextView tvMatch2Team1P2;
        TextView tvMatch2Team1Set1;
        TextView tvMatch2Team1Set2;
        TextView tvMatch2Team1Set3;
        LinearLayout llMatch2Team1Wow;
        LinearLayout llMatch2Team1Bye;
        LinearLayout llMatch2Team1Results;
        TextView tvMatch2Team2P1;
        TextView tvMatch2Team2P2;
        TextView tvMatch2Team2Set1;
        TextView tvMatch2Team2Set2;
        TextView tvMatch2Team2Set3;
        LinearLayout llMatch2Team2Wow;
        LinearLayout llMatch2Team2Bye;
        LinearLayout llMatch2Team2Results;
        TextView tvMatch2Hour;
        TextView tvMatch2Date;
        View llLine2;

        /**
         * Slot 3 fields; unlike the others, llLine3's visibility also depends on whether slots 1
         * and 2 hold matches.
         */
        LinearLayout llMatch3Root;
        TextView tvMatch3Team1P1;
        TextView tvMatch3Team1P2;
        TextView tvMatch3Team1Set1;
        TextView tvMatch3Team1Set2;
        TextView tvMatch3Team1Set3;
        LinearLayout llMatch3Team1Wow;
        LinearLayout llMatch3Team1Bye;
        LinearLayout llMatch3Team1Results;
        TextView tvMatch3Team2P1;
        TextView tvMatch3Team2P2;
        TextView tvMatch3Team2Set1;
        TextView tvMatch3Team2Set2;
        TextView tvMatch3Team2Set3;
        LinearLayout llMatch3Team2Wow;
        LinearLayout llMatch3Team2Bye;
        LinearLayout llMatch3Team2Results;
        TextView tvMatch3Hour;
        TextView tvMatch3Date;
        View llLine3;
    }
}
