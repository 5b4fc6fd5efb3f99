/*
 * Hosts a two-page booking screen: a ViewPager2 is paired with a TabLayout through
 * TabLayoutMediator. The first page gets a callback that opens or closes this layout's end-side
 * drawer. On each resume, a "uuid_match" extra in the hosting activity's intent sends the user to
 * the booking details destination. The view model is shared at activity scope.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingBinding
import com.zalletor.zalletor.utils.applyTabStyle
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import com.zalletor.zalletor.v2.ui.booking.adapters.VpAdapter
import androidx.viewpager2.widget.ViewPager2

class BookingFragment : FragmentBase() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val bookingViewModel: BookingViewModel by activityViewModels()
    private lateinit var binding: FragmentBookingBinding
    private lateinit var navController: NavController
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager2: ViewPager2
    private lateinit var vpAdapter: VpAdapter
    private lateinit var listTabs: List<Fragment>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookingBinding.inflate(inflater, container, false)

        navController = findNavController()

        tabLayout = binding.tabs
        viewPager2 = binding.vpTabs

        // Array order fixes the page positions: index 0 is the new-reservation page and index 1 is
        // my bookings, matching the titles below.
        val tabsArray = arrayOf(FragmentNewReservationClubs{toggle()}, MyBookingsFragment())
        listTabs = tabsArray.toList()

        vpAdapter = VpAdapter(fragment = this, listFragment = listTabs)

        viewPager2.apply {
            adapter = vpAdapter
            // Swiping is off, so pages change only by tapping a tab or from code.
            isUserInputEnabled = false
        }

        // Titles are chosen by position; any position other than 0 or 1 would leave its tab
        // without text.
        TabLayoutMediator(tabLayout, viewPager2) { tab, pos ->
            when (pos) {
                0 -> tab.text = getString(R.string.book)
                1 -> tab.text = getString(R.string.mybook)
            }
        }.attach()

        tabLayout.applyTabStyle(0)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Yields null when there is no activity, no intent or no such extra, and then nothing
        // happens.
        val uuidMatch = activity?.intent?.extras?.getString("uuid_match")
        uuidMatch?.let {
            findNavController().navigate(
                R.id.bookingDetailsFragment, bundleOf(
                    "uuid_match" to uuidMatch
                )
            )
            // Clear the intent so the match is opened only once
            activity?.intent = null
        }
    }

    /**
     * Opening locks the drawer open against user gestures, so it closes again only through another
     * call here.
     */
    fun toggle() {
        val drawerLayout = binding.drawerLayout
        if (drawerLayout.isDrawerVisible(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            drawerLayout.openDrawer(GravityCompat.END)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        }
    }

}
