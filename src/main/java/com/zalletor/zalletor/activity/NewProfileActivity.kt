/*
 * Shows a player's profile in three tabs (profile, competition history and an evolution graph)
 * inside one activity. onCreate resolves the user from the intent extras, adds all three fragments
 * to one container and hides two of them. Bottom navigation then switches tabs by toggling
 * visibility through showFragment, which tracks activeFragment. On recreation the fragments are
 * found again by tag instead of being re-added. ProfileFragment calls isShown to report whether
 * the profile is the viewer's own, and that decides whether the update menu action appears.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.LinkGenerate
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityNewProfileBinding
import com.zalletor.zalletor.fragment.GraphicHistoricFragment
import com.zalletor.zalletor.fragment.PlayerCompetitionHistoricFragment
import com.zalletor.zalletor.fragment.ProfileFragment
import com.zalletor.zalletor.model.User
import androidx.fragment.app.Fragment

class NewProfileActivity : ActivityBase(), ProfileFragment.OnProfileFragmentInteractionListener {

    /**
     * Starts false, so the update action stays hidden until ProfileFragment calls isShown.
     */
    private var isUpdateProfileActionVisible = false
    private lateinit var user: User
    private lateinit var binding: ActivityNewProfileBinding
    private lateinit var profileFragment: ProfileFragment
    private lateinit var historicFragment: PlayerCompetitionHistoricFragment
    private lateinit var graphicHistoricFragment: GraphicHistoricFragment
    private var activeFragment: FragmentBase? = null

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, so the new flag takes effect.
     */
    override fun isShown(isMyProfile: Boolean) {
        isUpdateProfileActionVisible = isMyProfile
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbarBackVisible(true)

        binding.navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)

        // A full User extra takes precedence over a bare id, and one of the two is expected
        // because user is read right after this block.
        when {
            intent.hasExtra(EXTRA_USER) -> {
                user = intent.getParcelableExtra(EXTRA_USER)!!
            }
            intent.hasExtra(EXTRA_USER_ID) -> {
                user = User().apply {
                    uuid = intent.getStringExtra(EXTRA_USER_ID)
                }
            }
        }

        // When the User has no uuid, the player id is used as its string form, so playerId 42
        // gives uuid "42".
        if (user.uuid == null)
            user.uuid = user.playerId.toString()

        // After recreation the fragment manager has already restored the fragments, and adding
        // them again would stack duplicates in the container. The active tab is inferred from
        // whichever fragment is not hidden, falling back to the profile.
        if (savedInstanceState != null) {
            profileFragment = supportFragmentManager.findFragmentByTag(TAG_PROFILE) as ProfileFragment
            historicFragment = supportFragmentManager.findFragmentByTag(TAG_HISTORIC) as PlayerCompetitionHistoricFragment
            graphicHistoricFragment = supportFragmentManager.findFragmentByTag(TAG_GRAPHIC) as GraphicHistoricFragment
            activeFragment = when {
                !historicFragment.isHidden -> historicFragment
                !graphicHistoricFragment.isHidden -> graphicHistoricFragment
                else -> profileFragment
            }
            return
        }

        profileFragment = ProfileFragment.newInstance(user.playerId, user.uuid!!)
        historicFragment = PlayerCompetitionHistoricFragment.newInstance(user.playerId, user.uuid!!)
        graphicHistoricFragment = GraphicHistoricFragment.newInstance(user.playerId, user.uuid!!)

        // All three fragments are added once and only visibility changes afterwards, so each keeps
        // its state when the user switches tabs.
        supportFragmentManager.beginTransaction()
                .add(binding.container.id, profileFragment, TAG_PROFILE)
                .add(binding.container.id, historicFragment, TAG_HISTORIC)
                .add(binding.container.id, graphicHistoricFragment, TAG_GRAPHIC)
                .hide(historicFragment)
                .hide(graphicHistoricFragment)
                .commit()

        activeFragment = profileFragment

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)
        menu.findItem(R.id.action_profile_update).isVisible = isUpdateProfileActionVisible

        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_profile_update -> {

                // The update action does nothing until the profile data has loaded and stats
                // exist. Returning false leaves the click unhandled.
                if (!profileFragment.hasEndedLoadingData)
                    return false

                val extras = Bundle()
                extras.putParcelable("com.zalletor.zalletor.intent.EXTRA_USER", user)
                if (profileFragment.playerStats.isEmpty())
                    return false
                // The stats travel as a parcelable ArrayList, and the cast expects playerStats to
                // be an ArrayList of Parcelable items.
                extras.putParcelableArrayList("com.zalletor.zalletor.intent.EXTRA_USER_STADISTICS", profileFragment.playerStats as ArrayList<out Parcelable>)

                val intent = Intent(this, ActivityProfileUpdate::class.java)
                intent.putExtras(extras)
                startActivity(intent)
                return true
            }
            R.id.action_share -> {
                val linkType = LinkGenerate.LinkType.PLAYER
                // The share link is built from the player id, not the uuid.
                LinkGenerate.generator(linkType, user.playerId.toString(), this)
                return true
            }
        }
        return false
    }

    /**
     * Hides the current fragment and shows the target in one transaction. activeFragment must be
     * updated afterwards so the next switch hides the right fragment. Picking the tab that is
     * already active hides and then shows the same fragment.
     */
    private fun showFragment(fragment: FragmentBase) {
        supportFragmentManager.beginTransaction().hide(activeFragment as Fragment).show(fragment as Fragment).commit()
        activeFragment = fragment
    }

    /**
     * Each tab sets the toolbar title and then switches fragments. Returning true marks the item
     * as selected, and unknown ids return false.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener {
        when (it.itemId) {
            R.id.navigation_profile -> {
                toolbar!!.title = getString(R.string.title_profile)
                showFragment(profileFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_historical -> {
                toolbar!!.title = getString(R.string.profile_player_historic)
                showFragment(historicFragment)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_evolution -> {
                toolbar!!.title = getString(R.string.generic_evolve)
                showFragment(graphicHistoricFragment)
                return@OnNavigationItemSelectedListener true
            }
        }
        return@OnNavigationItemSelectedListener false
    }

    /**
     * The EXTRA keys are what callers put in the launching intent. The tags let onCreate find the
     * restored fragments after recreation.
     */
    companion object {
        const val EXTRA_USER = "com.zalletor.zalletor.EXTRA_USER"
        const val EXTRA_USER_ID = "com.zalletor.zalletor.intent.EXTRA_USER_ID"
        private const val TAG_PROFILE = "NewProfileActivity.profile"
        private const val TAG_HISTORIC = "NewProfileActivity.historic"
        private const val TAG_GRAPHIC = "NewProfileActivity.graphic"
    }
}
