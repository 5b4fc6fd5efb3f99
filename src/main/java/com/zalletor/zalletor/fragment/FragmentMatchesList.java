/*
 * Hosts a ViewPager with one page per tournament stage, titled by a TitlePageIndicator. Data comes
 * through setData, which can run before or after the view is inflated. For that reason both
 * setData and onCreateView call updateUI, which builds the pager only once the fragment is added,
 * both views exist and both the stages and the category are set. When a stage position is given,
 * updateUI opens that stage's page, asks the page to scroll to the given match, and reports any
 * failure to Crashlytics tagged with the category id.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.viewpager.AdapterPagerMatchesList;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Stage;
import com.zalletor.zalletor.model.StagePosition;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.List;

public class FragmentMatchesList extends FragmentBase {

    ViewPager mViewPager;
    TitlePageIndicator mViewPagerIndicator;

    List<Stage> mStages;
    Category mCategory;
    /**
     * Optional target: stage is the page index and match is the row inside that page.
     */
    StagePosition mStagePosition;

    public static FragmentMatchesList newInstance() {
        return new FragmentMatchesList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_matches_bracket, container, false);

        mViewPager = view.findViewById(R.id.fragment_matches_bracket_viewpager);
        mViewPagerIndicator = view.findViewById(R.id.fragment_matches_bracket_indicator);

        updateUI();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        sendScreenName("Cuadro torneo");
    }

    public void setData(List<Stage> stages, Category category, StagePosition stagePosition) {
        mStages = stages;
        mCategory = category;
        mStagePosition = stagePosition;

        updateUI();
    }

    private void updateUI() {
        if (!isAdded() || mViewPager == null || mViewPagerIndicator == null || mCategory == null || mStages == null || getActivity() == null)
            return;

        AdapterPagerMatchesList adapterPager = new AdapterPagerMatchesList(getActivity(), getChildFragmentManager(), mStages, mCategory);
        // Setting null first detaches the previous adapter before the new one is attached.
        mViewPager.setAdapter(null);
        mViewPager.setAdapter(adapterPager);
        mViewPagerIndicator.setViewPager(mViewPager);

        if (mStagePosition != null) {
            final int fase = mStagePosition.stage;
            // The stage number is used directly as the pager index.
            mViewPager.setCurrentItem(fase);

            try {
                // The cast expects each page to be a FragmentMatchesListPage; a failed cast or any
                // other exception here is caught and reported instead of crashing. If the page has
                // no view yet, scrollToMatch stores the row for later.
                FragmentMatchesListPage each = (FragmentMatchesListPage) adapterPager.getItem(fase);
                if (each != null) {
                    each.scrollToMatch(mStagePosition.match);
                }
            } catch (Exception e) {
                // The category id is attached as a custom key before the exception is recorded, so
                // the report shows which category failed.
                if (mCategory != null && mCategory.getId() != null) {
                    FirebaseCrashlytics.getInstance().setCustomKey("category", mCategory.getId().longValue());
                }
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }
    }

}
