/*
 * Shows inscriptions and payment history as two swipeable pages under a tab bar. The TabLayout and
 * the ViewPager are kept in step in both directions: selecting a tab moves the pager, and swiping
 * the pager selects the tab at the same position. The pages come from AdapterPagerInscriptions, so
 * tab positions 0 and 1 must match that adapter's page order.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.viewpager.AdapterPagerInscriptions;

public class FragmentMainInscriptions extends FragmentBase {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    public static FragmentMainInscriptions newInstance() {
        return new FragmentMainInscriptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_inscriptions, container, false);

        mTabLayout = view.findViewById(R.id.fragment_main_inscriptions_tabs);
        mViewPager = view.findViewById(R.id.fragment_main_inscriptions_viewpager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Tabs are created only when the layout supplies none, so the bar never ends up with
        // duplicate entries.
        if(mTabLayout.getTabCount() == 0) {
            TabLayout.Tab tab1 = mTabLayout.newTab();
            TabLayout.Tab tab2 = mTabLayout.newTab();
            tab1.setText(R.string.inscriptions);
            tab2.setText(R.string.payment_history);
            mTabLayout.addTab(tab1);
            mTabLayout.addTab(tab2);
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is used directly as the page index, with a smooth scroll to it.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        mViewPager.setAdapter(new AdapterPagerInscriptions(getChildFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                // The isSelected check skips calling select on a tab that is already current, so a
                // swipe that follows a tab tap does not trigger a redundant reselection.
                if (tab != null && !tab.isSelected())
                    tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


}
