/*
 * Builds one results page per round title for a league category. The page count equals the size of
 * the titles list, and a null list gives zero pages. Each page receives its round index i. Team
 * leagues get a clashes fragment for every round, while other leagues get a result fragment that
 * also receives the isLiguilla flag.
 */
package com.zalletor.zalletor.adapter.viewpager;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.fragment.FragmentLeagueCategoryClashes;
import com.zalletor.zalletor.fragment.FragmentLeagueCategoryResult;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.League;

import java.util.ArrayList;

public class AdapterPagerLeagueCategoriesResults extends FragmentStatePagerAdapter {
    FragmentBase[] mFragments;

    ArrayList<String> mTitleRound;
    Context mContext;

    public AdapterPagerLeagueCategoriesResults(Context context, FragmentManager fragmentManager, ArrayList<String> titlePage, League league, Category category, boolean isLiguilla) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        // The caller's list is stored by reference, so later changes to it show up in getPageTitle
        // but not in the page count fixed below.
        mTitleRound = titlePage;

        // A null list becomes an empty one so that size() and getPageTitle work and the pager has
        // no pages.
        if (titlePage == null) {
            mTitleRound = new ArrayList<>();
        }

        mFragments = new FragmentBase[mTitleRound.size()];
        for (int i = 0; i < mTitleRound.size(); i++) {
            // The league type does not change inside the loop, so all pages of one adapter use the
            // same fragment class.
            if (league.leagueType == League.LEAGUE_TYPE_TEAMS) {
                mFragments[i] = FragmentLeagueCategoryClashes.newInstance(league, category, i);
            }
            else {
                mFragments[i] = FragmentLeagueCategoryResult.newInstance(league, category, i, isLiguilla);
            }
        }
        Log.i("AdapterPagerLeagueCategoriesResults", "()");
    }


    @Override
    public Fragment getItem(int i) {
        return mFragments[i];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the title list get an empty title instead of an
        // IndexOutOfBoundsException.
        if (position < mTitleRound.size()) {
            return mTitleRound.get(position);
        }
        return "";
    }
}
