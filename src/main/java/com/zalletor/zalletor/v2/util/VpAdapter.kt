/*
 * Backs a ViewPager2 with a caller-built list of fragments, taking the fragment manager and
 * lifecycle either directly or from a hosting fragment or activity.
 */
package com.zalletor.zalletor.v2.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VpAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /*
     * Sets the fragment manager and lifecycle to the parent fragment
     */
    constructor(fragment: Fragment, fragments: List<Fragment>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        fragments
    )

    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : this(
        fragmentActivity.supportFragmentManager,
        fragmentActivity.lifecycle,
        fragments
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance rather than a new one; a position outside 0 until the list
     * size throws from the list index.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
