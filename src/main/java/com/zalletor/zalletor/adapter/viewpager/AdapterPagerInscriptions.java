package com.zalletor.zalletor.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalletor.zalletor.fragment.FragmentMainInscriptionsPaymentTab;
import com.zalletor.zalletor.fragment.FragmentMainInscriptionsTab;

/**
 * The two pages of my inscriptions: the inscriptions themselves and the payment history. The tab
 * titles are set by the hosting fragment.
 */
public class AdapterPagerInscriptions extends FragmentStatePagerAdapter {

    public AdapterPagerInscriptions(FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return FragmentMainInscriptionsTab.newInstance();
        return FragmentMainInscriptionsPaymentTab.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
