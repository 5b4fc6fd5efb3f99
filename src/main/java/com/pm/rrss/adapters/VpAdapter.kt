/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments: the page count is the list size and
 * each position yields the fragment at that index.
 */
package com.pm.rrss.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VpAdapter(
    var fragment: FragmentManager,
    var listFragment: List<Fragment>,
    lifecycle: Lifecycle) : FragmentStateAdapter(fragment, lifecycle) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the list's indices throws IndexOutOfBoundsException.
        return listFragment.get(position)
    }
}
