/*
 * Turns a list of tournament stages into bracket pages, where each page receives the matches of
 * one stage and of the stage after it. One fragment is built per stage, but when there are two or
 * more stages getCount hides the last one, so the last stage appears only as the next list of the
 * page before it. Titles come from a string array read from the last page backwards, and the first
 * page gets the previous-round title when any stage, or the stage after one, has index 0.
 */
package com.zalletor.zalletor.adapter.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentMatchesBracketsPage;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Stage;

import java.util.List;

public class AdapterPagerMatchesBracket extends FragmentStatePagerAdapter {

    FragmentMatchesBracketsPage[] mFragments;
    Context mContext;
    String[] mTitles;

    public AdapterPagerMatchesBracket(Context context, FragmentManager fragmentManager, List<Stage> listStage, Category category) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mContext = context;

        mFragments = new FragmentMatchesBracketsPage[0];
        mTitles = new String[] {};
        mFragments = new FragmentMatchesBracketsPage[0];

        mFragments = new FragmentMatchesBracketsPage[listStage.size()];

        boolean isPrevious = false;
        List<Match> curList, nextList;
        for (int index = 0; index < listStage.size(); index++) {
            Stage curStage = listStage.get(index);
            Stage nextStage = index + 1 < listStage.size() ? listStage.get(index + 1) : null;

            // && binds tighter than ||, so this reads (current stage has index 0) or (next stage
            // has index 0); once isPrevious is true it stays true.
            if (curStage != null && curStage.index == 0 || nextStage != null && nextStage.index == 0) {
                isPrevious = true;
            }
            // A null stage passes a null match list to its own page and to the page before it.
            curList = curStage != null ? curStage.matches : null;
            nextList = nextStage != null ? nextStage.matches : null;
            mFragments[index] = FragmentMatchesBracketsPage.newInstance(curList, nextList, category);
        }

        String[] titles = mContext.getResources().getStringArray(R.array.bracket_array_text_title_name);
        int index = 0;
        // Example with 4 stages: the count is 3, page 2 gets titles[0], page 1 gets titles[1] and
        // page 0 gets titles[2] or the previous title, so the array needs at least getCount
        // entries.
        mTitles = new String[getCount()];
        for (int i = mTitles.length -1; i >= 0; i--) {
            String title = titles[index++];
            if ((i == 0) && isPrevious) {
                // si es el primero y hay previo
                title = mContext.getResources().getString(R.string.bracket_text_title_previous);
            }
            mTitles[i] = title;
        }
    }

    @Override
    public Fragment getItem(int i) {
        // An index beyond the built fragments returns an empty Fragment instead of throwing.
        if (i >= mFragments.length) {
            return new Fragment();
        }
        return mFragments[i];
    }

    @Override
    public int getCount() {
        // Examples: 0 stages give 0 pages, 1 gives 1, 2 give 1 and 5 give 4.
        return mFragments != null ? (mFragments.length >= 2)? mFragments.length -1: mFragments.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }
}
