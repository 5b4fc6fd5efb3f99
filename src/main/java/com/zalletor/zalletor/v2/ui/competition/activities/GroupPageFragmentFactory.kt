/*
 * Adapts the activity to a page-creating function for a FragmentStateAdapter, ignoring the adapter
 * argument and building each page through createGroupPageFragment with its position.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class GroupPageFragmentFactory(private val activity: LeagueCategoryDetailActivity) : (FragmentStateAdapter, Int) -> Fragment {

    override fun invoke(fragmentStateAdapter: FragmentStateAdapter, position: Int): Fragment {
        return activity.createGroupPageFragment(position)
    }

}
