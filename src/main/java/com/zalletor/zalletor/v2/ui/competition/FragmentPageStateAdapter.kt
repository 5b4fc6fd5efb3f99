/*
 * Feeds a ViewPager2 a fixed number of pages and builds each page fragment by calling the given
 * lambda with the adapter and the position. The extra constructors take the fragment manager and
 * lifecycle from a host fragment or activity.
 */
package com.zalletor.zalletor.v2.ui.competition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageStateAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, private val count: Int,
    private val getFragment: (adapter: FragmentStateAdapter, position: Int) -> Fragment
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pages hosted inside a fragment use its child fragment manager, so they live under that
     * fragment.
     */
    constructor(
        fragment: Fragment, count: Int,
        getFragment: (adapter: FragmentStateAdapter, position: Int) -> Fragment
    ) : this(fragment.childFragmentManager, fragment.lifecycle, count, getFragment)

    constructor(
        fragmentActivity: FragmentActivity, count: Int,
        getFragment: (adapter: FragmentStateAdapter, position: Int) -> Fragment
    ) : this(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle, count, getFragment)

    override fun getItemCount(): Int {
        return count
    }

    /**
     * FragmentStateAdapter calls this whenever a page must be built, so the lambda is expected to
     * return a new fragment each time.
     */
    override fun createFragment(position: Int): Fragment {
        return getFragment(this, position)
    }
}
