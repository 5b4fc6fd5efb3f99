/*
 * Renders a match header with both teams' players, the set scores or walkover marks, the status
 * and round, the date, club and court, and buttons to schedule, validate or edit the match. The
 * constructors inflate header_list_match into this view. setMatch then fills players, status and
 * result (through updateResult) plus the result-validation card. setProposalAndLeagueAndMatch
 * overlays date, club and court from the newest schedule proposal and decides the scheduling
 * buttons. Both methods write the same court, date, club and state-card views, so whichever runs
 * later decides what those show. Clicks go through small inner listener classes to the one
 * OnMatchViewEventListener the host registers.
 */
package com.zalletor.zalletor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityComplaint;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.listeners.OnClickUserListener;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.MatchScheduleProposal;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.ExtentionsKt;
import com.pm.rrss.util.ExtensionKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * <p>
 * Header view for a match: the players of both teams, the result, the date, the club and the
 * court, plus the actions to schedule, edit and validate it.
 * <p>
 * REQUIRE: A model class (Match)
 */

public class HeaderListMatchView extends LinearLayout {
    /**
     * Receiver for every button click in this view; it stays null until
     * setOnMatchViewEventListener is called. The edit and result-validate listeners skip the call
     * when it is null; the two schedule listeners call it directly.
     */
    OnMatchViewEventListener mOnMatchViewEventListener;
    /**
     * Display format for the match time: weekday, day, short month, then 24-hour time, all in the
     * device locale. Callers strip every '.' from the output, so an abbreviated month such as
     * "sept." shows as "sept".
     */
    private final SimpleDateFormat dateAndTimeFormat = new SimpleDateFormat("EEEE d MMM | HH:mm", Locale.getDefault());
    /**
     * Parses a proposal's schedule string of year-month-day and 24-hour time; text in any other
     * shape raises ParseException in setProposalAndLeagueAndMatch.
     */
    private final SimpleDateFormat scheduleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Every constructor ends in setup, so the layout is inflated whether the view is built in code
     * or from XML.
     */
    public HeaderListMatchView(Context context) {
        super(context);
        setup();
    }

