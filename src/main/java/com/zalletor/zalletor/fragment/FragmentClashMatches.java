/*
 * Shows the matches of one league clash between a local and an away team, with a header for round,
 * group, date, location, team avatars and a complaint link. newInstance stores the clash and
 * league in the arguments, and onCreate reads them back. onViewCreated binds the views to an empty
 * adapter and starts a fetch, and onResume fetches again, so the first display sends two requests.
 * Each response sets the four visibility and edit flags, replaces mClash, fills the header, and
 * rebuilds the adapter with (newDay, match) pairs. Row taps and the adapter callbacks open match
 * detail or line-up screens, using those flags and mClash.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityClashSchedule;
import com.zalletor.zalletor.activity.ActivityComplaint;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.activity.ActivityMatchLineUp;
import com.zalletor.zalletor.adapter.listview.AdapterListClashMatch;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.APIClashMatches;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.Club;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.Match;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentClashMatches extends FragmentBase implements AdapterView.OnItemClickListener, AdapterListClashMatch.OnEditLineUpClickListener, AdapterListClashMatch.OnMatchClickListener{
    public static final String EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH";
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

    // Data
    ListView mListView;
    AdapterListClashMatch mAdapter;
    ArrayList<Match> mMatches = new ArrayList<>();
    League mLeague;
    Clash mClash;
    /**
     * These four flags stay false until the first successful response sets them, so the
     * placeholder adapter built in onViewCreated receives false values on a fresh instance.
     */
    boolean isLocalVisible;
    boolean isLocalEditable;
    boolean isAwayVisible;
    boolean isAwayEditable;

    // User interface
    TextView tvRoundName;
    TextView tvGroupName;
    TextView tvDate;
    TextView tvLocation;
    Button btnFormSchedule;
    TextView tvComplaint;

    ImageView ivLocalTeamAvatar;
    ImageView ivAwayTeamAvatar;


    public static FragmentClashMatches newInstance(Clash clash, League league) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putParcelable(EXTRA_CLASH, clash);
        FragmentClashMatches fragment = new FragmentClashMatches();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null && arguments.containsKey(EXTRA_LEAGUE)
                && arguments.containsKey(EXTRA_CLASH)){
            // Get arguments
            mLeague = arguments.getParcelable(EXTRA_LEAGUE);
            mClash = arguments.getParcelable(EXTRA_CLASH);
        }else {
            // Without both arguments the host activity is closed, and mLeague and mClash stay
            // null, which makes every later apiDoGetClashMatches call return at once.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clash_matches, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // User interface
        mListView = view.findViewById(R.id.fragment_clash_matches_list);

        // The list gets an empty adapter right away so it has one during loading;
        // prepareDataFromAPI later swaps in a new adapter holding the real data.
        ArrayList<Pair<Boolean, Match>> fakeData = new ArrayList<>();

        mAdapter = new AdapterListClashMatch(getContext(),
                fakeData, isLocalVisible, isLocalEditable, isAwayVisible, isAwayEditable);

        mListView.setAdapter(mAdapter);

        tvRoundName = view.findViewById(R.id.fragment_clash_matches_tv_round_name);
        tvGroupName = view.findViewById(R.id.fragment_clash_matches_tv_group_name);
        tvDate = view.findViewById(R.id.fragment_clash_matches_tv_date);
        tvLocation = view.findViewById(R.id.fragment_clash_matches_tv_location);
        btnFormSchedule = view.findViewById(R.id.fragment_clash_matches_btn_schedule_form);
        tvComplaint = view.findViewById(R.id.fragment_clash_matches_tv_complaint);

        ivLocalTeamAvatar = view.findViewById(R.id.fragment_clash_matches_iv_local_team_avatar);
        ivAwayTeamAvatar = view.findViewById(R.id.fragment_clash_matches_iv_away_team_avatar);

        // onResume runs right after this on first display, so two requests go out; each one clears
        // the list and shows the loading view again.
        apiDoGetClashMatches();
    }

    @Override
    public void onResume(){
        super.onResume();
        apiDoGetClashMatches();
        sendScreenName("Liga por equipos - Listado de partidos del enfrentamiento");
    }

    /**
     * Get the matches from the clash
     */
    private void apiDoGetClashMatches(){
        // Fetches only when both arguments were read, the view exists and the fragment is
        // attached; otherwise nothing is cleared or requested.
        if(mLeague == null || mClash == null || getView() == null || !isAdded()) return;
        // Stale rows are removed before loading, so a failed request leaves the list empty rather
        // than showing old matches.
        mAdapter.clear();
        showLoadingView(true, null);

        API.getClashMatches(getUserHash(), mLeague.getId(), mClash.id, new BaseCallback<APIClashMatches>() {
            @Override
            public void onResponse(Call<APIResponse<APIClashMatches>> call, Response<APIResponse<APIClashMatches>> response) {
                // The answer can arrive after the fragment is detached; the check stops toasts and
                // view updates on a fragment without an activity.
                if(!isAdded() || response == null) return;  // Fragment is not added, return
                showLoadingView(false, null);

                // Response successful and body not null
                APIResponse<APIClashMatches> body = response.body();
                // There are three outcomes: an HTTP success whose body reports success leads to
                // prepareDataFromAPI; a body that reports failure shows the server's message, if
                // any; an HTTP error shows the HTTP status message, if any.
                if(response.isSuccessful() && body != null){
                    // Request success
                    if(body.isSuccess()){
                        // Getting matches
                        APIClashMatches data = body.getData();
                        if(data != null){
                            prepareDataFromAPI(data);
                        }
                        // Data is null
                        else {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Request failure, and reason is available
                    else {
                        String errorMessage = body.getMessage();
                        if(errorMessage != null) {
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // HTTP error response
                else {
                    // HTTP error description
                    String errorMessage = response.message();
                    if(errorMessage != null){
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<APIClashMatches>> call, Throwable t) {
                // Reached when Retrofit could not get or convert a response, for example with no
                // network; only a generic retry toast is shown.
                if(!isAdded()) return;  // Fragment is not added, return
                showLoadingView(false, null);
                Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Handle the response
     * @param data    the data from API response
     */
    private void prepareDataFromAPI(final APIClashMatches data){

        // Get the data
        isLocalVisible = data.localVisible == 1;
        // Each flag is true only when the server sends exactly 1; 0 or any other number gives
        // false.
        isLocalEditable = data.localEditable == 1;
        isAwayVisible = data.awayVisible == 1;
        isAwayEditable = data.awayEditable == 1;
        mMatches = data.matches;
        // mClash is replaced by the server's copy, so the schedule button, complaint link and
        // match screens all use the fresh clash, including its schedule.
        mClash = data.clash;

        // The format gives an abbreviated weekday, the day number, an abbreviated month and
        // 24-hour time, in the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d MMM HH:mm", Locale.getDefault());

        String clashName = data.roundName == null ? "" : data.roundName;
        String clashGroup = data.groupName == null ? "" : data.groupName;
        // A null schedule gives an empty string, which the branch below uses to hide the date row.
        String clashDate = data.clash.schedule == null ? "" : dateFormat.format(data.clash.schedule);
        final Club clashLocation = data.clash.club;

        tvRoundName.setText(clashName);
        tvGroupName.setText(clashGroup);

        // Team avatars
        Glide.with(this).load(mClash.localTeam.avatar).circleCrop()
                .into(ivLocalTeamAvatar);

        Glide.with(this).load(mClash.awayTeam.avatar).circleCrop()
                .into(ivAwayTeamAvatar);

        // Date of the clash
        if(clashDate.isEmpty()){
            // Both branches call setupBtnScheduleSelector; it decides the button's visibility from
            // the flags and mClash.schedule, not from this string.
            tvDate.setVisibility(View.GONE);
            setupBtnScheduleSelector();
        }
        else{
            setupBtnScheduleSelector();
            tvDate.setText(clashDate);
            tvDate.setVisibility(View.VISIBLE);
        }

        // Location of clash
        if(clashLocation != null){
            tvLocation.setVisibility(View.VISIBLE);
            // The club name is followed by its city in brackets when one exists, e.g. club "Club
            // A" in city "Town B" gives "Club A (Town B)", and with no city just "Club A".
            tvLocation.setText(String.format("%s%s", clashLocation.name,
                    (clashLocation.city != null ? " (" + clashLocation.city.name + ")" : "")));
            // Open navigation in Google Maps, falling back to the maps web page
            tvLocation.setOnClickListener((view)->{
                Double latitude = clashLocation.lat;
                Double longitude = clashLocation.lon;
                // Setting the package targets the Google Maps app directly; if no such app can
                // handle it, startActivity throws and the catch opens the maps web address in any
                // app that handles it.
                try{
                    Uri uri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }catch (Exception e){
                    Uri uri = Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        }

        // Complaint link
        if(mClash.isAbleToComplaint){
            // The link is shown only when the clash allows a complaint; the listener reads mClash
            // when tapped, so it sends the latest clash to ActivityComplaint.
            tvComplaint.setVisibility(View.VISIBLE);
            tvComplaint.setOnClickListener((view)->{
                Intent intent = new Intent(getContext(), ActivityComplaint.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_CLASH,mClash);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            });
        }

        // Parsing data
        // Empty view is visible if matches are empty
        if(mMatches.size() == 0) showEmptyView(true, getContext().getString(R.string.generic_match_message_cero), R.drawable.ic_empty_230dp);
        else showEmptyView(false, null, 0);

        // Sort matches
        // - First the scheduled matches
        // - Not scheduled matches at the end
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String dayBefore = null;

        List<Match> matchesNotScheduledY = new ArrayList<>();
        List<Pair<Boolean, Match>> matchesSortedY = new ArrayList<>();

        // Null entries are skipped and scheduled matches keep the server's order, so they are not
        // sorted by time; unscheduled ones are collected and appended after all of them.
        for (int i = 0; i < mMatches.size(); i++){
            Match matchX = mMatches.get(i);
            if(matchX != null){
                // Scheduled match
                if( matchX.schedule != null ){
                    if(dayBefore == null) dayBefore = dayFormat.format(matchX.schedule);
                    String day = dayFormat.format(matchX.schedule);

                    // True marks the first match of a new day. Days A, A, B give
                    // true, false, true. The first scheduled match always gets true, whatever
                    // its position in the server list.
                    boolean newDay = !day.equals(dayBefore) || matchesSortedY.isEmpty();
                    matchesSortedY.add(new Pair<>(newDay, matchX));

                    // The comparison always uses the previous scheduled match, so days A, B, A
                    // give true, true, true.
                    dayBefore = day;
                }
                // Not scheduled match
                else {
                    matchesNotScheduledY.add(matchX);
                }
            }
        }

        // Append the not scheduled matches
        if(matchesNotScheduledY.size() > 0){
            for(int index=0; index < matchesNotScheduledY.size(); index++){
                Match matchX = matchesNotScheduledY.get(index);
                // Only the first unscheduled match gets true, marking the start of that group;
                // three unscheduled matches give true, false, false.
                matchesSortedY.add(new Pair<>(index == 0, matchX));
            }
        }

        // Parse matches to the adapter
        mAdapter = new AdapterListClashMatch(getContext(), matchesSortedY, isLocalVisible,
                isLocalEditable, isAwayVisible, isAwayEditable);
        // The flags go into the adapter constructor, so a new adapter is built for each response
        // and its listeners must be set again each time.
        mAdapter.setOnEditLineUpClickListener(FragmentClashMatches.this);
        mAdapter.setOnMatchClickListener(FragmentClashMatches.this);
        // Row taps come to onItemClick, while the adapter's own callbacks call onEditLineUpClick
        // and onMatchClick.
        mListView.setOnItemClickListener(FragmentClashMatches.this);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void setupBtnScheduleSelector(){
        // The button shows only when the user can edit either side and the clash has no schedule
        // yet; any error while starting ActivityClashSchedule is ignored.
        if((isLocalEditable || isAwayEditable) && mClash.schedule == null){
            btnFormSchedule.setVisibility(View.VISIBLE);
            btnFormSchedule.setOnClickListener((view)->{
                try{
                    Intent intent = new Intent(getActivity(), ActivityClashSchedule.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(EXTRA_CLASH, mClash);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }catch (Exception ignore){}
            });
        }else{
            btnFormSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row item is the (newDay, match) pair built in prepareDataFromAPI. Detail opens only
        // for a valid match when both sides have the same visibility, meaning both visible or both
        // hidden.
        Pair<Boolean, Match> paquete = (Pair<Boolean, Match>)mListView.getItemAtPosition(position);
        if(paquete != null && paquete.second.isValid() && isLocalVisible == isAwayVisible){
            String matchName = null;
            // The title stays null when either team is missing; onMatchClick uses an empty string
            // instead and also checks the names.
            if(paquete.second.team1 != null && paquete.second.team2 != null){
                matchName = paquete.second.team1.name + " - " +  paquete.second.team2.name;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", paquete.second);
            bundle.putParcelable(EXTRA_LEAGUE, mLeague);
            // Needs both teams of mClash and their captains to be non-null.
            bundle.putLong("com.zalletor.zalletor.intent.EXTRA_CAPTAIN1", mClash.localTeam.captain.getId());
            bundle.putLong("com.zalletor.zalletor.intent.EXTRA_CAPTAIN2", mClash.awayTeam.captain.getId());
            bundle.putString("com.zalletor.zalletor.intent.EXTRA_TITLE", matchName);

            Intent intent = new Intent(getActivity(), ActivityMatchDetailLeague.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }else{
            // When details can't be opened, the toast depends only on isLocalEditable.
            if(isLocalEditable){
                Toast.makeText(getContext(), getResources().getString(R.string.clash_match_not_lineup), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getContext(), getResources().getString(R.string.clash_match_details_no_availables), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onEditLineUpClick(Match match){
        // Opens the line-up screen for this match with the clash and league; this method checks no
        // flags itself.
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
        bundle.putParcelable(EXTRA_CLASH, mClash);
        bundle.putParcelable(EXTRA_LEAGUE, mLeague);
        Intent intent = new Intent(getActivity(), ActivityMatchLineUp.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onMatchClick(Match match){
        // Uses the same rule as onItemClick, but unlike it does not pass the league to the detail
        // screen.
        if(match.isValid() && isLocalVisible == isAwayVisible){
            String matchName = "";
            if(match.team1 != null && match.team2 != null && match.team1.name != null && match.team2.name != null){
                matchName = match.team1.name + " - " + match.team2.name;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
            bundle.putLong("com.zalletor.zalletor.intent.EXTRA_CAPTAIN1", mClash.localTeam.captain.getId());
            bundle.putLong("com.zalletor.zalletor.intent.EXTRA_CAPTAIN2", mClash.awayTeam.captain.getId());
            bundle.putString("com.zalletor.zalletor.intent.EXTRA_TITLE", matchName);

            Intent intent = new Intent(getActivity(), ActivityMatchDetailLeague.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }else{
            if(isLocalEditable){
                Toast.makeText(getContext(), getResources().getString(R.string.clash_match_not_lineup), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getContext(), getResources().getString(R.string.clash_match_details_no_availables), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
