/*
 * Shows one clash inside its league as two tabs, matches and wall, that swap a fragment in a
 * shared frame and switch their icons between on and off images. onCreate reads the clash, league
 * and optional starting tab from the intent extras and closes the screen when either model is
 * missing, then wires both tab buttons, opens the matches tab and, if a tab was requested, clicks
 * it. The title shows local and away team names once both teams are known.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentClashMatches;
import com.zalletor.zalletor.fragment.FragmentClashWall;
import com.zalletor.zalletor.model.Clash;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;

public class ActivityClashDetails extends ActivityBase {
    public static final String EXTRA_CLASH = "com.zalletor.zalletor.intent.EXTRA_CLASH";
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";
    public static final String OPEN_TAB = "com.zalletor.zalletor.intent.OPEN_TAB";

    private Clash mClash; // Enfrentamiento
    private League mLeague; // La liga

    FragmentClashMatches mFragmentClashMatches;
    private LinearLayout llMatches;
    private LinearLayout llWall;

    /**
     * Holds the OPEN_TAB extra; a value equal, ignoring case, to FragmentClashWall's simple class
     * name opens the wall, and any other non-null value reopens matches.
     */
    private String mClickTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clash_details);
        setToolbarBackVisible(true);

        // Everything below reads mClash and mLeague, so the activity finishes before wiring any
        // view when either is null.
        if (!getExtrasFromIntent()) {
            finish();
            return;
        }
        llMatches = (LinearLayout) findViewById(R.id.activity_clash_details_btn_matches);
        if (llMatches != null) {
            llMatches.setOnClickListener(view -> {
                enableTabMatches(true);
                enableTabWall(false);
            });
            // Clicking at once shows the matches fragment as the default tab before any OPEN_TAB
            // choice is applied.
            llMatches.performClick();
        }

        llWall = (LinearLayout) findViewById(R.id.activity_clash_details_btn_wall);
        if (llWall != null) {
            llWall.setOnClickListener(view -> {
                enableTabWall(true);
                enableTabMatches(false);
            });
        }


        if (mClickTab != null) {
            if (mClickTab.equalsIgnoreCase(FragmentClashWall.class.getSimpleName())) {
                llWall.performClick();
            } else {
                llMatches.performClick();
            }
        }

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            if (mClash.localTeam != null && mClash.awayTeam != null) {
                // For example, teams named Norte and Sur give the title Norte - Sur.
                toolbar.setTitle(String.format("%s - %s", mClash.localTeam.name, mClash.awayTeam.name));
            }
        }
    }

    private boolean getExtrasFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_CLASH)) {
                mClash = bundle.getParcelable(EXTRA_CLASH);
            }
            if (bundle.containsKey(EXTRA_LEAGUE)) {
                mLeague = bundle.getParcelable(EXTRA_LEAGUE);
            }

            if (bundle.containsKey(OPEN_TAB)) {
                mClickTab = bundle.getString(OPEN_TAB);
            }

            // The custom key marks a different payload read with getModel; it overrides any clash
            // or league set from the extras above.
            if (bundle.containsKey("custom")) {
                mClash = getModel("clash", Clash.class, bundle);
                mLeague = getModel("league", League.class, bundle);
                Competition comp = getModel("competition", Competition.class, bundle);

                // The league read under league is then replaced by a new League carrying only the
                // competition's id and name.
                mLeague = new League();
                mLeague.setId(comp.getId());
                mLeague.name = comp.name;
            }
        }

        return (mClash != null && mLeague != null);
    }

    /**
     * Turning one tab on first calls the other with false, whose branch only swaps its icon;
     * neither false branch calls back, which keeps the pair from recursing.
     */
    private void enableTabMatches(boolean value) {
        if (value) {
            enableTabWall(false);
            ImageView imageView = (ImageView) findViewById(R.id.activity_clash_details_iv_matches);
            Glide.with(ActivityClashDetails.this).load(R.drawable.img_ic_livescore_on).into(imageView);
            // The matches fragment is created once and reused, while the wall fragment is built
            // anew each time it is shown.
            if (mFragmentClashMatches == null) {
                mFragmentClashMatches = FragmentClashMatches.newInstance(mClash, mLeague);
            }
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_clash_details_frame_content);
            // Skipping the replace when a FragmentClashMatches already fills the frame keeps a
            // repeat tap from rebuilding the tab.
            if (fragment == null || !(fragment instanceof FragmentClashMatches)) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.activity_clash_details_frame_content, mFragmentClashMatches);
                transaction.commit();
            }
        } else {
            ImageView imageView = (ImageView) findViewById(R.id.activity_clash_details_iv_matches);
            Glide.with(ActivityClashDetails.this).load(R.drawable.img_ic_livescore).into(imageView);
        }
    }

    private void enableTabWall(boolean value) {
        if (value) {
            enableTabMatches(false);
            ImageView imageView = (ImageView) findViewById(R.id.activity_clash_details_iv_wall);
            Glide.with(ActivityClashDetails.this).load(R.drawable.img_ic_wall_on).into(imageView);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_clash_details_frame_content);
            if (fragment == null || !(fragment instanceof FragmentClashWall)) {
                FragmentManager manager = getSupportFragmentManager();
                // Runs queued commits, such as the matches replace from onCreate, before this one
                // so the wall replace is applied last.
                manager.executePendingTransactions();
                FragmentTransaction transaction = manager.beginTransaction();
                // The wall fragment is tagged with its simple class name, the same string that
                // OPEN_TAB is compared to.
                transaction.replace(R.id.activity_clash_details_frame_content, FragmentClashWall.newInstance(mLeague, mClash), FragmentClashWall.class.getSimpleName());
                transaction.commit();
            }
        } else {
            ImageView imageView = (ImageView) findViewById(R.id.activity_clash_details_iv_wall);
            Glide.with(ActivityClashDetails.this).load(R.drawable.img_ic_wall).into(imageView);
        }
    }
}
