/*
 * Shows a two-tab pager whose pages come from EventsHomeAdapter and lets the host open a public
 * match or pass a menu action to the current tab. Binding and adapter are created in onCreateView,
 * so the other methods need the view to exist.
 */
package com.pm.rrss.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pm.rrss.R
import com.pm.rrss.activities.EventDetailActivity
import com.pm.rrss.databinding.FragmentEventsHomeBinding

class EventsHomeFragment constructor(): Fragment() {

    /**
     * Null until onCreateView inflates it; the other methods read it through safe calls.
     */
    private var binding: FragmentEventsHomeBinding? = null

    private lateinit var eventsHomeAdapter: EventsHomeAdapter

    companion object {
        fun newInstance(): EventsHomeFragment {
            return EventsHomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= FragmentEventsHomeBinding.inflate(inflater,container,false)

        eventsHomeAdapter= EventsHomeAdapter(childFragmentManager,viewLifecycleOwner.lifecycle)
        binding?.run{
            lifecycleOwner=viewLifecycleOwner
            with(viewPager){
                adapter= eventsHomeAdapter
            }
            with(tabLayout){
                // Position 0 is titled with my_matches and 1 with open_matches; any other position
                // gets no title.
                TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    when (position) {
                        0 -> tab.text = getText(R.string.my_matches)
                        1 -> tab.text = getText(R.string.open_matches)
                    }
                }).attach()
            }
        }

        return  binding?.root

    }

    fun goToPublicmatch(idMatch: Int,uuidMatch : String,goToChat: Boolean){
        // Switches to the open-matches tab (index 1) before starting the detail screen with the
        // match id, uuid and chat flag.
        binding?.viewPager?.currentItem = 1
        val intent = Intent(requireContext(), EventDetailActivity::class.java)
        intent.putExtra("eventId",idMatch)
        intent.putExtra("isMessage",goToChat)
        intent.putExtra("isMatchPublic", true)
        intent.putExtra("uuid_match",uuidMatch)
        startActivity(intent)
    }

    fun isPublicMatchTabSelected(): Boolean {
        // False both on the other tab and when the binding is null, since null == 1 is false.
        return binding?.viewPager?.currentItem == 1
    }

    fun cntActionsMenu(){
        var position=0
        if(isPublicMatchTabSelected()){
            position=1
        }

        // Takes what createFragment returns for the selected index; only a MyEventsFragment gets
        // the call, and other types are ignored.
        val fragment = eventsHomeAdapter.createFragment(position)
        when (fragment) {
            is MyEventsFragment -> fragment.cntActionsMenu()
        }
    }

}
