/*
 * Shows a player's history in two swipeable tabs: a competition history list and an evolution
 * graph. The User must come in the extras under the intent key, or the screen closes. Both tab
 * fragments are built from the user's playerId and uuid. The pager adapter gets the fragments and
 * titles in matching order, and the tab layout then follows the pager.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.pagerAdapter.HistoricCollectionPagerAdapter;
import com.zalletor.zalletor.fragment.GraphicHistoricFragment;
import com.zalletor.zalletor.fragment.PlayerCompetitionHistoricFragment;
import com.zalletor.zalletor.model.User;

import java.util.ArrayList;
import java.util.List;

public class ActivityPlayerHistoric extends ActivityBase {

    private ViewPager viewPager;
    private User mUser;

    private HistoricCollectionPagerAdapter pagerAdapter;


    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_historic);
        setToolbarBackVisible(true);

        Bundle extras = getIntent().getExtras();
        // The key is written as a literal here, so a caller must put the User under exactly this
        // string.
        if (extras != null && extras.containsKey("com.zalletor.zalletor.intent.EXTRA_USER")) {
            mUser = extras.getParcelable("com.zalletor.zalletor.intent.EXTRA_USER");
        }

        // Both tab fragments need the user's ids, so without a user the activity finishes and
        // returns before building them.
        if (mUser == null) {
            finish();
            return;
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PlayerCompetitionHistoricFragment.newInstance(mUser.playerId, mUser.uuid));
        fragments.add(GraphicHistoricFragment.newInstance(mUser.playerId, mUser.uuid));

        // The title at each index names the fragment at the same index: 0 is the competition
        // history and 1 is the evolution graph.
        String[] tabTitles = new String[2];
        tabTitles[0] = getString(R.string.profile_player_historic);
        tabTitles[1] = getString(R.string.generic_evolve);

        pagerAdapter = new HistoricCollectionPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager = findViewById(R.id.historic_view_pager);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.historic_tab_layout);
        // setupWithViewPager creates one tab per pager page and takes each tab's label from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }
}
