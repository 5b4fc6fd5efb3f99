/*
 * Shows the stages of a category as ViewPager pages, built by AdapterPagerMatchesBracket, with a
 * title indicator. Data arrives through setData and the views through onCreateView, in either
 * order. Both call updateUI, which builds the pager only once stages, category, views and a host
 * activity are all present. When a position is given, the pager moves to that stage and the page
 * is asked to scroll to the match.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.viewpager.AdapterPagerMatchesBracket;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Stage;
import com.zalletor.zalletor.model.StagePosition;

import java.util.List;

/**
 * Bracket view of a tournament category: one page per stage, opened on the stage and match of
 * the given position. The list view counterpart is FragmentMatchesList.
 */
public class FragmentMatchesBrackets extends FragmentBase {

    ViewPager mViewPager;
    TitlePageIndicator mViewPagerIndicator;
    List<Stage> mStages;
    Category mCategory;
    StagePosition mStagePosition;

    public static FragmentMatchesBrackets newInstance() {
        return new FragmentMatchesBrackets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_matches_bracket, container, false);
        mViewPager = view.findViewById(R.id.fragment_matches_bracket_viewpager);
        mViewPagerIndicator = view.findViewById(R.id.fragment_matches_bracket_indicator);
        updateUI();
        return view;
    }

    /**
     * May be called before the view exists; the values are stored and applied when onCreateView
     * runs updateUI.
     */
    public void setData(List<Stage> stages, Category category, StagePosition stagePosition) {
        mStages = stages;
        mCategory = category;
        mStagePosition = stagePosition;
        updateUI();
    }

    private void updateUI() {
        // Returns early until both data and views are ready, so whichever of setData or
        // onCreateView runs first does nothing and the second builds the pager.
        if (!isAdded() || mViewPager == null || mViewPagerIndicator == null || mCategory == null || mStages == null || getActivity() == null)
            return;

        // A new adapter is built on each call, replacing the previous pages.
        AdapterPagerMatchesBracket adapterPager = new AdapterPagerMatchesBracket(getActivity(), getChildFragmentManager(), mStages, mCategory);
        mViewPager.setAdapter(adapterPager);
        mViewPagerIndicator.setViewPager(mViewPager);

        // The stage index must be below the page count; e.g. stage 3 with 3 pages is ignored and
        // the pager stays where setAdapter left it.
        if (mStagePosition != null && mStagePosition.stage < adapterPager.getCount()) {
            mViewPager.setCurrentItem(mStagePosition.stage);
            Object page = adapterPager.getItem(mStagePosition.stage);
            // Only a FragmentMatchesBracketsPage can scroll to a match; other page types are left
            // as they are.
            if (page instanceof FragmentMatchesBracketsPage) {
                ((FragmentMatchesBracketsPage) page).scrollToMatch(mStagePosition.match);
            }
        }
    }
}
