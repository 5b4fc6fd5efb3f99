/*
 * Supplies the pages of an event screen: an info page, plus a chat page when showChat is true.
 * Both fragments are built once with the adapter, and getItem hands back the same instances. Each
 * call gives the fragment the same argument bundle of group id, event id and match flags.
 */
package com.pm.rrss.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pm.rrss.fragments.EventInfoFragment
import com.pm.rrss.fragments.GroupMessagesFragment

class EventTabAdapter(
        fragmentManager: FragmentManager,
        private val showChat: Boolean,
        private val idGroup: Int,
        private val idMatch: Int,
        private val isChallenger: Boolean,
        private val isPrivateMatch: Boolean,
        private val isPublicMatch: Boolean) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val eventInfoFragment: EventInfoFragment = EventInfoFragment.newInstance()
    private val eventChatFragment: GroupMessagesFragment = GroupMessagesFragment.newInstance()

    override fun getItem(position: Int): Fragment {
        // Positions other than 0 and 1 would get a fresh empty Fragment; getCount never exceeds 2.
        var fragment: Fragment = Fragment()
        when (position) {
            0 -> fragment = eventInfoFragment

            1 -> fragment = eventChatFragment
        }
        // Both pages receive identical arguments, replacing any bundle set on an earlier call.
        val b = Bundle()
        b.putInt("idGroup", idGroup)
        b.putInt("eventId", idMatch)
        b.putBoolean("isChallenge", isChallenger)
        b.putBoolean("isMatchPrivate", isPrivateMatch)
        b.putBoolean("isMatchPublic", isPublicMatch)
        fragment.arguments = b
        return fragment
    }

    override fun getCount(): Int {
        // With showChat false, only the info page at position 0 exists.
        return if (showChat) 2 else 1
    }
}
