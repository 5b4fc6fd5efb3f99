/*
 * Runs a federation screen with three tabs (tournaments, info and ranking), each shown by an icon
 * that is green when selected and gray otherwise. Each tab button calls its enableTab method with
 * true, which first grays the other two tabs, then paints its own icon green and swaps the
 * matching child fragment into the shared content frame. Only the true branch calls the sibling
 * methods, and it always passes false, so the three methods never recurse into each other. When
 * the view is created, the tournaments tab is selected by a programmatic click.
 */
package com.zalletor.zalletor.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;

public class FragmentMainFederation extends FragmentBase {

    public static FragmentMainFederation newInstance() {
        return new FragmentMainFederation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_federation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View button = view.findViewById(R.id.fragment_main_federation_btn_tournaments);
        if(button != null)
            button.setOnClickListener(v -> enableTabCompetition(true));

        // The click runs the listener set just above, so the tournaments tab is selected and its
        // fragment is shown before the user touches anything.
        button.performClick();
        enableTabRanking(false);

        button = view.findViewById(R.id.fragment_main_federation_btn_info);
        if(button != null)
            button.setOnClickListener(v -> enableTabInfo(true));

        button = view.findViewById(R.id.fragment_main_federation_btn_ranking);
        if(button != null)
            button.setOnClickListener(v -> enableTabRanking(true));

    }

    /**
     * Shows the tournaments tab when enable is true, or only grays its icon when false; it does
     * nothing once the fragment has no view, host activity or attachment, so late clicks after
     * detaching are ignored.
     */
    private void enableTabCompetition(boolean enable){
        if(!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if(enable){
            // The other tabs are grayed before this one turns green, which keeps exactly one icon
            // highlighted.
            enableTabInfo(false);
            enableTabRanking(false);

            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_tournament);
            Glide.with(this)
                    .load(R.drawable.ic_tournament_green_24dp)
                    .into(iv);

            Fragment fragment = getChildFragmentManager().findFragmentById
                    (R.id.fragment_main_federation_frame_content);

            // The fragment is replaced only when the frame holds something else, so tapping the
            // current tab again keeps the existing child fragment and its state instead of
            // recreating it.
            if (fragment == null || !(fragment instanceof FragmentFederationsCompetitions)) {

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_main_federation_frame_content,
                            FragmentFederationsCompetitions.newInstance(),
                            FragmentFederationsCompetitions.class.getSimpleName());

                transaction.commit();

            }
        }else{
            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_tournament);
            Glide.with(this)
                    .load(R.drawable.ic_tournament_gray_24dp)
                    .into(iv);
        }
    }

    /**
     * Same pattern as the tournaments tab: with true it grays the other two tabs, greens the info
     * icon and shows the info fragment if not already present; with false it only grays the icon.
     */
    private void enableTabInfo(boolean enable){

        if(!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if(enable){
            enableTabCompetition(false);
            enableTabRanking(false);

            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_info);
            Glide.with(this)
                    .load(R.drawable.ic_info_green_24dp)
                    .into(iv);

            Fragment fragment = getChildFragmentManager().findFragmentById
                    (R.id.fragment_main_federation_frame_content);

            // Skipping the replace when an info fragment is already there avoids rebuilding it on
            // repeated taps.
            if (fragment == null || !(fragment instanceof FragmentFederationsInfo)) {

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_main_federation_frame_content,
                        FragmentFederationsInfo.newInstance(),
                        FragmentFederationsInfo.class.getSimpleName());

                transaction.commit();

            }
        }else{
            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_info);
            Glide.with(this)
                    .load(R.drawable.ic_info_gray_24dp)
                    .into(iv);
        }
    }

    /**
     * Ranking counterpart of the other two tab methods; the gray state here is drawn differently,
     * by tinting a drawable rather than loading it through Glide.
     */
    private void enableTabRanking(boolean enable){

        if(!isAdded() || getView() == null || getActivity() == null)
            return;

        View view = getView();

        if(enable){
            enableTabCompetition(false);
            enableTabInfo(false);
            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_ranking);
            Glide.with(this)
                    .load(R.drawable.ic_menu_ranking_green_24dp)
                    .into(iv);

            Fragment fragment = getChildFragmentManager().findFragmentById
                    (R.id.fragment_main_federation_frame_content);

            // Only swaps in a new ranking fragment when the frame is empty or shows another tab's
            // fragment.
            if (fragment == null || !(fragment instanceof FragmentFederationsRanking)) {

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_main_federation_frame_content,
                        FragmentFederationsRanking.newInstance(),
                        FragmentFederationsRanking.class.getSimpleName());

                transaction.commit();
            }
        }else{
            // Alteração de icon
            ImageView iv = view.findViewById(R.id.fragment_main_federation_iv_ranking);

            // The drawable is mutated before tinting because Resources share one constant state
            // per drawable, and a color filter on the unmutated copy would also tint every other
            // user of the same icon.
            Drawable mDrawable = getResources().getDrawable(R.drawable.ic_menu_ranking_gray_dark_24dp);
            // SRC_ATOP paints the fixed color over the icon's opaque pixels only, keeping its
            // shape and transparency.
            mDrawable.mutate().setColorFilter(Color.parseColor("#9E9E9E"), PorterDuff.Mode.SRC_ATOP);

            iv.setImageDrawable(mDrawable);
        }
    }
}
