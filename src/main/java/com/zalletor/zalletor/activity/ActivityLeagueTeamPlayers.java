/*
 * Lists the players of a parcelled team and opens a profile screen for a tapped player. onCreate
 * reads the team from EXTRA_TEAM and hands its player list to the adapter, and onItemClick reads
 * the tapped entry back from that same adapter.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListTeamPlayers;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.Team;

public class ActivityLeagueTeamPlayers extends ActivityBase implements AdapterView.OnItemClickListener {

    public static final String EXTRA_TEAM = "com.zalletor.zalletor.intent.EXTRA_TEAM";

    private Team mTeam;
    private AdapterListTeamPlayers mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_league_team_players);
        setToolbarBackVisible(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTeam = bundle.getParcelable(EXTRA_TEAM);
        }

        ListView listView = (ListView) this.findViewById(R.id.activity_league_team_players_list);
        // The adapter is built from the team's player list, so the team must come in the intent
        // extras.
        mAdapter = new AdapterListTeamPlayers(this, mTeam.players);

        if (listView != null) {
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Player player = mAdapter.getItem(position);

        // Only entries with a nested player that has an id open a profile. The id is copied into
        // playerId before that nested player is parcelled for NewProfileActivity.
        if(player != null && player.player != null && player.player.getId() != null) {
            player.player.playerId = player.player.getId();
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", player.player);
            Intent intent = new Intent(this, NewProfileActivity.class);
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }
}
