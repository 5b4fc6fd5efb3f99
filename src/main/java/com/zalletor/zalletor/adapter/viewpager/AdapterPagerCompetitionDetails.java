/*
 * Supplies the three tabs of a competition detail screen, info, live score and wall, each a
 * fragment built once in the constructor for the given Competition. Tab order follows the array
 * order. Titles and icons come from each fragment's own getTitle and getIcon ids, so the adapter
 * stores no labels of its own.
 */
package com.zalletor.zalletor.adapter.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsInfo;
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsLiveScore;
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsWall;
import com.zalletor.zalletor.model.Competition;

public class AdapterPagerCompetitionDetails extends FragmentStatePagerAdapter {

    FragmentBase[] mFragments;
    Context mContext;

    public AdapterPagerCompetitionDetails(Context context, FragmentManager fragmentManager, Competition competition) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is moved to the resumed
        // state, and the other pages stop at started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragments = new FragmentBase[] {
                FragmentTournamentDetailsInfo.newInstance(competition),
                FragmentTournamentDetailsLiveScore.newInstance(competition),
                FragmentTournamentDetailsWall.newInstance(competition)
        };
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same instance on every call for a position, so any state held in that
        // fragment object carries over between calls.
        return mFragments[i];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int titleId = mFragments[position].getTitle();
        // getTitle returns a string resource id, which is resolved to text here.
        return mContext.getResources().getString(titleId);
    }

    /**
     * Not part of the pager API; it gives callers the page fragment's icon id so they can build
     * icon tabs.
     */
    public int getPageIcon(int position) {
        return mFragments[position].getIcon();
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }
}
