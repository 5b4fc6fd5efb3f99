/*
 * Shows one league's details in two tabs, info and community, that swap fragments in a single
 * content frame. onCreate first resolves the league from the launching intent, either as a
 * parcelled league or as a payload keyed "custom" read through getModel, and closes the screen
 * when none is found. The two tab buttons call enableTabInfo and enableTabCommunity. Each of these
 * greys the other tab's icon and greens its own, and replaces the frame's fragment only when a
 * fragment of another type is shown. The app bar loses its elevation while the screen is resumed
 * and gets it back on stop.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentLeagueDetailsCommunity;
import com.zalletor.zalletor.fragment.FragmentLeagueDetailsInfo;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;

public class ActivityLeagueDetails extends ActivityBase {

    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

    private League mLeague;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackVisible(true);
        setContentView(R.layout.activity_league_details);

        // The league must be resolved before any tab is built, because both tab fragments are
        // created with mLeague and the title reads mLeague.name; without a league the screen
        // finishes at once.
        if(!getExtrasFromIntent()) {
            finish();
            return;
        }

        View btn = this.findViewById(R.id.activity_league_details_btn_info);
        if (btn != null) {
            btn.setOnClickListener(view -> ActivityLeagueDetails.this.enableTabInfo(true));
            // Clicking the info button in code opens the info tab as the first one shown, which
            // also greys the community icon.
            btn.performClick();
        }

        btn = this.findViewById(R.id.activity_league_details_btn_community);
        if (btn != null) {
            btn.setOnClickListener(view -> ActivityLeagueDetails.this.enableTabCommunity(true));
        }

        Toolbar toolbar = getToolbar();
        if(toolbar != null && mLeague.name != null) {
            toolbar.setTitle(mLeague.name);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        AppBarLayout appBarLayout = getAppBarLayout();
        if(appBarLayout != null) {
            // Restores the shadow that onResume removed while this screen was in front.
            appBarLayout.setElevation(14);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Ligas");

        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null) {
            appBarLayout.setElevation(0);
        }
    }

    /**
     * A parcelled league under EXTRA_LEAGUE wins. Otherwise the extras are read only when they
     * hold a "custom" key: a competition found there becomes a new league with its id and name,
     * and a league model is the fallback. Returns false when no league came out, for example for
     * extras without "custom" or with neither model.
     */
    private boolean getExtrasFromIntent() {
        Intent intent = getIntent();
        if(intent != null && intent.hasExtra(EXTRA_LEAGUE)) {
            mLeague = intent.getParcelableExtra(EXTRA_LEAGUE);
        } else if(intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();

            if(bundle.containsKey("custom")) {

                Competition competition = getModel("competition", Competition.class, bundle);
                if(competition != null) {
                    mLeague = new League();
                    mLeague.setId(competition.getId());
                    mLeague.name = competition.name;
                } else {
                    mLeague = getModel("league", League.class, bundle);
                }
            }
        }

        return mLeague != null;
    }

    /**
     * With enable true the community tab is switched off first, so just one icon is green. The
     * fragment is replaced only when the frame holds something other than an info fragment, so a
     * second tap keeps the one shown. Pending transactions are run before the new replace is
     * begun.
     */
    private void enableTabInfo(boolean enable) {
        if(enable) {
            this.enableTabCommunity(false);
            ImageView imageView = this.findViewById(R.id.activity_league_details_iv_info);
            Glide.with(this).load(getDrawable(R.drawable.ic_info_green_24dp)).into(imageView);

            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.activity_league_details_frame_content);
            if(fragment == null || !(fragment instanceof FragmentLeagueDetailsInfo)) {
                FragmentManager fm = this.getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.activity_league_details_frame_content, FragmentLeagueDetailsInfo.newInstance(mLeague), "FragmentLeagueDetailsInfo");
                ft.commit();
            }
        } else {
            ImageView imageView = this.findViewById(R.id.activity_league_details_iv_info);
            Glide.with(this).load(getDrawable(R.drawable.ic_info_gray_24dp)).into(imageView);
        }
    }

    /**
     * Mirrors enableTabInfo for the community tab. The two call each other only with false, and
     * that branch calls nothing further, so they never recurse.
     */
    private void enableTabCommunity(boolean enable) {
        if(enable) {
            this.enableTabInfo(false);
            ImageView imageView = this.findViewById(R.id.activity_league_details_iv_community);
            Glide.with(this).load(getDrawable(R.drawable.ic_community_green_24dp)).into(imageView);

            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.activity_league_details_frame_content);
            if(fragment == null || !(fragment instanceof FragmentLeagueDetailsCommunity)) {
                FragmentManager fm = this.getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.activity_league_details_frame_content, FragmentLeagueDetailsCommunity.newInstance(mLeague), "FragmentLeagueDetailsCommunity");
                ft.commit();
            }
        } else {
            ImageView imageView = this.findViewById(R.id.activity_league_details_iv_community);
            Glide.with(this).load(getDrawable(R.drawable.ic_community_gray_24dp)).into(imageView);
        }
    }
}
