/*
 * Feeds the intro pager with three tutorial fragments followed by a login fragment, all created
 * once in the constructor. Besides serving pages, getItem records progress in the app's
 * SharedPreferences class: requesting page 0 marks the tutorial as shown, and requesting the login
 * page marks that the login step was reached. getPositionOfLogin lets callers find the login page
 * to jump to it.
 */
package com.zalletor.zalletor.adapter.viewpager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.fragment.FragmentLogin;
import com.zalletor.zalletor.fragment.FragmentSplashTutorial1;
import com.zalletor.zalletor.fragment.FragmentSplashTutorial2;
import com.zalletor.zalletor.fragment.FragmentSplashTutorial3;
import com.zalletor.zalletor.manager.SharedPreferences;

public class AdapterPagerTutorial extends FragmentPagerAdapter {
    FragmentBase[] mFragments;
    Context mContext;

    public AdapterPagerTutorial(Context context, FragmentManager fragManager) {
        // FragmentPagerAdapter asks getItem for a position only when the manager holds no fragment
        // for it, so the flags below are written when a page is first instantiated, which can
        // happen while a neighbouring page is on screen.
        super(fragManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
        mFragments = new FragmentBase[] {
                FragmentSplashTutorial1.newInstance(),
                FragmentSplashTutorial2.newInstance(),
                FragmentSplashTutorial3.newInstance(),
                FragmentLogin.newInstance(false, true)
        };
    }


    @Override
    public Fragment getItem(int i) {
        FragmentBase fragment = mFragments[i];
        if (i == 0) {
            // The app's own SharedPreferences wrapper is built from the context on each call; the
            // flag is set every time page 0 is requested.
            new SharedPreferences(mContext).setTutorialShowed(true);
        }
        // The check is by type, not by position, so the login flag follows the login fragment
        // wherever it sits in the array.
        if (fragment instanceof FragmentLogin) {
            new SharedPreferences(mContext).setTutorialLogin(true);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a context, titles fall back to an empty string.
        if (mContext != null) {
            int title = mFragments[position].getTitle();
            return mContext.getString(title);
        }
        return "";
    }

    /**
     * Returns 3 for the array built in the constructor, or -1 when no login fragment is present.
     */
    public int getPositionOfLogin() {
        if (mFragments == null) {
            return -1;
        }
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] instanceof FragmentLogin) {
                return i;
            }
        }
        return -1;
    }
}
