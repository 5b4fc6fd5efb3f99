/*
 * Supplies the two pages of the home pager: groups at position 0 and events at 1. Both fragments
 * are created with the adapter and reused on every getItem call. Only the page on screen is
 * resumed.
 */
package com.pm.rrss.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pm.rrss.fragments.EventsHomeFragment
import com.pm.rrss.fragments.GroupsFragment

class HomeAdapter(fragmentManager: FragmentManager):FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val groupsFragment = GroupsFragment.newInstance()
    private val myEventsFragment = EventsHomeFragment.newInstance()
    override fun getItem(position: Int): Fragment {
        // Reached only for a position other than 0 or 1, which getCount's value of 2 rules out.
        var fragment : Fragment = Fragment()
        when (position) {
            0-> {
                fragment=groupsFragment
            }
            1-> {
                fragment=myEventsFragment
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return 2
    }

}
