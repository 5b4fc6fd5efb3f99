/*
 * Backs a ViewPager2 with a fixed list of fragments: the page count is the list size, and page n
 * shows the fragment at index n.
 */
package com.zalletor.zalletor.v2.ui.booking.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VpAdapter(
    var fragment: Fragment,
    var listFragment: List<Fragment>
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }
}
