/*
 * Supplies the three pages of a group's detail pager in a fixed order: messages at 0, matches at
 * 1, challenges at 2. The fragments are created once with the adapter and handed back on every
 * getItem call. Each call first gives the fragment a new Bundle holding the group id under
 * "idGroup" and the ranking value under "rkGroup".
 */
package com.pm.rrss.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pm.rrss.fragments.GroupChallengesFragment
import com.pm.rrss.fragments.GroupMatchesFragment
import com.pm.rrss.fragments.GroupMessagesFragment

class GroupDetailAdapter(val idGroup: Int, val enableGroupRanking: Int, fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val groupMessageFragment = GroupMessagesFragment.newInstance()
    private val groupMatchesFragment = GroupMatchesFragment.newInstance()
    private val groupChallengesFragment = GroupChallengesFragment.newInstance()
    override fun getItem(position: Int): Fragment {
        // This plain Fragment is returned only for a position outside 0..2, which getCount's value
        // of 3 keeps out of range.
        var fragment : Fragment = Fragment()
        when (position) {
            0-> {
                fragment=groupMessageFragment
            }
            1-> {
                fragment=groupMatchesFragment
            }
            2-> {
                fragment=groupChallengesFragment
            }
        }
        val bundle = Bundle()
        bundle.putInt("idGroup", idGroup)
        bundle.putInt("rkGroup", enableGroupRanking)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Must stay in step with the branches in getItem; a fourth page needs both a new branch and 4
     * here.
     */
    override fun getCount(): Int {
        return 3

    }
}
