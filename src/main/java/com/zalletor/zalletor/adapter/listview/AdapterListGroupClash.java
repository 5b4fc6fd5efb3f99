/*
 * Drives an expandable list in which each league group expands to show its clashes. getGroupView
 * shows a group's name, schedule and completion bar. getChildView shows one clash's status colour,
 * comment and photo counts, team names, progress text, date or status label, and score. Clash
 * status codes 0 to 4 decide how the date and score appear, and statusHelper maps the same codes
 * to label strings. Each view reuses a holder stored in the row's tag or inflates a new row, and
 * headers and children come from the list and map given to the constructor.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.AdapterExpandableBase;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.LeagueGroup;
import com.zalletor.zalletor.utils.FontUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter to manage the group of clashes inside a league.
 */
public class AdapterListGroupClash extends AdapterExpandableBase<LeagueGroup, Clash> {

    /**
     * Constructor.
     * @param context Context.
     */
    public AdapterListGroupClash(
        Context context,
        List<LeagueGroup> listDataHeader,
        HashMap<LeagueGroup, List<Clash>> listDataChild
    ) {
        // The base class keeps the header list and the group-to-clashes map that getGroup and
        // getChild read from.
        super(context, listDataHeader, listDataChild);
    }

    /**
     * Get child view.
     * @param groupPosition Group position.
     * @param childPosition Child position.
     * @param convertView Row view to allow to optimize inflation and scrolling.
     * @param parent Parent.
     * @return View with the rendered clash.
     */
    @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolderClash vh;
        // Group rows and child rows use different holder classes. A recycled group row therefore
        // fails this check and a child row is inflated in its place.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderClash) {
            vh = (ViewHolderClash) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_clashes_group, parent, false);

            vh = new ViewHolderClash();
            vh.llParent = (LinearLayout) convertView.findViewById(R.id.item_list_league_clashes_group_ll_parent);
            vh.tvNumComments = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_num_comments);
            vh.tvPlayDate = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_play_date);
            vh.tvNumPhotos = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_num_photos);
            vh.vStatus = convertView.findViewById(R.id.item_list_league_clash_group_view_status);
            vh.tvScore = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_score);
            vh.tvTeam1 = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_team1);
            vh.tvTeam2 = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_team2);
            vh.tvProgress = (TextView) convertView.findViewById(R.id.item_list_league_clash_group_tv_clash_progress);

            convertView.setTag(vh);

            FontUtils.setupFonts(convertView);
        }

        // Clash.
        Clash item = getChild(groupPosition, childPosition);
        if (item == null) {
            // A null clash yields a bare, untagged View instead of a bound row.
            return new View(getContext());
        }

        // The side strip takes the colour resource that the clash derives from its own state.
        vh.vStatus.setBackgroundColor(getContext().getResources().getColor(item.getStatusColor()));

        // Comments.
        vh.tvNumComments.setText(String.valueOf(item.numComments));
        // Counts of zero or below are hidden rather than shown as "0".
        vh.tvNumComments.setVisibility(item.numComments > 0 ? View.VISIBLE : View.GONE);

        // Photos.
        vh.tvNumPhotos.setText(String.valueOf(item.numPhotos));
        vh.tvNumPhotos.setVisibility(item.numPhotos > 0 ? View.VISIBLE : View.GONE);

        // Local team.
        if (item.localTeam != null) {
            // A null, empty or whitespace-only name falls back to the localized "local" label, and
            // a real name is shown trimmed.
            if (item.localTeam.name != null && item.localTeam.name.trim().length() != 0) {
                vh.tvTeam1.setText(item.localTeam.name.trim());
            } else {
                vh.tvTeam1.setText(getContext().getString(R.string.generic_text_local));
            }
        } else {
            vh.tvTeam1.setText(getContext().getString(R.string.generic_text_local));
        }

        // Away team.
        if (item.awayTeam != null) {
            if (item.awayTeam.name != null && item.awayTeam.name.trim().length() != 0) {
                vh.tvTeam2.setText(item.awayTeam.name.trim());
            } else {
                vh.tvTeam2.setText(getContext().getString(R.string.generic_text_away));
            }
        } else {
            vh.tvTeam2.setText(getContext().getString(R.string.generic_text_away));
        }

        // Progress.
        if (item.progress != null) {
            // The progress text is shown as-is, and hidden when null.
            vh.tvProgress.setText(item.progress);
            vh.tvProgress.setVisibility(View.VISIBLE);
        } else {
            vh.tvProgress.setVisibility(View.GONE);
        }

        // Match date.
        if (item.schedule != null) {
            vh.tvPlayDate.setVisibility(View.VISIBLE);
            // When a schedule exists, this first shows the status label in the status colour.
            // Status 0 then overwrites it below with the formatted date. The status must be one of
            // the codes 0 to 4, since statusHelper has entries only for those.
            vh.tvPlayDate.setText(getContext().getResources().getString(statusHelper(item.status)));
            vh.tvPlayDate.setTextColor(getContext().getResources().getColor(item.getStatusColor()));
        } else {
            // INVISIBLE rather than GONE keeps the date's space, so the rest of the row does not
            // shift.
            vh.tvPlayDate.setVisibility(View.INVISIBLE);
        }

        // Scores.
        FontUtils.setupFonts(vh.tvTeam1);
        FontUtils.setupFonts(vh.tvTeam2);
        // A status outside 0 to 4 leaves the score text as it was on the recycled row.
        switch (item.status) {
            case 0:

                // Date.
                if (item.schedule != null) {
                    // The pattern gives the full weekday name, a two-digit day and the full month
                    // name in the device locale, shown in green instead of the status colour.
                    SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
                    vh.tvPlayDate.setTextColor(getContext().getResources().getColor(R.color.green));
                    vh.tvPlayDate.setText(sdf.format(item.schedule));
                    vh.tvPlayDate.setVisibility(View.VISIBLE);
                } else {
                    vh.tvPlayDate.setVisibility(View.INVISIBLE);
                }

                vh.tvScore.setText("-");
                break;
            case 2:

                // Scores.
                vh.tvScore.setText(MessageFormat.format("{0} - {1}", String.valueOf(item.localScore), String.valueOf(item.awayScore)));
                vh.tvScore.setVisibility(View.VISIBLE);
                FontUtils.setupFonts(FontUtils.Style.SEMI_BOLD, vh.tvScore);

                if (item.localScore > item.awayScore) {
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, vh.tvTeam1);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, vh.tvTeam2);
                } else if (item.awayScore > item.localScore) {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, vh.tvTeam1);
                    FontUtils.setupFonts(FontUtils.Style.REGULAR, vh.tvTeam2);
                } else {
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, vh.tvTeam1);
                    FontUtils.setupFonts(FontUtils.Style.LIGHT, vh.tvTeam2);
                }
                break;
            case 1:

                // Scores.
                vh.tvScore.setVisibility(View.VISIBLE);
                // For status 1 the current score is shown without changing the team weights.
                vh.tvScore.setText(MessageFormat.format("{0} - {1}", String.valueOf(item.localScore), String.valueOf(item.awayScore)));

                break;
            case 3:
            case 4:
                vh.tvScore.setText("-");
                break;
        }

        // Highlight my teams.
        if (item.me) {
            // Rows flagged as the user's own clashes get a translucent green background. Other
            // rows are explicitly reset to transparent because rows are recycled.
            vh.llParent.setBackgroundResource(R.color.green_light_transparent);
        } else {
            vh.llParent.setBackgroundResource(android.R.color.transparent);
        }

        // Deselect.
        convertView.setClickable(false);

        return convertView;
    }

    /**
     * Get our group view.
     * @param groupPosition Group position.
     * @param isExpanded Is expanded.
     * @param convertView Row view to allow to optimize inflation and scrolling.
     * @param parent Parent.
     * @return View with the rendered group clash.
     */
    @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolderGroup vh;
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ViewHolderGroup) {
            vh = (ViewHolderGroup) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_league_group_group, parent, false);

            vh = new ViewHolderGroup();
            vh.tvName = (TextView) convertView.findViewById(R.id.item_list_league_group_group_tv_name);
            vh.tvSchedule = (TextView) convertView.findViewById(R.id.item_list_league_group_group_tv_schedule);
            vh.pbProgress = (ProgressBar) convertView.findViewById(R.id.item_list_league_group_group_pb_progress);

            convertView.setTag(vh);

            FontUtils.setupFonts(convertView);
        }

        // Group.
        LeagueGroup group = getGroup(groupPosition);
        if (group == null) {
            return new View(getContext());
        }

        // Name.
        String name = group.name != null ? group.name.trim() : "";
        vh.tvName.setText(name);

        // Schedule.
        String schedule = group.schedule != null ? group.schedule.trim() : "";
        vh.tvSchedule.setText(schedule);

        // Progress.
        if (group.progress <= 0) {
            // Non-positive progress is clamped to 0, and the clamped value is written back into
            // the group model itself.
            group.progress = 0.0f;
        }
        // The cast truncates rather than rounds. For example, 0.755 gives 75 and 0.999 gives 99,
        // so the red drawable appears only when the computed value is exactly 100, which means
        // progress between 1.0 and just under 1.01.
        int percentage = (int) (group.progress * 100);
        vh.pbProgress.setProgress(percentage);
        if (percentage == 100) {
            vh.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_red));
        } else {
            vh.pbProgress.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.background_progress_blue));
        }

        return convertView;
    }

    /**
     * View holder to boost the ListView.
     */
    static class ViewHolderClash {
        LinearLayout llParent;
        TextView tvNumComments;
        TextView tvPlayDate;
        TextView tvNumPhotos;
        View vStatus;
        TextView tvScore;
        TextView tvTeam1;
        TextView tvTeam2;
        TextView tvProgress;
    }

    /**
     * View holder to boost the ListView.
     */
    static class ViewHolderGroup {
        TextView tvName;
        TextView tvSchedule;
        ProgressBar pbProgress;
    }

    /**
     * Helper to get the status.
     * @return Resource id.
     */
    static int statusHelper(int status) {
        // The map is rebuilt on every call and maps status codes 0 to 4 to label strings. The
        // result is unboxed on return, so the status must be one of these keys.
        Map<Integer, Integer> statLookup = new LinkedHashMap<>();
        statLookup.put(0, R.string.generic_match_state_noplay);
        statLookup.put(1, R.string.generic_match_state_playing);
        statLookup.put(2, R.string.generic_match_state_play_finished);
        statLookup.put(3, R.string.generic_match_val_deferred);
        statLookup.put(4, R.string.generic_match_val_pending);
        return statLookup.get(status);
    }
}
