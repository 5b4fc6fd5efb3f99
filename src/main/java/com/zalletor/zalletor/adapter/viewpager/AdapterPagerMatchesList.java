/*
 * Builds one match-list page per stage, each showing only that stage's matches. isPrevious records
 * whether any stage used for a page has index 0. Titles come from the short bracket name array
 * read from the last page backwards, and page 0 is titled as the previous round when isPrevious
 * holds. Unlike the bracket adapter, every built stage gets its own visible page.
 */
package com.zalletor.zalletor.adapter.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentMatchesListPage;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Match;
import com.zalletor.zalletor.model.Stage;

import java.util.Arrays;
import java.util.List;

public class AdapterPagerMatchesList extends FragmentStatePagerAdapter {

    FragmentMatchesListPage[] mFragments;
    Context mContext;
    String[] mTitles;

    public AdapterPagerMatchesList(Context context, FragmentManager fragmentManager, List<Stage> listStage, Category category) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mContext = context;

        mFragments = new FragmentMatchesListPage[0];
        mTitles = new String[] {};
        mFragments = new FragmentMatchesListPage[0];

        mFragments = new FragmentMatchesListPage[listStage.size()];

        boolean isPrevious = false;
        List<Match> curList;
        for (int index = 0; index < listStage.size(); index++) {
            Stage curStage = listStage.get(index);
            // A null stage ends the stage list here: the pages stop before it and titles are
            // built for those pages only.
            if (curStage == null) {
                // Example: stages [A, B, null, D] give an array of 2 pages, and D is never used.
                mFragments = Arrays.copyOf(mFragments, index);
                break;
            }
            // Once a stage with index 0 has been seen, the flag stays true for the rest of the
            // loop.
            if (!isPrevious) {
                isPrevious = (curStage.index == 0);
            }
            curList = curStage.matches;
            mFragments[index] = FragmentMatchesListPage.newInstance(curList, category);
        }

        String[] titles = mContext.getResources().getStringArray(R.array.bracket_array_text_title_name_short);
        int index = 0;
        // Example with 3 pages: page 2 takes titles[0], page 1 takes titles[1] and page 0 takes
        // titles[2] unless it becomes the previous-round title; the array must hold at least
        // getCount entries.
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
        return mFragments[i];
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.length : 0;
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
