/*
 * Supplies a two-page ViewPager2 with fragments. Pages 0 and 1 each get a MyEventsFragment, and a
 * "public_matches" argument tells each one which page it is.
 */
package com.pm.rrss.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class EventsHomeAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * Each page's instance is created once with the adapter, so repeated createFragment calls for
     * a position return the same object.
     */
    var myEventsFragment = MyEventsFragment()
    var publicMatchesFragment = MyEventsFragment()

    override fun createFragment(position: Int): Fragment {
        // A position other than 0 or 1 would get a plain Fragment, but getItemCount keeps
        // positions in 0..1.
        var fragment = Fragment()
        when (position) {
            0 -> {
                fragment = myEventsFragment
            }
            1 -> {
                fragment = publicMatchesFragment
            }
        }
        val bundle = Bundle()
        bundle.putBoolean("public_matches", position == 1)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return 2
    }

}
