/*
 * Lists a team's appearances in a competition and opens the matching detail screen when a row or
 * the competition name is tapped. The team comes from the arguments. Once the views are bound, the
 * appearances are requested from the API. prepareDataFromAPI fills the adapter and takes the
 * competition and category from the first appearance. That competition fills the header and
 * decides which screen every tap opens, so taps do nothing until data has loaded.
 */
package com.zalletor.zalletor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityClashDetails;
import com.zalletor.zalletor.activity.ActivityMatchDetail;
import com.zalletor.zalletor.activity.ActivityMatchDetailLeague;
import com.zalletor.zalletor.adapter.listview.AdapterListAppearances;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Appearance;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Team;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentTeamCompetitionAppearances extends FragmentBase implements AdapterView.OnItemClickListener {

    /**
     * Argument key for the Team that newInstance stores and onCreate reads.
     */
    public static final String EXTRA_TEAM = "com.zalletor.zalletor.intent.EXTRA_TEAM";

    // List of appearances
    List<Appearance> mAppearances = new ArrayList<>();

    // Extras
    Team mTeam;
    /**
     * Taken from the first appearance. It stays null until data arrives, and while null the header
     * is hidden and taps are ignored.
     */
    Competition mCompetition;
    Category mCategory;

    // UI elements
    AdapterListAppearances mAdapter;
    ListView mListView;
    LinearLayout llHeader;
    TextView tvCompetition, tvCategory;

    // Constructors


    public static FragmentTeamCompetitionAppearances newInstance(Team team) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TEAM, team);
        FragmentTeamCompetitionAppearances fragment = new FragmentTeamCompetitionAppearances();
        fragment.setArguments(args);
        return fragment;
    }


    // Android methods


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without a team, the host activity is finished. mTeam stays null, so
        // apiDoGetTeamAppearances returns without a request.
        if (args != null && args.containsKey(EXTRA_TEAM)) {
            mTeam = args.getParcelable(EXTRA_TEAM);
        } else {
            getActivity().finish();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_competition_appearances, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = (ListView) view.findViewById(R.id.fragment_team_competition_appearances_list);
        mAdapter = new AdapterListAppearances(getContext(), new ArrayList<>());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        llHeader = (LinearLayout) view.findViewById(R.id.fragment_team_competition_appearances_ll_header);
        tvCompetition = (TextView) view.findViewById(R.id.fragment_team_competition_appearances_tv_competition);
        tvCategory = (TextView) view.findViewById(R.id.fragment_team_competition_appearances_tv_category);

        // On a fresh instance mCompetition is still null, so the header starts hidden until
        // prepareDataFromAPI shows it.
        llHeader.setVisibility(mCompetition != null ? View.VISIBLE : View.GONE);

        tvCompetition.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // Taps before the data has loaded are ignored.
            if (mCompetition == null) return;

            // Tournaments open the tournament details. Both league types open the league details.
            // Any other type only shows a retry toast.
            switch (mCompetition.type) {
                case Competition.TYPE_TOURNAMENT:
                    startActivity(TournamentDetailsActivity.Companion.getIntent(getActivity(), mCompetition.getId()));
                    break;
                case Competition.TYPE_LEAGUE_DOUBLES:
                case Competition.TYPE_LEAGUE_TEAMS:
                    startActivity(LeagueDetailsActivity.Companion.getIntent(getActivity(), mCompetition.getId()));
                    break;
                default:
                    Toast.makeText(getContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        // Called after the views are bound, because the response handler writes into the adapter,
        // header and text views.
        apiDoGetTeamAppearances();
    }


    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Perfil del equipo - Partidos de la competición");
    }


    // Callbacks


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Appearance appearance = (Appearance) parent.getItemAtPosition(position);
        Competition mCompetitionAux = appearance.competition;
        Team teamLocal = appearance.localTeam;
        Team teamAway = appearance.awayTeam;
        Category mCategoryAux = appearance.category;

        // Both the tapped row's competition and the loaded header competition must exist. The
        // screen type comes from the header competition, while ids come from the row.
        if (mCompetitionAux == null || mCompetition == null) return;

        Bundle extras = new Bundle();

        // Because mCompetition comes from the first appearance, every row is routed by that one
        // competition type.
        switch (mCompetition.type) {
            case Competition.TYPE_TOURNAMENT:
                Intent matchDetailIntent = new Intent(getActivity(), ActivityMatchDetail.class);

                // Only the id is filled in. The match detail screen also gets the row's category.
                Match mMatch = new Match();
                mMatch.id = appearance.id;
                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", mMatch);
                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", mCategoryAux);
                matchDetailIntent.putExtras(extras);

                startActivity(matchDetailIntent);
                break;
            case Competition.TYPE_LEAGUE_DOUBLES:
                Intent matchDetailLeagueIntent = new Intent(getActivity(), ActivityMatchDetailLeague.class);
                Match match = new Match();
                match.id = appearance.id;

                // The league carries only the competition id, next to a match that has only its
                // id.
                League league = new League();
                league.setId(mCompetitionAux.getId());

                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_MATCH", match);
                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league);
                matchDetailLeagueIntent.putExtras(extras);

                startActivity(matchDetailLeagueIntent);
                break;
            case Competition.TYPE_LEAGUE_TEAMS:
                Intent matchDetailClashIntent = new Intent(getActivity(), ActivityClashDetails.class);
                // The clash carries its id and both teams. The league carries the competition id
                // and name.
                Clash clash = new Clash();

                clash.id = appearance.id;
                clash.localTeam = teamLocal;
                clash.awayTeam = teamAway;

                League mLeague = new League();
                mLeague.setId(mCompetitionAux.getId());
                mLeague.name = mCompetitionAux.name;

                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_CLASH", clash);
                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", mLeague);
                matchDetailClashIntent.putExtras(extras);

                startActivity(matchDetailClashIntent);
                break;
            default:
                Toast.makeText(getContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_SHORT).show();
                break;
        }
    }


    // UI methods


    private void apiDoGetTeamAppearances() {

        // Skips the request when there is no team, no view or no attachment, since the callback
        // writes into the views.
        View view = getView();
        if (mTeam == null || view == null || !isAdded()) return;

        // UI
        showLoadingView(true, null);

        // Callback
        BaseCallback<List<Appearance>> callback = new BaseCallback<List<Appearance>>() {

            @Override
            public void onResponse(Call<APIResponse<List<Appearance>>> call, Response<APIResponse<List<Appearance>>> response) {

                // The response may arrive after the fragment is detached, so it is dropped then.
                if (!isAdded() || response == null) return;

                // UI
                showLoadingView(false, null);

                // Prepare vars to handle response
                APIResponse<List<Appearance>> body = response.body();

                // Needs both an HTTP success and a body. Otherwise the HTTP status message is
                // shown.
                if (response.isSuccessful() && body != null) {

                    if (body.isSuccess()) {

                        List<Appearance> humanMatchesApi = body.getData();

                        // A null list is treated as an error. An empty list still goes to
                        // prepareDataFromAPI, which shows the empty view.
                        if (humanMatchesApi != null) {

                            // Data
                            prepareDataFromAPI(humanMatchesApi);

                        } else {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong, Toast.LENGTH_LONG).show();
                        }

                    } else {
                        String message = body.getMessage();
                        if (message != null) Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }

                } else {
                    String message = response.message();
                    if (message != null) Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onFailure(Call<APIResponse<List<Appearance>>> call, Throwable t) {

                if (!isAdded()) return;

                // UI
                showLoadingView(false, null);
                Toast.makeText(getActivity(), R.string.generic_trying_latter, Toast.LENGTH_LONG).show();
            }
        };

        // Request
        API.getTeamAppearances(getUserHash(), mTeam.id, callback);
    }


    // Other methods


    private void prepareDataFromAPI(List<Appearance> data) {
        // Clear current data
        mAppearances.clear();
        // The old list is emptied and then replaced by the new one, so mAppearances now refers to
        // the API's list.
        mAppearances = data;

        // New data
        if (mAppearances == null || mAppearances.size() <= 0) {

            // UI
            showEmptyView(true, getContext().getString(R.string.generic_match_message_cero), R.drawable.ic_empty_230dp);
        } else {
            showEmptyView(false, null, 0);

            // For example, if the first row belongs to a tournament, the header and every tap
            // treat all rows as that tournament.
            mCompetition = mAppearances.get(0).competition;
            mCategory = mAppearances.get(0).category;

            // Gives the adapter the per-team player limit before the rows are added below.
            if (mCompetition != null) mAdapter.setMaxPlayerCountPerTeam(mCompetition.getMaxPlayerCountPerTeam());

            // Missing category or competition names fall back to empty strings, so the header
            // never shows "null".
            String categoryName = mCategory == null || mCategory.name == null ? "" : mCategory.name;
            String competitionName = mCompetition == null || mCompetition.name == null ? "" : mCompetition.name;
            tvCompetition.setText(competitionName);
            tvCategory.setText(categoryName);
            llHeader.setVisibility(mCompetition != null ? View.VISIBLE : View.GONE);
        }

        // Runs for both empty and non-empty data, so an empty response also clears rows left from
        // an earlier load.
        mAdapter.clear();
        mAdapter.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