    public HeaderListMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public HeaderListMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // With a null root, the inflated root's own XML layout params are dropped, and addView
        // gives it default LinearLayout params. Every findViewById in this class then searches
        // this inflated child.
        addView(LinearLayout.inflate(getContext(), R.layout.header_list_match, null));
    }

    public void setOnMatchViewEventListener(OnMatchViewEventListener onMatchViewEventListener) {
        mOnMatchViewEventListener = onMatchViewEventListener;
    }

    /**
     * A count of zero or below shows the empty-list message; one or more hides it.
     */
    public void setCommentCount(int commentCount) {
        View emptyMessage = findViewById(R.id.header_list_match_empty_list_message);
        if (commentCount < 1) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Date, club and court come from the match when it has them, and otherwise from the last
     * element of proposalList, which is read as the newest proposal. The same proposal and the
     * team that created it decide the buttons: the other team may validate it, while the proposing
     * team, or any team when there is no proposal yet, may schedule or edit. proposalList must be
     * non-null, and match is read on the first line, so it must be non-null too. A null league
     * hides both scheduling buttons.
     */
    public void setProposalAndLeagueAndMatch(final List<MatchScheduleProposal> proposalList, @Nullable final League league, final Match match) {
        TextView tvMatchDateAndTime = findViewById(R.id.header_list_match_tv_match_date_and_time);
        if (match.schedule != null) {
            // A fixed schedule on the match takes priority over any proposal.
            tvMatchDateAndTime.setText(this.dateAndTimeFormat.format(match.schedule).replace(".", ""));
        } else {
            if (!proposalList.isEmpty()) {

                String date = proposalList.get(proposalList.size() - 1).getSchedule();

                // If the proposal string fails to parse, the stack trace is printed and the date
                // text keeps whatever it showed before; it is not replaced by no_date.
                try {
                    tvMatchDateAndTime.setText(this.dateAndTimeFormat.format(this.scheduleFormat.parse(date)).replace(".", ""));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvMatchDateAndTime.setText(R.string.no_date);
            }
        }

        TextView tvClubName = findViewById(R.id.header_list_match_tv_club_name);
        if (match.place != null) {
            tvClubName.setText(match.place);
        } else {
            if (!proposalList.isEmpty()) {

                // The club comes from the league by the proposal's club id. A lookup that yields
                // null shows no_club.
                Club club = ExtentionsKt.getClubById(league, proposalList.get(proposalList.size() - 1).getClub_id());

                if (club != null) {
                    tvClubName.setText(club.name);
                } else {
                    tvClubName.setText(R.string.no_club);
                }
            } else {
                tvClubName.setText(R.string.no_club);
            }
        }

        TextView tvCourt = findViewById(R.id.header_list_match_tv_court);
        // The court line is made visible first, because only one branch below can hide it again.
        tvCourt.setVisibility(View.VISIBLE);
        // courtIdx is zero-based, and any value below 0 means unset. For example, courtIdx 2 is
        // shown as the court label followed by " 3".
        if (match.courtIdx > -1) {
            tvCourt.setText(getContext().getText(R.string.court) + " " + (match.courtIdx + 1));
        } else {
            if (!proposalList.isEmpty()) {

                // The proposal's court index is a nullable zero-based Integer, shown plus one in
                // the same way as courtIdx.
                Integer court_idx = proposalList.get(proposalList.size() - 1).getCourt_idx();
                if (court_idx != null)
                    tvCourt.setText(getContext().getText(R.string.court) + " " + (court_idx + 1));
                else {
                    tvCourt.setText(R.string.no_court);
                }
            } else {
                tvCourt.setText(R.string.no_court);

                // The court line is hidden only when there is no court and no proposal, and the
                // league is unknown or does not let players schedule matches.
                if (league == null || !league.allow_players_schedule_matches) {
                    tvCourt.setVisibility(View.GONE);
                }

            }
        }

        // These stay null when the list is empty, and the button conditions below read null as "no
        // proposal yet".
        MatchScheduleProposal lastProposal = null;
        Long createdByTeamPlayerId = null;

        if (!proposalList.isEmpty()) {
            lastProposal = proposalList.get(proposalList.size() - 1);
            createdByTeamPlayerId = lastProposal.getCreated_by_team_player_id();
        }

        // This is the logged-in user's team within this match. When it is null, both scheduling
        // buttons stay hidden, because each condition requires team_id != null.
        Long team_id = ExtentionsKt.getTeamIdOfCurrentUser(match, getContext());

        Long created_by_team_id = null;
        if (createdByTeamPlayerId != null) {
            // This maps the proposal's creating team-player to a team id, so it can be compared
            // with the user's team.
            created_by_team_id = ExtentionsKt.getTeamIdFromTeamPlayerId(match, createdByTeamPlayerId);
        }

        // Validate button
        boolean visibleValidateButton = match != null
                && match.schedule == null
                && league != null
                && league.allow_players_schedule_matches
                && team_id != null
                && !team_id.equals(created_by_team_id)
                && match.status == Match.STATUS_WITHOUT_STARTING
                && lastProposal != null && lastProposal.getStatus().equals("pending");

        // Validate appears only for a user on a team other than the one that made the latest
        // proposal, while that proposal is pending, the match is unscheduled and not started, and
        // the league lets players schedule. For example, with team_id 5 and a pending proposal
        // from team 7 it shows; with a proposal from team 5 it stays hidden. A null
        // created_by_team_id also counts as a different team.
        Button button = findViewById(R.id.header_list_match_btn_validate_date_and_club);

        if (visibleValidateButton) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // The listener is attached even while the button is hidden. It calls
        // mOnMatchViewEventListener without a null check, so a listener must be registered before
        // the button can be tapped.
        button.setOnClickListener(new OnValidateMatchScheduleListener());

        // Schedule button
        boolean visibleScheduleButton = (proposalList.isEmpty() || Objects.equals(team_id, created_by_team_id))
                && league != null
                && league.allow_players_schedule_matches
                && team_id != null
                && match != null
                && match.schedule == null
                && match.status == Match.STATUS_WITHOUT_STARTING
                && (lastProposal == null || lastProposal.getStatus().equals("pending"));

        // Schedule/Edit appears when there is no proposal yet, or when the user's own team made
        // the latest one and it is still pending. Objects.equals would treat two null ids as
        // equal, but team_id != null in the same condition rules that case out. For example,
        // team_id 5 with a pending proposal from team 5 shows this button with the edit label.
        button = findViewById(R.id.header_list_match_btn_schedule_match);

        if (visibleScheduleButton) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        button.setOnClickListener(new OnScheduleMatchListener());

        // The label depends only on whether the list is empty: an empty list gives schedule_match,
        // anything else gives edit_date_and_club.
        if (proposalList.isEmpty())
            button.setText(R.string.schedule_match);
        else
            button.setText(R.string.edit_date_and_club);

        // An unscheduled match with a pending latest proposal in a scheduling league shows the
        // card with date_and_club_to_be_validated. Otherwise this method leaves the card and its
        // text as they were, so any state written earlier by setMatch remains.
        CardView cardView = findViewById(R.id.header_list_match_cv_match_state);
        TextView tvState = findViewById(R.id.header_list_match_tv_match_state);

        boolean visibleScheduleCard = league != null
                && league.allow_players_schedule_matches
                && match != null
                && match.schedule == null
                && lastProposal != null
                && lastProposal.getStatus().equals("pending");

        if (visibleScheduleCard) {
            cardView.setVisibility(View.VISIBLE);
            tvState.setText(R.string.date_and_club_to_be_validated);
        }
    }

    /**
     * Binds the whole header from the match and returns at once for null. The logged-in user's
     * player id is read through SharedPreferences and Database, for the captain comparisons in the
     * result-validation card at the end.
     */
    public void setMatch(final Match match) {
        if (match == null) {
            return;
        }

        // The result is drawn first. Its walkover branch also sets the opacity of the player
        // photos and names, which nothing later in this method changes.
        this.updateResult(match);

        // 0 stands for no login id or no stored user. The captain checks below require a non-zero
        // id.
        long myPlayerId = 0;
        SharedPreferences preferences = new SharedPreferences(getContext());
        if (preferences.getUserLoginId() != 0) {
            User me = Database.readUser(preferences.getUserLoginId());
            if (me != null)
                myPlayerId = me.playerId;
        }

        TextView tvCourt = findViewById(R.id.header_list_match_tv_court);
        // Unlike setProposalAndLeagueAndMatch, an unset court here shows no_court and always
        // leaves the line visible.
        if (match.courtIdx > -1) {
            tvCourt.setText(getContext().getText(R.string.court) + " " + (match.courtIdx + 1));
        } else {

            tvCourt.setText(R.string.no_court);

        }
        tvCourt.setVisibility(VISIBLE);

        TextView tvMatchDateAndTime = findViewById(R.id.header_list_match_tv_match_date_and_time);
        if (match.schedule != null) {
            tvMatchDateAndTime.setText(this.dateAndTimeFormat.format(match.schedule).replace(".", ""));
        } else {
            tvMatchDateAndTime.setText(R.string.no_date);
        }

        TextView tvClubName = findViewById(R.id.header_list_match_tv_club_name);
        // The club name is read from match.club here, while the proposal method reads match.place.
        if (match.club != null && match.club.name != null) {
            tvClubName.setText(match.club.name);
        } else {
            tvClubName.setText(R.string.no_club);
        }

        ImageView team1Player1Image = findViewById(R.id.header_list_match_iv_team1_player1);
        ImageView team1Player2Image = findViewById(R.id.header_list_match_iv_team1_player2);
        TextView team1Player1Name = findViewById(R.id.header_list_match_tv_team1_player1);
        TextView team1Player2Name = findViewById(R.id.header_list_match_tv_team1_player2);

        ImageView team2Player1Image = findViewById(R.id.header_list_match_iv_team2_player1);
        ImageView team2Player2Image = findViewById(R.id.header_list_match_iv_team2_player2);
        TextView team2Player1Name = findViewById(R.id.header_list_match_tv_team2_player1);
        TextView team2Player2Name = findViewById(R.id.header_list_match_tv_team2_player2);

        View team1Divider = findViewById(R.id.header_list_match_view_divider_team1);
        View team2Divider = findViewById(R.id.header_list_match_view_divider_team2);

        Button validateComplaint = findViewById(R.id.header_list_match_tv_complaint);

        // A per-team maximum of 1 hides the second slot and the divider on both sides; any other
        // value shows them.
        int visibility = match.maxPlayerCountPerTeam == 1 ? View.GONE : View.VISIBLE;
        team1Divider.setVisibility(visibility);
        team2Divider.setVisibility(visibility);
        team1Player2Name.setVisibility(visibility);
        team1Player2Image.setVisibility(visibility);
        team2Player2Image.setVisibility(visibility);
        team2Player2Name.setVisibility(visibility);

        // The first player slots are made visible on every bind, whatever the team data holds.
        team1Player1Image.setVisibility(VISIBLE);
        team1Player1Name.setVisibility(VISIBLE);

        team2Player1Image.setVisibility(VISIBLE);
        team2Player1Name.setVisibility(VISIBLE);

        // players.get(0) is read with no size check, so a non-null players list must hold at least
        // one entry.
        if (match.team1 != null && match.team1.players != null) {
            Player member1;
            Player member2 = null;
            member1 = match.team1.players.get(0);
            if (match.team1.players.size() > 1)
                member2 = match.team1.players.get(1);

            // The complaint button is set only inside this team1 block. When team1 or its players
            // list is null, the button keeps the visibility it had before.
            if (match.isAbleToComplaint) {
                validateComplaint.setVisibility(VISIBLE);
                // The tap passes the whole match to ActivityComplaint as a Parcelable under the
                // EXTRA_MATCH key.
                validateComplaint.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ActivityComplaint.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                });
            } else {
                validateComplaint.setVisibility(GONE);
            }

            if (member1.player != null) {
                team1Player1Image.setVisibility(VISIBLE);
                team1Player1Name.setVisibility(VISIBLE);

                User user = member1.player;
                if (user.name != null) {
                    // The text is the name, then a space and the surname when one exists, then
                    // trimmed. For example, name "A " with a null surname shows "A".
                    team1Player1Name.setText((user.name + (user.surname != null ? " " + user.surname : "")).trim());
                } else {
                    team1Player1Name.setText("");
                }
                // The image is bound only for a non-null url; otherwise the view keeps whatever
                // image it already had.
                if (user.url != null)
                    ExtensionKt.bindImageFromUrl(team1Player1Image, user.url);
                team1Player1Image.setOnClickListener(new OnClickUserListener(getContext(), user));
                team1Player1Name.setOnClickListener(new OnClickUserListener(getContext(), user));
            }

            if (member2 != null && member2.player != null) {
                User user = member2.player;
                if (user.name != null) {
                    team1Player2Name.setText((user.name + (user.surname != null ? " " + user.surname : "")).trim());
                } else {
                    team1Player2Name.setText("");
                }

                if (user.url != null)
                    ExtensionKt.bindImageFromUrl(team1Player2Image, user.url);
                team1Player2Image.setOnClickListener(new OnClickUserListener(getContext(), user));
                team1Player2Name.setOnClickListener(new OnClickUserListener(getContext(), user));
            }
        }

        if (match.team2 != null && match.team2.players != null) {
            Player member1;
            Player member2 = null;
            member1 = match.team2.players.get(0);
            if (match.team2.players.size() > 1)
                member2 = match.team2.players.get(1);

            // The team2 slots differ from team1: a null name leaves the text untouched, and
            // bindImageFromUrl is called even when the url is null.
            if (member1.player != null) {
                team2Player1Image.setVisibility(VISIBLE);
                team2Player1Name.setVisibility(VISIBLE);

                User user = member1.player;
                if (user.name != null) {
                    team2Player1Name.setText((user.name + (user.surname != null ? " " + user.surname : "")).trim());
                }
                ExtensionKt.bindImageFromUrl(team2Player1Image, user.url);

                team2Player1Image.setOnClickListener(new OnClickUserListener(getContext(), user));
                team2Player1Name.setOnClickListener(new OnClickUserListener(getContext(), user));
            }

            if (member2 != null && member2.player != null) {
                User user = member2.player;
                if (user.name != null) {
                    team2Player2Name.setText((user.name + (user.surname != null ? " " + user.surname : "")).trim());
                }
                ExtensionKt.bindImageFromUrl(team2Player2Image, user.url);
                team2Player2Image.setOnClickListener(new OnClickUserListener(getContext(), user));
                team2Player2Name.setOnClickListener(new OnClickUserListener(getContext(), user));
            }
        }

        // In a doubles match (maximum 2) where team1 has a single player, the empty second slot
        // shows the no-player image.
        if (match.team1 != null && match.team1.players != null && (match.team1.players.size() == 1 && match.maxPlayerCountPerTeam == 2)) {
            team1Player2Image.setImageResource(R.drawable.ic_no_player_white);
            team1Player2Image.setVisibility(View.VISIBLE);
        }

        // With no team1 at all, the first slot shows the no-player image, and so does the second
        // when the match is doubles.
        if (match.team1 == null) {
            team1Player1Image.setImageResource(R.drawable.ic_no_player_white);
            team1Player1Image.setVisibility(View.VISIBLE);
            if (match.maxPlayerCountPerTeam == 2) {
                team1Player2Image.setImageResource(R.drawable.ic_no_player_white);
                team1Player2Image.setVisibility(View.VISIBLE);
            }
        }

        // These team2 placeholder rules mirror the team1 ones above.
        if (match.team2 != null && match.team2.players != null && (match.team2.players.size() == 1 && match.maxPlayerCountPerTeam == 2)) {
            team2Player2Image.setImageResource(R.drawable.ic_no_player_white);
            team2Player2Image.setVisibility(View.VISIBLE);
        }

        if (match.team2 == null) {
            team2Player1Image.setImageResource(R.drawable.ic_no_player_white);
            team2Player1Image.setVisibility(View.VISIBLE);
            if (match.maxPlayerCountPerTeam == 2) {
                team2Player2Image.setImageResource(R.drawable.ic_no_player_white);
                team2Player2Image.setVisibility(View.VISIBLE);
            }
        }

        // The status text color and the status bar background use the same color resource from
        // getStatusColorId, and the text comes from getStatusNameId.
        TextView tvMatchStatus = findViewById(R.id.header_list_match_tv_status);
        tvMatchStatus.setVisibility(View.VISIBLE);
        View viewStatus = findViewById(R.id.header_list_match_view_status);
        tvMatchStatus.setTextColor(getContext().getResources().getColor(ExtentionsKt.getStatusColorId(match)));
        viewStatus.setBackgroundColor(getContext().getResources().getColor(ExtentionsKt.getStatusColorId(match)));
        tvMatchStatus.setText(ExtentionsKt.getStatusNameId(match));

        // The round label is hidden when the match has no round.
        TextView roundName = findViewById(R.id.header_list_match_tv_round);
        if (match.round != null) {
            roundName.setText(match.round);
            roundName.setVisibility(View.VISIBLE);
        } else {
            roundName.setVisibility(View.GONE);
        }

        CardView cardView = findViewById(R.id.header_list_match_cv_match_state);
        TextView textView = findViewById(R.id.header_list_match_tv_match_state);
        Button btnValidate = findViewById(R.id.header_list_match_btn_validate_result);
        Button btnAddOrEditResult = findViewById(R.id.header_list_match_btn_add_or_edit_result);

        // The label follows match.hasResult(): edit_result when a result exists, add_result
        // otherwise.
        btnAddOrEditResult.setText(match.hasResult() ? R.string.edit_result : R.string.add_result);

        // match.edit shows the add/edit button and opens the card with add_result2. The validation
        // branches below may then replace that text or hide the card.
        if (match.edit) {
            cardView.setVisibility(View.VISIBLE);
            textView.setText(R.string.add_result2);
            btnAddOrEditResult.setVisibility(View.VISIBLE);
            btnAddOrEditResult.setOnClickListener(new OnEditClickListener());
        } else {
            btnAddOrEditResult.setVisibility(View.GONE);
        }

        // The result-validate button shows only when match.validate is true and match.validated is
        // false.
        if (!(!match.validated && match.validate))
            btnValidate.setVisibility(View.GONE);
        else
            btnValidate.setVisibility(View.VISIBLE);

        // A validated match hides the card, which overrides the edit branch above.
        if (match.validated) {
            cardView.setVisibility(View.GONE);
        } else if (match.validate) {
            // The user's team is found by the me flag, checking team1 before team2. The button is
            // bound to the matching team, so onValidateClickListener receives that Team. If
            // neither team matches, the card and the button listener keep their earlier state.
            if (match.team1 != null && (match.team1.me || (match.team1.captain != null && myPlayerId != 0 && myPlayerId == match.team1.captain.getId() && match.team1.me))) {
                cardView.setVisibility(View.VISIBLE);
                textView.setText(R.string.validate_result2);
                btnValidate.setOnClickListener(new OnTeamValidateClickListener(match.team1));
            } else if (match.team2 != null && (match.team2.me || (match.team2.captain != null && myPlayerId != 0 && myPlayerId == match.team2.captain.getId() && match.team2.me))) {
                cardView.setVisibility(View.VISIBLE);
                textView.setText(R.string.validate_result2);
                btnValidate.setOnClickListener(new OnTeamValidateClickListener(match.team2));
            }
        } else {
            // While the result cannot yet be validated, members of either team see
            // result_to_be_validated, and no button is bound.
            if (match.team1 != null && (match.team1.me || (match.team1.captain != null && myPlayerId != 0 && myPlayerId == match.team1.captain.getId() && match.team1.me))) {
                cardView.setVisibility(View.VISIBLE);
                textView.setText(R.string.result_to_be_validated);
            } else if (match.team2 != null && (match.team2.me || (match.team2.captain != null && myPlayerId != 0 && myPlayerId == match.team2.captain.getId() && match.team2.me))) {
                cardView.setVisibility(View.VISIBLE);
                textView.setText(R.string.result_to_be_validated);
            }
        }
    }

    /**
     * Draws only the result area, that is, the set scores or the walkover marks with dimmed
     * players. setMatch calls it first, and because it is public it can also refresh the scores
     * without rebinding the rest.
     */
    @SuppressLint("ResourceAsColor")
    public void updateResult(Match match) {
        TextView setTeam1Set1 = findViewById(R.id.header_list_match_tv_set1_team1);
        TextView setTeam2Set1 = findViewById(R.id.header_list_match_tv_set1_team2);
        TextView setTeam1Set2 = findViewById(R.id.header_list_match_tv_set2_team1);
        TextView setTeam2Set2 = findViewById(R.id.header_list_match_tv_set2_team2);
        TextView setTeam1Set3 = findViewById(R.id.header_list_match_tv_set3_team1);
        TextView setTeam2Set3 = findViewById(R.id.header_list_match_tv_set3_team2);
        // redColor holds the color that getTeamOneResultWhiteColorId picks for team one's scores
        // in this match, and greenColor the color for team two's.
        @ColorInt int redColor = ContextCompat.getColor(getContext(), ExtentionsKt.getTeamOneResultWhiteColorId(match));
        @ColorInt int greenColor = ContextCompat.getColor(getContext(), ExtentionsKt.getTeamTwoResultWhiteColorId(match));

        LinearLayout llSets = findViewById(R.id.header_list_match_ll_result);
        LinearLayout llWO = findViewById(R.id.header_list_match_ll_wo);
        ImageView woLeft = findViewById(R.id.header_list_match_iv_wo_left);
        ImageView woRight = findViewById(R.id.header_list_match_iv_wo_right);
        ImageView woLeftRight = findViewById(R.id.header_list_match_iv_wo_left_right);

        // Team1
        ImageView iv_team1_player1_image = findViewById(R.id.header_list_match_iv_team1_player1);
        ImageView iv_team1_player2_image = findViewById(R.id.header_list_match_iv_team1_player2);

        // Team2
        ImageView iv_team2_player1_image = findViewById(R.id.header_list_match_iv_team2_player1);
        ImageView iv_team2_player2_image = findViewById(R.id.header_list_match_iv_team2_player2);

        // Players name
        TextView tv_team1_player1_name = findViewById(R.id.header_list_match_tv_team1_player1);
        TextView tv_team1_player2_name = findViewById(R.id.header_list_match_tv_team1_player2);
        TextView tv_team2_player1_name = findViewById(R.id.header_list_match_tv_team2_player1);
        TextView tv_team2_player2_name = findViewById(R.id.header_list_match_tv_team2_player2);

        // A presented value of 2 marks a team that did not show up (walkover)
        if (match.team1Presented == 2 || match.team2Presented == 2) {
            // Ocultar resultados
            setTeam1Set1.setVisibility(View.GONE);
            setTeam2Set1.setVisibility(View.GONE);
            setTeam1Set2.setVisibility(View.GONE);
            setTeam2Set2.setVisibility(View.GONE);
            setTeam1Set3.setVisibility(View.GONE);
            setTeam2Set3.setVisibility(View.GONE);

            llSets.setVisibility(View.GONE);

            // Medallas
            llWO.setVisibility(View.VISIBLE);
            // When both teams are marked 2, one shared mark is shown and all four photos and names
            // drop to half opacity.
            if (match.team1Presented == 2 && match.team2Presented == 2) {
                woLeftRight.setVisibility(View.VISIBLE);
                woLeft.setVisibility(View.GONE);
                woRight.setVisibility(View.GONE);

                //Fotos
                iv_team1_player1_image.setAlpha((float) 0.5);
                iv_team1_player2_image.setAlpha((float) 0.5);
                iv_team2_player1_image.setAlpha((float) 0.5);
                iv_team2_player2_image.setAlpha((float) 0.5);

                //Nombres
                tv_team1_player1_name.setAlpha((float) 0.5);
                tv_team1_player2_name.setAlpha((float) 0.5);
                tv_team2_player1_name.setAlpha((float) 0.5);
                tv_team2_player2_name.setAlpha((float) 0.5);

            } else if (match.team1Presented == 2) {
                woLeft.setVisibility(View.VISIBLE);
                woRight.setVisibility(View.GONE);
                woLeftRight.setVisibility(View.GONE);

                //Fotos
                iv_team1_player1_image.setAlpha((float) 0.5);
                iv_team1_player2_image.setAlpha((float) 0.5);
                iv_team2_player1_image.setAlpha((float) 1);
                iv_team2_player2_image.setAlpha((float) 1);

                //Nombres
                tv_team1_player1_name.setAlpha((float) 0.5);
                tv_team1_player2_name.setAlpha((float) 0.5);
                tv_team2_player1_name.setAlpha((float) 1);
                tv_team2_player2_name.setAlpha((float) 1);

            } else if (match.team2Presented == 2) {
                woLeft.setVisibility(View.GONE);
                woRight.setVisibility(View.VISIBLE);
                woLeftRight.setVisibility(View.GONE);

                //Fotos
                iv_team1_player1_image.setAlpha((float) 1);
                iv_team1_player2_image.setAlpha((float) 1);
                iv_team2_player1_image.setAlpha((float) 0.5);
                iv_team2_player2_image.setAlpha((float) 0.5);

                //Nombres
                tv_team1_player1_name.setAlpha((float) 1);
                tv_team1_player2_name.setAlpha((float) 1);
                tv_team2_player1_name.setAlpha((float) 0.5);
                tv_team2_player2_name.setAlpha((float) 0.5);
            }
        } else {
            // Mostrar resutados
            llSets.setVisibility(View.VISIBLE);

            // Medallas
            llWO.setVisibility(View.GONE);

            // Each set is shown only when both teams have a score for it. For example, team1Set3 =
            // 6 with a null team2Set3 hides set three entirely.
            if (match.team1Set1 != null && match.team2Set1 != null) {
                setTeam1Set1.setVisibility(View.VISIBLE);
                setTeam1Set1.setTextColor(redColor);
                setTeam1Set1.setText(match.team1Set1.toString());

                setTeam2Set1.setVisibility(View.VISIBLE);
                setTeam2Set1.setText(match.team2Set1.toString());
                setTeam2Set1.setTextColor(greenColor);
            } else {
                setTeam1Set1.setVisibility(View.GONE);
                setTeam2Set1.setVisibility(View.GONE);
            }

            if (match.team1Set2 != null && match.team2Set2 != null) {
                setTeam1Set2.setVisibility(View.VISIBLE);
                setTeam1Set2.setTextColor(redColor);
                setTeam1Set2.setText(match.team1Set2.toString());

                setTeam2Set2.setVisibility(View.VISIBLE);
                setTeam2Set2.setText(match.team2Set2.toString());
                setTeam2Set2.setTextColor(greenColor);
            } else {
                setTeam1Set2.setVisibility(View.GONE);
                setTeam2Set2.setVisibility(View.GONE);
            }

            if (match.team1Set3 != null && match.team2Set3 != null) {
                setTeam1Set3.setVisibility(View.VISIBLE);
                setTeam1Set3.setTextColor(redColor);
                setTeam1Set3.setText(match.team1Set3.toString());

                setTeam2Set3.setVisibility(View.VISIBLE);
                setTeam2Set3.setText(match.team2Set3.toString());
                setTeam2Set3.setTextColor(greenColor);
            } else {
                setTeam1Set3.setVisibility(View.GONE);
                setTeam2Set3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a fresh map on each call and looks up the status label. status must be one of the
     * five keys: the Integer from map.get is unboxed to int on return, which throws
     * NullPointerException for any other value, including null.
     */
    static int statusTranslationHelper(String status) {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("Sin empezar", R.string.generic_match_state_noplay);
        map.put("En juego", R.string.generic_match_state_playing);
        map.put("Finalizado", R.string.generic_match_state_play_finished);
        map.put("Aplazado", R.string.generic_match_val_deferred);
        map.put("Por confirmar", R.string.generic_match_val_pending);

        return map.get(status);
    }

    /**
     * Forwards the add/edit result tap. Nothing happens when no listener is set.
     */
    private class OnEditClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            if (mOnMatchViewEventListener != null) {
                mOnMatchViewEventListener.onEditClickListener();
            }

        }
    }

    /**
     * Holds the team chosen in setMatch, so the host learns which side is validating the result.
     */
    private class OnTeamValidateClickListener implements OnClickListener {

        Team mTeam;

        OnTeamValidateClickListener(Team team) {
            mTeam = team;
        }

        @Override
        public void onClick(View v) {

            if (mOnMatchViewEventListener != null) {
                mOnMatchViewEventListener.onValidateClickListener(mTeam);
            }

        }
    }

    /**
     * Forwards the tap that accepts the latest schedule proposal. A listener must already be set
     * when it fires.
     */
    private class OnValidateMatchScheduleListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            mOnMatchViewEventListener.onValidateMatchScheduleListener();
        }
    }

    /**
     * Forwards the tap that creates or edits a schedule proposal. A listener must already be set
     * when it fires.
     */
    private class OnScheduleMatchListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            mOnMatchViewEventListener.onScheduleMatchClickListener();
        }
    }

    /**
     * Callbacks the host implements to act on the header's buttons. The view itself only forwards
     * taps and changes no match data.
     */
    public interface OnMatchViewEventListener {
        void onEditClickListener();

        void onValidateClickListener(Team team);

        void onValidateMatchScheduleListener();

        void onScheduleMatchClickListener();
    }
}
