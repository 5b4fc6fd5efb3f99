/*
 * Shows one Pull's details under three tabs (info, members, wall) that share a single content
 * frame. onCreate reads the Pull from the launching Intent and closes the screen if none is found,
 * so later code can rely on mPull being set. Each tab button calls its enableTab method, which
 * dims the other two icons, lights its own, and swaps the frame's fragment only when the matching
 * type is not already shown. The info fragment can jump to the members tab through
 * onInscriptionClick, and onResume and onStop switch the app bar elevation between 0 and 14.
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
import com.zalletor.zalletor.fragment.FragmentPullDetailsInfo;
import com.zalletor.zalletor.fragment.FragmentPullDetailsMembers;
import com.zalletor.zalletor.fragment.FragmentPullDetailsWall;
import com.zalletor.zalletor.model.Pull;

public class ActivityPullDetails extends ActivityBase implements FragmentPullDetailsInfo.OnInscriptionsClickListener {

    public static final String EXTRA_PULL = "com.zalletor.zalletor.intent.EXTRA_PULL";

    /**
     * Set only by getExtrasFromIntent. It is non-null whenever the rest of onCreate and the tab
     * methods run, because onCreate returns early otherwise.
     */
    Pull mPull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pull_details);
        setToolbarBackVisible(true);
        // Returns before any listener is wired, so no tab method can run with a null mPull.
        if (!getExtrasFromIntent()) {
            finish();
            return;
        }

        findViewById(R.id.activity_pull_details_btn_info).setOnClickListener(view -> {
            enableTabInfo(true);
        });
        findViewById(R.id.activity_pull_details_btn_members).setOnClickListener(view -> {
            enableTabMembers(true);
        });
        findViewById(R.id.activity_pull_details_btn_wall).setOnClickListener(view -> {
            enableTabWall(true);
        });
        // Must come after the listeners above: the simulated click runs enableTabInfo(true), which
        // makes info the first tab shown.
        findViewById(R.id.activity_pull_details_btn_info).performClick();
        Toolbar toolbar = getToolbar();
        // The title is set only when the Pull has a name, so a null name leaves the toolbar's
        // existing title as it is.
        if (toolbar != null && mPull.name != null) {
            toolbar.setTitle(mPull.name);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppBarLayout appBarLayout = getAppBarLayout();
        // Pairs with the 0 set in onResume, so the app bar has elevation 14 once this screen is no
        // longer visible.
        if (appBarLayout != null)
            appBarLayout.setElevation(14f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendScreenName("Detalle de torneo");
        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null)
            appBarLayout.setElevation(0f);
    }

    /**
     * Called by the info fragment. It goes through the members button so the same path as a user
     * tap runs, icons included; a missing view makes it a no-op.
     */
    @Override
    public void onInscriptionClick() {
        View button = findViewById(R.id.activity_pull_details_btn_members);
        if (button != null) button.performClick();
    }

    //region On Create
    private boolean getExtrasFromIntent() {
        // Three sources are tried in order: a parcelable under EXTRA_PULL, then a "pull" key read
        // with getModel, then, when the extras hold a "custom" key, getModel on "pull" again.
        // Returns true only if one of them set mPull.
        Intent calledIntent = getIntent();
            Bundle extras = null;

        if (calledIntent != null) {
            extras = calledIntent.getExtras();
        }

        if (calledIntent != null && calledIntent.hasExtra(EXTRA_PULL)) {
            mPull = calledIntent.getParcelableExtra(EXTRA_PULL);
        }
        else if (calledIntent != null && calledIntent.getExtras() != null && calledIntent.getExtras().containsKey("pull")) {
            mPull = getModel("pull", Pull.class, calledIntent.getExtras());
        }
        else if (extras != null &&
                extras.containsKey("custom")) {
            mPull = getModel("pull", Pull.class, extras);
        }

        return mPull != null;
    }

    /**
     * With true it calls the other two methods with false, and the false branch only swaps icons,
     * so the calls never recurse further.
     */
    private void enableTabInfo (boolean enabled) {
        if (enabled) {
            enableTabMembers(false);
            enableTabWall(false);
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_info);
            Glide.with(ActivityPullDetails.this).load(R.drawable.ic_info_green_24dp).into(imageView);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_pull_details_frame_content);
            // Replacing only when the frame holds another type keeps the current fragment, and its
            // state, when the active tab is tapped again.
            if (fragment == null || !(fragment instanceof FragmentPullDetailsInfo)) {
                FragmentManager fm = getSupportFragmentManager();
                // Runs any transaction still queued from an earlier tab tap before this one
                // begins, so the replacements apply in the order the taps happened.
                fm.executePendingTransactions();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.activity_pull_details_frame_content, FragmentPullDetailsInfo.newInstance(mPull), "FragmentPullDetailsInfo");
                transaction.commit();
            }
        }
        else {
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_info);
            Glide.with(ActivityPullDetails.this).load(R.drawable.ic_info_gray_24dp).into(imageView);
        }
    }

    /**
     * Same pattern as enableTabInfo, using the members icons and FragmentPullDetailsMembers. The
     * fragment is also tagged with its class name.
     */
    private void enableTabMembers (boolean enabled) {
        if (enabled) {
            enableTabInfo(false);
            enableTabWall(false);
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_members);
            Glide.with(ActivityPullDetails.this).load(R.drawable.ic_pull_member_on).into(imageView);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_pull_details_frame_content);
            if (fragment == null || !(fragment instanceof FragmentPullDetailsMembers)) {
                FragmentManager fm = getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.activity_pull_details_frame_content, FragmentPullDetailsMembers.newInstance(this.mPull), "FragmentPullDetailsMembers");
                transaction.commit();
            }
        }
        else {
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_members);
            Glide.with(ActivityPullDetails.this).load(R.drawable.ic_pull_member).into(imageView);
        }
    }

    /**
     * Same pattern as enableTabInfo, using the wall icons and FragmentPullDetailsWall.
     */
    private void enableTabWall (boolean enabled) {
        if (enabled) {
            enableTabInfo(false);
            enableTabMembers(false);
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_wall);
            Glide.with(ActivityPullDetails.this).load(R.drawable.img_ic_wall_on).into(imageView);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_pull_details_frame_content);
            if (fragment == null || !(fragment instanceof FragmentPullDetailsWall)) {
                FragmentManager fm = getSupportFragmentManager();
                fm.executePendingTransactions();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.activity_pull_details_frame_content, FragmentPullDetailsWall.newInstance(mPull), "FragmentPullDetailsWall");
                transaction.commit();
            }
        }
        else {
            ImageView imageView = (ImageView) findViewById(R.id.activity_pull_details_iv_wall);
            Glide.with(ActivityPullDetails.this).load(R.drawable.img_ic_wall).into(imageView);
        }

    }

    //endregion
}
